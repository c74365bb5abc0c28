/*
 * Fills ProjectDetailSettingsVm's bound fields from the portfolio settings returned by the server
 * and stores the whole object in portfolioInfoSet. A null reply sets portfolioInfoSet to null but
 * leaves every bound field as it was. Both completion and error clear loading, and an error also
 * shows the server's message.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.GetPortfolioInfoSet

public class ProjectDetailSettingsVmGetDataObserver(
    private val viewModel: ProjectDetailSettingsVm,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<GetPortfolioInfoSet>(exceptionManager) {
    override fun onResult(data: GetPortfolioInfoSet?) {
        viewModel.portfolioInfoSet = data
        data?.let { info ->
            info.portfolioDescribe.let {
                // A null or empty description is written as "", so the bound text field is never
                // left null by this step.
                if (it.isNullOrEmpty()) {
                    viewModel.describeText.set("")
                } else {
                    viewModel.describeText.set(info.portfolioDescribe.toString())
                }
            }
            // The {num} placeholder in the template gets the description length, or 0 when it is
            // null; a 42-character description puts "42" there.
            viewModel.describeCountText.set(
                viewModel.mStringManager.getOnlineString(
                    viewModel.context,
                    R.string.strings_copy_trading_max_count
                ).replace("{num}", (info.portfolioDescribe?.length ?: 0).toString())
            )
            // Integer division drops the remainder: an amount of 12345 is shown as 123, and 99 is
            // shown as 0.
            viewModel.minAmountText.set((info.copierMinAmount.toInt() / 100).toString())
            viewModel.maxAmountText.set((info.copierMaxAmount.toInt() / 100).toString())
            viewModel.showPosition.set(info.showPosition)
            // notApproved is true only for approve == 0, and any other value makes it false.
            viewModel.notApproved.set(info.approve==0)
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
