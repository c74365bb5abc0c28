/*
 * Opens price-type dropdowns for two demo trading dialogs, choosing the dialog type by action
 * code. Actions 0 and 1 cast the fragment to the position take-profit/stop-loss dialog, and any
 * other action casts it to the edit-open-order dialog. A fragment of the wrong type makes the cast
 * throw.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.view.View
import androidx.fragment.app.DialogFragment
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

/**
 * 模拟交易弹窗点击事件处理
 */
class DemoTradeDialogClickHandler(private val demoTradeEditOpenOrderDialog: DialogFragment, private val view: View, private val action: Int) :
    Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (action) {
            // Clears input focus and hides the keyboard, then posts the dropdown 200 ms later on
            // the stop-loss type label.
            0 -> {
                (demoTradeEditOpenOrderDialog as DemoPositionTPSLDialog).let { clzz ->
                    clzz.clearInputFocus()
                    CommonUtilsOfSystem.hideSoftKeyboardFromToken(clzz.requireActivity(), view.windowToken)
                    clzz.mBinding.tpUnitText.postDelayed(DemoPositionTpslPriceDropRunnable(clzz, 0), 200)
                }

            }

            // Same as action 0, but for the take-profit trigger type, anchored on tpTriggerText.
            1 -> {
                (demoTradeEditOpenOrderDialog as DemoPositionTPSLDialog).let { clzz ->
                    clzz.clearInputFocus()
                    CommonUtilsOfSystem.hideSoftKeyboardFromToken(clzz.requireActivity(), view.windowToken)
                    clzz.mBinding.tpTriggerText.postDelayed(DemoPositionTpslPriceDropRunnable(clzz, 1), 200)
                }

            }

            else -> {
                (demoTradeEditOpenOrderDialog as DemoTradeEditOpenOrderDialog).let { clzz ->
                    CommonUtilsOfSystem.hideSoftKeyboardFromToken(clzz.requireActivity(), view.windowToken)
                    // Shows priceItems with the current index preselected. Picking the entry that
                    // is already selected changes nothing; any other pick updates the index and
                    // the submitText label.
                    SelectItemDropPop(
                        clzz.requireContext(), clzz.priceItems.value,
                        clzz.priceTypeIndex,
                        SelectItemDropPop.SimpleSelectItemCallback { position ->
                            if (position != clzz.priceTypeIndex) {
                                clzz.priceTypeIndex = position
                                clzz.binding!!.submitText.text = clzz.priceItems.value[position]
                            }
                        }).showAt(clzz.binding!!.submitText)
                }
            }
        }
    }
}
