/*
 * Moves the fragment's limit price by one tick of the instrument, using NumberUtils string
 * arithmetic so the text never goes through a float. A result that is not greater than zero is
 * replaced by one tick, or by "0" when no instrument is loaded.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.view.View
import com.ixberel.exchange.utils.NumberUtils

// Direction 0 steps the limit price down by one tick, any other value steps it up.
class PriceStepClickListener(private val frag: DemoOrderEntryFrg, private val direction: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (direction) {
            0 -> {
                val input = frag.binding.limitPriceEditText.value
                val step = frag.instrument?.tick_size
                val newRate = NumberUtils.subtractStrings(input, step)
                // Example: a price of 0.5 with a tick of 0.5 gives 0, which fails this check, so
                // the field shows 0.5 instead.
                if (NumberUtils.isGreaterThanStrings(newRate, "0")) {
                    frag.binding.limitPriceEditText.setText(newRate)
                } else {
                    frag.binding.limitPriceEditText.setText(frag.instrument?.tick_size ?: "0")
                }
                // Moves the cursor to the end of the new text.
                frag.binding.limitPriceEditText.setSelection(frag.binding.limitPriceEditText.value.length)
            }
            else -> {
                val input = frag.binding.limitPriceEditText.value
                val step = frag.instrument?.tick_size
                val newRate = NumberUtils.addStrings(input, step)
                // The same floor applies to the upward step.
                if (NumberUtils.isGreaterThanStrings(newRate, "0")) {
                    frag.binding.limitPriceEditText.setText(newRate)
                } else {
                    frag.binding.limitPriceEditText.setText(frag.instrument?.tick_size ?: "0")
                }
                frag.binding.limitPriceEditText.setSelection(frag.binding.limitPriceEditText.value.length)
            }
        }
    }
}
