/*
 * Handles the reply to a close-position request for StudentCopiedProjectVm: an error shows an
 * error notice, and a non-null result shows a success notice and reloads the portfolio list.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class ClosePositionObserver(
    private val viewModel: StudentCopiedProjectVm,
    manager: ExceptionManager
) : WebRequestObserver<String>(manager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onComplete() {
    }


    /**
     * Any non-null string counts as success, whatever it says; a null result shows nothing and
     * skips the reload.
     */
    override fun onResult(result: String?) {
        result?.let {
            viewModel.showMessage(viewModel.stringsManager.getOnlineString(viewModel.context, R.string.string_repay_success_1), NoticeTipType.SUCCESS)
            viewModel.loadPortfolioList()

        }
    }

}
