/*
 * Renders a live order book as a vertical ladder, with asks above the last price and bids below
 * it, in two RecyclerViews that do not scroll. setInstrument resets state for a new instrument and
 * subscribes to the MarketManager order book stream. Each snapshot goes through updateListData,
 * which drops snapshots for other instruments. It groups raw price levels into buckets of the
 * chosen step using handleAskListWithAccurency and handleBidListWithAccurency, trims or pads each
 * side to orderBookItems rows, and pushes the rows to the adapters. The display mode (both sides,
 * asks only or bids only), the step chooser and the row count all replay the stored snapshot
 * mOrderBookData, so they take effect without waiting for new data. User actions such as picking a
 * price go out through ViewCallBack.
 */
package com.ixberel.exchange.views.orderBookView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.add2
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.divide2
import com.ixberel.exchange.baseConfig.multiply2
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
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.OrderBookDiffCallBack
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.DashTextView
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class OrderBookVerticalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_OrderBookVerticalView(context, attrs, defStyleAttr) {

    /**
     * The INSTRUMENT_TYPE values are matched against instrumentKind, which init reads from the
     * first HandiCapView styleable attribute.
     */
    companion object {
        const val INSTRUMENT_TYPE_SPOT = 0
        const val INSTRUMENT_TYPE_MARGIN = 1
        const val INSTRUMENT_TYPE_PERPETUAL = 2
        const val INSTRUMENT_TYPE_FUTURE = 3
        const val INSTRUMENT_TYPE_OPTION = 4

        /**
         * Decides whether an open order is drawn against a book level. It returns true only when
         * the price is positive, the order is not a TP/SL order, and, if it is a condition order,
         * its trigger has fired. For example, price 0.0 gives false, and an untriggered condition
         * order at 100.0 also gives false.
         */
        fun isOrderAttachedToOrderBook(orderData: QryOpenOrderRsp): Boolean {
            if (orderData.price <= 0.0) {
                return false
            }
            if (orderData.isConditionOrder && !orderData.trigger_touch) {
                return false
            }
            return if (orderData.isTPSLOrder) {
                false
            } else {
                true
            }
        }
    }

    @Inject
    lateinit var mMarketManager: MarketManager

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var mMMKVManager: MMKVManager

    ////////////// UI view
    private var mCallBack: ViewCallBack? = null
    /**
     * View references resolved once in init from the inflated view_orderbook_vertical layout.
     */
    private lateinit var orderBookPrice: TextView
    private lateinit var askRecycleRl: RelativeLayout
    private lateinit var bidRecycleRl: RelativeLayout
    private lateinit var askRecycle: RecyclerView
    private lateinit var bidRecycle: RecyclerView
    private lateinit var orderBookLastPrice: TextView
    private lateinit var priceByRate: TextView
    private lateinit var markPriceValue: DashTextView
    private lateinit var chooseCurrency: TextView
    private lateinit var showAmountOrTotal: TextView
    private lateinit var changeMode: ImageView
    private lateinit var amountUnit: TextView
    private lateinit var changeModeRl: View
    private lateinit var perpPriceRL: RelativeLayout
    private lateinit var gotoDetail: ImageView
    ////////////////text size
    private var textSize2: Int = 0
    private var textSize8: Int = 0
    private var textSize12: Int = 0
    private var textSize16: Int = 0
    private var bottomH: Float = 0f

    /**
     * Chooses which price row is shown, the default row count and which loading event is posted;
     * it defaults to 0 (spot) when the attribute is absent.
     */
    private var instrumentKind = 0
    private var mInstrument: Instrument? = null
    /**
     * Latest market data passed to updateMarketData; a click on the last price reads its
     * last_price.
     */
    var mMarketData: MarketData? = null
    /**
     * Last snapshot accepted by updateListData; it is replayed whenever the mode, step or row
     * count changes.
     */
    private var mOrderBookData: QryOrderBookRsp? = null
    /**
     * Previous last price, used to colour the next one; 0.0 means no previous price, which gives
     * the neutral colour.
     */
    private var mLastPrice: Double = 0.0
    /**
     * Time of the last history request made by the crossed-book check, used to space those
     * requests at least 3000 ms apart.
     */
    var lastUpdateTime: Long = 0L
    /**
     * Index into mPopDataList of the selected grouping step; it is reset to 0 (the raw tick size)
     * when the instrument changes.
     */
    private var mCurrencyIndex: Int = 0
    /**
     * Click counter for the mode button; showType % 3 gives 0 for both sides, 1 for asks only and
     * 2 for bids only.
     */
    private var showType: Int = 0

    // 订单薄展示个数
    private var orderBookItems = 5
    /**
     * Base rows per side. orderBookItems equals itemAmount in both-sides mode and twice itemAmount
     * when one side fills the space, for example 7 or 14.
     */
    private var itemAmount = 7


    /**
     * List held by the bid adapter; it is replaced from mNewBidDataList on each update.
     */
    private val mBidDataList = arrayListOf<OrderInnerBean>()
    private val mNewBidDataList = arrayListOf<OrderInnerBean>()

    /**
     * Bucket key (price times 1/step, rounded to an integer string) mapped to the grouped row; it
     * is rebuilt on every bid pass.
     */
    private val mBidDataHM = HashMap<String, OrderInnerBean>()
    private val mAskDataList = arrayListOf<OrderInnerBean>()
    private val mNewAskDataList = arrayListOf<OrderInnerBean>()

    private val mAskDataHM = HashMap<String, OrderInnerBean>()

    /**
     * Initial data for both lazy adapters until setNewInstance gives them their own lists.
     */
    private var emptyList = arrayListOf<OrderInnerBean>()
    private val mAskAdapter by lazy {
        VerticalAskAdapter(emptyList, mStringManager)
    }
    private val mBidAdapter by lazy {
        VerticalBidAdapter(emptyList, mStringManager)
    }

    // 数据精度
    private var lastPriceAccuracy = 2
    /**
     * Price decimals for adapter rows; it follows the selected step, while lastPriceAccuracy keeps
     * the instrument precision for the middle prices.
     */
    private var adapterPriceAccuracy = 2
    private var amountAccuracy = 2
    private var mTickSize: String? = "0.1"
    /**
     * Current grouping step as a number, for example 0.01; the bucket functions use its reciprocal
     * as the scale factor.
     */
    private var priceFilter: Double = 0.01

    // 显示金额单位
    private var mOrderValueType: com.ixberel.exchange.baseConfig.TradeUnit = com.ixberel.exchange.baseConfig.TradeUnit.Amount

    private val mColorManager by lazy {
        ColorManager.getInstance(context)
    }

    /**
     * Step options offered by the chooser: the tick size followed by three larger steps built by
     * initTickList.
     */
    private var mPopDataList = arrayListOf<String>()

    /**
     * True when rows show amount, false when they show total; each toggle is written to MMKV under
     * a key that includes the instrument kind.
     */
    private var isAmount = true

    /**
     * Shared placeholder row with price -1.0. The same instance fills every empty slot, and click
     * handlers, the crossed-book check and getOrderBookFirst recognise it by that price.
     */
    private var temp = OrderInnerBean(-1.0, 0.0)

    init {
        // The layout is inflated into this view; everything after the isInEditMode check runs only
        // on a device, so the layout preview skips attributes, listeners and adapters.
        val root = LayoutInflater.from(context).inflate(R.layout.view_orderbook_vertical, this,true)
        orderBookPrice = root.findViewById(R.id.orderBookPrice)
        askRecycleRl = root.findViewById(R.id.askRecycleRl)
        bidRecycleRl = root.findViewById(R.id.bidRecycleRl)
        askRecycle = root.findViewById(R.id.viewHandicapTopRecycle)
        bidRecycle = root.findViewById(R.id.viewHandicapBottomRecycle)
        orderBookLastPrice = root.findViewById(R.id.orderBookLastPrice)
        priceByRate = root.findViewById(R.id.valuebyRate)
        markPriceValue = root.findViewById(R.id.markPriceValue)
        chooseCurrency = root.findViewById(R.id.tradeFragmentChooseCurrency)
        val chooseShowType = root.findViewById<ImageView>(R.id.chooseShowType)
        showAmountOrTotal = root.findViewById(R.id.showAmountOrTotal)
        changeMode = root.findViewById(R.id.changeMode)
        amountUnit = root.findViewById(R.id.amountUnit)
        changeModeRl = root.findViewById(R.id.changeModeRl)
        perpPriceRL = root.findViewById(R.id.perpPriceRL)
        gotoDetail = root.findViewById(R.id.gotoDetail)

        textSize2 = SystemUtils.Dp2Px(context, 2f)
        textSize8 = SystemUtils.Dp2Px(context, 8f)
        textSize12 = SystemUtils.Dp2Px(context, 12f)
        textSize16 = SystemUtils.Dp2Px(context, 16f)
        if (!isInEditMode) {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.HandiCapView, defStyleAttr, 0)
            instrumentKind = arr.getInt(0, 0)
            arr.recycle()
            // Step chooser. Picking an entry stores its index, notifies the host, and regroups the
            // stored snapshot through setPriceFilter before updating the label.
            chooseCurrency.setOnClickListener {
                val select1ItemReturnIndexPop = SelectItemReturnIndexPop(
                    context,
                    mStringManager,
                    mPopDataList,
                    mCurrencyIndex
                )
                select1ItemReturnIndexPop.showAtBottom(SystemUtils.getActivity(context))
                select1ItemReturnIndexPop.selectWalletCallBack = SelectItemReturnIndexPop.SelectWalletCallBack { index ->
                    mCurrencyIndex = index
                    mCallBack?.setPriceFileter()
                    setPriceFilter(mPopDataList[mCurrencyIndex])
                    chooseCurrency.text = mStringManager.formatOrderBookPrice(
                        mInstrument?.priceAccuracy,
                        mPopDataList[mCurrencyIndex]
                    )
                }
            }

            // Each click moves to the next of the three modes and redraws from mOrderBookData.
            // With itemAmount 7, both-sides mode shows 7 rows per side and single-side mode shows
            // 14 rows in the visible list.
            chooseShowType.setOnClickListener {
                showType += 1
                when (showType % 3) {
                    0 -> {
                        orderBookItems = itemAmount
                        askRecycleRl.visibility = VISIBLE
                        bidRecycleRl.visibility = VISIBLE
                        updateListData(mOrderBookData)
                        chooseShowType.setImageResource(R.drawable.ic_orderbook_all)
                    }

                    1 -> {
                        orderBookItems = itemAmount * 2
                        askRecycleRl.visibility = VISIBLE
                        bidRecycleRl.visibility = GONE
                        updateListData(mOrderBookData)
                        chooseShowType.setImageResource(R.drawable.ic_orderbook_ask)
                    }

                    2 -> {
                        orderBookItems = itemAmount * 2
                        askRecycleRl.visibility = GONE
                        bidRecycleRl.visibility = VISIBLE
                        updateListData(mOrderBookData)
                        chooseShowType.setImageResource(R.drawable.ic_orderbook_bid)
                    }
                }
            }
            changeModeRl.setOnClickListener {
                // Both adapters receive the negation of the old isAmount before the flag flips, so
                // they end up equal to the new isAmount.
                mAskAdapter.amountMode = !isAmount
                mBidAdapter.amountMode = !isAmount
                isAmount = !isAmount
                mMMKVManager.saveValue(
                    "OrderbookIsAmount_" + mInstrument?.kind,
                    isAmount
                )
                updateTitleName()
            }

            markPriceValue.setOnClickListener {
                mCallBack?.showPriceDescribePop()
            }

            // The price goes through BigDecimal.valueOf and toPlainString, so small values reach
            // the callback without an exponent: 1.0E-5 becomes "0.000010".
            orderBookLastPrice.clickWithTrigger {
                mMarketData?.let { marketData ->
                    if (mCallBack != null) {
                        mCallBack?.itemSelected(
                            BigDecimal.valueOf(marketData.last_price).toPlainString()
                        )
                    }
                }
            }

            gotoDetail.clickWithTrigger {
                if (mInstrument != null) {
                    mCallBack?.showOrderDetial()
                }
            }

            // Spot and margin hide the perpetual price row and default to 5 rows; perpetual shows
            // it and uses 7; other kinds keep the initial 7. orderBookItems is then recomputed for
            // the current mode.
            when (instrumentKind) {
                INSTRUMENT_TYPE_SPOT, INSTRUMENT_TYPE_MARGIN -> {
                    perpPriceRL.visibility = GONE
                    itemAmount = 5
                }

                INSTRUMENT_TYPE_PERPETUAL -> {
                    perpPriceRL.visibility = VISIBLE
                    itemAmount = 7
                }
            }
            orderBookItems = if (showType % 3 == 0) {
                itemAmount
            } else {
                itemAmount * 2
            }

            // Scrolling is disabled so each list shows exactly its rows inside the fixed-height
            // container; row height comes from askListener.
            askRecycle.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // Without an item animator, the frequent diff updates redraw rows in place instead of
            // running change animations.
            askRecycle.itemAnimator = null
            bidRecycle.layoutManager =
                object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            bidRecycle.itemAnimator = null

            // Clicking a row sends its price as a plain string; placeholder rows (price -1.0) are
            // ignored.
            mAskAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
                if (mCallBack != null && adapter.data[position] != null) {
                    val bean = adapter.data[position] as OrderInnerBean
                    if (bean.price != -1.0) {
                        mCallBack?.itemSelected(BigDecimal.valueOf(bean.price).toPlainString())
                    }
                }
            }

            mBidAdapter.setOnItemClickListener { adapter, view, position ->
                if (mCallBack != null && adapter.data[position] != null) {
                    val bean = adapter.data[position] as OrderInnerBean
                    if (bean.price != -1.0) {
                        mCallBack?.itemSelected(BigDecimal.valueOf(bean.price).toPlainString())
                    }
                }
            }

            askRecycle.adapter = mAskAdapter
            bidRecycle.adapter = mBidAdapter

            // On large screens the header and its currency share one line; otherwise a newline
            // splits them.
            orderBookPrice.text = if (XWindowManager.isLargeScreen(context)) {
                // 大屏幕设备的逻辑
                "${context.resources.getString(R.string.trade_price)}(USDT)"
            } else {
                // 小屏设备逻辑
                "${context.resources.getString(R.string.trade_price)}\n(USDT)"
            }

            bottomH = SystemUtils.Dp2Px(context, 36f).toFloat()
        }
    }

    /**
     * Each adapter gets its own mutable copy of the open orders; a null list sets both adapters'
     * openOrders to null.
     */
    fun setOpenOrderList(list: List<QryOpenOrderRsp>?) {
        mAskAdapter.openOrders = list?.toMutableList()
        mBidAdapter.openOrders = list?.toMutableList()
    }

    /**
     * Picks the row count from the available height in dp for non-spot instruments. For example,
     * 400 gives 6, 430 gives 7, 460 gives 8, 500 gives 9 and 520 gives 10. Spot is fixed at 5. It
     * then applies the current mode and redraws from the stored snapshot.
     */
    fun setOrderBookItem(dpheight: Float, kind: InstrumentKind) {
        if (kind == InstrumentKind.Spot) {
            itemAmount = 5
        } else {
            when {
                dpheight < 410 -> {
                    itemAmount = 6
                }

                dpheight <= 445 -> {
                    itemAmount = 7
                }

                dpheight <= 470 -> {
                    itemAmount = 8
                }

                dpheight <= 510 -> {
                    itemAmount = 9
                }

                else -> {
                    itemAmount = 10
                }
            }
        }
        if (showType % 3 == 0) {
            orderBookItems = itemAmount
            updateListData(mOrderBookData)
        } else {
            orderBookItems = itemAmount * 2
            updateListData(mOrderBookData)
        }
    }

    /**
     * Sets the row count directly instead of deriving it from a height; the mode multiplier and
     * redraw work as in the overload above.
     */
    fun setOrderBookItem(itemAmount: Int, kind: InstrumentKind) {
        this.itemAmount = itemAmount
        if (showType % 3 == 0) {
            orderBookItems = itemAmount
            updateListData(mOrderBookData)
        } else {
            orderBookItems = itemAmount * 2
            updateListData(mOrderBookData)
        }
    }

    /**
     * Switches the view to an instrument; null is ignored. A different name, compared
     * case-insensitively, clears the price colour history and the step index and fills both sides
     * with placeholders. It then restarts the order book stream and reloads precision, tick steps
     * and cached market data. The tick reload replays the previous snapshot, but updateListData
     * drops it because its key no longer matches the new instrument.
     */
    fun setInstrument(instrument: Instrument?) {
        if (instrument == null) {
            return
        }
        if (!instrument.instrument_name.equals(
                mInstrument?.instrument_name, ignoreCase = true
            )
        ) {
            mLastPrice = 0.0
            mCurrencyIndex = 0
            initListData()
        }
        mInstrument = instrument
        updateTitleName()
        mOrderBookDisposable?.dispose()
        // A previous stream is disposed first so only one instrument feeds the lists.
        // throttleFirst drops updates within 10 ms of an accepted one. After that, throttleLatest
        // shows at most one update every 200 ms, keeping the latest.
        mOrderBookDisposable = mMarketManager.subscribeOrderBook(instrument.instrId, null)
            .throttleFirst(10, TimeUnit.MILLISECONDS)
            .throttleLatest(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    sendSkeletonDataLoadEndEvent()
                }, onNext = {
                    updateListData(it)
                    sendSkeletonDataLoadEndEvent()
                })
        mInstrument = instrument
        lastPriceAccuracy = instrument.priceAccuracy
        adapterPriceAccuracy = instrument.priceAccuracy
        amountAccuracy = instrument.volumeAccuracy
        mTickSize = instrument.tick_size
        initTickList()
        // This local shadows the mMarketData property. It is looked up from the spot or perpetual
        // manager by marketDataKey; other kinds pass null, which updateMarketData stores without
        // touching the text.
        var mMarketData: MarketData? = null
        if (InstrumentKind.Spot == instrument.kind_2) {
            mMarketData = mMarketManager.mSpotManager.marketDataHM[instrument.marketDataKey]
        } else if (InstrumentKind.Perpetual == instrument.kind_2) {
            mMarketData =
                mMarketManager.mPerpetualManager.mPerpMarketHashMap[instrument.marketDataKey]
        }
        updateMarketData(mMarketData)
        // The scales are set again after initTickList, because setPriceFilter may have changed
        // adapterPriceAccuracy from the step.
        mAskAdapter.priceScale = adapterPriceAccuracy; mAskAdapter.amountScale = amountAccuracy
        mBidAdapter.priceScale = adapterPriceAccuracy; mBidAdapter.amountScale = amountAccuracy
    }

    /**
     * Stops delivery to this view and tells MarketManager to unsubscribe the current instrument's
     * book; the instrument itself stays set.
     */
    fun unSubScribe() {
        mOrderBookDisposable?.dispose()
        mInstrument?.apply {
            mMarketManager.unsubscribeOrderBook(instrId)
        }
    }

    /**
     * Saves the unit under a key that includes the instrument kind, then refreshes the header and
     * both adapters.
     */
    fun updateOrderValueType(type: com.ixberel.exchange.baseConfig.TradeUnit) {
        mMMKVManager.saveValue(
            "OrderbookValueType_" + mInstrument?.kind,
            type.value
        )
        mOrderValueType = type
        updateTitleName()
        mAskAdapter.tradeUnit = type
        mBidAdapter.tradeUnit = type
    }

    /**
     * The label shows amount or total according to isAmount. The unit in brackets depends only on
     * mOrderValueType: quote currency for TradeUnit.Amount, base currency otherwise.
     */
    fun updateTitleName() {
        if (isAmount) {
            if (mOrderValueType == com.ixberel.exchange.baseConfig.TradeUnit.Amount) {
                showAmountOrTotal.text = context.resources.getString(R.string.system_amount)
                amountUnit.text = "(${mInstrument?.quote_currency?.uppercase(Locale.getDefault())})"
            } else {
                showAmountOrTotal.text = context.resources.getString(R.string.system_amount)
                amountUnit.text = "(${mInstrument?.base_currency?.uppercase(Locale.getDefault())})"
            }
        } else {
            if (mOrderValueType == com.ixberel.exchange.baseConfig.TradeUnit.Amount) {
                showAmountOrTotal.text = context.resources.getString(R.string.trade_total)
                amountUnit.text = "(${mInstrument?.quote_currency?.uppercase(Locale.getDefault())})"
            } else {
                showAmountOrTotal.text = context.resources.getString(R.string.trade_total)
                amountUnit.text = "(${mInstrument?.base_currency?.uppercase(Locale.getDefault())})"
            }
        }
    }

    /**
     * Every layout pass passes the current view width to both adapters as pixelsPerUnit.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        mAskAdapter.pixelsPerUnit = width
        mBidAdapter.pixelsPerUnit = width
    }

    fun setViewCallBack(callBack: ViewCallBack?) {
        this.mCallBack = callBack
    }

    /**
     * Shows the last price, coloured by its move from the previous one. For example, 100.0 to
     * 101.5 gives the up colour, 101.5 to 101.5 gives neutral, and the first price after a reset
     * is neutral. The text is set only when the formatted string changes. For perpetuals it also
     * shows the mark price and its converted value.
     */
    fun updateMarketData(marketData: MarketData?) {
        mMarketData = marketData
        mMarketData?.let {
            val showOrderBookPrice: String =
                mStringManager.formatSeparated(
                    mStringManager.formatOrderBookPrice(
                        lastPriceAccuracy, it.last_price
                    )
                )
            if (showOrderBookPrice != orderBookLastPrice.text.toString()) {
                orderBookLastPrice.text = showOrderBookPrice
            }
            if (mLastPrice == 0.0) {
                orderBookLastPrice.setTextColor(mColorManager.getCommonSubValueColor())
            } else if (it.last_price == mLastPrice) {
                orderBookLastPrice.setTextColor(mColorManager.getCommonSubValueColor())
            } else if (it.last_price > mLastPrice) {
                orderBookLastPrice.setTextColor(mColorManager.getColorUp())
            } else {
                orderBookLastPrice.setTextColor(mColorManager.getColorDown())
            }
            mLastPrice = it.last_price
            if (mInstrument?.kind_2 == InstrumentKind.Perpetual) {
                markPriceValue.text = mStringManager.formatSeparated(
                    mStringManager.formatOrderBookPrice(
                        lastPriceAccuracy, it.mark_price
                    )
                )
                // The converted value is shown only for a mark price above 1e-12; otherwise the
                // field is cleared. Its text auto-sizes between 8 and 11 in steps of 2.
                if (it.mark_price > 0.000000000001) {
                    priceByRate.text = "≈${
                        mStringManager.getPriceValueByRate(
                            it.mark_price.toString(),
                            lastPriceAccuracy,
                            mMarketManager
                        )
                    }"
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        priceByRate, 8, 11, 2, 1
                    )
                } else {
                    priceByRate.text = ""
                }
            }
        }
    }

    /**
     * Fills both lists with orderBookItems copies of the placeholder, so the ladder keeps its
     * height before data arrives.
     */
    private fun initListData() {
        mAskDataList.clear()
        mBidDataList.clear()
        if (orderBookItems > 0) for (i in 0 until orderBookItems) {
            mAskDataList.add(0, temp)
        }
        if (orderBookItems > 0) for (i in 0 until orderBookItems) {
            mBidDataList.add(temp)
        }
        mAskAdapter.setNewInstance(mAskDataList)
        mAskAdapter.notifyDataSetChanged()
        mBidAdapter.setNewInstance(mBidDataList)
        mBidAdapter.notifyDataSetChanged()
    }

    /**
     * Builds both sides from one snapshot. Snapshots whose key differs from the current
     * instrument's marketDataKey are dropped, which also discards late emissions from a previous
     * subscription.
     */
    private fun updateListData(orderBookData: QryOrderBookRsp?) {
        if (orderBookData == null) {
            return
        }
        if (!orderBookData.key.equals(mInstrument?.marketDataKey, ignoreCase = true)) {
            return
        }
        mOrderBookData = orderBookData
        // 卖盘：取价格最低的 orderBookItems 档，倒序插入列表，不足部分在顶部补占位项

        val newAskList =
            handleAskListWithAccurency(orderBookData.asks, priceFilter)
        mNewAskDataList.clear()
        // An empty bucket list gives last = -1, so the loop below runs zero times and the side
        // becomes all placeholders.
        val last =
            if (newAskList.size > orderBookItems) orderBookItems - 1 else newAskList.size - 1
        for (i in 0..last) {
            mNewAskDataList.add(0, newAskList[i])
        }
        // This local counts padding rows and shadows the placeholder field, which is why the
        // placeholder is written as this.temp.
        var temp = 0
        if (orderBookItems - mNewAskDataList.size > 0) {
            val lastInitSpace = orderBookItems - mNewAskDataList.size
            for (i in 0 until lastInitSpace) {
                mNewAskDataList.add(0, this.temp)
                temp++
            }
        }
        // The first real row from the top holds the largest cumulative total on screen, because
        // totals grow away from the best ask. Every row, including the shared placeholder, gets it
        // as visibilityTotal. With totals 6, 3, 1 for 102, 101, 100, each row gets 6.
        if (mNewAskDataList.isNullOrEmpty().not() && temp != mNewAskDataList.size) {
            val total1 =
                if (temp == 0) mNewAskDataList[0].total
                else mNewAskDataList[temp].total
            for (i in mNewAskDataList) {
                i.visibilityTotal = total1
            }
        }
        // 更新列表数据
        if (mNewAskDataList.size != mAskDataList.size) {
            mAskDataList.clear()
            mAskDataList.addAll(mNewAskDataList)
            mAskAdapter.setNewInstance(mAskDataList)
            mAskAdapter.notifyDataSetChanged()
        } else {
            val diffResult: DiffUtil.DiffResult =
                DiffUtil.calculateDiff(
                    OrderBookDiffCallBack(
                        mAskDataList, mNewAskDataList
                    ), false
                )
            mAskDataList.clear()
            mAskDataList.addAll(mNewAskDataList)
            mAskAdapter.setDiffNewData(diffResult, mNewAskDataList)
        }


        // 买盘：取价格最高的 orderBookItems 档，不足部分在底部补占位项
        mNewBidDataList.clear()
        val newBidList =
            handleBidListWithAccurency(orderBookData.bids, priceFilter)
        val last1 =
            if (newBidList.size > orderBookItems) orderBookItems - 1 else newBidList.size - 1
        for (i in 0..last1) {
            mNewBidDataList.add(newBidList[i])
        }
        var temp1 = 0
        if (orderBookItems - mNewBidDataList.size > 0) {
            val lastInitSpace = orderBookItems - mNewBidDataList.size
            for (i in 0 until lastInitSpace) {
                mNewBidDataList.add(this.temp)
                temp1++
            }
        }
        if (mNewBidDataList.isNullOrEmpty().not() && temp1 != mNewBidDataList.size) {
            // The deepest real bid row holds the largest cumulative total. With 5 rows and 3 real
            // bids, temp1 is 2 and the value comes from index 5 - 2 - 1 = 2.
            val total: Double =
                if (temp1 == 0) mNewBidDataList[orderBookItems - 1].total
                else if (orderBookItems != temp1) mNewBidDataList[orderBookItems - temp1 - 1].total
                else 0.0
            for (i in mNewBidDataList) {
                i.visibilityTotal = total
            }
        }
        for (i in 0 until mNewBidDataList.size) {
        }
        if (mNewBidDataList.size != mBidDataList.size) {
            mBidDataList.clear()
            mBidDataList.addAll(mNewBidDataList)
            mBidAdapter.setNewInstance(mBidDataList)
            mBidAdapter.notifyDataSetChanged()
        } else {
            val diffResult: DiffUtil.DiffResult =
                DiffUtil.calculateDiff(
                    OrderBookDiffCallBack(
                        mBidDataList, mNewBidDataList
                    ), false
                )
            mBidDataList.clear()
            mBidDataList.addAll(mNewBidDataList)
            mBidAdapter.setDiffNewData(diffResult, mNewBidDataList)
        }
        // Crossed-book check: the lowest ask is the last ask row and the highest bid is the first
        // bid row. If the bid reaches or exceeds the ask, for example bid 100.5 and ask 100.4, a
        // history snapshot is requested, at most once per 3000 ms. Asks are grouped upward and
        // bids downward, so grouping alone moves the two sides apart, not together.
        if (mAskDataList.size > 0 && mBidDataList.size > 0) {
            val minAskPrice: Double = mAskDataList[mAskDataList.size - 1].price
            val maxBidPrice: Double = mBidDataList[0].price
            if (-1.0 == minAskPrice || -1.0 == maxBidPrice) return
            // 警戒线
            if (maxBidPrice >= minAskPrice) {
                if (System.currentTimeMillis() - lastUpdateTime > 3000L) {
                    lastUpdateTime = System.currentTimeMillis()
                    mMarketManager.getOrderBookHistory(mInstrument!!.instrId, null, 0)
                }
            }
        }
    }

    /**
     * Subscription for the current instrument's book; setInstrument replaces it and unSubScribe
     * disposes it.
     */
    var mOrderBookDisposable: Disposable? = null

    // 深度第一个值
    fun getOrderBookFirst(): DoubleArray {
        // Returns [lowest shown ask, highest shown bid] from the adapters' data. Both stay 0.0 if
        // either side is empty, and a slot holds -1.0 when that side shows only placeholders.
        val orderBookFirst = DoubleArray(2)
        if (mAskAdapter.data.size > 0 && mBidAdapter.data.size > 0) {
            val minAskItem =
                mAskAdapter.data[mAskAdapter.data.size - 1] as OrderInnerBean
            val maxBidItem = mBidAdapter.data[0] as OrderInnerBean
            orderBookFirst[0] = minAskItem.price
            orderBookFirst[1] = maxBidItem.price
        }
        return orderBookFirst
    }

    /**
     * Groups ask levels into buckets of the step size. Levels are first sorted ascending and given
     * running totals of size and USDT value from the best ask outward; for example, 100:2 and
     * 101:3 give totals 2 and 5. Each price is then scaled by 1/step and rounded up, and levels
     * sharing a key merge. With step 0.5, 100.1 and 100.4 both scale to 201 and become one row at
     * 100.5. Synchronized on the view together with the bid version, so the two do not run at the
     * same time.
     */
    @Synchronized
    private fun handleAskListWithAccurency(
        originalData: ConcurrentHashMap<Double, Double>, filter: Double
    ): ArrayList<OrderInnerBean> {
        val priceFilter: BigDecimal = BigDecimal(1).divide2(filter)
        mAskDataHM.clear()
        var total = BigDecimal(0)
        var totalValue = BigDecimal(0)

        val originalAskList = originalData.toSortedMap { k1: Double, k2: Double ->
            if (k1 > k2) {
                1
            } else if (k1 == k2) {
                0
            } else {
                -1
            }
        }.entries.map {
            val innerData =
                OrderInnerBean(it.key, it.value)
            total = total.add2(it.value)
            totalValue = totalValue.add2(innerData.usdtValue)
            innerData.total = total.toDouble()
            innerData.totalUsdtValue = totalValue.toDouble()
            innerData
        }

        for (i in originalAskList) {
            val multiply: String =
                priceFilter.multiply2(i.price)
                    .setScale(0, RoundingMode.CEILING).toString()
            if (mAskDataHM[multiply] != null) {
                val item: OrderInnerBean? = mAskDataHM.get(multiply)
                item?.apply {
                    this.size = BigDecimal.valueOf(this.size).add2(i.size).toDouble()
                    // A merged bucket adds the later level's size to its total, so the bucket's
                    // total equals the running total at its last level.
                    this.total = BigDecimal.valueOf(this.total).add2(i.size).toDouble()
                    this.totalUsdtValue =
                        BigDecimal.valueOf(this.totalUsdtValue).add2(i.usdtValue)
                            .toDouble()
                    mAskDataHM[multiply] = this
                }
            } else {
                val value = BigDecimal(multiply).divide(priceFilter)
                val item = OrderInnerBean(value.toDouble(), i.size)
                item.total = i.total
                item.totalUsdtValue = i.totalUsdtValue
                mAskDataHM[multiply] = item
            }
        }

        // Keys are strings, so they are compared as numbers; a plain string order would put "1000"
        // before "999".
        val list: List<OrderInnerBean> =
            mAskDataHM.toSortedMap { k1, k2 ->
                if (k1.toDouble() > k2.toDouble()) {
                    1
                } else if (k1.toDouble() == k2.toDouble()) {
                    0
                } else {
                    -1
                }
            }.values.toList()
        return ArrayList(list)
    }

    private var bids: ArrayList<OrderInnerBean> = arrayListOf()

    /**
     * Mirror of the ask grouping for bids. Levels are sorted highest first with running totals
     * from the best bid, and prices are rounded down into buckets. With step 0.5, 99.9 scales to
     * 199.8, floors to 199 and lands in the 99.5 row. Buckets are returned in descending numeric
     * order.
     */
    @Synchronized
    private fun handleBidListWithAccurency(
        originalData: ConcurrentHashMap<Double, Double>, filter: Double
    ): ArrayList<OrderInnerBean> {
        bids.clear()
        val priceFilter: BigDecimal = BigDecimal(1).divide2(filter)
        mBidDataHM.clear()
        val originalBidsList: List<OrderInnerBean>
        var total = BigDecimal(0)
        var totalValue = BigDecimal(0)
        originalBidsList = originalData.toSortedMap { k1, k2 ->
            if (k2 > k1) {
                1
            } else if (k1 == k2) {
                0
            } else {
                -1
            }
        }.entries.map {
            val innerData =
                OrderInnerBean(it.key, it.value)
            total = total.add2(it.value)
            totalValue = totalValue.add2(innerData.usdtValue)
            innerData.total = total.toDouble()
            innerData.totalUsdtValue = totalValue.toDouble()
            innerData
        }
        for (i in originalBidsList) {
            val multiply: String =
                priceFilter.multiply2(i.price)
                    .setScale(0, RoundingMode.FLOOR).toString()
            if (mBidDataHM[multiply] != null) {
                val item: OrderInnerBean? = mBidDataHM.get(multiply)
                item?.apply {
                    this.size = BigDecimal.valueOf(this.size).add2(i.size).toDouble()
                    this.total = BigDecimal.valueOf(this.total).add2(i.size).toDouble()
                    this.totalUsdtValue =
                        BigDecimal.valueOf(this.totalUsdtValue).add2(i.usdtValue)
                            .toDouble()
                    mBidDataHM[multiply] = this
                }
            } else {
                val value = BigDecimal(multiply).divide(priceFilter)
                val item = OrderInnerBean(value.toDouble(), i.size)
                item.total = i.total
                item.totalUsdtValue = i.totalUsdtValue
                mBidDataHM[multiply] = item
            }
        }
        val list: List<OrderInnerBean> =
            mBidDataHM.toSortedMap { k1, k2 ->
                if (k2.toDouble() > k1.toDouble()) {
                    1
                } else if (k1.toDouble() == k2.toDouble()) {
                    0
                } else {
                    -1
                }
            }.values.toList()
        return ArrayList(list)
    }

    /**
     * Host hooks. itemSelected receives a plain price string from a row or the last price;
     * setPriceFileter is called when a new step is picked; showPriceDescribePop is called on a
     * mark price click; showOrderDetial is called on the detail button, only once an instrument is
     * set.
     */
    interface ViewCallBack {
        fun itemSelected(bean: String)
        fun setPriceFileter()
        fun showPriceDescribePop()
        fun showOrderDetial()
    }

    /**
     * Builds the step options from the tick size: a tick ending in 5 is combined with 2, 20 and
     * 200, and any other tick with 10, 100 and 1000, through NumberUtils.mutipluWithZero. It then
     * applies the step at mCurrencyIndex and shows it in the chooser.
     */
    private fun initTickList() {
        mTickSize?.let {
            mPopDataList.clear()
            val dataList = arrayListOf<String>()
            dataList.add(it)
            if (it.endsWith("5")) {
                dataList.add(
                    NumberUtils.mutipluWithZero(
                        it, "2"
                    )
                )
                dataList.add(
                    NumberUtils.mutipluWithZero(
                        it, "20"
                    )
                )
                dataList.add(
                    NumberUtils.mutipluWithZero(
                        it, "200"
                    )
                )
            } else {
                dataList.add(
                    NumberUtils.mutipluWithZero(
                        it, "10"
                    )
                )
                dataList.add(
                    NumberUtils.mutipluWithZero(
                        it, "100"
                    )
                )
                dataList.add(
                    NumberUtils.mutipluWithZero(
                        it, "1000"
                    )
                )
            }
            for (index in dataList) {
                mPopDataList.add(index)
            }
        }

        setPriceFilter(mPopDataList[mCurrencyIndex])
        chooseCurrency.text = mStringManager.formatOrderBookPrice(
            mInstrument?.priceAccuracy, mPopDataList[mCurrencyIndex]
        )
    }

    /**
     * askListener is registered only while attached and removed on detach, so the tree observer
     * does not keep calling it after the view leaves the window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil.log("onAttachedToWindow===")
        askRecycleRl.viewTreeObserver.addOnGlobalLayoutListener(askListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.log("onDetachedFromWindow===")
        askRecycleRl.viewTreeObserver.removeOnGlobalLayoutListener(askListener)
    }

    private var oldHeight: Float = 0f

    /**
     * Last container height and row count seen by askListener.
     */
    private var askHeight: Int = 0
    private var askItems: Int = 0
    /**
     * Row height is the ask container's height divided by the row count, for example 280 px / 7 =
     * 40 px. The same height goes to the bid adapter so both sides line up. It is recomputed only
     * when that height or the row count changes.
     */
    val askListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            if (askHeight != askRecycleRl.height || askItems != orderBookItems) {
                askHeight = askRecycleRl.height
                askItems = orderBookItems
                val height = askRecycleRl.height
                LogUtil.log("orderBookItems=ask==${orderBookItems}")
                val itemHeight = height / orderBookItems
                mAskAdapter.itemHeight = itemHeight
                mBidAdapter.itemHeight = itemHeight
            }
        }
    }
    private var bidHeight: Int = 0

    /**
     * Makes step the grouping filter, derives the adapters' price decimals from it with
     * NumberUtils.getAccuracy, and regroups the stored snapshot. For example, "0.5" sets
     * priceFilter to 0.5.
     */
    private fun setPriceFilter(step: String) {
        priceFilter = step.toDouble()
        adapterPriceAccuracy = NumberUtils.getAccuracy(step)
        mAskAdapter.priceScale = adapterPriceAccuracy; mAskAdapter.amountScale = amountAccuracy
        mBidAdapter.priceScale = adapterPriceAccuracy; mBidAdapter.amountScale = amountAccuracy
        updateListData(mOrderBookData)
    }

    /**
     * Set by the first stream callback, success or error, so the loading event is posted at most
     * once per view instance.
     */
    private var hasSendDataFinishLoadingEvent: Boolean = false
    /**
     * Ends the skeleton loading screen on the first emission or error. Spot and perpetual each
     * post an event naming their skeleton ViewModel; margin, future and option only set the flag.
     */
    private fun sendSkeletonDataLoadEndEvent() {
        if (hasSendDataFinishLoadingEvent) {
            return
        }
        hasSendDataFinishLoadingEvent = true
        when (instrumentKind) {
            INSTRUMENT_TYPE_SPOT -> {
                eventManager.postEvent(
                    SpotDataFinishLoadingEvent(
                        OrderBookVerticalView::class.java, SpotSkeletonViewModel::class.java.name
                    )
                )
            }

            INSTRUMENT_TYPE_PERPETUAL -> {
                eventManager.postEvent(
                    PerpetualDataFinishLoadingEvent(
                        OrderBookVerticalView::class.java, PerpSkeletonViewModel::class.java.name
                    )
                )
            }

            INSTRUMENT_TYPE_MARGIN, INSTRUMENT_TYPE_FUTURE, INSTRUMENT_TYPE_OPTION -> {

            }
        }

    }
}
