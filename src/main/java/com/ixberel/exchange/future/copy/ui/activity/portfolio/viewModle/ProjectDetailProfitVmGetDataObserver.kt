/*
 * Handles the reply to ProjectDetailProfitVm.getData by writing records into the view model's
 * dataList and driving the connector's load-more and empty states. On success the first page
 * replaces the list and later pages append. Comparing the list size with the server total decides
 * whether more pages remain. On error it rolls currentPage back, marks the load as failed and
 * posts an error message to the activity.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopyPortfitShareRsp
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent

public class ProjectDetailProfitVmGetDataObserver(
    private val viewModel: ProjectDetailProfitVm,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<CopyPortfitShareRsp>(exceptionManager) {
    /**
     * The empty view is set on completion, so the placeholder appears whenever the finished list
     * has no rows.
     */
    override fun onComplete() {
        viewModel.connector.setEmptyView(R.layout.refresh_empty_view)
    }

    override fun onResult(data: CopyPortfitShareRsp?) {
        val isFirstPage = viewModel.currentPage == 1
        // With currentPage 1 the list is cleared; with page 2 or higher it is kept and the new
        // rows are appended.
        viewModel.dataList.takeIf { isFirstPage }?.clear()
        LogUtil.logMessage("data====${data?.data?.size}")

        data?.let { entity ->
            viewModel.dataList.addAll(entity.data)
            // For example, 20 rows held of a total of 45 calls loadMoreComplete; 45 of 45 calls
            // loadMoreEnd(false).
            if (viewModel.dataList.size < entity.total) {
                viewModel.connector.loadMoreModule.loadMoreComplete()
            } else {
                viewModel.connector.loadMoreModule.loadMoreEnd(false)
            }
        }

        viewModel.connector.notifyDataSetChanged()

    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // When the failed request was page 1 this leaves 0, so a later result is not treated as a
        // first page until onRefresh resets it.
        viewModel.currentPage--
        if (viewModel.connector.data.size == 0) {
            viewModel.connector.setEmptyView(R.layout.refresh_empty_view)
        }
        viewModel.connector.loadMoreModule.loadMoreFail()
        ShowMessageUtilEvent(
            viewModel.viewModelClass,
            errorData.errorMessage,
            NoticeTipType.ERROR
        ).apply {
            target = viewModel.activityClass.name
        }.let {
            viewModel.eventManager.postEvent(it)
        }
    }

}
