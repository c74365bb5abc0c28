/*
 * Handles three callbacks for the spot trade screen: picking an order type from a pop-up, placing
 * guide highlight text, and pull-to-refresh. Only the highlight placement depends on kind; the
 * other two ignore it. Refresh reloads account data, queries the current instrument again and
 * rebuilds its market stream, then resumes the visible pager page.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.graphics.RectF
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.highlight.HHighLight
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.kotlin.subscribeBy

class SpotTradeUiCallback(
    val fragment: SpotTradeFragment,
    val kind: Int,
) : HHighLight.OnPosCallback, OnRefreshListener, SelectItemSupendPop.SelectCallBack {

    override fun onItemSelected(position: Int) {
        // retryCount holds the previously chosen order-type index here; the seek bar resets only
        // when the selection actually changes, so picking the same type again keeps its progress.
        if (fragment.retryCount != position) {
            fragment.binding.seekBar.setProgress(0F)
        }
        fragment.retryCount = position
        val name = fragment.orderTypeNames[position]
        fragment.binding.tenthCustomTextView.text =
            fragment.stringsManager.getLocalizedName(fragment.requireContext(), name)
        // Only a name equal to "limit", ignoring case, selects a limit order; every other name
        // falls back to market.
        if ("limit".equals(name, ignoreCase = true)) {
            fragment.priceType = PriceType.PriceType_limit
            fragment.updateTradeUi(fragment.tradeDirection, fragment.priceType)
        } else {
            fragment.priceType = PriceType.PriceType_market
            fragment.updateTradeUi(fragment.tradeDirection, fragment.priceType)
        }
        fragment.updatePriceVisibility()
    }

    override fun onHighlightPosition(
        rectLeft: Float,
        rectTop: Float,
        rectFRect: RectF,
        marginInfo: HHighLight.MarginInfo,
    ) {
        when (kind) {
            1 -> {
                // Kinds 1 to 5 align the tip with the highlighted rect's left edge and anchor it
                // to a different view; kinds 2 to 4 also keep 8 or 16 dp clear on the right.
                marginInfo.leftMargin = rectFRect.left
                fragment.positionHighlightInfo(fragment.binding.viewSearch, rectTop, rectFRect, marginInfo)
            }

            2 -> {
                marginInfo.leftMargin = rectFRect.left
                marginInfo.rightMargin = CommonUtilsOfSystem.dp2px(fragment.requireContext(), 8f).toFloat()
                fragment.positionHighlightInfo(
                    fragment.binding.avblView, rectTop, rectFRect, marginInfo
                )
            }

            3 -> {
                marginInfo.leftMargin = rectFRect.left
                marginInfo.rightMargin =
                    CommonUtilsOfSystem.dp2px(fragment.requireContext(), 16f).toFloat()
                fragment.positionHighlightInfo(
                    fragment.binding.priceTypeSelect, rectTop, rectFRect, marginInfo
                )
            }

            4 -> {
                marginInfo.leftMargin = rectFRect.left
                marginInfo.rightMargin = CommonUtilsOfSystem.dp2px(fragment.requireContext(), 8f).toFloat()
                fragment.positionHighlightInfo(fragment.binding.guideView4, rectTop, rectFRect, marginInfo)
            }

            5 -> {
                marginInfo.leftMargin = rectFRect.left
                fragment.positionHighlightInfo(fragment.binding.indicatorView, rectTop, rectFRect, marginInfo)
            }

            else -> {
                // Any other kind centres a 210 dp box horizontally and sets the bottom margin to
                // the rect's bottom edge plus 8 dp. At density 3 with a 1080 px wide rect, 210 dp
                // is 630 px and the left margin is (1080 - 630) / 2 = 225 px.
                marginInfo.leftMargin =
                    (rectFRect.width() -
                            CommonUtilsOfSystem.dp2px(fragment.requireContext(), 210f)) / 2
                marginInfo.bottomMargin =
                    rectFRect.height() + rectTop + CommonUtilsOfSystem.dp2px(fragment.requireContext(), 8f)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.userAccountDataStore.refreshTradeData(AssetArea.Spot, false)
        // 刷新可用余额显示
        fragment.updateAvailableBalance()
        fragment.refreshOrderCountTab()
        fragment.refreshOpenOrderCheckbox()
        fragment.currentInstrument?.let { currentInstrument ->
            fragment.countDownSubscriber?.takeIf { !it.isDisposed }
                ?.let { SubscriptionHelper.cancel(it) }
            fragment.marketDataStore
                .refreshSpotInstrument(
                    QryInstrumentAllReq("spot", null).apply {
                        setInstrumentName(
                            currentInstrument.instrument_name
                        )
                    }
                )
                .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(
                    SpotTradeFragment.RefreshInstrumentSubscriber(
                        fragment,
                        fragment.exceptionManager
                    )
                )
            // The old market stream is disposed before the new one is assigned, so only one
            // filtered subscription feeds SpotTradeHandler kind 16 updates.
            fragment.marketSubscription?.dispose()
            fragment.marketSubscription = fragment.marketManager.marketObservable.filter(
                SpotTradeFragment.RefreshInstrumentFilter(
                    fragment
                )
            )
                .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                .subscribeBy(
                    onNext = SpotTradeHandler(fragment, 16)
                )
            fragment.updateOpenOrderList()
            fragment.refreshOrderCountTab()
            fragment.refreshOpenOrderCheckbox()
            fragment.updateAvailableBalance()
        }
        // Tells only the page currently shown in the pager to reload, then ends the refresh
        // animation after 200 ms.
        fragment.pagerFragmentsLazy.value[fragment.binding.viewPager.currentItem].onFragmentResumed()
        fragment.binding.refreshLayout.finishRefresh(200)
    }
}
