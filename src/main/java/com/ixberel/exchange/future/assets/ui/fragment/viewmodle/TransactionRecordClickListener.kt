/*
 * Acts as both the item-click and the load-more listener for TransactionHistoryVm's record list.
 * Load-more advances pageIndex and loads again, so pages build up from the first page that
 * TransactionHistoryCallback's mode 0 resets to. A click stamps the tapped record with the view
 * model's isInner and deposit state and bundles it with the account type. It then posts a
 * StartActivityEvent that opens deposit or withdraw details.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositRecordInfoAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawRecordInfoAct
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent

class TransactionRecordClickListener(
    private val vm: TransactionHistoryVm,
) : OnItemClickListener,
    OnLoadMoreListener {
    override fun onLoadMore() {
        // The page is advanced before loadData so that the call asks for the next page.
        vm.pageIndex++
        vm.loadData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The adapter's data must hold AssetRecordItemData; position indexes that list directly.
        val itemData = adapter.data[position] as AssetRecordItemData
        // The record is changed in place, so the adapter's own object keeps these flags.
        itemData.isInner = vm.isInner
        val bundle = Bundle()
        itemData.isDeposit = vm.accountType == "100"
        // The record travels under "data" and the account type under "from" as the event's
        // options.
        bundle.putSerializable("data", itemData)
        bundle.putString("from", vm.accountType)
        // "100" marks deposit records; everything else opens the withdraw details
        if (vm.accountType == "100") {
            // The event names TransactionHistoryVm as its source together with vm.targetClass and
            // the activity to open.
            val distribute = StartActivityEvent(
                TransactionHistoryVm::class.java,
                vm.targetClass,
                DepositRecordInfoAct::class.java,
            )
            distribute.options = bundle
            vm.eventManager.postEvent(distribute)
        } else {
            val distribute = StartActivityEvent(
                TransactionHistoryVm::class.java,
                vm.targetClass,
                WithdrawRecordInfoAct::class.java,
            )
            distribute.options = bundle
            vm.eventManager.postEvent(distribute)
        }
    }
}
