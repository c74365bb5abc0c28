/*
 * Steps the fragment's price field down by one tick size when actionIndex is 0, or up by one tick
 * for any other index. The field then holds the new value if it is above zero, and otherwise one
 * tick. In both branches the cursor is moved to the end of the new text.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View
import com.ixberel.exchange.utils.NumberUtils

class TeacherOrderEntryClickListener(
    val fragment: TeacherOrderEntryFrg,
    val actionIndex:Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            when (this@TeacherOrderEntryClickListener.actionIndex) {
                0 -> {
                    val tmp: String = NumberUtils.subtractStrings(binding!!.priceEdit.value, instrument?.tick_size)
                    // If the difference is not above zero, for example price 0.5 minus tick 0.5,
                    // the field is reset to one tick, or to "0" when no instrument is loaded.
                    if (NumberUtils.isGreaterThanStrings(tmp, "0")) {
                        binding!!.priceEdit.setText(tmp)
                    } else {
                        binding!!.priceEdit.setText(instrument?.tick_size ?: "0")
                    }
                    // The cursor is placed after setText, so further typing appends to the new
                    // value.
                    binding!!.priceEdit.setSelection(binding!!.priceEdit.value.length)
                }
                else -> {
                    val tmp: String = NumberUtils.addStrings(binding!!.priceEdit.value, instrument?.tick_size)
                    if (NumberUtils.isGreaterThanStrings(tmp, "0")) {
                        binding!!.priceEdit.setText(tmp)
                    } else {
                        binding!!.priceEdit.setText(instrument?.tick_size ?: "0")
                    }
                    binding!!.priceEdit.setSelection(binding!!.priceEdit.value.length)
                }
            }
        }
    }
}
