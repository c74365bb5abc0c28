/*
 * Runs deferred UI work for one of two dialogs, chosen by mode. Modes 0 and 1 expect a
 * CopyTradeAdjustLeverageNewDialog and move its leverage seek bar to the current position's
 * leverage. Any other mode expects an EditOpenOrderDialog and opens a SelectItemDropPop of its
 * price types, anchored to the submit text.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.databinding.PopAdjustLeveraTwoWayBinding
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class DialogActionRunnable(
    private val fragment: MyDialogFragment,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val copyFragment = fragment as CopyTradeAdjustLeverageNewDialog
                val binding = copyFragment.mBinding as PopAdjustLeveraTwoWayBinding
                // positionEntity must be set before this runs, or the !! throws.
                val p = copyFragment.positionEntity!!
                binding.levelSeekBar.setProgress(p.leverage.toFloat())
            }

            1 -> {
                val copyFragment = fragment as CopyTradeAdjustLeverageNewDialog
                val binding = copyFragment.mBinding as PopAdjustLeveraTwoWayBinding
                val p = copyFragment.positionEntity!!
                binding.levelSeekBar.setProgress(p.leverage.toFloat())
            }

            else -> {
                val entity = fragment as EditOpenOrderDialog
                // The pop lists priceTypeNames with priceTypeIndex preselected, and its
                // SelectItemDropCallback is built around the same dialog.
                val pop = SelectItemDropPop(
                    fragment.requireContext(),
                    entity.priceTypeNames,
                    entity.priceTypeIndex,
                    SelectItemDropCallback(entity)
                )
                pop.showAt(entity.binding!!.submitText)
            }
        }
    }
}
