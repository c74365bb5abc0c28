/*
 * Relabels the bulk-action button for the current pager page, then calls showCancelAll.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.R

internal class TabChangeCallback(private val owner: CopyTradeFragment) : () -> Unit {
    override fun invoke() {
        // Page 0 gets the close-all-positions text; every other page gets the undo-all-orders
        // text.
        if (owner.mBinding.viewPager2.currentItem == 0){
            owner.mBinding.clearAllOrders.text = owner.resources.getString(R.string.close_all_postion)
        }else{
            owner.mBinding.clearAllOrders.text = owner.resources.getString(R.string.trade_order_undo_all)
        }
        owner.showCancelAll()
    }
}
