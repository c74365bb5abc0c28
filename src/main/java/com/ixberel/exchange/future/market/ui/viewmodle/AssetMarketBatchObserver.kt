/*
 * Handles the text reply of a close-all request. A reply that starts with "ok", in any case, posts
 * a success tip and reloads asset info. Errors post their message as an error tip. isBatch picks
 * close_all_success_tips when false and close_all_part_success_tips when true.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.banner.util.BannerLogUtils
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class AssetMarketBatchObserver(private val isBatch: Boolean, private val viewModel: AssetMarketListVm, exceptionManager: ExceptionManager) :
    WebRequestObserver<String>(exceptionManager) {
    override fun onResult(result: String?) {
        BannerLogUtils.d("onNext====$result")
        // A null reply gives null, which does not equal true, so a null reply or any other text
        // shows nothing.
        if (result?.startsWith("ok", ignoreCase = true) == true) {
            val message = if (!isBatch) {
                viewModel.mStringManager.getOnlineString(
                    viewModel.context,
                    R.string.close_all_success_tips
                )
            } else {
                viewModel.mStringManager.getOnlineString(
                    viewModel.context,
                    R.string.close_all_part_success_tips
                )
            }
            viewModel.showMessage(message, NoticeTipType.SUCCESS)
            viewModel.userAccountDataStore.qryAssetInfo()
        }
    }

    override fun onComplete() {
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }
}
