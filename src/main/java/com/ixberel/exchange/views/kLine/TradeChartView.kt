/*
 * Hosts a candlestick chart inside an Android view, along with period and indicator selectors,
 * drawing-line tools, and overlays for open orders and positions. Construction reads the styleable
 * attributes, inflates a portrait or landscape layout and wires every control. After that the host
 * lifecycle drives it: onResume calls handleData, which restores the stored period and subscribes
 * the price and bar streams, while setInstrument and changePeriod call reloadChart to clear the
 * chart, derive the bar length and request history plus live bars. Most methods read the period
 * stored under "k_period" rather than keeping it in a field, and indicator choices live in two
 * persisted index queues. Order and position overlays are drawn only while the chart counts as
 * active and after enableAndRefresh has set chartReady again following the last reload.
 */
package com.ixberel.exchange.views.kLine

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntityReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntityRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.KLINE_DEFAULT_PERIODS
import com.ixberel.exchange.utils.DataSaveUtils.KLINE_MAX_HEIGHT
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart.KChartViewListener
import com.ixberel.exchange.views.kLine.klineView.ChartParamsResetter
import com.ixberel.exchange.views.kLine.klineView.KLineChartAdapter
import com.ixberel.exchange.views.kLine.klineView.entity.IKLine
import com.ixberel.exchange.views.kLine.klineView.formatter.DateFormatter
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import com.ixberel.exchange.views.kLine.klineView.utils.KPaintConfigManager
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.views.kLine.orderline.crossLine.KLineDrawFragLayout
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineListener
import com.ixberel.exchange.views.kLine.orderline.positionLine.OrderLineListener
import com.ixberel.exchange.views.kLine.set.PeriodAdapter
import com.ixberel.exchange.views.kLine.util.EndDrawLineEvent
import com.ixberel.exchange.widget.LimitQueue
import com.ixberel.exchange.widget.RcyItemSeparator
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity
import com.ixberel.exchange.widget.popwindows.specialPop.KlineDrawLineGuidePop
import com.ixberel.exchange.widget.popwindows.specialPop.KlineSelectDrawLineTypePop
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * The init blocks read injected fields such as mEventManager and mMMKVManager, so injection must
 * be complete before this class's own initializers run. The DefaultLifecycleObserver overrides
 * only fire once a host registers this view with a lifecycle.
 */
@AndroidEntryPoint
@SuppressLint
class TradeChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_TradeChartView(context, attrs, 0), DefaultLifecycleObserver {

    // ==================== Injected Services (Hilt) ====================

    @Inject lateinit var mStringManager: StringsManager
    @Inject lateinit var mMarketManager: MarketManager
    @Inject lateinit var mConfigManager: ConfigManager
    @Inject lateinit var mTradeRepo: TradeRepository
    @Inject lateinit var mExceptionManager: ExceptionManager
    @Inject lateinit var observableHelper: ObservableHelper
    @Inject lateinit var mWebSocketTool: WebSocketManager
    @Inject lateinit var mKLinePermissionUseCase: KLinePermissionUseCase
    @Inject lateinit var mEventManager: EventManager
    @Inject lateinit var mMessageShowManager: MessageShowManager
    @Inject lateinit var mMMKVManager: MMKVManager

    // ==================== State ====================

    val chartClass: Class<*> = TradeChartView::class.java
    val activityName: String = ChartInfoAct::class.java.name

    /**
     * Holds the end-of-drawing event subscription made in handleEvent. stopChart never touches it,
     * and getCompositeDisposable hands out this same container.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts at onCreate, so a Simple chart counts as active before its first resume.
     * isChartActive accepts onCreate or onResume in Simple mode but only onResume in the other
     * modes, and each onStop makes it false until the next onResume.
     */
    private var lifecycleStatus = LifecyleStatus.onCreate
    /**
     * Set by setInstrument. getKBSData uses queryCopyKlineBuySell only when this equals 2 and
     * qryBSList for any other value.
     */
    var sourceType: Int = -1

    /**
     * Runs before every property initializer declared below, because Kotlin executes initializers
     * and init blocks in declaration order.
     */
    init {
        ColorManager(context)
    }

    // Data lists
    private val periodItems = ArrayList<ChartPeriodEntity>()
    val mainIndicatorItems = ArrayList<ChartIndicatorEntity>()
    val secondIndicatorItems = ArrayList<ChartIndicatorEntity>()

    // Adapters
    private val periodAdapter: PeriodAdapter = PeriodAdapter(2131558952, periodItems)
    val mainIndicatorAdapter: IndicatorAdapter = IndicatorAdapter(mainIndicatorItems)
    val secondIndicatorAdapter: IndicatorAdapter = IndicatorAdapter(secondIndicatorItems)

    /**
     * These defaults stay when reading the styleable attributes fails before assignment.
     * initPeriodByDimension forces viewModel to Land whenever dimensions is Landscape.
     */
    var dimensions: KlineViewOrientation = KlineViewOrientation.Portrait
    var viewModel: KlineViewModel = KlineViewModel.Defalut

    /**
     * Hold positions into mainIndicatorItems and secondIndicatorItems in display order.
     * applyMainIndicators and applySecondaryIndicators turn that order into the indicator list the
     * chart receives.
     */
    val mainIndicatorQueue = LimitQueue<Int>(3)
    val secondIndicatorQueue = LimitQueue<Int>(3)

    val mmkvUtil = MMKVUtil.getInstance()

    // Default periods list
    private val periodEntities = arrayListOf(
        ChartPeriodEntity(KLinePeriod.Time),
        ChartPeriodEntity(KLinePeriod.m1),
        ChartPeriodEntity(KLinePeriod.m3),
        ChartPeriodEntity(KLinePeriod.m5),
        ChartPeriodEntity(KLinePeriod.m15),
        ChartPeriodEntity(KLinePeriod.m30),
        ChartPeriodEntity(KLinePeriod.h1),
        ChartPeriodEntity(KLinePeriod.h2),
        ChartPeriodEntity(KLinePeriod.h4),
        ChartPeriodEntity(KLinePeriod.h6),
        ChartPeriodEntity(KLinePeriod.h12),
        ChartPeriodEntity(KLinePeriod.D1),
        ChartPeriodEntity(KLinePeriod.W1),
        ChartPeriodEntity(KLinePeriod.M1)
    )

    // Drawing line types
    private val mDrawLineList by lazy { DrawLineTypesProvider(this, context, 0).invoke() as ArrayList<DrawLineTypeEntity> }
    private val mRectLineList by lazy { DrawLineTypesProvider(this, context, 1).invoke() as ArrayList<DrawLineTypeEntity> }
    private val mWaveLineList by lazy { DrawLineTypesProvider(this, context, 2).invoke() as ArrayList<DrawLineTypeEntity> }

    private val marginStart16 by lazy { CommonUtilsOfSystem.dpToPx(context, 16f) }

    var portfolioId: String? = null
    /**
     * Bar length in minutes, derived in reloadChart from the stored period. loadKLineData and
     * startSubscribe read it, and startSubscribe sends nothing while it is still 0.
     */
    var barMinutes: Long = 0
    var instrument: Instrument? = null
    /**
     * Only changePeriod writes this. It lets changePeriod skip the reload when the requested
     * period value is already current.
     */
    private var currentPeriod: KLinePeriod? = null
    /**
     * Gates the three overlay refreshers. reloadChart clears it and enableAndRefresh sets it
     * again.
     */
    private var chartReady = false

    // Listeners
    @set:JvmName("setCloseListenerProperty")
    var closeListener: KLineCloseListener? = null
    private var drawLineListener: DrawLineListener? = null
    var landscapeListener: KLineviewListener? = null

    // Popups
    private var linePopup: KlineSelectDrawLineTypePop? = null
    private var rectPopup: KlineSelectDrawLineTypePop? = null
    private var wavePopup: KlineSelectDrawLineTypePop? = null
    var guidePopup: KlineDrawLineGuidePop? = null

    // RxJava
    private var dataDisposable: Disposable? = null
    /**
     * priceDisposable carries live bars and historyDisposable the history batches. handleData
     * replaces both, and stopChart disposes both together with dataDisposable.
     */
    private var priceDisposable: Disposable? = null
    private var historyDisposable: Disposable? = null

    // ==================== UI Components ====================

    private lateinit var inflate: View
    /**
     * Set in findViews. The draw-line guide and the tool popups are not opened while it is null.
     */
    private var viewContext: Context? = null
    private var panelLayout: LinearLayout? = null
    var divider: View? = null
    var guideView: View? = null

    // Landscape tool buttons
    var portraitControls: LinearLayout? = null
    var landscapeControls: LinearLayout? = null
    private var fullscreenButton: ImageView? = null
    var lineToolButton: ImageView? = null
    var rectToolButton: ImageView? = null
    var waveToolButton: ImageView? = null
    var indicatorButton: ImageView? = null
    private var eraseButton: ImageView? = null
    var drawLineToggle: ImageView? = null
    private var mainIndicatorButton: ImageView? = null
    private var lockButton: ImageView? = null

    // Chart
    lateinit var kLineChart: AdvancedKLineChart
    lateinit var kLineViewMore: CustomTextView
    private lateinit var chartSet: ImageView
    lateinit var mLand: ImageView
    lateinit var kLogo: ImageView
    private lateinit var mainIndicatorList: RecyclerView
    private lateinit var secondIndicatorList: RecyclerView
    private lateinit var periodSelectedList: RecyclerView
    lateinit var progressView: LinearLayout
    private lateinit var mLottieAnimationView: LottieAnimationView
    private lateinit var ivClose: ImageView
    /**
     * Created in initChart. reloadChart empties its entityList, and onLoadMore reads the first
     * entry's date to page in older bars.
     */
    var chartAdapter: KLineChartAdapter? = null

    // ==================== Constants & Utilities ====================

    /** Chart events a host screen listens to. */
    /** The trade tabs' callback for a tap on the chart's expand button. */
    interface ChartCallback {
        fun onClickView()
    }
    private var chartCallback: ChartCallback? = null
    fun setChartCallback(callback: ChartCallback) { chartCallback = callback }
    private var settingClick: (() -> Unit)? = null
    fun setOnSettingClick(listener: () -> Unit) { settingClick = listener }

    interface ChartCallBack {
        fun time()
        fun chartTypeChanged()
        fun chartClickFullScreen(chartType: Int, secondType: String?)
        fun chartClickHideSelf(chartType: Int, secondType: String?)
        fun fullScreenShowSetting()
    }

    companion object {
        const val DEFAULT_ORIENTATION = 0

        /**
         * Maps a period to the resolution code used by history queries, buy/sell queries and the
         * live channel name. Minute-based periods become their minute count (h4 gives "240"), Time
         * shares "1" with m1, and day, week and month become "D", "W" and "M".
         */
        fun periodToApiString(period: KLinePeriod): String = when (period) {
            KLinePeriod.Time, KLinePeriod.m1 -> "1"
            KLinePeriod.m3 -> "3"
            KLinePeriod.m5 -> "5"
            KLinePeriod.m15 -> "15"
            KLinePeriod.m30 -> "30"
            KLinePeriod.h1 -> "60"
            KLinePeriod.h2 -> "120"
            KLinePeriod.h4 -> "240"
            KLinePeriod.h6 -> "360"
            KLinePeriod.h12 -> "720"
            KLinePeriod.D1 -> "D"
            KLinePeriod.W1 -> "W"
            KLinePeriod.M1 -> "M"
        }

        // Bar length in seconds
        fun periodToMinutes(period: KLinePeriod): Long = when (period) {
            // Each branch is in minutes, and the trailing * 60 makes the result seconds. So h1
            // gives 60 * 60 = 3600 and D1 gives 1440 * 60 = 86400; loadKLineData passes this value
            // as the interval.
            KLinePeriod.Time, KLinePeriod.m1 -> 1L
            KLinePeriod.m3 -> 3L
            KLinePeriod.m5 -> 5L
            KLinePeriod.m15 -> 15L
            KLinePeriod.m30 -> 30L
            KLinePeriod.h1 -> 60L
            KLinePeriod.h2 -> 120L
            KLinePeriod.h4 -> 240L
            KLinePeriod.h6 -> 360L
            KLinePeriod.h12 -> 720L
            KLinePeriod.D1 -> 24 * 60L
            KLinePeriod.W1 -> 7 * 24 * 60L
            KLinePeriod.M1 -> 30 * 24 * 60L
        } * 60

        /**
         * Rewrites only the top margin and keeps the other three. The view's layoutParams must
         * already be MarginLayoutParams, or the cast throws.
         */
        fun setMarginTop(top: Int, v: View) {
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(lp.leftMargin, top, lp.rightMargin, lp.bottomMargin)
            v.layoutParams = lp
        }

        const val ZERO_VALUE = 0L
        fun setViewTopMargin(top: Int, v: View?) { if (v != null) setMarginTop(top, v) }
        fun kLineToApi(period: KLinePeriod): String = periodToApiString(period)
        /**
         * Converts the seconds back to minutes, so D1 gives 86400 / 60 = 1440.
         */
        fun kLineDefaultPeriodToMin(period: KLinePeriod): Long = periodToMinutes(period) / 60
        fun kAmountOf(view: TradeChartView): Int = view.getKAmount()
        /**
         * The button argument is unused. These three give code outside the class a route to the
         * private tool handlers.
         */
        fun onLineToolClick(view: TradeChartView, button: ImageView) = view.onLineToolClick()
        fun onRectToolClick(view: TradeChartView, button: ImageView) = view.onRectToolClick()
        fun onWaveToolClick(view: TradeChartView, button: ImageView) = view.onWaveToolClick()
    }

    // ==================== Initialization ====================
    // Declared before init: initView, run from init, reads them (getDateFormatter).
    private val formatMonthDayTime = SimpleDateFormat("MM/dd HH:mm")
    private val formatDayMonthTime = SimpleDateFormat("dd/MM HH:mm")
    private val formatYearMonthDay = SimpleDateFormat("yyyy/MM/dd")
    private val formatDayMonthYear = SimpleDateFormat("dd/MM/yyyy")
    private val formatMonthDayTimeCn = SimpleDateFormat("MM/dd HH:mm")
    private val formatDayMonthTimeCn = SimpleDateFormat("dd/MM HH:mm")
    private val formatTimeOnly = SimpleDateFormat("HH:mm")

    /**
     * In the layout editor the attributes and views are skipped, but handleEvent still subscribes.
     * initAttrs must run before initView, because createRootView picks the layout from dimensions.
     */
    init {
        if (!isInEditMode) {
            initAttrs(attrs)
            initView()
        }
        handleEvent()
    }

    // Declared after the init block, as in the original initialization order

    private val positionList = ArrayList<PerpPositionEntity>()
    /**
     * These two are assigned only after the init block above finishes, so nothing reached from
     * initView or handleEvent may read them during construction.
     */
    private val orderList = ArrayList<QryOpenOrderRsp>()

    /**
     * Attribute index 0 selects the orientation (0 is portrait, anything else landscape) and index
     * 1 the mode (1 Simple, 2 Land, otherwise Defalut). A read failure is logged and the field
     * defaults stay, and recycle runs in every case.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TradeChartView)
        try {
            dimensions = if (ta.getInt(0, 0) == 0) KlineViewOrientation.Portrait else KlineViewOrientation.Landscape
            val vx = ta.getInt(1, 0)
            viewModel = when (vx) {
                1 -> KlineViewModel.Simple
                2 -> KlineViewModel.Land
                else -> KlineViewModel.Defalut
            }
        } catch (e: Exception) {
            LogUtil.logError("TradeChartView initAttrs", e)
        } finally {
            ta.recycle()
        }
    }

    /**
     * The order matters. Every lookup goes through inflate, so createRootView runs first.
     * findViews must precede initChart because initChart uses kLineChart. initPeriodByDimension
     * comes last because it needs the lists, the chart heights and the screen metrics.
     */
    private fun initView() {
        createRootView()
        setupLandscapeControls()
        val dm = extractScreenDimensions()
        findViews()
        initChart()
        initPeriodByDimension(dm)
    }

    /**
     * inflate is called with attachToRoot true, which returns the root, so inflate ends up being
     * this view and every findViewById searches its own children. Landscape also gives both
     * indicator adapters fixed widths.
     */
    private fun createRootView() {
        inflate = if (dimensions == KlineViewOrientation.Portrait) {
            mainIndicatorAdapter.fixedWidth = false
            secondIndicatorAdapter.fixedWidth = false
            LayoutInflater.from(context).inflate(2131559029, this, true)
        } else {
            mainIndicatorAdapter.fixedWidth = true
            secondIndicatorAdapter.fixedWidth = true
            LayoutInflater.from(context).inflate(2131559030, this, true)
        }
    }

    /**
     * Runs only in landscape. In portrait every tool button stays null, so their ?. calls and
     * listeners do nothing.
     */
    private fun setupLandscapeControls() {
        if (dimensions != KlineViewOrientation.Landscape) return
        portraitControls = inflate.findViewById(R.id.ll_controls_portrait)
        landscapeControls = inflate.findViewById(R.id.ll_controls_landscape)
        fullscreenButton = inflate.findViewById(R.id.iv_fullscreen)
        lineToolButton = inflate.findViewById(R.id.iv_tool_line)
        rectToolButton = inflate.findViewById(R.id.iv_tool_rect)
        waveToolButton = inflate.findViewById(R.id.iv_tool_wave)
        indicatorButton = inflate.findViewById(R.id.iv_tool_main_indicator)
        eraseButton = inflate.findViewById(R.id.iv_tool_erase)
        drawLineToggle = inflate.findViewById(R.id.iv_tool_draw_toggle)
        // Overwritten further down by the stored "mDrawLineShow" value, which defaults to true.
        drawLineToggle?.isSelected = true
        mainIndicatorButton = inflate.findViewById(R.id.iv_tool_indicator)
        lockButton = inflate.findViewById(R.id.iv_tool_lock)

        fullscreenButton?.setDebouncedClickListener { onFullscreenClick() }
        mainIndicatorButton?.setDebouncedClickListener { onMainIndicatorClick() }

        // Clears the selection and applies the normal tint to the line, rect and wave tools before
        // their listeners are attached.
        resetToolButtons()

        lineToolButton?.setDebouncedClickListener { onLineToolClick() }
        rectToolButton?.setDebouncedClickListener { onRectToolClick() }
        waveToolButton?.setDebouncedClickListener { onWaveToolClick() }
        indicatorButton?.setDebouncedClickListener { onIndicatorClick() }
        drawLineToggle?.isSelected = mMMKVManager.decodeBoolWithDefault("mDrawLineShow", true)
        drawLineToggle?.setDebouncedClickListener { onDrawLineToggleClick() }
        eraseButton?.setDebouncedClickListener { onEraseClick() }
        lockButton?.setDebouncedClickListener { onLockClick() }
    }

    /**
     * If no Activity is found from the context, the metrics keep their zero defaults. The height
     * limits computed from them in initPeriodByDimension then come out as 0.
     */
    private fun extractScreenDimensions(): DisplayMetrics {
        val dm = DisplayMetrics()
        CommonUtilsOfSystem.findActivity(context)?.windowManager?.defaultDisplay?.getMetrics(dm)
        return dm
    }

    /**
     * viewContext is captured here. onDrawLineSelected and the tool handlers use it to build their
     * popups.
     */
    private fun findViews() {
        viewContext = context
        panelLayout = inflate.findViewById(R.id.kline_viewpanel)
        divider = inflate.findViewById(R.id.view_divider)
        kLineChart = inflate.findViewById(R.id.kline_view)
        kLineViewMore = inflate.findViewById(R.id.kline_period_more)
        chartSet = inflate.findViewById(R.id.iv_chart_set)
        mLand = inflate.findViewById(R.id.iv_change_land)
        kLogo = inflate.findViewById(R.id.iv_logo)
        mainIndicatorList = inflate.findViewById(R.id.rcv_main_indicator)
        secondIndicatorList = inflate.findViewById(R.id.rcv_sencond_indicator)
        periodSelectedList = inflate.findViewById(R.id.rcv_period_selected)
        progressView = inflate.findViewById(R.id.progress_layout)
        mLottieAnimationView = inflate.findViewById(R.id.kline_progress)
        ivClose = inflate.findViewById(R.id.btn_skipdata)
        guideView = inflate.findViewById(R.id.tv_restart)
    }

    /**
     * Paint settings are synced before the adapter is created and attached. The formatter set here
     * comes from getDateFormatter with BelowDay, and reloadChart later sets another one according
     * to the stored period.
     */
    private fun initChart() {
        KPaintConfigManager.getInstance().syncSettings()
        chartAdapter = KLineChartAdapter()
        kLineChart.setOrientation(dimensions)
        chartAdapter?.let { kLineChart.setAdapter(it) }
        kLineChart.setDateTimeFormatter(DateFormatter())
        kLineChart.setDateTimeFormatter(getDateFormatter(DateStyle.BelowDay))
        kLineChart.setMainDrawLine(false)
    }

    private fun initPeriodByDimension(dm: DisplayMetrics) {
        val heightPixels = dm.heightPixels
        val density = dm.density
        ivClose.setDebouncedClickListener { onCloseClick() }
        guideView?.setDebouncedClickListener { onGuideClick() }
        showProgress()

        // For example, a 2400 px tall screen at density 3 gives a portrait limit of 2400 − 150·3 =
        // 1950 px and a landscape limit of 2400 − 100·3 = 2100 px.
        if (dimensions == KlineViewOrientation.Portrait) {
            kLineChart.setMaxHeight((heightPixels - 150 * density).toInt())
            secondIndicatorList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mainIndicatorList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        } else {
            // Landscape always switches to Land here. As a result the Defalut branch below runs
            // only in portrait, and landscape ends in the Land sub-branch.
            viewModel = KlineViewModel.Land
            kLineChart.setMaxHeight((heightPixels - 100 * density).toInt())
            secondIndicatorList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mainIndicatorList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mainIndicatorList.addItemDecoration(RcyItemSeparator(context, 1, ViewUtil.dpToPx(context, 0f).toInt(), context.resources.getColor(2131099693, null)))
            secondIndicatorList.addItemDecoration(RcyItemSeparator(context, 1, ViewUtil.dpToPx(context, 0f).toInt(), context.resources.getColor(2131099693, null)))
        }

        // Defalut mode restores the draw-line flag and the secondary indicators, and shows the
        // short period list with item listener code 0. It applies the stored maximum chart height
        // (660 when none is stored), places mLand and kLogo 32 dp above the bottom of the main
        // chart, and puts the progress view at its middle.
        if (viewModel == KlineViewModel.Defalut) {
            setDrawLineShown(mMMKVManager.decodeBoolWithDefault("mDrawLineShow", true))
            initSecondaryIndicators()
            periodSelectedList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            periodSelectedList.adapter = periodAdapter
            periodAdapter.setOnItemClickListener(TradeChartItemClickListener(this, 0))
            val maxHeight = mmkvUtil.getIntOrDefault(660, KLINE_MAX_HEIGHT)
            kLineChart.setKMaxHeight(maxHeight)
            setMarginTop(kLineChart.mainChartHeigt.toInt() - CommonUtilsOfSystem.dpToPx(context, 32f), mLand)
            setMarginTop(kLineChart.mainChartHeigt.toInt() - CommonUtilsOfSystem.dpToPx(context, 32f), kLogo)
            setMarginTop(kLineChart.mainChartHeigt.toInt() / 2, progressView)
        } else {
            // Simple mode shows the close button, caps the chart at 200 dp and skips
            // initSecondaryIndicators, so its secondary list stays empty. Land mode restores the
            // draw-line flag and secondary indicators instead. Both then hide the panel, more,
            // landscape and settings views and show all fourteen periods with listener code 1.
            if (viewModel == KlineViewModel.Simple) {
                ivClose.visibility = VISIBLE
                setMarginTop(kLineChart.mainChartHeigt.toInt() - CommonUtilsOfSystem.dpToPx(context, 168f), kLogo)
                kLineChart.setMaxHeight(CommonUtilsOfSystem.dpToPx(context, 200f))
                setMarginTop(kLineChart.mainChartHeigt.toInt() / 6, progressView)
            } else {
                setDrawLineShown(mMMKVManager.decodeBoolWithDefault("mDrawLineShow", true))
                initSecondaryIndicators()
            }
            panelLayout?.visibility = GONE
            kLineViewMore.visibility = GONE
            mLand.visibility = GONE
            chartSet.visibility = GONE
            periodSelectedList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            periodSelectedList.adapter = periodAdapter
            periodAdapter.setOnItemClickListener(TradeChartItemClickListener(this, 1))
            refreshPeriodList()
        }

        kLineChart.setChartViewListener(object : KChartViewListener {
            override fun onLoadMore(old: Boolean) {
                // Only portrait pages in older history, and only when the chart reports old=true.
                // It asks for bars ending at the earliest loaded bar's date, or at 0 when nothing
                // is loaded.
                if (dimensions == KlineViewOrientation.Portrait && old) loadKLineData(chartAdapter?.entityList?.firstOrNull()?.date ?: 0L)
            }
            override fun onLeftSide() {}
            override fun onRightSide() {}
            override fun onHighlightKChart(pos: Int, price: Float, k: IKLine?) {}
            override fun onChartDown(mcHeigt: Int, timeH: Int) {}
            override fun onPlaceOrder(type: KLineViewPlaceOrderType?, key: String?, priceParam: Boolean) { landscapeListener?.onPlaceOrder(type, key, priceParam) } // the price/cross line's place-order tap reaches the screen
        })

        // The listener codes tell the targets apart: 2 for main indicators, 3 for secondary ones
        // (set in initSecondaryIndicators), and 0, 1 and 2 on the click listener for the more,
        // landscape and settings views.
        mainIndicatorAdapter.setOnItemClickListener(TradeChartItemClickListener(this, 2))
        kLineViewMore.setOnClickListener(TradeChartClickListener(this, 0))
        mLand.setOnClickListener(TradeChartClickListener(this, 1))
        chartSet.setOnClickListener(TradeChartClickListener(this, 2))
    }

    /**
     * EndDrawLineEvent items from the event manager are moved to the main thread and clear the
     * chart selection. The subscription lives in disposables, not among the streams that stopChart
     * disposes.
     */
    private fun handleEvent() {
        mEventManager.observeEvents(
            KLineDrawFragLayout::class.java, TradeChartView::class.java, EndDrawLineEvent::class.java
        ).compose(observableHelper.applyIOThenMainScheduler())
            .subscribe { e -> onEndDrawLine(e as EndDrawLineEvent) }
            .addTo(disposables)
    }

    // ==================== Lifecycle Management ====================

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleStatus = LifecyleStatus.onCreate
    }

    /**
     * The status is set before handleData, so the isChartActive filter on the bar stream already
     * passes when the subscription starts.
     */
    override fun onResume(owner: LifecycleOwner) {
        lifecycleStatus = LifecyleStatus.onResume
        handleData()
        clearChartSelection()
    }

    /**
     * Disposes the price, history and bar streams but not the event subscription. The live bar
     * channel itself is unsubscribed only by logChannelName.
     */
    override fun onStop(owner: LifecycleOwner) {
        lifecycleStatus = LifecyleStatus.onStop
        stopChart()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Only stops the loading animation; no stream is disposed here.
        lifecycleStatus = LifecyleStatus.onDestory
        if (mLottieAnimationView.isAnimating) mLottieAnimationView.cancelAnimation()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    // ==================== Public API ====================

    fun setDrawLineListener(listener: DrawLineListener) { drawLineListener = listener }
    fun setKLineviewlandListener(listtener: KLineviewListener) { landscapeListener = listtener }

    fun setOrderLineListener(listener: OrderLineListener) {
        kLineChart.setOrderLineListener(listener)
    }

    fun setParams(mSelectPortfolioID: String?) {
        portfolioId = mSelectPortfolioID
    }

    /**
     * getKBSData runs first and expects instrument to be set. A null list clears every order line.
     * The lines are drawn now only when the chart is active and chartReady is set; otherwise
     * enableAndRefresh draws the stored list later.
     */
    fun setOrderData(hm: List<QryOpenOrderRsp>?) {
        getKBSData()
        orderList.clear()
        orderList.addAll(hm ?: ArrayList())
        refreshOrderLines()
    }

    /**
     * Replaces the stored positions (null clears them) and redraws both the markers and the lines,
     * under the same active and chartReady gate.
     */
    fun setPositionData(hm: List<PerpPositionEntity>?) {
        positionList.clear()
        hm?.let { positionList.addAll(it) }
        refreshPositionMarkers()
        refreshPositionLines()
    }

    /**
     * Simple mode re-marks the stored period before the reload. Unlike updateInstrument, every
     * call reloads.
     */
    fun setInstrument(instrument: Instrument, sourceType: Int, portfolioId: String?) {
        this.instrument = instrument
        this.portfolioId = portfolioId
        this.sourceType = sourceType
        instrument.creation_timestamp
        if (viewModel == KlineViewModel.Simple) updatePeriodSelection()
        reloadChart()
    }

    fun updateInstrument(instrument: Instrument, forceReload: Boolean) {
        // The reload is skipped only when the instrument is equal, forceReload is false and bars are already
        // loaded; forceReload = true forces a reload.
        if (instrument == this.instrument && !forceReload && (chartAdapter?.entityList?.size ?: 0) > 0) return
        this.instrument = instrument
        instrument.creation_timestamp
        if (viewModel == KlineViewModel.Simple) updatePeriodSelection()
        reloadChart()
    }

    /**
     * The close button becomes visible even when listener is null.
     */
    fun setCloseListener(listener: KLineCloseListener?) {
        ivClose.visibility = VISIBLE
        closeListener = listener
    }

    /**
     * A null price is sent to the chart as 0.0.
     */
    fun setLastPrice(lastPrice: Double?) {
        kLineChart.updateLastPrice(lastPrice ?: 0.0)
    }

    fun getCompositeDisposable(): CompositeDisposable = disposables

    // ==================== Date Formatting ====================

    fun getDateFormatter(style: DateStyle): SimpleDateFormat {
        // The day-first patterns are chosen for "vi", "vi-vn", "es" and "es-es"; any other
        // language gets month-first or year-first ones. The branch follows the enum ordinal, so
        // DateStyle constants 0 to 3 map in declaration order and any further constant throws. For
        // example, ordinal 1 yields dd/MM/yyyy under "es" and yyyy/MM/dd otherwise. The same
        // SimpleDateFormat instances are returned on every call.
        val lang = LanguageUtils.getLanguage()
        val useVietnamese = lang == "vi" || lang == "vi-vn" || lang == "es" || lang == "es-es"
        return if (useVietnamese) {
            when (style.ordinal) {
                0 -> formatDayMonthTime
                1 -> formatDayMonthYear
                2 -> formatDayMonthTimeCn
                3 -> formatTimeOnly
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            when (style.ordinal) {
                0 -> formatMonthDayTime
                1 -> formatYearMonthDay
                2 -> formatMonthDayTimeCn
                3 -> formatTimeOnly
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    // ==================== Period Management ====================

    fun changePeriod(period: KLinePeriod, keepDrawLinePanel: Boolean) {
        // The chart receives the period even when it is unchanged; only the steps after the check
        // are skipped.
        kLineChart.setPeriod(period)
        if (period.value == currentPeriod?.value) return
        currentPeriod = period
        // Stored before reloadChart, because reloadChart, loadKLineData and getKBSData read the
        // period back from the store, not from the argument.
        mmkvUtil.put(period.value, "k_period")
        kLineChart.scaleX = 1f
        kLineChart.setMainDrawLine(period == KLinePeriod.Time)
        reloadChart()
        // Portrait Defalut shows the short list; every other combination rebuilds the full
        // fourteen-item list.
        if (viewModel == KlineViewModel.Defalut && dimensions == KlineViewOrientation.Portrait) setDefaultPeriodShow()
        else refreshPeriodList()
        // Passing keepDrawLinePanel = true, as handleData does, keeps the draw-line panel open.
        if (viewModel != KlineViewModel.Simple && !keepDrawLinePanel) hideDrawLinePanel()
    }

    /**
     * Number of bars requested per history page. It is the screen width divided by a fixed
     * dimension, or the chart's maxItemCountInScreen when that is positive, times 4. For example,
     * 1080 px / 9 px gives 120 and then 480; with maxItemCountInScreen 150 the result is 600.
     */
    private fun getKAmount(): Int {
        var count = context.resources.displayMetrics.widthPixels / resources.getDimensionPixelSize(2131165288)
        if (kLineChart.maxItemCountInScreen > 0) {
            count = kLineChart.maxItemCountInScreen
        }
        return count * 4
    }

    /**
     * Marks the entry of periodEntities whose position matches the stored period ("15m" when
     * nothing is stored). Positions follow the declaration order of periodEntities. The main draw
     * line is enabled only when the match is Time at position 0.
     */
    fun updatePeriodSelection() {
        val index = when (KLinePeriod.fromValue(mmkvUtil.getStringOrDefault("k_period", "15m"))) {
            KLinePeriod.Time -> 0
            KLinePeriod.m1 -> 1
            KLinePeriod.m3 -> 2
            KLinePeriod.m5 -> 3
            KLinePeriod.m15 -> 4
            KLinePeriod.m30 -> 5
            KLinePeriod.h1 -> 6
            KLinePeriod.h2 -> 7
            KLinePeriod.h4 -> 8
            KLinePeriod.h6 -> 9
            KLinePeriod.h12 -> 10
            KLinePeriod.D1 -> 11
            KLinePeriod.W1 -> 12
            KLinePeriod.M1 -> 13
        }
        for (i in 0 until periodEntities.size) {
            periodEntities[i].selected = index == i
        }
        kLineChart.setMainDrawLine(index == 0)
        periodAdapter.notifyDataSetChanged()
    }

    // ==================== Chart State Management ====================

    fun isChartActive(): Boolean =
        if (viewModel == KlineViewModel.Simple) lifecycleStatus == LifecyleStatus.onCreate || lifecycleStatus == LifecyleStatus.onResume
        else lifecycleStatus == LifecyleStatus.onResume

    /**
     * The period list is rebuilt from the store first, and then changePeriod applies the stored
     * period.
     */
    fun handleData() {
        if (viewModel == KlineViewModel.Defalut && dimensions == KlineViewOrientation.Portrait) setDefaultPeriodShow()
        else refreshPeriodList()

        // This runs with keepDrawLinePanel = true. changePeriod returns early when the stored period already
        // matches currentPeriod, so a resume reloads the chart only after a period change.
        changePeriod(KLinePeriod.fromValue(mmkvUtil.getStringOrDefault("k_period", "15m")), true)

        // Old subscriptions are disposed before new ones are made, so repeated resumes never leave
        // two copies of a stream feeding the chart. Errors on the market data stream are ignored.
        dataDisposable?.dispose()
        priceDisposable?.dispose()

        // Subscribe to market data
        dataDisposable = mMarketManager.marketDataSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onNext = { setLastPrice(it.last_price) }
            )

        // Subscribe to k-line history (a loaded batch) and live bars
        historyDisposable?.dispose()
        // Both history items and errors are routed through TradeChartActionHandler, with code 0
        // for items and -1 for errors.
        historyDisposable = mMarketManager.orderBookSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ TradeChartActionHandler(this, 0).invoke(it) }, { TradeChartActionHandler(this, -1).invoke(it) })
        // Live bars pass only while the chart is active and HandleDataEntityPredicate accepts
        // them, and they are handled on the main thread.
        priceDisposable = mMarketManager.klineSubject
            .filter { isChartActive() }
            .filter(HandleDataEntityPredicate(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HandleDataEntityConsumer(this), HandleDataErrorConsumer(this))

        // The countdown flag of the latest-price line is re-read on each call, so a change made
        // elsewhere shows after the next resume.
        val showCountdown = mKLinePermissionUseCase.mmkvManager.decodeBool("isShowCountdown")
        kLineChart.priceLineManager?.latestPriceIndicator?.setShowCountDown(showCountdown)
    }

    /** Re-subscribes the live bars that logChannelName dropped on pause; nothing before the first load. */
    fun startSubscribe() {
        val instrument = instrument ?: return
        // The argument is the bar length in seconds, the same value reloadChart subscribes with; a
        // 15-minute bar gives 900.
        if (barMinutes > 0) mMarketManager.subKLineData(instrument.instrId, barMinutes * 60)
    }

    /**
     * Leaves long-press mode and redraws the chart, then disposes the three streams that
     * handleData created.
     */
    fun stopChart() {
        kLineChart.setLongPress(false)
        kLineChart.invalidate()
        dataDisposable?.dispose()
        priceDisposable?.dispose()
        historyDisposable?.dispose()
    }

    /**
     * The checks avoid restarting an animation that is already running.
     */
    fun showProgress() {
        if (!progressView.isShown) progressView.visibility = VISIBLE
        if (!mLottieAnimationView.isAnimating) mLottieAnimationView.playAnimation()
    }

    fun hideProgress() {
        progressView.visibility = GONE
        mLottieAnimationView.cancelAnimation()
    }

    /**
     * Reopens the overlay gate that reloadChart cleared, then draws the positions and orders that
     * were stored while it was closed.
     */
    fun enableAndRefresh() {
        chartReady = true
        refreshPositionMarkers()
        refreshPositionLines()
        refreshOrderLines()
    }

    /**
     * Stores the flag under "mDrawLineShow", the key both initialization paths read back, then
     * redraws the drawings and updates the toggle's selected state.
     */
    fun setDrawLineShown(shown: Boolean) {
        mMMKVManager.encodeValue(shown, "mDrawLineShow")
        kLineChart.refreshDrawLines()
        drawLineToggle?.isSelected = shown
    }

    /**
     * Outside the gate these three refreshers do nothing, but the stored lists are kept for
     * enableAndRefresh.
     */
    fun refreshPositionMarkers() {
        if (isChartActive() && chartReady) {
            kLineChart.updatePositionMarkers(positionList, instrument?.instrumentKind, viewModel)
        }
    }

    fun refreshOrderLines() {
        if (isChartActive() && chartReady) {
            kLineChart.updateOrderLines(orderList, instrument?.instrumentKind, viewModel)
        }
    }

    fun refreshPositionLines() {
        if (isChartActive() && chartReady) {
            kLineChart.updatePositionLines(positionList, instrument?.instrumentKind, viewModel)
        }
    }

    // ==================== WebSocket ====================

    fun logChannelName() {
        // Builds "chart.trades.<marketDataKey>.<resolution>" from the stored period and
        // unsubscribes it; 15m yields resolution "15". startSubscribe subscribes the bars again.
        val mMarketDataKey = instrument?.marketDataKey
        val kPeriodVal = periodToApiString(KLinePeriod.fromValue(mmkvUtil.getStringOrDefault("k_period", "15m")))
        val strCandle = "chart.trades.$mMarketDataKey.$kPeriodVal"
        mMarketManager.unSubKLineData(strCandle)
    }

    // ==================== Drawing Line Panel ====================

    fun onDrawLineSelected(entity: DrawLineTypeEntity) {
        // Nothing happens before findViews has set viewContext. Any previous guide is dismissed
        // and dropped first, so at most one guide is open.
        val ctx = viewContext
        if (ctx != null) {
            guidePopup?.let {
                it.dismiss()
                guidePopup = null
            }
            val popup = KlineDrawLineGuidePop(ctx, entity, mStringManager)
            guidePopup = popup
            // The guide is centred over the chart. With a chart 1080 px wide and a popup 600 px
            // wide, x = (1080 − 600) / 2 = 240.
            popup.showAtLocation(this, 0, (kLineChart.measuredWidth - popup.popWidth) / 2, 0)
            kLineChart.setDrawLineMode(true, entity, guidePopup)
        }
    }

    /**
     * Leaves draw mode, closes the guide if it is showing (the reference stays), and resets the
     * three tool buttons. changePeriod, onGuideClick and the tool handlers rely on it.
     */
    fun hideDrawLinePanel() {
        kLineChart.setDrawLineMode(false, null, null)
        guidePopup?.let { if (it.isShowing) it.dismiss() }
        resetToolButtons()
    }

    /**
     * All three buttons get the same normal tint resource; the tool handlers use a different one
     * for the selected button.
     */
    fun resetToolButtons() {
        lineToolButton?.isSelected = false
        lineToolButton?.let { OrderDetailUtils.applyTint(this, 2131100041, null, it) }
        rectToolButton?.isSelected = false
        rectToolButton?.let { OrderDetailUtils.applyTint(this, 2131100041, null, it) }
        waveToolButton?.isSelected = false
        waveToolButton?.let { OrderDetailUtils.applyTint(this, 2131100041, null, it) }
    }

    fun clearChartSelection() {
        kLineChart.clearSelection()
        kLineChart.orderLineManager?.resetInteraction() // a dragged or picked order line goes back to its order (a declined change)
    }

    // ==================== Indicators ====================

    private fun getMainIndicatorByLocal() {
        // Rebuilds the main indicator list and queue from the store. For example, "MAIN_QUEUE" =
        // "2,0,7,x" parses to [2, 0], since 7 is out of range and "x" is not a number. With MA and
        // Boll on and EMA off, the queue becomes 2, 0. Saved indices that are no longer on are
        // skipped, and indices that are on but missing from the saved order are appended in the
        // default order 0, 1, 2.
        mainIndicatorItems.clear()
        mainIndicatorQueue.clear()

        val indicators = listOf(ChartIndicator.MA, ChartIndicator.EMA, ChartIndicator.Boll)
        val keys = listOf("MA_show", "EMA_show", "Boll_show")
        val defaultOrder = listOf(0, 1, 2)

        // Restore last used order from MMKV
        val orderKey = mmkvUtil.getString("MAIN_QUEUE")
        val orderedIndices = if (orderKey != null && orderKey.length > 0) {
            orderKey.split(",").mapNotNull { idStr -> idStr.toIntOrNull() }
                .filter { it >= 0 && it < 3 }
        } else emptyList()

        // Each item's on/off state comes from its own key and defaults to off.
        for (i in 0 until 3) {
            mainIndicatorItems.add(ChartIndicatorEntity(mmkvUtil.getBooleanOrDefault(keys[i], false), indicators[i]))
        }

        // First add from saved order (those that are selected)
        val selectedSet = LinkedHashSet<Int>()
        orderedIndices.forEach { idx ->
            if (idx >= 0 && idx < 3 && mainIndicatorItems[idx].selected) {
                mainIndicatorQueue.enqueue(idx)
                selectedSet.add(idx)
            }
        }
        // Then add remaining selected indicators that weren't in saved order
        for (idx in defaultOrder) {
            if (!selectedSet.contains(idx) && mainIndicatorItems[idx].selected) {
                mainIndicatorQueue.enqueue(idx)
            }
        }

        // applyMainIndicators writes the queue back to "MAIN_QUEUE", so the next restore sees the
        // order just applied.
        mainIndicatorList.adapter = mainIndicatorAdapter
        applyMainIndicators()
    }

    /**
     * Re-reads the main indicators, then each secondary item's flag, using the item's current
     * state as the default. After the clear, queue order follows list order: Volume and RSI on
     * gives [0, 3].
     */
    fun refreshIndicators() {
        getMainIndicatorByLocal()
        secondIndicatorQueue.clear()
        secondIndicatorItems.forEachIndexed { index, entity ->
            val show = when (entity.indicator) {
                ChartIndicator.MACD -> mmkvUtil.getBooleanOrDefault("MACD_show", entity.selected)
                ChartIndicator.WR -> mmkvUtil.getBooleanOrDefault("WR_show", entity.selected)
                ChartIndicator.VOLUME -> mmkvUtil.getBooleanOrDefault("Volume_show", entity.selected)
                ChartIndicator.KDJ -> mmkvUtil.getBooleanOrDefault("KDJ_show", entity.selected)
                ChartIndicator.RSI -> mmkvUtil.getBooleanOrDefault("RSI_show", entity.selected)
                else -> false
            }
            entity.selected = show
            if (show) {
                secondIndicatorQueue.enqueue(index)
            } else {
                secondIndicatorQueue.remove(index)
            }
            // Runs once per item, so the chart receives the partial list after each step and the
            // final list after the last one.
            applySecondaryIndicators()
        }
        secondIndicatorAdapter.notifyDataSetChanged()
    }

    /**
     * Appends five entries in fixed order; Volume defaults to on and the rest to off. Only
     * selected entries enter the queue, in list order, so stored Volume and MACD on gives [0, 1].
     */
    fun initSecondaryIndicators() {
        secondIndicatorItems.add(ChartIndicatorEntity(mmkvUtil.getBooleanOrDefault("Volume_show", true), ChartIndicator.VOLUME))
        secondIndicatorItems.add(ChartIndicatorEntity(mmkvUtil.getBooleanOrDefault("MACD_show", false), ChartIndicator.MACD))
        secondIndicatorItems.add(ChartIndicatorEntity(mmkvUtil.getBooleanOrDefault("KDJ_show", false), ChartIndicator.KDJ))
        secondIndicatorItems.add(ChartIndicatorEntity(mmkvUtil.getBooleanOrDefault("RSI_show", false), ChartIndicator.RSI))
        secondIndicatorItems.add(ChartIndicatorEntity(mmkvUtil.getBooleanOrDefault("WR_show", false), ChartIndicator.WR))

        secondIndicatorList.adapter = secondIndicatorAdapter
        for (i in 0 until secondIndicatorItems.size) {
            if (secondIndicatorItems[i].selected) secondIndicatorQueue.enqueue(i)
        }
        applySecondaryIndicators()
        secondIndicatorAdapter.setOnItemClickListener(TradeChartItemClickListener(this, 3))
    }

    /**
     * Iterates over a copy of the queue. A queue of [2, 0] sends Boll then MA to the chart and
     * stores "2,0".
     */
    fun applyMainIndicators() {
        val list = ArrayList<ChartIndicator>()
        ArrayList(mainIndicatorQueue.queue).forEach { pos -> list.add(mainIndicatorItems[pos].indicator) }
        kLineChart.setMainIndicators(list)
        val ids = ArrayList(mainIndicatorQueue.queue).joinToString(",")
        mmkvUtil.put(ids, "MAIN_QUEUE")
    }

    /**
     * The secondary order is not persisted. In landscape a layout request is posted, so the chart
     * is measured again with the new panel set.
     */
    fun applySecondaryIndicators() {
        val list = ArrayList<ChartIndicator>()
        ArrayList(secondIndicatorQueue.queue).forEach { pos -> list.add(secondIndicatorItems[pos].indicator) }
        kLineChart.setSecondIndicators(list)
        if (dimensions == KlineViewOrientation.Landscape) post {
            kLineChart.requestLayout()
        }
    }

    // ==================== Chart Layout ====================

    fun showLandscapeControls() {
        // Hides the landscape controls, shows the portrait ones and switches the chart's layout
        // mode; the fullscreen button leads here.
        landscapeControls?.visibility = GONE
        portraitControls?.visibility = VISIBLE
        kLineChart.updateLayoutMode(true)
    }

    // ==================== Period Selection ====================

    fun setDefaultPeriodShow() {
        // Builds the short period list. For example, a stored list ["1m","15m","1h"] with "4h"
        // selected gives Time, 1m, 15m, 1h with none marked, so the more button is marked and
        // shows "4h". With "15m" selected, that item is marked and the more button shows its
        // localized label. Time is placed first whenever the stored list lacks it.
        val defaultsJson = mmkvUtil.getString(KLINE_DEFAULT_PERIODS)
        val selected = mmkvUtil.getStringOrDefault("k_period", "15m")

        // Becomes true when the selected period appears among the shown items.
        var isMoreSelected = false
        if (defaultsJson != null) {
            val defaultPeriods: ArrayList<String> =
                Gson().fromJson(defaultsJson, object : TypeToken<ArrayList<String>>() {}.type)
            periodItems.clear()
            for (p in defaultPeriods) {
                if (selected == p) {
                    periodItems.add(ChartPeriodEntity(p, true))
                    isMoreSelected = true
                } else {
                    periodItems.add(ChartPeriodEntity(p))
                }
            }
            if (!defaultPeriods.contains("Time")) {
                if (selected == "Time") {
                    periodItems.add(0, ChartPeriodEntity("Time", true))
                    isMoreSelected = true
                } else {
                    periodItems.add(0, ChartPeriodEntity("Time"))
                }
            }
            periodAdapter.setList(periodItems)
            periodAdapter.notifyDataSetChanged()
        } else {
            // Without a stored list, the items shown are Time, 1m, 5m, 15m, 1h and 1D.
            val defaultList = arrayListOf(KLinePeriod.Time, KLinePeriod.m1, KLinePeriod.m5, KLinePeriod.m15, KLinePeriod.h1, KLinePeriod.D1)
            periodItems.clear()
            for (p in defaultList) {
                val isSel = selected == p.value
                if (isSel) {
                    periodItems.add(ChartPeriodEntity(p.value, true))
                    isMoreSelected = true
                } else {
                    periodItems.add(ChartPeriodEntity(p.value, false))
                }
            }
            periodAdapter.setList(periodItems)
            periodAdapter.notifyDataSetChanged()
        }
        if (!isMoreSelected) {
            kLineViewMore.isSelected = true
            kLineViewMore.text = selected
        } else {
            kLineViewMore.isSelected = false
            kLineViewMore.text = mStringManager.getOnlineString(context, 2131952877)
        }
    }

    fun refreshPeriodList() {
        val selectedData = mmkvUtil.getStringOrDefault("k_period", "15m")
        val sampleDataStr = arrayListOf("Time", "1m", "3m", "5m", "15m", "30m", "1h", "2h", "4h", "6h", "12h", "1D", "1W", "1M")
        // An unknown stored value gives −1, so nothing is marked and the list is not scrolled.
        val selectedIndex = sampleDataStr.indexOf(selectedData)
        periodItems.clear()
        for (s1 in sampleDataStr) {
            periodItems.add(ChartPeriodEntity(s1, selectedData == s1))
        }
        periodAdapter.setList(periodItems)
        periodAdapter.notifyDataSetChanged()
        if (selectedIndex != -1) {
            periodSelectedList.scrollToPosition(selectedIndex)
        }
    }

    // ==================== Chart Reload ====================

    fun reloadChart() {
        // The gate is cleared first, so overlays for the previous instrument or period are not
        // drawn until enableAndRefresh. When the chart is active, the existing overlays are wiped
        // with empty lists.
        chartReady = false
        if (isChartActive()) {
            kLineChart.updatePositionMarkers(ArrayList(), instrument?.instrumentKind, viewModel)
            kLineChart.updatePositionLines(ArrayList(), instrument?.instrumentKind, viewModel)
            kLineChart.updateOrderLines(ArrayList(), instrument?.instrumentKind, viewModel)
        }
        kLineChart.setLongPress(false)
        kLineChart.invalidate()

        val style: DateStyle
        // barMinutes must be set here before loadKLineData and subKLineData use it. Periods up to
        // 30m use BelowHourFormat, 1h to 12h use BelowDay, and day, week and month use UpDay.
        when (KLinePeriod.fromValue(mmkvUtil.getStringOrDefault("k_period", "15m"))) {
            KLinePeriod.Time -> { barMinutes = 1L; style = DateStyle.BelowHourFormat }
            KLinePeriod.m1 -> { barMinutes = 1L; style = DateStyle.BelowHourFormat }
            KLinePeriod.m3 -> { barMinutes = 3L; style = DateStyle.BelowHourFormat }
            KLinePeriod.m5 -> { barMinutes = 5L; style = DateStyle.BelowHourFormat }
            KLinePeriod.m15 -> { barMinutes = 15L; style = DateStyle.BelowHourFormat }
            KLinePeriod.m30 -> { barMinutes = 30L; style = DateStyle.BelowHourFormat }
            KLinePeriod.h1 -> { barMinutes = 60L; style = DateStyle.BelowDay }
            KLinePeriod.h2 -> { barMinutes = 120L; style = DateStyle.BelowDay }
            KLinePeriod.h4 -> { barMinutes = 240L; style = DateStyle.BelowDay }
            KLinePeriod.h6 -> { barMinutes = 360L; style = DateStyle.BelowDay }
            KLinePeriod.h12 -> { barMinutes = 720L; style = DateStyle.BelowDay }
            KLinePeriod.D1 -> { barMinutes = 1440L; style = DateStyle.UpDay }
            KLinePeriod.W1 -> { barMinutes = 10080L; style = DateStyle.UpDay }
            KLinePeriod.M1 -> { barMinutes = 43200L; style = DateStyle.UpDay }
        }
        kLineChart.setDateTimeFormatter(getDateFormatter(style))
        // m1 also gives 1 minute, so the extra period check limits the main draw line to Time
        // alone.
        kLineChart.setMainDrawLine(barMinutes == 1L && currentKPeriodIsTime())

        // In seconds, the unit that loadKLineData subtracts from.
        val now = System.currentTimeMillis() / 1000
        // Indicator parameters, the chart, the selection and the bars are all reset and the
        // progress shown before new data is requested. After that the main indicators are restored
        // from the store.
        kLineChart.indicatorParams.forEach(ChartParamsResetter())
        kLineChart.resetChart()
        clearChartSelection()
        chartAdapter?.let {
            it.entityList.clear()
            it.notifyDataSetChanged()
        }
        chartAdapter?.notifyDataSetChanged()
        showProgress()
        getMainIndicatorByLocal()

        val instrument = instrument
        // Without an instrument the chart stays empty with the progress visible. With one, history
        // up to now is requested and live bars are subscribed with barMinutes * 60, which is 900
        // for 15m.
        if (instrument != null) {
            kLineChart.bindInstrument(instrument, viewModel, portfolioId, sourceType)
            loadKLineData(now)
            mMarketManager.subKLineData(instrument.instrId, barMinutes * 60)
            kLineChart.refreshDrawLines()
            kLineChart.drawFragLayout?.rebuildGraphs()
        }
    }

    private fun currentKPeriodIsTime(): Boolean =
        KLinePeriod.fromValue(mmkvUtil.getStringOrDefault("k_period", "15m")) == KLinePeriod.Time

    // ==================== Private Helpers ====================

    fun getKBSData() {
        // Source type 2 needs a portfolioId and sends nothing without one; every other source type
        // queries qryBSList even with a null portfolioId. Both paths read the period from the
        // store and hand the response maps to the adapter, and a null response is ignored.
        if (sourceType == 2) {
            val pid = portfolioId
            if (pid != null) {
                val data = BsEntityReq(pid, instrument!!.instrumentKey, periodToApiString(KLinePeriod.fromValue(mmkvUtil.getStringOrDefault("k_period", "15m"))))
                mTradeRepo.queryCopyKlineBuySell(data)
                    .compose(observableHelper.applyIOThenMainScheduler())
                    .subscribe(object : WebRequestObserver<BsEntityRsp>(mExceptionManager) {
                        override fun onResult(responseEntity: BsEntityRsp?) {
                            responseEntity?.let {
                                chartAdapter?.setOrderData(it.resolutionOrderData as HashMap<Any?, Any?>, it.resolutionDetail as HashMap<Any?, Any?>)
                            }
                        }
                    })
            }
        } else {
            val myReq = BsEntityReq(portfolioId, instrument!!.instrumentKey, periodToApiString(KLinePeriod.fromValue(mmkvUtil.getStringOrDefault("k_period", "15m"))))
            mTradeRepo.qryBSList(myReq)
                .compose(observableHelper.applyIOThenMainScheduler())
                .subscribe(object : WebRequestObserver<BsEntityRsp>(mExceptionManager) {
                    override fun onResult(responseEntity: BsEntityRsp?) {
                        responseEntity?.let {
                            chartAdapter?.setOrderData(it.resolutionOrderData as HashMap<Any?, Any?>, it.resolutionDetail as HashMap<Any?, Any?>)
                        }
                    }
                })
        }
    }

    /**
     * Does nothing without an instrument. For example, l = 1,000,000 s, barMinutes 15 and
     * getKAmount 480 give startTime = 1,000,000 − 60·15·480 = 568,000, and the interval is 900 s.
     */
    fun loadKLineData(l: Long) {
        val instrument = instrument ?: return
        val startTime = l - 60 * barMinutes * getKAmount()
        val tvCode = periodToApiString(KLinePeriod.fromValue(mmkvUtil.getStringOrDefault("k_period", "15m")))
        val interval = periodToMinutes(KLinePeriod.fromValue(mmkvUtil.getStringOrDefault("k_period", "15m")))
        mMarketManager.qryKLineHistoryData(kLineChart, instrument, tvCode, interval, startTime, l)
    }

    // ==================== Tool Handlers (Popup Windows) ====================

    private fun onFullscreenClick() {
        showLandscapeControls()
    }

    private fun onMainIndicatorClick() {
        applyMainIndicators()
    }

    private fun onIndicatorClick() {
        applySecondaryIndicators()
    }

    private fun onEraseClick() {
        clearChartSelection()
    }

    private fun onDrawLineToggleClick() {
        // True when the toggle is currently off, so each tap flips the stored flag. A missing
        // toggle gives false.
        val newState = drawLineToggle?.isSelected == false
        setDrawLineShown(newState)
    }

    /**
     * Switches the chart's layout mode, the same call that showLandscapeControls makes.
     */
    private fun onLockClick() {
        kLineChart.updateLayoutMode(true)
    }

    /**
     * A tap on a selected tool deselects it, restores its normal tint and closes its popup.
     * Otherwise all drawing state is cleared through hideDrawLinePanel, this button is
     * highlighted, and a type list opens, shifted left by the popup's width and up by the button's
     * height. Choosing a type calls onDrawLineSelected. The rect and wave handlers below follow
     * the same steps with their own lists.
     */
    private fun onLineToolClick() {
        kLineChart.clearSelection()
        if (lineToolButton?.isSelected == true) {
            lineToolButton?.isSelected = false
            lineToolButton?.let { OrderDetailUtils.applyTint(this, 2131100041, null, it) }
            linePopup?.let { if (it.isShowing) it.dismiss() }
        } else {
            hideDrawLinePanel()
            lineToolButton?.let { OrderDetailUtils.applyTint(this, 2131100038, null, it) }
            lineToolButton?.isSelected = true
            viewContext?.let { ctx ->
                val popup = KlineSelectDrawLineTypePop(ctx, mDrawLineList) { (it as? DrawLineTypeEntity)?.let(::onDrawLineSelected) }
                linePopup = popup
                popup.showAsDropDown(lineToolButton, -popup.contentWidth, -(lineToolButton?.measuredHeight ?: 0))
            }
        }
        // Only the selected flags of the other two tools are cleared here; on the opening path
        // hideDrawLinePanel has already reset their tint.
        rectToolButton?.isSelected = false
        waveToolButton?.isSelected = false
    }

    private fun onRectToolClick() {
        kLineChart.clearSelection()
        if (rectToolButton?.isSelected == true) {
            rectToolButton?.isSelected = false
            rectToolButton?.let { OrderDetailUtils.applyTint(this, 2131100041, null, it) }
            rectPopup?.let { if (it.isShowing) it.dismiss() }
        } else {
            hideDrawLinePanel()
            rectToolButton?.isSelected = true
            rectToolButton?.let { OrderDetailUtils.applyTint(this, 2131100038, null, it) }
            viewContext?.let { ctx ->
                val popup = KlineSelectDrawLineTypePop(ctx, mRectLineList) { (it as? DrawLineTypeEntity)?.let(::onDrawLineSelected) }
                rectPopup = popup
                popup.showAsDropDown(rectToolButton, -popup.contentWidth, -(rectToolButton?.measuredHeight ?: 0))
            }
        }
        lineToolButton?.isSelected = false
        waveToolButton?.isSelected = false
    }

    private fun onWaveToolClick() {
        kLineChart.clearSelection()
        if (waveToolButton?.isSelected == true) {
            waveToolButton?.isSelected = false
            waveToolButton?.let { OrderDetailUtils.applyTint(this, 2131100041, null, it) }
            wavePopup?.let { if (it.isShowing) it.dismiss() }
        } else {
            hideDrawLinePanel()
            waveToolButton?.isSelected = true
            waveToolButton?.let { OrderDetailUtils.applyTint(this, 2131100038, null, it) }
            viewContext?.let { ctx ->
                val popup = KlineSelectDrawLineTypePop(ctx, mWaveLineList) { (it as? DrawLineTypeEntity)?.let(::onDrawLineSelected) }
                wavePopup = popup
                popup.showAsDropDown(waveToolButton, -popup.contentWidth, -(waveToolButton?.measuredHeight ?: 0))
            }
        }
        lineToolButton?.isSelected = false
        rectToolButton?.isSelected = false
    }

    /**
     * When closeListener is set, the tap clears the chart selection.
     */
    private fun onCloseClick() {
        closeListener?.let { clearChartSelection() }
    }

    private fun onGuideClick() {
        hideDrawLinePanel()
    }

    private fun onPeriodMoreClick() {
        setDefaultPeriodShow()
    }

    /**
     * Clears the selection when a landscape listener exists, then notifies chartCallback.
     */
    private fun onLandscapeClick() {
        landscapeListener?.let { clearChartSelection() }
        chartCallback?.onClickView()
    }

    /**
     * Clears the selection first, then runs the lambda set through setOnSettingClick.
     */
    private fun onChartSetClick() {
        clearChartSelection()
        settingClick?.invoke()
    }

    /**
     * The position is not used; only the list is redrawn.
     */
    private fun onPeriodSelected(position: Int) {
        periodAdapter.notifyDataSetChanged()
    }

    private fun onMainIndicatorSelected(position: Int) {
        mainIndicatorAdapter.notifyDataSetChanged()
    }

    private fun onSecondIndicatorSelected(position: Int) {
        secondIndicatorAdapter.notifyDataSetChanged()
    }

    /**
     * Every end-of-drawing event clears the selection, whatever its contents.
     */
    private fun onEndDrawLine(event: EndDrawLineEvent) {
        clearChartSelection()
    }
}
