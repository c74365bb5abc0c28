/*
 * Shows a centered confirmation dialog whose confirm button reports to an optional CallBack,
 * passed in through the constructor, and then closes.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogBannedConfirmBinding

class BannedConfirmDialog(val callBack: CallBack?) : MyBaseDialogFragment<DialogBannedConfirmBinding>() {
    override fun getDialogStyle(): DialogStyle
        = DialogStyle.UPDATE
    override fun getGravity(): Int
        = Gravity.CENTER

    /**
     * Declared as a fun interface so that callers can pass a lambda as the callback.
     */
    fun interface CallBack {
        fun onConfirm()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogBannedConfirmBinding {
        return DialogBannedConfirmBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onConfirm runs before dismiss, so the caller acts while the dialog is still attached;
        // with a null callBack, the button only dismisses.
        binding.confirmText.setDebouncedClickListener {
            callBack?.onConfirm() // the confirm clears all orders and positions
            dismiss()
        }
    }
}
