/*
 * Wraps calls to TradeService for trading, copy trading, home screen data, reward cards, banners
 * and price alerts, with one repository method per call. Every method joins mUrlManager.baseUrl
 * with an "api/v1/..." path and passes TradeService a WebRequest whose method field holds a route
 * string, then returns the service's Observable as it is. Some methods wrap a bare request object
 * in a new WebRequest. Others take a WebRequest the caller has already built and set its method in
 * place. Beyond the two injected collaborators, the class keeps no state between calls, so its
 * methods can be called in any order.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.data.BaseRepository
import com.ixberel.exchange.future.common.appConfig.data.remote.TradeService
import com.ixberel.exchange.future.common.trade.data.entity.CancelOrderRsp
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.common.trade.data.entity.QryTradeHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.ConfirmViewingReq
import com.ixberel.exchange.future.copy.data.entity.CopiedCurrentPositionsRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelTPSLReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeLeverageReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginTypeReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangePerpOrderTpslReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradePositionSTPLReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTransferReq
import com.ixberel.exchange.future.copy.data.entity.DepositWithdrawReq
import com.ixberel.exchange.future.copy.data.entity.DepositsAndWithdrawalsListResult
import com.ixberel.exchange.future.copy.data.entity.GetAdBanner
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.copy.data.entity.WhetherDisplayBannerReq
import com.ixberel.exchange.future.home.data.entity.GetHomeList
import com.ixberel.exchange.future.home.data.entity.GetUnOpen
import com.ixberel.exchange.future.home.data.entity.GetUserInRiskInfo
import com.ixberel.exchange.future.home.data.entity.QryHotSearchItem
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityReq
import com.ixberel.exchange.future.rewards.data.entity.claimRewardsEntity
import com.ixberel.exchange.future.trade.trade_perp.data.entity.AddPriceWarnReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.CancelAllCopyPositionTpslReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.DeletePriceWarnReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetCopyPositionTpslListReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetCopyPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancleOrderReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ClosePositionReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryOpenOrderByCurrencyReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryOrderHistoryByCurrencyReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerResult
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntityReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntityRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.shortNetWork.entity.GetBannerReq
import com.ixberel.exchange.netWork.shortNetWork.entity.HomeMarketListReq

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

import javax.inject.Inject

/**
 * Both dependencies come in through constructor injection. mService performs the HTTP calls and
 * mUrlManager supplies the host prefix. mUrlManager.baseUrl is read again on every call rather
 * than cached, so each request uses whatever value it holds at that moment.
 */
class TradeRepository @Inject constructor(
    private val mService: TradeService,
    private val mUrlManager: UrlManager
) : BaseRepository {

    //    购买
    fun buy(req: MakeOrderReq): Observable<WebRequestResponse<MakeOrderEntityRsp>> {
        // The path is appended with no separator, so the URL is well formed only if baseUrl ends
        // in "/". For example, a base ending in ".../" becomes ".../api/v1/private/buy". The
        // method field repeats the path without the "api/v1/" prefix, and the other methods follow
        // the same pattern.
        return mService.buy(mUrlManager.baseUrl + "api/v1/private/buy", WebRequest(req).apply { method = "private/buy" })
    }

    //    出售
    fun sell(req: MakeOrderReq): Observable<WebRequestResponse<MakeOrderEntityRsp>> {
        // This is built the same way as buy and takes the same MakeOrderReq type. Only the
        // endpoint and route string differ, so the order side is chosen by which method is called,
        // not by a field in the request.
        return mService.sell(mUrlManager.baseUrl + "api/v1/private/sell", WebRequest(req).apply { method = "private/sell" })
    }

    // 平仓
    fun closePosition(
        instrument_name: String,
        type: String,
        price: String?,
        amount: String,
        posID: String?,
    ): Observable<WebRequestResponse<MakeOrderEntityRsp>> {
        // ClosePositionReq takes its arguments in the order (instrument_name, price, amount, type,
        // posID), which differs from this method's parameter order. All of these are Strings, so a
        // swapped argument still compiles. Keep the constructor call matched by position when
        // editing. A null price or posID is passed through unchecked.
        return mService.closePosition(
            mUrlManager.baseUrl + "api/v1/private/close_position",
            WebRequest(ClosePositionReq(instrument_name, price, amount, type, posID)).apply { method = "private/close_position" }
        )
    }

    //    取消委托单
    fun cancleOrder(orderID: String): Observable<WebRequestResponse<CancelOrderRsp>> {
        // The single order ID is wrapped in CancleOrderReq here, so callers pass a plain String
        // instead of building the request object themselves.
        return mService.cancleOrder(mUrlManager.baseUrl + "api/v1/private/cancel", WebRequest(CancleOrderReq(orderID)).apply { method = "private/cancel" })
    }

    //    历史成交单
    fun qryTradeHistoryByID(req: QryTradeHistoryByIDReq): Observable<WebRequestResponse<QryTradeHistoryRsp>> {
        // Fetches the trades filled for one order. The caller supplies the complete
        // QryTradeHistoryByIDReq, and this method only adds the envelope and route.
        return mService.qryTradeHistoryByID(
            mUrlManager.baseUrl + "api/v1/private/get_user_trades_by_order",
            WebRequest(req).apply { method = "private/get_user_trades_by_order" }
        )
    }

    //    委托单历史
    fun qryOrderHistory(req: QryOrderHistoryByCurrencyReq): Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>> {
        // Both this method and qryOpenOrder return ArrayList<QryOpenOrderRsp>. Historical orders
        // and open orders are therefore parsed into the same entity type, and they differ only in
        // endpoint and route.
        return mService.qryOrderHistory(
            mUrlManager.baseUrl + "api/v1/private/get_order_history_by_currency",
            WebRequest(req).apply { method = "private/get_order_history_by_currency" }
        )
    }

    //    查询展示当前委托
    fun qryOpenOrder(req: QryOpenOrderByCurrencyReq): Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>> {
        // Same envelope pattern as qryOrderHistory, but aimed at the open orders endpoint.
        return mService.qryOpenOrder(
            mUrlManager.baseUrl + "api/v1/private/get_open_orders_by_currency",
            WebRequest(req).apply { method = "private/get_open_orders_by_currency" }
        )
    }

    //   查询 价格预警列表
    fun queryPriceWarnList() = mService.qryPriceWarnList(
        mUrlManager.baseUrl + "api/v1/private/priceAlert/list",
        WebRequest<Any>().apply { method = "private/priceAlert/list" }
    )

    //    bs列表查询
    fun qryBSList(req: BsEntityReq): Observable<WebRequestResponse<BsEntityRsp>> {
        // This and queryCopyKlineBuySell share the BsEntityReq and BsEntityRsp types. They differ
        // only in endpoint path and route string.
        return mService.qryBSList(
            mUrlManager.baseUrl + "api/v1/private/klineBuySell",
            WebRequest(req).apply { method = "private/klineBuySell" }
        )
    }

    //带单
    fun queryCopyKlineBuySell(req: BsEntityReq): Observable<WebRequestResponse<BsEntityRsp>> {
        // The route string here is "website/order/queryKlineBuySell", which is not the URL path
        // minus "api/v1/" as in most other methods. Change the URL and the route string
        // separately, since neither is derived from the other.
        return mService.queryCopyKlineBuySell(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/website/order/queryKlineBuySell",
            WebRequest(req).apply { method = "website/order/queryKlineBuySell" }
        )

    }


    /**
     * The caller builds the WebRequest. Because apply changes that same instance and returns it,
     * the caller's object has its method overwritten with this route. Reusing that object for
     * another call will carry whatever route was set last.
     */
    fun getCopyLeveragePosition(req: WebRequest<PositionConfigReq>): Observable<WebRequestResponse<ArrayList<PerpetualleveragePositionRsp>>> {
        // This is the same endpoint and route as getPerpLeveragePosition. The only difference is
        // that this one accepts a prebuilt envelope.
        return mService.getCopyLeveragePosition(
            mUrlManager.baseUrl + "api/v1/public/get_leverage_position",
            req.apply { method = "public/get_leverage_position" })

    }

    /**
     * Accepts a nullable PositionConfigReq and wraps it as it is. This class does not check for
     * null, so how a null body is sent depends on WebRequest and the service.
     */
    fun getPerpLeveragePosition(req: PositionConfigReq?): Observable<WebRequestResponse<ArrayList<PerpetualleveragePositionRsp>>> {
        // The request goes to mService.getPerpLeveragePosition, not the copy variant. Changing
        // either TradeService method only affects its own caller here.
        return mService.getPerpLeveragePosition(
            mUrlManager.baseUrl + "api/v1/public/get_leverage_position",
            WebRequest(req).apply { method = "public/get_leverage_position" }
        )

    }




    /**
     * 查询当前带单列表（带分页）
     */
    fun copiedCurrentPositions(req: WebRequest<PageRequest<PortfolioEntityReq>>):
            Observable<WebRequestResponse<CopiedCurrentPositionsRsp>> {
        // apply sets method on the caller's own WebRequest and returns the same reference. So
        // request and req are one object, and the page settings inside PageRequest stay exactly as
        // the caller set them.
        val request = req.apply {
            method = "copy/copier/copiedCurrentPositions"
        }
        // The route omits the "private/" segment that the URL carries. The copy-trading methods
        // below do the same, so the route is the URL path after "api/v1/private/".
        return mService.copiedCurrentPositions(
            mUrlManager.baseUrl + "api/v1/private/copy/copier/copiedCurrentPositions",
            request
        )
    }


    /**
     * 取消仓位的止盈止损
     */
    fun copyTradeCancelPositionTpsl(req: WebRequest<CopyTradeCancelTPSLReq>): Observable<WebRequestResponse<Any?>> {
        // The methods from here to copyTradeReversePosition repeat one shape. They stamp the route
        // onto the caller's envelope and post it to the matching "copy/trade/position/..." or
        // "copy/trade/order/..." URL. Most return an untyped WebRequestResponse<Any?>, so callers
        // can rely only on the response wrapper and not on a typed payload.
        val request = req.apply {
            method = "copy/trade/position/cancelTpsl"
        }
        return mService.copyTradeCancelPositionTpsl(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/position/cancelTpsl",
            request
        )
    }

    /**
     * 添加仓位的止盈止损
     */
    fun copyTradAddTpsl(req: WebRequest<PositionMakeTPSLReq>): Observable<WebRequestResponse<Any?>> {
        // Route and URL must stay paired. The service receives both, and this method is the only
        // place either is written for this call.
        val request = req.apply {
            method = "copy/trade/position/addTpsl"
        }
        return mService.copyTradAddTpsl(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/position/addTpsl",
            request
        )
    }

    /**
     * 全部止盈止损取消
     */
    fun copyTradeCancelAllPositionTpsl(req: WebRequest<CancelAllCopyPositionTpslReq>): Observable<WebRequestResponse<Any?>> {
        // This is the all-positions counterpart of copyTradeCancelPositionTpsl. Which positions
        // are affected is decided by the fields of CancelAllCopyPositionTpslReq, not by anything
        // set here.
        val request = req.apply {
            method = "copy/trade/position/cancelAllTpsl"
        }
        return mService.copyTradeCancelAllPositionTpsl(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/position/cancelAllTpsl",
            request
        )
    }

    /**
     * 查询仓位止盈止损
     */
    fun getAllCopyPositionTpslList(req: WebRequest<GetCopyPositionTpslListReq>): Observable<WebRequestResponse<GetCopyPositionTpslListRsp>> {
        // Unlike the neighbouring TP/SL calls, this one returns a typed
        // GetCopyPositionTpslListRsp. Callers can read the orders directly instead of casting an
        // Any? payload.
        val request = req.apply {
            method = "copy/trade/position/getTpslOrder"
        }
        return mService.getAllCopyPositionTpslList(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/position/getTpslOrder",
            request
        )
    }

    /**
     * 下止盈止损单
     */
    fun copyTradeSetTPSLOrder(
        req: WebRequest<CopyTradeChangePerpOrderTpslReq>,
    ): Observable<WebRequestResponse<Any?>> {
        // This works at the order level ("copy/trade/order/tpsl"), while copyTradeTPSLPosition
        // below works at the position level. They use different request types and different URLs.
        val request = req.apply {
            method = "copy/trade/order/tpsl"
        }
        return mService.copyTradeSetTPSLOrder(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/order/tpsl",
            request
        )
    }


    /**
     * 查询带单是否开启止盈止损权限
     */
    fun copyTradeQryTPSLOrder(req: WebRequest<String>): Observable<WebRequestResponse<Boolean>> {
        // The body type is a plain String rather than a request entity, and the result is parsed
        // as a Boolean.
        val request = req.apply {
            method = "copy/trade/order/queryTpsl"
        }
        return mService.copyTradeQryTPSLOrder(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/order/queryTpsl",
            request
        )
    }

    /**
     * 止盈止损（永续合约）
     */
    fun copyTradeTPSLPosition(req: WebRequest<CopyTradePositionSTPLReq>): Observable<WebRequestResponse<Any?>> {
        // This is the position-level TP/SL call, taking CopyTradePositionSTPLReq. Do not confuse
        // it with copyTradeSetTPSLOrder above.
        val request = req.apply {
            method = "copy/trade/position/tpsl"
        }


        return mService.copyTradeTPSLPosition(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/position/tpsl",
            request
        )
    }

    /**
     * 修改当前仓位杠杆（永续合约）
     */
    fun copyTradeChangeLeverage(req: WebRequest<CopyTradeChangeLeverageReq>): Observable<WebRequestResponse<Any?>> {
        // The new leverage value and its target travel entirely inside CopyTradeChangeLeverageReq.
        // This method adds nothing but the route.
        val request = req.apply {
            method = "copy/trade/position/changeLeverage"
        }


        return mService.copyTradeChangeLeverage(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/position/changeLeverage",
            request
        )
    }

    /**
     * 修改当前仓位保证金
     */
    fun copyTradeChangeMargin(req: WebRequest<CopyTradeChangeMarginReq>): Observable<WebRequestResponse<Any?>> {
        // Changes the margin amount on a position. Switching margin mode is handled separately by
        // copyTradeChangeMarginType, and auto top-up by copyTradeChangeMarginAuto.
        val request = req.apply {
            method = "copy/trade/position/changeMargin"
        }


        return mService.copyTradeChangeMargin(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/position/changeMargin",
            request
        )
    }


    /**
     * 修改带单自动追加
     */
    fun copyTradeChangeMarginAuto(req: WebRequest<CopyTradeChangeMarginAutoReq>): Observable<WebRequestResponse<CopyTradeChangeMarginAutoRsp>> {
        // This is one of the few position calls with a typed result
        // (CopyTradeChangeMarginAutoRsp). Its route and URL both end in autoIncreaseIsolateMargin.
        val request = req.apply {
            method = "copy/trade/position/autoIncreaseIsolateMargin"
        }


        return mService.copyTradeChangeMarginAuto(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/position/autoIncreaseIsolateMargin",
            request
        )
    }


    /**
     * 修改保证金类型
     */
    fun copyTradeChangeMarginType(req: WebRequest<CopyTradeChangeMarginTypeReq>): Observable<WebRequestResponse<Any?>> {
        // Takes CopyTradeChangeMarginTypeReq and posts to changeMarginType. Its result is untyped,
        // like copyTradeChangeMargin.
        val request = req.apply {
            method = "copy/trade/position/changeMarginType"
        }


        return mService.copyTradeChangeMarginType(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/position/changeMarginType",
            request
        )
    }


    /**
     * 平仓 （永续合约）
     */
    fun copyTradeClosePosition(req: WebRequest<CopyTradeClosePositionReq>): Observable<WebRequestResponse<Any?>> {
        // Closes a single position. copyTradeCloseAllPosition takes the same
        // CopyTradeClosePositionReq type but posts to "closeAll", so the choice between them
        // decides the scope.
        val request = req.apply {
            method = "copy/trade/position/close"
        }


        return mService.copyTradeClosePosition(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/position/close",
            request
        )
    }


    /**
     * 反手 （永续合约）
     */
    fun copyTradeReversePosition(req: WebRequest<CopyTradeReversePositionReq>): Observable<WebRequestResponse<CopyTradeReversePositionRsp>> {
        // The result is typed as CopyTradeReversePositionRsp. The other position mutations return
        // Any?.
        val request = req.apply {
            method = "copy/trade/position/reverse"
        }


        return mService.copyTradeReversePosition(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/position/reverse",
            request
        )
    }

    /**
     * The route is "copy/trade/position/queryUserConfig", but the URL path is
     * ".../copy/trade/website/position/queryUserConfig". The two are not derived from each other,
     * so edit them together.
     */
    fun queryUserConfig(req: WebRequest<UserConfigByPortfolioIdReq>): Observable<WebRequestResponse<UserConfigByPortfolioIdRsp>> {

        // As elsewhere, the method is set on the caller's envelope, which is returned as the same
        // object.
        val request = req.apply {
            method = "copy/trade/position/queryUserConfig"
        }

        return mService.queryUserConfig(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/website/position/queryUserConfig",
            request
        )
    }

    /**
     * 借入借出历史（带分页）
     */
    fun depositsAndWithdrawalsList(req: WebRequest<PageRequest<PortfolioEntityReq>>):
            Observable<WebRequestResponse<DepositsAndWithdrawalsListResult>> {
        // This is the only copy endpoint here under "api/v1/public/". Its paging comes from the
        // caller's PageRequest, and this method does not change it.
        val request = req.apply {
            method = "copy/depositsAndWithdrawalsList"
        }
        return mService.depositsAndWithdrawalsList(
            mUrlManager.baseUrl + "api/v1/public/copy/depositsAndWithdrawalsList",
            request
        )
    }

    /**
     * 借入借出保证金
     */
    fun depositWithdraw(req: WebRequest<DepositWithdrawReq>): Observable<WebRequestResponse<String>> {
        // Returns a plain String payload. This is the same response shape as the copier deposit,
        // withdraw and close-portfolio calls below.
        val request = req.apply {
            method = "copy/leader/depositWithdraw"
        }

        return mService.depositWithdraw(
            mUrlManager.baseUrl + "api/v1/private/copy/leader/depositWithdraw",
            request
        )
    }

    //查询账户带单资产

    fun queryPortfolioAsset(req: WebRequest<UserConfigByPortfolioIdReq>): Observable<WebRequestResponse<QueryPortfolioAssetRsp>> {


        // Here the route is set inline inside the service call. The effect is the same as the
        // separate request variable used elsewhere: the caller's WebRequest is changed in place.
        return mService.queryPortfolioAsset(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/website/asset/queryPortfolioAsset",
            req.apply { method = "copy/trade/website/asset/queryPortfolioAsset" })
    }

    //查询当前仓位


    fun queryCopyCurrentPosition(req: WebRequest<UserConfigByPortfolioIdReq>): Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>> {
        // The route begins with "website/" and drops the "copy/trade/" prefix that the URL
        // contains.
        val request = req.apply {
            method = "website/position/queryCurrentPosition"
        }
        return mService.queryCopyCurrentPosition(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/website/position/queryCurrentPosition",
            request
        )
    }

    //查询当前委托

    fun queryCopyOpenOrder(req: WebRequest<UserConfigByPortfolioIdReq>): Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>> {
        // This returns the same ArrayList<QryOpenOrderRsp> shape as qryOpenOrder, so copy orders
        // and regular orders can be shown by the same code.
        val request = req.apply {
            method = "website/order/queryOpenOrder"
        }
        return mService.queryCopyOpenOrder(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/website/order/queryOpenOrder",
            request
        )
    }

    /*撤销订单*/
    fun copyTradeCancel(
        req: WebRequest<CopyTradeCancelOrderReq>,
    ): Observable<WebRequestResponse<CopyTradeCancelOrderRsp>> {
        // Cancel and cancelAll both take CopyTradeCancelOrderReq and return
        // CopyTradeCancelOrderRsp. The scope of the call is chosen only by which method, and so
        // which URL, is used.
        val request = req.apply {
            method = "copy/trade/order/cancel"
        }
        return mService.copyTradeCancel(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/order/cancel",
            request
        )
    }

    //   全部撤销
    fun copyTradeCancelAll(req: WebRequest<CopyTradeCancelOrderReq>): Observable<WebRequestResponse<CopyTradeCancelOrderRsp>> {
        // Sends the same request type as copyTradeCancel to the "cancelAll" endpoint.
        val request = req.apply {
            method = "copy/trade/order/cancelAll"
        }
        return mService.copyTradeCancelAll(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/order/cancelAll",
            request
        )
    }

    //    修改当前委托订单
    fun copyTradeEditOrder(req: WebRequest<CopyTradeChangeOrderReq>): Observable<WebRequestResponse<CopyTradeChangeOrderRsp>> {
        // The changed order fields come entirely from CopyTradeChangeOrderReq, and the result is
        // typed as CopyTradeChangeOrderRsp.
        val request = req.apply {
            method = "copy/trade/order/edit"
        }
        return mService.copyTradeEditOrder(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/order/edit",
            request
        )
    }

    //    一键全部平仓
    fun copyTradeCloseAllPosition(
        req: WebRequest<CopyTradeClosePositionReq>,
    ): Observable<WebRequestResponse<Any?>> {
        // Shares its request type with copyTradeClosePosition. Only the "closeAll" URL and route
        // differ.
        val request = req.apply {
            method = "copy/trade/position/closeAll"
        }
        return mService.copyTradeCloseAllPosition(
            mUrlManager.baseUrl + "api/v1/private/copy/trade/position/closeAll",
            request
        )
    }

    //    跟单-关闭组合
    fun stuClosePortfolio(req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<String>> {
        // Takes the same PortfolioEntityReq type that the paged queries wrap in PageRequest, but
        // here it is sent directly as the body.
        val request = req.apply {
            method = "copy/copier/closePortfolio"
        }
        return mService.stuClosePortfolio(
            mUrlManager.baseUrl + "api/v1/private/copy/copier/closePortfolio",
            request
        )
    }


    //    跟单-跟单用户存入资金
    fun studentDepositAsset(
        req: WebRequest<CopyTransferReq>,
    ): Observable<WebRequestResponse<String>> {
        // Deposit and withdraw use the same CopyTransferReq type. The direction of the transfer is
        // decided by the method called, not by a field set here.
        val request = req.apply {
            method = "copy/copier/deposit"
        }
        return mService.studentDepositAsset(
            mUrlManager.baseUrl + "api/v1/private/copy/copier/deposit",
            request
        )
    }

    //    跟单-跟单用户提取资金
    fun studentWithdrawAsset(req: WebRequest<CopyTransferReq>): Observable<WebRequestResponse<String>> {
        // This mirrors studentDepositAsset, with only the "withdraw" URL and route changed.
        val request = req.apply {
            method = "copy/copier/withdraw"
        }
        return mService.studentWithdrawAsset(
            mUrlManager.baseUrl + "api/v1/private/copy/copier/withdraw",
            request
        )
    }


    /**
     * 获取首页市场列表
     */

    fun getHomeMarketList(req: HomeMarketListReq?): Observable<WebRequestResponse<GetHomeList>> {
        // Builds the envelope from a nullable request and stores it in a local variable before the
        // call. A null req is wrapped as it is.
        val request = WebRequest(req).apply { method = "public/index_market_list" }
        return mService.getHomeMarketList(
            mUrlManager.baseUrl + "api/v1/public/index_market_list",
            request
        )
    }

    /**
     * 获取首页banner
     */
    fun getBannerList(req: WebRequest<GetBannerReq>): Observable<WebRequestResponse<BannerResult>> {
        // Both the URL and the request are built inline, but the route is still set on the
        // caller's own WebRequest.
        val request = req.apply { method = "public/banners" }
        return mService.getBannerList(mUrlManager.baseUrl + "api/v1/public/banners", request)
    }

    //    获取即将上线数据
    fun getNewInstrument(): Observable<WebRequestResponse<GetUnOpen>> {
        // Takes no parameters. WebRequest<Any>() is built with no body and carries only the route.
        return mService.getNewInstrument(
            mUrlManager.baseUrl + "api/v1/public/get_unopen_tradeinstrument",
            WebRequest<Any>().apply { method = "public/get_unopen_tradeinstrument" }
        )
    }

    //    获取即将上线数据 List
    fun getNewInstrumentList(): Observable<WebRequestResponse<ArrayList<GetUnOpen>>> {
        // This is the list version of getNewInstrument. It returns ArrayList<GetUnOpen> instead of
        // a single GetUnOpen.
        return mService.getNewInstrumentList(
            mUrlManager.baseUrl + "api/v1/public/get_unopen_tradeinstrument_list",
            WebRequest<Any>().apply { method = "public/get_unopen_tradeinstrument_list" }
        )
    }

    // 获取用户是否在high risk 列表
    fun getUserInRiskInfo(): Observable<WebRequestResponse<GetUserInRiskInfo>> {
        // Like the other parameterless calls, it sends a body-less WebRequest<Any> carrying only
        // the route.
        return mService.getUserInRiskInfo(
            mUrlManager.baseUrl + "api/v1/private/getUserInRiskInfo",
            WebRequest<Any>().apply { method = "private/getUserInRiskInfo" }
        )
    }

    //    一键清仓
    fun clearAllOrderPosition() = mService.clearAllOrderPosition(
        mUrlManager.baseUrl + "api/v1/private/clearAllOrderPosition",
        WebRequest<Any>().apply { method = "private/clearAllOrderPosition" }
    )

    //    查询搜索列表 热榜
    fun queryHotPerpetual() = mService.queryHotPerpetual(
        mUrlManager.baseUrl + "api/v1/public/queryHotPerpetual",
        WebRequest<Any>().apply { method = "public/queryHotPerpetual" }
    )


    /**
     * This uses the same URL and route as queryHotPerpetual, but goes through
     * mService.queryHotSearch with a declared List<QryHotSearchItem> result. The two differ only
     * in which service method, and so which parsed type, handles the response.
     */
    fun queryHotSearch(): Observable<WebRequestResponse<List<QryHotSearchItem>>> = mService.queryHotSearch(
        mUrlManager.baseUrl + "api/v1/public/queryHotPerpetual",
        WebRequest<Any>().apply { method = "public/queryHotPerpetual" }
    )

    //查询搜索列表 推荐
    fun queryHotAsset() = mService.queryHotAsset(
        mUrlManager.baseUrl + "api/v1/public/queryHotAsset",
        WebRequest<Any>().apply { method = "public/queryHotAsset" }
    )


    /**
     * This and the expression-bodied methods below declare no return type. Kotlin infers it from
     * the matching TradeService method, so changing the service signature also changes this public
     * signature.
     */
    fun whetherDisplayBanner(req: WhetherDisplayBannerReq?) = mService.whetherDisplayBanner(
        mUrlManager.baseUrl + "api/v1/private/advertiseBanner/whetherDisplayBanner",
        WebRequest(req).apply { method = "private/advertiseBanner/whetherDisplayBanner" }
    )


    /**
     * Wraps a nullable ConfirmViewingReq the same way as whetherDisplayBanner. It posts to the
     * advertiseBanner/confirmViewing endpoint.
     */
    fun confirmViewing(req: ConfirmViewingReq?) = mService.confirmViewing(
        mUrlManager.baseUrl + "api/v1/private/advertiseBanner/confirmViewing",
        WebRequest(req).apply { method = "private/advertiseBanner/confirmViewing" }
    )


    /**
     * Unlike the two advertiseBanner calls above, this one goes under "api/v1/public/".
     */
    fun getAdSplashBannerList(req: GetAdBanner?) = mService.getAdSplashBannerList(
        mUrlManager.baseUrl + "api/v1/public/advertiseBeforeLoginBanner",
        WebRequest(req).apply { method = "public/advertiseBeforeLoginBanner" }
    )


    /**
     * Wraps a nullable RewardsEntityReq. The return type comes from
     * mService.queryUserCardCenterList.
     */
    fun queryUserCardCenterList(req: RewardsEntityReq?) = mService.queryUserCardCenterList(
        mUrlManager.baseUrl + "api/v1/private/userCardCenter/list",
        WebRequest(req).apply { method = "private/userCardCenter/list" }
    )


    /**
     * A parameterless private call that sends a body-less envelope.
     */
    fun queryCardClaimStatusList() = mService.queryCardClaimStatusList(
        mUrlManager.baseUrl + "api/v1/private/userCardCenter/cardClaimStatusList",
        WebRequest<Any>().apply { method = "private/userCardCenter/cardClaimStatusList" }
    )


    /**
     * A parameterless call that uses the public path, unlike the other userCardCenter calls.
     */
    fun queryCardTypeList() = mService.queryCardTypeList(
        mUrlManager.baseUrl + "api/v1/public/userCardCenter/cardTypeList",
        WebRequest<Any>().apply { method = "public/userCardCenter/cardTypeList" }
    )

    //领取
    fun claimCard(req: claimRewardsEntity?) = mService.claimCard(
        mUrlManager.baseUrl + "api/v1/private/userCardCenter/claim",
        WebRequest(req).apply { method = "private/userCardCenter/claim" }
    )

    //    添加价格预警
    fun addPriceWarn(req: AddPriceWarnReq?) = mService.addPriceWarn(
        mUrlManager.baseUrl + "api/v1/private/priceAlert/add",
        WebRequest(req).apply { method = "private/priceAlert/add" }
    )


    /**
     * This overloads the deletePriceWarn(DeletePriceWarnReq?) method below, and Kotlin picks
     * between them by argument type. A WebRequest<AddPriceWarnReq> argument selects this version,
     * which calls mService.addPriceWarn on "private/priceAlert/add" and sets that route on the
     * caller's envelope.
     */
    fun deletePriceWarn(req: WebRequest<AddPriceWarnReq>) = mService.addPriceWarn(
        mUrlManager.baseUrl + "api/v1/private/priceAlert/add",
        req.apply { method = "private/priceAlert/add" }
    )

    //    删除价格预警
    fun deletePriceWarn(req: DeletePriceWarnReq?) = mService.deletePriceWarn(
        mUrlManager.baseUrl + "api/v1/private/priceAlert/del",
        WebRequest(req).apply { method = "private/priceAlert/del" }
    )

    //    查询价格预警列表
    fun getPriceWarnList() = mService.getPriceWarnList(
        mUrlManager.baseUrl + "api/v1/private/priceAlert/list",
        WebRequest<Any>().apply { method = "private/priceAlert/list" }
    )

    //    查询价格预警 币种列表

    fun getPriceWarnTypeList() = mService.getPriceWarnTypeList(
        mUrlManager.baseUrl + "api/v1/private/priceAlert/typeList",
        WebRequest<Any>().apply { method = "private/priceAlert/typeList" }
    )

}
