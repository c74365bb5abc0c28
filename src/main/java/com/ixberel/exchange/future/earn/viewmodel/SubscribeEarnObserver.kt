/*
 * Handles the subscribe reply for the subscription screen, and both paths hide loading first. An
 * error posts its message to the subscription activity. A result of "ok" posts a success message
 * and then a finish event for that activity. Events are addressed by the view model class and the
 * activity class name.
 */
package com.ixberel.exchange.future.earn.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager

class SubscribeEarnObserver(
    private val viewModel: EarnSubscriptionViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<String>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showLoading(false)
        viewModel.eventManager.postEvent(
            ShowMessageUtilEvent(
                viewModel.viewModelClass,
                errorData.errorMessage,
                NoticeTipType.ERROR
            ).apply {
                target = viewModel.actClass.name
            }
        )
    }

    override fun onResult(value: String?) {
        viewModel.showLoading(false)
        // The match ignores case, so "OK" also succeeds; null or any other text only hides loading
        // and leaves the screen open.
        if (value.equals("ok", true)) {
            viewModel.eventManager.postEvent(
                ShowMessageUtilEvent(
                    viewModel.viewModelClass,
                    StringsManager.getOnlineString(
                        viewModel.stringsManager,
                        viewModel.context,
                        2131952447,
                        4
                    ),
                    NoticeTipType.SUCCESS
                ).apply {
                    target = viewModel.actClass.name
                }
            )
            // Posted after the message, so the success text is queued before the screen closes.
            viewModel.eventManager.postEvent(
                FinishActivityEvent(
                    viewModel.viewModelClass,
                    viewModel.actClass.name
                )
            )
        }
    }
}
