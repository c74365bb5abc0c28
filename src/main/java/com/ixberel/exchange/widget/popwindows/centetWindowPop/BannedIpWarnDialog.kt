/*
 * Shows a centered warning dialog that the back key cannot close, because the dialog's key
 * listener returns true for KEYCODE_BACK and so consumes it. lockDismiss is called before any
 * listener is attached. The confirm button's dismiss is the way out that the user is offered.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogIpWarnBinding

class BannedIpWarnDialog : MyBaseDialogFragment<DialogIpWarnBinding>() {
    override fun getDialogStyle(): DialogStyle
        = DialogStyle.UPDATE
    override fun getGravity(): Int
        = Gravity.CENTER

    interface CallBack {
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogIpWarnBinding {
        return DialogIpWarnBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lockDismiss()

        // No callback is invoked, so confirming only closes the dialog.
        binding.confirmText.setDebouncedClickListener {
            dismiss()
        }
        // 暴力监听返回键
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
