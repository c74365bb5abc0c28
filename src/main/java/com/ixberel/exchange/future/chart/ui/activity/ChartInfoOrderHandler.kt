/*
 * Handles two kinds of two-argument events for ChartInfoAct, chosen by branch. Branch 0 takes a
 * portfolio id and an instrument. While the trading panel is visible, it loads the user config and
 * portfolio asset for a teacher account, or clears the copy-trading store when either argument is
 * null. Any other branch places a perpetual order from a MakeOrderReq and sends it to the buy or
 * sell endpoint based on the Boolean flag. Both paths subscribe through a lifecycleTransformer
 * bound to chartAct and return Unit.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.chart.ui.manager.MakePerpOrderObserver
import com.ixberel.exchange.future.chart.ui.manager.QueryPortfolioAssetObserver
import com.ixberel.exchange.future.chart.ui.manager.UserConfigObserver
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.utils.VibrateUtils

class ChartInfoOrderHandler(private val chartAct: ChartInfoAct, private val branch: Int) : Function2<Any?, Any?, Any?> {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.branch) {
    0 -> {
        val portId = p1 as String?
        val ins = p2 as Instrument?
        val stub = chartAct.stubBinding
        // Without the stub binding, nothing is queried or cleared.
        if (stub != null) {
            val chartQueryManager = chartAct.chartDataQueryManager
            val owner = chartAct.lifecycleScope
            val portfolioId = chartAct.portId
            // Branch 2 of ChartInfoUpdateHandler lands in its else arm, which applies a
            // UserConfigByPortfolioIdRsp to the margin and leverage views of this stub.
            val diffHandler = ChartInfoUpdateHandler(stub, 2)
            if (stub.tradingInterfacePanel.visibility == View.VISIBLE) {
                val userManager = chartQueryManager.userAccountDataStore.userManager
                if (portId != null && ins != null) {
                    val accountInfo = userManager.getCopyTradingDataStore().accountInfo.getValue() as GetAccountInfoRsp?
                    if (accountInfo != null && accountInfo.isTeacher()) {
                        chartQueryManager.userAccountDataStore.queryUserConfig(UserConfigByPortfolioIdReq(ins.instrumentKey, portId))
                          .compose(chartQueryManager.observableHelper.lifecycleTransformer(chartAct, null))
                          .subscribe(UserConfigObserver(portId, portfolioId, diffHandler, chartQueryManager, owner, chartQueryManager.exceptionManager))

                        // This request passes null in place of the instrument key, unlike the
                        // config query above.
                        chartQueryManager.userAccountDataStore.queryPortfolioAsset(UserConfigByPortfolioIdReq(null, portId))
                          .compose(chartQueryManager.observableHelper.lifecycleTransformer(chartAct, null))
                          .subscribe(QueryPortfolioAssetObserver(chartQueryManager, owner, portId, chartQueryManager.exceptionManager))
                    }
                } else {
                    userManager.getCopyTradingDataStore().clear()
                }
            }
        }
    }
    else -> {
        val data = p1 as MakeOrderReq
        val isBuy = p2 as Boolean
        val orderManager = chartAct.chartOrderManager
        val stringCallback = ChartInfoActTask(chartAct, 10)
        val errorCallback = ChartInfoActCallback(chartAct, 27)
        // The vibration and the SUCCESS tip happen before the request is sent, so they do not
        // depend on the order result.
        VibrateUtils.vibrate()
        val tip = orderManager.stringsManager.getErrorByNet("5902")
        orderManager.messageShowManager.showTip(chartAct, tip, NoticeTipType.SUCCESS)
        // Only the two add-to-position view types set position_side; a null type or any other type
        // keeps whatever value data already holds.
        data.makeOrderViewType?.let {
            when (it) {
                MakeOrderViewType.AddToLongPosition -> data.position_side = "LONG"
                MakeOrderViewType.AddToShortPosition -> data.position_side = "SHORT"
                else -> {}
            }
        }
        val repository = orderManager.tradePerpetualRepository
        val orderObservable = if (isBuy) repository.makeBuyOrder(data) else repository.makeSellOrder(data)
        orderObservable
          .compose(orderManager.observableHelper.lifecycleTransformer(chartAct, null))
          .subscribe(MakePerpOrderObserver(stringCallback, orderManager, chartAct, errorCallback, orderManager.exceptionManager))
    }
    }
    return Unit
  }
}
