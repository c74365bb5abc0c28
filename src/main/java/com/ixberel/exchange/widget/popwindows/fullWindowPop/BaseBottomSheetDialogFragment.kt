/*
 * Dialog base anchored at the bottom by default. createBinding always hands inflateViewBinding a
 * non-null parent, and the back key is routed into setDismiss instead of the dialog's own cancel.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment

/**
 * Dialog on MyBaseDialogFragment whose subclass gives inflateViewBinding, dialogStyle and getGravity;
 * every close, the back key included, goes through setDismiss.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : MyBaseDialogFragment<VB>() {
    abstract override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup): VB

    /**
     * With no container from the framework, a new FrameLayout on the inflater's context stands in
     * for the parent.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        inflateViewBinding(inflater, container ?: android.widget.FrameLayout(inflater.context))

    open fun dialogStyle(): DialogStyle = DialogStyle.BOTTOM

    override fun getDialogStyle(): DialogStyle = dialogStyle()

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * This returns the gravity value, Gravity.BOTTOM unless getGravity is overridden.
     */
    override fun getLayoutId(): Int = getGravity()

    /**
     * A subclass can override this to run its own steps before closing, and back-key closes come
     * here as well.
     */
    open fun setDismiss() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true for both back-key events consumes them, so the default cancel never runs.
        // setDismiss runs only on ACTION_UP, so one press closes the dialog once. Other keys
        // return false and pass on.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) setDismiss()
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
