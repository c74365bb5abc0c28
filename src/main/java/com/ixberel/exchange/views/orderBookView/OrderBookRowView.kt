/*
 * Shows one instrument's order book as two side-by-side columns of bids and asks, with a bid/ask
 * proportion bar, a selectable price step and an amount/cost header toggle. setInstrument has to
 * be called before anything else. It fills both sides with placeholder rows when the instrument
 * changes, applies unit and tick settings, and subscribes to the market manager's order book
 * stream. updateOrderBook keeps the latest matching snapshot and aggregates each side on a
 * computation thread, with at most one aggregation running per side. Trade unit changes arrive
 * through shared LiveData that is observed only while the view is attached. disposeSubscriptions
 * ends all streams.
 */
package com.ixberel.exchange.views.orderBookView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.partner.ui.activity.ActionRunnable
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOrderBookRsp
import com.ixberel.exchange.utils.ActionLambda
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.ProportionDisplayWidget
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class OrderBookRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_OrderBookRowView(context, attrs, 0) {

    /**
     * Margin subtracted from half the view width in onLayout to size each column's items.
     */
    private val horizontalOffset: Int
    val columnWidthPx: Int
    private val priceFilterText: TextView
    private val bidRecyclerView: RecyclerView
    private val askRecyclerView: RecyclerView
    private val proportionWidget: ProportionDisplayWidget
    private val bidHeaderText: CustomTextView
    private val askHeaderText: CustomTextView
    val bidAdapter: HorizontalBidAdapter
    val askAdapter: HorizontalAskAdapter

    @Inject
    lateinit var stringsManager: StringsManager

    @Inject
    lateinit var marketManager: MarketManager

    @Inject
    lateinit var mmkvManager: MMKVManager

    private lateinit var callBack: OrderBookHorizontalCallBack
    private var orderBookRsp: QryOrderBookRsp? = null
    @set:JvmName("setInstrumentProperty")
    var instrument: Instrument? = null
    private var isAmount: Boolean = true
    val tickList = ArrayList<String>()
    val bidList = ArrayList<OrderInnerBean>()
    val pendingList = ArrayList<OrderInnerBean>()
    val bidLevelMap = HashMap<String, OrderInnerBean>()
    val askList = ArrayList<OrderInnerBean>()
    val askItems = ArrayList<OrderInnerBean>()
    val askLevelMap = HashMap<String, OrderInnerBean>()
    /**
     * Number of placeholder rows put on each side when the instrument changes.
     */
    var depthCount = 18
    private var tickSize: String? = "0.1"
    var priceStep = 0.01
    private var volumeAccuracy = 2
    /**
     * Index into tickList of the chosen price step. It is reset to DEFAULT_INDEX only when
     * setInstrument receives a different instrument name.
     */
    var selectedIndex = DEFAULT_INDEX
    /**
     * Shared placeholder row. Its -1.0 is the price value that updateOrderBook skips when checking
     * for a crossed book.
     */
    val emptyBean = OrderInnerBean(-1.0, 0.0)
    var mOrderBookDisposable: Disposable? = null
    private var askDisposable: Disposable? = null
    private var bidDisposable: Disposable? = null
    /**
     * Time of the last order book history request, used to send at most one request per second.
     */
    var lastUpdateTime: Long = 0L

    interface OrderBookHorizontalCallBack

    /**
     * Lazy, so onAttachedToWindow and onDetachedFromWindow pass the same instance and
     * removeObserver really detaches it. Updates are ignored until an instrument is set.
     */
    private val tradeUnitObserver: Observer<TradeUnit> by lazy {
        Observer<TradeUnit> { unit ->
            instrument?.let { applyUnitSettings(it, unit) }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so the removeObserver in onDetachedFromWindow
        // is what stops this static LiveData from holding the view.
        BasePlaceOrderFragment.tradeUnitLiveData.observeForever(
            tradeUnitObserver
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BasePlaceOrderFragment.tradeUnitLiveData.removeObserver(
            tradeUnitObserver
        )
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_orderbook_horizontal, this, true)
        priceFilterText = view.findViewById(R.id.priceFilterText)
        bidRecyclerView = view.findViewById(R.id.bidRecyclerView)
        askRecyclerView = view.findViewById(R.id.askRecyclerView)
        proportionWidget = view.findViewById(R.id.proportionWidget)
        bidHeaderText = view.findViewById(R.id.bidHeaderText)
        askHeaderText = view.findViewById(R.id.askHeaderText)
        val toggleIcon = view.findViewById<ImageView>(R.id.toggleIcon)
        
        // The dialog lists tickList as it is when clicked, and the callback routes the chosen
        // index through selectPriceFilter.
        priceFilterText.setOnClickListener {
            BDialogs.showOBPriceUnit(
                context, tickList, priceFilterText
            ) { idx: Int ->
                selectPriceFilter(this, idx)
            }
        }
        askHeaderText.setDebouncedClickListener {
            toggleAmountMode()
        }
        toggleIcon.setDebouncedClickListener {
            toggleAmountMode()
        }
        // Both columns use the same vertical layout manager setup, and item animations are turned
        // off on each so frequent full refreshes don't animate.
        bidRecyclerView.layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        bidAdapter = HorizontalBidAdapter(bidList, stringsManager)
        // The view has not been laid out yet at this point; onLayout sets the real item width.
        bidAdapter.itemWidth = bidRecyclerView.width
        bidRecyclerView.adapter = bidAdapter
        bidRecyclerView.itemAnimator = null
        
        askRecyclerView.layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        askAdapter = HorizontalAskAdapter(askList, stringsManager)
        askAdapter.itemWidth = askRecyclerView.width
        askRecyclerView.adapter = askAdapter
        askRecyclerView.itemAnimator = null

        // Add scroll listeners to sync scrolling between two RecyclerViews
        val scrollListener = object : RecyclerView.OnScrollListener() {
            private var syncing = false
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (syncing) return
                syncing = true
                try {
                    if (recyclerView === bidRecyclerView) {
                        askRecyclerView.scrollBy(dx, dy)
                    } else {
                        bidRecyclerView.scrollBy(dx, dy)
                    }
                } finally {
                    syncing = false
                }
            }
        }

        bidRecyclerView.addOnScrollListener(scrollListener)
        askRecyclerView.addOnScrollListener(scrollListener)


        this.horizontalOffset = CommonUtilsOfSystem.dpToPx(context, 20f)
        this.columnWidthPx = CommonUtilsOfSystem.dpToPx(context, 26f)

        askRecyclerView.post(ActionRunnable(this, 6))

    }

    /**
     * A null step leaves priceStep unchanged. The new precisions go to both adapters, and the
     * stored snapshot, if any, is aggregated again at the new step.
     */
    private fun setPriceFilter(step: String?) {
        step?.let {
            this.priceStep = it.toDouble()
        }
        val priceAccuracy: Int = NumberUtils.countDecimalPlaces(step)
        val volumeAccuracy: Int = this.volumeAccuracy
        this.askAdapter.pricePrecision = priceAccuracy
        this.askAdapter.amountPrecision = volumeAccuracy
        this.bidAdapter.pricePrecision = priceAccuracy
        this.bidAdapter.amountPrecision = volumeAccuracy
        orderBookRsp?.let { updateOrderBook(it) }
    }

    fun setCallBack(callBack: OrderBookHorizontalCallBack) {
        this.callBack = callBack
    }

    /**
     * The name comparison ignores case. Only a real change clears both sides and refills them with
     * depthCount placeholders, so the previous instrument's rows are not left showing. The stream
     * is resubscribed on every call, even for the same instrument.
     */
    fun setInstrument(instrument: Instrument) {
        val nowIns = instrument.instrument_name
        LogUtil.logMessage("setInstrument==" + nowIns + "===" + this.instrument?.instrument_name)
        if (!nowIns.equals(this.instrument?.instrument_name, ignoreCase = true)) {
            this.selectedIndex = DEFAULT_INDEX
            // Stops aggregations still running for the previous instrument, so their results are
            // not applied after the reset.
            askDisposable?.dispose()
            bidDisposable?.dispose()
            askList.clear()
            bidList.clear()
            // 初始化 depthCount 个空 ListItem
            for (i in 0 until depthCount) {
                askList.add(0, emptyBean)
            }
            for (i in 0 until depthCount) {
                bidList.add(emptyBean)
            }
            askAdapter.setList(askList)
            bidAdapter.setList(bidList)
            askAdapter.notifyDataSetChanged()
            bidAdapter.notifyDataSetChanged()
        }

        // Must be assigned before setupPriceFilterAndTickList, which reads the price levels from
        // this.instrument and not from its parameter.
        this.instrument = instrument

        val unit = BasePlaceOrderFragment.tradeUnitLiveData.value ?: TradeUnit.Amount
        applyUnitSettings(instrument, unit)
        setupPriceFilterAndTickList(instrument)
        mOrderBookDisposable?.dispose()
        // Snapshots are thinned to at most one per 10 ms and then to at most one per 200 ms,
        // keeping the latest. A steady stream therefore still renders while it continues.
        mOrderBookDisposable = marketManager.subscribeOrderBook(instrument.instrId, instrument.getObDepth())
            .throttleFirst(10, TimeUnit.MILLISECONDS)
            .throttleLatest(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ActionLambda(2)(it) },
                onNext = { OrderBookRowUpdater(this, 2)(it) }
            )

    }

    /**
     * Prices in Usdt or Cost units use the price unit and everything else uses the volume unit.
     * For example, the header reads the amount label followed by the unit in brackets. isAmount is
     * reloaded from storage per instrument kind here, so a state set by toggleAmountMode is
     * replaced whenever this runs.
     */
    fun applyUnitSettings(instrument: Instrument, tradeUnit: TradeUnit) {
        val unitText = if (tradeUnit == TradeUnit.Usdt || tradeUnit == TradeUnit.Cost) {
            instrument.getPriceUnit()
        } else {
            instrument.volumeUnit
        }


        val key = "OrderbookIsAmount_" + instrument.getKind()
        this.isAmount = mmkvManager.decodeBool(key)
        LogUtil.logMessage("#OB#key==" + key + " isAmount===" + this.isAmount + " " + this)

        val amountLabel = stringsManager.getOnlineString(context, R.string.key_future_amount)
        val costLabel = stringsManager.getOnlineString(context, R.string.key_future_texy_txtCost)

        if (isAmount) {
            bidHeaderText.text = amountLabel + "(" + unitText + ")"
            askHeaderText.text = amountLabel + "(" + unitText + ")"
        } else {
            bidHeaderText.text = costLabel + "(" + unitText + ")"
            askHeaderText.text = costLabel + "(" + unitText + ")"
        }


        askAdapter.amountVisible = isAmount
        askAdapter.notifyDataSetChanged()
        bidAdapter.amountVisible = isAmount
        bidAdapter.notifyDataSetChanged()

        askAdapter.tradeUnit = tradeUnit
        askAdapter.notifyDataSetChanged()
        bidAdapter.tradeUnit = tradeUnit
        bidAdapter.notifyDataSetChanged()

    }

    /**
     * Builds the choosable price steps. The instrument's own price levels are used first; a zero
     * level becomes a plain "0" and other levels lose trailing zeros. Then the step at
     * selectedIndex is applied, or null if the index is past the end.
     */
    private fun setupPriceFilterAndTickList(instrument: Instrument) {
        this.tickSize = instrument.getTick_size()
        priceFilterText.text = this.tickSize

        val priceAccuracy: Int = instrument.getPriceAccuracy()
        this.volumeAccuracy = instrument.getVolumeAccuracy()

        this.tickList.clear()
        val obPriceLevel: List<Double>? = this.instrument?.getObPriceLevel()
        if (obPriceLevel != null) {
            for (bean in obPriceLevel) {
                val bd: BigDecimal = BigDecimalPool.fromDouble(bean.toDouble())
                // 如果是0，直接使用新的0实例
                val s = if (bd.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else bd.stripTrailingZeros()
                tickList.add(s.toPlainString())
            }
        }

        // 如果 tickList 为空，手动生成备选选项
        if (this.tickList.isEmpty()) {
            val tickSize = this.tickSize
            if (tickSize != null) {
                this.tickList.clear()
                val extraList = ArrayList<String>()
                extraList.add(tickSize) // 默认第一项就是 tickSize
                
                if (tickSize.contains("5")) {
                    extraList.add(NumberUtils.multiplyStripTrailingZeros(tickSize, "2"))
                    extraList.add(NumberUtils.multiplyStripTrailingZeros(tickSize, "20"))
                    extraList.add(NumberUtils.multiplyStripTrailingZeros(tickSize, "200"))
                } else {
                    extraList.add(NumberUtils.multiplyStripTrailingZeros(tickSize, "10"))
                    extraList.add(NumberUtils.multiplyStripTrailingZeros(tickSize, "100"))
                    extraList.add(NumberUtils.multiplyStripTrailingZeros(tickSize, "1000"))
                }
                this.tickList.addAll(extraList)
            }
        }

        setPriceFilter(tickList.getOrNull(this.selectedIndex))
        priceFilterText.text = tickList.getOrNull(this.selectedIndex)
    }

    /**
     * Flips the column mode and rebuilds both headers from the current trade unit, which is Amount
     * if none is set. unitText is null until an instrument is set.
     */
    fun toggleAmountMode() {
        val tradeUnit: TradeUnit = BasePlaceOrderFragment.tradeUnitLiveData.value ?: TradeUnit.Amount
        isAmount = !isAmount
        if (isAmount) {
            askAdapter.amountVisible = true
            askAdapter.notifyDataSetChanged()
            bidAdapter.amountVisible = true
            bidAdapter.notifyDataSetChanged()
        } else {
            askAdapter.amountVisible = false
            askAdapter.notifyDataSetChanged()
            bidAdapter.amountVisible = false
            bidAdapter.notifyDataSetChanged()
        }
        
        val unitText = if (tradeUnit == TradeUnit.Usdt || tradeUnit == TradeUnit.Cost) {
            instrument?.getPriceUnit()
        } else {
            instrument?.volumeUnit
        }
        
        val amountLabel = stringsManager.getOnlineString(context, R.string.key_future_amount)
        val costLabel = stringsManager.getOnlineString(context, R.string.key_future_texy_txtCost)

        if (isAmount) {
            bidHeaderText.text = amountLabel + "(" + unitText + ")"
            askHeaderText.text = amountLabel + "(" + unitText + ")"
        } else {
            bidHeaderText.text = costLabel + "(" + unitText + ")"
            askHeaderText.text = costLabel + "(" + unitText + ")"
        }
    }

    /**
     * Snapshots that are null or whose key differs from the instrument's market data key, ignoring
     * case, are dropped. A matching one is stored so setPriceFilter can aggregate it again later.
     */
    fun updateOrderBook(depth: QryOrderBookRsp?) {
        depth?.let {
            if (depth.key.equals(instrument?.getMarketDataKey(), ignoreCase = true)) {
                orderBookRsp = depth
                // Update asks
                val asks = depth.asks
                // True when no aggregation exists or the last one has finished or been disposed. A
                // snapshot that arrives while one is running is not aggregated for that side, but
                // it is still stored above.
                if (askDisposable?.isDisposed != false) {
                    askDisposable = Observable.fromCallable(DepthAggregationTask(this, asks, 1))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { ActionLambda(4)(it) },
                            onNext = { OrderBookRowUpdater(this, 4)(it) }
                        )
                }
                // Update bids
                val bids = depth.bids
                if (bidDisposable?.isDisposed != false) {
                    bidDisposable = Observable.fromCallable(DepthAggregationTask(this, bids, 0))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { ActionLambda(3)(it) },
                            onNext = { OrderBookRowUpdater(this, 3)(it) }
                        )
                }

                // Reads the lists as they stand, before the aggregations just started have
                // returned. Example: bid 30 and ask 10 give a ratio of 0.75; if both are zero, the
                // ratio is 0.5.
                val biGelPrice = bidList.firstOrNull()?.cumulativeAmount ?: 0.0
                val askPrice = askList.firstOrNull()?.cumulativeAmount ?: 0.0
                val instrId = instrument?.instrId
                val total = askPrice + biGelPrice
                proportionWidget.ratio = if (total == 0.0) 0.5 else biGelPrice / total
                proportionWidget.setTradeInstrument(
                   instrId
                )

                // The top bid at or above the top ask means the book has crossed, so a fresh
                // snapshot is requested. This happens at most once per 1000 ms, and not while
                // either side still shows a placeholder.
                if (askAdapter.data.isNotEmpty() && bidAdapter.data.isNotEmpty()) {
                    val askPrice: Double = (askAdapter.data[0] as OrderInnerBean).price
                    val buyPrice: Double = (bidAdapter.data[0] as OrderInnerBean).price
                    if (-1.0 != askPrice && -1.0 != buyPrice && buyPrice >= askPrice) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastUpdateTime > 1000) {
                            lastUpdateTime = currentTimeMillis
                            instrument?.instrId?.let {
                                marketManager.getOrderBookHistory(it, instrument?.obDepth, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each column takes half the view width less horizontalOffset. For example, a width of 1080
     * with an offset of 60 gives 480.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        askAdapter.itemWidth = width / 2 - horizontalOffset
        bidAdapter.itemWidth = width / 2 - horizontalOffset
    }

    fun setFromCopy(fromCopy: Boolean) {
    }

    /**
     * The owner has to call this when it is done with the view. It stops the stream and both
     * aggregations and unsubscribes the instrument from the market manager.
     */
    fun disposeSubscriptions() {
        mOrderBookDisposable?.dispose()
        askDisposable?.dispose()
        bidDisposable?.dispose()
        instrument?.instrId?.let {
            marketManager.unsubscribeOrderBook(it)
        }
    }
    
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Can reach the view's private members because it sits in the companion. idx must be a
         * valid index into tickList, otherwise the get throws. The stored snapshot is then shown
         * again at the new step.
         */
        fun selectPriceFilter(view: OrderBookRowView, idx: Int) {
            view.selectedIndex = idx
            view.setPriceFilter(view.tickList[idx])
            view.priceFilterText.text = view.tickList[idx]
            view.updateOrderBook(view.orderBookRsp)
        }
    }
    
}
