/*
 * Runs one of several float-window chores, chosen by mode, behind a no-argument callable. Mode 0
 * expands the collapsed window. Modes 1 to 4 turn fixed dp sizes into pixels. Any other mode
 * returns the ColorManager instance. Modes 0 to 4 cast owner to MarketFloatWindowService and throw
 * ClassCastException for any other Context, and since the result is Any, callers must cast it.
 */
package com.ixberel.exchange.future.widget

import android.content.Context
import android.util.TypedValue
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager

class FloatWindowAction(val owner:Context,val mode:Int):()->Any{
    override fun invoke(): Any {
        when(mode){
            0->{
                val instance = owner as MarketFloatWindowService
                // Cancels any pending timer, such as the one FloatWindowClickHandler mode 0 sets,
                // so it cannot act on the window after it is expanded.
                instance.disposable?.dispose()
                if (instance.content.visibility != View.VISIBLE) {
                    instance.content.visibility = View.VISIBLE
                    instance.floatLogoRl.visibility = View.GONE
                    // Restores full opacity and the default logo, so the next collapse starts from
                    // the same look.
                    instance.floatLogoRl.alpha = 1f
                    instance.floatLogo.setImageResource(R.drawable.ic_float_logo)
                    instance.updateLayout(instance.windowManager, instance.layoutParams, instance.floatingView, 0)
                }
                return Unit
            }
            1->{
                val instance = owner as MarketFloatWindowService
                // For example, 76 dp at density 2.0 gives 152 px; toInt drops any fraction.
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76f,
                    instance.resources.displayMetrics).toInt()
            }
            2->{
                val instance = owner as MarketFloatWindowService
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 83f,
                    instance.resources.displayMetrics).toInt()
            }
            3->{
                val instance = owner as MarketFloatWindowService
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96f,
                    instance.resources.displayMetrics).toInt()
            }
            4->{
                val instance = owner as MarketFloatWindowService
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 31f,
                    instance.resources.displayMetrics).toInt()
            }
            else->{
                return ColorManager.getInstance(owner)
            }
        }
    }
}
