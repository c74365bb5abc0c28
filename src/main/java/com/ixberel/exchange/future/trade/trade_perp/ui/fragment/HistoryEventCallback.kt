/*
 * Acts as a one-argument callback for the history list. Types 0 and 1 reload via refreshData. Any
 * other type applies the payload as an OrdersFilterEntity through the view model, with filter kind
 * 1.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

class HistoryEventCallback(
    val fragment: PerpetualTradeListHistoryFragment,
    val type: Int
) :
    (Any?) -> Unit {

    override fun invoke(data: Any?) {
        with(fragment) {
            when (type) {
                0 -> {
                    // Throws if the payload is null or not a Boolean.
                    val isSimulate = data as Boolean
                    refreshData()
                }

                1 -> {
                    refreshData()
                }

                else -> {
                    (viewModelLazy.value as PerpHistoryViewModel).applyFilter(
                        1,
                        data as OrdersFilterEntity,
                        fragment
                    )
                }
            }
        }
    }
}
