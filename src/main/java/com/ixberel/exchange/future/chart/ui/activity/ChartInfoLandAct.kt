/*
 * Shows a full-screen landscape chart for one instrument, with a header of ticker figures and the
 * user's positions drawn on the chart. onCreate reads the Instrument, From, portID and isEdit
 * extras, wires the chart listener and calls initData. initData fetches one ticker snapshot and
 * then follows live market pushes, and both feed updateMarketData. Position data reaches the chart
 * by one of three routes, chosen in onResume by from: a live per-instrument stream, or a 4-second
 * poll of the demo or copy position endpoint whose replies land in the two observer classes.
 * pollingDisposable holds whichever route is active and is disposed on every pause and before each
 * resume.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseConfig.hideView
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityLandChartBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.KLineviewListener
import com.ixberel.exchange.views.kLine.TradeChartView
import com.ixberel.exchange.views.kLine.klineView.InteractiveChartContainer
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareLandKLineDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ChartInfoLandAct : Hilt_ChartInfoLandAct() {

    @Inject
    lateinit var demoTradingRepository: DemoTradingRepository

    /**
     * Current instrument, replaced by initData. updateMarketData, onResume and onDestroy all read
     * it, so no market or position data shows until it is set.
     */
    var instrument: Instrument? = null
    /**
     * Portfolio id from the portID extra. It is passed to the chart and is the only filter sent by
     * pollingCopyPosition.
     */
    var portId: String? = null
    /**
     * Read once in onCreate. When true, the chart shows its landscape controls.
     */
    private var isEdit = false

    @Inject
    lateinit var mMarketDataStore: MarketDataStore

    /**
     * Handle to the one position feed started in onResume. Disposing it stops either the live
     * stream or the 4-second poll.
     */
    private var pollingDisposable: Disposable? = null

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Public so the polling observers can reach the chart view. It is assigned in onCreate before
     * any other use.
     */
    lateinit var mBinding: ActivityLandChartBinding

    /**
     * Chooses the position source in onResume: 3 polls demo positions, 2 polls copy positions, and
     * any other value, including the default -1, uses the live per-instrument stream.
     */
    var from = -1

    var instrumentName: String? = ""

    /**
     * Decimal places used for every price in the header. It stays 1 until initData copies the
     * instrument's priceAccuracy.
     */
    private var priceAccuracy = 1

    /**
     * Created on first use and supplies the up and down text colors for the header.
     */
    private val colorManager by lazy { ColorManager(this) }

    /**
     * The back press is swallowed, so the screen closes only through the image view's click.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        // supportRequestWindowFeature has to run before setContentView below, or Android rejects
        // the window feature request.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        mBinding = ActivityLandChartBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Large screens follow the sensor and may rotate, while other devices are locked to
        // landscape.
        if (XWindowManager.isLargeScreen(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // Registers the chart as a lifecycle observer so it receives this activity's lifecycle
        // callbacks.
        lifecycle.addObserver(mBinding.chartView)
        mBinding.imageView.setDebouncedClickListener {
            finish()
        }
        // A missing extra gives a null instrument, which initData ignores, so no market data is
        // loaded.
        instrument = intent.extras?.getSerializable("Instrument") as Instrument?
        instrumentName = instrument?.instrument_name
        // From arrives as a serializable Int. Without it, from stays -1.
        if (intent.extras?.getSerializable("From") != null) {
            from = intent.extras?.getSerializable("From") as Int
        }
        if (intent.extras?.getString("portID") != null) {
            portId = intent.extras?.getString("portID")
        }
        // getBoolean yields false for a missing key, so the null check only matters when there are
        // no extras at all.
        if (intent.extras?.getBoolean("isEdit") != null) {
            isEdit = intent.extras?.getBoolean("isEdit")!!
        }
        if (isEdit) {
            mBinding.chartView.showLandscapeControls()
        }
        mBinding.chartView.setKLineviewlandListener(object : KLineviewListener {
            override fun shareLandKline() {
                // Snapshots the chart at its measured size. The view must already be laid out,
                // because a zero width or height makes createBitmap throw.
                val bitmap = Bitmap.createBitmap(
                    mBinding.chartView.measuredWidth,
                    mBinding.chartView.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                mBinding.chartView.draw(canvas)
                val pop =
                    ShareLandKLineDialog(bitmap, object : ShareLandKLineDialog.KLineShareCallBack {
                    })
                pop.show(supportFragmentManager, "")
            }

            override fun onPlaceOrder(
                type: KLineViewPlaceOrderType?,
                orderType: String?,
                isReduceOnly: Boolean
            ) {}

            override fun onYScaleModeChanged(mode: InteractiveChartContainer.YScaleMode, showConfirmButton: Boolean) {
                if (mode == InteractiveChartContainer.YScaleMode.NONE) {
                } else {
                }
            }

            override fun onFullscreenChanged(fullscreen: Boolean) {
            }
        })

        mBinding.subtitleText.setDebouncedClickListener {
        }
        // Passes false because no earlier ticker subscription exists to drop.
        initData(instrument, false)
        UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Sets up two event streams, one for dialog events and one for coin selection. Each is
     * filtered by HandleEventFilter, bound to this activity's lifecycle and kept in
     * compositeDisposable.
     */
    override fun onViewEvents() {
        val dialogEventDisposable = eventManager.observeEvents(TradeChartView::class.java,ChartInfoLandAct::class.java,CommonNewDialogEvent::class.java)
            .filter(HandleEventFilter(this, CommonNewDialogEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer<Event>(this@ChartInfoLandAct, null)).subscribe({ receivedEvent: Event ->
                if (receivedEvent is CommonNewDialogEvent) {
                    dispatchEvent(receivedEvent)
                    return@subscribe
                }
                // Reached only if the filter let another event type through. The event is logged
                // as an error but still dispatched.
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
                dispatchEvent(receivedEvent)
            }, HandleEventErrorHandler(CommonNewDialogEvent::class.java))
        compositeDisposable.add(dialogEventDisposable)

        val selectCoinEventDisposable = eventManager.observeEvents(ChartInfoLandAct::class.java,ChartInfoLandAct::class.java,TradeSelectCoinEvent::class.java)
            .filter(HandleEventFilter(this, TradeSelectCoinEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer<Event>(this@ChartInfoLandAct, null)).subscribe({ receivedEvent: Event ->
                if (receivedEvent is TradeSelectCoinEvent) {
                    dispatchEvent(receivedEvent)
                    return@subscribe
                }
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
                dispatchEvent(receivedEvent)
            }, HandleEventErrorHandler(TradeSelectCoinEvent::class.java))
        compositeDisposable.add(selectCoinEventDisposable)
    }

    /**
     * Points the screen at an instrument: it resets its market channel, updates the chart, fetches
     * one ticker snapshot, then follows live pushes. A null instrument is ignored, and isSwitch
     * also unsubscribes the previous instrument's ticker first.
     */
    fun initData(instrument: Instrument?, isSwitch: Boolean) {
        if (instrument == null) return
        if (isSwitch) {
            // This must run before this.instrument is reassigned below, since it reads the old
            // instrument's instrId.
            this.instrument?.let { mMarketDataStore.unsubscribeTicker(it.instrId) }
        }
        this.instrument = instrument
        mMarketDataStore.removeChannel(instrument.instrId)
        mBinding.subtitleText.text = instrument.showName
        val unitVolValue = instrument.tick_size
        val minAmountValue = instrument.min_trade_amount
        val instrumentMultiple = instrument.instr_multiple
        val volumeAccuracy = instrument.volumeAccuracy
        // Set before any ticker data arrives, so updateMarketData formats prices with the new
        // instrument's precision.
        priceAccuracy = instrument.priceAccuracy
        this.instrument?.let {
            // The chart also receives from and portId along with the instrument.
            mBinding.chartView.setInstrument(it,from,portId)
        }

        // 主动请求一次行情数据
        instrument?.let {
            // One-shot request keyed by instrument_name. A null or empty list resets the header to
            // placeholders; otherwise only the first entry is used.
            mMarketDataStore.getTickers(QryHistoryTicker(it.instrument_name)).compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(object : WebRequestObserver<ArrayList<MarketData>>(mExceptionManager) {
                    override fun onResult(data: ArrayList<MarketData>?) {
                        if (!data.isNullOrEmpty()) updateMarketData(data.first())
                        else updateMarketData(null)
                    }
                })
        }

        // Live pushes are matched on the instrument_name captured by this call. Each call adds its
        // own subscription, bound to the activity through lifecycleTransformer. The empty onError
        // keeps a stream error away from RxJava's global error handler, and the feed simply stops.
        mMarketManager.marketDataSubject.filter { data ->
            instrument.instrument_name == data.instrument_name
        }.compose(mObservableHelper.lifecycleTransformer<MarketData>(this@ChartInfoLandAct, null)).subscribeBy(
            onError = {
            }, onNext = {
                updateMarketData(it)
            })
    }

    /**
     * Fills the header from one ticker, or with placeholders when there is none. Toolbar
     * visibility is set first on every call, even for data that is then ignored. For example, a
     * priceChange of "0.5" or "0" paints the price and percent in the up color, while "-0.2"
     * paints them in the down color.
     */
    fun updateMarketData(marketData: MarketData?) {
        // Without an instrument, the header is neither filled nor cleared.
        val current = instrument ?: return
        // 仅第六种合约类型显示该行
        when (current.kind_2) {
            InstrumentKind.values()[5] -> {
                mBinding.toolbarLayout.showView()
            }
            else -> {
                mBinding.toolbarLayout.hideView()
            }
        }

        // Drops pushes for another market key. A ticker whose instrument_name is null still passes
        // this check.
        if (marketData?.instrument_name != null && marketData.instrument_name != instrument?.marketDataKey) {
            return
        }
        // A null ticker, or an instrument that is not opened, falls through to the placeholder
        // branch.
        if (marketData != null && instrument?.isOpened == true) {
            mBinding.openText.text = "${
                mStringManager.getOnlineString(
                    this,
                    R.string.futures_text_28
                )
            }(${instrument?.volumeUnit})"

            mBinding.closeText.text = "${
                mStringManager.getOnlineString(
                    this,
                    R.string.futures_text_28
                )
            }(${instrument?.priceUnit})"
            mBinding.volumeText.text = mStringManager.formatAmountWithUnit2(marketData.stats?.volume)

            mBinding.priceText.text =mStringManager.formatOrderBookPrice(priceAccuracy,marketData.last_price)

            mBinding.lowText.text =mStringManager.formatSignedPercentWithUnit(marketData.stats?.priceChange)

            mBinding.changeText.text =mStringManager.formatOrderBookPrice(priceAccuracy,marketData.stats?.low)

            mBinding.timeText.text = mStringManager.formatAmountWithUnit2(marketData.stats?.turnover)
            mBinding.titleText.text = mStringManager.formatOrderBookPrice(priceAccuracy,marketData.stats?.high)

            mBinding.highText.text = mStringManager.formatOrderBookPrice(priceAccuracy,marketData.mark_price)
            // Colors change only when stats is present; otherwise the previous colors stay.
            marketData.stats?.let {
                if (NumberUtils.isDoubleGreaterOrEqualString(it.priceChange,"0")) {
                    mBinding.priceText.setTextColor(colorManager.getColorUp())
                    mBinding.lowText.setTextColor(colorManager.getColorUp())
                } else {
                    mBinding.priceText.setTextColor(colorManager.getColorDown())
                    mBinding.lowText.setTextColor(colorManager.getColorDown())
                }
            }

            val fl = marketData.last_price
            // The last price is also handed to the chart.
            mBinding.chartView.setLastPrice(fl)
        } else {

            mBinding.priceText.text = "--"
            mBinding.volumeText.text = "--"
            mBinding.lowText.text = ""
            mBinding.changeText.text = "--"
            mBinding.timeText.text = "--"
            mBinding.titleText.text = "--"
            mBinding.highText.text = "--"
            // Both colored fields return to neutral grey so a stale up or down color does not
            // remain.
            val color = resources.getColor(R.color.text_666666)
            mBinding.priceText.setTextColor(color)
            mBinding.lowText.setTextColor(color)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        instrument?.let {
            val instrId = it.instrId
            // Drops the ticker subscription of the instrument last set by initData. Instruments
            // replaced with isSwitch were already unsubscribed there.
            mMarketDataStore.unsubscribeTicker(instrId)
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops the position stream or poll while the screen is not visible; onResume starts a
        // fresh one.
        pollingDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Disposes again before reassigning, so at most one feed runs at a time.
        pollingDisposable?.dispose()
        if (from != 2 && from != 3) {
            // Uses the position observable stored for this instrId in mPerpPositionHMNew. With no
            // entry, the chart gets an empty list, which clears its positions.
            if (userAccountDataStore.userManager.mUserInfo.mPerpPositionHMNew[instrument?.instrId] != null) {
                pollingDisposable =
                    userAccountDataStore.userManager.mUserInfo.mPerpPositionHMNew[instrument?.instrId]?.subscribeOn(Schedulers.io())?.observeOn(
                        AndroidSchedulers.mainThread()
                    )?.subscribe {
                        mBinding.chartView.setPositionData(it)
                    }
            } else {
                mBinding.chartView.setPositionData(arrayListOf())
            }
        } else if (from == 3) {
            // Ticks at 0, 4, 8 s and so on. Because ticks are 4 s apart, throttleFirst(1 s) passes
            // every one, so the first poll runs at once.
            pollingDisposable = Observable.interval(
                0,
                4,
                TimeUnit.SECONDS
            ).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    pollingDemoPosition()
                })
        } else if (from == 2) {
            // Same schedule as the demo poll, but it fetches copy-trading positions by portId.
            pollingDisposable =
                Observable.interval(
                    0,
                    4,
                    TimeUnit.SECONDS
                ).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        pollingCopyPosition()
                    })
        }
    }

    /**
     * Filters by instrument_name only, with no portfolio id.
     */
    private fun pollingDemoPosition() {
        // Each tick starts a new request; the observer updates the chart only when data is
        // non-null.
        // queryCurrentPosition returns Observable<*>; its emissions are the position list response.
        ioThenMain(mObservableHelper, demoTradingRepository.queryCurrentPosition(UserConfigByPortfolioIdReq(instrument?.instrument_name, null)) as Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>>)
            .subscribe(ChartInfoLandActPollingDemoObserver(this, mExceptionManager))
    }

    /**
     * Sends only portId with a null instrument name. The method field and the private URL path
     * both name the same queryCurrentPosition endpoint.
     */
    private fun pollingCopyPosition() {
        val request = WebRequest(UserConfigByPortfolioIdReq(null, portId))
        request.method = "copy/trade/website/position/queryCurrentPosition"
        ioThenMain(mObservableHelper, userAccountDataStore.userAccountApi.queryPerpPositions(userAccountDataStore.urlManager.buildApiUrl("private/copy/trade/website/position/queryCurrentPosition"), request))
            .subscribe(ChartInfoLandActPollingCopyObserver(this, mExceptionManager))
    }

    companion object
}
