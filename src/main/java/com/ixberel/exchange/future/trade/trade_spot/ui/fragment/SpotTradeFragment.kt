/*
 * Runs the spot trading screen: choosing a pair, a limit or market buy/sell form, the order book,
 * chart, price change, balance, open orders, holdings and a two-step guide. onResume resolves the
 * pair from liveInstrument, the stored last pair or a fetched list, and setInstrument applies it
 * through initInstrumentInfo. Field edits, the seek bar and the order-type toggle recompute the
 * total via refreshPriceHint, which reads currentInstrument, lastTradeType and priceType.
 * makeOrderFinal sends orders and refreshes the lists 1.5 s later. Streams started in onResume
 * stop in onPause; the guide runs from showTipView to showHighlight, gated by handler, highLight
 * and hasTriedHighlight.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.login.dialog.ViewClickDispatcher
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.gone
import com.ixberel.exchange.baseConfig.onSingleClick
import com.ixberel.exchange.baseConfig.visible
import com.ixberel.exchange.baseui.skeleton.SkeletonView
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.databinding.FragmentTradeSpotBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarBEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarBEntityRsp
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.future.common.user.data.entity.SPOT
import com.ixberel.exchange.future.market.ui.OrderBookInfoAct
import com.ixberel.exchange.future.trade.TradeTypeAware
import com.ixberel.exchange.future.trade.trade_spot.data.repository.TradeSpotRepository
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotAssetViewModel
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotSkeletonViewModel
import com.ixberel.exchange.highlight.HHighLight
import com.ixberel.exchange.highlight.position.OnBottomPosCallback
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.SpotOrderChangedEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.presentation.viewevents.WSReConnectEvent
import com.ixberel.exchange.sensors.App_TabView
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.SpotGuideViewShow
import com.ixberel.exchange.utils.DataSaveUtils.SpotLastInstrument
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.TradeChartView
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@AndroidEntryPoint
class SpotTradeFragment : Hilt_SpotTradeFragment(), TradeTypeAware<MakeOrderDir> {

    @Inject
    lateinit var mMarketDataStore: MarketDataStore

    @Inject
    lateinit var mTradeSpotRepository: TradeSpotRepository

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * The guide once built; while it is non-null, every guide check in showTipView,
     * scheduleHighlight and retryShowTip declines to build another.
     */
    var highLight: HHighLight? = null
    /**
     * Set to true as the first step of showHighlight and not cleared anywhere in this class;
     * retryShowTip, onResume, the delayed fallback and the layout listener all check it so the
     * guide is built once per instance.
     */
    var hasTriedHighlight = false
    /**
     * Main-thread handler carrying every delayed guide check. It is null until onResume or
     * showTipView creates it, and onPause, onDestroyView and showHighlight drop all its posts and
     * null it, so a handler?.postDelayed call made while it is null schedules nothing.
     */
    var handler: Handler? = null
    /**
     * The pair that the form, order lists and market subscriptions follow; set by setInstrument
     * and by onResume while it resolves a pair, and it can be null when no pair could be loaded,
     * in which case the instrument-dependent steps are skipped.
     */
    var currentInstrument: Instrument? = null
    /**
     * Status-stream subscription made in onResume and disposed in onPause, so one exists per
     * resume.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * Market-data subscription for the current pair; initInstrumentInfo disposes the old one
     * before subscribing again, so switching pairs does not leave two listeners refreshing the
     * total.
     */
    var marketSubscription: Disposable? = null
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var mBinding: FragmentTradeSpotBinding
    val binding get() = mBinding
    /**
     * Invoked at the end of each showTipView call that gets past the visibility and login checks.
     */
    var tipCallback: (() -> Unit)? = null
    /**
     * Ticker for a pair that is not yet open; setInstrument, initInstrumentInfo, handleCountDown
     * and onPause dispose it, so at most one runs.
     */
    var countDownSubscriber: Disposable? = null

    /**
     * Both view models are scoped to this fragment through viewModels() and are also handed to the
     * data-binding layout in onCreateView.
     */
    val marketTradeViewModel: MarketTradeViewModel by viewModels()
    val spotAssetViewModel: SpotAssetViewModel by viewModels()

    val guideDelayMillis = 5000L // 引导延迟：5秒
    private val maxHighlightAttempts = 10 // 高亮最大尝试次数：10次
    private val highlightRetryDelay = 500L // 高亮重试间隔：0.5秒
    /**
     * Cleared when the guide is removed; showTipView and its layout check both require it, so the
     * guide is not rebuilt in the same instance after it is dismissed.
     */
    var isFirstGuide: Boolean = true

    var defaultTabIndex = 1

    companion object {
        /**
         * Companion state, so one value is shared by every instance of this fragment. onResume
         * takes the pair from it and, after the first resume, the direction; initInstrumentInfo
         * replaces only its instrument, and only when it already exists, because the safe call
         * leaves null as null.
         */
        var liveInstrument: LiveDataInstrument? = null

        // 最多重试 3 次引导检查
        fun retryShowTip(attempt: Ref.IntRef, fragment: SpotTradeFragment) {
            // The pre-increment counts this attempt: a fresh IntRef starting at 0 gives attempts
            // 1, 2 and 3, one second apart, and the fourth call stops. The chain also ends once
            // the fragment is hidden, its view is gone, a guide exists or was tried, or handler is
            // null.
            if (++attempt.element <= 3 && fragment.isVisible && fragment.viewCreated &&
                fragment.highLight == null && !fragment.hasTriedHighlight
            ) {
                // showTipView runs before the next check, so its outcome, such as highLight now
                // being set, decides whether another retry is queued.
                fragment.handler?.postDelayed({
                    fragment.showTipView()
                    retryShowTip(attempt, fragment)
                }, 1000L)
            }
        }
    }

    /**
     * Buy or sell side of the form; set from the tradeType argument and by the radio group, and
     * read by the balance, total, stepper and submit logic.
     */
    private var lastTradeType: MakeOrderDir = MakeOrderDir.Buy

    /**
     * Limit or market mode; tvOrderType flips it, and updatePriceVisibility, updateTradeUi,
     * refreshPriceHint and onPercentChanged all branch on it.
     */
    var priceType = PriceType.PriceType_limit

    val locationBuffer = IntArray(2)

    val orderTypeNames = arrayListOf("limit", "market")

    // 标记是否是第一次 onResume
    private var isFirstResume = true

    /**
     * Maps the shared direction to a tab index: Buy gives 0, while Sell or a missing
     * liveInstrument gives 1.
     */
    override fun onTradeTypeChange(): Int =
        if (liveInstrument?.direction == MakeOrderDir.Buy) 0 else 1

    // 现货资产变化时刷新可用余额
    private val spotObserver by lazy {
        // One lazily created instance, so the removeObserver call in onPause matches the
        // observeForever call in onResume; a new lambda each time would never be removed.
        Observer<SPOT?> {
            updateAvailableBalance()
        }
    }

    /**
     * Only its size is read, as the navigator's tab count, which gives two tabs.
     */
    private val tabTitles: ArrayList<String> by lazy { arrayListOf("", "") }
    /**
     * Base labels of the two tabs in page order, open orders then holdings; refreshOrderCountTab
     * appends a count to the first.
     */
    private val tabLabels: ArrayList<String> by lazy { arrayListOf(getString(R.string.string_7f130c33), getString(R.string.trade_spot_holdings)) }
    /**
     * Index 0 holds the open-order count that enables the clear-all button in updateTabVisibility;
     * index 1 is not written in this class.
     */
    private val orderCounts: ArrayList<Int> by lazy { arrayListOf(0, 0) }
    val positionFragment by lazy { SpotPositionFragment() }
    @get:JvmName("openOrderFragmentProperty") val openOrderFragment by lazy { SpotOpenOrderListFragment() }

    /**
     * Fixes the page order: page 0 is the open-order list and page 1 the holdings, which is what
     * updateTabVisibility and refreshOrderCountTab assume by index.
     */
    private val pagerFragments by lazy {
        arrayListOf<MyBaseFragment>(
            openOrderFragment,
            positionFragment
        )
    }

    /**
     * Forwards ViewPager2 scroll events to the magic indicator so its line follows swipes, and
     * re-applies the handle row on page change. Lazy, so onDestroyView unregisters the very object
     * registered in initTablayout.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mBinding.magicIndicator.onPageSelected(position)
                updateTabVisibility(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        }
    }

    /**
     * Created on first use with requireContext, so it must not be touched before the fragment is
     * attached.
     */
    private val navigator by lazy { CommonNavigator(requireContext()) }

    private val spotSkeletonViewModel: SpotSkeletonViewModel by viewModels()

    /**
     * Passes the order book only the spot open orders whose instrument_name matches the current
     * pair; with no spot order data the list is null.
     */
    fun updateOpenOrderList() {
        val orderSumBean = userAccountDataStore.userManager.mUserOrders.get("spot")
        val list = orderSumBean?.getOpenOrder()?.filter {
            val name = it.instrument_name == currentInstrument?.instrument_name
            name
        }
        mBinding.orderBookColumnView.setOpenOrderList(list)
    }

    /**
     * Each handleEvent call pairs a source class with an event type; the two with lambdas refresh
     * the order counts when the open-order list reports a change and re-read open orders after a
     * WebSocket reconnect.
     */
    override fun onViewEvents() {
        onViewEvents(spotSkeletonViewModel)
        // 业务事件
        handleEvent(SpotTradeFragment::class.java, CommonNewDialogEvent::class.java)
        handleEvent(SpotTradeFragment::class.java, TradeSelectCoinEvent::class.java)
        handleEvent(SpotTradeFragment::class.java, ShowMessageUtilEvent::class.java)
        handleEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        handleEvent(SpotAssetViewModel::class.java, StartActivityEvent::class.java)
        handleEvent(SpotAssetViewModel::class.java, CommonNewDialogEvent::class.java)
        handleEvent(AccessControlHandler::class.java, StartActivityEvent::class.java)

        handleEvent<SpotOrderChangedEvent>(
            SpotOpenOrderListFragment::class.java,
            SpotTradeFragment::class.java
        ) {
            // 现货订单变化事件，刷新订单数量
            refreshOrderCountTab()
            refreshOpenOrderCheckbox()
        }
        // 监听 WebSocket 重连事件
        handleEvent<WSReConnectEvent>(
            WebSocketManager::class.java,
            SpotTradeFragment::class.java
        ) {
            updateOpenOrderList()
        }
    }

    /**
     * On large screens the trade list and asset observer start here and stop in onFragmentPaused,
     * keeping the two calls paired.
     */
    override fun onFragmentResumed() {
        if (XWindowManager.isLargeScreen(context)) {
            marketTradeViewModel.observeMarketTrades(this)
            spotAssetViewModel.registerAssetObserver()
        }
    }

    override fun onFragmentPaused() {
        if (XWindowManager.isLargeScreen(context)) {
            marketTradeViewModel.listenDisposable?.dispose()
            spotAssetViewModel.unregisterAssetObserver()
        }
    }

    // 根据 checkbox 状态更新 checkbox 文本
    fun refreshOpenOrderCheckbox() {
        // Checked, the label shows how many spot open orders belong to the current pair and stores
        // that number in orderCounts[0], overwriting the all-pairs total; unchecked shows the bare
        // label. Example: 5 spot open orders, 2 on this pair, checked: the tab reads (5), the
        // checkbox (2), and orderCounts[0] ends at 2 when this runs after refreshOrderCountTab.
        if (mBinding.checkBox.isChecked) {
            val orderCount = userAccountDataStore.userManager.mUserOrders.get("spot")?.getOpenOrder()?.filter { order ->
                order.instrument_name == currentInstrument?.instrument_name
            }?.size ?: 0
            val index = 0
            orderCounts[index] = orderCount
            mBinding.checkBox.text =
                "${mStringManager.getOnlineString(context, R.string.open)}(${orderCount})"
        } else {
            mBinding.checkBox.text = "${mStringManager.getOnlineString(context, R.string.open)}"
        }
    }

    // 统计当前订单数量并更新 Tab 标题
    fun refreshOrderCountTab() {
        // Counts every spot open order, not only the current pair's, writes it to orderCounts[0]
        // and the first tab's title, then re-applies the handle row for the current page so
        // clear-all is enabled from that total.
        val positionCount = 0
        val spotOrders = userAccountDataStore.userManager.mUserOrders.get("spot")
        val filteredOrders = spotOrders?.getOpenOrder()?.size ?: 0

        orderCounts[positionCount] = filteredOrders
        navigator.getPagerTitleView(positionCount)?.apply {
            (this as SimplePagerTitleView).text =
                "${(tabLabels[positionCount])}(${filteredOrders.toString()})"
        }
        updateTabVisibility(mBinding.viewPager.currentItem)
    }

    /**
     * Polls every highlightRetryDelay (500 ms) until the indicator view is wider than 100 px and
     * the price change text is set, then waits for the announcement bar. attempt 0 posts as
     * attempt 1; the call after attempt 10 stops, so it gives up after 10 polls, the 5000 ms in
     * the log. Nothing is posted while handler is null.
     */
    fun scheduleHighlight(attempt: Int) {
        val nextAttempt = attempt + 1
        if (nextAttempt > maxHighlightAttempts) {
            LogUtil.d("SpotTradeFragment", "Highlight conditions not met after ${maxHighlightAttempts * highlightRetryDelay}ms, giving up")
            return
        }

        handler?.postDelayed({
            // pricePercent is filled by updateMarketData, so this waits for the pair's first
            // ticker as well as for layout.
            if (highLight == null && mBinding.indicatorView.width > 100 && mBinding.pricePercent.text.isNotEmpty()) {
                waitForAnnouncementBarAndShowHighlight()
            } else {
                scheduleHighlight(nextAttempt)
            }
        }, highlightRetryDelay)
    }

    // 更新订单总额输入框及其提示
    fun refreshPriceHint() {
        // 限价交易逻辑 订单总价 = 价格 * 数量
        if (priceType == PriceType.PriceType_limit) {
            // Limit mode: the amount field (first) times the price field (second) gives the total
            // (third). Example: amount 0.5 at price 60000 gives 30000. A blank field or a zero
            // product clears the total and shows the pair's min_notional as its hint.
            if (mBinding.secondCurrencyEditText.value.isBlank() || mBinding.firstCurrencyEditText.value.isBlank()) {
                mBinding.thirdCurrencyEditText.setText("")
                mBinding.thirdCurrencyEditText.hint = ("≥ ".plus(currentInstrument?.min_notional))
            } else {
                val quantity = NumberUtils.multiply(mBinding.firstCurrencyEditText.value, mBinding.secondCurrencyEditText.value)

                if (quantity.toDouble() == 0.0) {
                    mBinding.thirdCurrencyEditText.setText("")
                    mBinding.thirdCurrencyEditText.hint = ("≥ ".plus(currentInstrument?.min_notional))
                } else {
                    mBinding.thirdCurrencyEditText.setText(quantity)
                }
            }
        } else if (mBinding.firstCurrencyEditText.value.isNotBlank()) {
            // Market mode uses the pair's last traded price from the spot market map instead of
            // the disabled price field. With a blank amount, as in a market buy whose amount row
            // is hidden and cleared, nothing changes. Writing the total fires its watcher, which
            // resets the seek bar when the total becomes empty.
            val price = marketManager.spotMarketManager.marketDataMap.get(currentInstrument?.marketDataKey)
            val quantity = NumberUtils.multiplyByPrice(mBinding.firstCurrencyEditText.value, price?.last_price)

            if (quantity.toDouble() == 0.0) {
                mBinding.thirdCurrencyEditText.setText("")
                mBinding.thirdCurrencyEditText.hint = ("≥ ".plus(currentInstrument?.min_notional))
            } else {
                mBinding.thirdCurrencyEditText.setText(quantity)
            }
        }
    }

    /**
     * Chooses the tip layout by where the view's vertical centre sits: at or below half the screen
     * height takes the layout ending in 2, above it the plain one; index 0 picks the first-step
     * pair, any other index the second. Example: screen 2000 px, view top 1200, height 100: 1250 ≥
     * 1000, so the layout ending in 2.
     */
    fun resolveTipLayout(index: Int, view: View): Int {
        val screenHeight = activity?.windowManager?.defaultDisplay?.height ?: 0

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val y = location[1]
        return if (index == 0) {
            if (view.height / 2 + y >= screenHeight / 2) R.layout.xml_spot_first2 else R.layout.xml_spot_first
        } else {
            if (view.height / 2 + y >= screenHeight / 2) R.layout.xml_spot_second2 else R.layout.xml_spot_second
        }
    }

    fun getOpenOrderFragment(): SpotOpenOrderListFragment = openOrderFragment

    // 未开盘交易对的倒计时
    fun handleCountDown() {
        // Does nothing without a pair; otherwise shows the pair name and its opening time, then
        // replaces any earlier ticker.
        currentInstrument?.let { instrument ->
            mBinding.countdownBinding.dayView.text = instrument.showName
            mBinding.countdownBinding.labelView.text = DateUtil.formatDateTime(instrument.creation_timestamp)
            countDownSubscriber?.dispose()
            // The interval emits at 0 s, 1 s, 2 s and so on, each shifted by 500 ms, and is bound
            // to the current view so it stops when the view detaches; with no view the subscriber
            // stays null. Once the clock reaches creation_timestamp, setInstrument disposes this
            // ticker and initInstrumentInfo, now past the opening time, shows the form instead of
            // the countdown.
            countDownSubscriber = view?.let { view ->
                Flowable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                    .delay(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleAndroid.bindView<Long>(view))
                    .doOnNext {
                        val current = currentInstrument
                        if (current != null && System.currentTimeMillis() >= current.creation_timestamp) {
                            setInstrument(current, false)
                        }
                    }
                    .subscribe()
            }
        }
    }

    /**
     * Resets the total, then sets the button text, its background and the trade currency by side
     * (quote coin for buy, base coin for sell, -- without a pair), and finally which inputs are
     * shown and enabled for the mode.
     */
    fun updateTradeUi(dir: MakeOrderDir, priceType: PriceType) {
        // 1) 清空输入框
        mBinding.thirdCurrencyEditText.setText("")

        // 2) 买/卖 文案与样式
        if (dir == MakeOrderDir.Buy) {
            mBinding.btnSubmit.text = mStringManager.getOnlineString(context, R.string.buy)
            mBinding.btnSubmit.setBackgroundResource(R.drawable.img_corner_yellow)
            mBinding.tvTradeCurrency.text = currentInstrument?.quote_currency?.let { " $it" } ?: "--"
        } else {
            mBinding.btnSubmit.text = mStringManager.getOnlineString(context, R.string.sell)
            mBinding.btnSubmit.setBackgroundResource(R.drawable.img_corner_sell)
            mBinding.tvTradeCurrency.text = currentInstrument?.base_currency?.let { " $it" } ?: "--"
        }

        // 3) 价格/数量输入框启用状态 & 背景
        if (priceType == PriceType.PriceType_limit) {
            // Limit mode: price, amount and total are all shown and editable.
            mBinding.amountLayout.visibility = View.VISIBLE
            mBinding.totalLayout.visibility = View.VISIBLE
            mBinding.secondCurrencyEditText.isEnabled = true
            mBinding.priceLayout.background = requireContext().resources.getDrawable(R.drawable.bg_input_focus)
            mBinding.firstCurrencyEditText.isEnabled = true
            mBinding.amountLayout.background = requireContext().resources.getDrawable(R.drawable.bg_input_focus)
            mBinding.thirdCurrencyEditText.isEnabled = true
            mBinding.totalLayout.background = requireContext().resources.getDrawable(R.drawable.bg_input_focus)
        } else {
            // Market mode: the price and amount are cleared and the price is locked; a buy is
            // entered only as a total and a sell only as an amount, so the other row is hidden.
            mBinding.secondCurrencyEditText.setText("")
            mBinding.firstCurrencyEditText.setText("")
            mBinding.secondCurrencyEditText.isEnabled = false
            mBinding.priceLayout.background = requireContext().resources.getDrawable(R.drawable.bg_input_focus_un)

            if (dir == MakeOrderDir.Buy) {
                mBinding.amountLayout.visibility = View.GONE
                mBinding.totalLayout.visibility = View.VISIBLE

                mBinding.firstCurrencyEditText.isEnabled = false
                mBinding.thirdCurrencyEditText.isEnabled = true
                mBinding.totalLayout.background = requireContext().resources.getDrawable(R.drawable.bg_input_focus)

                // The minimum-total hint for a market buy is set only when market data for the
                // pair has arrived, formatted with the total field's accuracy.
                marketManager.spotMarketManager.marketDataMap.get(currentInstrument?.marketDataKey)?.let { market ->
                    val minNotional = mStringManager.showWithAccuracy(mBinding.thirdCurrencyEditText.accuracy, currentInstrument?.min_notional)
                    val hint = "≥ ".plus(minNotional)
                    mBinding.thirdCurrencyEditText.hint = hint
                }
            } else {
                mBinding.amountLayout.visibility = View.VISIBLE
                mBinding.totalLayout.visibility = View.GONE

                mBinding.firstCurrencyEditText.isEnabled = true
                mBinding.amountLayout.background = requireContext().resources.getDrawable(R.drawable.bg_input_focus)
                mBinding.thirdCurrencyEditText.isEnabled = false
            }
        }
    }

    /**
     * Page 0 (open orders) shows the handle row with checkbox and clear-all, which is enabled only
     * when orderCounts[0] is non-zero; any other page hides the row.
     */
    fun updateTabVisibility(position: Int) {
        when (position) {
            0 -> {
                mBinding.handleRL.visible()
                mBinding.clearAllOrders.visible()
                mBinding.clearAllOrders.isEnabled = orderCounts[0] != 0
                mBinding.checkBox.visible()
            }

            else -> {
                mBinding.handleRL.gone()
            }
        }
    }

    /**
     * Switches the screen to a pair, or refreshes it when the same pair is passed again. needClear
     * is true when the user picks a coin and false on resume and at opening time, so typed values
     * survive those refreshes. A null pair makes initInstrumentInfo do nothing but still refreshes
     * orders, tab count, checkbox and balance.
     */
    fun setInstrument(currentInstrument: Instrument?, needClear: Boolean) {
        countDownSubscriber?.let {
            if (!it.isDisposed) it.dispose()
        }
        // Inputs are cleared and the old pair's market data unsubscribed before the field is
        // replaced, because unsubscribe reads the old this.currentInstrument.
        if (needClear) {
            clearInputs()
            this.currentInstrument?.let { mMarketDataStore.unsubscribe(it.instrId) }
        }

        // Assigned before the calls below, which all read this field rather than the parameter.
        this.currentInstrument = currentInstrument

        loadPromotionBanners()
        initInstrumentInfo()

        updateOpenOrderList()
        refreshOrderCountTab()
        refreshOpenOrderCheckbox()
        updateAvailableBalance()
    }

    private fun loadPromotionBanners() {
        // Asks for promotion bar content for the current language, the spot area and the pair,
        // falling back to BTC-USDT-SPOT with no pair; the response goes straight to
        // tradePromotionBar, and the request is tied to this fragment's lifecycle.
        val dto = TopBarBEntityReq(LanguageUtils.getLanguage(), "spot", currentInstrument?.instrument_name ?: "BTC-USDT-SPOT")
        val request = WebRequest(dto)
        request.method = "public/topBar_b"
        val url = publicConfigDataStore.mUrl.buildApiUrl("public/topBar_b")
        publicConfigDataStore.publicConfigApi.postTopBar(url, request)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<TopBarBEntityRsp>(exceptionManager) {
                override fun onSuccess(data: TopBarBEntityRsp?) {
                    mBinding.tradePromotionBar.setTopBarData(data)
                }
            })
    }

    /**
     * Applies the current pair to every part of the screen; with currentInstrument null nothing
     * happens.
     */
    private fun initInstrumentInfo() {
        currentInstrument?.let { instrument ->
            countDownSubscriber?.let {
                if (!it.isDisposed) it.dispose()
            }
            // Setup order: currencies to the asset view model, a ticker fetch, trade history on
            // large screens, then the live subscription for instrId, which setInstrument with
            // needClear or onPause undoes.
            spotAssetViewModel.updateCurrencies(instrument)
            queryMarketData()
            if (XWindowManager.isLargeScreen(context)) {
                currentInstrument?.let {
                    MarketTradeViewModel.getMarketTradeHistory(marketTradeViewModel, it, viewLifecycleOwner)
                }
            }

            mMarketDataStore.subscribe(instrument.instrId)
            // 观察市场数据变化，更新价格提示
            marketSubscription?.dispose()
            // Every market update carrying this pair's instrument_name reruns refreshPriceHint,
            // which keeps a market-order total in step with the last price.
            marketSubscription = marketManager.marketDataSubject
                .filter { it.instrument_name == instrument.instrument_name }
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribeBy(
                    onNext = { updates ->
                        refreshPriceHint()
                    }
                )

            // copy keeps the shared direction and swaps only the instrument.
            liveInstrument = liveInstrument?.copy(instrument = instrument)

            // Accuracies are set before the hints; the total field uses the price accuracy.
            mBinding.secondCurrencyEditText.setAcurrency(instrument.priceAccuracy)
            mBinding.firstCurrencyEditText.setAcurrency(instrument.volumeAccuracy)

            mBinding.firstCurrencyEditText.hint = "≥ ".plus(instrument.min_trade_amount)
            mBinding.thirdCurrencyEditText.hint = "≥ ".plus(instrument.min_notional)

            mBinding.tvPriceUnit.text = instrument.quote_currency

            mBinding.tvSpotTitle.text = currentInstrument?.showName + " " + mStringManager.getOnlineString(context, R.string.spot)
            mBinding.thirdCurrencyEditText.setAcurrency(instrument.priceAccuracy)
            mBinding.tvAmountUnit.text = instrument.base_currency
            mBinding.tvSymbol.text = instrument.showName

            mBinding.orderBookColumnView.setInstrument(instrument)
            val openOrderFragment = getOpenOrderFragment()
            openOrderFragment.instrument = instrument
            openOrderFragment.updateOrderList()
            if (positionFragment.viewCreated) {
                positionFragment.refreshPositions()
            }
            // A pair whose creation_timestamp is still ahead hides the form, shows the countdown
            // and blanks pricePercent, which also keeps the guide's layout check from passing; an
            // open pair gets the form for the current side and mode, and the chart.
            if (System.currentTimeMillis() < instrument.creation_timestamp) {
                mBinding.layoutTrade.visibility = View.GONE
                mBinding.countdownBinding.rootLayout.visibility = View.VISIBLE
                mBinding.pricePercent.text = ""
                handleCountDown()
            } else {
                updateTradeUi(lastTradeType, priceType)
                mBinding.layoutTrade.visibility = View.VISIBLE
                mBinding.countdownBinding.rootLayout.visibility = View.GONE
                currentInstrument?.let {
                    mBinding.tradeChartView.updateInstrument(it, true)
                }
            }

            userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value
                ?.containsKey(currentInstrument?.instrumentKey)
            // 记住最后选择的交易对
            MMKVUtil.getInstance().put(instrument.instrumentKey, SpotLastInstrument)
        }
    }

    fun isAnnouncementBarReady(): Boolean {
        // Treats the bar as ready when the host is not MainActivity, when the bar is missing or
        // not VISIBLE, or when any exception is thrown, such as requireActivity after detaching.
        // Only a visible bar must be attached, have measured and actual height above zero, and a
        // width or measured width above zero.
        return try {
            val activity = requireActivity()
            if (activity is MainActivity) {
                val announcementBar = activity.findViewById<View>(R.id.announcementBar)
                if (announcementBar == null) {
                    true
                } else {
                    val visibility = announcementBar.visibility
                    val isVisible = visibility == View.VISIBLE
                    if (!isVisible) {
                        // 公告栏不可见时视为已就绪
                        LogUtil.d("SpotTradeFragment", "isAnnouncementBarReady: announcementBar is hidden (visibility=$visibility), ready=true")
                        return true
                    }

                    // 公告栏可见时，需已附加到窗口且宽高都已测量
                    val isAttached = announcementBar.isAttachedToWindow
                    val hasMeasuredHeight = announcementBar.measuredHeight > 0
                    val hasActualHeight = announcementBar.height > 0
                    val hasWidth = announcementBar.width > 0 || announcementBar.measuredWidth > 0

                    val result = isAttached && hasMeasuredHeight && hasActualHeight && hasWidth
                    LogUtil.d(
                        "SpotTradeFragment",
                        "isAnnouncementBarReady: visible=$isVisible, isAttached=$isAttached, measuredHeight=${announcementBar.measuredHeight}, height=${announcementBar.height}, measuredWidth=${announcementBar.measuredWidth}, width=${announcementBar.width}, result=$result"
                    )
                    result
                }
            } else {
                true
            }
        } catch (e: Exception) {
            LogUtil.e("SpotTradeFragment isAnnouncementBarReady error", e)
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The three view models are bound into the layout so its binding expressions can read
        // them.
        mBinding = FragmentTradeSpotBinding.inflate(inflater, container, false)
        mBinding.setSkeletonViewModel(spotSkeletonViewModel)
        mBinding.setMarketTradeViewModel(marketTradeViewModel)
        mBinding.setSpotAssetViewModel(spotAssetViewModel)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same lazy callback object as in initTablayout, so unregistering removes it.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.magicIndicator.removeAllViews()
        spotSkeletonViewModel.hideSkeleton()
        // Queued guide checks read mBinding, so their posts are dropped together with the view.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onPause() {
        super.onPause()

        // Undoes what onResume started: the countdown, the status stream, the forever observer
        // (which ignores lifecycle and must be removed by hand), the order book feed, the chart if
        // shown, the pair's market data and pending guide posts.
        countDownSubscriber?.let {
            if (!it.isDisposed) it.dispose()
        }
        refreshDisposable?.dispose()
        userAccountDataStore.userManager.getAssetDataStore().spot.removeObserver(spotObserver)
        mBinding.orderBookColumnView.unsubscribeMarket()
        if (mBinding.tradeChartView.visibility == View.VISIBLE) {
            mBinding.tradeChartView.stopChart()
            mBinding.tradeChartView.logChannelName()
        }

        currentInstrument?.let { mMarketDataStore.unsubscribe(it.instrId) }

        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onResume() {
        super.onResume()
        // Restores what onPause stopped and resolves the pair again, since liveInstrument is
        // shared and is read afresh here.
        spotSkeletonViewModel.showSkeletonIfNecessary(this)
        userAccountDataStore.refreshTradeData(AssetArea.Spot, false)

        updateAvailableBalance()
        updatePriceVisibility()
        refreshOrderCountTab()
        refreshOpenOrderCheckbox()
        mBinding.tradePromotionBar.refresh()
        val instrument = liveInstrument
        if (instrument != null) {
            // On the first resume the side comes from the tradeType argument already in
            // lastTradeType; later resumes follow the shared direction.
            val type = if (isFirstResume) {
                lastTradeType
            } else {
                instrument.direction
            }
            // RadioGroup.check fires the listener from initClickListener when the selection
            // changes, which updates lastTradeType, the form and the balance; the styles are also
            // set here so they match when the selection stays the same.
            if (type == MakeOrderDir.Buy) {
                mBinding.radioGroup.check(R.id.tab_spot_buy)
                mStringManager.setRadioStyle(requireContext(), mBinding.firstRadioButton, 1)
                mStringManager.setRadioStyle(requireContext(), mBinding.secondRadioButton, 0)
            } else {
                mBinding.radioGroup.check(R.id.tab_spot_sell)
                mStringManager.setRadioStyle(requireContext(), mBinding.secondRadioButton, 1)
                mStringManager.setRadioStyle(requireContext(), mBinding.firstRadioButton, 0)
            }
            // Takes the shared pair; the branch below still checks that it is active.
            currentInstrument = instrument.instrument
        }

        // An inactive or missing pair falls back to the stored last pair key, defaulting to
        // BTC-USDT-SPOT, looked up in the market manager.
        if (currentInstrument?.is_active == true) {
            setInstrument(currentInstrument, false)
        } else {
            val instrumentId = MMKVUtil.getInstance().getStringValue(SpotLastInstrument, "BTC-USDT-SPOT")
            if (marketManager.getInstrument(instrumentId) != null) {
                val lastInstrument = marketManager.getInstrument(instrumentId)
                currentInstrument = lastInstrument
                setInstrument(lastInstrument!!, false)
            } else {
                // When the market manager does not know that key yet, the spot instrument list is
                // fetched and the lookup repeated in onSuccess; if it still fails, setInstrument
                // receives null and the screen stays without a pair.
                mMarketDataStore.queryAllInstruments(QryInstrumentAllReq("spot", null))
                    .compose(observableHelper.lifecycleTransformer(this, null))
                    .subscribe(object : WebRequestObserver<ArrayList<Instrument>>(exceptionManager) {
                        override fun onSuccess(data: ArrayList<Instrument>?) {
                            val loaded = marketManager.getInstrument(
                                MMKVUtil.getInstance().getStringValue(SpotLastInstrument, "BTC-USDT-SPOT")
                            )
                            currentInstrument = loaded
                            setInstrument(loaded, false)
                        }
                    })
            }
        }

        // Paired with removeObserver in onPause; each spot asset change re-renders the available
        // balance.
        userAccountDataStore.userManager.getAssetDataStore().spot.observeForever(spotObserver)

        // throttleFirst lets at most one status event through per second, then debounce waits a
        // further second of quiet before refreshPriceHint runs on the main thread. Example: events
        // at 0 and 300 ms pass only the first, and the total refreshes at 1000 ms. The empty
        // onError keeps RxJava from rethrowing a stream error.
        refreshDisposable = userAccountDataStore.userManager.statusSubject
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .debounce(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onNext = {
                    refreshPriceHint()
                }
            )

        // Chart data is reloaded only when the chart is shown, but its subscription is restarted
        // in every case.
        if (mBinding.tradeChartView.visibility == View.VISIBLE) {
            mBinding.tradeChartView.handleData()
        }
        mBinding.tradeChartView.startSubscribe()

        // 埋点
        firSupervisor.logEvent(SensorsEventName.App_TabView, App_TabView("spot"))

        // 登录后首次显示引导
        if (userAccountDataStore.userManager.isLoggedIn) {
            // Logged-in users whose stored guide flag is still set get showTipView one second
            // after resume, on a new main-thread handler if onPause dropped the old one; earlier
            // posts are removed first so only this one is pending.
            if (MMKVUtil.getInstance().getBoolean(SpotGuideViewShow) && !hasTriedHighlight) {
                handler?.removeCallbacksAndMessages(null)
                if (handler == null) {
                    handler = Handler(Looper.getMainLooper())
                }
                handler?.postDelayed({
                    showTipView()
                }, 1000L)
            }
        }
        // Cleared after the direction choice above, so later resumes follow
        // liveInstrument.direction.
        isFirstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 从 arguments 接收买卖类型参数
        arguments?.let {
            // tradeType 0, or no value, means Buy and any other number Sell; without arguments
            // lastTradeType keeps Buy.
            val tradeType = it.getInt("tradeType", 0)
            lastTradeType = if (tradeType == 0) {
                MakeOrderDir.Buy
            } else {
                MakeOrderDir.Sell
            }
        }

        // Header tab changes re-apply the handle row for the current page.
        mBinding.layoutHeader.onTabChanged = {
            updateTabVisibility(mBinding.viewPager.currentItem)
        }

        initTablayout()

        mBinding.orderBookColumnView.baseRowCount = 5
        // The group is checked before initClickListener registers its listener, so nothing fires
        // here and updateTradeUi is called directly.
        if (lastTradeType == MakeOrderDir.Sell) {
            mBinding.radioGroup.check(R.id.tab_spot_sell)
        } else {
            mBinding.radioGroup.check(R.id.tab_spot_buy)
        }
        updateTradeUi(lastTradeType, priceType)
        mBinding.checkBox.setOnCheckedChangeListener { _, _ ->
            refreshOpenOrderCheckbox()
        }
        mBinding.clearAllOrders.onSingleClick {
            getOpenOrderFragment().cancelAllOrders()
        }
        updatePriceVisibility()

        initClickListener()

        // 切换限价/市价
        mBinding.tvOrderType.onSingleClick {
            // Toggles between limit and market, then swaps the price row, re-applies the inputs
            // for the current side and recomputes the total.
            priceType = if (priceType == PriceType.PriceType_limit) PriceType.PriceType_market else PriceType.PriceType_limit
            updatePriceVisibility()
            updateTradeUi(lastTradeType, priceType)
            refreshPriceHint()
        }

        mBinding.orderBookColumnView.viewCallBack = object : OrderBookColumnView.ViewCallBack {
            override fun onPriceClick(price: String) {
                // A tapped order book price fills the price field only in limit mode, where that
                // field is editable.
                if (priceType == PriceType.PriceType_limit) {
                    mBinding.secondCurrencyEditText.setText(price)
                }
            }
            override fun onGotoDetail() {}
            // the book's expand button opens the pair's full order book, as OrderBookViewCallback does
            override fun onCloseRequested() {
                currentInstrument?.let { startActivity(Intent(requireContext(), OrderBookInfoAct::class.java).putExtra("Instrument", it)) }
            }
        }

        mBinding.ivCalculator.onSingleClick {
            spotAssetViewModel.openCalculator(requireActivity())
        }

        mBinding.tradePromotionBar.setLocation("spot")
        mBinding.tradePromotionBar.setOnBannerClick { banner ->
            spotAssetViewModel.openBanner(requireActivity(), banner)
        }
        mBinding.tradePromotionBar.setOnBannerDismiss {
            mBinding.tradePromotionBar.gone()
        }
        // Posting to appBarLayout runs the first guide retry after the current layout pass; a new
        // IntRef starts the three-attempt count at zero.
        mBinding.appBarLayout.post {
            retryShowTip(Ref.IntRef(), this)
        }
        with(SkeletonView) { mBinding.skeletonView.setupSkeleton(R.raw.skeleton_spot_trade) }
        // Reduce steps the price down (type 1) and add steps it up (type 0).
        mBinding.priceStepperView.onPriceReduceClick = {
            onEditTextClick(lastTradeType, 1)
        }
        mBinding.priceStepperView.onPriceAddClick = {
            onEditTextClick(lastTradeType, 0)
        }
    }

    /**
     * Moves the limit price one tick down (type 1) or up (type 0); a result of zero or less shows
     * one tick instead.
     */
    fun onEditTextClick(dir: MakeOrderDir, type: Int) {
        // Example with tick 0.1: 100.5 becomes 100.4 down or 100.6 up; 0.1 down gives 0, which is
        // not above zero, so the field shows 0.1. Without a pair the tick is null and a
        // non-positive result shows 0. The cursor then moves to the end.
        val tick = currentInstrument?.tick_size
        val input = mBinding.secondCurrencyEditText
        val price = if (type == 1) NumberUtils.subtractStrings(input.value, tick) else NumberUtils.addStrings(input.value, tick)
        input.setText(if (NumberUtils.isGreaterThanStrings(price, "0")) price else tick ?: "0")
        input.setSelection(input.value.length)
    }

    private fun initTablayout() {
        // childFragmentManager and the fragment's lifecycle own the two pages; the open-order page
        // is shown first.
        mBinding.viewPager.adapter = DynamicFragmentConnector(childFragmentManager, lifecycle, pagerFragments)
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.viewPager.setCurrentItem(0)

        // Tabs keep their own width instead of sharing the bar evenly.
        navigator.setAdjustMode(false)
        navigator.setSkimOver(true)
        navigator.setmRightMargin(lazyIntFirst)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // Two tabs titled from tabLabels, each switching the pager on tap;
            // refreshOrderCountTab later rewrites the first title with a count.
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val tabView = SimplePagerTitleView(context).apply {
                    text = tabLabels[index]
                    textSize = 14f
                    setOnClickListener { mBinding.viewPager.currentItem = index }
                }
                return tabView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.apply {
                    // A fixed 50 dp line, 2 dp thick with a 35 dp y offset and 8 dp rounding, in
                    // the up colour; the accelerate and decelerate interpolators shape how it
                    // slides between tabs.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    yOffset = UIUtil.dip2px(context, 35.0).toFloat()
                    lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 50.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 8.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(colorManager.getColorUp())
                }
                return indicator
            }
        }
        mBinding.magicIndicator.setNavigator(navigator)

        for (child in mBinding.magicIndicator.children) {
            val navigatorWidth = navigator.width
            val marginStart = (navigator.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
            val hasMargin = navigator.layoutParams is ViewGroup.MarginLayoutParams
        }
    }

    private fun initClickListener() {
        mBinding.tvSelectCoin.onSingleClick {
            // Picking a coin switches the pair with needClear true, so the form is emptied and the
            // old pair's market data unsubscribed.
            spotAssetViewModel.selectCoin(requireActivity()) { setInstrument(it, true) }
        }

        // Re-applies the side: radio styles, input rows, balance coin and total. Buy styles the
        // first button with 1 and the second with 0, and Sell the reverse.
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            lastTradeType = if (checkedId == R.id.tab_spot_buy) MakeOrderDir.Buy else MakeOrderDir.Sell

            mStringManager.setRadioStyle(requireContext(), mBinding.firstRadioButton, if (checkedId == R.id.tab_spot_buy) 1 else 0)
            mStringManager.setRadioStyle(requireContext(), mBinding.secondRadioButton, if (checkedId == R.id.tab_spot_buy) 0 else 1)

            updateTradeUi(lastTradeType, priceType)
            updateAvailableBalance()
            refreshPriceHint()
        }

        mBinding.ivOrderRecord.onSingleClick {
            spotAssetViewModel.openOrderRecord(requireActivity())
        }
        mBinding.ivKline?.onSingleClick {
            spotAssetViewModel.openKline(requireActivity(), currentInstrument)
        }
        mBinding.ivMore.onSingleClick {
            spotAssetViewModel.openMore(this)
        }
        mBinding.tvTransfer.onSingleClick {
            spotAssetViewModel.transfer(requireActivity())
        }
        // The view model receives the current side and mode.
        mBinding.btnSubmit.onSingleClick {
            spotAssetViewModel.submitOrder(this, lastTradeType, priceType)
        }
        mBinding.btnLogin.onSingleClick {
            spotAssetViewModel.login(requireActivity())
        }

        // The backslash keeps Kotlin from interpolating, so the seek bar gets the literal
        // ${PROGRESS}% template.
        mBinding.seekBar.setIndicatorTextFormat("\${PROGRESS}%")
        mBinding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Only changes flagged fromUser call onPercentChanged.
                if (seekParams != null && seekParams.fromUser) {
                    onPercentChanged(seekParams.progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        })

        // Amount and price edits recompute the total through refreshPriceHint.
        mBinding.firstCurrencyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshPriceHint()
            }
        })
        mBinding.secondCurrencyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshPriceHint()
            }
        })
        mBinding.thirdCurrencyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An emptied total resets the seek bar to 0.
                if (s.isNullOrEmpty()) {
                    mBinding.seekBar.setProgress(0f)
                }
            }
        })

        // Losing focus recomputes the total from amount and price; in limit mode a total typed
        // while amount or price is blank is cleared.
        mBinding.thirdCurrencyEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                refreshPriceHint()
            }
        }

        mBinding.tradeChartView.setChartCallback(object : TradeChartView.ChartCallback {
            override fun onClickView() {
                spotAssetViewModel.openKline(requireActivity(), currentInstrument)
            }
        })
    }

    fun makeOrderFinal(dir: MakeOrderDir, req: MakeOrderReq) {
        // Buy goes to private/buy via makeOrder and Sell to private/sell via placeOrder; any other
        // direction sends nothing. Both requests are bound to the fragment lifecycle, and success
        // clears the form and schedules the order refresh.
        if (dir == MakeOrderDir.Buy) {
            messageShowManager.showTip(requireActivity(), mStringManager.getLocalizedString("5902", ""), NoticeTipType.SUCCESS)
            val url = mTradeSpotRepository.urlManager.buildApiUrl("private/buy")
            mTradeSpotRepository.service.makeOrder(url, WebRequest(req))
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(object : WebRequestObserver<MakeOrderEntityRsp>(exceptionManager) {
                    override fun onSuccess(data: MakeOrderEntityRsp?) {
                        // 下单成功后清空输入框并延迟刷新订单
                        clearInputs()
                        scheduleDelayedRefresh()
                    }
                })
        } else if (dir == MakeOrderDir.Sell) {
            messageShowManager.showTip(requireActivity(), mStringManager.getLocalizedString("5902", ""), NoticeTipType.SUCCESS)
            val url = mTradeSpotRepository.urlManager.buildApiUrl("private/sell")
            mTradeSpotRepository.service.placeOrder(url, WebRequest(req))
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(object : WebRequestObserver<MakeOrderEntityRsp>(exceptionManager) {
                    override fun onSuccess(data: MakeOrderEntityRsp?) {
                        // 下单成功后清空输入框并延迟刷新订单
                        clearInputs()
                        scheduleDelayedRefresh()
                    }
                })
        }
    }

    fun scheduleDelayedRefresh() {
        // Waits 1.5 s, then reloads the open-order page and the order book's own-order markers;
        // bound to the lifecycle, so it is dropped if the fragment goes away first.
        Observable.timer(1500L, TimeUnit.MILLISECONDS)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribeBy(
                onNext = {
                    getOpenOrderFragment().updateOrderList()
                    updateOpenOrderList()
                }
            )
    }

    fun queryMarketData() {
        currentInstrument?.let {
            mMarketDataStore.getTickers(QryHistoryTicker(it.instrument_name))
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(object : WebRequestObserver<ArrayList<MarketData>>(exceptionManager) {
                    override fun onSuccess(data: ArrayList<MarketData>?) {
                        // The response list is not read: the pair's entry is taken from the spot
                        // market map, and a missing entry blanks the change text through
                        // updateMarketData(null).
                        updateMarketData(marketManager.spotMarketManager.marketDataMap.get(currentInstrument?.marketDataKey))
                    }
                })
        }
    }

    fun updateAvailableBalance() {
        // Logged-in users see the submit button and a balance; logged-out users see -- and the
        // login button instead.
        if (userAccountDataStore.userManager.isLoggedIn) {
            mBinding.btnSubmit.visibility = View.VISIBLE
            mBinding.btnLogin.visibility = View.GONE

            // A sell shows the base coin's available amount at the pair's volume accuracy, a buy
            // the quote coin's at 4 decimals. Example on a BTC-USDT pair: selling shows available
            // BTC, buying available USDT. No asset data, or no entry for that coin, shows 0.
            val spotBalance = userAccountDataStore.userManager.getAssetDataStore().spot.value
            spotBalance?.let {
                // 卖出取基础币种余额，买入取计价币种余额
                val perhapsCode = if (lastTradeType == MakeOrderDir.Sell) {
                    spotBalance.details.parallelStream().filter {
                        it.coin_type == currentInstrument?.base_currency
                    }.findFirst()
                } else {
                    spotBalance.details.stream().filter {
                        it.coin_type == currentInstrument?.quote_currency
                    }.findFirst()
                }
                if (perhapsCode.isPresent) {
                    val spotDetail = perhapsCode.get()
                    currentInstrument?.let { instrument ->
                        val acurrency = if (lastTradeType == MakeOrderDir.Sell) {
                            instrument.volumeAccuracy
                        } else {
                            4
                        }
                        mBinding.tvAvailable.text = mStringManager.showWithAccuracy(acurrency, spotDetail.available)
                    }
                } else {
                    mBinding.tvAvailable.text = "0"
                }
            } ?: run {
                mBinding.tvAvailable.text = "0"
            }
        } else {
            mBinding.tvAvailable.text = "--"
            mBinding.btnSubmit.visibility = View.GONE
            mBinding.btnLogin.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the form from a share of the available balance: sells get an amount of the base coin,
     * limit buys the amount that share buys at the entered price, market buys a total. A zero
     * share or an empty balance clears the fields; an empty limit price fills nothing.
     */
    fun onPercentChanged(progress: Int) {
        val available = mBinding.tvAvailable.text.toString()
        // Works from the balance text on screen, so its rounding is the base. Example: 1000
        // available at 25% gives share 250; a limit buy at price 50 fills amount 5, a market buy
        // fills total 250, and a sell fills amount 250 of the base coin.
        val share = NumberUtils.multiplyStrings(available, (progress / 100.0).toString())
        // Clearing the total here also makes its watcher set the seek bar back to 0.
        if (progress == 0 || !NumberUtils.isGreaterThanStrings(available, "0")) {
            mBinding.firstCurrencyEditText.setText("")
            mBinding.thirdCurrencyEditText.setText("")
        } else if (lastTradeType == MakeOrderDir.Sell) {
            mBinding.firstCurrencyEditText.setText(mStringManager.showWithAccuracy(currentInstrument?.volumeAccuracy, share))
        } else if (priceType == PriceType.PriceType_limit) {
            // Without a limit price the amount cannot be derived, so the form is left as it is.
            if (mBinding.secondCurrencyEditText.value.isBlank()) return
            val amount = NumberUtils.divideStrings(share, mBinding.secondCurrencyEditText.value)
            mBinding.firstCurrencyEditText.setText(mStringManager.showWithAccuracy(currentInstrument?.volumeAccuracy, amount))
        } else {
            mBinding.thirdCurrencyEditText.setText(mStringManager.showWithAccuracy(mBinding.thirdCurrencyEditText.accuracy, share))
        }
    }

    /**
     * Emptying the total also fires its watcher; the final setProgress(0f) resets the bar in any
     * case.
     */
    fun clearInputs() {
        mBinding.secondCurrencyEditText.setText("")
        mBinding.firstCurrencyEditText.setText("")
        mBinding.thirdCurrencyEditText.setText("")
        mBinding.seekBar.setProgress(0f)
    }

    /**
     * 根据目标 View 在屏幕中的位置决定引导提示显示在其上方还是下方
     */
    fun positionHighlightInfo(
        view: View,
        bottomMargin: Float,
        viewRectInfo: RectF,
        marginInfo: HHighLight.MarginInfo
    ) {
        // Uses the same centre test as resolveTipLayout, so the tip's side matches the layout
        // chosen there.
        val screenHeight = activity?.windowManager?.defaultDisplay?.height ?: 0

        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        val viewTop = viewLocation[1]

        // Lower half: the tip sits above, with bottomMargin = target height + the given
        // bottomMargin + 8 dp. Upper half: topMargin = target bottom + 8 dp. Example: a target
        // spanning 100 to 160 px in the upper half gets topMargin 160 px plus 8 dp.
        if (view.height / 2 + viewTop >= screenHeight / 2) {
            marginInfo.bottomMargin = viewRectInfo.height() + bottomMargin + CommonUtilsOfSystem.dp2px(requireContext(), 8.0f)
        } else {
            marginInfo.topMargin = viewRectInfo.bottom + CommonUtilsOfSystem.dp2px(requireContext(), 8.0f)
        }
    }

    fun showHighlight() {
        // Marks the attempt and drops the handler first, so the pending fallback, poll and retry
        // posts are cancelled and cannot build a second guide.
        hasTriedHighlight = true
        handler?.removeCallbacksAndMessages(null)
        handler = null

        // 重新展开
        mBinding.appBarLayout.setExpanded(true, true)
        // The mask covers the whole window decor view, and with autoRemove(false) and enableNext
        // the guide stays up while its steps advance.
        val light = HHighLight(requireActivity())
        light.anchor(requireActivity().window.decorView)
        light.maskColor(requireContext().resources.getColor(R.color.tutorialMask, null))
        light.autoRemove(false)
        light.enableNext()
        // Targets are added in the layout callback, when their positions can be measured, then
        // shown: step one on the indicator view, step two on the more action.
        light.setOnLayoutCallback {
            val target = mBinding.indicatorView
            light.addHighLight(target, resolveTipLayout(0, target)) { _, bottomMargin, rectF, marginInfo ->
                positionHighlightInfo(target, bottomMargin, rectF, marginInfo)
            }
            // The last step, on the more action, takes the second tip layouts, below it.
            light.addHighLight(mBinding.moreAction, resolveTipLayout(1, mBinding.moreAction),
                OnBottomPosCallback(CommonUtilsOfSystem.dpToPx(requireContext(), 8f)))
            light.show()
        }
        // step counts next callbacks: the first call makes it 1 and shows 1/2, and the call that
        // makes it 2 is the last, getting the closing title and button text.
        var step = 0
        // Each tip shows its words and step; its button goes on, and on the last step removes the guide.
        light.setOnNextCallback { tip ->
            mBinding.appBarLayout.setExpanded(true, true)
            val last = ++step == 2
            tip.findViewById<TextView>(R.id.g_tvTitle)?.text =
                mStringManager.getOnlineString(context, if (last) R.string.string_7f130423 else R.string.string_7f130431)
            tip.findViewById<TextView>(R.id.g_tvTotal)?.text = mStringManager.getOnlineString(context, R.string.string_7f13042e) + "  $step/2"
            val next = tip.findViewById<TextView>(R.id.g_tvNext)
            next?.text = mStringManager.getOnlineString(context, if (last) R.string.string_7f130422 else R.string.string_7f130426)
            // Earlier steps advance the guide with next(); the last step's button gets
            // ViewClickDispatcher instead.
            next?.setOnClickListener(if (last) ViewClickDispatcher(light, 23) else View.OnClickListener { light.highLightView.next() })
        }
        // Clearing isFirstGuide also stops showTipView in this instance.
        light.setOnRemoveCallback {
            isFirstGuide = false
            // The guide has been dismissed, so it is not shown again
            MMKVUtil.getInstance().put(false, SpotGuideViewShow)
        }
        // Stored last; from here on every highLight == null check fails.
        highLight = light
    }

    /**
     * Limit mode shows the editable price row; market mode shows the market-price row in its
     * place.
     */
    fun updatePriceVisibility() {
        if (priceType == PriceType.PriceType_limit) {
            mBinding.marketPriceLayout.visibility = View.GONE
            mBinding.priceLayout.visibility = View.VISIBLE
        } else {
            mBinding.marketPriceLayout.visibility = View.VISIBLE
            mBinding.priceLayout.visibility = View.GONE
        }
    }

    /**
     * Entry point of the guide. After one attempt it returns at once unless no guide was built and
     * the stored flag is still set; it also returns when hidden or logged out. Then two routes
     * race: a post after guideDelayMillis that shows the guide without layout checks, and a layout
     * check that either waits for the announcement bar or polls through scheduleHighlight.
     * Whichever reaches showHighlight first drops the handler and cancels the other.
     */
    fun showTipView() {
        // 已尝试过高亮时，仅在高亮未创建且引导仍需显示的情况下继续
        if (hasTriedHighlight && !(highLight == null && MMKVUtil.getInstance().getBoolean(SpotGuideViewShow))) {
            LogUtil.d(
                "SpotTradeFragment",
                "showTipView skipped: hasTriedShowHighlight=$hasTriedHighlight, mHightLight=${highLight != null}, SpotGuideViewShow=${MMKVUtil.getInstance().getBoolean(SpotGuideViewShow)}"
            )
            return
        }

        LogUtil.d("SpotTradeFragment", "showTipView called: isFirst=true, isVisible=${isVisible}, isLogin=${userAccountDataStore.userManager.isLoggedIn}, isShowGuideView=$isFirstGuide, SpotGuideViewShow=${MMKVUtil.getInstance().getBoolean(SpotGuideViewShow)}, mHightLight=${highLight != null}, hasTriedShowHighlight=$hasTriedHighlight")
        if (!isVisible || !userAccountDataStore.userManager.isLoggedIn) {
            return
        }
        // Requires both the in-memory isFirstGuide and the stored flag.
        val shouldShowGuide = isFirstGuide && MMKVUtil.getInstance().getBoolean(SpotGuideViewShow)
        LogUtil.d("SpotTradeFragment", "shouldShowGuide=$shouldShowGuide, indicatorView.width=${mBinding.indicatorView.width}, pricePercent.text=${mBinding.pricePercent.text}")
        if (shouldShowGuide) {
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            handler?.removeCallbacksAndMessages(null)
            // Fallback: shows the guide after 5 seconds if nothing else has.
            handler?.postDelayed({
                if (highLight == null && !hasTriedHighlight) {
                    showHighlight()
                }
            }, guideDelayMillis)
        }

        // 第一个引导需要 indicatorView 宽度和涨跌幅文本
        val canShowHighlight = highLight == null &&
                mBinding.indicatorView.width > 100f &&
                (mBinding.pricePercent.text.isNotEmpty() && isFirstGuide)

        LogUtil.d("SpotTradeFragment", "canShowHighlight=$canShowHighlight (mHightLight=${highLight == null}, indicatorView.width=${mBinding.indicatorView.width}, pricePercent.text.isNotEmpty=${mBinding.pricePercent.text.isNotEmpty()}, isFirst=true, isShowGuideView=$isFirstGuide)")
        // With layout ready (indicator wider than 100 px, price change text set) it goes through
        // the announcement-bar wait; otherwise it polls every 500 ms, but only while the guide is
        // still wanted.
        if (canShowHighlight) {
            waitForAnnouncementBarAndShowHighlight()
        } else if (shouldShowGuide) {
            LogUtil.d("SpotTradeFragment", "Conditions not met, scheduling delayed check. indicatorView.width=${mBinding.indicatorView.width}, pricePercent.text=${mBinding.pricePercent.text}")
            scheduleHighlight(0)
        }

        // Runs for every call that got past the visibility and login checks, whether or not a
        // guide was started.
        tipCallback?.invoke()
    }

    /**
     * 公告栏可见但尚未完成布局时，等待布局完成后再显示高亮引导
     */
    private fun waitForAnnouncementBarAndShowHighlight() {
        val activity = requireActivity()
        // Shows at once unless the host is MainActivity with a visible announcement bar not yet
        // laid out; a missing, hidden or ready bar needs no wait.
        if (activity is MainActivity) {
            val announcementBar = activity.findViewById<View>(R.id.announcementBar)
            if (announcementBar == null) {
                showHighlight()
            } else {
                val visibility = announcementBar.visibility
                if (visibility == View.VISIBLE) {
                    if (isAnnouncementBarReady()) {
                        showHighlight()
                    } else {
                        LogUtil.d(
                            "SpotTradeFragment",
                            "AnnouncementBar is visible but not laid out yet (height=${announcementBar.height}, measuredHeight=${announcementBar.measuredHeight}), waiting for layout"
                        )
                        // Waits for a global layout pass in which the bar becomes ready.
                        val viewTreeObserver = announcementBar.viewTreeObserver
                        if (viewTreeObserver.isAlive) {
                            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // usable is false once a guide was tried or the fragment lost
                                    // its host or view; such a pass, or one with the bar ready,
                                    // removes the listener, and only a usable pass shows the
                                    // guide.
                                    val usable = !hasTriedHighlight && isAdded && view != null
                                    if (!usable || isAnnouncementBarReady()) {
                                        // The observer is fetched again from the view because the
                                        // one captured earlier may no longer be alive.
                                        if (announcementBar.viewTreeObserver.isAlive) {
                                            announcementBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        }
                                        if (usable) showHighlight()
                                    }
                                }
                            })
                        } else {
                            // A dead observer cannot report layout, so the guide is shown without
                            // waiting.
                            showHighlight()
                        }
                    }
                } else {
                    LogUtil.d("SpotTradeFragment", "AnnouncementBar is currently hidden (visibility=$visibility), showing highlight immediately")
                    showHighlight()
                }
            }
        } else {
            showHighlight()
        }
    }

    /**
     * Writes the price change as a percent, coloured up when NumberUtils.isPositive holds and down
     * otherwise, feeds the order book, and updates the chart's last price only when the chart is
     * shown. A null entry blanks the change text, which keeps the guide's layout check from
     * passing.
     */
    fun updateMarketData(marketData: MarketData?) {
        if (marketData != null) {
            mBinding.pricePercent.text = mStringManager.formatPercent(marketData.priceChange)
            if (NumberUtils.isPositive(marketData.priceChange)) {
                mBinding.pricePercent.setTextColor(colorManager.getColorUp())
            } else {
                mBinding.pricePercent.setTextColor(colorManager.getColorDown())
            }

            mBinding.orderBookColumnView.updateMarketData(marketData)
            if (mBinding.tradeChartView.visibility == View.VISIBLE) {
                val lastPrice = marketData.last_price
                mBinding.tradeChartView.setLastPrice(lastPrice)
            }
        } else {
            mBinding.pricePercent.text = ""
        }
    }
}
