/*
 * Builds a dialog base on MyBaseDialogFragment where the binding request flows createBinding to
 * createViewBinding to inflateViewBinding. The first override a subclass supplies on that chain
 * wins, and the last step throws if none is given. The style comes from the open dialogStyle,
 * CENTER by default.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment

/** Dialog on MyBaseDialogFragment; subclasses give the binding (createBinding, createViewBinding or inflateViewBinding) and the style. */
abstract class BaseDialog<VB : ViewBinding> : MyBaseDialogFragment<VB>() {
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup): ViewBinding =
        throw UnsupportedOperationException("${javaClass.name} gives no binding")

    /**
     * The !! throws NullPointerException on a null container before inflateViewBinding runs,
     * unless a subclass overrides this method or createBinding.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = inflateViewBinding(inflater, container!!)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = createViewBinding(inflater, container)

    /**
     * Subclasses change the style by overriding this; getDialogStyle only forwards to it.
     */
    open fun dialogStyle(): DialogStyle = DialogStyle.CENTER

    override fun getDialogStyle(): DialogStyle = dialogStyle()

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = getGravity()
}
