/*
 * Wraps TradePerpetualService so that callers pass plain arguments or ready request objects
 * instead of URLs and envelopes. Each method follows the same steps. It builds an absolute URL
 * from a relative API path with UrlManager.buildApiUrl, then builds or forwards the request entity
 * and wraps it in WebRequest. It then returns the service's Observable untouched. The repository
 * does not subscribe, retry, cache or map responses, so threading and error handling stay with
 * whoever subscribes. The only logic beyond this assembly is the optional page size, the paging
 * envelope for closed positions and turning MarginModeType into the string sent to the server.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PriceWarnTypeListRsp
import com.ixberel.exchange.future.common.appConfig.data.entity.PositionTPSLEntityRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPriceWarnEntity
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PriceWarnListRsp
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.common.trade.data.entity.CancelOrderRsp
import com.ixberel.exchange.future.common.trade.data.entity.ClearPositionRsp
import com.ixberel.exchange.future.common.trade.data.entity.CloseAllPositionReq
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.common.trade.data.entity.QryUserClosedOrderHistoryRsp
import com.ixberel.exchange.future.common.trade.data.entity.QryUserOrderHistoryRsp
import com.ixberel.exchange.future.common.trade.data.entity.QryUserTraderHistoryRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeMarginModeReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePerpOrderTpslReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePerpetualLeverage
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePperpetualMargin
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePperpetualMarginAuto
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePperpetualMarginAutoRsp
import com.ixberel.exchange.future.trade.trade_perp.data.remote.TradePerpetualService
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancleOrderReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ClosePositionReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryUserOrderHistoryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryUserTradeHistoryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ReversalPositionReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserOrderHistoryParams
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserTradeHistoryParams

import io.reactivex.rxjava3.core.Observable

@Singleton
class TradePerpetualRepository @Inject constructor(val service: TradePerpetualService, mUrlManager: UrlManager){
    /**
     * The constructor takes UrlManager as a plain parameter and stores it here. Every method takes
     * its endpoint address from urlManager, so the base address used by all calls depends only on
     * how buildApiUrl resolves relative paths.
     */
    val urlManager=mUrlManager

    /**
     * The page is sent as current_page. A null page_size leaves the value set by
     * QryUserTradeHistoryReq in place.
     */
    fun queryUserTradePageHistory(params: UserTradeHistoryParams, page:Int, page_size:Int?
    ):Observable<WebRequestResponse<QryUserTraderHistoryRsp>>{
        val req = QryUserTradeHistoryReq(current_page = page, params = params)
        // Overwrites the page size only when the caller gives one. For example, page=3 with
        // page_size=50 sends 50, and page=3 with null sends QryUserTradeHistoryReq's own value.
        page_size?.let {
            req.page_size=it
        }
        var url=urlManager.buildApiUrl("private/get_user_trade_page")
        val request = WebRequest(req,)
        return service.queryUserTradeHistory(url,request)
    }

    /**
     * Unlike the trade-history query, this method cannot override the page size, so every page
     * uses the size that QryUserOrderHistoryReq sets.
     */
    fun queryUserOrderHistory(params: UserOrderHistoryParams, page: Int
    ):Observable<WebRequestResponse<QryUserOrderHistoryRsp>>{
        val req = QryUserOrderHistoryReq(current_page = page,params = params)
        var url=urlManager.buildApiUrl("private/get_user_order_history_page")
        val request = WebRequest(req)
        return service.queryUserOrderHistory(url,request)
    }

    fun queryClosedOrderHistory(params: UserOrderHistoryParams, page: Int
    ):Observable<WebRequestResponse<QryUserClosedOrderHistoryRsp>>{
        // The closed-position endpoint expects the PageRequest envelope, and the page is set
        // through currentPage on it instead of through a constructor argument.
        var req= PageRequest(params)
        req.currentPage=page
        var url=urlManager.buildApiUrl("private/get_position_close_history")
        val request = WebRequest(req)
        return service.queryClosedOrderHistory(url,request)
    }

    fun reversePosition(instrument:String,amount:String,posSide:String,enabled:Boolean
    ):Observable<WebRequestResponse<Any>>{
        var url=urlManager.buildApiUrl("private/position_reverse")
        // The arguments go in the order amount, instrument, enabled, posSide, which differs from
        // this method's own parameter order. Because amount and instrument are both Strings,
        // swapping them would still compile, so any change must match ReversalPositionReq's
        // declared order.
        val request = WebRequest(ReversalPositionReq(amount,instrument,enabled,posSide))
        return service.reversePosition(url,request)
    }

    /**
     * Resolves to the same MakeOrderEntityRsp that order placement returns, so callers can treat a
     * close like a newly placed order.
     */
    fun closePosition(instrument:String,positionSide:String,price:String?,amount:String,closeType:String
    ):Observable<WebRequestResponse<MakeOrderEntityRsp>>{
        var url=urlManager.buildApiUrl("private/close_position")
        // ClosePositionReq is (instrument_name, price, amount, type, pos_id): the close type goes in
        // type; it has no position-side field.
        val request = WebRequest(ClosePositionReq(instrument,price,amount,closeType,null))
        return service.closePosition(url,request)
    }

    fun editOrder(req: TradeChangeOrderReq
    ):Observable<WebRequestResponse<TradeChangeOrderRsp>>{
        var url=urlManager.buildApiUrl("private/edit")
        val request = WebRequest(req)
        return service.editOrder(url,request)
    }

    fun makeBuyOrder(req: MakeOrderReq
    ):Observable<WebRequestResponse<MakeOrderEntityRsp>>{
        // The only difference from makeSellOrder is this path. The same MakeOrderReq is forwarded
        // untouched.
        var url=urlManager.buildApiUrl("private/buy")
        val request = WebRequest(req)
        return service.makeBuyOrder(url,request)
    }


    fun makeSellOrder(req: MakeOrderReq
    ):Observable<WebRequestResponse<MakeOrderEntityRsp>>{
        var url=urlManager.buildApiUrl("private/sell")
        val request = WebRequest(req)
        return service.makeSellOrder(url,request)
    }

    /**
     * All three filters are nullable and are forwarded unchanged, so the request can carry nulls
     * for any of them.
     */
    fun getTpslListOrder(posId: String?, instrumentName: String?, positionSide: String?
    ):Observable<WebRequestResponse<PositionTPSLEntityRsp>>{
        var url=urlManager.buildApiUrl("private/perpetual/trade/position/getTpslOrder")
        return service.getPositionTpslList(url,WebRequest(GetPositionTpslListReq(posId,instrumentName,positionSide)))
    }

    /**
     * No request object is built, because the service method for the alert type list has no body.
     */
    fun requestPriceTypeList():Observable<WebRequestResponse<ArrayList<PriceWarnTypeListRsp>>>{
        var url=urlManager.buildApiUrl("private/priceAlert/typeList")
        return service.getPriceWarnTypeList(url)
    }

    fun getPriceWarnList(req: GetPriceWarnEntity
    ):Observable<WebRequestResponse<ArrayList<PriceWarnListRsp>>>{
        var url=urlManager.buildApiUrl("private/priceAlert/list")
        return service.getPriceWarnList(url,WebRequest(req))
    }

    fun cancelOrder(orderId: String
    ):Observable<WebRequestResponse<CancelOrderRsp>>{
        var url=urlManager.buildApiUrl("private/cancel")
        // The bare order id is wrapped in CancleOrderReq. No check for an empty or blank id
        // happens before sending.
        val request = WebRequest(CancleOrderReq(orderId))
        return service.cancelOrder(url,request)
    }

    fun changeMarginMode(instrument_name:String,marginMode: MarginModeType
    ):Observable<WebRequestResponse<Any>>{
        // Maps the enum to the string the server receives: Cross gives "Cross", Isolated gives
        // "Isolate", and every other MarginModeType value falls through to "Multi". Adding a new
        // enum constant would therefore silently send "Multi" until this mapping is extended.
        var margin_type=if (marginMode== MarginModeType.Cross)"Cross" else if (marginMode== MarginModeType.Isolated)"Isolate" else {"Multi"}
        var url=urlManager.buildApiUrl("private/adjust_perpetual_margin_type")
        val request = WebRequest(TradeChangeMarginModeReq(instrument_name,margin_type))
        return service.changeMarginMode(url,request)
    }


    /**
     * The flag turns automatic margin top-up on or off for one instrument and position side. The
     * Boolean is sent as it is.
     */
    fun changeAutoIncreaseMargin(instrument:String,positionSide:String,autoIncreaseMargin:Boolean
    ):Observable<WebRequestResponse<TradeChangePperpetualMarginAutoRsp>>{
        var url=urlManager.buildApiUrl("private/perpetual/trade/position/autoIncreaseIsolateMargin")
        val request = WebRequest(TradeChangePperpetualMarginAuto(instrument,positionSide,autoIncreaseMargin))
        return service.changeAutoIncreaseMargin(url,request)
    }

    /**
     * The leverage is a String and is not parsed or range-checked here. A null positionSide is
     * forwarded unchanged.
     */
    fun changeLeverage(instrument_name:String,leverage:String,positionSide:String?
    ):Observable<WebRequestResponse<Any>>{
        var url=urlManager.buildApiUrl("private/adjust_perpetual_leverage")
        val request = WebRequest(TradeChangePerpetualLeverage(instrument_name,leverage,positionSide))
        return service.changeLeverage(url,request)
    }

    /**
     * The amount is passed as a String with no numeric validation. Its sign, format and limits are
     * left for the server to check.
     */
    fun changeMargin(instrument_name: String, amount: String, positionSide: String ): Observable<WebRequestResponse<Any>> {
        var url=urlManager.buildApiUrl("private/adjust_perpetual_margin")
        val request = WebRequest(TradeChangePperpetualMargin(instrument_name,amount,positionSide))
        return service.changeMargin(url,request)
    }

    // path inferred from SwitchSingleAndBilateralPop.switchSingleAndBilateral (service setPlaceOrderType) and its sibling paths
    fun switchSingleAndBilateral(dualSidePosition: Boolean): Observable<WebRequestResponse<Any>> =
        service.setPlaceOrderType(urlManager.buildApiUrl("private/adjust_perpetual_place_order_type"), WebRequest(com.ixberel.exchange.future.common.appConfig.data.entity.PlaceOrderTypeEntityReq(dualSidePosition)))

    fun addPositionTpsl(req: PositionMakeTPSLReq
    ):Observable<WebRequestResponse<Any>>{
        var url=urlManager.buildApiUrl("private/perpetual/trade/position/addTpsl")
        val request = WebRequest(req)
        return service.addPositionTpsl(url,request)
    }

    /** Order-level take-profit/stop-loss edit; path follows the copy-trade "order/tpsl" one. */
    fun changeOrderTpsl(req: TradeChangePerpOrderTpslReq
    ):Observable<WebRequestResponse<Any>>{
        // This call shares the "private/perpetual/trade" path family with the position TP/SL
        // endpoints but targets orders. The caller's request entity is forwarded unchanged.
        var url=urlManager.buildApiUrl("private/perpetual/trade/order/tpsl")
        val request = WebRequest(req)
        return service.changeOrderTpsl(url,request)
    }

    // path inferred from TradePerpetualService.closeAllPositions and its sibling paths
    fun closeAllPosition(req: CloseAllPositionReq?
    ):Observable<WebRequestResponse<ClearPositionRsp?>>{
        var url=urlManager.buildApiUrl("private/perpetual/trade/position/closeAll")
        // The req argument may be null and is wrapped as it is, so the body then holds a
        // WebRequest with no inner request. The reply payload is nullable as well.
        return service.closeAllPositions(url,WebRequest<CloseAllPositionReq>(req))
    }

}
