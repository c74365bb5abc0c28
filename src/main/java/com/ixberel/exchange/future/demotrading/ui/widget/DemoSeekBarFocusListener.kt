/*
 * When the watched view gains focus, sets a seek bar chosen by kind. Kinds 0 and 1 set the
 * take-profit or stop-loss amount seek bar of DemoPositionTPSLDialog to 0.1. Any other kind sets
 * the close-position level seek bar to 0. Losing focus does nothing.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.view.View

import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.databinding.PopClosePositionBinding
import com.ixberel.exchange.databinding.PopSetperpTpslBinding

class DemoSeekBarFocusListener(
    private val fragment: MyBaseDialogFragment,
    private val kind: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The fragment must be the dialog class for its kind, or the cast throws.
        when (kind) {
            0 -> if (hasFocus) {
                ((fragment as DemoPositionTPSLDialog).mBinding as PopSetperpTpslBinding).tpAmountSeekBar.setProgress(0.1f)
            }

            1 -> if (hasFocus) {
                ((fragment as DemoPositionTPSLDialog).mBinding as PopSetperpTpslBinding).slAmountSeekBar.setProgress(0.1f)
            }

            else -> if (hasFocus) {
                ((fragment as DemoTradeClosePositionDialogNew).mBinding as PopClosePositionBinding).levelSeekBar.setProgress(0f)
            }
        }
    }
}
