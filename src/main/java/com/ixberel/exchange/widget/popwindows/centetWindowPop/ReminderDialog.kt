/*
 * Shows a centred reminder whose title and confirm-button text depend on the type code given at
 * construction. The strings come from stringsManager.getOnlineString. In each of the four handled
 * codes, the confirm button first dismisses the dialog, then passes its own code to the callback
 * lambda and calls listener.onAppealClick. Cancel dismisses the dialog and calls
 * listener.onCloseClick. Both hooks are nullable fields, so the caller must set them before a
 * click for it to be heard.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.hideView
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopReminderBinding

class ReminderDialog(
    private val fragmentManager: FragmentManager,
    private val type: Int
) : MyBaseDialogFragment<PopReminderBinding>() {
    /**
     * Receives the type code of the branch whose confirm button was pressed, e.g. TPSL_TYPE gives
     * 2029; nothing is invoked while it is null.
     */
    var callback: ((Int) -> Unit)? = null
    var listener: CallBack? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopReminderBinding {
        return PopReminderBinding.inflate(inflater, container, false)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CENTER
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // There is no else branch, so a code outside the four constants keeps the layout's default
        // texts and leaves confirm without a click handler.
        when (type) {
            FEE_TYPE -> {
                mBinding.title.text = stringsManager.getOnlineString(context,R.string.Edit_Fee_Title)
                mBinding.confirmButton.text = stringsManager.getOnlineString(context,R.string.Edit_Fee_Button)
                mBinding.confirmButton.setDebouncedClickListener {
                    // Dismissing before the callbacks means the dialog is already closing when the
                    // caller reacts; dismissAllowingStateLoss does not throw if the host state was
                    // already saved.
                    dismissAllowingStateLoss()
                    callback?.invoke(FEE_TYPE)
                    listener?.onAppealClick()
                }
            }

            TRIGGRT_TYPE -> {
                mBinding.title.text = stringsManager.getOnlineString(context,R.string.Edit_TriggerPrice_Title)
                mBinding.confirmButton.text = stringsManager.getOnlineString(context,R.string.Edit_Confirm)
                mBinding.confirmButton.setDebouncedClickListener {
                    dismissAllowingStateLoss()
                    callback?.invoke(TRIGGRT_TYPE)
                    listener?.onAppealClick()
                }
            }

            CHECK_TYPE -> {
                // Only the CHECK_TYPE and TPSL_TYPE branches hide the header title; the other two
                // keep it visible.
                mBinding.headerTitle.hideView()
                mBinding.title.text = stringsManager.getOnlineString(context,R.string.Edit_Tips)
                mBinding.confirmButton.text = stringsManager.getOnlineString(context,R.string.Edit_Fee_Button)
                mBinding.confirmButton.setDebouncedClickListener {
                    dismissAllowingStateLoss()
                    callback?.invoke(CHECK_TYPE)
                    listener?.onAppealClick()
                }
            }

            TPSL_TYPE -> {

                mBinding.headerTitle.hideView()
                mBinding.title.text = stringsManager.getOnlineString(context,R.string.Edit_Prescount_Text_Trigger)
                mBinding.confirmButton.text = stringsManager.getOnlineString(context,R.string.Edit_Prescount_Button_Deal)
                mBinding.confirmButton.setDebouncedClickListener {
                    dismissAllowingStateLoss()
                    callback?.invoke(TPSL_TYPE)
                    listener?.onAppealClick()

                }
            }
        }
        // Cancel is wired for every type, including unmatched codes, and never invokes the
        // callback lambda.
        mBinding.cancelButton.setDebouncedClickListener {
            dismissAllowingStateLoss()
            listener?.onCloseClick()
        }
    }

    companion object {
        const val FEE_TYPE = 2026
        const val TRIGGRT_TYPE = 2027
        const val CHECK_TYPE = 2028
        const val TPSL_TYPE = 2029
    }

    /**
     * Gets onAppealClick after a confirm in any handled type and onCloseClick after cancel.
     */
    interface CallBack {
        fun onAppealClick()
        fun onCloseClick()
    }

}
