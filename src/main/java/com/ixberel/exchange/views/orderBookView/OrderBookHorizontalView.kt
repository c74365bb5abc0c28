/*
 * Shows a live order book as two 18-row lists, asks and bids, fed by a MarketManager stream that
 * setInstrument opens and unSubScribe closes. Each push goes through updateListData, which drops
 * snapshots for other pairs and groups price levels onto the chosen step with
 * handleAskListWithAccurency and handleBidListWithAccurency. It then rebuilds running totals from
 * the best price outward, pads each side with a shared placeholder row and hands the rows to the
 * adapters. The step comes from a popup of tick multiples built by initTickList, and choosing one
 * calls setmPriceFilter, which regroups the last stored snapshot. When the top ask and top bid
 * cross, it asks MarketManager for order book history, at most once a second.
 */
package com.ixberel.exchange.views.orderBookView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.add2
import com.ixberel.exchange.baseConfig.divide2
import com.ixberel.exchange.baseConfig.multiply2
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOrderBookRsp
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.OrderBookDiffCallBack
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class OrderBookHorizontalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_OrderBookHorizontalView(context, attrs, defStyleAttr) {
    init {
        // Kotlin runs init blocks and property initializers in source order, so this inflation
        // happens before the findViewById calls in the second init block, which depend on it.
        LayoutInflater.from(context).inflate(R.layout.view_orderbook_spot_in_chart, this, true)
    }

    @Inject
    lateinit var mStringManager: StringsManager
    @Inject
    lateinit var mMarketManager: MarketManager
    private var mInstrument: Instrument? = null
    private var mOrderBookData: QryOrderBookRsp? = null;
    var mOrderBookDisposable: Disposable? = null
    //弹泡窗数据
    var mPopDataList = ArrayList<String>()
    private val mBidDataList = ArrayList<OrderInnerBean>()
    private var mNewBidDataList: ArrayList<OrderInnerBean> = ArrayList()
    private var mBidDataHM: HashMap<String, OrderInnerBean> = HashMap<String, OrderInnerBean>()
    private val mAskDataList = ArrayList<OrderInnerBean>()
    private val mNewAskDataList: ArrayList<OrderInnerBean> = ArrayList()
    private var mAskDataHM: HashMap<String, OrderInnerBean> = HashMap<String, OrderInnerBean>()
    /**
     * Rows per side. Both new lists always end up with exactly this many entries after trimming
     * and padding, so after the first push the adapters are updated by diff, not reset.
     */
    private val mOrderBookItems = 18
    private val orderBookHorizontalChooseCurrency : TextView

    private val mBidListview: RecyclerView
    private val mAskListview: RecyclerView

    /**
     * Starting step, replaced by the instrument's tick_size in setInstrument.
     */
    private var mTickSize: String? = "0.1"
    /**
     * Grouping step in price units, parsed from the chosen popup entry. Asks round up to a
     * multiple of it and bids round down.
     */
    private var mPriceFilter = 0.01
    private var mAdapterPriceAccuracy = 2
    private var mAmountAccuracy = 2
    private var mCurrencyIndex = 0
    /**
     * One shared placeholder row, price -1.0 and size 0.0, used to pad short sides. updateListData
     * reads a first-row price of -1.0 as an empty side.
     */
    private val mTemp = OrderInnerBean(-1.0, 0.0)
    /**
     * Time of the last history request, so refreshes for a crossed book go out at most once per
     * 1000 ms.
     */
    var lastUpdateTime = 0L
    private var mAskAdapter: HorizontalAskSpotAdapter
    private var mBidAdapter: HorizontalBidSpotAdapter

    init {
        orderBookHorizontalChooseCurrency = findViewById(R.id.orderBookHorizontalChooseCurrency)

        // The popup gets mPopDataList itself and the current index. A pick stores the index,
        // regroups with that step and shows the step as the label.
        orderBookHorizontalChooseCurrency.setOnClickListener {
            val pop = SelectItemReturnIndexPop(
                context,
                mStringManager,
                mPopDataList,
                mCurrencyIndex
            )
            // The popup is shown only when an Activity can be found for this view's context.
            SystemUtils.getActivity(context)?.let { pop.showAtBottom(it) }
            pop.selectWalletCallBack = object : SelectItemReturnIndexPop.SelectWalletCallBack {
                override fun onSelect(index: Int) {
                    mCurrencyIndex = index
                    setmPriceFilter(mPopDataList[index])
                    orderBookHorizontalChooseCurrency.text = mPopDataList[index]
                }
            }
        }

        mBidListview = findViewById(R.id.bidList)
        mAskListview = findViewById(R.id.askList)

        val bidLayoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                // 不要禁止滑动哦
                return true
            }
        }
        mBidListview.layoutManager = bidLayoutManager
        mBidAdapter = HorizontalBidSpotAdapter(mBidDataList, mStringManager)
        // The RecyclerView width is read before layout here. onLayout sets the width again for
        // both adapters.
        mBidAdapter.setWidth(mBidListview.width)
        mBidListview.adapter = mBidAdapter
        // With no item animator, each diff update redraws rows in place without animation.
        mBidListview.itemAnimator = null

        val askLayoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                // 不要禁止滑动哦
                return true
            }
        }
        mAskListview.layoutManager = askLayoutManager
        mAskAdapter = HorizontalAskSpotAdapter(mAskDataList, mStringManager)
        mAskAdapter.setWidth(mAskListview.width)
        mAskListview.adapter = mAskAdapter
        mAskListview.itemAnimator = null

    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        val padding = 20
        val pixValue = SystemUtils.Dp2Px(context, padding.toFloat())
        // Each side gets half the view width minus 20 dp converted by Dp2Px. For example, a 1080
        // px view with 60 px for the padding gives 480 px per adapter.
        mAskAdapter.setWidth(width/2 - pixValue)
        mBidAdapter.setWidth(width/2 - pixValue)
    }

    fun setInstrument(instrument: Instrument){
        // The pair names are compared ignoring case. A first call, or a call after unSubScribe,
        // finds mInstrument null and skips this reset.
        if(mInstrument != null && !mInstrument!!.instrument_name.equals(instrument.instrument_name,true)){
            //交易对不同 重置
            mCurrencyIndex = 0
            // Both adapters are emptied so rows from the old pair are not shown while the new
            // stream starts.
            mAskAdapter.setList(ArrayList())
            mBidAdapter.setList(ArrayList())
        }

        mInstrument = instrument
        mInstrument?.run {
            mTickSize = instrument.tick_size
            orderBookHorizontalChooseCurrency.text = mTickSize
            // This regroups the stored snapshot at once. If that snapshot belongs to the previous
            // pair, updateListData discards it by key, because mInstrument already points at the
            // new pair.
            setmPriceFilter(mTickSize)
            initTickList()
            // This overwrites the accuracy that setmPriceFilter took from the tick, so the
            // instrument's priceAccuracy applies until the user picks another step.
            mAdapterPriceAccuracy = instrument.priceAccuracy
            mAmountAccuracy = instrument.volumeAccuracy
            mAskAdapter.setCurrency(mAdapterPriceAccuracy, mAmountAccuracy)
            mBidAdapter.setCurrency(mAdapterPriceAccuracy, mAmountAccuracy)
            mOrderBookDisposable?.dispose()
            // Any previous stream is disposed first, so only one instrument feeds the view.
            // Updates reach the main thread at most once every 200 ms, keeping the latest one.
            mOrderBookDisposable = this.let { mMarketManager.subscribeOrderBook(it.instrId, null) }
                .throttleFirst(10, TimeUnit.MILLISECONDS)
                .throttleLatest(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                }, onNext = {
                    updateListData(it)
                })

        }
    }

    fun unSubScribe(){
        // The stream is disposed and the manager is told to unsubscribe. Clearing mInstrument then
        // makes updateListData discard any snapshot that still arrives, since its key no longer
        // matches.
        mOrderBookDisposable?.dispose()
        mInstrument?.let { mMarketManager.unsubscribeOrderBook(it.instrId) }
        mInstrument = null
    }

    // 以 tick size 为基础生成可选的价格精度档位
    private fun initTickList(){
        if(mTickSize == null){
            return
        }
        mPopDataList.clear()
        val tickList = ArrayList<String>()
        tickList.add(mTickSize!!)
        // A tick ending in 5 gets the multiples 2, 20 and 200, for example 0.05, then 0.05 times 2
        // and so on. Any other tick gets 10, 100 and 1000. Each multiple is formatted by
        // mutipluWithZero.
        if(mTickSize != null && mTickSize!!.endsWith("5")){
            tickList.add(NumberUtils.mutipluWithZero(mTickSize, "2"))
            tickList.add(NumberUtils.mutipluWithZero(mTickSize, "20"))
            tickList.add(NumberUtils.mutipluWithZero(mTickSize, "200"))
        }
        else{
            tickList.add(NumberUtils.mutipluWithZero(mTickSize, "10"))
            tickList.add(NumberUtils.mutipluWithZero(mTickSize, "100"))
            tickList.add(NumberUtils.mutipluWithZero(mTickSize, "1000"))
        }

        tickList.forEach {
            mPopDataList.add(it)
        }
    }

    private fun updateListData(orderBookData: QryOrderBookRsp?){
        if(orderBookData == null){
            return
        }
        // The key is compared ignoring case with the current instrument's market data key, so
        // pushes for an earlier subscription are dropped.
        if(!orderBookData.key.equals(mInstrument?.getMarketDataKey(),true)){
            //不是该交易对的作废
            return
        }
        // The snapshot is kept so setmPriceFilter can regroup it without waiting for the next
        // push.
        mOrderBookData = orderBookData
        // The grouped asks come back highest price first, so the loop reads from the end to take
        // the lowest asks first. For example, grouped sizes 2, 1 and 4 from the best ask upward
        // give totals 2, 3 and 7.
        val handleAskList = handleAskListWithAccurency(orderBookData.asks, mPriceFilter)
        mNewAskDataList.clear()
        var end = if (handleAskList.size > mOrderBookItems) {
            mOrderBookItems
        } else {
            handleAskList.size
        }
        for (index in 1..end) {
            if (index > 1) {
                handleAskList[handleAskList.size - index].total =
                    handleAskList[handleAskList.size - index].size + handleAskList[handleAskList.size - index + 1].total
            }
            mNewAskDataList.add(handleAskList[handleAskList.size - index])
            if (index == end) break
        }

        // Short sides are padded with mTemp up to 18 rows. An empty book gives 18 placeholders.
        val askPlusSize = mOrderBookItems - mNewAskDataList.size
        if (askPlusSize > 0) {
            for (index in 0 until askPlusSize) {
                mNewAskDataList.add(mTemp)
            }
        }
        // This block runs only when at least one real row exists. Every row, padding included,
        // gets the running total of the last real row, which is the deepest cumulative amount
        // shown.
        if (!mNewAskDataList.isEmpty() && askPlusSize != mNewAskDataList.size) {
            val total = if (askPlusSize == 0) {
                mNewAskDataList.last().total
            } else {
                mNewAskDataList[mOrderBookItems - askPlusSize - 1].total
            }
            //把总量覆盖
            for (bean in mNewAskDataList) {
                bean.visibilityTotal = total
            }
        }
        // The sizes differ only while mAskDataList is still empty at the start. From then on both
        // lists hold 18 rows and DiffUtil updates only the changed rows.
        if (mNewAskDataList.size != mAskDataList.size) {
            mAskDataList.clear()
            mAskDataList.addAll(mNewAskDataList)
            mAskAdapter.setNewInstance(mAskDataList)
            mAskAdapter.notifyDataSetChanged()
        } else {
            val diffCallBack = OrderBookDiffCallBack(mAskDataList, mNewAskDataList)
            val calculateDiff = DiffUtil.calculateDiff(diffCallBack, false)
            mAskDataList.clear()
            mAskDataList.addAll(mNewAskDataList)
            mAskAdapter.setDiffNewData(calculateDiff, mNewAskDataList)
        }

        //bids trim去除bids尾部的元素
        val handleBidList = handleBidListWithAccurency(orderBookData.bids, mPriceFilter)
        mNewBidDataList.clear()
        end = if (handleBidList.size > mOrderBookItems) {
            mOrderBookItems - 1
        } else {
            handleBidList.size - 1
        }
        for (index in 0..end) {
            if (index > 0) {
                handleBidList[index].total =
                    handleBidList[index].size + handleBidList[index - 1].total
            }
            mNewBidDataList.add(handleBidList[index])
            if (index == end) break
        }

        val bidPlusSize = mOrderBookItems - mNewBidDataList.size
        if (bidPlusSize > 0) {
            for (index in 0 until bidPlusSize) {
                mNewBidDataList.add(mTemp)
            }
        }

        // This runs only when at least one real bid row exists. All rows share the last real row's
        // total, as on the ask side.
        if (!mNewBidDataList.isEmpty() && bidPlusSize != mNewBidDataList.size) {
            val total = if (bidPlusSize == 0) {
                mNewBidDataList.last().total
            } else {
                if (mOrderBookItems == bidPlusSize) {
                    0.0
                } else {
                    mNewBidDataList[mOrderBookItems - bidPlusSize - 1].total
                }
            }
            for (bean in mNewBidDataList) {
                bean.visibilityTotal = total
            }
        }
        if (mNewBidDataList.size != mBidDataList.size) {
            mBidDataList.clear()
            mBidDataList.addAll(mNewBidDataList)
            mBidAdapter.setNewInstance(mBidDataList)
            mBidAdapter.notifyDataSetChanged()
        } else {
            val bidDiff = OrderBookDiffCallBack(mBidDataList, mNewBidDataList)
            val calculateDiff = DiffUtil.calculateDiff(bidDiff, false)
            mBidDataList.clear()
            mBidDataList.addAll(mNewBidDataList)
            mBidAdapter.setDiffNewData(calculateDiff, mNewBidDataList)
        }
        // bidFirstPrice holds the first ask row's price, the lowest ask, and askFirstPrice holds
        // the first bid row's price, the highest bid. A price of -1.0 means that side has only
        // padding.
        val bidFirstPrice = if (mAskAdapter.data.isNotEmpty()) {
            mAskAdapter.data[0].price
        } else {
            -1.0
        }
        val askFirstPrice = if (mBidAdapter.data.isNotEmpty()) {
            mBidAdapter.data[0].price
        } else {
            -1.0
        }
        if (-1.0 == bidFirstPrice || -1.0 == askFirstPrice) {
            //为-1.0代表 mTemp，不请求接口
            return
        }
        // The history request runs only when the top bid is at or above the top ask and more than
        // a second has passed since the last request.
        if (askFirstPrice >= bidFirstPrice) {
            if (System.currentTimeMillis() - lastUpdateTime > 1000) {
                lastUpdateTime = System.currentTimeMillis()
                mMarketManager.getOrderBookHistory(mInstrument!!.instrId, null, 0)
            }
        }
    }


    //精度处理
    @Synchronized
    private fun handleAskListWithAccurency(
        originalData: ConcurrentHashMap<Double, Double>,
        filter: Double
    ): ArrayList<OrderInnerBean> {
        mAskDataHM.clear()
        // dec is 1 divided by the step, using divide2. For a step of 0.5, dec is 2.
        val dec: BigDecimal = BigDecimal(1).divide2(filter)
        var dueTotal = BigDecimal("0")
        var usdtValueTotal = BigDecimal("0")
        // Levels are sorted by ascending price, so the running totals grow outward from the best,
        // lowest ask.
        val sortedMap: Map<Double, Double> =
            originalData.toSortedMap { o1, o2 -> return@toSortedMap if (o1 > o2) 1 else if (o1 == o2) 0 else -1 }
        // 排序后重新添加
        val datas = sortedMap.entries.map { entry: Map.Entry<Double, Double> ->
            val bean = OrderInnerBean(entry.key, entry.value)
            //累加
            dueTotal = dueTotal.add2(entry.value)
            usdtValueTotal = usdtValueTotal.add2(bean.usdtValue)
            bean.total = dueTotal.toDouble()
            bean.totalUsdtValue = usdtValueTotal.toDouble()
            bean
        }
        for (i in datas.indices) {
            val bean = datas[i]
            // Price times dec is rounded up to a whole number key. With step 0.5 and price 10.3,
            // 20.6 rounds up to 21.
            val mulPrice = dec.multiply2(bean.price)
            val price: String =
                mulPrice.setScale(0, RoundingMode.CEILING).toString()
            // Levels that land in the same step key are merged into one row by summing size; total
            // and totalUsdtValue keep the larger running value.
            val indicatorBean = mAskDataHM[price]
            // The running totals rise as the loop goes on, so taking the max keeps the deepest
            // cumulative amount in the group.
            if (indicatorBean != null) {
                val size = BigDecimal.valueOf(indicatorBean.size);
                indicatorBean.size = size.add2(bean.size).toDouble()
                val total = BigDecimal.valueOf(indicatorBean.total);
                indicatorBean.total = total.max(BigDecimal.valueOf(bean.total)).toDouble()
                val mapBeanUSDTTotal = BigDecimal.valueOf(indicatorBean.totalUsdtValue);
                indicatorBean.totalUsdtValue =
                    mapBeanUSDTTotal.max(BigDecimal.valueOf(bean.totalUsdtValue)).toDouble()
                mAskDataHM[price] = indicatorBean
            } else {
                // The row price is the key divided by dec. For example, 21 / 2 gives 10.5, the
                // step at or above the original price.
                val variablePrice = BigDecimal(price).divide(dec)
                val newBean = OrderInnerBean(variablePrice.toDouble(), bean.size)
                newBean.total = bean.total
                newBean.totalUsdtValue = bean.totalUsdtValue
                mAskDataHM[price] = newBean
            }
        }
        // 排序后重新添加
        val tempHashMap: Map<String, OrderInnerBean> =
            mAskDataHM.toSortedMap { o1: String, o2: String ->
                return@toSortedMap if (o2.toDouble() > o1.toDouble()) 1 else if (o1.toDouble() == o2.toDouble()) 0 else -1
            }
        // The keys are sorted as numbers in descending order, so the list starts at the highest
        // grouped ask.
        return ArrayList(tempHashMap.values)
    }


    //精度处理
    @Synchronized
    private fun handleBidListWithAccurency(
        originalData: ConcurrentHashMap<Double, Double>,
        filter: Double
    ): ArrayList<OrderInnerBean> {
        val dec: BigDecimal = BigDecimal(1).divide2(filter)
        // The map is a field reused on each call and cleared here. Both grouping methods are
        // @Synchronized on this view.
        mBidDataHM.clear()

        var dueTotal = BigDecimal("0")
        var usdtValueTotal = BigDecimal("0")
        val sortedMap: Map<Double, Double> =
            originalData.toSortedMap { o1, o2 -> return@toSortedMap if (o2 > o1) 1 else if (o1 == o2) 0 else -1 }
        // 排序后重新添加
        val datas = sortedMap.entries.map {
            val bean = OrderInnerBean(it.key, it.value)
            //累加
            dueTotal = dueTotal.add2(it.value)
            usdtValueTotal = usdtValueTotal.add2(bean.usdtValue)
            bean.total = dueTotal.toDouble()
            bean.totalUsdtValue = usdtValueTotal.toDouble()
            return@map bean
        }
        for (i in datas.indices) {
            val bean = datas[i]
            val mulPrice = dec.multiply2(bean.price)
            // Bids round down. With step 0.5, the price 10.3 becomes the key 20 and then the row
            // price 10.0.
            val price: String = mulPrice.setScale(0, RoundingMode.FLOOR).toString()
            val indicatorBean = mBidDataHM[price]
            if (indicatorBean != null) {
                val size = BigDecimal.valueOf(indicatorBean.size);
                indicatorBean.size = size.add2(bean.size).toDouble()
                val total = BigDecimal.valueOf(indicatorBean.total);
                indicatorBean.total = total.max(BigDecimal.valueOf(bean.total)).toDouble()
                val mapBeanUSDTTotal = BigDecimal.valueOf(indicatorBean.totalUsdtValue);
                indicatorBean.totalUsdtValue =
                    mapBeanUSDTTotal.max(BigDecimal.valueOf(bean.totalUsdtValue)).toDouble()
                mBidDataHM[price] = indicatorBean
            } else {
                val variablePrice = BigDecimal(price).divide(dec)
                val newBean = OrderInnerBean(variablePrice.toDouble(), bean.size)
                newBean.total = bean.total
                newBean.totalUsdtValue = bean.totalUsdtValue
                mBidDataHM[price] = newBean
            }
        }
        // 排序后重新添加 fall
        val tempHashMap: Map<String, OrderInnerBean> =
            mBidDataHM.toSortedMap { o1: String, o2: String ->
                return@toSortedMap if (o2.toDouble() > o1.toDouble()) 1 else if (o1.toDouble() == o2.toDouble()) 0 else -1
            }
        // Highest grouped bid first, which matches the order updateListData reads from index 0.
        return ArrayList(tempHashMap.values)
    }

    /**
     * A null step keeps the current filter. The last snapshot is then regrouped at once instead of
     * waiting for the next push.
     */
    private fun setmPriceFilter(step: String?) {
        // NumberUtils.getAccuracy on the next line still receives the step as given, even when it
        // is null.
        step?.let { mPriceFilter = it.toDouble() }
        mAdapterPriceAccuracy = NumberUtils.getAccuracy(step)
        mAskAdapter.setCurrency(mAdapterPriceAccuracy, mAmountAccuracy)
        mBidAdapter.setCurrency(mAdapterPriceAccuracy, mAmountAccuracy)
        mOrderBookData?.let { updateListData(it) }
    }
}
