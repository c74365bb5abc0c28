/*
 * Handles the reply to a settings save for ProjectDetailSettingsVm. On success it shows a
 * localized success message and posts a FinishActivityEvent so that PortfolioInfoSettingAct
 * closes; the returned string is not used. onComplete ends loading. handleError also ends loading
 * and shows the server's error text, so the indicator is cleared on either path.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent

public class ProjectDetailSettingsVmConfirmObserver(
    private val viewModel: ProjectDetailSettingsVm,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<String>(exceptionManager) {
    override fun onResult(data: String?) {
        viewModel.showMessage(
            msg = viewModel.mStringManager.getOnlineString(
                viewModel.context,
                R.string.strings_common_success
            ),
            type = NoticeTipType.SUCCESS
        )
        // The finish event is posted after the success message, so the message event is already
        // queued when the activity is asked to close.
        FinishActivityEvent(
            viewModel.viewModelClass,
            viewModel.activityClass.name
        ).let {
            viewModel.eventManager.postEvent(it)
        }

    }

    override fun onComplete() {
        viewModel.showLoading(false)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showLoading(false)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }


}
