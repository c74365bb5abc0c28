/*
 * Shows a centered dialog with a single confirm button that calls the caller's lambda and cannot
 * be closed with the back key. onViewCreated makes the root view focusable, calls lockDismiss, and
 * then installs a key listener that consumes back-key events.
 */
package com.ixberel.exchange.future.safe.applock.ui

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopFingerprintMoreErrorBinding

class FingerPrintErrorMoreThanDialog(
    val onConfirmAction: () -> Unit
) : MyBaseDialogFragment<PopFingerprintMoreErrorBinding>() {

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CENTER
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopFingerprintMoreErrorBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Made focusable so the root view can receive the key events handled by the listener
        // below; it stays not focusable in touch mode.
        view.isFocusable = true
        view.isFocusableInTouchMode = false
        lockDismiss()
        // Returning true for KEYCODE_BACK consumes both its down and up events. Any other key
        // returns false and is passed on.
        view.setOnKeyListener(
        key@{ _: View?, keyCode: Int, event: KeyEvent ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 处理返回键事件
                        return@key true
                    }
                    false
                })

        mBinding.bOk.setDebouncedClickListener {
            onConfirmAction()
        }
    }
}
