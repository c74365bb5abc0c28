/*
 * Renders a vertical order book with asks stacked above bids, the last and mark price between
 * them, and a price-grouping selector. setInstrument resets both sides to placeholder rows, builds
 * the grouping options and subscribes to the instrument's order-book stream. Each throttled
 * snapshot reaches updateListData, which stores it in lastOrderBook and, when no build is in
 * flight, computes ask and bid levels on computation threads and zips them into applyListData on
 * the main thread. applyListData trims each side to rowCount, pads it with emptyRow, sets bar
 * scales and pushes rows to the adapters. Row height is the ask container's height divided by
 * rowCount.
 */
package com.ixberel.exchange.views.orderBookView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpSkeletonViewModel
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotSkeletonViewModel
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOrderBookRsp
import com.ixberel.exchange.presentation.viewevents.PerpetualDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewevents.SpotDataFinishLoadingEvent
import com.ixberel.exchange.utils.ArrayListUtils
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.OrderBookDiffCallBack
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashedTv
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Pair
import kotlin.jvm.JvmOverloads

@AndroidEntryPoint
class OrderBookColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_OrderBookColumnView(context, attrs, 0) {

    /**
     * Rows per side before any doubling. init sets it from viewMode, and updateRowCount sets it
     * from the available width.
     */
    var baseRowCount = 7
    /**
     * Rows actually shown per side. It equals baseRowCount when updateCounter is a multiple of 3
     * and is double that otherwise. It drives trimming, padding and row height.
     */
    var rowCount = 5
    /**
     * Chooses the order-amount or volume header and is passed to both adapters as amountMode.
     * toggleAmountMode flips it.
     */
    private var isAmount = true
    /** True while a finger is down on a row (set by the row adapters). */
    var inTouchingState = false
    /**
     * Index into accuracyOptions of the selected price grouping. setInstrument resets it to
     * DEFAULT_INDEX when the instrument changes.
     */
    var accuracyIndex = DEFAULT_INDEX
    /**
     * Instrument price accuracy, used to format the last price and the mark price.
     */
    private var priceAccuracy = 2

    /**
     * Decimal places for row prices. It starts as the instrument's accuracy and setPriceFilter
     * then replaces it with the decimal places of the chosen grouping.
     */
    private var priceDigits = 2
    private var volumeDigits = 2

    /**
     * Numeric value of the selected grouping label; for example "0.5" gives 0.5.
     */
    var priceStep: Double = 0.01

    /**
     * Value 0 is spot, 1 is perp and 2 is swap convert, matching the companion constants.
     */
    private val viewMode: Int
    private var orderBookPriceView: TextView
    /**
     * Previous last price, used to colour a new one. 0.0 means no price yet, so the colour stays
     * neutral and last-price clicks are ignored.
     */
    private var lastPrice = 0.0
    /**
     * Latest snapshot accepted for the current instrument. A change of grouping or row count
     * rebuilds the rows from it.
     */
    var lastOrderBook: QryOrderBookRsp? = null
    private var tradeUnit: TradeUnit = TradeUnit.Amount
    var updateCounter = 0
    var currentInstrument: Instrument? = null
    private var instrumentSubscription: Disposable? = null
    /**
     * Pending level build. While it is not disposed, updateListData only stores new snapshots. The
     * build disposes itself once it completes or fails.
     */
    private var orderBookSubscription: Disposable? = null

    /**
     * Fallback source for the grouping options when the instrument has no obPriceLevel.
     */
    private var tickSize: String? = "0.1"
    /**
     * Container height used for the last row-height calculation. Setting it to 0 forces
     * updateItemHeight to recompute.
     */
    private var askRecycleHeight = 0
    private var gotoDetailView: ImageView
    var viewCallBack: ViewCallBack? = null
    /**
     * Time of the last crossed-book refresh request, which keeps such requests at least 3000 ms
     * apart.
     */
    private var lastRefreshTime = 0L
    /**
     * Makes the loading event fire at most once; no method here resets it.
     */
    private var dataFinishLoadingEventSent = false
    /**
     * Builds the header as pricing unit plus the base currency in parentheses. Large screens show
     * one line; other screens put the currency on a second line. With no instrument the
     * parentheses are empty.
     */
    fun updateBaseCurrencyLabel() {
        if (XWindowManager.isLargeScreen(context)) {
            val localized =
                stringManager.getOnlineString(context, R.string.KChartPricingUnit) + "(" + (currentInstrument?.base_currency
                    ?: "") + ")"
            orderBookPriceView.text = localized
        } else {
            val localized =
                stringManager.getOnlineString(context, R.string.KChartPricingUnit) + "\n(" + (currentInstrument?.base_currency
                    ?: "") + ")"
            orderBookPriceView.text = localized
        }
    }

    /**
     * Mode 2 posts a perpetual event tagged with the PerpSkeletonViewModel class name, and mode 0
     * posts a spot event tagged with SpotSkeletonViewModel. Mode 1 posts nothing but still sets
     * the flag, because the flag is set before the when.
     */
    fun notifyDataFinishLoading() {
        if (dataFinishLoadingEventSent) {
            return
        }
        dataFinishLoadingEventSent = true
        when (viewMode) {
            2 -> {//合约
                grapeEventManager.postEvent(
                    PerpetualDataFinishLoadingEvent().apply {
                        message = PerpSkeletonViewModel::class.java.name
                        fromClass = this@OrderBookColumnView::class.java
                    }
                )
            }

            0 -> {//币币
                grapeEventManager.postEvent(
                    SpotDataFinishLoadingEvent().apply {
                        value = SpotSkeletonViewModel::class.java.name
                        fromClass = this@OrderBookColumnView::class.java
                    }
                )
            }

            else -> {
                // 默认情况
            }
        }
    }

    /**
     * Runs on every global layout pass. updateItemHeight returns early while the height is
     * unchanged.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateItemHeight()
    }

    /**
     * The listener is added on attach and removed on detach, so the tree observer only refers to
     * this view while it is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        askRecycleRl.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        askRecycleRl.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Gives both adapters the current view width as pixelsPerUnit on every layout pass.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        askAdapter.pixelsPerUnit = width
        bidAdapter.pixelsPerUnit = width
    }

    /**
     * Both adapters start with empty lists and are bound to their RecyclerViews in init.
     */
    private val askAdapterLazy = lazy {
        VerticalAskAdapter(ArrayList(), stringManager)
    }

    private val askAdapter by askAdapterLazy

    private val bidAdapterLazy = lazy {
        VerticalBidAdapter(ArrayList(), stringManager)
    }

    private val bidAdapter by bidAdapterLazy

    private val colorManager by lazy {
        ColorManager(context)
    }

    /**
     * Outer ask container; its height sets the row height for both sides.
     */
    val askRecycleRl: RelativeLayout
    val bidRecycleRl: RelativeLayout

    private val askRecycle: RecyclerView
    private val bidRecycle: RecyclerView

    private val lastPriceView: TextView
    private val priceByRateView: TextView
    private val markPriceView: DashedTv
    private val chooseAccuracyView: TextView

    private val showAmountOrTotalView: TextView
    private val amountUnitView: TextView
    private val changeModeRl: View
    private val perpPriceRl: RelativeLayout

    /**
     * Rows currently bound to the adapters. Ask rows run from the top of the column down to the
     * spread, and bid rows run from the spread down.
     */
    private val askList = ArrayList<OrderInnerBean>()
    private val bidList = ArrayList<OrderInnerBean>()

    /**
     * Scratch lists that applyListData rebuilds on each update before copying them into askList
     * and bidList.
     */
    private val askRows = ArrayList<OrderInnerBean>()
    private val bidRows = ArrayList<OrderInnerBean>()

    /**
     * Grouping labels shown in the popup. setInstrument rebuilds them, and accuracyIndex points
     * into this list.
     */
    val accuracyOptions = ArrayList<String>()

    /**
     * Placeholder row. Price -1.0 marks it as empty, and both the click handler and the
     * crossed-book check skip it. One shared instance fills every padding slot on both sides, so
     * setting visibilityTotal on any padding row sets it on all of them.
     */
    private val emptyRow = OrderInnerBean(-1.0, 0.0)
    private val unusedList = ArrayList<OrderInnerBean>()

    /**
     * The header reads KOrderAmount when isAmount is true and KPositionField_Volume otherwise. The
     * unit is the quote currency for TradeUnit.Amount and the base currency for other units,
     * uppercased with the default locale.
     */
    fun updateAmountUnitLabel() {
        if (isAmount) {
            if (tradeUnit == TradeUnit.Amount) {
                showAmountOrTotalView.text = stringManager.getOnlineString(context, R.string.KOrderAmount)
                amountUnitView.text = "(${currentInstrument?.quote_currency?.uppercase(Locale.getDefault())})"
            } else {
                showAmountOrTotalView.text = stringManager.getOnlineString(context, R.string.KOrderAmount)
                amountUnitView.text = "(${currentInstrument?.base_currency?.uppercase(Locale.getDefault())})"
            }
        } else {
            if (tradeUnit == TradeUnit.Amount) {
                showAmountOrTotalView.text = stringManager.getOnlineString(context, R.string.KPositionField_Volume)
                amountUnitView.text = "(${currentInstrument?.quote_currency?.uppercase(Locale.getDefault())})"
            } else {
                showAmountOrTotalView.text = stringManager.getOnlineString(context, R.string.KPositionField_Volume)
                amountUnitView.text = "(${currentInstrument?.base_currency?.uppercase(Locale.getDefault())})"
            }
        }
    }

    /**
     * Host hooks: onGotoDetail fires from the icon, onPriceClick from a row or the last price, and
     * onCloseRequested from the close icon.
     */
    interface ViewCallBack {
        fun onGotoDetail()
        fun onPriceClick(price: String)
        fun onCloseRequested()
    }

    /**
     * viewMode must be read before inflation because it chooses the layout: mode 0 inflates the
     * spot layout and every other mode the future layout, both attached to this view.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderBookColumnView, 0, 0)
        viewMode = typedArray.getInt(R.styleable.OrderBookColumnView_viewMode, DEFAULT_VIEW_MODE_SPOT)

        typedArray.recycle()
        val view: View = if (viewMode == DEFAULT_VIEW_MODE_SPOT) {
            // 创建并加载 view_order_book_view_column 布局
            LayoutInflater.from(context).inflate(R.layout.view_order_book_view_column, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_order_book_view_column_future, this, true)
        }
        orderBookPriceView = view.findViewById(R.id.orderbook_price)
        askRecycleRl = view.findViewById(R.id.asek_recycleView)
        bidRecycleRl = view.findViewById(R.id.bids_recycleView)
        askRecycle = view.findViewById(R.id.asek_recycleView_in)
        bidRecycle = view.findViewById(R.id.bids_recycleView_in)
        lastPriceView = view.findViewById(R.id.orderbook_last_price)
        priceByRateView = view.findViewById(R.id.order_book_price_by_rate_view)
        markPriceView = view.findViewById(R.id.mark_price)
        chooseAccuracyView = view.findViewById(R.id.orderbook_decimal)
        showAmountOrTotalView = view.findViewById(R.id.show_amount_or_total_view)
        val depthClearView = view.findViewById<ImageView>(R.id.order_book_depth_clear)
        amountUnitView = view.findViewById(R.id.amount_unit_view)
        changeModeRl = view.findViewById(R.id.order_book_depth_chart)
        perpPriceRl = view.findViewById(R.id.perp_price_rl)
        gotoDetailView = view.findViewById(R.id.order_book_icon)

        CommonUtilsOfSystem.dpToPx(context, 2f)
        CommonUtilsOfSystem.dpToPx(context, 8f)
        CommonUtilsOfSystem.dpToPx(context, 12f)
        CommonUtilsOfSystem.dpToPx(context, 16f)

        // Modes 0 and 1 hide the perp price block and use 5 base rows, and mode 2 shows the block
        // with 7 rows. Any other value keeps the defaults.
        if (viewMode == DEFAULT_VIEW_MODE_SPOT || viewMode == DEFAULT_VIEW_MODE_PERP) {
            perpPriceRl.visibility = View.GONE
            baseRowCount = 5
        } else if (viewMode == DEFAULT_VIEW_MODE_SWAP_CONVERT) {
            perpPriceRl.visibility = View.VISIBLE
            baseRowCount = 7
        }

        // updateCounter is 0 here, so rowCount starts equal to baseRowCount; in spot mode that is
        // 5.
        rowCount = if (updateCounter % 3 == 0) baseRowCount else (baseRowCount * 2)

        CommonUtilsOfSystem.dpToPx(context, 36f)

        // Scrolling is disabled so each list shows exactly its fixed rowCount rows. The item
        // animator is removed so diff updates apply without animation.
        askRecycle.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }

        askRecycle.itemAnimator = null
        askRecycle.adapter = askAdapter

        bidRecycle.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }

        bidRecycle.itemAnimator = null
        bidRecycle.adapter = bidAdapter

        // The popup is rebuilt on each click from the current options. Each menu item id is the
        // option's index, and onAccuracySelected receives that index.
        chooseAccuracyView.setOnClickListener {
            val popupMenu = PopupMenu(context, chooseAccuracyView)
            accuracyOptions.forEachIndexed { index, label ->
                popupMenu.menu.add(0, index, index, label)
            }
            popupMenu.setOnMenuItemClickListener { item ->
                onAccuracySelected(item.itemId)
                true
            }
            popupMenu.show()
        }

        val closeView = findViewById<ImageView>(R.id.order_book_close)
        closeView.setOnClickListener {
            viewCallBack?.onCloseRequested()
        }

        changeModeRl.setOnClickListener {
            toggleAmountMode()
        }

        // Ask and bid row taps share one handler, which filters out placeholder rows.
        askAdapter.setOnItemClickListener { adapter, _, position ->
            onAdapterItemClick(adapter, position)
        }

        bidAdapter.setOnItemClickListener { adapter, _, position ->
            onAdapterItemClick(adapter, position)
        }

        markPriceView.setOnClickListener {
            markPriceView.showDialog()
        }

        // Only fires once a price has arrived. It sends lastPrice.toString(), while row clicks
        // send BigDecimal plain strings.
        lastPriceView.setDebouncedClickListener {
            if (lastPrice > 0)
                viewCallBack?.onPriceClick(lastPrice.toString())
        }

        gotoDetailView.setDebouncedClickListener {
            viewCallBack?.onGotoDetail()
        }
        updateBaseCurrencyLabel()
    }

    /**
     * Taps are ignored when there is no callback, when the entry is null, or when the row is a
     * placeholder (price -1.0). Otherwise the price is sent via toPlainString, so it never uses
     * exponent notation.
     */
    fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        if (viewCallBack == null) {
            return
        }

        if (adapter.data[position] == null) return;

        val innerBean = adapter.data[position] as OrderInnerBean;

        if (innerBean.price == -1.0) {
            return;
        }
        viewCallBack?.onPriceClick(BigDecimalPool.fromDouble(innerBean.price).toPlainString())
    }

    /**
     * index must be a valid position in accuracyOptions. setPriceFilter already starts a rebuild
     * on the main thread, and that build cannot finish before this call returns, so the following
     * updateListData only stores the snapshot again.
     */
    fun onAccuracySelected(index: Int) {
        accuracyIndex = index

        val labels = accuracyOptions;
        setPriceFilter(labels[index])
        chooseAccuracyView.text = labels[index]
        updateListData(lastOrderBook)
    }

    /**
     * Returns [best ask, best bid]: the last ask row and the first bid row. If either adapter is
     * empty both values stay 0.0, and placeholder rows yield -1.0.
     */
    fun getOrderBookFirst(): DoubleArray {
        val prices = DoubleArray(2);
        if (askAdapter.data.isNotEmpty() && bidAdapter.data.isNotEmpty()) {
            val askList = askAdapter.data.get(askAdapter.data.size - 1) as OrderInnerBean
            val bidList = bidAdapter.data.get(0) as OrderInnerBean
            prices[0] = askList.price
            prices[1] = bidList.price
        }
        return prices
    }

    @Inject
    lateinit var stringManager: StringsManager

    @Inject
    lateinit var grapeEventManager: EventManager

    /**
     * Maps width in dp to base rows: below 330 gives 5, below 410 gives 6, up to 445 gives 7, up
     * to 470 gives 8, up to 510 gives 9, and anything wider gives 10. For example, 420 gives 7.
     * The doubling rule is applied, rows are rebuilt from the last snapshot, and askRecycleHeight
     * is cleared so row heights are recomputed even when the container height has not changed.
     */
    fun updateRowCount(widthDp: Float) {
        val newBaseRowCount = if (widthDp < 330f) {
            5
        } else if (widthDp < 410f) {
            6
        } else if (widthDp <= 445f) {
            7
        } else if (widthDp <= 470f) {
            8
        } else if (widthDp <= 510f) {
            9
        } else {
            10
        }

        baseRowCount = newBaseRowCount

        if (updateCounter % 3 == 0) {
            rowCount = baseRowCount
            updateListData(lastOrderBook)
        } else {
            rowCount = baseRowCount * 2
            updateListData(lastOrderBook)
        }
        askRecycleHeight = 0
        updateItemHeight()
    }

    @Inject
    lateinit var marketManager: MarketManager

    /**
     * A null instrument is ignored. A different instrument name, compared case-insensitively,
     * resets the price, the grouping index and any pending build. The stream is rebound on every
     * non-null call.
     */
    fun setInstrument(grapeInstrument: Instrument?) {
        if (grapeInstrument == null) {
            return;
        }
        if (!grapeInstrument.instrument_name.equals(currentInstrument?.instrument_name, ignoreCase = true)) {
            lastPrice = 0.0
            accuracyIndex = DEFAULT_INDEX
            orderBookSubscription?.dispose()
            askList.clear()
            bidList.clear()

            // rowCount placeholders per side keep the column at full height until the first
            // snapshot arrives.
            for (i in 0 until rowCount) {
                askList.add(0, emptyRow)
            }

            for (i in 0 until rowCount) {
                bidList.add(emptyRow)
            }
            askAdapter.setList(askList)
            askAdapter.notifyDataSetChanged()
            bidAdapter.setList(bidList)
            bidAdapter.notifyDataSetChanged()
        }
        currentInstrument = grapeInstrument
        updateAmountUnitLabel()
        updateBaseCurrencyLabel()

        // The previous stream is disposed first, so only one stream feeds this view.
        instrumentSubscription?.dispose()

        // Updates pass a 10 ms throttleFirst and the latest one is then shown at most once every
        // 200 ms.
        instrumentSubscription = marketManager.subscribeOrderBook(grapeInstrument.instrId, grapeInstrument.obDepth)
            .throttleFirst(10, TimeUnit.MILLISECONDS)
            .throttleLatest(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    updateListData(it)
                    notifyDataFinishLoading()
                },
                onError = {},
            )

        // These fields are set after subscribing. That still works because onNext is delivered on
        // the main thread and cannot run before this method returns.
        priceAccuracy = grapeInstrument.priceAccuracy
        priceDigits = grapeInstrument.priceAccuracy
        volumeDigits = grapeInstrument.volumeAccuracy

        tickSize = grapeInstrument.tick_size
        // 首先尝试使用 obPriceLevel 字段
        accuracyOptions.clear()

        // 检查是否有合约支持的精度选项
        if (currentInstrument?.obPriceLevel != null) {
            // Each level becomes a plain string without trailing zeros, so 0.50 gives "0.5" and 10
            // gives "10". Zero becomes "0".
            currentInstrument?.obPriceLevel?.forEach { precision ->
                val decimal = BigDecimalPool.fromDouble(precision.toDouble())
                accuracyOptions.add(
                    (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                        .toPlainString()
                )
            }
        }

        // Without obPriceLevel there are four options: the tick plus three multiples of it. A tick
        // string containing the digit 5 uses factors 2, 20 and 200, and any other uses 10, 100 and
        // 1000. For example, "0.5" takes the first branch and "0.01" the second.
        if (accuracyOptions.isNullOrEmpty()) {
            if (tickSize != null) {
                accuracyOptions.clear()
                val sep = ArrayList<String>()
                sep.add(tickSize!!)
                if (tickSize!!.contains("5", false)) {
                    sep.add(NumberUtils.multiplyStripTrailingZeros(tickSize!!, "2"))
                    sep.add(NumberUtils.multiplyStripTrailingZeros(tickSize!!, "20"))
                    sep.add(NumberUtils.multiplyStripTrailingZeros(tickSize!!, "200"))
                } else {
                    sep.add(NumberUtils.multiplyStripTrailingZeros(tickSize!!, "10"))
                    sep.add(NumberUtils.multiplyStripTrailingZeros(tickSize!!, "100"))
                    sep.add(NumberUtils.multiplyStripTrailingZeros(tickSize!!, "1000"))
                }
                accuracyOptions.addAll(sep)
            }
        }
        // The saved index is applied. For a new instrument this is the first option.
        if (accuracyOptions.isNotEmpty()) {
            setPriceFilter(accuracyOptions[accuracyIndex]);
            chooseAccuracyView.text = accuracyOptions[accuracyIndex]
        }

        // Seeds the price labels from cached market data for the instrument's kind. Kinds other
        // than Spot, Perpetual and Demo give null, and updateMarketData then only records the
        // null.
        val marketData = if (InstrumentKind.Spot == grapeInstrument.kind_2) {
            // 币币订单薄
            marketManager.spotMarketManager.marketDataMap[grapeInstrument.marketDataKey]
        } else if (InstrumentKind.Perpetual == grapeInstrument.kind_2) {
            // 合约订单薄
            marketManager.perpetualManager.marketDataMap[grapeInstrument.marketDataKey]
        } else if (InstrumentKind.Demo == grapeInstrument.kind_2) {
            // 合约订单薄
            marketManager.demoMarketManager.marketDataMap[grapeInstrument.marketDataKey]
        } else {
            null
        }

        updateMarketData(marketData)

        // priceDigits may already hold the grouping's decimal places set by setPriceFilter above.
        askAdapter.priceScale = priceDigits
        askAdapter.amountScale = volumeDigits

        bidAdapter.priceScale = priceDigits
        bidAdapter.amountScale = volumeDigits
    }

    @Inject
    lateinit var mmkvManager: MMKVManager

    fun setFromCopy(isSwap: Boolean) {
    }

    /**
     * Null snapshots and snapshots whose key differs, case-insensitively, from the current
     * marketDataKey are dropped. Asks and bids are built in parallel on the computation scheduler
     * and zipped into (asks, bids). Errors, including a missing instrument, are swallowed.
     */
    fun updateListData(orderBook: QryOrderBookRsp?) {
        if (orderBook == null) return;
        if (!orderBook.key.equals(currentInstrument?.marketDataKey, true)) {
            return;
        }
        lastOrderBook = orderBook
        // While a build is in flight, the newer snapshot is only stored in lastOrderBook.
        if (orderBookSubscription != null && !orderBookSubscription!!.isDisposed) {
            return
        }
        orderBookSubscription = Observable.zip(
            Observable.fromCallable {
                val currentSymbol = currentInstrument ?: throw IllegalStateException("Missing instrument")
                askSeries(
                    grapeInstrument = currentSymbol,
                    orderBook = orderBook,
                    priceAccuracy = priceAccuracy,
                    maxLevels = rowCount,
                )
            }.subscribeOn(Schedulers.computation()),
            Observable.fromCallable {
                val currentSymbol = currentInstrument ?: throw IllegalStateException("Missing instrument")
                bidSeries(
                    grapeInstrument = currentSymbol,
                    orderBook = orderBook,
                    priceAccuracy = priceAccuracy,
                    maxLevels = rowCount,
                )
            }.subscribeOn(Schedulers.computation()),
            BiFunction { t1, t2 -> Pair(t1, t2) },
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    applyListData(it)
                },
                onError = {},
            )
    }

    /**
     * Delegates to OrderLevelsCallable with this view, the snapshot and side 0 for asks; bidSeries
     * below passes side 1 for bids.
     */
    @Suppress("UNCHECKED_CAST")
    private fun askSeries(grapeInstrument: Instrument, orderBook: QryOrderBookRsp, priceAccuracy: Int, maxLevels: Int) = OrderLevelsCallable(this, orderBook, 0).call() as ArrayList<OrderInnerBean>
    @Suppress("UNCHECKED_CAST")
    private fun bidSeries(grapeInstrument: Instrument, orderBook: QryOrderBookRsp, priceAccuracy: Int, maxLevels: Int) = OrderLevelsCallable(this, orderBook, 1).call() as ArrayList<OrderInnerBean>

    /**
     * Stops the stream and any pending build, then asks marketManager to drop the current
     * instrument's order-book subscription.
     */
    fun unsubscribeMarket() {
        instrumentSubscription?.dispose()
        orderBookSubscription?.dispose()
        if (currentInstrument != null) {
            marketManager.unsubscribeOrderBook(currentInstrument!!.instrId);
        }
    }

    /**
     * Skipped until the inner ask list has a height and whenever the container height is
     * unchanged. Height is split with integer division; for example, 360 px over 7 rows gives 51
     * px. Both adapters get the same row height.
     */
    fun updateItemHeight() {
        val height = askRecycleRl.height
        if (askRecycle.height == 0 || height == askRecycleHeight) {
            return
        }
        askRecycleHeight = height
        val itemHeight = height / rowCount
        askAdapter.itemHeight = itemHeight
        bidAdapter.itemHeight = itemHeight
    }

    var lastMarketData: MarketData? = null

    /**
     * The data is stored even when it is null. The label text is replaced only when the formatted
     * string changes. The colour is neutral for the first price or an unchanged price, the up
     * colour when the price rises (for example 100.5 after 100.0), and the down colour when it
     * falls.
     */
    fun updateMarketData(data: MarketData?) {
        lastMarketData = data
        if (data == null) return
        val priceS = stringManager.formatOrderBookPrice(priceAccuracy, data.last_price);
        val lastPriceSeparate = stringManager.formatSeparated(priceS);
        if (!lastPriceSeparate.equals(lastPriceView.text.toString())) {
            lastPriceView.text = lastPriceSeparate;
        }

        if (0.0 == lastPrice) {
            lastPriceView.setTextColor(colorManager.getCommonValueColor())
        } else if (data.last_price == lastPrice) {
            lastPriceView.setTextColor(colorManager.getCommonValueColor())
        } else if (data.last_price > lastPrice) {
            lastPriceView.setTextColor(colorManager.getColorUp())
        } else {
            lastPriceView.setTextColor(colorManager.getColorDown())
        }

        lastPrice = data.last_price

        // The mark price is shown only for Perpetual and Demo. The approximate-value text appears
        // only when the mark price exceeds 1e-12 and is cleared otherwise, with autosize between 8
        // and 11 in steps of 2.
        if (currentInstrument?.kind_2 == InstrumentKind.Perpetual || currentInstrument?.kind_2 == InstrumentKind.Demo) {
            val markPrice = stringManager.formatOrderBookPrice(priceAccuracy, data.mark_price)
            val markPriceSeparate = stringManager.formatSeparated(markPrice);
            markPriceView.text = markPriceSeparate
            if (data.mark_price > 1e-12) {
                priceByRateView.text = "≈" + stringManager.formatUnitAmount(data.mark_price.toString(), priceAccuracy, marketManager)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(priceByRateView, 8, 11, 2, 1)
            } else {
                priceByRateView.text = ""
            }
        }
    }

    /**
     * The choice is persisted under a key that ends with the instrument kind, so each kind keeps
     * its own setting. Both adapters are then redrawn.
     */
    fun setTradeUnit(type: TradeUnit) {
        LogUtil.logMessage("#OB#type===$type isAmount:$isAmount kind:${currentInstrument?.kind} currentInstrument.quoteCoin:${currentInstrument?.quote_currency} $this")
        mmkvManager.encodeValue(type.value, "OrderbookValueType_" + currentInstrument?.kind)
        tradeUnit = type
        updateAmountUnitLabel()
        askAdapter.tradeUnit = tradeUnit
        askAdapter.notifyDataSetChanged()
        bidAdapter.tradeUnit = tradeUnit
        bidAdapter.notifyDataSetChanged()
    }

    /**
     * A null filter leaves priceStep unchanged; "0.01", for example, gives priceStep 0.01. The
     * adapters get the new scales before the rows are rebuilt from the last snapshot.
     */
    private fun setPriceFilter(filter: String?) {
        if (filter != null) {
            priceStep = filter.toDouble()
        }
        priceDigits = NumberUtils.getDecimalPlaces(filter)

        askAdapter.priceScale = priceDigits
        askAdapter.amountScale = volumeDigits
        bidAdapter.priceScale = priceDigits
        bidAdapter.amountScale = volumeDigits

        updateListData(lastOrderBook)
    }

    /**
     * Takes at most rowCount asks and inserts each one at index 0, so asks[0] ends up at the
     * bottom next to the bids. maxIndex is -1 for an empty list, which skips the loop.
     */
    fun applyListData(dataZip: Pair<ArrayList<OrderInnerBean>, ArrayList<OrderInnerBean>>) {
        val asks = dataZip.first
        val bids = dataZip.second
        askRows.clear()
        val maxIndex = if (asks.size > rowCount) rowCount - 1 else asks.size - 1
        if (maxIndex >= 0) {
            for (i in 0..maxIndex) {
                askRows.add(0, asks[i])
            }
        }
        // Missing ask rows are padded at the top with emptyRow.
        val fillCount = rowCount - askRows.size
        if (fillCount > 0) {
            for (a in 0 until fillCount) {
                askRows.add(0, emptyRow);
            }
        }
        // Every ask row's bar scale becomes the total of the top real row. For example, with rowCount
        // 5 and 3 asks the rows are [empty, empty, a2, a1, a0], and the scale is a2.total.
        if (askRows.isNotEmpty() && fillCount != askRows.size) {
            val c1 = if (fillCount == 0) askRows[0].total else askRows[fillCount].total
            for (row in askRows) {
                row.visibilityTotal = c1
            }
        }
        // When the row count changes (the first fill or a resize) the list is reset fully.
        // Otherwise a DiffUtil diff without move detection is computed while askList still holds
        // the old rows that the callback was given, and only then is askList overwritten.
        if (askRows.size != askList.size) {
            askList.clear()
            askList.addAll(askRows)
            askAdapter.setList(askList)
            askAdapter.notifyDataSetChanged()
        } else {
            val diffCallback = OrderBookDiffCallBack(askList, askRows)
            val diffResult = DiffUtil.calculateDiff(diffCallback, false)
            askList.clear()
            askList.addAll(askRows)
            askAdapter.setDiffNewData(diffResult, askRows)
        }

        // Bids keep their given order, so bids[0] sits at the top, directly under the asks, and
        // padding goes at the bottom.
        bidRows.clear()
        val maxIndex2 = if (bids.size > rowCount) rowCount - 1 else bids.size - 1
        if (maxIndex2 >= 0) {
            for (i in 0..maxIndex2) {
                bidRows.add(bids[i])
            }
        }

        val fillCount2 = rowCount - bidRows.size
        if (fillCount2 > 0) {
            for (a in 0 until fillCount2) {
                bidRows.add(emptyRow);
            }
        }

        // Every bid row's bar scale becomes the total of the last real row. With rowCount 5 and 3
        // bids, that is index 5 - 2 - 1 = 2, so b2.total.
        if (bidRows.isNotEmpty() && fillCount2 != bidRows.size) {
            val c1 = if (fillCount2 == 0) bidRows[rowCount - 1].total else
                if (rowCount != fillCount2) bidRows[rowCount - fillCount2 - 1].total else 0.0
            for (row in bidRows) {
                row.visibilityTotal = c1
            }
        }

        // Same reset-or-diff rule as the ask side.
        if (bidRows.size != bidList.size) {
            bidList.clear()
            bidList.addAll(bidRows)
            bidAdapter.setList(bidList)
            bidAdapter.notifyDataSetChanged()
        } else {
            val diffCallback = OrderBookDiffCallBack(bidList, bidRows)
            val diffResult = DiffUtil.calculateDiff(diffCallback, false)
            bidList.clear()
            bidList.addAll(bidRows)
            bidAdapter.setDiffNewData(diffResult, bidRows)
        }

        // Compares the bottom ask with the top bid and skips placeholders. Equal prices also count
        // as crossed; for example, ask 100.0 and bid 100.0 request a history reload, at most once
        // every 3000 ms.
        if (askList.size > 0 && bidList.size > 0) {
            val a1 = askList.lastOrNull() as OrderInnerBean
            val b1 = bidList.first() as OrderInnerBean

            // A crossed book (best bid at or above best ask) triggers a throttled refresh
            if (-1.0 != a1.price && -1.0 != b1.price && b1.price >= a1.price &&
                System.currentTimeMillis() - lastRefreshTime > 3000
            ) {
                lastRefreshTime = System.currentTimeMillis()
                marketManager.getOrderBookHistory(currentInstrument!!.instrId, currentInstrument?.obDepth, 0)
            }
        }
    }

    /**
     * The flag is persisted under a key that ends with the instrument kind. The adapters and the
     * header label are then updated.
     */
    fun toggleAmountMode() {
        isAmount = !isAmount
        askAdapter.amountMode = isAmount
        askAdapter.notifyDataSetChanged()
        bidAdapter.amountMode = isAmount
        bidAdapter.notifyDataSetChanged()
        LogUtil.logMessage("#OB#toggleAmountMode isAmount:$isAmount kind:${currentInstrument?.kind} $this")
        mmkvManager.encodeValue(isAmount, "OrderbookIsAmount_" + currentInstrument?.kind)
        updateAmountUnitLabel()
    }

    /**
     * Each adapter is updated and redrawn only when hasOrderListChanged reports a difference. Each
     * adapter gets its own mutable copy, and null is passed through as null.
     */
    fun setOpenOrderList(data: List<QryOpenOrderRsp>?) {
        if (ArrayListUtils.hasOrderListChanged(askAdapter.openOrders, data)) {
            askAdapter.openOrders = data?.toMutableList();
            askAdapter.notifyDataSetChanged()
        }

        if (ArrayListUtils.hasOrderListChanged(bidAdapter.openOrders, data)) {
            bidAdapter.openOrders = data?.toMutableList();
            bidAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The view-mode constants match the values of the viewMode XML attribute.
     */
    companion object {
        const val DEFAULT_INDEX = 0
        private const val DEFAULT_VIEW_MODE_SWAP_CONVERT = 2
        private const val DEFAULT_VIEW_MODE_PERP = 1
        private const val DEFAULT_VIEW_MODE_SPOT = 0

        /**
         * An order counts only when its price is positive and it is not a TP/SL order; a condition
         * order also counts only after it has triggered. For example, an order priced at 0.0
         * returns false.
         */
        fun isValidOpenOrder(orderData: QryOpenOrderRsp): Boolean {
            if (orderData.price <= 0.0) {
                return false
            }

            if (orderData.isConditionOrder && !orderData.trigger_touch) {
                return false
            }

            if (orderData.isTPSLOrder) {
                return false
            }

            return true
        }
    }
}
