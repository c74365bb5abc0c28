/*
 * Serves as the injected singleton behind the account-side network calls, writing most results
 * into the shared UserManager. Some methods only build a request and return an Observable, which
 * the caller subscribes to. Others subscribe themselves through ioThenMain with a
 * WebRequestObserver and push the payload into UserManager's maps, lists, subjects and data
 * stores. Most requests put the endpoint path in WebRequest.method and build the URL from the same
 * path with urlManager.buildApiUrl. Entry points such as loadAccountData, refreshTradeData and
 * queryCopyTradingData start independent requests whose responses may arrive in any order. The
 * companion instrIdSet records which position instruments already have a market-data subscription.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryVerifiyAsset
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryVerifiyAssetDetail
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThiFiatCoinsReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatFeeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatFeeRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdFiatOrderStatusRsp
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DeleteInnerTransferUserBookReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UpdateDepositAssetTypeReq
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.google.gson.JsonElement
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.const_.ClassConsts
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.PageRequest2
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.copy.data.entity.SelfFreezingReq
import com.ixberel.exchange.future.safe.passkey.data.PreparePasskeyRsp
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.data.CacheRepository
import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetLoadingStateVm
import com.ixberel.exchange.future.common.appConfig.data.remote.TradingOperationApi
import com.ixberel.exchange.future.common.appConfig.data.remote.UserAccountApi
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.common.user.data.entity.AddInternalUserBookReq
import com.ixberel.exchange.future.common.user.data.entity.ReqInnterBook
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRsp
import com.ixberel.exchange.future.common.user.data.entity.YesterdayRPLRsp
import com.ixberel.exchange.future.copy.data.entity.CopyAssetMarginRsp
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingActionHandler
import com.ixberel.exchange.future.demotrading.data.entity.DemoUserBalanceLimit
import com.ixberel.exchange.future.earn.entity.EarnCommandsTenusReq
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityReq
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityRsp
import com.ixberel.exchange.future.rewards.data.entity.CardSummaryRsp
import com.ixberel.exchange.future.rewards.data.repository.RewardRepository
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReqData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetRecordQryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendNewReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LanguageReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.MarkUsersWhitelist
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PerpetualSlippageReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneSendPrivateReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SendEmailCodeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneSendPublicReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewQryAccessLogRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryAccessLogReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryAssetInfoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryOpenOrderByCurrencyReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryUserInfoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.TradeAreaReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawAddressDeleteReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancelWithdrawReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawWhitListModifyRemarkReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycStatusRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QrInfoReq
import com.ixberel.exchange.future.copy.data.entity.QrCodeAuthReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QrInfoRsp
import com.ixberel.exchange.netWork.shortNetWork.entity.SetFMSTokenReq
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.presentation.viewevents.AssetDataFinishLoadingEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTrustedDevicesReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTrustedDevicesRsp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import com.ixberel.exchange.future.common.appConfig.data.AccountDataStore
import kotlinx.coroutines.MainScope
import java.util.Collections
import java.util.HashSet
import java.util.Hashtable

/**
 * 账户信息数据源
 */
@Singleton
class UserAccountDataStore @Inject constructor(
    val userAccountApi: UserAccountApi,
    val urlManager: UrlManager,
    val cacheRepository: CacheRepository,
    val observableHelper: ObservableHelper,
    val tradingOperationApi: TradingOperationApi,
    val exceptionManager: ExceptionManager,
    val marketDataStore: MarketDataStore,
    stringsManager: StringsManager,
    val marketManager: MarketManager,
    val firSupervisor: FirSupervisor,
    val eventManager: EventManager,
    val mmkvManager: MMKVManager,
    val rewardRepository: RewardRepository,
    val demoTradingRepository: DemoTradingRepository
) : AccountDataStore {
    /**
     * The process-wide UserManager that every self-subscribing method in this class writes into.
     * Screens read the same instance, so the writes here are what they observe.
     */
    val userManager: UserManager = UserManager.getInstance()
    /** Open-order list filters (instrument and tab state) shared by the perpetual pages. */
    val orders = com.ixberel.exchange.future.trade.trade_perp.data.store.PerpOrderFilters()
    /** Withdrawal-address change notices (written from AddressOnChainManageViewModel's use). */
    val addressEvents = com.ixberel.exchange.future.withdraw_deposit.data.repository.WithdrawAddressEvents()

    /** Login state as screens read it, with a flag for a login change a screen has yet to handle. */
    inner class LoginStatus { fun isLoggedIn() = userManager.isLoggedIn; var loginChanged = false }
    /**
     * One instance per data store; isLoggedIn reads UserManager on each call. loginChanged starts
     * false, and nothing in this class sets it.
     */
    val loginStatus = LoginStatus()
    /** Account feature flags (HomePageVmActionHandler reads state()). */
    val accountManager = com.ixberel.exchange.manager.AccountManager(mmkvManager)

    /**
     * instrIdSet lives in the companion object and is synchronized, because it is shared by every
     * caller of updatePositionSubscriptions. It is cleared only when an account change is
     * signalled.
     */
    companion object {
        // 已订阅行情的合约 ID
        val instrIdSet: MutableSet<Int> = Collections.synchronizedSet(HashSet<Int>())
    }

    /** True when logged in; otherwise the login screen opens (UserManager.ensureLoggedIn). */
    fun checkLogin(ctx: android.content.Context) = userManager.ensureLoggedIn(ctx)
    /**
     * Adapts a callback that returns a value to qryUserInfo's Unit callback. The returned value is
     * dropped, and the callback runs only when the account-info request reaches onResult.
     */
    fun observeUserInfo(informCallback: () -> Any?) = qryUserInfo { informCallback() }
    /**
     * 查询用户信息
     */
    fun qryUserInfo(informCallback: (() -> Unit)? = null) {
        // 判断是否已登录
        if (!userManager.isLoggedIn) {
            // When logged out, none of the three requests are sent and informCallback is never
            // invoked.
            return
        }
        // 1. 查询账户基本信息
        ioThenMain(observableHelper, queryAccountInfo())
            .subscribe(object : WebRequestObserver<QryUserInfoRsp>(exceptionManager) {
                // The payload is the unwrapped QryUserInfoRsp. Everything that touches state sits
                // inside the null check, but the callback below runs either way.
                override fun onResult(result: QryUserInfoRsp?) {
                    super.onResult(result)
                    result?.let {
                        // Persists it.emailDesensitization in MMKV with "Uid", so the value
                        // survives restarts.
                        mmkvManager.encodeValue(it.emailDesensitization, "Uid")

                        // The profile data store receives the whole response. The analytics and
                        // trace-type steps below only add to it.
                        userManager.getUserProfileDataStore().updateUserInfo(it)

                        val currentTimeMillis = System.currentTimeMillis()
                        // Stamps a "latest_active_time" user property with the epoch milliseconds
                        // of this response, for example "1700000000000".
                        firSupervisor.firebaseAnalytics.setUserProperty(
                            "latest_active_time",
                            currentTimeMillis.toString()
                        )

                        val traceType = it.trace_type
                        // Only trace_type 0 resets listState to an empty list. Any other value
                        // leaves the previous list in place.
                        if (traceType == 0) { // 正常用户
                            userManager.getUserProfileDataStore().listState.value = arrayListOf()
                        }
                    }
                    // Invoked after the null check, so a null payload still notifies the caller.
                    // The KYC and copy-account requests run independently, and they may not have
                    // answered yet.
                    informCallback?.invoke()
                }
            })

        // 2. 查询KYC状态配置
        val kycRequest = WebRequest<Any>(QryUserInfoReq())
        // The KYC limits call follows the usual pattern: the endpoint name goes in request.method,
        // and the URL is built from the same path string.
        kycRequest.method = "private/kycDayAmount"
        val kycUrl = urlManager.buildApiUrl("private/kycDayAmount")
        ioThenMain(observableHelper, userAccountApi.queryKycStatus(kycUrl, kycRequest))
            .subscribe(object : WebRequestObserver<KycStatusRsp>(exceptionManager) {
                override fun onResult(result: KycStatusRsp?) {
                    super.onResult(result)
                    // The list is cleared before the null check, so a null or list-less response
                    // leaves kycStatusList empty. In that case nothing is emitted or cached.
                    userManager.kycStatusList.clear()

                    result?.list?.let {
                        userManager.kycStatusList.addAll(it)
                        // Subscribers of loginStateSubject receive the new KYC list itself, not a
                        // login flag.
                        userManager.loginStateSubject.onNext(it)
                        // Cached under "_cache_kyc_status_config", so the last known KYC
                        // configuration can be read without a request.
                        cacheRepository.save("_cache_kyc_status_config", it)
                    }
                }
            })

        // 3. 查询跟单账户信息
        ioThenMain(observableHelper, queryCopyAccountInfo())
            .subscribe(object : WebRequestObserver<GetAccountInfoRsp>(exceptionManager) {
                override fun onResult(result: GetAccountInfoRsp?) {
                    super.onResult(result)
                    // A fresh MainScope is created for each copy-account update and handed to the
                    // copy-trading store.
                    result?.let {
                        userManager.getCopyTradingDataStore()
                            .updateCopyInfo(MainScope(), it)
                    }
                }
            })
    }

    /**
     * 查询合约委托单
     */
    fun queryPerpetualOpenOrders() {
        // Perpetual open orders go through the generic queryOpenOrders. There they are stored
        // under InstrumentKind.Perpetual.code.
        queryOpenOrders("PERPETUAL", InstrumentKind.Perpetual)
    }

    /**
     * 查询合约持仓
     */
    fun queryPerpetualPositions(isChangeAccount: Boolean) {
        // The request asks for the "PERPETUAL" area, and the result is stored under the key
        // "perpetual" in mUserOrders.
        val bodyParam = TradeAreaReq("PERPETUAL", "perpetual")

        val request = WebRequest(bodyParam)
        request.method = "private/get_positions"

        val url = urlManager.buildApiUrl("private/get_positions")

        ioThenMain(observableHelper, tradingOperationApi.getTradeAreaPositions(url, request))
            .subscribe(object : WebRequestObserver<ArrayList<PerpPositionEntity>>(exceptionManager) {
                // The stored positions are rebuilt from this response, and the change is then
                // signalled on statusSubject.
                override fun onResult(result: ArrayList<PerpPositionEntity>?) {
                    super.onResult(result)
                    val allOrderMap = userManager.mUserOrders
                    // The existing OrderSumBean is reused when present, so the orders kept in the
                    // same bean survive. Only its positions are replaced.
                    val model = allOrderMap["perpetual"]
                        ?: OrderSumBean().apply { setKey("perpetual") }

                    // Cleared before the null check, so a null result empties the perpetual
                    // positions but still notifies listeners below.
                    model.positions.clear()
                    result?.forEach {
                        // Keyed by orderKey. Two positions with the same key leave only the later
                        // one in the map, but each is still passed to updatePosition.
                        model.positions[it.orderKey] = it
                        userManager.getUserProfileDataStore().updatePosition(it)
                    }

                    // Subscriptions are updated only for a real response. A null result keeps
                    // instrIdSet untouched, even when isChangeAccount is true.
                    if (result != null) {
                        updatePositionSubscriptions(result, isChangeAccount)
                    }

                    // Written back so that a newly created bean enters the map. An existing bean
                    // is simply stored again.
                    allOrderMap["perpetual"] = model

                    // Emitted after every response, including null ones, with userManager.BIT as
                    // the value.
                    userManager.statusSubject.onNext(userManager.BIT)
                }
            })
    }

    /**
     * 查询自选列表
     */
    fun queryFavoriteList() {
        // Favourites are per user, so a logged-out call sends nothing and leaves mFavoraCoinList
        // as it was.
        if (!userManager.isLoggedIn) {
            return
        }
        // 构造请求参数
        val bodyParam = QueryInstrumentListReq()
        // The ticker endpoint is asked for favourite instruments only, with their hot flags.
        bodyParam.favorite = true
        bodyParam.needHotFlag = true

        val request = WebRequest<Any>(bodyParam)
        request.method = "common/instrument_tickers"

        // 构建 URL
        val url = urlManager.buildApiUrl("common/instrument_tickers")

        ioThenMain(observableHelper, tradingOperationApi.getInstrumentList(url, request))
            .subscribe(object : WebRequestObserver<ArrayList<QueryInstrumentListRsp>>(exceptionManager) {
                override fun onResult(result: ArrayList<QueryInstrumentListRsp>?) {
                    super.onResult(result)
                    // A null response returns before the clear, so the previous favourites stay.
                    // An empty list, by contrast, clears them.
                    if (result == null) return

                    val marketListTemp = ArrayList<InstrumentMarketDetail>()

                    // The shared list is refilled while the loop runs, and the local copy goes to
                    // the profile store when the loop ends.
                    userManager.mFavoraCoinList.clear()

                    result.forEach { instrItemRsp ->
                        val instrName = instrItemRsp.instrumentkey
                        val instrument = marketManager.getInstrumentByName(instrName)

                        // Instruments that MarketManager does not know by name are dropped from
                        // both lists. A favourite of an unlisted instrument therefore disappears
                        // silently.
                        if (instrument != null) {
                            val market = InstrumentMarketDetail(instrItemRsp.instrumentkey)
                            market.instrument = instrument

                            // These flags are written onto the shared instrument object, so other
                            // screens holding the same instrument see them too.
                            instrument.hot = instrItemRsp.isHot
                            instrument.newListing = instrItemRsp.isNew
                            market.rank = instrItemRsp.rank

                            // 依次从合约、模拟、现货行情中查找
                            val marketDataKey = instrument.marketDataKey

                            // The first map holding the key wins. For example, a key present only
                            // in the demo and spot maps takes the demo data. A null key, or a key
                            // found nowhere, leaves marketData null.
                            val marketData: MarketData? = if (marketDataKey != null) {
                                val fMarketsMap = marketManager.perpetualManager.marketDataMap
                                val dMarketsMap = marketManager.demoMarketManager.marketDataMap
                                val sMarketsMap = marketManager.spotMarketManager.marketDataMap

                                fMarketsMap[marketDataKey]
                                    ?: dMarketsMap[marketDataKey]
                                    ?: sMarketsMap[marketDataKey]
                            } else {
                                null
                            }

                            market.marketData = marketData

                            marketListTemp.add(market)
                            // Both lists receive the same InstrumentMarketDetail objects, in
                            // response order.
                            userManager.mFavoraCoinList.add(market)
                        }
                    }

                    // Called even when every instrument was dropped, so the profile store can
                    // receive an empty list.
                    userManager.getUserProfileDataStore().updateFavoriteList(marketListTemp)
                }
            })
    }

    /**
     * 查询委托单
     */
    fun queryOpenOrders(
        area: String,
        service: InstrumentKind
    ) {
        // The third request argument is left null. Only the area and the kind's code are sent.
        val bodyParam = QryOpenOrderByCurrencyReq(area, service.code, null)

        val request = WebRequest(bodyParam)
        request.method = "private/get_open_orders_by_currency"

        val url = urlManager.buildApiUrl("private/get_open_orders_by_currency")

        ioThenMain(observableHelper, tradingOperationApi.getOpenOrdersByCurrency(url, request))
            .subscribe(object : WebRequestObserver<ArrayList<QryOpenOrderRsp>>(exceptionManager) {
                override fun onResult(result: ArrayList<QryOpenOrderRsp>?) {
                    val allOrderMap = userManager.mUserOrders
                    val typeKey = service.code
                    // Orders are stored under service.code, for example InstrumentKind.Spot.code
                    // for the spot call. The bean is created when that key has none yet.
                    val model = allOrderMap[typeKey] ?: OrderSumBean().apply { setKey(typeKey) }

                    // A null result empties the orders of this kind. The positions held in the
                    // same bean are not touched.
                    model.orders.clear()
                    result?.forEach {
                        model.orders[it.orderKey] = it
                    }

                    // 更新 Map 并发送状态通知
                    allOrderMap[typeKey] = model
                    // Fired after every response so that order screens re-read mUserOrders.
                    userManager.statusSubject.onNext(userManager.BIT)
                }
            })
    }

    /**
     * 查询充值历史记录
     */
    /** Profit-and-loss summary for a time range; callback gets the result (null when absent). */
    fun getProfitLossSummary(req: com.ixberel.exchange.future.assets.data.request.ReqProfitLossSummary, callback: (com.ixberel.exchange.future.assets.data.response.ProfitLossSummaryResponse?) -> Unit) {
        // path inferred from AssetProfitLossViewModel.getProfitLossSummary and its sibling paths
        val url = urlManager.buildApiUrl("private/get_profit_loss_summary")
        // The callback runs from onResult with the unwrapped payload, which may be null. Error
        // handling is left to WebRequestObserver.
        ioThenMain(observableHelper, userAccountApi.queryProfitLossSummary(url, WebRequest(req).apply { method = "private/get_profit_loss_summary" }))
            .subscribe(object : WebRequestObserver<com.ixberel.exchange.future.assets.data.response.ProfitLossSummaryResponse>(exceptionManager) {
                override fun onResult(result: com.ixberel.exchange.future.assets.data.response.ProfitLossSummaryResponse?) = callback(result)
            })
    }

    /**
     * Only builds the Observable; nothing is sent until the caller subscribes. The page number
     * goes into PageRequest2.current_page, and the filter goes into its params.
     */
    fun queryDepositRecords(
        request: AssetRecordQryReq,
        page: Int
    ): Observable<WebRequestResponse<com.ixberel.exchange.future.common.user.data.entity.RecordsResponse>> {

        // 构造请求体
        val pageRequester = PageRequest2<AssetRecordQryReq>()
        pageRequester.current_page = page
        pageRequester.params = request

        // 封装 WebRequest
        val webRequest = WebRequest(pageRequester)
        webRequest.method = "private/get_deposit_record_new"

        // 构建 URL
        val url = urlManager.buildApiUrl("private/get_deposit_record_new")

        // 调用 API 方法
        return userAccountApi.queryAssetRecords(url, webRequest)
    }

    /**
     * 查询提现历史记录
     */
    fun queryWithdrawRecords(
        request: AssetRecordQryReq,
        page: Int
    ): Observable<WebRequestResponse<com.ixberel.exchange.future.common.user.data.entity.RecordsResponse>> {

        // 构造请求体
        val pageRequester = PageRequest2<AssetRecordQryReq>()
        // Built the same way as queryDepositRecords, but it calls queryAssetRecordPage rather than
        // queryAssetRecords.
        pageRequester.current_page = page
        pageRequester.params = request

        // 封装 WebRequest
        val webRequest = WebRequest(pageRequester)
        webRequest.method = "private/get_withdraw_record_new"

        // 构建 URL
        val url = urlManager.buildApiUrl("private/get_withdraw_record_new")

        // 调用 API 方法
        return userAccountApi.queryAssetRecordPage(url, webRequest)
    }

    /** Commits a withdrawal; the caller's request already names its method. */
    fun withdraw(req: WebRequest<WithDrawCommitReq>): Observable<WebRequestResponse<WithDrawCommitRsp>> =
        userAccountApi.commitWithdraw(urlManager.buildApiUrl("private/withdraw"), req)

    /** Cancels a pending withdrawal (private/cancelWithdrawOrder). */
    fun cancelWithdrawOrder(req: CancelWithdrawReq): Observable<WebRequestResponse<Any>> =
        userAccountApi.cancelWithdraw(urlManager.buildApiUrl("private/cancelWithdrawOrder"),
            WebRequest(req).apply { method = "private/cancelWithdrawOrder" })

    /** Ticket-verified whitelist change (withdraw_address_whitelist_modify2) with the caller's map. */
    fun modifyAddress(params: HashMap<String, Any?>): Observable<WebRequestResponse<Any?>> =
        userAccountApi.modifyWithdrawAddressWhitelist(urlManager.buildApiUrl("private/withdraw_address_whitelist_modify2"),
            WebRequest(params).apply { method = "private/withdraw_address_whitelist_modify2" })

    /** KYC country list into UserManager.mCountryList (private/get_kyc_country). */
    fun qryKycCountryList() {
        // The request has no body, only the method name. KycCountryListObserver clears
        // mCountryList and refills it.
        ioThenMain(observableHelper, userAccountApi.queryRegisterCountries(urlManager.buildApiUrl("private/get_kyc_country"),
            WebRequest<Any>().apply { method = "private/get_kyc_country" })).subscribe(KycCountryListObserver(this, exceptionManager))
    }

    /** The user's invitation code, kept for the share links (private/invitation_code). */
    fun getMyInviteCode() {
        // The result goes to InviteCodeObserver. buildRegisterUrl reads the stored code, so links
        // built before this call answers carry an empty code.
        ioThenMain(observableHelper, userAccountApi.queryInviteCode(urlManager.buildApiUrl("private/invitation_code"),
            WebRequest<Any>().apply { method = "private/invitation_code" })).subscribe(InviteCodeObserver(this, exceptionManager))
    }

    /** Withdraw-address resource choices into UserManager.mAddressResource (private/withdraw_address_resource). */
    fun qryAddressResource() {
        // There is no login check here, unlike qryUserInfo and qryAssetInfo.
        // AddressResourceObserver always leaves at least the "Other" entry.
        ioThenMain(observableHelper, userAccountApi.queryWithdrawResource(urlManager.buildApiUrl("private/withdraw_address_resource"),
            WebRequest<Any>().apply { method = "private/withdraw_address_resource" })).subscribe(AddressResourceObserver(this, exceptionManager))
    }

    /** After login: user info, assets, orders and positions, address resources, favourites (as UserUseCase.getAllUserInfo). */
    fun loadAccountData() {
        // These are five independent requests started back to back; none waits for another.
        // qryUserInfo, qryAssetInfo, refreshTradeData and queryFavoriteList each return early when
        // logged out.
        qryUserInfo()
        qryAssetInfo()
        // AssetArea.Wallet falls into refreshTradeData's else branch. That branch refreshes
        // perpetual positions, perpetual orders and spot orders. Passing false keeps the existing
        // instrIdSet.
        refreshTradeData(AssetArea.Wallet, false)
        qryAddressResource()
        queryFavoriteList()
    }

    /** Every perpetual user config (private/get_perpetual_user_config_batch, as UserRepository.qryAllUserPerpatualConfig), merged into UserManager.mUserPerpetualHM. */
    override fun loadPerpetualConfig(): Completable = ioThenMain(observableHelper, tradingOperationApi.getUserPerpetualConfigMap(
        urlManager.buildApiUrl("private/get_perpetual_user_config_batch"), WebRequest<Any>().apply { method = "private/get_perpetual_user_config_batch" }))
        .doOnNext { rsp -> rsp.result?.let { userManager.mUserPerpetualHM.putAll(it); userManager.mUserPerpetualObservable.onNext(userManager.mUserPerpetualHM) } }
        .ignoreElements()

    /**
     * Opening positions this way never resets instrIdSet, because isChangeAccount is false.
     */
    override fun loadPositions() = queryPerpetualPositions(false)

    /**
     * Limit orders here means the perpetual open orders stored in mUserOrders.
     */
    override fun loadLimitOrders() = queryPerpetualOpenOrders()

    /** Ticket-verified removal of internal-transfer address book entries (private/deleteInnerTransferUserBook). */
    fun deleteInnerTransferUserBook(req: DeleteInnerTransferUserBookReq): Observable<WebRequestResponse<Any>> =
        userAccountApi.deleteInnerTransferUserBook(urlManager.buildApiUrl("private/deleteInnerTransferUserBook"),
            WebRequest(req).apply { method = "private/deleteInnerTransferUserBook" })

    /** Sets which asset type deposits are credited to (private/updateDepositAssetType). */
    fun updateDepositAssetType(req: UpdateDepositAssetTypeReq): Observable<WebRequestResponse<Any>> =
        userAccountApi.updateDepositAssetType(urlManager.buildApiUrl("private/updateDepositAssetType"),
            WebRequest(req).apply { method = "private/updateDepositAssetType" })

    /** Status of the user's third-party fiat (card purchase) account (private/get_third_fiat_status). */
    fun checkThirdFiatOrderStatus(): Observable<WebRequestResponse<ThirdFiatOrderStatusRsp>> =
        userAccountApi.queryThirdFiatOrderStatus(urlManager.buildApiUrl("private/get_third_fiat_status"),
            WebRequest<Any>(GetThiFiatCoinsReq(SystemUtils.getLocalLangeuage())).apply { method = "private/get_third_fiat_status" })

    /** Fee quote of a fiat purchase channel (private/get_third_fiat_fee). */
    fun getThirdFiatFee(req: GetThirdFiatFeeReq): Observable<WebRequestResponse<GetThirdFiatFeeRsp>> =
        userAccountApi.queryThirdFiatFee(urlManager.buildApiUrl("private/get_third_fiat_fee"),
            WebRequest(req).apply { method = "private/get_third_fiat_fee" })

    /** Page of the user's fiat purchase orders (private/get_third_fiat_order, as UserRepository.getThirdFiatOrders). */
    fun getThirdFiatOrders(req: com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatOrdersReq) =
        userAccountApi.queryThirdFiatOrders(urlManager.buildApiUrl("private/get_third_fiat_order"),
            WebRequest(req).apply { method = "private/get_third_fiat_order" })

    /** Page of the user's asset verification orders, filtered by status (private/get_verifiy_asset_list). */
    fun getVerifiyAssetList(req: Any?): Observable<WebRequestResponse<QryVerifiyAsset>> =
        userAccountApi.queryVerifyAsset(urlManager.buildApiUrl("private/get_verifiy_asset_list"),
            WebRequest<Any>(req).apply { method = "private/get_verifiy_asset_list" })

    /** One asset verification order (private/get_verifiy_asset_detail). */
    fun getVerifiyAssetDetail(req: Any?): Observable<WebRequestResponse<QryVerifiyAssetDetail>> =
        userAccountApi.queryVerifyAssetDetail(urlManager.buildApiUrl("private/get_verifiy_asset_detail"),
            WebRequest<Any>(req).apply { method = "private/get_verifiy_asset_detail" })

    /** Applies for an asset verification order with its uploaded files (private/apply_verifiy_asset). */
    fun requestApplyVerifiyAsset(req: WebRequest<com.ixberel.exchange.netWork.longNetWork.responseEntity.ApplyVerifyAsset>): Observable<WebRequestResponse<String>> =
        userAccountApi.applyVerifyAsset(urlManager.buildApiUrl("private/apply_verifiy_asset"), req.apply { method = "private/apply_verifiy_asset" })

    /** Ticket-verified whitelist switch ("enable" + "ticket"), as UserRepository.enablewhitelistNew. */
    @Suppress("UNCHECKED_CAST")
    fun postWhitelistEnable(params: HashMap<String, Any?>): Observable<WebRequestResponse<Any>> =
        userAccountApi.submitParameterMap(urlManager.buildApiUrl("private/set_address_whitelist_enable2"),
            WebRequest(params as HashMap<String, Any>).apply { method = "private/set_address_whitelist_enable2" })

    // path inferred from WithdrawVerifyCallback.postWithdrawAddressBookOnly and its sibling paths
    @Suppress("UNCHECKED_CAST")
    fun postWithdrawAddressBookOnly(params: HashMap<String, Any?>): Observable<WebRequestResponse<Any>> =
        userAccountApi.submitParameterMap(urlManager.buildApiUrl("private/withdrawAddressBookOnly"),
            WebRequest(params as HashMap<String, Any>).apply { method = "private/withdrawAddressBookOnly" })

    // path inferred from WithdrawVerifyCallback.postNewAddressWithdrawLock and its sibling paths
    @Suppress("UNCHECKED_CAST")
    fun postNewAddressWithdrawLock(params: HashMap<String, Any?>): Observable<WebRequestResponse<Any>> =
        userAccountApi.submitParameterMap(urlManager.buildApiUrl("private/newAddressWithdrawLock"),
            WebRequest(params as HashMap<String, Any>).apply { method = "private/newAddressWithdrawLock" })

    /** KYC info for re-submission (private/kycAuthInfoRevive, as UserRepository.reviceKyc). */
    fun kycAuthInfoRevive(): Observable<WebRequestResponse<KycInfo>> =
        userAccountApi.queryKycBaseInfo(urlManager.buildApiUrl("private/kycAuthInfoRevive"),
            WebRequest<Any>().apply { method = "private/kycAuthInfoRevive" })

    /** Accounts the user may transfer to (private/get_transfer_user). */
    fun getTransferAccount(): Observable<WebRequestResponse<ArrayList<com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAccountBean>>> =
        userAccountApi.querySubTransferAccounts(urlManager.buildApiUrl("private/get_transfer_user"), WebRequest<Any>().apply { method = "private/get_transfer_user" })

    /** One account's wallet assets (private/get_subaccount_assets_info). */
    fun getSubAccountCoins(req: com.ixberel.exchange.netWork.longNetWork.responseEntity.GetSubaccountAssetsInfoReq): Observable<WebRequestResponse<com.ixberel.exchange.future.common.user.data.entity.WalletAssetById>> =
        userAccountApi.queryWalletAsset(urlManager.buildApiUrl("private/get_subaccount_assets_info"), WebRequest<Any>(req).apply { method = "private/get_subaccount_assets_info" })

    /** Which asset types a coin's deposits may go to (private/getCoinDepositAssetConfig). */
    fun getCoinDepositAssetConfig(req: com.ixberel.exchange.netWork.longNetWork.requestEntity.GetCoinDepositAssetConfigReq): Observable<WebRequestResponse<com.ixberel.exchange.netWork.longNetWork.requestEntity.GetCoinDepositAssetConfigRsp>> =
        userAccountApi.queryCoinDepositConfig(urlManager.buildApiUrl("private/getCoinDepositAssetConfig"), WebRequest(req).apply { method = "private/getCoinDepositAssetConfig" })

    /** Deposit address of a coin on a chain (private/get_deposit_address). */
    fun getDepositAddress(req: AssetAddressQryReqData): Observable<WebRequestResponse<com.ixberel.exchange.netWork.longNetWork.responseEntity.DepositeGetRsp>> =
        userAccountApi.queryDepositAddressData(urlManager.buildApiUrl("private/get_deposit_address"), WebRequest(req).apply { method = "private/get_deposit_address" })

    /** Promotion banners; the caller's request already names public/clientNaves. */
    fun requestPromotions(req: WebRequest<com.ixberel.exchange.netWork.longNetWork.responseEntity.PromotionReq>) =
        userAccountApi.queryPromotions(urlManager.buildApiUrl("public/clientNaves"), req)

    /** Makes a deposit address the default one (private/update_deposit_default). */
    fun setupAsDefaultAccountobserve(req: com.ixberel.exchange.netWork.longNetWork.requestEntity.UpdateDepositAddressDefalutReq): Observable<WebRequestResponse<Any>> =
        userAccountApi.updateDepositAddressDefalut(urlManager.buildApiUrl("private/update_deposit_default"), WebRequest(req).apply { method = "private/update_deposit_default" })

    /** Map-body withdrawal (the verified parameters VerifyCallbackHandler collects). */
    @Suppress("UNCHECKED_CAST")
    fun postWithdraw(params: HashMap<String, Any?>): Observable<WebRequestResponse<WithDrawCommitRsp>> =
        userAccountApi.commitWithdrawMap(urlManager.buildApiUrl("private/withdraw"),
            WebRequest(params as HashMap<String, Any>).apply { method = "private/withdraw" })

    /** Map-body internal transfer (private/inner_transfer) with the verified parameters. */
    @Suppress("UNCHECKED_CAST")
    fun innerTransfer(params: HashMap<String, Any?>): Observable<WebRequestResponse<com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawSelfRsp>> =
        userAccountApi.queryWithdrawSelf(urlManager.buildApiUrl("private/inner_transfer"),
            WebRequest(params as HashMap<String, Any>).apply { method = "private/inner_transfer" })

    /**
     * 查询跟单组合资产
     */
    fun queryPortfolioAsset(req: UserConfigByPortfolioIdReq): Observable<WebRequestResponse<QueryPortfolioAssetRsp>> {
        // The method name drops the "private/" prefix that the URL carries.
        val request = WebRequest(req)
        request.method = "copy/trade/website/asset/queryPortfolioAsset"
        val url = urlManager.buildApiUrl("private/copy/trade/website/asset/queryPortfolioAsset")

        return userAccountApi.queryPortfolioAssets(url, request)
    }

    /** Trusted-device list (same endpoint and paging as UserRepository.qryDeviceList). */
    fun qryDevices(): Observable<WebRequestResponse<QryTrustedDevicesRsp>> {
        val request = WebRequest(QryTrustedDevicesReq("100", "0"))
        request.method = "private/getDeviceList"
        return userAccountApi.queryTrustedDevices(urlManager.buildApiUrl("private/getDeviceList"), request)
    }

    /** Takes a trusted device offline (same endpoint as UserRepository.offlineDevice). */
    fun offlineDevice(device: String): Observable<WebRequestResponse<Any>> {
        // The body is a one-key map holding the device identifier under "device".
        val request = WebRequest(hashMapOf("device" to device))
        request.method = "private/offlineDevice"
        return userAccountApi.offlineDevice(urlManager.buildApiUrl("private/offlineDevice"), request)
    }

    /** 查询授权信息: what a scanned login QR code asks for (same endpoint as UserRepository.qrcodeScan). */
    fun getQrInfo(qrCode: String): Observable<WebRequestResponse<QrInfoRsp>> {
        // The scanned QR payload is sent as is inside QrInfoReq.
        val request = WebRequest(QrInfoReq(qrCode))
        request.method = "private/qrcodeScan"
        return userAccountApi.queryQrInfo(urlManager.buildApiUrl("private/qrcodeScan"), request)
    }

    /** 授权: confirms the login a scanned QR code asks for (same endpoint as UserRepository.qrcodeAuthorization). */
    fun requestAuthLogin(req: QrCodeAuthReq): Observable<WebRequestResponse<String>> {
        val request = WebRequest(req)
        request.method = "private/qrcodeAuthorization"
        return userAccountApi.authorizeQrCode(urlManager.buildApiUrl("private/qrcodeAuthorization"), request)
    }

    /**
     * 查询用户配置
     */
    fun queryUserConfig(req: UserConfigByPortfolioIdReq): Observable<WebRequestResponse<UserConfigByPortfolioIdRsp>> {
        // The method name is a shorter path than the URL, which carries the "private/copy/trade/"
        // prefix.
        val request = WebRequest(req)
        request.method = "website/position/queryUserConfig"
        val url = urlManager.buildApiUrl("private/copy/trade/website/position/queryUserConfig")

        return userAccountApi.queryUserConfigByPortfolio(url, request)
    }

    /**
     * 计算风险用户扣除金额
     */
    fun queryRiskDeductedAmount(): Observable<WebRequestResponse<com.ixberel.exchange.future.common.user.data.entity.RiskUserDeductedAmountCalRsp>> {
        // The URL is built from the empty-path base with the endpoint appended, not by passing the
        // path to buildApiUrl. The body is null, with only the method name set.
        val baseUrl = urlManager.buildApiUrl("")
        val url = baseUrl + "private/riskUserDeductedAmountCal"

        // 构造无参数的 WebRequest
        val request = WebRequest<Any>(null)
        request.method = "private/riskUserDeductedAmountCal"

        return userAccountApi.calculateRiskDeductedAmount(url, request)
    }

    // path inferred from DebtRepaymentDialog.riskUserDeductAmount and its sibling paths
    fun riskUserDeductAmount(): Observable<WebRequestResponse<String>> {
        // No body; the request carries only the endpoint name.
        val request = WebRequest<Any>(null)
        request.method = "private/riskUserDeductAmount"
        return userAccountApi.riskUserDeductAmount(urlManager.buildApiUrl("private/riskUserDeductAmount"), request)
    }

    /**
     * 提交 FMS Token
     */
    fun submitFmsToken(req: SetFMSTokenReq): Observable<WebRequestResponse<String>> {
        val request = WebRequest(req)
        request.method = "private/register_notice"

        val url = urlManager.buildApiUrl("private/register_notice")

        return userAccountApi.setFmsToken(url, request)
    }

    /**
     * 更新邮件语言
     */
    fun updateEmailLanguage(): Observable<*> {
        // The email language follows the app's current HTML language tag at call time, not a value
        // chosen by the caller.
        val currentCode = CommonUtilsOfSystem.getHtmlLanguageTag()
        val req = LanguageReq(currentCode)

        val request = WebRequest(req)
        request.method = "private/set_email_language"

        val url = urlManager.buildApiUrl("private/set_email_language")

        // The returned Observable is untyped, so a caller must cast any payload it reads.
        return this.userAccountApi.updateLanguage(url, request)
    }

    /**
     * 校验 Step Code
     */
    fun checkStep(req: StepCheckReq): Observable<WebRequestResponse<StepCheckRsp>> {
        // The URL joins the empty-path base with "private/stepCheckCode". The public variant below
        // differs only in its "public/" path.
        val baseUrlPrefix = urlManager.buildApiUrl("")
        val url = baseUrlPrefix + "private/stepCheckCode"

        val request = WebRequest(req)
        request.method = "private/stepCheckCode"

        // 调用 API 方法
        return userAccountApi.checkStep(url, request)
    }

    /**
     * 校验 Public Step Code
     */
    fun checkPublicStep(req: StepCheckReq): Observable<WebRequestResponse<StepCheckRsp>> {
        // Goes through the same userAccountApi.checkStep as the private variant. Only the path and
        // the method name separate the two.
        val baseUrlPrefix = urlManager.buildApiUrl("")
        val url = baseUrlPrefix + "public/stepCheckCode"

        val request = WebRequest(req)
        request.method = "public/stepCheckCode"

        // 调用 API 方法
        return userAccountApi.checkStep(url, request)
    }

    /**
     * 用户自我解冻
     */
    fun userSelfUnfreezing(req: SelfFreezingReq): Observable<WebRequestResponse<String>> {
        // Sent on a "public/" path, so no login session is needed for this call.
        val request = WebRequest(req)
        request.method = "public/userSelfUnfreezing"
        return userAccountApi.userSelfUnfreezing(urlManager.buildApiUrl("public/userSelfUnfreezing"), request)
    }

    /**
     * 更新收藏列表
     */
    fun updateFavourite(req: UpdateFavouriteReq): Observable<WebRequestResponse<String>> {
        // Only sends the change. queryFavoriteList must run again for mFavoraCoinList to reflect
        // it.
        val request = WebRequest(req)
        request.method = "private/update_myfavourite_list"

        val url = urlManager.buildApiUrl("private/update_myfavourite_list")

        return userAccountApi.updateFavourite(url, request)
    }

    /**
     * 修改提币白名单备注
     */
    fun modifyAddressRemark(address_id: String, remark: String): Observable<*> {
        // 构造请求体
        val reqBody = WithDrawWhitListModifyRemarkReq(address_id, remark)

        // 封装 WebRequest
        val webRequest = WebRequest(reqBody)
        webRequest.method = "private/withdraw_address_remark_modify"

        // 构建 URL
        val url = urlManager.buildApiUrl("private/withdraw_address_remark_modify")

        // 调用 API 方法
        return userAccountApi.modifyWithdrawWhitelistRemark(url, webRequest)
    }

    /**
     * 添加内部账户
     */
    fun addInternalBook(req: AddInternalUserBookReq): Observable<*> {
        // 封装 WebRequest
        val webRequest = WebRequest(req)
        webRequest.method = "private/addInnerTransferUserBook"

        // 构建 URL
        val url = urlManager.buildApiUrl("private/addInnerTransferUserBook")

        // 调用 API 接口方法
        return userAccountApi.addInternalUserBook(url, webRequest)
    }

    /**
     * 检查登录状态，未登录时跳转登录页
     */
    fun checkLoggedIn(
        ctx: Context,
    ): Boolean {
        // Unlike checkLogin, this method opens the login screen itself through ClassConsts with no
        // extra argument, and returns false when logged out.
        return if (userManager.isLoggedIn) {
            true
        } else {
            ClassConsts.startLoginActivity(ctx, null)
            false
        }
    }

    /**
     * 删除提币地址
     */
    fun deleteWithdrawAddress(req: WithDrawAddressDeleteReq): Observable<*> {
        // 封装 WebRequest
        val webRequest = WebRequest(req)
        webRequest.method = "private/delete_withdraw_address"

        // 构建 URL
        val url = urlManager.buildApiUrl("private/delete_withdraw_address")

        // 调用 API 接口方法
        return userAccountApi.deleteWithdrawAddress(url, webRequest)
    }

    /**
     * 查询理财持仓
     */
    fun queryHoldingOrders(req: EarnCommandsTenusReq): Observable<WebRequestResponse<ArrayList<com.ixberel.exchange.future.earn.entity.CommandsTenusItem>>> {
        // 封装 WebRequest
        val webRequest = WebRequest<EarnCommandsTenusReq>()
        // The request is created empty, and its params are assigned afterwards rather than through
        // the constructor.
        webRequest.params = req
        webRequest.method = "private/getMyHoldingOrders"

        // 构建 URL
        val url = urlManager.buildApiUrl("private/getMyHoldingOrders")

        // 调用 API 方法
        return userAccountApi.queryEarnCommands(url, webRequest)
    }

    /**
     * 发送新邮箱验证码
     */
    fun sendNewEmailCode(req: EmailSendNewReq): Observable<WebRequestResponse<Any>> {
        // The private endpoint serves a logged-in user's new email. The two methods below use the
        // public path instead.
        val request = WebRequest(req)
        request.method = "private/email_code_send"

        val url = urlManager.buildApiUrl("private/email_code_send")

        return userAccountApi.sendNewEmailCode(url, request)
    }

    /**
     * 发送邮箱验证码（公共接口）
     */
    fun sendEmailReminder(req: EmailSendReq): Observable<WebRequestResponse<Any>> {
        val request = WebRequest(req)
        request.method = "public/email_code_send"

        val url = urlManager.buildApiUrl("public/email_code_send")

        return userAccountApi.sendEmailReminder(url, request)
    }

    /** 发送绑定邮箱验证码（公共接口） */
    fun publicSendEmailCodeBinding(req: SendEmailCodeReq): Observable<WebRequestResponse<Any>> {
        // Shares "public/email_code_send" with sendEmailReminder but goes through a different API
        // method with a SendEmailCodeReq body.
        val request = WebRequest(req)
        request.method = "public/email_code_send"
        return userAccountApi.sendEmailVerificationCode(urlManager.buildApiUrl("public/email_code_send"), request)
    }

    /**
     * 查询账户信息
     */
    fun queryAccountInfo(): Observable<WebRequestResponse<QryUserInfoRsp>> {
        // An empty request; the session identifies the account. qryUserInfo subscribes to this
        // Observable.
        val request = WebRequest<Any>()
        request.method = "private/get_account_info"

        val url = urlManager.buildApiUrl("private/get_account_info")

        return userAccountApi.queryUserInfo(url, request)
    }

    /**
     * 查询跟单账户信息
     */
    fun queryCopyAccountInfo(): Observable<WebRequestResponse<GetAccountInfoRsp>> {
        // The method name lacks the "private/" prefix that the URL has. qryUserInfo and
        // getUserCopyIdentityType both reuse this Observable.
        val request = WebRequest<Any>()
        request.method = "copy/copier/getAccountInfo"

        val url = urlManager.buildApiUrl("private/copy/copier/getAccountInfo")

        return userAccountApi.queryAccountInfo(url, request)
    }

    /**
     * 查询跟单保证金余额
     */
    fun queryCopyMarginBalance(): Observable<WebRequestResponse<CopyAssetMarginRsp>> {
        // Used by qryAssetInfo, which puts the result into the copy-trading store's loadState.
        val request = WebRequest<Any>()
        request.method = "copy/copier/queryAllPortfolioMarginBalance"

        val url = urlManager.buildApiUrl("private/copy/copier/queryAllPortfolioMarginBalance")

        return userAccountApi.queryCopyAssetMargin(url, request)
    }

    /**
     * 加载卡片摘要与奖励活动信息
     */
    fun loadCardSummary() {
        // When logged out, both requests are skipped and none of the three flags below change.
        if (!userManager.isLoggedIn) {
            return
        }

        // --- 1. 请求卡片摘要 (Card Summary) ---
        ioThenMain(observableHelper, rewardRepository.getCardSummary())
            .subscribe(object : WebRequestObserver<CardSummaryRsp>(exceptionManager) {
                // An error clears the flag, so nothing stays marked from an earlier response.
                override fun onError(errorData: ErrorData) {
                    super.onError(errorData)
                    userManager.getUserProfileDataStore().ordersLoading.value = false
                }

                override fun onResult(result: CardSummaryRsp?) {
                    if (result != null) {
                        // Unreceived coupons and bonuses are summed. For example, 0 coupons and 2
                        // bonuses give 2, which sets ordersLoading true.
                        val totalCards = result.couponNoReceivedNum + result.bonusNoReceivedNum
                        if (totalCards > 0) {
                            // 有未领取的卡券
                            userManager.getUserProfileDataStore().ordersLoading.value = true
                            return
                        }
                    }
                    // Reached for a null result or a zero total.
                    userManager.getUserProfileDataStore().ordersLoading.value = false
                }
            })

        // --- 2. 请求活动信息 (Bonus Activity) ---
        val activityReq = BonusActivityReq(251201)

        // This request is independent of the card summary. Its response sets assetsLoading and
        // positionsLoading.
        ioThenMain(observableHelper, rewardRepository.getBonusActivity(activityReq))
            .subscribe(object : WebRequestObserver<BonusActivityRsp>(exceptionManager) {
                override fun onError(errorData: ErrorData) {
                    super.onError(errorData)
                    val store = userManager.getUserProfileDataStore()

                    // An error clears both flags, the same as a null result.
                    store.assetsLoading.value = false
                    store.positionsLoading.value = false
                }

                override fun onResult(result: BonusActivityRsp?) {
                    val store = userManager.getUserProfileDataStore()

                    if (result != null) {
                        // Comparing with true treats a null enable as false.
                        val enable = result.enable == true

                        // The two flags are always opposite after a real response. For example,
                        // enable true gives assetsLoading false and positionsLoading true.
                        store.assetsLoading.value = !enable
                        store.positionsLoading.value = enable
                    } else {
                        store.assetsLoading.value = false
                        store.positionsLoading.value = false
                    }
                }
            })
    }

    /**
     * 查询滑点
     */
    fun queryPerpSlippage(req: PerpetualSlippageReq): Observable<WebRequestResponse<Map<String, com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpSlippageEntity>>> {
        // 封装 WebRequest
        val webRequest = WebRequest(req)
        webRequest.method = "private/perpetualSp"

        // 构建 URL
        val url = urlManager.buildApiUrl("private/perpetualSp")

        // The API returns a map of slippage entities keyed by string. The caller subscribes.
        return tradingOperationApi.getPerpSlippageMap(url, webRequest)
    }

    /**
     * 构建注册推广链接
     */
    fun buildRegisterUrl(): String {
        // The language segment of the link follows the app's current HTML language tag.
        val currentTag = CommonUtilsOfSystem.getHtmlLanguageTag()

        // 邀请码
        val invitationCode = userManager.mUserInfo.inviteCode.value ?: ""

        // A missing invitation code becomes an empty string, so the link ends with "i=" until
        // getMyInviteCode has stored one.
        return "https://www.exchange.example/${currentTag}/register?i=${invitationCode}"
    }

    /**
     * 查询跟单身份类型
     */
    fun getUserCopyIdentityType() {
        // Shares queryCopyAccountInfo with qryUserInfo but stores the raw response in accountInfo.
        // queryCopyTradingData checks that value for the teacher role.
        ioThenMain(observableHelper, queryCopyAccountInfo())
            .subscribe(object : WebRequestObserver<GetAccountInfoRsp>(exceptionManager) {
                override fun onResult(result: GetAccountInfoRsp?) {
                    super.onResult(result)
                    // Assigned even when null, which clears a previously stored account info.
                    userManager.getCopyTradingDataStore().accountInfo.value = result
                }
            })
    }

    /**
     * 标记用户白名单
     */
    fun markUsersWhitelist(list: ArrayList<String>, isWhitelist: Boolean, remark: String): Observable<*> {
        // One request marks the whole list of ids with the same whitelist state and remark.
        val webRequest = WebRequest(MarkUsersWhitelist(list, isWhitelist, remark))
        webRequest.method = "private/markUsersWhitelist"

        val url = urlManager.buildApiUrl("private/markUsersWhitelist")

        return userAccountApi.markUsersWhitelist(url, webRequest)
    }

    /**
     * 发送手机验证码（公共接口）
     */
    fun sendPublicPhoneCode(req: PhoneSendPublicReq): Observable<WebRequestResponse<Any>> {
        val request = WebRequest(req)
        request.method = "public/phone_code_send"

        val url = urlManager.buildApiUrl("public/phone_code_send")

        return userAccountApi.sendPublicPhoneCode(url, request)
    }

    /**
     * 发送手机验证码（私有接口）
     */
    fun sendPrivatePhoneCode(req: PhoneSendPrivateReq): Observable<WebRequestResponse<Any>> {
        val request = WebRequest(req)

        val url = urlManager.buildApiUrl("private/phone_code_send")

        return userAccountApi.sendPrivatePhoneCode(url, request)
    }

    /**
     * 查询跟单组合的委托、持仓与资产；portfolioId 为空时清空跟单数据
     */
    fun queryCopyTradingData(
        scope: LifecycleCoroutineScope,
        portfolioId: String?,
        queryType: String?,
        onPositions: ((ArrayList<PerpPositionEntity>) -> Unit)?
    ) {
        // A null portfolioId means no copy portfolio, so the copy-trading store is cleared and no
        // request is sent.
        if (portfolioId == null) {
            userManager.getCopyTradingDataStore().clear()
            return
        }
        // With a null queryType, only the portfolio asset request below runs; orders and positions
        // are skipped.
        if (queryType != null) {
            // Uses whatever accountInfo is stored at call time. If it has not loaded yet, open
            // orders are skipped for this round.
            val accountInfo = userManager.getCopyTradingDataStore().accountInfo.value
            // 带单员才查询委托
            if (accountInfo != null && accountInfo.isTeacher()) {
                // Only the portfolioId is filled in the request; the first field stays null.
                val orderRequest = WebRequest(UserConfigByPortfolioIdReq(null, portfolioId))
                orderRequest.method = "copy/trade/website/order/queryOpenOrder"
                ioThenMain(
                    observableHelper,
                    userAccountApi.queryOpenOrders(
                        urlManager.buildApiUrl("private/copy/trade/website/order/queryOpenOrder"),
                        orderRequest
                    )
                ).subscribe(object : WebRequestObserver<ArrayList<QryOpenOrderRsp>>(exceptionManager) {
                    override fun onResult(result: ArrayList<QryOpenOrderRsp>?) {
                        super.onResult(result)
                        // The result goes to the store even when null, and the store decides what
                        // a null means for this portfolio.
                        userManager.getCopyTradingDataStore().updateCopyOpenOrder(portfolioId, result)
                    }
                })
            }
            // Positions are requested whenever queryType is set, whether or not the user leads a
            // portfolio.
            val positionRequest = WebRequest(UserConfigByPortfolioIdReq(null, portfolioId))
            positionRequest.method = "copy/trade/website/position/queryCurrentPosition"
            ioThenMain(
                observableHelper,
                userAccountApi.queryPerpPositions(
                    urlManager.buildApiUrl("private/copy/trade/website/position/queryCurrentPosition"),
                    positionRequest
                )
            ).subscribe(object : WebRequestObserver<ArrayList<PerpPositionEntity>>(exceptionManager) {
                override fun onResult(result: ArrayList<PerpPositionEntity>?) {
                    super.onResult(result)
                    // A null result keeps the previous positions for this portfolio and skips
                    // onPositions.
                    result?.let {
                        val store = userManager.getCopyTradingDataStore()
                        // The table is updated in place and reassigned, so other portfolios keep
                        // their entries. A Hashtable needs a non-null key and value, which
                        // portfolioId and it both are here.
                        store.copyPositions.value = (store.copyPositions.value ?: Hashtable()).apply {
                            this[portfolioId] = it
                        }
                        // The callback runs after the store is updated, so it sees the same list
                        // that the table now holds.
                        onPositions?.invoke(it)
                    }
                }
            })
        }
        // Asset data is fetched for every non-null portfolioId, even when queryType is null.
        ioThenMain(observableHelper, queryPortfolioAsset(UserConfigByPortfolioIdReq(null, portfolioId)))
            .subscribe(object : WebRequestObserver<QueryPortfolioAssetRsp>(exceptionManager) {
                override fun onResult(result: QueryPortfolioAssetRsp?) {
                    super.onResult(result)
                    result?.let {
                        val store = userManager.getCopyTradingDataStore()
                        // The same in-place pattern as for positions. A null result leaves the
                        // portfolio's previous assets in place.
                        store.portfolioAssets.value = (store.portfolioAssets.value ?: Hashtable()).apply {
                            this[portfolioId] = it
                        }
                    }
                }
            })
    }

    /**
     * 初始化 Passkey 认证
     */
    fun initPasskeyAuth(
        email: String?,
        mobileCode: String?,
        ticket: String?
    ): Observable<WebRequestResponse<PreparePasskeyRsp>> {
        // Only the non-null arguments become keys. With all three null, an empty map is sent.
        val params = hashMapOf<String, Any>()

        if (email != null) {
            params["userEmail"] = email
        }

        if (mobileCode != null) {
            params["mobileCode"] = mobileCode
        }

        if (ticket != null) {
            params["ticket"] = ticket
        }

        val url = urlManager.buildApiUrl("public/passkeyAuthenticateInit")

        // Unlike most requests here, no method name is set on this one.
        val request = WebRequest<Any>(params)

        return userAccountApi.preparePasskey(url, request)
    }

    /**
     * 更新仓位行情订阅
     */
    fun updatePositionSubscriptions(
        positions: List<PerpPositionEntity>,
        isChangeAccount: Boolean
    ) {
        // 切换账户时重置已订阅集合
        if (isChangeAccount) {
            // Clearing lets every instrument of the new account subscribe again below. No
            // unsubscribe call is made here.
            instrIdSet.clear()
        }

        // For example, instrIds 5, 5 and 7 with instrIdSet holding {7} subscribe topic "5" once
        // and leave the set as {5, 7}.
        positions.forEach { position ->

            // 仅对首次出现的合约订阅
            val isInserted = instrIdSet.add(position.instrId)

            if (isInserted) {
                // The topic is the instrument id as text, asking for diff updates.
                marketDataStore.subscribeTopic(
                    topic = position.instrId.toString(),
                    needDiffUpdate = true
                )
            }
        }
    }

    /**
     * 查询所有提币地址
     */
    fun queryAllWithdrawAddresses(data: AssetAddressQryReqData): Observable<WebRequestResponse<AssetAddressQryRsp>> {
        // 构造请求体：currentPage=1, pageSize=1000
        val requestParams = AssetAddressQryReq(1, 1000, data)

        // 封装 WebRequest
        val webRequest = WebRequest(requestParams)
        webRequest.method = "private/get_all_withdraw_address"

        // 构建 URL
        val url = urlManager.buildApiUrl("private/get_all_withdraw_address")

        // 调用 API 接口方法
        return userAccountApi.queryAssetAddress(url, webRequest)
    }

    /**
     * 查询访问日志
     */
    fun queryAccessLogs(
        currentPage: Int,
        model: String?,
        client: String?
    ): Observable<WebRequestResponse<NewQryAccessLogRsp>> {
        // 构造请求体
        val bodyParam = QryAccessLogReq(currentPage, "0").apply {
            // Both filters may be null, and they are set after construction.
            this.model = model
            this.client = client
        }

        // 封装 WebRequest
        val webRequest = WebRequest(bodyParam)
        webRequest.method = "private/get_access_log"

        // 构建 URL
        val url = urlManager.buildApiUrl("private/get_access_log")

        // 调用 API 接口方法
        return userAccountApi.queryAccessLog(url, webRequest)
    }

    /**
     * 查询内部转账地址簿
     */
    fun queryInnerTransferUserBook(book: ReqInnterBook, page: Int, pageSize: Int): Observable<WebRequestResponse<com.ixberel.exchange.future.common.user.data.entity.AssetInternalQryRsp>> {
        // This endpoint takes PageRequest with currentPage and pageSize, not the PageRequest2 used
        // by the record queries.
        val pageRequester = PageRequest(book)
        pageRequester.currentPage = page
        pageRequester.pageSize = pageSize

        val webRequest = WebRequest(pageRequester)
        webRequest.method = "private/innerTransferUserBook"

        val url = urlManager.buildApiUrl("private/innerTransferUserBook")

        return userAccountApi.queryInternalBookPage(url, webRequest)
    }

    /**
     * 按资产区域刷新持仓与委托
     */
    fun refreshTradeData(area: AssetArea, isChangeAccount: Boolean) {
        // When logged out, no area is refreshed.
        if (!userManager.isLoggedIn) {
            return
        }
        // Perpetual and Spot refresh their own data, Margin and the options areas nothing; any
        // other area (the wallet) refreshes perpetual positions, perpetual orders and spot orders.
        when (area) {
            // Perpetual positions are requested before perpetual orders. Both responses write into
            // separate parts of the same "perpetual" OrderSumBean.
            AssetArea.Perpetual -> {
                queryPerpetualPositions(isChangeAccount)
                queryPerpetualOpenOrders()
            }
            AssetArea.Margin -> {}
            AssetArea.Spot -> queryOpenOrders("SPOT", InstrumentKind.Spot)
            AssetArea.BTC_DTA, AssetArea.ETH_DTA -> {}
            else -> {
                queryPerpetualPositions(isChangeAccount)
                queryPerpetualOpenOrders()
                queryOpenOrders("SPOT", InstrumentKind.Spot)
            }
        }
    }

    /** HTTP keep-alive of the logged-in session. */
    fun ping() = userAccountApi.ping(urlManager.buildApiUrl("private/ping"), WebRequest<Any>().apply { setMethod("private/ping") })

    /** The user's third-party login bindings (private/thirdpartyRelationship, as UserRepository.getThirdPartyList). */
    fun thirdPartyRelationship(): Observable<WebRequestResponse<com.ixberel.exchange.future.common.appConfig.data.entity.ThirdPartyList>> =
        userAccountApi.queryThirdPartyList(urlManager.buildApiUrl("private/thirdpartyRelationship"),
            WebRequest(HashMap<String, Any>()).apply { method = "private/thirdpartyRelationship" })

    /**
     * 查询账户资产信息并更新状态
     */
    fun qryAssetInfo() {
        // When logged out, none of the three asset requests are sent, and no
        // AssetDataFinishLoadingEvent is posted.
        if (!userManager.isLoggedIn) {
            return
        }

        // A single "ALL" entry asks for every asset in one response, which is parsed later from
        // raw JSON.
        val pr = QryAssetInfoReq(listOf("ALL"))

        val request = WebRequest(pr)
        request.method = "private/get_assets_info"

        val url = urlManager.buildApiUrl("private/get_assets_info")

        // 资产信息
        ioThenMain(observableHelper, userAccountApi.queryAssetInfoJson(url, request))
            .subscribe(object : WebRequestObserver<JsonElement>(exceptionManager) {
                // The finish event is posted on error as well, so a loading indicator tagged with
                // AssetLoadingStateVm stops either way.
                override fun onError(errorData: ErrorData) {
                    super.onError(errorData)
                    eventManager.postEvent(
                        AssetDataFinishLoadingEvent().apply {
                            sourceClass = UserAccountDataStore::class.java
                            tag = AssetLoadingStateVm::class.java.name
                        }
                    )
                }

                override fun onResult(result: JsonElement?) {
                    super.onResult(result)
                    // Login is checked again because the user may log out while the request is in
                    // flight. In that case the response is discarded.
                    if (userManager.isLoggedIn && result != null) {
                        userManager.getAssetDataStore().update(json = result)
                    }

                    // Posted after the store update, including for null results, with the same
                    // source class and tag as the error path.
                    eventManager.postEvent(
                        AssetDataFinishLoadingEvent().apply {
                            sourceClass = UserAccountDataStore::class.java
                            tag = AssetLoadingStateVm::class.java.name
                        }
                    )
                }
            })

        // 昨日已实现盈亏
        val secRequest = WebRequest<Any>()
        secRequest.method = "private/get_user_current_profit"

        val secUrl = urlManager.buildApiUrl("private/get_user_current_profit")

        ioThenMain(observableHelper, userAccountApi.queryYesterdayRpl(secUrl, secRequest))
            .subscribe(object : WebRequestObserver<YesterdayRPLRsp>(exceptionManager) {
                override fun onResult(result: YesterdayRPLRsp?) {
                    super.onResult(result)
                    // A null result keeps the previous mYesterdayRPL value.
                    if (result != null) {
                        userManager.getAssetDataStore().mYesterdayRPL.value = result
                    }
                }
            })

        // 跟单保证金余额
        ioThenMain(observableHelper, queryCopyMarginBalance())
            .subscribe(object : WebRequestObserver<CopyAssetMarginRsp>(exceptionManager) {
                override fun onResult(result: CopyAssetMarginRsp?) {
                    super.onResult(result)
                    // A null result keeps the previous loadState.
                    result?.let {
                        userManager.getCopyTradingDataStore().loadState.value = it
                    }
                }
            })
    }

    /**
     * 查询模拟交易账户信息
     */
    fun qryDemoTradingAssetInfo() {
        // --- 1. 查询模拟资产信息 ---
        ioThenMain(observableHelper, demoTradingRepository.queryAssetInfo())
            .subscribe(object : WebRequestObserver<JsonElement>(exceptionManager) {
                // Unlike qryAssetInfo, there is no login check before sending. The check happens
                // only when the response arrives, and no finish event is posted.
                override fun onResult(result: JsonElement?) {
                    super.onResult(result)
                    // Demo assets are written into the same asset data store that qryAssetInfo
                    // fills.
                    if (userManager.isLoggedIn && result != null) {
                        userManager.getAssetDataStore().update(json = result)
                    }
                }
            })

        // --- 2. 查询模拟交易余额限制 ---
        ioThenMain(observableHelper, demoTradingRepository.getDemoUserBalanceLimit())
            .subscribe(object : WebRequestObserver<DemoUserBalanceLimit>(exceptionManager) {
                override fun onResult(result: DemoUserBalanceLimit?) {
                    super.onResult(result)
                    // Assigned even when null, which clears a previous balance limit.
                    userManager.getDemoTradingDataStore().copyState.value = result
                }
            })
    }

    /**
     * Demo trading's polling (StartCopyTaskConsumer): the demo positions (handed to onPositionRsp), the demo open
     * orders and the demo account's assets and balance limit. The demo account has one portfolio, portfolioId.
     */
    @Suppress("UNCHECKED_CAST")
    fun queryDemoTradingInfo(
        lifecycleScope: LifecycleCoroutineScope,
        instId: String?,
        onPositionRsp: DemoTradingActionHandler,
        portfolioId: String
    ) {
        // The requests carry no portfolio id. portfolioId is used only as the key under which the
        // observers store the results. The casts narrow the repository's Observable to the payload
        // type that each observer expects.
        ioThenMain(observableHelper, demoTradingRepository.queryCurrentPosition(UserConfigByPortfolioIdReq(null, null))
                as Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>>)
            .subscribe(DemoPositionObserver(this, portfolioId, onPositionRsp, exceptionManager))
        ioThenMain(observableHelper, demoTradingRepository.queryOpenOrder(UserConfigByPortfolioIdReq(null, null))
                as Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>>)
            .subscribe(object : WebRequestObserver<ArrayList<QryOpenOrderRsp>>(exceptionManager) {
                override fun onResult(result: ArrayList<QryOpenOrderRsp>?) {
                    super.onResult(result)
                    // The result is forwarded even when null, together with the caller's
                    // lifecycleScope.
                    userManager.getDemoTradingDataStore().updateCopyOpenOrder(lifecycleScope, portfolioId, result)
                }
            })
        // Positions, open orders, demo assets and the balance limit are four independent requests.
        // Their responses can arrive in any order.
        qryDemoTradingAssetInfo()
    }
}
