/*
 * Reacts to a request made for a RecordWithdrawDetailsViewModel, and reaches the UI only through
 * events posted on that view model's eventManager. On a result it closes the details screen and
 * asks TransactionHistoryVm to refresh, so the history list picks up the change. On an error it
 * hides the loader and shows the error message as an error notice.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.TransactionHistoryVm
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent

class CancelRecordObserver(private val viewModel: RecordWithdrawDetailsViewModel, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(t: Any?) {
        with(viewModel) {
            // The finish event carries activityClass.name, so it is addressed to the details
            // activity.
            eventManager.postEvent(FinishActivityEvent(RecordWithdrawDetailsViewModel::class.java, activityClass.name))
            eventManager.postEvent(RefreshEvent(viewModelClass, TransactionHistoryVm::class.java))
        }
    }

    override fun handleError(errorData: ErrorData) {
        // The base class's error handling runs before the screen is updated.
        super.handleError(errorData)
        with(viewModel) {
            eventManager.postEvent(LoadingEvent(RecordWithdrawDetailsViewModel::class.java, activityClass).apply {
                showLoading = false
            })
            val errorMessage = errorData.errorMessage
            // The error text is passed both as the message and as the fourth argument. targetName
            // is set to the details activity, as the loading event above is.
            eventManager.postEvent(OrderDetailUtils.createShowMessageEvent(errorMessage, "msg", RecordWithdrawDetailsViewModel::class.java, errorMessage, NoticeTipType.ERROR).apply {
                targetName = activityClass.name
            })
        }
    }
}
