/*
 * Serves the perpetual trade fragment as its swipe-to-refresh listener and, depending on kind, as
 * the position callback of the highlight guide. A refresh reloads the current instrument's data,
 * replaces its live market-data subscription, reloads account data and forwards the refresh to the
 * visible pager page. Highlight callbacks write margins into the passed MarginInfo. The refresh
 * path ignores kind.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.graphics.RectF
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.highlight.HHighLight
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.rxjava3.kotlin.subscribeBy

class ColorManagerInitializer(private val fragment: PerpetualTradeFragment, private val kind: Int) :
    OnRefreshListener, HHighLight.OnPosCallback {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val b = fragment
        // Skipped when no instrument is set; the steps after this block still run.
        b.mInstrument?.let { instrument ->
            val req = QryInstrumentAllReq("perpetual", null)
            req.instrumentName = instrument.instrument_name
            b.mMarketDataStore.queryAllInstruments(req)
                .compose(b.observableHelper.lifecycleTransformer(b, null))
                .subscribe(RefreshInstrumentObserver(b, b.exceptionManager))
            // Disposing the previous subscription first stops repeated refreshes from stacking
            // listeners that would each call updateMarketData on every tick.
            b.instrumentSubscription?.dispose()
            // The filter reads b.mInstrument at each emission rather than the captured instrument,
            // so it follows whichever instrument is current when data arrives; items that are not
            // MarketData are dropped.
            b.instrumentSubscription = b.marketManager.marketDataSubject
                .filter {
                    (it is MarketData) && it.instrument_name == b.mInstrument?.instrument_name
                }
                .compose(b.observableHelper.lifecycleTransformer(b, null))
                .subscribeBy(onNext = { b.updateMarketData(it) })
            b.refreshLoginState()
            b.queryMarketData()
            b.updateOpenOrders()
        }
        b.userAccountDataStore.loadAccountData()

        ((b.pagerFragments as ArrayList<*>)[b.binding!!.pager.currentItem] as MyBaseFragment).onRefreshEvent()
        b.binding!!.swipeRefreshLayout.finishRefresh(200)
    }

    override fun onHighlightPosition(
        pointX: Float,
        pointY: Float,
        rect: RectF,
        info: HHighLight.MarginInfo
    ) {
        val b = fragment
        // Kinds 1–3 and 5–7 hand placement to adjustGuideMargin; kind 4 and the else branch only set
        // margins.
        when (kind) {
            1 -> {
                info.leftMargin = rect.left
                b.adjustGuideMargin(b.binding!!.guideViewOne, pointY, rect, info)
            }

            2 -> {
                info.leftMargin = rect.left
                // Kinds 2 and 6 also reserve a 12 dp right margin.
                info.rightMargin = CommonUtilsOfSystem.dpToPx(b.requireContext(), 12f).toFloat()
                b.adjustGuideMargin(b.binding!!.tradeNormalSetLL, pointY, rect, info)
            }

            3 -> {
                // Kind 3 moves the rect's own left edge to 8 dp, so both leftMargin and
                // adjustGuideMargin see the shifted rect; kind 7 keeps the original edge.
                rect.left = CommonUtilsOfSystem.dpToPx(b.requireContext(), 8f).toFloat()
                info.leftMargin = rect.left
                b.adjustGuideMargin(b.binding!!.dividerView, pointY, rect, info)
            }

            // Example at density 1: rect 360 wide gives leftMargin (360 − 210) / 2 = 75. A rect
            // narrower than 210 dp makes it negative. With height 40 and pointY 100, bottomMargin is
            // 148.
            4 -> {
                // Centre the guide horizontally and place it above the target
                info.leftMargin = (rect.width() - CommonUtilsOfSystem.dpToPx(b.requireContext(), 210f)) / 2
                info.bottomMargin = rect.height() + pointY + CommonUtilsOfSystem.dpToPx(b.requireContext(), 8f)
            }

            // Kinds 5, 6 and 7 repeat kinds 1, 2 and 3 on the same anchor views, except that kind
            // 7 does not shift rect.left.
            5 -> {
                info.leftMargin = rect.left
                b.adjustGuideMargin(b.binding!!.guideViewOne, pointY, rect, info)
            }

            6 -> {
                info.leftMargin = rect.left
                info.rightMargin = CommonUtilsOfSystem.dpToPx(b.requireContext(), 12f).toFloat()
                b.adjustGuideMargin(b.binding!!.tradeNormalSetLL, pointY, rect, info)
            }

            7 -> {
                info.leftMargin = rect.left
                b.adjustGuideMargin(b.binding!!.dividerView, pointY, rect, info)
            }

            else -> {
                // Centre the guide horizontally and place it above the target
                info.leftMargin = (rect.width() - CommonUtilsOfSystem.dpToPx(b.requireContext(), 210f)) / 2
                // The else branch is reached by every kind outside 1 to 7, including 0, and gives
                // the same result as kind 4.
                info.bottomMargin = rect.height() + pointY + CommonUtilsOfSystem.dpToPx(b.requireContext(), 8f)
            }
        }
    }
}
