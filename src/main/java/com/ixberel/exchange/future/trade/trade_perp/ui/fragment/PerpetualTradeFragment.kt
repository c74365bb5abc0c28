/*
 * Runs the perpetual-futures trading screen: the selected instrument's header and price change, an
 * order book, a chart, a place-order panel that is swapped between a single and a bilateral child
 * fragment, and a pager of positions and open orders. Every way of choosing an instrument ends in
 * initInstrumentInfo. These are the selector callback, the shared liveInstrument, the cached key
 * and the instrument-list query. It subscribes to market data, re-targets the child pages and
 * starts the filtered market stream that feeds updateMarketData. onResume builds the Rx
 * subscriptions and LiveData observers and onPause disposes them; onPause also clears
 * lastInstrumentKey so the next resume initializes the instrument again. A main-looper handler
 * drives the first-time guide through delayed posts and bounded retries until the highlight can be
 * built.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.baseConfig.gone
import com.ixberel.exchange.baseConfig.singleClick
import com.ixberel.exchange.baseConfig.visible
import com.ixberel.exchange.baseui.skeleton.SkeletonView
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.future.common.market.data.entity.FundingRateRsp
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarBEntityRsp
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.databinding.FragmentTradePerpetualBinding
import com.ixberel.exchange.future.chart.ui.manager.ChartSubscriptionManager
import com.ixberel.exchange.future.common.InstrumentChangeListener
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarBEntityReq
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.OnlyInstrumentName
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.trade.TradeTypeAware
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpSkeletonViewModel
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel
import com.ixberel.exchange.highlight.HHighLight
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PerpetualSlippageReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.sensors.App_TabView
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.GUIDE_CONFIG
import com.ixberel.exchange.utils.DataSaveUtils.IS_FIRST_LAUNCH
import com.ixberel.exchange.utils.DataSaveUtils.KEY_CACHE_PERPS
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TotalEquityGuideBottomDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.centetWindowPop.EquityDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** Perpetual trading page */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class PerpetualTradeFragment : Hilt_PerpetualTradeFragment(), OrderBookProxy, PlaceOrderCallback,
    TradeTypeAware<Int> {

    /**
     * Shared by every instance of this fragment. onResume takes its instrument and direction,
     * initInstrumentInfo swaps in the new instrument only when a value already exists, and
     * onDestroy clears it.
     */
    companion object {
        var liveInstrument: LiveDataInstrument? = null
    }

    /** Active order fragment (single or bilateral) */
    var activeOrderFragment: BasePlaceOrderFragment? = null
    /**
     * Per-second ticker started by handleCountDown for an instrument that has not opened yet;
     * disposed when the instrument opens, when a new countdown starts, and in onPause.
     */
    var countdownSubscriber: Disposable? = null

    /**
     * Used for tickers, funding rate, the instrument list and the per-instrument market
     * subscribe/unsubscribe pairs.
     */
    @Inject
    lateinit var mMarketDataStore: MarketDataStore

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository

    /**
     * Supplies localized strings looked up by resource id, and the percent and separator
     * formatting used in the header and equity bar.
     */
    @Inject
    lateinit var mStringManager: StringsManager

    /** Current selected futures instrument */
    var mInstrument: Instrument? = null

    /**
     * 0 when the live direction is Buy and 1 otherwise, matching onTradeTypeChange. It comes from
     * the "tradeType" argument and is pushed to the active order panel.
     */
    private var tradeType: Int = 0

    /**
     * Last ticker applied by updateMarketData; it is mirrored into the active order panel.
     */
    var marketData: MarketData? = null
    /**
     * Market stream filtered to the current instrument; replaced on every successful
     * initInstrumentInfo.
     */
    var instrumentSubscription: Disposable? = null

    @JvmField var currentStep: Int = 0
    /**
     * Set when the highlight is built; showTipView, retryShowGuide and the guide post in onResume
     * all check it.
     */
    var highlightTried = false
    /**
     * Disposed in onPause together with the countdown.
     */
    var resumeSubscriber: Disposable? = null

    /**
     * Non-null once showTipView has built the guide highlight; the null checks keep a second one
     * from being built.
     */
    var highlight: HHighLight? = null
    /**
     * Created lazily on the main looper for guide posts. onPause and onDestroyView clear and null
     * it, so a postDelayed through the null handler is silently skipped until onResume or
     * showTipView creates a new one.
     */
    var handler: Handler? = null

    private var _binding: FragmentTradePerpetualBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView. Asynchronous callbacks therefore
     * test _binding, not this getter.
     */
    val binding get() = _binding!!

    /**
     * Key of the last instrument that initInstrumentInfo finished. A non-forced call with the same
     * key returns early. onPause, onInstrumentSelected and the end of a countdown null it to force
     * a rerun.
     */
    var lastInstrumentKey: String? = null
    /**
     * Re-entrancy guard. Anything that calls initInstrumentInfo while it is running returns at
     * once; the finally block resets the guard even if a step throws.
     */
    var isUpdatingInstrument = false
    /**
     * Name whose promotion banners were last requested, so that repeated resumes or inits of the
     * same instrument do not reload them.
     */
    private var instrumentName: String? = null
    /**
     * Time of the last onResume that ran, compared with resumeThrottleMs; 0 means no resume yet.
     */
    private var lastResumeTime: Long = 0L

    /**
     * Flag value that updateTotalEquity compares with exactly 17. Any other combination, including
     * one with an extra bit set, hides the equity bar.
     */
    var assetState = 0

    @Inject
    lateinit var chartSubscriptionManager: ChartSubscriptionManager

    /**
     * Screen y of the select anchor, sent with the coin-selector event so the selector knows where
     * to appear.
     */
    private var selectCoinOffsetY = 0

    /** Last order book height in px applied to its row count; 0 until first measured. */
    var orderBookHeight = 0

    /**
     * Invoked by scheduleHighlightCheck when its retries run out and no highlight exists.
     */
    var mHighlightFallback: (() -> Unit)? = null

    /**
     * Status stream that refreshes open orders and tab counts. It is disposed and rebuilt on each
     * initFundingRateStream and disposed in onPause.
     */
    private var priceSubscription: Disposable? = null
    /**
     * User perpetual-config stream driving refreshUserConfig; rebuilt in onResume, disposed in
     * onPause.
     */
    private var ratesSubscription: Disposable? = null
    /**
     * Position subscription for the chart on the current instrument; rebuilt together with
     * priceSubscription.
     */
    private var chartSubscription: Disposable? = null

    /** Amount unit (Amount or USD Value); default Amount */
    private var amountUnit: TradeUnit = TradeUnit.Amount

    private val defaultTradeMode = 1

    /** Layout listener reference, used for removal in onDestroyView */
    private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            binding.orderBookView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            val availableHeight = binding.root.measuredHeight - binding.indicator.height
            LogUtil.e("layout_top", "availableHeight-$availableHeight")
        }
    }

    /**
     * Both guide conditions in showTipView require this to be true.
     */
    var isFirstGuide = true

    /** Current selected margin mode */
    var marginMode = MarginModeType.Cross

    // Highlight delay time
    private val highlightDelayMs: Long = 5_000L

    /** Skeleton screen ViewModel */
    private val mPerpSkeletonViewModel by viewModels<PerpSkeletonViewModel>()

    /**
     * Bound to the layout in onCreateView. Its trade stream is started and stopped only on large
     * screens.
     */
    val marketTradeViewModel by viewModels<MarketTradeViewModel>()

    private val perpHistoryViewModel by viewModels<PerpHistoryViewModel>()

    /** Whether this Fragment instance is resumed for the first time */
    private var initialLaunch: Boolean = true

    /**
     * Example: a resume at t=1000 ms followed by one at t=1300 ms gives a 300 ms gap below 500, so
     * the second resume skips the heavy setup.
     */
    private val resumeThrottleMs: Long = 500L

    /**
     * Reused buffer for getLocationOnScreen in showSelectCoin, so a tap does not allocate a new
     * array.
     */
    private val locationOnScreen = IntArray(2)

    /** Current selected order type: Single / Bilateral */
    var placeOrderType: PlaceOrderType = PlaceOrderType.Single
        /**
         * Written only at the end of switchPlaceOrderType, after the panel swap.
         */
        private set

    /** Asset change Observer */
    private val assetObserver by lazy {
        // Registered with observeForever in onResume and removed in onPause. It also sets the asset bit of assetState and
        // follows the account's position mode with the one-way/hedge panel.
        @Suppress("UNCHECKED_CAST")
        (PerpTradeLiveDataObserver(this, 1) as Observer<PerpAsset?>)
    }

    /**
     * Any change to the user info re-runs refreshLoginState.
     */
    private val userInfoObserver by lazy {
        Observer<Any?> { refreshLoginState() }
    }

    /**
     * Lazy, so onResume always removes and re-adds the observer on the same derived LiveData.
     * distinctUntilChanged drops consecutive equal values.
     */
    private val distinctUserInfo by lazy {
        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.distinctUntilChanged()
    }

    /** Single position order panel */
    val singleOrderFragment: BasePlaceOrderFragment by lazy {
        PerpPlaceOrderSingleFragment()
    }

    /** Bilateral position order panel */
    val bilateralOrderFragment: BasePlaceOrderFragment by lazy {
        PerpPlaceOrderBilateralFragment()
    }

    // position count and pending order count
    val tabCounts by lazy { arrayListOf(0, 0) } // both pages' entries before a page is selected
    private val tabCountList get() = tabCounts // updateTabCount fills the counts updateHandleLayout reads

    val positionFragment = PerpPositionFragment()
    val openOrderFragment = PerpOpenOrderFragment()

    /**
     * The order fixes pager positions: 0 is positions and 1 is open orders. updateTabCount,
     * updateHandleLayout and refreshLoginState rely on those indices.
     */
    val pagerFragments by lazy { arrayListOf<MyBaseFragment>(positionFragment, openOrderFragment) }

    /** Positions / open orders page switching */
    val onPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
                updateHandleLayout(position)
                updateTabCount()
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)
            }
        }
    }

    /**
     * Needs a context on first access, which happens in onViewCreated.
     */
    val navigator by lazy {
        CommonNavigator(requireContext())
    }

    /** Page titles in pagerFragments order, as the navigator shows them. */
    val tabTitles = lazy { arrayListOf(getString(R.string.trade_positions), getString(R.string.trade_open_orders)) }

    /**
     * Read through a getter each time, so it always reflects the data store's current perpetual
     * asset LiveData.
     */
    private val perpAssets get() = userAccountDataStore.userManager.getAssetDataStore().perpetual

    /**
     * Stores the ticker for this fragment and the active panel first. It draws the header, chart
     * and order book only when the current instrument has opened. Example: priceChange -0.012 is
     * formatted as a percent in the down color, and 0.0 counts as up. The chart gets the last
     * price only while it is visible, and a null ticker blanks the percent text.
     */
    fun updateMarketData(data: MarketData?) {
        marketData = data
        activeOrderFragment?.marketData = data
        val instrument = mInstrument
        if (instrument != null && instrument.isOpened) {
            if (data != null) {
                binding.leverageTextView.text = mStringManager.formatPercent(data.priceChange)
                if (data.priceChange < 0.0) {
                    binding.leverageTextView.setTextColor(colorManager.getColorDown())
                } else {
                    binding.leverageTextView.setTextColor(colorManager.getColorUp())
                }
                if (binding.chartView.visibility == View.VISIBLE) {
                    binding.chartView.setLastPrice(data.last_price)
                }
            } else {
                binding.leverageTextView.text = ""
            }
            binding.orderBookView.updateMarketData(data)
        }
    }

    /**
     * The counter is incremented before the test, so counts 1 to 3 each post showTipView after 1 s
     * and the 4th call stops. It also stops as soon as the view is hidden or gone, a highlight
     * exists, or one was already tried.
     */
    private fun retryShowGuide(retryCount: Ref.IntRef) {
        if (++retryCount.element <= 3 && isVisible && viewCreated && highlight == null && !highlightTried) {
            handler?.postDelayed({ showTipView() }, 1000L)
        }
    }

    /**
     * Posts a 500 ms check each time it is called. The check calls showTipView once the divider is
     * wider than 100 px and the percent text is non-empty, and otherwise it recurses. The counter
     * is pre-incremented, so calls 1 to 10 post checks and the 11th gives up after about 5000 ms,
     * running the fallback if no highlight was built. It reads _binding because the view may be
     * gone; once the handler is nulled, further posts are dropped.
     */
    fun scheduleHighlightCheck(retryCount: Ref.IntRef) {
        if (++retryCount.element > 10) {
            if (highlight == null) {
                mHighlightFallback?.invoke()
                LogUtil.de(
                    "PerpetualTradeFragment",
                    "Highlight conditions not met after ${10 * 500L}ms, restoring tab clicks"
                )
            }
            return
        }
        handler?.postDelayed({
            val current = _binding
            if (current != null && current.dividerView.width > 100 && current.leverageTextView.text.isNotEmpty()) {
                showTipView()
            } else {
                scheduleHighlightCheck(retryCount)
            }
        }, 500L)
    }

    /**
     * Disposes and rebuilds both subscriptions, so repeated calls from onResume and
     * onInstrumentSelected never stack duplicates. throttleFirst passes the first status event in
     * each second, and debounce then waits for a full second without events. A burst of updates
     * therefore produces one refresh of open orders and tab counts, on the main thread.
     */
    private fun initFundingRateStream() {
        priceSubscription?.dispose()
        priceSubscription = userAccountDataStore.userManager.statusSubject
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .debounce(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    updateOpenOrders()
                    updateTabCount()
                }
            )
        // Position subscription for the chart, rebuilt for whatever mInstrument is at this moment.
        chartSubscription?.dispose()
        chartSubscription = chartSubscriptionManager.subscribePositions(this, mInstrument, null) { }
    }

    /**
     * Ignores null. Clearing the key and the banner name makes the forced init below treat the
     * pick as new even when it is the instrument already shown.
     */
    fun onInstrumentSelected(instrument: Instrument?) {
        if (instrument != null) {
            lastInstrumentKey = null
            instrumentName = null
            initInstrumentInfo(instrument, true)
            loadPromotionBanners(instrument.instrument_name)
            instrumentName = instrument.instrument_name
            initFundingRateStream()
        }
    }

    /**
     * Does nothing when the target is already active, so repeated refreshes do not commit
     * redundant transactions. commit() only schedules the replace, which means the new panel is
     * not attached yet when the caller feeds it.
     */
    private fun replaceOrderFragment(target: BasePlaceOrderFragment) {
        if (activeOrderFragment != target) {
            val transaction = childFragmentManager.beginTransaction()
            activeOrderFragment = target
            target.tradeUnit = amountUnit
            activeOrderFragment?.let { transaction.replace(2131364530, it, null) }
            transaction.commit()
        }
    }

    /**
     * Whether or not a swap happened, it feeds the active panel again with the book proxy, the
     * unit, the instrument with its trade type (only when an instrument exists), and a user entity
     * built from the current perpetual assets. A missing bonus flag becomes false and a missing
     * expiry becomes 0. placeOrderType is set last.
     */
    private fun switchPlaceOrderType(type: PlaceOrderType) {
        when (type) {
            PlaceOrderType.Single -> replaceOrderFragment(singleOrderFragment)
            PlaceOrderType.Bilateral -> replaceOrderFragment(bilateralOrderFragment)
            else -> Unit
        }
        activeOrderFragment?.let { fragment ->
            fragment.setOrderBookProxy(this)
            fragment.tradeUnit = amountUnit
            mInstrument?.let {
                fragment.onInstrumentChanged(it)
                fragment.tradeType = tradeType
            }
            val entity = PlaceOrderUserEntity(userAccountDataStore.userManager.isLoggedIn)
            entity.availableValue = perpAssets.value?.available_funds.toString()
            entity.bonus = perpAssets.value?.bonus_max
            entity.isAdvancedBonus = perpAssets.value?.isAdvancedBonus ?: false
            entity.bonusExpiredTime = perpAssets.value?.bonusExpiredTime ?: 0L
            fragment.onUserEntityChanged(entity)
        }
        placeOrderType = type
    }

    /**
     * Logs and swallows any exception from the swap or the feeding. If it throws before its last
     * line, placeOrderType keeps its previous value.
     */
    fun switchPlaceOrderTypeSafely(type: PlaceOrderType) {
        try {
            switchPlaceOrderType(type)
        } catch (e: Exception) {
            LogUtil.logError("switchPlaceOrderTypeSafely error", e)
        }
    }

    /**
     * Takes the relative start drawable and falls back to the left one. mutate() keeps the tint
     * from reaching other views that share the same drawable state. The other three relative
     * drawables are set back unchanged.
     */
    private fun tintEquityIcon(color: Int) {
        val tvEquity = binding.tvEquity
        val drawables = tvEquity.compoundDrawablesRelative
        val drawable = drawables[0] ?: tvEquity.compoundDrawables[0]
        drawable?.mutate()?.let {
            DrawableCompat.setTint(it, color)
            tvEquity.setCompoundDrawablesRelativeWithIntrinsicBounds(it, drawables[1], drawables[2], drawables[3])
        }
    }

    /**
     * Restricts the perpetual open orders to the current instrument by name. With no perpetual
     * bean the order book receives null.
     */
    fun updateOpenOrders() {
        val bean = userAccountDataStore.userManager.mUserOrders["perpetual"]
        val list = bean?.getOpenOrder()?.filter { it.instrument_name == mInstrument?.instrument_name }
        binding.orderBookView.setOpenOrderList(list)
    }

    /**
     * Registers this screen's event routes. Position-list data events from the position page go to
     * action handler 6.
     */
    override fun onViewEvents() {
        onViewEvents(mPerpSkeletonViewModel)
        observeEventWithCallback(PerpPositionFragment::class.java) { }
        observeEvent(PerpetualTradeFragment::class.java, CommonNewDialogEvent::class.java)
        observeEvent(PerpetualTradeFragment::class.java, CouponFeeDialogEvent::class.java)
        observeEvent(PerpetualTradeFragment::class.java, TradeSelectCoinEvent::class.java)
        observeEvent(PerpetualTradeFragment::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        handleEvent<PositionListDataEvent>(PerpPositionFragment::class.java) {
            PerpetualTradeActionHandler(this, 6)(it) // tab counts, close-all state, count label and equity
        }
    }

    /**
     * Only large screens show the market trades panel, so only they start its stream.
     */
    override fun onFragmentResumed() {
        if (XWindowManager.isLargeScreen(context)) {
            marketTradeViewModel.observeMarketTrades(this)
        }
    }

    /**
     * Mirrors onFragmentResumed: disposes the trade listener and drops the market subscription of
     * the instrument that stream used.
     */
    override fun onFragmentPaused() {
        if (XWindowManager.isLargeScreen(context)) {
            marketTradeViewModel.run {
                listenDisposable?.dispose()
                instrument.get()?.let { marketDataStore.unsubscribe(it.instrId) }
            }
        }
    }

    /**
     * Adds up maintenance_margin over open positions, skipping size 0 and treating a null margin
     * as "0". Each step goes through NumberUtils string addition. Example: sizes 1, 0, 2 with
     * margins "10.5", "99", "4.5" give 15.0. With no perpetual bean the result is 0.0.
     */
    private fun getUsedMargin(): Double {
        val bean = userAccountDataStore.userManager.mUserOrders["perpetual"]
        var used = 0.0
        bean?.getPosition()?.let { positions ->
            used = 0.0
            for (entity in positions) {
                if (entity.size == 0.0) {
                    continue
                }
                val margin = entity.maintenance_margin ?: "0"
                used = NumberUtils.addDoubleToString(used, margin).toDouble()
            }
        }
        return used
    }

    /**
     * Recounts only while the checkbox is checked, and counts only items of the current
     * instrument. tabCounts is cleared and refilled in one main-thread call, so it holds exactly
     * [positions, open orders] afterwards. Example: 3 positions on page 0 gives "label(3)".
     * Unchecked, the label loses its count and tabCounts keeps its old values.
     */
    fun updateTabCount() {
        if (binding.perpCheckBox.isChecked) {
            tabCountList.clear()
            val bean = userAccountDataStore.userManager.mUserOrders["perpetual"]
            val openCount = bean?.getOpenOrder()?.filter { rsp ->
                if (binding.perpCheckBox.isChecked) {
                    rsp.instrument_name == mInstrument?.instrument_name
                } else {
                    true
                }
            }?.size ?: 0
            val positionCount = bean?.getPosition()?.filter { entity ->
                if (binding.perpCheckBox.isChecked) {
                    entity.instrument_name == mInstrument?.instrument_name
                } else {
                    true
                }
            }?.size ?: 0
            // The position count must be added first, because index 0 belongs to the positions
            // page.
            tabCountList.add(positionCount)
            tabCountList.add(openCount)
            if (binding.pager.currentItem == 0) {
                binding.perpCheckBox.text =
                    mStringManager.getOnlineString(context, 2131954736) + "(" + tabCountList[0] + ")"
            } else if (binding.pager.currentItem == 1) {
                binding.perpCheckBox.text =
                    mStringManager.getOnlineString(context, 2131954736) + "(" + tabCountList[1] + ")"
            }
        } else {
            binding.perpCheckBox.text = mStringManager.getOnlineString(context, 2131954736)
        }
    }

    /**
     * Only stores the value; the active panel gets it on the next switchPlaceOrderType or
     * onResume.
     */
    fun updateTradeType(type: Int) {
        tradeType = type
    }

    /**
     * Reads the per-instrument config. Dual-side isolated mode shows both leverages colored
     * long/short; example: long 10 and short 20 give "10X  20X", with spans 0..3 and 5..8.
     * lastIndexOf puts the short span on the second copy even for "5X  5X". Other dual-side modes
     * show only the long leverage. Without a config the panel falls back to Bilateral.
     */
    private fun refreshUserConfig() {
        val config = userAccountDataStore.userManager.mUserPerpetualHM[mInstrument?.instrument_name]
        if (config != null) {
            if (config.dual_side_position) {
                if (config.margin_type.equals("isolate", true)) {
                    val longText = "${config.long_leverage}X"
                    val shortText = "${config.short_leverage}X"
                    val text = "$longText  $shortText"
                    val builder = SpannableStringBuilder(text)
                    val longStart = text.indexOf(longText)
                    val shortStart = text.lastIndexOf(shortText)
                    builder.setSpan(
                        ForegroundColorSpan(colorManager.getColorLong()), longStart, longText.length + longStart, 18
                    )
                    builder.setSpan(
                        ForegroundColorSpan(colorManager.getColorShort()), shortStart, shortText.length + shortStart, 18
                    )
                    binding.tvLeverage.text = builder
                } else {
                    binding.tvLeverage.text = "${config.long_leverage}X"
                }
            } else {
                binding.tvLeverage.text = "${config.leverage}X"
            }
            if (marginMode != MarginModeType.fromValue(config.margin_type)) {
                activeOrderFragment?.onMarginModeChanged(MarginModeType.fromValue(config.margin_type))
            }
            marginMode = MarginModeType.fromValue(config.margin_type)
            // Only ordinals 0 to 2 have labels; any other ordinal throws.
            binding.tvMarginMode.text = when (marginMode.ordinal) {
                0 -> mStringManager.getOnlineString(context, 2131954714)
                1 -> mStringManager.getOnlineString(context, 2131954715)
                2 -> mStringManager.getOnlineString(context, 2131954716)
                else -> throw NoWhenBranchMatchedException()
            }
            // UserManager.isOneWayPosition decides the panel: true selects Bilateral, false
            // selects Single.
            if (UserManager.isOneWayPosition(perpAssets.value)) {
                switchPlaceOrderTypeSafely(PlaceOrderType.Bilateral)
            } else {
                switchPlaceOrderTypeSafely(PlaceOrderType.Single)
            }
            activeOrderFragment?.onMarginModeChanged(marginMode)
        } else {
            switchPlaceOrderTypeSafely(PlaceOrderType.Bilateral)
        }
    }

    /**
     * Posts a style-Three dialog event addressed back to this class; the callback runs on confirm.
     */
    fun showCommonDialog(entity: DialogShowEntity, callback: () -> Unit) {
        val event = CommonNewDialogEvent(PerpetualTradeFragment::class.java, entity)
        event.style = CommonDialogNew.DialogShowStyle.Three
        event.onConfirm = callback
        event.targetClassName = PerpetualTradeFragment::class.java.name
        eventManager.postEvent(event)
    }

    /**
     * Panel callback. The book switches units now, and amountUnit is handed to the next panel that
     * gets swapped in.
     */
    override fun onTradeUnitChanged(type: TradeUnit) {
        amountUnit = type
        binding.orderBookView.setTradeUnit(type)
    }

    /**
     * Bound to this fragment's lifecycle. A response that arrives after the view is gone or after
     * the instrument changed returns at once.
     */
    fun getFundingRate(ins: Instrument) {
        mMarketDataStore.getFundingRate(OnlyInstrumentName(ins.instrumentKey))
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<FundingRateRsp>(exceptionManager) {
                override fun onSuccess(data: FundingRateRsp?) {
                    if (_binding == null || mInstrument?.instrumentKey != ins.instrumentKey) return
                }
            })
    }

    override fun onOrderResult(code: Int) {
    }

    /**
     * Order-book proxy used by the panels: returns the book's first values.
     */
    override fun getBookValues(): DoubleArray {
        return binding.orderBookView.getOrderBookFirst()
    }

    /** Tip layout for a guide step, depending on whether the target sits in the lower half of the screen */
    fun getGuideLayout(step: Int, view: View): Int {
        val display = activity?.windowManager?.defaultDisplay
        val height = display?.height ?: 0
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val top = location[1]
        return if (step == 0) {
            if (view.height / 2 + top >= height / 2) 2131558825 else 2131558824
        } else {
            if (view.height / 2 + top >= height / 2) 2131558827 else 2131558826
        }
    }

    /**
     * A null liveInstrument or any non-Buy direction gives 1.
     */
    override fun onTradeTypeChange(): Int {
        return if (liveInstrument?.direction == MakeOrderDir.Buy) 0 else 1
    }

    // The first commit's click handlers for these taps are empty, so they do nothing.
    fun onSettingsClick() { }

    // The first commit's click handlers for these taps are empty, so they do nothing.
    fun onPriceHintClick() { }

    /**
     * Builds the funding-rate page URL from the website base, the current language and the
     * instrument id. It tries to open it as an app link and otherwise starts the in-app web view
     * with an empty, visible title.
     */
    private fun openFundingRateDetail() {
        val url = AppBuildConfig.websiteUrl + "/" + LanguageUtils.getLanguage() +
                "/agreement/founding-rates?instrId=" + mInstrument?.instrId.toString() + "&type=2"
        val context: Context = requireActivity()
        if (!CommonUtilsOfSystem.openAppLink(context, url)) {
            val intent = Intent(context, WebViewAct::class.java)
            val bundle = Bundle()
            bundle.putString(WebViewAct.KEY_URL, url)
            bundle.putString(WebViewAct.KEY_TITLE, "")
            bundle.putBoolean(WebViewAct.KEY_SHOW_TITLE, true)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Shows the name and formatted creation time, then ticks every second starting at once, with
     * each tick delayed 500 ms. Example: opening 3.2 s away gives ticks at about 0.5, 1.5, 2.5 and
     * 3.5 s, and the fourth one fires. When it fires, it stops the ticker and clears
     * lastInstrumentKey so that the non-forced init runs again and takes the opened branch.
     */
    fun handleCountDown(instrument: Instrument) {
        binding.countdownLayout.dayView.text = instrument.showName
        binding.countdownLayout.labelView.text = DateUtil.formatDateTime(instrument.creation_timestamp)
        countdownSubscriber?.dispose()
        val flowable = Flowable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
            .delay(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        countdownSubscriber = flowable.subscribe {
            if (System.currentTimeMillis() >= instrument.creation_timestamp) {
                countdownSubscriber?.dispose()
                lastInstrumentKey = null
                initInstrumentInfo(instrument, false)
            }
        }
    }

    /**
     * Enables clear-all first, then disables it when the count for the shown page is 0. Positions
     * 2 to 4 hide the tab row.
     */
    fun updateHandleLayout(position: Int) {
        binding.clearAllOrders.isEnabled = true
        when (position) {
            0 -> {
                binding.tabLayout.visible()
                binding.perpCheckBox.visible()
                binding.clearAllOrders.visible()
                if (tabCounts[0] == 0) {
                    binding.clearAllOrders.isEnabled = false
                }
            }

            1 -> {
                binding.tabLayout.visible()
                binding.perpCheckBox.visible()
                binding.clearAllOrders.visible()
                if (tabCounts[1] == 0) {
                    binding.clearAllOrders.isEnabled = false
                }
            }

            2, 3, 4 -> binding.tabLayout.gone()
        }
    }

    fun initInstrumentInfo(instrument: Instrument, force: Boolean) {
        // A nested call made while this one runs is dropped rather than queued.
        if (isUpdatingInstrument) {
            return
        }
        val instrumentKey = instrument.instrumentKey
        // A non-forced call for the instrument already initialized does nothing. Forced calls
        // always rerun.
        if (!force && lastInstrumentKey == instrumentKey) {
            return
        }
        isUpdatingInstrument = true
        try {
            // On a forced switch, the old instrument stops its market subscription unless
            // instrIdSet still holds its id for another consumer.
            if (force) {
                mInstrument?.let { old ->
                    if (!UserAccountDataStore.instrIdSet.contains(old.instrId)) {
                        mMarketDataStore.unsubscribe(old.instrId)
                    }
                }
            }
            mInstrument = instrument
            val name = instrument.instrument_name
            if (name != null && instrumentName != name) {
                loadPromotionBanners(name)
                instrumentName = name
            }
            // Both queries use mInstrument, so it must be assigned before they run.
            querySlippage()
            queryMarketData()
            if (XWindowManager.isLargeScreen(context)) {
                mInstrument?.let {
                    MarketTradeViewModel.getMarketTradeHistory(marketTradeViewModel, it, viewLifecycleOwner)
                }
            }
            mMarketDataStore.subscribe(instrument.instrId)
            binding.tvInstrumentName.text = instrument.showName
            // copy() keeps the live direction and swaps only the instrument.
            liveInstrument = liveInstrument?.copy(instrument = instrument)
            binding.tvKlineTitle.text =
                instrument.showName + " " + mStringManager.getOnlineString(context, 2131954674)
            // The cached ticker sets the percent color and text before fresh data arrives; without
            // a cached ticker the text is blank and the color is left unchanged.
            val data = marketManager.perpetualManager.marketDataMap[instrument.marketDataKey]
            if (data != null) {
                if (data.priceChange < 0.0) {
                    binding.leverageTextView.setTextColor(colorManager.getColorDown())
                } else {
                    binding.leverageTextView.setTextColor(colorManager.getColorUp())
                }
            }
            if (marketManager.perpetualManager.marketDataMap[instrument.marketDataKey] != null) {
                binding.leverageTextView.text =
                    mStringManager.formatPercent(marketManager.perpetualManager.marketDataMap[instrument.marketDataKey]?.priceChange)
            } else {
                binding.leverageTextView.text = ""
            }
            binding.orderBookView.setInstrument(instrument)
            positionFragment.selectedInstrument = instrument
            // The position page always follows the new instrument.
            positionFragment.refreshPositionList()
            // An instrument picked in the open orders' filter stays in force, so its word and the list agree.
            openOrderFragment.selectedInstrument = userAccountDataStore.orders.filterState().instrumentLiveData.value ?: instrument
            // Only a resumed open-order page reloads here.
            if (openOrderFragment.isResumed) {
                openOrderFragment.refreshOrderList(openOrderFragment.userAccountDataStore.userManager.isLoggedIn)
            }
            instrumentSubscription?.dispose()
            // The filter reads mInstrument when each item arrives, so items follow the current
            // instrument; the lifecycle transformer ties the stream to this fragment.
            instrumentSubscription = marketManager.marketDataSubject
                .filter { it.instrument_name == mInstrument?.instrument_name }
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribeBy(onNext = { updateMarketData(it) })
            mInstrument?.let {
                binding.chartView.updateInstrument(it, true)
            }
            // An instrument that has not opened yet hides the opened block and counts down;
            // otherwise the funding rate is fetched and the opened block shown.
            if (System.currentTimeMillis() < instrument.creation_timestamp) {
                binding.llOpened.visibility = View.GONE
                binding.countdownLayout.rootLayout.visibility = View.VISIBLE
                handleCountDown(instrument)
            } else {
                getFundingRate(instrument)
                binding.llOpened.visibility = View.VISIBLE
                binding.countdownLayout.rootLayout.visibility = View.GONE
            }
            // Persists the key that onResume reads back when no live instrument exists.
            MMKVUtil.getInstance().put(instrument.instrumentKey, KEY_CACHE_PERPS)
            updateOpenOrders()
            updateTabCount()
            refreshLoginState()
            // Written only after every step succeeded, so a throw leaves the key unset and the
            // next call retries.
            lastInstrumentKey = instrumentKey
        } finally {
            isUpdatingInstrument = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds both view models so the layout can observe the skeleton and trade state.
        _binding = FragmentTradePerpetualBinding.inflate(inflater, container, false)
        binding.setSkeletonViewModel(mPerpSkeletonViewModel)
        binding.setMarketTradeViewModel(marketTradeViewModel)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared static so a later instance does not start from this instance's
        // instrument.
        liveInstrument = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener and the page callback need the binding, so they are removed before _binding
        // is nulled; clearing the handler keeps pending guide posts off a dead view.
        binding.orderBookView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        binding.pager.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding.indicator.removeAllViews()
        mPerpSkeletonViewModel.hideSkeleton()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Makes the next onResume initialize the instrument again even when it is unchanged.
        lastInstrumentKey = null

        positionFragment.isActivityResumedState = false
        openOrderFragment.isActivityResumedState = false

        // The non-view work (market unsubscribe, resume and countdown disposal) runs first because
        // it does not depend on the view.
        mInstrument?.let { mMarketDataStore.unsubscribe(it.instrId) }
        resumeSubscriber?.dispose()
        countdownSubscriber?.dispose()
        // Without a view the rest returns early, because those steps touch the binding.
        if (!viewCreated) return

        binding.orderBookView.unsubscribeMarket()

        if (binding.chartView.visibility == View.VISIBLE) {
            binding.chartView.stopChart()
            binding.chartView.logChannelName()
        }
        priceSubscription?.dispose()
        chartSubscription?.dispose()
        ratesSubscription?.dispose()
        // Removed by hand because observeForever is not tied to the lifecycle.
        perpAssets.removeObserver(assetObserver)

        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onResume() {
        super.onResume()

        // Debounce: rapid resume calls skip the heavy initialization below
        val currentTime = System.currentTimeMillis()
        // lastResumeTime > 0 ensures the very first resume is never skipped.
        val shouldSkip =
            (currentTime - lastResumeTime < resumeThrottleMs) && lastResumeTime > 0L

        // Each resume puts the unit back to the panels' shared default and updates the book to
        // match.
        if (this.amountUnit != BasePlaceOrderFragment.defaultTradeUnit) {
            this.amountUnit = BasePlaceOrderFragment.defaultTradeUnit
            binding.orderBookView.setTradeUnit(this.amountUnit)
        }

        positionFragment.isActivityResumedState = true
        openOrderFragment.isActivityResumedState = true
        positionFragment.emptyListCallback = {
            updateTotalEquity(perpAssets.value)
        }

        mPerpSkeletonViewModel.showSkeletonIfNecessary(this)
        binding.promotionBar.refresh()

        // Sets tradeType from the live direction on every resume except the first, then pushes it
        // and the instrument; banners reload when the name changed.
        liveInstrument?.let {
            // Keep the manual Buy/Sell selection on the first entry; follow the instrument direction afterwards
            if (!initialLaunch) {
                tradeType = if (it.direction == MakeOrderDir.Buy) 0 else 1
            }

            activeOrderFragment?.tradeType = tradeType
            val instrument = it.instrument
            mInstrument = instrument

            // If instrument name changed, reload promotion banners
            if (instrument != null) {
                val currentInstrumentName = instrument.instrument_name
                if (currentInstrumentName != null && instrumentName != currentInstrumentName) {
                    loadPromotionBanners(currentInstrumentName)
                    instrumentName = currentInstrumentName
                }
            }
        }

        // A throttled resume still points the order book at the instrument and moves
        // lastResumeTime forward, so a chain of quick resumes keeps being skipped.
        if (shouldSkip) {
            mInstrument?.let {
                if (viewCreated) {
                    binding.orderBookView.setInstrument(it)
                }
            }
            lastResumeTime = currentTime
            return
        }

        lastResumeTime = currentTime

        // Order of preference: an active current instrument, then the cached name (default
        // "BTC-USDT-PERPETUAL") if the market manager knows it, then a fresh instrument query that
        // looks the name up again.
        if (mInstrument != null && mInstrument?.is_active == true) {
            val instrumentKey = mInstrument!!.instrumentKey
            if (lastInstrumentKey != instrumentKey && !isUpdatingInstrument) {
                initInstrumentInfo(mInstrument!!, false)
            }
        } else {
            // Fall back to the cached instrument name
            val localInstrumentName = MMKVUtil.getInstance().getStringOrDefault(KEY_CACHE_PERPS, "BTC-USDT-PERPETUAL")
            if (marketManager.findInstrument(localInstrumentName) != null) {
                val instrument = marketManager.findInstrument(localInstrumentName)
                mInstrument = instrument
                val instrumentKey = instrument!!.instrumentKey
                if (lastInstrumentKey != instrumentKey && !isUpdatingInstrument) {
                    initInstrumentInfo(mInstrument!!, false)
                }
            } else {
                // No cached instrument: query the instrument list
                mMarketDataStore.queryAllInstruments(QryInstrumentAllReq("perpetual", null))
                    .compose(observableHelper.lifecycleTransformer(this, null))
                    .subscribe(object : WebRequestObserver<ArrayList<Instrument>>(exceptionManager) {
                        override fun onSuccess(data: ArrayList<Instrument>?) {
                            val ins = marketManager.findInstrument(localInstrumentName) ?: return
                            mInstrument = ins
                            if (lastInstrumentKey != ins.instrumentKey && !isUpdatingInstrument) {
                                initInstrumentInfo(ins, false)
                            }
                        }
                    })
            }
        }
        // Rebuilt here because onPause disposed it.
        initFundingRateStream()

        ratesSubscription?.dispose()
        // throttleFirst lets at most one config update through per 300 ms window.
        ratesSubscription = userAccountDataStore.userManager.mUserPerpetualObservable
            .subscribeOn(Schedulers.io())
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { refreshUserConfig() }
            )

        // Removing before adding keeps repeated resumes from registering the same observer twice.
        distinctUserInfo.removeObserver(userInfoObserver)
        distinctUserInfo.observe(this, userInfoObserver)
        val assets = perpAssets
        assets.removeObserver(assetObserver)
        // Registered forever, because the asset value has to reach assetObserver independently of
        // this lifecycle; onPause removes it.
        perpAssets.observeForever(assetObserver)

        mInstrument?.let {
            if (viewCreated) {
                binding.orderBookView.setInstrument(it)
            }
        }

        if (binding.chartView.visibility == View.VISIBLE) {
            binding.chartView.handleData()
        }

        // Starts the chart's subscription on every full resume, whether or not the chart is
        // visible; data handling runs only when it is visible.
        binding.chartView.startSubscribe()

        if (userAccountDataStore.userManager.isLoggedIn) {
            // Delay showing the guide so it appears after other dialogs
            if (MMKVUtil.getInstance().getBoolean(GUIDE_CONFIG) && !highlightTried) {
                handler?.removeCallbacksAndMessages(null)
                if (handler == null) {
                    handler = Handler(Looper.getMainLooper())
                }
                handler?.postDelayed({ showTipView() }, 1000L)
            }
        }

        firSupervisor.logEvent(SensorsEventName.App_TabView, App_TabView("perpetual"))

        // A second list query whose result only refreshes the login state, and only when the list
        // is non-empty and the view exists.
        mMarketDataStore.queryAllInstruments(QryInstrumentAllReq("perpetual", null))
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<ArrayList<Instrument>>(exceptionManager) {
                override fun onSuccess(data: ArrayList<Instrument>?) {
                    if (data.isNullOrEmpty()) return
                    if (viewCreated) {
                        refreshLoginState()
                    }
                }
            })
        // From now on, resumes take tradeType from the live direction.
        initialLaunch = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent.
            tradeType = it.getInt("tradeType")
        }
        binding.tradesPanel?.onItemClick = { } // only the w580dp layout has the panel; the narrow Impl passes null
        binding.pager.adapter = DynamicFragmentConnector(childFragmentManager, lifecycle, pagerFragments)
        binding.pager.registerOnPageChangeCallback(onPageChangeCallback)
        // A limit of 2 keeps both pages alive, so counts and lists survive page switches.
        binding.pager.offscreenPageLimit = 2
        binding.pager.currentItem = 0

        initNavigator(navigator)

        if (binding.pager.currentItem == 0) {
            binding.clearAllOrders.text = mStringManager.getOnlineString(context, 2131952094)
        } else {
            binding.clearAllOrders.text = mStringManager.getOnlineString(context, 2131954739)
        }

        updateTabCount()

        binding.clearAllOrders.singleClick { PerpetualTradeActionHandler(this, 5)(it) }
        // Toggling the filter recounts at once, which also changes whether the label shows a
        // count.
        binding.perpCheckBox.setOnCheckedChangeListener { _, _ ->
            updateTabCount()
        }

        binding.tvAvailable.text = mStringManager.getOnlineString(context, 2131954700) + " / " +
                mStringManager.getOnlineString(context, 2131954683)

        binding.ivBorrow.singleClick { }
        binding.tvInstrumentName.singleClick { showSelectCoin() }
        binding.tvAvailable.singleClick { }
        binding.tvInterestRate.singleClick { openFundingRateDetail() }
        binding.tvMax.singleClick { }
        binding.tvEquity?.singleClick { }
        binding.ivInterestRate.singleClick { }
        binding.tvTradeMode.singleClick { }
        binding.tvMarginMode.singleClick { PerpetualTradeActionHandler(this, 19)(it) }
        binding.tvLeverage.singleClick { PerpetualTradeActionHandler(this, 20)(it) }
        binding.ivLeverageEdit?.singleClick { }
        binding.chartView.setOnSettingClick { }
        binding.moreCalculate.singleClick { PerpetualTradeActionHandler(this, 18)(it) } // the more menu
        binding.llContentSelect.singleClick { showSelectCoin() }

        // Configure banner view
        binding.promotionBar.setLocation("perpetual")
        binding.promotionBar.setOnBannerClick { }
        binding.promotionBar.setOnBannerDismiss { }

        // Set up order book callback
        binding.orderBookView.viewCallBack = object : OrderBookColumnView.ViewCallBack {
            override fun onGotoDetail() {}
            override fun onPriceClick(price: String) {}
            override fun onCloseRequested() {}
        }

        // The listener removes itself after the first layout.
        binding.orderBookView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        with(SkeletonView) { binding.skeletonView.setupSkeleton(2131755215) }
    }

    private fun initNavigator(navigator: CommonNavigator) {
        // With adjust mode off the titles keep their natural widths; skim-over is enabled.
        navigator.isAdjustMode = false
        navigator.isSkimOver = true
        navigator.setmRightMargin(lazyIntFirst)
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return pagerFragments.size
            }

            // Index 0 shows the positions title and any other index the open-orders title; tapping
            // a title moves the pager to that page.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SimplePagerTitleView(context).apply {
                    text = if (index == 0) getString(R.string.trade_positions) else getString(R.string.trade_open_orders)
                    setOnClickListener { binding.pager.currentItem = index }
                }
            }

            // Returning null means the indicator draws no underline.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        binding.indicator.navigator = navigator
    }

    private fun loadPromotionBanners(symbol: String?) {
        // A null symbol is sent as an empty string.
        val req = TopBarBEntityReq(LanguageUtils.getLanguage(), "perpetual", symbol ?: "")
        val configRepo = publicConfigDataStore
        val request = WebRequest(req)
        request.method = "public/topBar_b"
        val url = configRepo.mUrl.buildApiUrl("public/topBar_b")
        configRepo.publicConfigApi.postTopBar(url, request)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<TopBarBEntityRsp>(exceptionManager) {
                override fun onSuccess(data: TopBarBEntityRsp?) {
                    // The safe call on _binding makes a response that arrives after the view is
                    // destroyed do nothing.
                    _binding?.promotionBar?.setTopBarData(data)
                }
            })
    }

    /**
     * Only the first ticker is used. An empty or null list reaches updateMarketData as null, which
     * blanks the percent text.
     */
    fun queryMarketData() {
        mInstrument?.let { instrument ->
            mMarketDataStore.getTickers(QryHistoryTicker(instrument.instrument_name))
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(object : WebRequestObserver<ArrayList<MarketData>>(exceptionManager) {
                    override fun onSuccess(data: ArrayList<MarketData>?) {
                        if (_binding != null) {
                            updateMarketData(data?.firstOrNull())
                        }
                    }
                })
        }
    }

    /**
     * The result reaches the active panel only if the instrument is unchanged; otherwise it is
     * dropped.
     */
    fun querySlippage() {
        mInstrument?.let { instrument ->
            userAccountDataStore.queryPerpSlippage(PerpetualSlippageReq(instrument.instrumentKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onNext = {
                        if (mInstrument?.instrumentKey == instrument.instrumentKey) {
                            activeOrderFragment?.updateSlippage(it)
                        }
                    }
                )
        }
    }

    /**
     * Logged out, the panel falls back to Bilateral and user info is hidden. Logged in with an
     * instrument, the user config is reloaded and the current pager page is told the instrument if
     * it listens for changes.
     */
    fun refreshLoginState() {
        if (!userAccountDataStore.userManager.isLoggedIn) {
            switchPlaceOrderTypeSafely(PlaceOrderType.Bilateral)
            binding.llUserInfo.visibility = View.GONE
        } else {
            binding.llUserInfo.visibility = View.VISIBLE
            if (mInstrument != null) {
                refreshUserConfig()
                val listener = pagerFragments[binding.pager.currentItem] as? InstrumentChangeListener
                if (listener != null) {
                    mInstrument?.let { listener.onInstrumentChanged(it) }
                }
            }
        }
    }

    /**
     * Records the anchor's screen y and hides the keyboard before posting the selector event. A
     * pick comes back through onInstrumentSelected.
     */
    private fun showSelectCoin() {
        binding.vSelectAnchor.getLocationOnScreen(locationOnScreen)
        selectCoinOffsetY = locationOnScreen[1]
        CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
        val event = TradeSelectCoinEvent(PerpetualTradeFragment::class.java, PerpetualTradeFragment::class.java.name)
        event.instrumentKind = InstrumentKind.Perpetual
        event.callback = { onInstrumentSelected(it.instrument) }
        event.selected = false
        event.position = selectCoinOffsetY
        eventManager.postEvent(event)
    }

    /** Places the guide tip above or below the target, depending on which half of the screen it is in */
    fun adjustGuideMargin(
        targetView: View,
        offset: Float,
        rectF: RectF,
        marginInfo: HHighLight.MarginInfo
    ) {
        val screenHeight = activity?.windowManager?.defaultDisplay?.height ?: 0
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val top = location[1]
        if (targetView.height / 2 + top >= screenHeight / 2) {
            marginInfo.bottomMargin = rectF.height() + offset + CommonUtilsOfSystem.dp2px(requireContext(), 8.0f)
        } else {
            marginInfo.topMargin = rectF.bottom + CommonUtilsOfSystem.dp2px(requireContext(), 8.0f)
        }
    }

    /**
     * Shown once: only while the equity bar is visible, the first-launch flag (default true) is
     * set and the guide config is off. The flag is written false before the dialog opens.
     */
    fun showTotalEquityGuide() {
        if (binding.llEquity.visibility == View.VISIBLE) {
            if (MMKVUtil.getInstance().getBooleanOrDefault(IS_FIRST_LAUNCH, true) &&
                !MMKVUtil.getInstance().getBoolean(GUIDE_CONFIG)
            ) {
                activity?.let {
                    MMKVUtil.getInstance().put(false, IS_FIRST_LAUNCH)
                    val dialog: MyDialogFragment = TotalEquityGuideBottomDialog()
                    dialog.show(it.supportFragmentManager, "TotalEquityGuide")
                }
            }
        }
    }

    /** First-time guide highlight */
    private fun showTipView() {
        // Returns once a highlight was tried, unless none exists yet and the guide config is still
        // on; in that case the attempt is allowed again.
        if (highlightTried && !(highlight == null && MMKVUtil.getInstance().getBoolean(GUIDE_CONFIG))) {
            LogUtil.de(
                "PerpetualTradeFragment",
                "showTipView skipped: hasTriedShowHighlight=$highlightTried, mHightLight=${highlight != null}" +
                        ", PerpGuideViewShow=${MMKVUtil.getInstance().getBoolean(GUIDE_CONFIG)}"
            )
            return
        }
        val isVisibleNow = isVisible
        val isLogin = userAccountDataStore.userManager.isLoggedIn
        val guideViewShow = MMKVUtil.getInstance().getBoolean(GUIDE_CONFIG)
        LogUtil.de(
            "PerpetualTradeFragment", "showTipView called: isFirst=true, isVisible=$isVisibleNow" +
                    ", isLogin=$isLogin" +
                    ", isShowGuideView=$isFirstGuide" +
                    ", PerpGuideViewShow=$guideViewShow" +
                    ", mHightLight=${highlight != null}" +
                    ", hasTriedShowHighlight=$highlightTried"
        )
        // The guide needs a visible fragment and a logged-in user.
        if (!(isVisible && userAccountDataStore.userManager.isLoggedIn)) {
            return
        }
        val shouldShowGuide = isFirstGuide && MMKVUtil.getInstance().getBoolean(GUIDE_CONFIG)
        LogUtil.de(
            "PerpetualTradeFragment",
            "shouldShowGuide=$shouldShowGuide, indicatorView.width=${binding.dividerView.width}" +
                    ", pricePercent.text=${binding.leverageTextView.text}"
        )
        // Queues the total-equity guide 5 s later on a freshly cleared handler.
        if (shouldShowGuide) {
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            handler?.removeCallbacksAndMessages(null)
            handler?.postDelayed({ showTotalEquityGuide() }, highlightDelayMs)
        }
        // Highlight only once the indicator has been laid out and price data is shown
        val canShowHighlight = highlight == null &&
                binding.dividerView.width > 100f &&
                binding.leverageTextView.text.isNotEmpty() &&
                isFirstGuide

        LogUtil.de(
            "PerpetualTradeFragment",
            "canShowHighlight=$canShowHighlight " +
                    "(mHightLight=${highlight == null}, " +
                    "indicatorView.width=${binding.dividerView.width}, " +
                    "pricePercent.text.isNotEmpty=${binding.leverageTextView.text.isNotEmpty()}, " +
                    "isFirst=true, " +
                    "isShowGuideView=$isFirstGuide)"
        )

        // Setting highlightTried first blocks re-entry. Clearing and nulling the handler also
        // drops the equity post queued just above and any pending retry checks.
        if (canShowHighlight) {
            highlightTried = true
            handler?.removeCallbacksAndMessages(null)
            handler = null
            binding.appBarLayout.setExpanded(true, true)
            val light = HHighLight(requireActivity())
            val decorView = requireActivity().window.decorView
            light.anchor(decorView)
            // The highlight listens for global layouts of the decor view it is anchored to.
            decorView.viewTreeObserver.addOnGlobalLayoutListener(light)
            light.maskColor(requireContext().resources.getColor(2131099688, null))
            light.autoRemove(false)
            light.enableNext()
            light.setOnLayoutCallback(PerpetualGuideLayoutListener(this))
            light.setOnRemoveCallback(PerpTradeRemoveCallback(this))
            light.setOnNextCallback(HighlightClickListener(this))
            highlight = light
        } else if (shouldShowGuide) {
            // Conditions not met yet: check again periodically
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            LogUtil.de(
                "PerpetualTradeFragment",
                "Conditions not met, scheduling delayed check. indicatorView.width=${binding.dividerView.width}" +
                        ", pricePercent.text=${binding.leverageTextView.text}"
            )
            scheduleHighlightCheck(Ref.IntRef())
        }
    }

    /** Shows the bonus total equity bar and its risk level */
    fun updateTotalEquity(assets: PerpAsset?) {
        LogUtil.e(PerpetualTradeFragment::class.simpleName, "TotalEquity state：$assetState, assets：$assets")
        val fragment = positionFragment
        if (assets != null) {
            val bonusType = assets.bonusType
            if (bonusType != null && bonusType == 2) {
                if (BigDecimalPool.fromString(assets.bonus_max) > BigDecimal.ZERO &&
                    userAccountDataStore.userManager.isLoggedIn && assetState == 17
                ) {
                    if (binding.pager.currentItem == 0 && fragment.positionList.isNotEmpty()) {
                        binding.llEquity.visibility = View.VISIBLE
                    }
                    // The spare equity is bonusEquity minus used margin, shown with 2 decimals and
                    // separators. Example: 300 and 100 give 200.00.
                    val sumValid = mStringManager.formatSeparated(
                        mStringManager.showWithAccuracy(2, assets.bonusEquity - getUsedMargin())
                    )
                    binding.tvEquity.text = getString(2131952477) + ": " + sumValid
                    // Ratio of bonus equity to used margin. Example: 300/100 = 3, which is at
                    // least 2 but below 4, so WARNING; at least 4 is SAFE, at least 1.5 is
                    // HIGH_DANGER, and anything lower is DANGER. With zero margin, positive equity
                    // gives Infinity (SAFE) and 0/0 gives NaN, which fails every test (DANGER).
                    val total = assets.bonusEquity / getUsedMargin()
                    val equityRisk: EquityDialog.EquityRisk
                    if (total >= 4.0) {
                        binding.llEquity.setBackgroundResource(2131755017)
                        binding.ivEquity?.setImageResource(2131231266)
                        binding.tvEquity?.setTextColor(Color.parseColor("#1BB273"))
                        tintEquityIcon(Color.parseColor("#1BB273"))
                        equityRisk = EquityDialog.EquityRisk.SAFE
                    } else if (total >= 2.0) {
                        binding.llEquity.setBackgroundResource(2131755018)
                        binding.ivEquity.setImageResource(2131231268)
                        binding.tvEquity.setTextColor(Color.parseColor("#FFB123"))
                        tintEquityIcon(Color.parseColor("#FFB123"))
                        equityRisk = EquityDialog.EquityRisk.WARNING
                    } else if (total >= 1.5) {
                        binding.llEquity.setBackgroundResource(2131755016)
                        binding.ivEquity.setImageResource(2131231265)
                        binding.tvEquity.setTextColor(Color.parseColor("#FF8200"))
                        tintEquityIcon(Color.parseColor("#FF8200"))
                        equityRisk = EquityDialog.EquityRisk.HIGH_DANGER
                    } else {
                        binding.llEquity.setBackgroundResource(2131755015)
                        binding.ivEquity.setImageResource(2131231264)
                        binding.tvEquity.setTextColor(Color.parseColor("#F2495E"))
                        tintEquityIcon(Color.parseColor("#F2495E"))
                        equityRisk = EquityDialog.EquityRisk.DANGER
                    }
                    // The click handler is replaced on each update, so the dialog opens with the
                    // latest risk level.
                    binding.llEquity.singleClick {
                        EquityDialog(requireActivity(), equityRisk).show()
                    }
                    fragment.isShowTotalEquity = true
                    // The adapter exists only after the position page's view is created; before
                    // that only the flag is set.
                    if (fragment.viewCreated) {
                        val adapter = fragment.adapter
                        adapter.showTotalEquity = true
                        adapter.notifyDataSetChanged()
                    }
                    showTotalEquityGuide()
                    return
                }
            }
        }
        fragment.isShowTotalEquity = false
        if (fragment.viewCreated) {
            val adapter = fragment.adapter
            adapter.showTotalEquity = false
            adapter.notifyDataSetChanged()
        }
        binding.llEquity.visibility = View.GONE
    }
}
