/*
 * Callback for the spot asset page with its action fixed by type. Type 0 opens coin selection for
 * a spot deposit when the access check passes, 1 opens the transfer screen for the spot area, and
 * any other type empties the positions list.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.utils.CommonUtilsOfSystem

/**
 * 现货资产页的回调，按 [type] 分发：充值入口、划转入口、登出清空。
 */
internal class SpotPositionCallback(
    private val fragment: SpotPositionFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                if (fragment.accessControlHandler.checkDepositAccess(SpotPositionFragment::class.java)) {
                    ChooseCoinAct.start(fragment.requireContext(), "spot")
                }
            }
            1 -> {
                TransferMainAct.start(fragment.requireContext(), null, AssetArea.Spot)
            }
            else -> {
                // The list is cleared and handed back to the adapter with a loading empty view, so
                // no old balances stay visible.
                fragment.positions.clear()
                CommonUtilsOfSystem.setEmptyView(fragment.balanceAdapter, EmptyView.LoadingView)
                fragment.balanceAdapter.setList(fragment.positions)
                fragment.balanceAdapter.notifyDataSetChanged()
            }
        }
    }
}
