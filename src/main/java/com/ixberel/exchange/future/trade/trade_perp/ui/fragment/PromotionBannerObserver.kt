/*
 * Shows or hides the fragment's promotion bar based on a top bar banner response. A non-empty
 * topBarList becomes the bar's banner list, while a null response, a null or empty list, or a
 * request error hides the bar. Each path uses fragment.binding with !!.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarBEntityRsp

/**
 * Observer for receiving top bar banner data.
 *
 * This class observes the response from the server when requesting top bar banner data.
 */
class PromotionBannerObserver(
    private val fragment: PerpetualTradeFragment,
    exceptionManager: ExceptionManager
) : WebRequestObserver<TopBarBEntityRsp?>(exceptionManager) {
    public override fun onResult(rsp: TopBarBEntityRsp?) {
        if (rsp == null || rsp.topBarList == null) {
            fragment.binding!!.promotionBar.visibility = View.GONE
            return
        }
        if (!rsp.topBarList.isEmpty()) {
            // This branch does not set visibility, so the bar keeps whatever visibility it already
            // had.
            fragment.binding!!.promotionBar.bannerList = rsp.topBarList
        } else {
            fragment.binding!!.promotionBar.visibility = View.GONE
        }
    }

    public override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.binding!!.promotionBar.visibility = View.GONE
    }
}
