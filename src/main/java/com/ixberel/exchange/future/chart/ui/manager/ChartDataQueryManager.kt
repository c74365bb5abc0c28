/*
 * Fetches trading data for the chart screen through Rx requests and passes it to activity
 * callbacks and to the copy or demo trading stores. Each request is bound to a lifecycle owner
 * through observableHelper's transformer. Each one is handled by a WebRequestObserver that is
 * given exceptionManager. The polling methods start a position query and an open-order query side
 * by side, with no order between them. Open orders are only decorated and published once the
 * instrument's config is already cached. startCopyTask runs a one-second loop that calls the
 * activity's handler and refreshes that config through queryUserInsInfo.
 */
package com.ixberel.exchange.future.chart.ui.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActionHandler
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoOrderHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp

/**
 * Activity-scoped, so one instance and its copyTaskSubscription are shared by everything injected
 * within the same activity.
 */
@ActivityScoped
class ChartDataQueryManager @Inject constructor(
    private val tradingDataStore: TradingDataStore,
    private val demoTradingRepository: DemoTradingRepository,
    val userAccountDataStore: UserAccountDataStore,
    val observableHelper: ObservableHelper,
    val exceptionManager: ExceptionManager
) {

    fun getInstrumentPositionConfig(
        lifecycleOwner: LifecycleOwner,
        instrument: Instrument,
        isCopy: Boolean,
        call: ChartInfoActionHandler
    ) {
        // The second argument selects copy trading when isCopy is true and perpetual otherwise.
        val param = PositionConfigReq(
            instrument.instrument_name,
            if (isCopy) "copy" else "perpetual"
        )
        tradingDataStore.queryLeveragePositionConfig(param)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(exceptionManager) {
                override fun onResult(rsp: ArrayList<PerpetualleveragePositionRsp>?) {
                    // A null list is dropped and call is not invoked; an empty list is still
                    // passed on.
                    rsp?.let(call)
                }
            })
    }

    /**
     * Both queries below start at once and can complete in either order, so callers must not
     * assume positions arrive before orders. The position list goes to onOrdersLoaded and the
     * order list goes to onPositionsLoaded.
     */
    fun pollingCopyOrders(
        lifecycleOwner: LifecycleOwner,
        lifecycleScope: LifecycleCoroutineScope?,
        data: Instrument?,
        portfolioId: String?,
        onOrdersLoaded: ChartInfoActCallback,
        onPositionsLoaded: ChartInfoActCallback
    ) {
        // Query positions
        val positionParam = WebRequest<UserConfigByPortfolioIdReq>().apply {
            params = UserConfigByPortfolioIdReq(data?.instrument_name, portfolioId)
        }
        tradingDataStore.queryCurrentPosition(positionParam)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<ArrayList<PerpPositionEntity>>(exceptionManager) {
                override fun onResult(rsp: ArrayList<PerpPositionEntity>?) {
                    // The position cache is written only when portfolioId is non-null, using
                    // lifecycleScope or else a new MainScope; the callback below fires either way,
                    // even with a null list.
                    portfolioId?.let {
                        userAccountDataStore.userManager.getCopyTradingDataStore().updateCopyPosition(lifecycleScope ?: MainScope(), it, rsp)
                    }
                    onOrdersLoaded.invoke(rsp)
                }
            })

        // Query orders
        val orderParam = WebRequest<UserConfigByPortfolioIdReq>().apply {
            // A null instrument name asks for every open order of the portfolio, not just this
            // instrument's.
            params = UserConfigByPortfolioIdReq(null, portfolioId)
            method = "website/order/queryOpenOrder"
        }
        tradingDataStore.queryOpenOrder(
            orderParam
        ).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<ArrayList<QryOpenOrderRsp>>(exceptionManager) {
                override fun onResult(rsp: ArrayList<QryOpenOrderRsp>?) {
                    // Looks up the cached config by portfolio id, then by instrument name. If none
                    // is cached yet, the orders are neither decorated, nor cached, nor passed to
                    // onPositionsLoaded.
                    val configEntity = userAccountDataStore.userManager.getCopyTradingDataStore().insConfigs.value?.get(portfolioId)?.get(data?.instrument_name)
                    configEntity?.let {
                        rsp?.forEach {
                            // In dual-side mode long/buy orders take the long leverage, the rest the short one
                            it.leverage = if (configEntity.dualSidePosition) {
                                // Matching ignores case: with dualSidePosition true, an order
                                // whose position_side is "buy" or "LONG" takes longLeverage, while
                                // "Short", "Sell" or null takes shortLeverage.
                                if ("Long".equals(it.position_side, true) || "Buy".equals(it.position_side, true)) {
                                    configEntity.longLeverage
                                } else {
                                    configEntity.shortLeverage
                                }
                            } else {
                                configEntity.leverage
                            }
                            it.marginType = configEntity.marginType
                        }
                        // Orders are cached only for a non-null portfolio id, but
                        // onPositionsLoaded still runs without it.
                        if (portfolioId != null) {
                            userAccountDataStore.userManager.getCopyTradingDataStore().updateCopyOpenOrder(lifecycleScope ?: MainScope(), portfolioId, rsp)
                        }
                        onPositionsLoaded.invoke(rsp)
                    }
                }
            })
    }

    /**
     * Demo counterpart of pollingCopyOrders, with the same two parallel queries and callback
     * wiring, but against the demo repository and the demo trading store.
     */
    fun pollingDemoOrders(
        lifecycleOwner: LifecycleOwner,
        lifecycleScope: LifecycleCoroutineScope?,
        data: Instrument?,
        portfolioId: String?,
        onOrdersLoaded: ChartInfoActCallback,
        onPositionsLoaded: ChartInfoActCallback
    ) {
        // The position query carries no portfolio id, only the instrument name, which may be null.
        val param = UserConfigByPortfolioIdReq(data?.instrument_name, null)
        // The demo repository returns Observable<*>; its emissions are the typed list responses.
        (demoTradingRepository.queryCurrentPosition(param) as Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>>)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<ArrayList<PerpPositionEntity>>(exceptionManager) {
                override fun onResult(rsp: ArrayList<PerpPositionEntity>?) {
                    // Demo positions are cached under an empty key, and only when a lifecycleScope
                    // was supplied; there is no MainScope fallback here.
                    if (lifecycleScope != null) userAccountDataStore.userManager.getDemoTradingDataStore().updateCopyPosition(
                        lifecycleScope,
                        "", rsp
                    )
                    onOrdersLoaded.invoke(rsp)
                }
            })
        (demoTradingRepository.queryOpenOrder(UserConfigByPortfolioIdReq(null, portfolioId)) as Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>>)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<ArrayList<QryOpenOrderRsp>>(exceptionManager) {
                override fun onResult(rsp: ArrayList<QryOpenOrderRsp>?) {
                    // Config comes from the demo store's copyPortfolioInsConfig, keyed by
                    // portfolioId and then by instrument name. When it is missing, the rest is
                    // skipped, as in the copy path.
                    val configEntity = userAccountDataStore.userManager.getDemoTradingDataStore().copyPortfolioInsConfig.value?.get(portfolioId)?.get(data?.instrument_name)
                    configEntity?.let {
                        rsp?.forEach {
                            // In dual-side mode long/buy orders take the long leverage, the rest the short one
                            it.leverage = if (configEntity.dualSidePosition) {
                                if ("Long".equals(it.position_side, true) || "Buy".equals(it.position_side, true)) {
                                    configEntity.longLeverage
                                } else {
                                    configEntity.shortLeverage
                                }
                            } else {
                                configEntity.leverage
                            }
                            it.marginType = configEntity.marginType
                        }
                        // As with positions, open orders are cached under an empty key and only
                        // when a lifecycleScope exists.
                        if (lifecycleScope != null) userAccountDataStore.userManager.getDemoTradingDataStore().updateCopyOpenOrder(lifecycleScope, "", rsp)
                        onPositionsLoaded.invoke(rsp)
                    }
                }
            })
    }

    /**
     * Holds the current polling loop so that a later startCopyTask can stop it before starting
     * another.
     */
    private var copyTaskSubscription: Disposable? = null
    fun startCopyTask(
        lifecycle: ChartInfoAct,
        portfolioId: String?,
        data: Instrument?,
        lifecycleScope: LifecycleCoroutineScope?,
        handler: ChartInfoOrderHandler
    ) {
        // Disposing the old loop first keeps at most one loop held and running per manager
        // instance.
        if (copyTaskSubscription != null && copyTaskSubscription?.isDisposed == false) {
            copyTaskSubscription?.dispose()
        }
        // The first tick comes after one second and later ticks every second. throttleFirst drops
        // any tick that follows another within 500 ms. observeOn moves the work to the main
        // thread, so handler runs there.
        copyTaskSubscription = Observable.interval(1, 1, TimeUnit.SECONDS)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // Ticks while logged out are skipped, but the timer keeps running and resumes work
                // after login.
                userAccountDataStore.userManager.isLoggedIn
            }
            .subscribe(object : Consumer<Long> {
                override fun accept(it: Long) {
                    handler.invoke(portfolioId, data)
                    data?.let {
                        // Refreshes the instrument's config on every tick; a null portfolioId is
                        // sent as an empty string.
                        queryUserInsInfo(
                            lifecycleScope,
                            portfolioId ?: "",
                            it.instrumentKey,
                            null
                        )
                    }
                }
            })
        // The local copy makes the observer dispose this loop, not whatever copyTaskSubscription
        // holds later.
        val task = copyTaskSubscription
        lifecycle.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // On destroy the loop stops and the observer removes itself; each call to
                // startCopyTask registers its own observer.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    task?.dispose()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /** Fetches the portfolio's config for one instrument and caches it; onConfig, when given, receives it. */
    private fun queryUserInsInfo(scope: LifecycleCoroutineScope?, portfolioId: String, instrumentKey: String?, onConfig: ((UserConfigByPortfolioIdRsp) -> Unit)?) {
        ioThenMain(observableHelper, userAccountDataStore.queryUserConfig(UserConfigByPortfolioIdReq(instrumentKey, portfolioId)))
            .subscribe(object : WebRequestObserver<UserConfigByPortfolioIdRsp>(exceptionManager) {
                override fun onResult(rsp: UserConfigByPortfolioIdRsp?) {
                    // Null responses are ignored. A non-null config is stored in the copy trading
                    // store under portfolioId, using scope or a new MainScope, and is then handed
                    // to onConfig.
                    rsp ?: return
                    userAccountDataStore.userManager.getCopyTradingDataStore().updateCopyPortfolioInsConfig(scope ?: MainScope(), portfolioId, rsp)
                    onConfig?.invoke(rsp)
                }
            })
    }
}
