/*
 * Callback whose action is fixed by type: types 0 and 1 both call showEmptyState with isLoggedOut
 * false. Any other type treats the value as an OrdersFilterEntity and passes it, with 14, to the
 * history view model.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

/**
 * 现货历史委托页的回调：登出或状态变化时重新加载，筛选条件变化时交给 ViewModel 处理。
 */
internal class SpotOrderHistoryCallback(
    private val fragment: SpotOrderListHistoryFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                fragment.showEmptyState(isLoggedOut = false)
            }
            1 -> {
                fragment.showEmptyState(isLoggedOut = false)
            }
            else -> {
                val filterModel = value as OrdersFilterEntity
                fragment.spotHistoryViewModel.applyFilter(14, filterModel, fragment)
            }
        }
    }
}
