/*
 * Turns chart actions into order requests. Each public method chooses the copy-trade route or the
 * perpetual route from isCopy; the copy route uses TradingDataStore or the copy repository's api
 * and carries the portfolio id, and the perpetual route uses TradePerpetualRepository. Each method
 * builds the request, composes it with the activity's lifecycle transformer and subscribes a
 * one-shot observer from this package. Every observer receives this manager for its
 * messageShowManager, along with the activity and the caller's onDone and onError. All fields are
 * injected vals and no call stores anything, so the methods can run in any order.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OpenOrderType
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * One instance per activity. Sends the chart's order requests (perpetual, or copy with a portfolio
 * id); each result goes to onDone, and a failure's message to onError.
 */
@ActivityScoped
class ChartOrderManager @Inject constructor(
    val tradePerpetualRepository: TradePerpetualRepository,
    val copyTradingDataStore: CopyTradingRepository,
    val observableHelper: ObservableHelper,
    val exceptionManager: ExceptionManager,
    val messageShowManager: MessageShowManager,
    val stringsManager: StringsManager,
    val mTradeRepo: TradingDataStore
) {
    /** Asks to confirm, then cancels orderId when it is among the chart's open orders. */
    fun cancelOrder(act: ChartInfoAct, orderId: String, isCopy: Boolean, portId: String?, onDone: ChartInfoActTask, onError: ChartInfoActCallback) {
        // The method returns without showing a dialog, and neither onDone nor onError runs, when
        // the binding, the trading panel or its open-order list is null, or when no entry has this
        // order_id.
        val order = act.stubBinding?.tradingInterfacePanel?.openOrderList?.find { it.order_id == orderId } ?: return
        // act is passed twice: once to scope the request's lifecycle and once as the activity
        // where the observer shows its error tip.
        MakeSureCancleOrderDialog(act.supportFragmentManager, order, CancelOrderPopCallback(isCopy, portId, order, this, act, onDone, act, onError))
            .showIfNotDestroyed(act)
    }

    /** Edits price (unless -1) and size of a plain open order. */
    @Suppress("UNCHECKED_CAST")
    fun updateCommonOrder(act: ChartInfoAct, data: PlaceOrderEntity, isCopy: Boolean, portId: String?, onDone: ChartInfoActTask, onError: ChartInfoActCallback) {
        // posId is the id of the order being edited; when it is null, nothing is sent and no
        // callback runs.
        val orderId = data.posId ?: return
        if (isCopy) {
            // The copy request also carries portId, which may be null.
            val req = CopyTradeChangeOrderReq(portId, orderId)
            // A price of -1.0 leaves the price field unassigned, so only the size changes. Any
            // other price is sent as its Double text; for example, 25000.5 becomes 25000.5 as a
            // string.
            if (data.price != -1.0) req.price = data.price.toString()
            req.amount = data.size
            (mTradeRepo.editOrder(WebRequest(req)) as Observable<WebRequestResponse<CopyTradeChangeOrderRsp>>)
                .compose(observableHelper.lifecycleTransformer(act, null))
                .subscribe(UpdateCommonOrderCopyObserver(onDone, this, act, onError, exceptionManager))
        } else {
            // The perpetual request has no portfolio id; apart from that, it fills the same fields
            // under the same -1.0 rule.
            val req = TradeChangeOrderReq(orderId)
            req.amount = data.size
            if (data.price != -1.0) req.price = data.price.toString()
            tradePerpetualRepository.editOrder(req).compose(observableHelper.lifecycleTransformer(act, null))
                .subscribe(UpdateCommonOrderPerpObserver(onDone, this, act, onError, exceptionManager))
        }
    }

    /** Moves the trigger price of a TP/SL order; the size keeps the instrument's volume accuracy. */
    @Suppress("UNCHECKED_CAST")
    fun updateTpslOrder(act: ChartInfoAct, data: PlaceOrderEntity, instrument: Instrument?, isCopy: Boolean, portId: String?, onDone: ChartInfoActTask, onError: ChartInfoActCallback) {
        val orderId = data.posId ?: return
        // The size is formatted with the instrument's volume accuracy before either request is
        // built; a null instrument passes a null accuracy to showWithAccuracy.
        val amount = stringsManager.showWithAccuracy(instrument?.volumeAccuracy, data.size)
        if (isCopy) {
            val req = CopyTradeChangeOrderReq(portId, orderId)
            // Unlike updateCommonOrder, there is no -1.0 check here: the price is always sent as
            // the trigger price.
            req.triggerPrice = data.price.toString()
            req.amount = amount
            (mTradeRepo.editOrder(WebRequest(req)) as Observable<WebRequestResponse<CopyTradeChangeOrderRsp>>)
                .compose(observableHelper.lifecycleTransformer(act, null))
                .subscribe(UpdateTpslOrderCopyObserver(onDone, this, act, onError, exceptionManager))
        } else {
            val req = TradeChangeOrderReq(orderId)
            // The perpetual request names this field trigger_price, while the copy request uses
            // triggerPrice.
            req.trigger_price = data.price.toString()
            req.amount = amount
            tradePerpetualRepository.editOrder(req).compose(observableHelper.lifecycleTransformer(act, null))
                .subscribe(UpdateTpslOrderPerpObserver(onDone, this, act, onError, exceptionManager))
        }
    }

    /** Adds TP/SL to a position from the TP/SL panel. */
    @Suppress("UNCHECKED_CAST")
    fun makeKLineTPSLOrder(act: ChartInfoAct, req: PositionMakeTPSLReq, isCopy: Boolean, portId: String?, onDone: ChartInfoActTask, onError: ChartInfoActCallback) {
        if (isCopy) {
            // The caller's req is changed in place to carry portId before the copy request is
            // sent; the perpetual branch sends req as it came.
            req.portfolioId = portId
            (mTradeRepo.addTpsl(WebRequest(req)) as Observable<WebRequestResponse<Any>>)
                .compose(observableHelper.lifecycleTransformer(act, null))
                .subscribe(KLineTpslOrderObserver1(onDone, this, act, onError, exceptionManager))
        } else {
            tradePerpetualRepository.addPositionTpsl(req).compose(observableHelper.lifecycleTransformer(act, null))
                .subscribe(KLineTpslOrderObserver2(onDone, this, act, onError, exceptionManager))
        }
    }

    /**
     * Adds a TP or SL dragged out of a position line, capped at the still uncovered size. With
     * nothing left to cover no request is sent and onNotice gets the tip naming the instrument.
     */
    @Suppress("UNCHECKED_CAST")
    fun makeKLineTPSLOrder(act: ChartInfoAct, data: PlaceOrderEntity, instrumentName: String?, showName: String?, isCopy: Boolean, portId: String?, onDone: ChartInfoActTask, onError: ChartInfoActCallback, onNotice: ChartInfoActCallback) {
        // A null instrument name or position side ends the call silently, before any notice or
        // request.
        val name = instrumentName ?: return
        val side = data.positionSide ?: return
        // Only copy requests carry portId.
        val req = PositionMakeTPSLReq(name, side, if (isCopy) portId else null)
        // Any order type other than SL is treated as a take-profit.
        val isSL = data.openOrderType == OpenOrderType.SL
        val available = if (isSL) data.slAvailable else data.tpAvailable
        // When the chosen side's available size equals 0, the tip has {symbol} replaced by
        // showName (or by nothing when showName is null). The tip goes to onNotice, not onError,
        // and no request is sent.
        if (NumberUtils.equal(available, "0")) {
            onNotice.invoke(act.getString(R.string.kline_tpsl_tip).replace("{symbol}", showName ?: ""))
            return
        }
        // The sent size is the smaller of the dragged size and the available size; for example, a
        // size of 5 with 3 available sends 3. A null from min sends 0.
        val amount = NumberUtils.min(data.size, available) ?: "0"
        // Only the dragged side is filled in, with its type set to 2; the other side's fields stay
        // as the constructor left them.
        if (isSL) {
            req.stopLossAmount = amount
            req.stopLossPrice = data.price.toString()
            req.stopLossType = 2
        } else {
            req.takeProfitAmount = amount
            req.takeProfitPrice = data.price.toString()
            req.takeProfitType = 2
        }
        if (isCopy) {
            (mTradeRepo.addTpsl(WebRequest(req)) as Observable<WebRequestResponse<Any>>)
                .compose(observableHelper.lifecycleTransformer(act, null))
                .subscribe(KLineTpslOrderObserver3(onDone, this, act, onError, exceptionManager))
        } else {
            tradePerpetualRepository.addPositionTpsl(req).compose(observableHelper.lifecycleTransformer(act, null))
                .subscribe(KLineTpslOrderObserver4(onDone, this, act, onError, exceptionManager))
        }
    }

    /** Places a copy-trade order; open/close view types set position side and direction. */
    fun makeCopyOrder(act: ChartInfoAct, params: CopyTradeMakeOrderReq, onDone: ChartInfoActTask, onError: ChartInfoActCallback) {
        // The device vibrates before the request is sent, so it vibrates whatever the outcome.
        VibrateUtils.vibrate()
        // Open types buy long or sell short, and close types sell long or buy short. Any other
        // view type keeps the position_side and direction that params already holds.
        when (params.makeOrderViewType) {
            MakeOrderViewType.OpenLong -> { params.position_side = "LONG"; params.direction = "buy" }
            MakeOrderViewType.OpenShort -> { params.position_side = "SHORT"; params.direction = "sell" }
            MakeOrderViewType.CloseLong -> { params.position_side = "LONG"; params.direction = "sell" }
            MakeOrderViewType.CloseShort -> { params.position_side = "SHORT"; params.direction = "buy" }
            else -> {}
        }
        // This call skips TradingDataStore and posts straight through the copy repository's api,
        // at the URL built by its urlManager.
        copyTradingDataStore.api.submitCopyTradeOrder2(copyTradingDataStore.urlManager.buildApiUrl("private/copy/trade/order/place"), WebRequest(params)).compose(observableHelper.lifecycleTransformer(act, null))
            .subscribe(MakeCopyOrderObserver(onDone, this, act, onError, exceptionManager))
    }
}
