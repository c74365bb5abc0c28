/*
 * Applies one page of convert records to ConvertBillsViewModle. Page 1 replaces the list and later
 * pages append to it. The load-more module is kept on or ended by comparing the count held with
 * the server total. An error only sets the empty view.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertRecordListRsp

class RecordsObserver(
    private val viewModel: ConvertBillsViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ConvertRecordListRsp>(exceptionManager) {


    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.getAdapter().setEmptyView(R.layout.layout_empty)
    }

    override fun onResult(rsp: ConvertRecordListRsp?) {
        // The clear runs even when rsp is null, so a null first page leaves an empty list.
        if (viewModel.page == 1) {
            viewModel.records.clear()
        }
        rsp?.let {
            viewModel.records.addAll(it.data)
            viewModel.getAdapter().loadMoreModule.isAutoLoadMore = false
            // Example: with a total of 45 and 20 records per page, 40 < 45 after page 2, so
            // load-more stays on. After page 3, 45 is not below 45, so loading ends.
            if (viewModel.records.size < it.total) {
                viewModel.getAdapter().loadMoreModule.setEnableLoadMore(true)
                viewModel.getAdapter().loadMoreModule.loadMoreComplete()
            } else {
                viewModel.getAdapter().loadMoreModule.setEnableLoadMore(false)
                viewModel.getAdapter().loadMoreModule.loadMoreEnd(false)
            }
        }
        viewModel.getAdapter().setEmptyView(R.layout.layout_empty)
        viewModel.getAdapter().notifyDataSetChanged()
    }
}
