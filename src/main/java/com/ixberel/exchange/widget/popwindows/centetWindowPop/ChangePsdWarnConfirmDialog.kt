/*
 * Centered confirmation dialog whose message in d is fetched through
 * stringsManager.getOnlineString when the view is created. Both b and c close the dialog through
 * debounced click listeners, but only b then calls confirmListener.onConfirm.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogWarnChangePsdBinding

class ChangePsdWarnConfirmDialog(val confirmListener: CallBack) :
    MyBaseDialogFragment<DialogWarnChangePsdBinding>() {
    interface CallBack {
        fun onConfirm()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DialogWarnChangePsdBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.d.text = stringsManager.getOnlineString(context, R.string.string_delete_15)
        mBinding.c.setDebouncedClickListener {
            dismiss()
        }
        mBinding.b.setDebouncedClickListener {
            // The dismiss request comes before onConfirm runs, so anything onConfirm starts
            // follows the close, which is the reverse of the order CopyStatusDialog uses.
            dismiss()
            confirmListener.onConfirm()
        }
    }

    override fun getDialogStyle(): DialogStyle = DialogStyle.CENTER
    override fun getGravity(): Int = Gravity.CENTER
}
