/*
 * Fills the trade screen's promotion bar from the top bar response, and hides the bar on a request
 * error, a null response, a null list or an empty list.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.view.View
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarBEntityRsp

class PromotionBannerObserver(private val fragment: SpotTradeFragment, manager: ExceptionManager) : WebRequestObserver<TopBarBEntityRsp>(manager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.binding.tradePromotionBar.visibility = View.GONE
    }

    override fun onResult(result: TopBarBEntityRsp?) {
        result?.topBarList?.let {
            if (it.isEmpty()) {
                fragment.binding.tradePromotionBar.visibility = View.GONE
            } else {
                // A non-empty list is only assigned here, and this branch leaves the bar's
                // visibility as it was.
                fragment.binding.tradePromotionBar.bannerList = it
            }
        } ?: run { fragment.binding.tradePromotionBar.visibility = View.GONE }
    }
}
