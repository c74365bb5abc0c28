/*
 * Adapts a no-argument callback into a one-argument function for any event type. The type code
 * picks the class the argument is cast to. The cast runs first, so a mismatched argument throws
 * before the callback. Type 1 also dismisses the dialog it receives, and codes outside 0 to 11
 * return the callback's own result.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog

/**
 * Runs [callback] for an event value; [type] selects the expected value type.
 */
class ViewClickHandler<T>(
    val callback: (() -> Any?)?,
    private val type:Int
) :(T) -> Any? {
    override fun invoke(it: T): Any? {
        // Codes 3, 4, 5 and 7 skip a null callback. Every other code force-unwraps it, so a null
        // callback throws NullPointerException there.
        when(type){
            0 -> {
                val value = it as Long
                callback!!.invoke()
            }

            1 -> {
                val dialog = it as VerifyDialog<*>
                callback!!.invoke()
                // The dismiss runs only after the callback returns; if the callback throws, the
                // dialog stays open.
                dialog.dismissNow()
            }

            2 -> {
                val view = it as ImageView
                callback!!.invoke()
            }

            3 ->{
                val view = it as CustomTextView
                callback?.invoke()
            }

            4 -> {
                val Image = it as ImageView
                callback?.invoke()
            }

            5 ->{
                val view = it as CustomTextView
                callback?.invoke()
            }

            6 ->{
                val view = it as ConstraintLayout
                callback!!.invoke()
            }

            7 ->{
                val view = it as ImageView
                callback?.invoke()
            }

            8 ->{
                val view = it as View
                callback!!.invoke()
            }

            9 ->{
                val view = it as View
                callback!!.invoke()
            }

            10 ->{
                val view = it as CustomTextView
                callback!!.invoke()
            }

            11 ->{
                val view = it as ImageView
                callback!!.invoke()
            }

            else -> return callback!!.invoke()
        }
        // Every listed code ends here and returns Unit, throwing away whatever the callback
        // returned.
        return Unit
    }
}
