package com.ixberel.exchange.future.common.appConfig.data

import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.core.network.entity.LoginEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_spot.data.repository.TradeSpotRepository
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.AppSchedulers
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Groups every collaborator so the session manager takes a single constructor argument.
 */
data class UserSessionDependencyBundle(
    val mmkvManager: MMKVManager,
    val webSocketManager: WebSocketManager,
    val userAccountDataStore: UserAccountDataStore,
    val userTokenRepository: UserTokenRepository,
    val firSupervisor: FirFacde,
    val mUserManager: UserManager,
    val tradeRepositoryInterface: TradeRepositoryInterface,
    val exceptionManager: ExceptionManager,
    val tradeSpotRepository: TradeSpotRepository,
    val tradePerpetualRepository: TradePerpetualRepository,
    val accountDataStore: AccountDataStore,
)

class UserSessionManager(dependencies: UserSessionDependencyBundle) {
    val mmkvManager = dependencies.mmkvManager
    val webSocketManager = dependencies.webSocketManager
    val userAccountDataStore = dependencies.userAccountDataStore
    val userTokenRepository = dependencies.userTokenRepository
    val firSupervisor = dependencies.firSupervisor
    val mUserManager = dependencies.mUserManager
    private val tradeRepositoryInterface = dependencies.tradeRepositoryInterface
    val exceptionManager = dependencies.exceptionManager
    val tradeSpotRepository = dependencies.tradeSpotRepository
    val tradePerpetualRepository = dependencies.tradePerpetualRepository
    private val cacheDataStore = dependencies.accountDataStore

    /**
     * These are assigned only when autoStartPolling is true; reading them otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var httpPingSubsribe: Disposable
    lateinit var wsPingSubsribe: Disposable
    /**
     * This delegates to the primary constructor first, so the bus callbacks are registered before
     * any polling starts. The primary constructor alone never polls.
     */
    constructor(dependencies: UserSessionDependencyBundle, autoStartPolling: Boolean) : this(dependencies) {
        if (autoStartPolling) {
            setupHttpPrivatePing()
            setupWebSocketPrivatePing()
        }
    }

    /**
     * This must stay below the property declarations: initializers run in order, so
     * webSocketManager would otherwise be null here.
     */
    init {
        addBusCallback()
    }

    private fun addBusCallback() {
        val callback = UserManagerCallback(this)
        webSocketManager.setUserManagerCallBack(callback)
        EventBusManager.register(LoginEvent::class.java, LoginEventConsumer(this))
    }

    /**
     * Marks the user as logged in before LoginValueSetup stores the token and fires the requests.
     */
    fun setLoginValue(rsp: LoginFinalRsp) {
        mUserManager.setLogin()
        LoginValueSetup(this, rsp).run()
    }

    /**
     * Positions and limit orders load only after the perpetual config completes; an error skips
     * both.
     */
    fun initUserData(): Completable {
        return cacheDataStore.loadPerpetualConfig()
            .doOnComplete {
                // 恢复仓位数据
                cacheDataStore.loadPositions()
            }
            .doOnComplete {
                // 恢复限价单数据
                cacheDataStore.loadLimitOrders()
            }
    }

    // 定时ping服务器
    private fun setupHttpPrivatePing() {
        // 使用rxjava订阅网络请求
        httpPingSubsribe = Observable.interval(
            INTERVAL_HTTP_PING,
            TimeUnit.SECONDS
        ).filter(HttpPrivatePingLoggedInPredicate(this))  // 增加登录状态检查
            .filter(HttpPrivatePingForegroundPredicate) // 增加前台条件
            .throttleFirst(INTERVAL_HTTP_PING, TimeUnit.SECONDS)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.main())
            .subscribe(HttpPingConsumer(this))
    }

    /**
     * A tick passes only when the user is logged in, the status is 0, the network state is false
     * and the socket is connected. throttleFirst allows at most one ping per INTERVAL_WS_PING
     * window, and the consumer runs on the main thread.
     */
    private fun setupWebSocketPrivatePing() {
        wsPingSubsribe = Observable.interval(
            INTERVAL_WS_PING,
            TimeUnit.SECONDS
        ).filter(WebSocketPingLoggedInPredicate(this))
            .filter(WebSocketPingStatusPredicate(this))
            .filter(WebSocketPingLoginStatePredicate(this))
            .filter(WebSocketPingConnectedPredicate(this))
            .throttleFirst(INTERVAL_WS_PING, TimeUnit.SECONDS)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.main())
            .subscribe(WebSocketPingConsumer(this))
    }

    /**
     * Merges this merchant's perpetual config into the user cache, with results delivered on the
     * main thread.
     */
    fun subscribePerpetualConfig(merchantId: String) {
        tradeRepositoryInterface.getPerpetualConfig(merchantId)
            .subscribeOn(AppSchedulers.io()) // 在后台线程执行
            .observeOn(AppSchedulers.main())
            .subscribe(
                PerpetualConfigObserver(this, exceptionManager)
            )
    }

    /**
     * Posts LogoutEvent(0) on the bus; nothing is cleared directly here.
     */
    fun logout() {
        EventBusManager.post(LogoutEvent(0))

    }
}
