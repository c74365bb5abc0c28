/*
 * Focus listener for the TPSL dialog's inputs. Modes 0 and 1 set the stop-loss or take-profit
 * amount seek bar to 0.1 when the view gains focus. Other modes pass every focus change, gained or
 * lost, to target as a ViewCheckListener and ignore a null target.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.view.View
import com.ixberel.exchange.databinding.PopSetperpTpslBinding

class PositionTpslFocusListener(
    val target: Any?,
    val mode: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                if (hasFocus) {
                    ((target as CopyPositionTPSLDialog).mBinding as PopSetperpTpslBinding).slAmountSeekBar.setProgress(0.1f)
                }
            }
            1 -> {
                if (hasFocus) {
                    ((target as CopyPositionTPSLDialog).mBinding as PopSetperpTpslBinding).tpAmountSeekBar.setProgress(0.1f)
                }
            }
            else -> {
                (target as ViewCheckListener?)?.invoke(hasFocus)
            }
        }
    }
}
