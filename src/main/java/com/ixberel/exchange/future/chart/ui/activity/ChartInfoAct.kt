/*
 * Drives the chart screen's lifecycle around one selected instrument. onCreate reads the extras,
 * wires the toolbar and posts the stub inflation; until stubBinding is set, selectInstrument only
 * stores the instrument in currentInstrument. After the stub is bound, a switch runs
 * ChartActionTask and then onResume, which rebuilds the position subscription for the current
 * fromMode once selectedInstrument is set. loadInstrument replaces the market stream, fetches one
 * ticker snapshot and publishes the instrument through the companion subject and LiveData. onPause
 * drops the position subscription, and onDestroy calls beforeExit to drop the market stream and
 * the ticker.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.baseConfig.BaseActivity2.EventErrorLogger
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.FloatMarketChangedEvent
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityChartBinding
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.chart.ui.manager.ChartBoardManager
import com.ixberel.exchange.future.chart.ui.manager.ChartCollectManager
import com.ixberel.exchange.future.chart.ui.manager.ChartCountdownManager
import com.ixberel.exchange.future.chart.ui.manager.ChartDataQueryManager
import com.ixberel.exchange.future.chart.ui.manager.ChartInitializationManager
import com.ixberel.exchange.future.chart.ui.manager.ChartListenerManager
import com.ixberel.exchange.future.chart.ui.manager.ChartMarketDataUpdater
import com.ixberel.exchange.future.chart.ui.manager.ChartOrderManager
import com.ixberel.exchange.future.chart.ui.manager.ChartPositionActionManager
import com.ixberel.exchange.future.chart.ui.manager.ChartSubscriptionManager
import com.ixberel.exchange.future.chart.ui.manager.ChartTabLayoutManager
import com.ixberel.exchange.future.chart.ui.manager.ChartUIManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.RecreateActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.kLine.TradeChartView
import com.ixberel.exchange.views.kLine.orderline.crossLine.OrderLineManager
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.ixberel.exchange.views.kLine.orderline.positionLine.TpslNoticeTipEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

/**
 * Chart screen of one instrument: k-line, order book / trades tabs and the trade panels over the
 * chart. Extras: "Instrument", "From" (0 spot, 1 perpetual, 2 copy portfolio, 3 demo) and "portID".
 * The chart part lives in a ViewStub, inflated after the first layout (ChartInfoActStubInflater),
 * then wired by ChartInfoSetup; the work itself is done by the injected chart managers.
 */
@AndroidEntryPoint
class ChartInfoAct : Hilt_ChartInfoAct() {
    /**
     * Companion state outlives any single activity, so a subscriber to instrumentSubject hears
     * instruments from every ChartInfoAct instance; a PublishSubject replays nothing, so late
     * subscribers miss earlier instruments.
     */
    companion object {
        /** Emits each instrument the chart loads; shared by every instance. */
        @JvmField
        val instrumentSubject: PublishSubject<Instrument> = PublishSubject.create()

        /** Last loaded instrument, read by the order book and trades tabs. */
        @JvmField
        val instrumentLiveData = MutableLiveData<Instrument>()

        /**
         * No portId is passed, so the "portID" extra is absent and onCreate reads null.
         */
        fun start(ctx: Context, instrument: Instrument, from: Int) = startWithPortId(ctx, instrument, from, null)

        fun startWithPortId(ctx: Context, instrument: Instrument, from: Int, portId: String?) {
            val bundle = Bundle()
            bundle.putInt("From", from)
            // The key is only put for a non-null portId.
            portId?.let { bundle.putString("portID", it) }
            // Sent as a Serializable; onCreate casts it back, and a missing extra leaves
            // currentInstrument null.
            bundle.putSerializable("Instrument", instrument)
            ctx.startActivity(Intent(ctx, ChartInfoAct::class.java).putExtras(bundle))
        }

        /**
         * Title may be null; the dialog goes through showCommonDialog's event path with no confirm
         * action.
         */
        fun showTipsDialog(activity: ChartInfoAct, title: String?, content: String) {
            activity.showCommonDialog(DialogShowEntity(title, content), null)
        }
    }

    /**
     * lateinit: reading any of these managers before Hilt has injected them throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var chartBoardManager: ChartBoardManager
    @Inject lateinit var chartCollectManager: ChartCollectManager
    @Inject lateinit var chartCountdownManager: ChartCountdownManager
    @Inject lateinit var chartDataQueryManager: ChartDataQueryManager
    @Inject lateinit var chartInitializationManager: ChartInitializationManager
    @Inject lateinit var chartListenerManager: ChartListenerManager
    @Inject lateinit var chartMarketDataUpdater: ChartMarketDataUpdater
    @Inject lateinit var chartOrderManager: ChartOrderManager
    @Inject lateinit var chartPositionActionManager: ChartPositionActionManager
    @Inject lateinit var chartSubscriptionManager: ChartSubscriptionManager
    @Inject lateinit var chartTabLayoutManager: ChartTabLayoutManager
    @Inject lateinit var chartUIManager: ChartUIManager

    var binding: ActivityChartBinding? = null
    /**
     * Null until the ViewStub is inflated; selectInstrument keys its deferral on it and
     * loadInstrument skips the chart-view calls while it is null.
     */
    @JvmField var stubBinding: StubChartBinding? = null
    @JvmField var navigationBar: NavigationBarWidget? = null

    /** Instrument shown; currentInstrument waits for the stub and is selected once by ChartInfoSetup. */
    @JvmField var selectedInstrument: Instrument? = null
    var currentInstrument: Instrument? = null
    @JvmField var portId: String? = null
    /**
     * Defaults to 1 when the "From" extra or the whole bundle is missing; 2 and 3 switch onResume
     * to the copy subscriptions, and 2 also marks the order and config calls as copy mode.
     */
    var fromMode = 1
    @JvmField var isFullscreen = false
    /**
     * Updated only when updateMarketData gets data for an open instrument; the "--" case keeps the
     * previous value.
     */
    @JvmField var lastPrice = 0.0

    var currentFragment: Fragment? = null
    var pendingPriceList: ArrayList<MyBaseFragment>? = null
    /**
     * Passed to updateChartBinding on each loadInstrument.
     */
    val chartItems = ArrayList<String>()
    val selectedItems = ArrayList<PerpetualleveragePositionRsp>()

    /**
     * Released only in onDestroy.
     */
    var dataDisposable: Disposable? = null
    /**
     * One market stream at a time: loadInstrument disposes the previous one before subscribing
     * again.
     */
    var marketDisposable: Disposable? = null
    /**
     * Rebuilt on every onResume and dropped in onPause and beforeExit.
     */
    private var positionDisposable: Disposable? = null

    /**
     * Lazy, so ChartInfoActTask(this, 2) runs on first use; updateMarketData reads the up and down
     * colors from it.
     */
    val intLazy2: Lazy<ColorManager> = lazy { ChartInfoActTask(this, 2).invoke() as ColorManager }
    @Suppress("UNCHECKED_CAST")
    val demoObserverLazy: Lazy<Observer<Any?>> = lazy { ChartInfoActTask(this, 11).invoke() as Observer<Any?> }
    @Suppress("UNCHECKED_CAST")
    val spotObserverLazy: Lazy<Observer<Any?>> = lazy { ChartInfoActTask(this, 9).invoke() as Observer<Any?> }

    /**
     * Registered in onCreate because registerForActivityResult must be called before the activity
     * reaches STARTED.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = ActivityChartBinding.inflate(layoutInflater)
        binding = root
        setContentView(root.root)
        navigationBar = findViewById(R.id.navigationBar)
        val extras = intent.extras
        // A missing extra and a missing bundle both give mode 1.
        fromMode = extras?.getInt("From", 1) ?: 1
        portId = extras?.getString("portID")
        // A missing extra casts to null, and a value of any other type throws ClassCastException
        // here.
        currentInstrument = extras?.getSerializable("Instrument") as Instrument?
        currentInstrument?.let { setToolbarTitle(it.showName) }
        // One listener class serves all three clicks, told apart by its index: 2 for back, 0 for
        // the title, 1 for the share icon.
        navigationBar?.setBackClicker(ChartInfoClickListener(this, 2))
        navigationBar?.setToolBarTitleClicker(ChartInfoClickListener(this, 0))
        navigationBar?.setToolBarEndIcon(R.drawable.ic_share_svg)
        navigationBar?.setToolBarEndIconClicker(ChartInfoClickListener(this, 1))
        // The launcher hands the result of any screen started through it to
        // ChartInfoRefreshHandler.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ChartInfoRefreshHandler(this) as ActivityResultCallback<ActivityResult>
        )
        val stub = findViewById<ViewStub>(R.id.chartViewStub)
        // post runs after the current message, so the view tree is attached by the time
        // ViewStubRunnable inflates the stub.
        stub.post(ViewStubRunnable(this, stub))
    }

    /**
     * Each event type gets its own subscription addressed to ChartInfoAct; the sender is
     * TradeChartView for the dialog event, OrderLineManager for the TP/SL tip, and this class for
     * the other five.
     */
    override fun onViewEvents() {
        observeEvent(TradeChartView::class.java, CommonNewDialogEvent::class.java, ChartInfoActCommonDialogConsumer(this))
        observeEvent(javaClass, FloatMarketChangedEvent::class.java, ChartInfoActFloatMarketConsumer(this))
        observeEvent(javaClass, OrderPlaceMethodEvent::class.java, ChartInfoActOrderPlaceConsumer(this))
        observeEvent(javaClass, RecreateActivityEvent::class.java, ChartInfoActRecreateConsumer(this))
        observeEvent(javaClass, ShowMessageUtilEvent::class.java, ChartInfoActShowMessageConsumer(this))
        observeEvent(OrderLineManager::class.java, TpslNoticeTipEvent::class.java, ChartInfoActTpslNoticeConsumer(this))
        observeEvent(javaClass, TradeSelectCoinEvent::class.java, ChartInfoActTradeSelectCoinConsumer(this))
    }

    /**
     * Each subscription ends with the lifecycle transformer and is also held by
     * compositeDisposable; an error is logged by EventErrorLogger with its event class and ends
     * that subscription instead of reaching RxJava's global handler.
     */
    private fun observeEvent(from: Class<*>, eventClass: Class<out Event>, consumer: Consumer<Event>) {
        eventManager.observeEvents(from, ChartInfoAct::class.java, eventClass)
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(consumer, EventErrorLogger(eventClass))
            .addTo(compositeDisposable)
    }

    override fun onResume() {
        super.onResume()
        // Disposed first so repeated resumes never stack position subscriptions.
        positionDisposable?.dispose()
        // Nothing is subscribed until an instrument has been loaded into selectedInstrument.
        val ins = selectedInstrument ?: return
        // Modes 2 and 3 use the static copy subscription keyed by portId; every other mode uses
        // the injected manager with the instrument.
        positionDisposable = when (fromMode) {
            2 -> ChartSubscriptionManager.setupCopySubscriptions(this, portId) { ChartInfoActTask(this, 0).invoke() }
            3 -> ChartSubscriptionManager.setupCopySubscriptions(this, portId) { ChartInfoActTask(this, 1).invoke() }
            else -> chartSubscriptionManager.subscribePositions(this, ins, ChartInfoActCallback(this, 9)) {
                // Perpetual summary from the user's order cache; a missing entry makes both
                // callbacks below receive null.
                val perp = userAccountDataStore.userManager.mUserOrders["perpetual"] as OrderSumBean?
                ChartInfoActCallback(this, 9).invoke(perp?.getOpenOrder(ins.instrumentKey))
                // Positions are narrowed to the shown instrument by instrument_name.
                ChartInfoActCallback(this, 17).invoke(perp?.getPosition()?.filter { it.instrument_name == ins.instrument_name })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        positionDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // beforeExit runs after super.onDestroy, and dataDisposable is released only here.
        beforeExit()
        dataDisposable?.dispose()
    }

    /** Stops the market stream and the ticker of the shown instrument. */
    fun beforeExit() {
        // Disposing an already disposed handle does nothing, so calling this twice only repeats
        // the ticker unsubscription.
        marketDisposable?.dispose()
        positionDisposable?.dispose()
        selectedInstrument?.let { chartInitializationManager.marketDataStore.unsubscribeTicker(it.instrId) }
    }

    fun setToolbarTitle(title: String) {
        navigationBar?.setToolBarTitle(title)
    }

    fun hideKeyboard() = CommonUtilsOfSystem.hideSoftKeyboard(this)

    /**
     * Not shown directly: an event targeted at this class is posted through eventManager; confirm
     * may be null for a dialog with no action.
     */
    fun showCommonDialog(entity: DialogShowEntity, confirm: (() -> Unit)?) {
        val event = CommonNewDialogEvent(javaClass, entity)
        event.style = CommonDialogNew.DialogShowStyle.Three
        event.onConfirm = confirm
        event.targetClassName = javaClass.name
        eventManager.postEvent(event)
    }

    /** Switches the chart to ins; before the stub is inflated it is kept for ChartInfoSetup. */
    fun selectInstrument(ins: Instrument?) {
        // Null is ignored without touching the title.
        if (ins == null) return
        setToolbarTitle(ins.showName)
        val stub = stubBinding
        if (stub == null) {
            currentInstrument = ins
            return
        }
        ChartActionTask(this, 0, ins, stub).invoke()
        // Called by hand so the position subscription is rebuilt for the current
        // selectedInstrument after the switch.
        onResume()
    }

    /** Loads ins into the chart: panels, countdown, ticker, market stream and leverage config. */
    fun loadInstrument(ins: Instrument, isSwitch: Boolean) {
        // The old ticker is dropped only on a switch, and before selectedInstrument is
        // overwritten, since afterwards the old instrId is no longer held.
        if (isSwitch) selectedInstrument?.let { chartInitializationManager.marketDataStore.unsubscribeTicker(it.instrId) }
        selectedInstrument = ins
        val stub = stubBinding
        // stub may be null here; only the chart-view calls below are skipped in that case.
        chartInitializationManager.updateChartBinding(stub, ins, chartItems)
        stub?.chartView?.setInstrument(ins, fromMode, portId)
        // Countdown only for an instrument whose creation_timestamp is still ahead in
        // milliseconds, e.g. now plus 3,600,000 starts it, while a timestamp equal to now does
        // not.
        if (stub != null && ins.creation_timestamp > System.currentTimeMillis()) {
            chartCountdownManager.handleCountDown(stub, this, this, ins, ChartActionTask(this, 0, ins, stub))
        }
        // One-off ticker request: the first element fills the header, and an empty or null list
        // goes to updateMarketData(null), which shows "--".
        chartInitializationManager.marketDataStore.getTickers(QryHistoryTicker(ins.instrument_name))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<ArrayList<MarketData>>(mExceptionManager) {
                override fun onResult(data: ArrayList<MarketData>?) {
                    updateMarketData(data?.firstOrNull())
                }
            })
        marketDisposable?.dispose()
        // The shared market subject is filtered by a predicate built from ins; onError is empty,
        // so an error ends this stream without any message.
        marketDisposable = mMarketManager.marketDataSubject.filter(ChartInfoActMarketDataPredicate(ins))
            .compose(mObservableHelper.lifecycleTransformer<MarketData>(this, null))
            .subscribeBy(onError = {}, onNext = { ChartInfoActionHandler(this, 0).invoke(it) })
        // Favorite star only for logged-in users; a favorites map with no value counts as not
        // favorite.
        if (userAccountDataStore.userManager.isLoggedIn) {
            navigationBar?.setToolBarCollectVisiable(View.VISIBLE)
            navigationBar?.setToolBarCollectStatus(
                userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value?.containsKey(ins.instrumentKey) == true
            )
        } else {
            navigationBar?.setToolBarCollectVisiable(View.GONE)
        }
        // Copy mode is passed as fromMode == 2 to the leverage config query.
        chartDataQueryManager.getInstrumentPositionConfig(this, ins, fromMode == 2, ChartInfoActionHandler(this, 1))
        // Published last, after the chart is set up; postValue delivers on the main thread later
        // and keeps only the newest value if several arrive before delivery.
        instrumentSubject.onNext(ins)
        instrumentLiveData.postValue(ins)
    }

    /** Shows last price and change; without data or for a closed instrument the fields show "--". */
    fun updateMarketData(marketData: MarketData?) {
        val ins = selectedInstrument
        val priceView = ChartMarketDataUpdater.resolveLeftSubTitle1(stubBinding, navigationBar)
        val percentView = ChartMarketDataUpdater.resolveLeftSubTitle2(stubBinding, navigationBar)
        // No instrument, a closed instrument or no data each give the placeholder in the neutral
        // color, and lastPrice keeps its old value.
        if (ins == null || !ins.isOpened || marketData == null) {
            priceView?.text = "--"
            percentView?.text = ""
            priceView?.setTextColor(resources.getColor(R.color.text_title_sub))
            percentView?.setTextColor(resources.getColor(R.color.text_title_sub))
            return
        }
        lastPrice = marketData.last_price
        stubBinding?.chartView?.setLastPrice(marketData.last_price)
        // Formatted with the instrument's priceAccuracy.
        priceView?.text = stringsManager.formatOrderBookPrice(ins.priceAccuracy, marketData.last_price)
        percentView?.text = stringsManager.formatSignedPercentWithUnit(marketData.stats?.priceChange)
        // Without stats the text colors stay as they were, possibly from the previous instrument.
        marketData.stats?.let {
            // Zero change counts as up: a priceChange of "0" gives the up color, while "-0.5"
            // gives the down color.
            val color = if (NumberUtils.isDoubleGreaterOrEqualString(it.priceChange, "0")) intLazy2.value.getColorUp() else intLazy2.value.getColorDown()
            priceView?.setTextColor(color)
            percentView?.setTextColor(color)
        }
    }

    fun initTradeBoard() {
        // Does nothing before the stub exists; otherwise the panel is hidden and its leverage and
        // margin refreshed.
        val panel = stubBinding?.tradingInterfacePanel ?: return
        panel.visibility = View.GONE
        panel.updateLeverageAndMargin()
    }

    /**
     * All three order calls share the same completion pair and mark copy mode with fromMode == 2;
     * only the TP/SL update also needs selectedInstrument, which may still be null.
     */
    fun cancelOrder(orderId: String) =
        chartOrderManager.cancelOrder(this, orderId, fromMode == 2, portId, ChartInfoActTask(this, 10), ChartInfoActCallback(this, 27))

    fun updateCommonOrder(data: PlaceOrderEntity) =
        chartOrderManager.updateCommonOrder(this, data, fromMode == 2, portId, ChartInfoActTask(this, 10), ChartInfoActCallback(this, 27))

    fun updateTpslOrder(data: PlaceOrderEntity) =
        chartOrderManager.updateTpslOrder(this, data, selectedInstrument, fromMode == 2, portId, ChartInfoActTask(this, 10), ChartInfoActCallback(this, 27))
}
