/*
 * One callback class whose action is fixed by type when it is built. Type 0 opens coin selection
 * for a deposit after an access check, 1 opens the spot transfer screen, 2 reloads orders, 3
 * switches between the content and empty-guide layouts from a SPOT value, and any other type
 * clears the open orders. Only type 3 reads the value argument.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.view.View
import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.future.common.user.data.entity.SPOT
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.utils.CommonUtilsOfSystem

/**
 * 现货当前委托页的回调，按 [type] 分发：充值入口、划转入口、刷新列表、现货资产变化、登出清空。
 */
internal class SpotOpenOrderListCallback(
    private val fragment: SpotOpenOrderListFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                if (fragment.mAccessControlHandler.checkDepositAccess(SpotOpenOrderListFragment::class.java)) {
                    ChooseCoinAct.start(fragment.requireContext(), "spot")
                }
            }
            1 -> {
                TransferMainAct.start(fragment.requireContext(), null, AssetArea.Spot)
            }
            2 -> {
                fragment.updateOrderList()
            }
            3 -> {
                val spot = value as SPOT?
                if (fragment.userAccountDataStore.userManager.isLoggedIn) {
                    // A null SPOT leaves the current visibility unchanged.
                    if (spot != null) {
                        // The guide shows only when the total is not above zero and there are no
                        // open orders. For example, a total of 0.0 with 0 orders shows the guide,
                        // while 0.0 with 2 orders keeps the content.
                        if (!(spot.total > 0.0) && fragment.openOrders.size <= 0) {
                            fragment.binding!!.contentLayout.setVisibility(View.GONE)
                            fragment.binding!!.emptyGuideLayout.setVisibility(View.VISIBLE)
                        } else {
                            fragment.binding!!.contentLayout.setVisibility(View.VISIBLE)
                            fragment.binding!!.emptyGuideLayout.setVisibility(View.GONE)
                        }
                    }
                } else {
                    // A logged-out user always sees the content layout.
                    fragment.binding!!.contentLayout.setVisibility(View.VISIBLE)
                    fragment.binding!!.emptyGuideLayout.setVisibility(View.GONE)
                }
            }
            else -> {
                // The shared list is cleared and then rebound, so the adapter shows the loading
                // empty view instead of stale orders.
                fragment.openOrders.clear()
                CommonUtilsOfSystem.setEmptyView(fragment.adapter, EmptyView.LoadingView)
                fragment.adapter.setList(fragment.openOrders)
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
