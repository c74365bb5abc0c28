/*
 * Base for centered verification dialogs that also receive VerifyFailed callbacks. Subclasses must
 * override inflateBinding, because createBinding delegates to it and the default throws
 * UnsupportedOperationException naming the concrete class.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment

abstract class VerifyDialog<VB: ViewBinding>():MyBaseDialogFragment<VB>(),VerifyFailed {
    override fun inflateBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): ViewBinding =
        throw UnsupportedOperationException("${javaClass.name} gives no binding")
    override fun createBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): ViewBinding = inflateBinding(inflater, container)
    override fun getGravity(): Int = android.view.Gravity.CENTER
    override fun getLayoutId(): Int = getGravity()



}
