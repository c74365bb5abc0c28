/*
 * Shows a bottom sheet guiding the user towards KYC, with buttons that report back through the
 * CallBack given to the constructor. When config holds data,
 * DialogConfigHelper.replacePlaceholders fills its title and content templates with their
 * parameters before they are shown. Closing calls cancel() and confirming calls onConfirm(), each
 * after dismissing. onDismiss also calls cancel() whenever the dialog goes away.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogKycGuideCommonBinding
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigHelper
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowKycGuideDialog(val callBack: CallBack) :
    Hilt_ShowKycGuideDialog<DialogKycGuideCommonBinding>() {

    /**
     * Holds the title and content templates, with their parameters, that onViewCreated fills in.
     */
    private val config: DialogConfigRsp? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogKycGuideCommonBinding {
        return DialogKycGuideCommonBinding.inflate(inflater, container, false)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        config?.let {
            it.title.let { titleMsg ->

                val titleStr = DialogConfigHelper.replacePlaceholders(titleMsg, it.titleParams)
                // An empty result or the literal string "0" is ignored, leaving the layout's
                // default title; the content below follows the same rule.
                if ( titleStr.isNotEmpty() && titleStr != "0") {
                    mBinding.title.setText(titleStr)
                }
            }
            it.content.let { contentMsg ->
                val contentStr = DialogConfigHelper.replacePlaceholders(contentMsg, it.contentParams)
                if ( contentStr.isNotEmpty() && contentStr != "0") {
                    mBinding.content.setText(contentStr)
                }
            }

        }
        // Dismissing with state loss allowed keeps a click after the host saved its state from
        // throwing.
        mBinding.closeBtn.setDebouncedClickListener {
            dismissAllowingStateLoss()
            callBack.cancel()
        }
        mBinding.confirm.setDebouncedClickListener {
            dismissAllowingStateLoss()
            callBack.onConfirm()
        }
    }

    /**
     * Runs on any dismissal, including a back press, so the caller hears cancel() even when
     * neither button was used.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack.cancel()
    }

    interface CallBack {
        fun onConfirm()

        fun cancel()
    }


}
