/*
 * Reloads one bonus page after a claim. It removes the claimed entry and the rest of the last
 * loaded page from the list, then appends the fresh page and records its size. Finally it
 * refreshes the adapter and hides loading.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityRsp

class RefreshLastPageForBonusObserver(
    val viewModel: RewardsFragmentViewModle,
    val removeIndex: Int,
    exceptionManager: ExceptionManager
) : WebRequestObserver<RewardsEntityRsp>(exceptionManager) {

    override fun onResult(data: RewardsEntityRsp?) {
        viewModel.run {
            // Drop the claimed item and the rest of the last loaded page, then append the reloaded page
            items.removeAt(removeIndex)
            // Example: with 25 items, lastPageSize 5 and removeIndex 22, removeAt leaves 24 and
            // the loop removes 4 more, leaving 20. With a lastPageSize of 0 or 1 the loop does not
            // run.
            for (i in 0 until lastPageSize - 1) {
                items.removeLast()
            }
            data?.let {
                lastPageSize = it.data.size
                items.addAll(it.data)
            }
            adapter.value.setEmptyView(R.layout.layout_exchangehistory_list_empty)
            adapter.value.notifyDataSetChanged()
            setLoading(false)
        }
    }
}
