package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.view.Gravity
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment

/** Full-screen dialog base; a subclass picks its style and gravity through dialogStyle() and gravity(). */
abstract class BaseFullScreenDialog<VB : ViewBinding> : MyBaseDialogFragment<VB>() {
    open fun dialogStyle(): DialogStyle = DialogStyle.FULL
    open fun gravity(): Int = Gravity.FILL
    override fun getDialogStyle(): DialogStyle = dialogStyle()
    override fun getGravity(): Int = gravity()
}
