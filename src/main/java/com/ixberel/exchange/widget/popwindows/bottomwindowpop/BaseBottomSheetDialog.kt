/*
 * Bottom-anchored base for binding dialogs: createBinding forwards to createViewBinding, whose
 * default throws, so a subclass must override one of the two.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment

/** Bottom dialog on MyBaseDialogFragment: the binding from createBinding or createViewBinding, window gravity from getGravity. */
abstract class BaseBottomSheetDialog<VB : ViewBinding> : MyBaseDialogFragment<VB>() {
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        throw UnsupportedOperationException("${javaClass.name} overrides neither createBinding nor createViewBinding")

    /**
     * Overriding only createViewBinding works because this default forwards to it; overriding
     * neither reaches the exception above.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = createViewBinding(inflater, container)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = getGravity()
}

/**
 * Three names for the same base; declaring a subclass with any of them gives identical behaviour.
 */
typealias BaseBottomSheetDialogFragment<VB> = BaseBottomSheetDialog<VB>
typealias BaseBindingDialog<VB> = BaseBottomSheetDialog<VB>
typealias BaseBottomPop<VB> = BaseBottomSheetDialog<VB>
