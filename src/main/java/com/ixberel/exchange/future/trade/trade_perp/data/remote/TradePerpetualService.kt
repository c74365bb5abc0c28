/*
 * Declares the Retrofit HTTP endpoints for perpetual-contract trading: placing, editing and
 * cancelling orders, closing and reversing positions, margin, leverage and margin mode,
 * take-profit/stop-loss orders, price alerts and order and trade history. No method names a path
 * in its annotation. The full address always arrives through the @Url argument, which
 * TradePerpetualRepository builds with UrlManager. Every call except the price-alert type list
 * sends its request object wrapped in WebRequest, and every reply is read as WebRequestResponse
 * around a typed payload, or Any where the payload is not modelled. Because each method returns an
 * RxJava Observable, the request is only sent when something subscribes.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.remote

import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.appConfig.data.entity.PlaceOrderTypeEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.PositionTPSLEntityRsp
import com.ixberel.exchange.future.common.trade.data.entity.CancelOrderRsp
import com.ixberel.exchange.future.common.trade.data.entity.ClearPositionRsp
import com.ixberel.exchange.future.common.trade.data.entity.CloseAllPositionReq
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.common.trade.data.entity.QryTradeHistoryRsp
import com.ixberel.exchange.future.common.trade.data.entity.QryUserClosedOrderHistoryRsp
import com.ixberel.exchange.future.common.trade.data.entity.QryUserOrderHistoryRsp
import com.ixberel.exchange.future.common.trade.data.entity.QryUserTraderHistoryRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.AddPriceWarnReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.CancelAllPositionTpslReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.CancelAllPositionTpslRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.DeletePriceWarnReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPriceWarnEntity
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PriceWarnListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PriceWarnTypeListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeMarginModeReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePerpOrderTpslReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePerpetualLeverage
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePperpetualMargin
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePperpetualMarginAuto
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePperpetualMarginAutoRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancelByInstru
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancleOrderReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ClosePositionReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryUserOrderHistoryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryUserTradeHistoryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ReversalPositionReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.TradeAreaReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserOrderHistoryParams

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface TradePerpetualService {

    /**
     * Returns one page of the user's trade fills. The page number and page size travel inside the
     * QryUserTradeHistoryReq body, not as query parameters.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryUserTradeHistory(
        @Url url:String,
        @Body req:WebRequest<QryUserTradeHistoryReq>
    ):Observable<WebRequestResponse<QryUserTraderHistoryRsp>>

    /**
     * Returns one page of order history, with paging carried in QryUserOrderHistoryReq. Its reply
     * type differs from queryClosedOrderHistory, although both are filled from
     * UserOrderHistoryParams.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryUserOrderHistory(
        @Url url:String,
        @Body req:WebRequest<QryUserOrderHistoryReq>
    ):Observable<WebRequestResponse<QryUserOrderHistoryRsp>>

    /**
     * Trade lookup by an id carried in QryTradeHistoryByIDReq. The reply is QryTradeHistoryRsp,
     * not the paged QryUserTraderHistoryRsp.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryTradeHistoryById(
        @Url url:String,
        @Body req:WebRequest<QryTradeHistoryByIDReq>
    ):Observable<WebRequestResponse<QryTradeHistoryRsp>>
    /**
     * Buy and sell use the same MakeOrderReq body and MakeOrderEntityRsp reply, so only the URL
     * the caller passes sets which endpoint receives the order.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun makeBuyOrder(
        @Url url:String,
        @Body req:WebRequest<MakeOrderReq>
    ):Observable<WebRequestResponse<MakeOrderEntityRsp>>

    /**
     * The payload is read as Any, so callers can rely only on the fields of WebRequestResponse
     * itself, not on a typed result.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun cancelByInstrument(
        @Url url:String,
        @Body req:WebRequest<CancelByInstru>
    ):Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun changeTradeArea(
        @Url url:String,
        @Body req:WebRequest<TradeAreaReq>
    ):Observable<WebRequestResponse<Any>>

    /**
     * Sell counterpart of makeBuyOrder, with an identical signature.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun makeSellOrder(
        @Url url:String,
        @Body req:WebRequest<MakeOrderReq>
    ):Observable<WebRequestResponse<MakeOrderEntityRsp>>

    /**
     * Unlike most mutating calls here, a cancel returns a typed CancelOrderRsp payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun cancelOrder(
        @Url url:String,
        @Body req:WebRequest<CancleOrderReq>)
    :Observable<WebRequestResponse<CancelOrderRsp>>


    /**
     * Returns a typed TradeChangePperpetualMarginAutoRsp, while the manual margin change in
     * changeMargin gets only Any.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun changeAutoIncreaseMargin(
        @Url url:String,
        @Body req:WebRequest<TradeChangePperpetualMarginAuto>)
    :Observable<WebRequestResponse<TradeChangePperpetualMarginAutoRsp>>

    /**
     * The reply is a single PositionTPSLEntityRsp rather than a list type, so any list of orders
     * sits inside that entity.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getPositionTpslList(
        @Url url:String,
        @Body req:WebRequest<GetPositionTpslListReq>)
            :Observable<WebRequestResponse<PositionTPSLEntityRsp>>
    @Headers("Content-Type: application/json")
    @POST
    fun addPositionTpsl(
        @Url url:String,
        @Body req:WebRequest<PositionMakeTPSLReq>)
            :Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun changeMarginMode(
        @Url url:String,
        @Body req:WebRequest<TradeChangeMarginModeReq>)
    :Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun reversePosition(
        @Url url:String,
        @Body req:WebRequest<ReversalPositionReq>)
    :Observable<WebRequestResponse<Any>>

    /**
     * The payload is an ArrayList of alerts. An empty list is a valid reply and is distinct from a
     * null payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getPriceWarnList(
        @Url url:String,
        @Body req:WebRequest<GetPriceWarnEntity>
    ):Observable<WebRequestResponse<ArrayList<PriceWarnListRsp>>>


    @Headers("Content-Type: application/json")
    @POST
    fun setPlaceOrderType(
        @Url url:String,
        @Body req:WebRequest<PlaceOrderTypeEntityReq>
    ):Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun cancelAllPositionTpsl(
        @Url url:String,
        @Body req:WebRequest<CancelAllPositionTpslReq>
    ):Observable<WebRequestResponse<CancelAllPositionTpslRsp>>


    /**
     * Only this call nests its parameters in PageRequest inside WebRequest, so its JSON body has
     * one more level than the other history queries.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryClosedOrderHistory(
        @Url url:String,
        @Body req:WebRequest<PageRequest<UserOrderHistoryParams>>
    ):Observable<WebRequestResponse<QryUserClosedOrderHistoryRsp>>


    @Headers("Content-Type: application/json")
    @POST
    fun editOrder(
        @Url url:String,
        @Body req:WebRequest<TradeChangeOrderReq>
    ):Observable<WebRequestResponse<TradeChangeOrderRsp>>

    /**
     * Closing a position is answered like a new order, with MakeOrderEntityRsp.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun closePosition(
        @Url url:String,
        @Body req:WebRequest<ClosePositionReq>
    ):Observable<WebRequestResponse<MakeOrderEntityRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun addPriceWarn(
        @Url url:String,
        @Body req:WebRequest<AddPriceWarnReq>
    ):Observable<WebRequestResponse<Any>>


    @Headers("Content-Type: application/json")
    @POST
    fun changeLeverage(
        @Url url:String,
        @Body req:WebRequest<TradeChangePerpetualLeverage>
    ):Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun getPriceWarnTypeList(
        @Url url:String

    ):Observable<WebRequestResponse<ArrayList<PriceWarnTypeListRsp>>>

    @Headers("Content-Type: application/json")
    @POST
    fun deletePriceWarn(
        @Url url:String,
        @Body req:WebRequest<DeletePriceWarnReq>
    ):Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun changeOrderTpsl(
        @Url url:String,
        @Body req:WebRequest<TradeChangePerpOrderTpslReq>
    ):Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun changeMargin(
        @Url url:String,
        @Body req:WebRequest<TradeChangePperpetualMargin>
    ):Observable<WebRequestResponse<Any>>

    /**
     * The payload type is nullable, so a successful response may carry no ClearPositionRsp, and
     * callers must handle null.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun closeAllPositions(
        @Url url:String,
        @Body req:WebRequest<CloseAllPositionReq>
    ):Observable<WebRequestResponse<ClearPositionRsp?>>


}
