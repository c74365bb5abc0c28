/*
 * Gives MyBaseDialogFragment subclasses a centered dialog. createBinding forwards to
 * inflateBinding, which throws UnsupportedOperationException naming the concrete class unless a
 * subclass overrides one of the two, and the dialog style is fixed at DialogStyle.CENTER.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment

/** Centered dialog on MyBaseDialogFragment: the binding from createBinding or inflateBinding, gravity from getGravity. */
abstract class BaseCenterDialog<VB : ViewBinding> : MyBaseDialogFragment<VB>() {
    /**
     * Reaching this default means the subclass supplied no binding, and the error shows up when
     * the view is inflated.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        throw UnsupportedOperationException("${javaClass.name} overrides neither createBinding nor inflateBinding")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = inflateBinding(inflater, container)

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = getGravity()

    override fun getDialogStyle(): DialogStyle = DialogStyle.CENTER
}

/**
 * BaseBindingDialog is the same class under another name, so its subclasses get every override
 * here.
 */
typealias BaseBindingDialog<VB> = BaseCenterDialog<VB>
