/*
 * Runs the copy-trading trade screen for one instrument, showing its ticker, order book, chart and
 * funding rate, the portfolio's positions and open orders in a two-page pager, and an order-entry
 * child fragment chosen by the account's role. selectInstrument sets the instrument and its
 * streams. updatePortfolioList redoes the role-dependent parts whenever account data, a refresh
 * event, pull-to-refresh or the order-entry child asks for it. onResume builds the pager and tabs
 * once, then on every resume attaches observeForever observers and starts the repeating tasks.
 * onPause has to undo each of those, because nothing ties them to a lifecycle. Counts in the tab
 * titles and the checkbox label come from the copy-trading store's hashtables, keyed by the
 * current portfolioId.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.databinding.FragmentTradeCopyBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.OnlyInstrumentName
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderInfoCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntity
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment
import com.ixberel.exchange.future.copy.ui.fragment.OrderListFrg
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.sensors.App_TabView
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.SELECTED_INSTRUMENT_KEY
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginModeDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Hashtable
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Implements OrderBookProxy so the order-entry child can read order-book values and report
 * trade-unit changes. It also implements the two place-order callbacks so results from that child
 * can trigger a portfolio refresh.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class CopyTradingFrg : Hilt_CopyTradingFrg<FragmentTradeCopyBinding>(), OrderBookProxy, PlaceOrderCallback,
    PlaceOrderInfoCallback {

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Set by onResume and selectInstrument. It stays null until a shared, saved or queried
     * instrument is resolved, and most UI paths skip their work while it is null.
     */
    var instrument: Instrument? = null
    /**
     * 0 means buy and 1 means sell: onResume maps MakeOrderDir.Buy to 0 and anything else to 1.
     * The back and collapse buttons set it the same way before passing it to onLeverageChanged.
     */
    var direction = 0
    /**
     * Stream of market data filtered to the current instrument. selectInstrument disposes it and
     * replaces it on each call, and onPause disposes it.
     */
    var priceSubscription: Disposable? = null

    @Inject
    lateinit var mMarketDataStore: MarketDataStore

    /**
     * The child currently placed in R.id.orderFragment. switchPlaceOrderType compares it by
     * reference with the two lazy fragments, so a fragment transaction runs only when the kind of
     * entry actually changes.
     */
    var placeOrderFragment: BasePlaceOrderFragment? = null

    var orderSubscriber: Disposable? = null

    /**
     * One-second repeating task from startCopyTask. It is restarted on every onResume and disposed
     * in onPause.
     */
    var taskSubscription: Disposable? = null

    var pendingCount: Int = 0

    /**
     * Per-second countdown shown before an instrument's creation time. It is disposed when a live
     * instrument is selected, when a new countdown starts and in onPause.
     */
    var countDownSubscriber: Disposable? = null
    /**
     * Key into the copy-trading store's hashtables of positions, orders and assets. It is null
     * while logged out, and then every count falls back to 0.
     */
    var portfolioId: String? = null

    var tabIndex: Int = DEFAULT_TAB_INDEX
    /**
     * Its ordinal is what the margin-mode dialog receives.
     */
    var marginMode: MarginModeType = MarginModeType.Cross

    /**
     * Created once and reused, so the reference comparison in switchPlaceOrderType can recognise
     * it on later switches.
     */
    val teacherOrderFragment: BasePlaceOrderFragment? by lazy {
        TeacherOrderEntryFrg()
    }

    /**
     * Serves both PlaceOrderType.Single and the Student branch. Switching between those two never
     * replaces the child fragment.
     */
    val singleOrderFragment: BasePlaceOrderFragment? by lazy {
        StudentOrderEntryFrg()
    }

    /**
     * Ids of instruments whose tickers were subscribed because the user holds positions in them.
     * onPositionsChanged diffs the next position list against this set.
     */
    var instrumentIds = LinkedHashSet<Int>()

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Any change to account info reruns updatePortfolioList, because the role it reports decides
     * which order entry and which portfolio list endpoint are used.
     */
    val accountObserver by lazy {
        Observer<Any?> {
            updatePortfolioList()
        }
    }

    var tradeUnit: TradeUnit = TradeUnit.Amount

    /**
     * Casts each value to MarketData? before passing it on. A value of any other type would throw
     * ClassCastException.
     */
    val marketDataObserver by lazy {
        Observer<Any?> { data ->
            updateMarketData(data as MarketData?)
        }
    }

    val scratchArray = IntArray(2)

    // 当前订单类型
    var placeOrderType = PlaceOrderType.Single

    /**
     * Attached in onResume to a distinctUntilChanged view of the position list, so an equal list
     * does not redo the ticker diff.
     */
    val positionObserver by lazy {
        Observer<Any?> { entity ->
            onPositionsChanged(entity as ArrayList<PerpPositionEntity>?)
        }
    }

    /**
     * Turns the asset hashtable into a fresh PlaceOrderUserEntity for the current portfolio.
     * Nothing happens while portfolioId is null, and availableValue stays null when the table has
     * no entry for it.
     */
    val assetObserver by lazy {
        Observer<Any?> { entity ->
            val hashtable = entity as Hashtable<String, QueryPortfolioAssetRsp>?
            portfolioId?.also { pid ->
                val userEntity = PlaceOrderUserEntity(userAccountDataStore.userManager.isLoggedIn)
                userEntity.availableValue = hashtable?.get(pid)?.available_funds
                placeOrderFragment?.onUserEntityChanged(userEntity)
            }
        }
    }

    /**
     * Both the position map and the open-order map feed the same two refreshes: the filtered
     * checkbox count first, then the tab-title totals and title visibility.
     */
    val positionMapObserver by lazy {
        Observer<Any?> {
            updateCheckedCounts()
            refreshTabTitles()
        }
    }

    val openOrderObserver by lazy {
        Observer<Any?> {
            updateCheckedCounts()
            refreshTabTitles()
        }
    }

    // 去重后的持仓数据，暂停时需要从它上面移除观察者
    var distinctPositions: LiveData<*>? = null

    /**
     * Subscribes tickers for instruments that newly appear in positions and unsubscribes those
     * that disappear. For example, with {1,2} held before, {2,3} now and instrument 1 shown, 3 is
     * subscribed and 1 keeps its ticker. The set then becomes {2,3}.
     */
    fun onPositionsChanged(entity: ArrayList<PerpPositionEntity>?) {
        // The chart gets position markers only after the view exists and only while it is visible.
        if (viewCreated) {
            if (mBinding.tradeChartView.visibility == View.VISIBLE) {
                mBinding.tradeChartView.setPositionData(entity)
            }
        }

        // The LinkedHashSet collapses several positions on one instrument into a single id, so
        // each ticker is subscribed once.
        val newInstrumentIds = LinkedHashSet<Int>()
        entity?.forEach { newInstrumentIds.add(it.instrId) }
        val instrumentsToUnsubscribe = instrumentIds.filter { it !in newInstrumentIds }
        val instrumentsToSubscribe = newInstrumentIds.filter { it !in instrumentIds }

        // 当前合约的行情保持订阅
        instrumentsToUnsubscribe.forEach {
            // Skipping the shown instrument here leaves its ticker for selectInstrument to manage.
            if (instrument == null || instrument?.instrId != it) {
                mMarketDataStore.unsubscribeTicker(it)
            }
        }
        instrumentsToSubscribe.forEach {
            mMarketDataStore.subscribeTicker(it)
        }
        instrumentIds = newInstrumentIds
    }

    // 等待列表
    val pendingList = ArrayList<PortfolioEntity>()

    val initialPositionList by lazy {
        ArrayList<PerpPositionEntity>()
    }

    val initialOrderList by lazy {
        ArrayList<QryOpenOrderRsp>()
    }

    /**
     * Index 0 is positions and index 1 is open orders. This matches fragmentList, tabCounts and
     * the pager pages.
     */
    val tabTitles by lazy {
        arrayListOf(
            mStringManager.getOnlineString(context, R.string.open_positions),
            mStringManager.getOnlineString(context, R.string.active_orders),
        )
    }

    /**
     * tabCounts holds the portfolio's unfiltered totals shown in tab titles. orderCounts holds the
     * counts filtered to the current instrument, shown on the checkbox.
     */
    val tabCounts by lazy { arrayListOf<Int?>(0, 0) }
    val orderCounts by lazy { arrayListOf<Int?>(0, 0) }

    val startupTask by lazy { }

    // The more menu's entries on the copy page.
    val moreFunctions by lazy {
        listOf(
            HomeFunDetail("Favorites", getString(R.string.copy_trade_favorites), R.drawable.plain_grey),
            HomeFunDetail("Trading Tutorial", getString(R.string.copy_trade_trading_tutorial), R.drawable.plain_grey),
        )
    }

    /**
     * The event names this class as both source and target, the same class under which
     * onInitialize registers CommonNewDialogEvent. A null okCall leaves onConfirm null, so
     * confirming runs nothing extra.
     */
    fun showCommonDialog(dialogShowEntity: DialogShowEntity, okCall: Function0<*>?) {
        val commonEvent = CommonNewDialogEvent(CopyTradingFrg::class.java, dialogShowEntity)
        commonEvent.style = CommonDialogNew.DialogShowStyle.Three
        commonEvent.onConfirm = okCall?.let { c -> { c() } }
        commonEvent.targetClassName = CopyTradingFrg::class.java.name
        eventManager.postEvent(commonEvent)
    }

    /**
     * Recomputes order-book row heights after every layout pass. The guard skips this once the
     * binding is gone or the fragment is being removed. onDestroyView detaches it.
     */
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            if (binding != null && !this.isRemoving) {
                mBinding.orderBookView.updateItemHeight()
            }
        }
    }

    init {
        injected = false
    }

    /**
     * Registers the event routes this fragment reacts to. This includes callbacks raised by the
     * positions page, which go through CopyTradingCallback.
     */
    override fun onInitialize() {
        observeEventWithCallback(PositionListFrg::class.java) { CopyTradingCallback(this, 2)(it) }
        observeEvent(CopyTradingFrg::class.java, CommonNewDialogEvent::class.java)
        observeEvent(CopyTradingFrg::class.java, TradeSelectCoinEvent::class.java)
        observeEvent(CopyTradingFrg::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
    }

    override fun getBindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTradeCopyBinding> =
        { inflater, container, attach -> FragmentTradeCopyBinding.inflate(inflater, container, attach) }

    override fun onOrderResult(type: Int) {
    }

    /**
     * Any order-info update from the order-entry child reloads the portfolio list, and with it
     * counts and assets.
     */
    override fun onOrderInfoUpdated() {
        updatePortfolioList()
    }

    /**
     * Both detachments go through the nullable binding, so a view that was never built is skipped.
     * They run before super.onDestroyView.
     */
    override fun onDestroyView() {
        (binding as FragmentTradeCopyBinding?)?.also {
            it.orderBookView.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }

        (binding as FragmentTradeCopyBinding?)?.also {
            it.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        }

        super.onDestroyView()
    }

    /**
     * Mirrors onResume: every subscription and observeForever observer attached there is released
     * here. Otherwise they would keep firing while paused, and the next onResume would add more.
     */
    override fun onPause() {
        super.onPause()
        taskSubscription?.dispose()
        priceSubscription?.dispose()
        countDownSubscriber?.dispose()
        orderSubscriber?.dispose()
        userAccountDataStore.userManager.getCopyTradingDataStore().accountInfo.removeObserver(accountObserver)
        userAccountDataStore.userManager.mUserInfo.positionList.removeObserver(positionObserver)
        // Each onResume builds a new distinctUntilChanged LiveData, so the observer must be
        // removed from the instance saved in distinctPositions. Removing it from positionList
        // alone does not detach it.
        distinctPositions?.removeObserver(positionObserver)
        userAccountDataStore.userManager.getCopyTradingDataStore().portfolioAssets.removeObserver(assetObserver)
        userAccountDataStore.userManager.getCopyTradingDataStore().positions.removeObserver(positionMapObserver)
        userAccountDataStore.userManager.getCopyTradingDataStore().openOrders.removeObserver(openOrderObserver)
        // The chart is only stopped and its selection cleared when it is visible, the same
        // condition under which onResume restarts it.
        mBinding.orderBookView.unsubscribeMarket()
        if (mBinding.tradeChartView.visibility == View.VISIBLE) {
            mBinding.tradeChartView.stopChart()
            mBinding.tradeChartView.clearChartSelection()
        }
    }

    /**
     * On a page switch it recomputes title visibility, the checkbox count and tab titles for the
     * new page. It then sets the title action: page 0 offers closing all positions, any other page
     * offers cancelling all orders.
     */
    val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabVisibility()
                updateCheckedCounts()
                refreshTabTitles()

                // 更新title文字
                if (position == 0) {
                    mBinding.titleTextView.text = mStringManager.getOnlineString(context, R.string.closing_all_position)
                } else {
                    mBinding.titleTextView.text = mStringManager.getOnlineString(context, R.string.close_all_cancel)
                }
            }
        }
    }

    /**
     * Built from context, so it must first be touched after the fragment is attached, as onResume
     * does.
     */
    val tabNavigator: CommonNavigator by lazy { CommonNavigator(context) }

    /**
     * Positions page first, then open-orders page. Elsewhere both are cast to OrderListFrg, so any
     * page added here must be one.
     */
    val fragmentList by lazy { arrayListOf<MyBaseFragment>(PositionListFrg(), OpenOrderListFrg()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to the fragment lifecycle, so the portfolio list reloads on this event even while
        // no view exists. The view-scoped observer below only updates counts.
        CopyMainFragment.refreshEvent.observe(this) { updatePortfolioList() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CopyMainFragment.refreshEvent.observe(viewLifecycleOwner) {
            updateCheckedCounts()
            refreshTabTitles()
        }

        mBinding.refreshLayout.setOnRefreshListener { updatePortfolioList() }

        mBinding.dashedTextView.text =
            mStringManager.getOnlineString(context, R.string.sc_2107) + " / " + mStringManager.getOnlineString(context, R.string.sc_2090)
        mBinding.centerTextView.text = mStringManager.getOnlineString(context, R.string.currency_rolling) + "  :  "

        CopyMainFragment.traderPortfolioId.observe(viewLifecycleOwner) { CopyTradingCallback(this, 0)(it) }

        // Clicks on these views hand the fragment, a fixed number and the clicked view to
        // CopyTradingCallback.
        mBinding.constraintLayout.setDebouncedClickListener { CopyTradingCallback(this@CopyTradingFrg, 4)(this) }

        // Shows the funding-rate explanation with no confirm action.
        mBinding.dashedTextView.setDebouncedClickListener {
            showCommonDialog(
                DialogShowEntity(
                    mStringManager.getOnlineString(context, R.string.char_tips),
                    mStringManager.getOnlineString(context, R.string.current_funding_rate_explain)
                ), null
            )
        }

        mBinding.headerTextView.setDebouncedClickListener { CopyTradingCallback(this@CopyTradingFrg, 6)(this) }

        mBinding.contentLayout.setDebouncedClickListener { CopyTradingCallback(this@CopyTradingFrg, 7)(this) }

        mBinding.footerLayout.setDebouncedClickListener { CopyTradingCallback(this@CopyTradingFrg, 14)(this) }
        view.findViewById<View>(R.id.moreImageView)?.setDebouncedClickListener { CopyTradingCallback(this@CopyTradingFrg, 9)(this) }
        view.findViewById<View>(R.id.recordsImageView)?.setDebouncedClickListener { CopyTradingCallback(this@CopyTradingFrg, 13)(this) }

        // The back and collapse buttons select buy (0) and sell (1) and push that to the current
        // order entry.
        mBinding.backImageView.setDebouncedClickListener {
            direction = 0
            placeOrderFragment?.onLeverageChanged(direction)
        }

        mBinding.collapseImageView.setDebouncedClickListener {
            direction = 1
            placeOrderFragment?.onLeverageChanged(direction)
        }

        // The margin-mode label opens the portfolio's margin-mode dialog for the instrument shown.
        mBinding.bottomTextView.setDebouncedClickListener {
            val ins = instrument
            // Nothing opens until both a portfolio and an instrument are known.
            if (portfolioId != null && ins != null) CopyTradeChangeMarginModeDialog(marginMode.ordinal, ins, portfolioId!!, ChangeMarginModeCallBack(this@CopyTradingFrg)).show(childFragmentManager, "")
        }

        // The leverage label opens the portfolio's leverage dialog for the instrument shown.
        mBinding.changeTextView.setDebouncedClickListener {
            val name = instrument?.instrument_name
            // Needs a portfolio and the instrument's name, otherwise the click is ignored.
            if (portfolioId != null && name != null) CopyTradeAdjustLeverageNewDialog(portfolioId!!, name, null, null, ChangeLeverageCallBack(this@CopyTradingFrg)).show(childFragmentManager, "")
        }

        mBinding.iconImageView.setDebouncedClickListener { CopyTradingCallback(this@CopyTradingFrg, 8)(this) }

        mBinding.tradeChartView.setCloseListener(KLineCloseHandler(this))

        mBinding.viewBottomMining.setDebouncedClickListener {
            updatePortfolioList()
        }

        // The dialog body is the title's current text. Confirming calls closeAllOrCancelAll, which
        // checks the current page again at that moment.
        mBinding.titleTextView.setDebouncedClickListener {
            showCommonDialog(
                DialogShowEntity(null as String?, mBinding.titleTextView.text.toString())
            ) { closeAllOrCancelAll() }
        }

        // Toggling the filter recounts and reloads both list pages with the current instrument and
        // portfolio.
        mBinding.checkBox.setOnCheckedChangeListener { _, _ ->
            updateCheckedCounts()

            refreshTabTitles()
            for (frag in fragmentList) {
                (frag as OrderListFrg).onInstrumentSelected(instrument, portfolioId)
            }
        }

        mBinding.orderBookView.setFromCopy(true)
        mBinding.orderBookView.viewCallBack = OrderBookCallBack(this)

        // Paired with the removal in onDestroyView.
        if (binding != null) {
            mBinding.orderBookView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
        // Posted so the heights are measured after the app bar has been laid out.
        mBinding.appBarLayout.post {
            mBinding.orderBookView.updateItemHeight()
        }

        mBinding.collapseImageView
    }

    override fun onResume() {
        super.onResume()
        // The pager adapter, page callback and tab navigator are set up only on the first resume.
        // Every later resume skips this block.
        if (!created) {
            created = true
            mBinding.viewPager.also {
                it.adapter = DynamicFragmentConnector(
                    childFragmentManager, lifecycle, fragmentList
                )
                it.registerOnPageChangeCallback(pageChangeCallback)
                it.setCurrentItem(0)
            }

            tabNavigator.also {
                it.setmRightMargin(lazyIntFirst)
                it.setSkimOver(true)
                it.adapter = TabNavigatorAdapter(this)
            }

            mBinding.magicIndicator.also {
                it.navigator = tabNavigator
            }

            // Sets the title text the same way the page callback does, so it is right before any
            // page change is reported.
            if (mBinding.viewPager.currentItem == 0) {
                mBinding.titleTextView.text = mStringManager.getOnlineString(context, R.string.closing_all_position)
            } else {
                mBinding.titleTextView.text = mStringManager.getOnlineString(context, R.string.close_all_cancel)
            }
        }

        // Everything from here runs on every resume.
        userAccountDataStore.qryUserInfo()

        firSupervisor.logEvent(
            SensorsEventName.App_TabView, App_TabView("copy_trade")
        )

        startCopyTask()

        // An instrument shared by CopyMainFragment takes priority. If only its key is present, the
        // market manager resolves it, which may yield null.
        val currentController = CopyMainFragment.mTradeCopyInstrumentLiveData
        if (currentController != null) {
            direction = if (currentController.direction == MakeOrderDir.Buy) 0 else 1
            instrument = if (currentController.instrument == null) {
                currentController.instrumentKey?.let { marketManager.getInstrumentByName(it) }
            } else {
                currentController.instrument
            }
            placeOrderFragment?.onLeverageChanged(direction)
        }

        // 当前页面无有效合约时，使用上次选择的合约，默认BTC-USDT-PERPETUAL
        if (instrument != null && instrument!!.is_active) {
            selectInstrument(instrument!!, false)
        } else {
            val lastKey =
                MMKVUtil.getInstance().getStringValue(SELECTED_INSTRUMENT_KEY, "BTC-USDT-PERPETUAL")
            if (marketManager.getInstrumentByName(lastKey) != null) {
                this.instrument = marketManager.getInstrumentByName(lastKey)
                selectInstrument(this.instrument!!, false)
            } else {
                mMarketDataStore.queryAllInstruments(QryInstrumentAllReq("perpetual", null))
                    .compose(observableHelper.lifecycleTransformer(this, null)).subscribe(
                        InstrumentListObserver(this, exceptionManager)
                    )
            }
        }

        // These observeForever registrations must stay matched one-for-one with the removals in
        // onPause.
        userAccountDataStore.userManager.getCopyTradingDataStore().accountInfo.observeForever(accountObserver)
        // A new distinct LiveData is made and saved on each resume so that onPause can detach from
        // that exact instance.
        val positions = userAccountDataStore.userManager.mUserInfo.positionList.distinctUntilChanged()
        positions.observeForever(positionObserver)
        distinctPositions = positions
        userAccountDataStore.userManager.getCopyTradingDataStore().portfolioAssets.observeForever(assetObserver)
        userAccountDataStore.userManager.getCopyTradingDataStore().positions.observeForever(positionMapObserver)
        userAccountDataStore.userManager.getCopyTradingDataStore().openOrders.observeForever(openOrderObserver)

        // Chart data is reloaded only while the chart is visible, but its indicators are refreshed
        // every time.
        if (mBinding.tradeChartView.visibility == View.VISIBLE) {
            mBinding.tradeChartView.handleData()
        }
        mBinding.tradeChartView.refreshIndicators()

        // 交易单位变化时刷新深度
        val defaultTradeUnit = BasePlaceOrderFragment.defaultTradeUnit
        // The order book is told only when the default trade unit differs from the last one
        // applied.
        if (tradeUnit != defaultTradeUnit) {
            tradeUnit = defaultTradeUnit
            mBinding.orderBookView.setTradeUnit(tradeUnit)
        }
    }

    /**
     * needSwitch drops the old instrument's ticker first. onResume passes false. A null instrument
     * clears the shared instrument but still refreshes counts, the portfolio list and the order
     * entry.
     */
    fun selectInstrument(instrument: Instrument?, needSwitch: Boolean) {
        if (needSwitch) {
            this.instrument?.also {
                mMarketDataStore.unsubscribeTicker(it.instrId)
            }
        }
        CopyMainFragment.mTradeCopyInstrumentLiveData = null

        this.instrument = instrument

        if (instrument != null) {
            // 获取资金费率
            fetchFundingRate(instrument)

            // 查询近24小时行情
            queryMarketData()

            // The previous price stream is disposed before a new one is assigned, so only one
            // stream updates the screen.
            mMarketDataStore.subscribeTicker(instrument.instrId)
            priceSubscription?.dispose()

            // The empty onError means an error ends the stream quietly. The stream is only rebuilt
            // by the next selectInstrument call.
            priceSubscription =
                marketManager.marketDataSubject.filter(InstrumentPredicate(this))
                    .compose(observableHelper.applyIOThenMainScheduler<MarketData>())
                    .subscribeBy(onError = { }, onNext = { CopyTradingCallback(this, 3)(it) })

            // Publishes the selection so the next onResume restores it.
            CopyMainFragment.mTradeCopyInstrumentLiveData = LiveDataInstrument(instrument)

            mBinding.priceTextView.text =
                instrument.showName + " " + mStringManager.getOnlineString(context, R.string.open_perp_contract)
            mBinding.instrumentNameTextView.text = instrument.showName

            mBinding.orderBookView.setInstrument(instrument)

            fragmentList.forEach {
                (it as OrderListFrg).onInstrumentSelected(this.instrument, portfolioId)
            }

            this.instrument?.also {
                mBinding.tradeChartView.setInstrument(it, 2, portfolioId)
            }

            // 合约未上线时显示倒计时
            if (System.currentTimeMillis() < instrument.creation_timestamp) {
                mBinding.tabLayout.visibility = View.GONE
                mBinding.countdownLayout.rootLayout.visibility = View.VISIBLE
                startCountDown(instrument)
            } else {
                countDownSubscriber?.dispose()
                fetchFundingRate(instrument)
                mBinding.tabLayout.visibility = View.VISIBLE
                mBinding.countdownLayout.rootLayout.visibility = View.GONE
            }

            // Saved so that a later resume with no shared instrument reopens it.
            MMKVUtil.getInstance().put(instrument.instrumentKey, SELECTED_INSTRUMENT_KEY)
        }

        updateCheckedCounts()
        updatePortfolioList()

        placeOrderFragment?.onRefreshEvent()
    }

    /**
     * The title's confirmed action: on the positions page all of the portfolio's positions close, on the orders page
     * all its open orders are cancelled (the current instrument's only while the box is checked).
     */
    fun closeAllOrCancelAll() {
        // With the filter checked, only the current instrument is affected. Otherwise the name is
        // null and the whole portfolio is affected.
        val only = if (mBinding.checkBox.isChecked) instrument?.instrument_name else null
        if (mBinding.viewPager.currentItem == 0) {
            val req = WebRequest<CopyTradeClosePositionReq>().apply {
                params = CopyTradeClosePositionReq(portfolioId, only, null)
                method = "copy/trade/position/closeAll"
            }
            tradingDataStore.tradingOperationApi.closeAllCopyPositions(
                tradingDataStore.mUrlManager.buildApiUrl("private/copy/trade/position/closeAll"), req
            ).compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(CloseAllPositionObserver(this, exceptionManager))
        } else {
            // The orders page cancels every order type.
            cancelOrdersByType(null)
        }
    }

    /** Cancels the portfolio's open orders of the picked types, or of every type (the current instrument's only while the box is checked). */
    fun cancelOrdersByType(types: ArrayList<String>?) {
        // The instrument filter follows the checkbox the same way as closing positions. A null
        // types list leaves the order type open.
        val req = WebRequest<CopyTradeCancelOrderReq>().apply {
            params = CopyTradeCancelOrderReq(portfolioId ?: "").apply {
                instrumentName = if (mBinding.checkBox.isChecked) instrument?.instrument_name else null
                perpetualOrderType = types
            }
        }
        tradingDataStore.cancelAllOrders(req)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(CancelAllOrdersObserver(this, exceptionManager))
    }

    /**
     * Does nothing while no instrument is set. QueryMarketDataObserver handles the result.
     */
    fun queryMarketData() {
        instrument?.also {
            mMarketDataStore.getTickers(QryHistoryTicker(it.instrument_name)).compose(
                observableHelper.lifecycleTransformer(this, null)
            ).subscribe(QueryMarketDataObserver(this, exceptionManager))
        }
    }

    /**
     * Logged out, it clears the portfolio, uses student entry, hides the bottom bar and shows only
     * the header. Logged in, the account role picks the entry type and the portfolio endpoint, and
     * the visible list page is refreshed. Entry switches only take effect while resumed.
     */
    fun updatePortfolioList() {
        if (!userAccountDataStore.userManager.isLoggedIn) {
            portfolioId = null
            switchPlaceOrderTypeSafely(PlaceOrderType.Student)
            placeOrderFragment?.onSymbolChanged(portfolioId)

            mBinding.bottomLayout.visibility = View.GONE

            ViewUtils.showOnlyFirst(mBinding.headerTextView, mBinding.constraintLayout)
        } else {
            val leaderType = userAccountDataStore.userManager.getCopyTradingDataStore().accountInfo.value
            if (leaderType?.isTeacher() == true) {
                switchPlaceOrderTypeSafely(PlaceOrderType.Teacher)
            } else {
                switchPlaceOrderTypeSafely(PlaceOrderType.Student)
            }

            if (instrument != null) {
                // Only the page currently shown is refreshed, and only once an instrument exists.
                val frg = fragmentList[mBinding.viewPager.currentItem]
                (frg as OrderListFrg).onInstrumentSelected(instrument, portfolioId)
            }

            val type = userAccountDataStore.userManager.getCopyTradingDataStore().accountInfo.value
            if (type?.isTeacher() == true) {
                switchPlaceOrderTypeSafely(PlaceOrderType.Teacher)

                copyTradingRepository.getLeaderCurrentPortfolioList().compose(
                    observableHelper.lifecycleTransformer(this, null)
                ).subscribe(TeacherPortfolioObserver(this, exceptionManager))
            } else {
                switchPlaceOrderTypeSafely(PlaceOrderType.Student)

                copyTradingRepository.getCurrentPortfolioList().compose(
                    observableHelper.lifecycleTransformer(this, null)
                ).subscribe(StudentPortfolioObserver(this, exceptionManager))
            }
        }
    }

    /**
     * On the positions page, the title shows only for a teacher with at least one position. On the
     * orders page, it shows whenever there is at least one open order. For example, a student with
     * 3 positions on page 0 sees no title.
     */
    fun updateTabVisibility() {
        // 设置title的可见性
        if (mBinding.viewPager.currentItem == 0) {
            val type = UserManager.getInstance().getCopyTradingDataStore().accountInfo.value
            if (type?.isTeacher() == true) {
                // 交易员有仓位时展示平仓
                if (tabCounts[0] == 0) {
                    mBinding.titleTextView.visibility = View.GONE
                } else {
                    mBinding.titleTextView.visibility = View.VISIBLE
                }
            } else {
                mBinding.titleTextView.visibility = View.GONE
            }
        } else {
            // 委托tab，有内容时展示取消
            if (tabCounts[1] == 0) {
                mBinding.titleTextView.visibility = View.GONE
            } else {
                mBinding.titleTextView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Missing maps or portfolio entries count as 0. With 2 positions and 5 orders, the titles read
     * as the tab text followed by "(2)" and "(5)". Title views the navigator has not built yet are
     * skipped.
     */
    fun refreshTabTitles() {
        if (portfolioId != null) {
            val positionSize = userAccountDataStore.userManager.getCopyTradingDataStore().positions.value
                ?.get(portfolioId)?.size ?: 0
            val orderSize = userAccountDataStore.userManager.getCopyTradingDataStore().openOrders.value
                ?.get(portfolioId)?.size ?: 0
            tabCounts[0] = positionSize
            tabCounts[1] = orderSize
        } else {
            tabCounts[0] = 0
            tabCounts[1] = 0
        }
        val size = tabCounts.size
        for (i in 0 until size) {
            if (tabNavigator.getPagerTitleView(i) != null) {
                val titleView = tabNavigator.getPagerTitleView(i) as SimplePagerTitleView
                if (tabCounts.size > i) {
                    titleView.text = tabTitles[i] + "(" + tabCounts[i] + ")"
                }
            }
        }
        updateTabVisibility()
    }

    /**
     * Labels the countdown with the instrument's name and launch time, then replaces any running
     * countdown.
     */
    fun startCountDown(instrument: Instrument) {
        Log.d("TAG1212", "handleCountDown")
        // 显示倒计时
        mBinding.also {
            it.countdownLayout.dayView.text = instrument.showName
            it.countdownLayout.labelView.text = DateUtil.formatDateTime(instrument.creation_timestamp)
        }
        countDownSubscriber?.dispose()

        // 每秒计时一次，500ms内只取第一次
        val timeC = Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The ticks start at once and repeat every second on the computation scheduler.
        // throttleFirst drops any tick within 500 ms of the last one passed, and observeOn hands
        // them to the main thread so the consumer can touch views.
        countDownSubscriber = timeC.subscribe(CountDownConsumer(this, instrument))
    }

    /**
     * Asks for the rate by instrumentKey. The observer receives the instrument it was requested
     * for.
     */
    fun fetchFundingRate(ins: Instrument) {
        mMarketDataStore.getFundingRate(OnlyInstrumentName(ins.instrumentKey)).compose(
            observableHelper.lifecycleTransformer(this, null)
        ).subscribe(FundingRateObserver(this, ins, exceptionManager))
    }

    /**
     * Disposes any running task, then ticks every second after a one-second delay, keeping at most
     * one tick per 900 ms. CopyTaskPredicate gates each tick on the main thread before
     * CopyTaskConsumer runs.
     */
    fun startCopyTask() {
        taskSubscription?.also {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        taskSubscription =
            Observable.interval(1, 1, TimeUnit.SECONDS).throttleFirst(900, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).filter(CopyTaskPredicate(this)).subscribe(CopyTaskConsumer(this))
    }

    /**
     * Only the checked state shows a count. Positions and orders are filtered to the current
     * instrument's name, e.g. positions on A, A, B with A shown give 2, and the label shows the
     * current page's figure. With no portfolio both counts are 0.
     */
    fun updateCheckedCounts() {
        if (mBinding.checkBox.isChecked) {
            portfolioId?.also { pid ->
                // 更新总共的数量
                val htPosition = userAccountDataStore.userManager.getCopyTradingDataStore().positions.value
                val size = (htPosition?.get(pid) ?: ArrayList<PerpPositionEntity>()).filter {
                    if (mBinding.checkBox.isChecked) it.instrument_name == instrument?.instrument_name
                    else true
                }.count()

                val htOrder = userAccountDataStore.userManager.getCopyTradingDataStore().openOrders.value
                val size2 = (htOrder?.get(pid) ?: ArrayList<QryOpenOrderRsp>()).filter {
                    if (mBinding.checkBox.isChecked) it.instrument_name == instrument?.instrument_name
                    else true
                }.count()

                orderCounts[0] = size
                orderCounts[1] = size2

                // 当前tab的条数单独显示
                when (mBinding.viewPager.currentItem) {
                    // 仓位tab
                    0 -> {
                        mBinding.checkBox.text =
                            mStringManager.getOnlineString(context, R.string.current_pairs) + "(" + orderCounts[0] + ")"
                    }
                    // 委托tab
                    1 -> {
                        mBinding.checkBox.text =
                            mStringManager.getOnlineString(context, R.string.current_pairs) + "(" + orderCounts[1] + ")"
                    }
                }
            } ?: run {
                orderCounts[0] = 0
                orderCounts[1] = 0

                when (mBinding.viewPager.currentItem) {
                    // 仓位tab
                    0 -> {
                        mBinding.checkBox.text =
                            mStringManager.getOnlineString(context, R.string.current_pairs) + "(" + orderCounts[0] + ")"
                    }
                    // 委托tab
                    1 -> {
                        mBinding.checkBox.text =
                            mStringManager.getOnlineString(context, R.string.current_pairs) + "(" + orderCounts[1] + ")"
                    }
                }
            }
        } else {
            mBinding.checkBox.text = mStringManager.getOnlineString(context, R.string.current_pairs)
        }
    }

    /**
     * Teacher shows the summary with teacher entry. Single hides the summary and any other type
     * shows it, both with the shared single entry. The child is then given the proxy, instrument,
     * direction and available funds.
     */
    fun switchPlaceOrderType(orderType: PlaceOrderType) {
        placeOrderType = orderType

        when (orderType) {
            PlaceOrderType.Teacher -> {
                mBinding.headerTextView.text = mStringManager.getOnlineString(context, R.string.entrusted_order)
                mBinding.summaryLayout.visibility = View.VISIBLE
                if (placeOrderFragment != teacherOrderFragment) {
                    childFragmentManager.beginTransaction().also {
                        placeOrderFragment = teacherOrderFragment
                        placeOrderFragment?.also { fragment ->
                            it.replace(R.id.orderFragment, fragment, null)
                        }
                        // commit schedules the transaction. The calls after the when block reach
                        // the fragment object right away, before it is attached.
                        it.commit()
                    }
                }
            }

            PlaceOrderType.Single -> {
                mBinding.headerTextView.text = mStringManager.getOnlineString(context, R.string.possession_order)
                mBinding.summaryLayout.visibility = View.GONE
                if (placeOrderFragment != singleOrderFragment) {
                    childFragmentManager.beginTransaction().also {
                        placeOrderFragment = singleOrderFragment
                        placeOrderFragment?.also { fragment ->
                            it.replace(R.id.orderFragment, fragment, null)
                        }
                        it.commit()
                    }
                }
            }

            else -> {
                mBinding.headerTextView.text = mStringManager.getOnlineString(context, R.string.possession_order)
                mBinding.summaryLayout.visibility = View.VISIBLE
                if (placeOrderFragment != singleOrderFragment) {
                    childFragmentManager.beginTransaction().also {
                        placeOrderFragment = singleOrderFragment
                        placeOrderFragment?.also { fragment ->
                            it.replace(R.id.orderFragment, fragment, null)
                        }
                        it.commit()
                    }
                }
            }
        }

        placeOrderFragment?.also {
            it.setOrderBookProxy(this)

            instrument?.also { instrument ->
                it.onInstrumentChanged(instrument)
                it.onLeverageChanged(direction)
            }

            portfolioId?.also { pid ->
                val entity = PlaceOrderUserEntity(userAccountDataStore.userManager.isLoggedIn)

                val ht = userAccountDataStore.userManager.getCopyTradingDataStore().portfolioAssets.value
                entity.availableValue = ht?.get(pid)?.available_funds

                it.onUserEntityChanged(entity)
            }
        }
    }

    /**
     * Switching only while resumed keeps fragment commits away from a saved state. Any exception
     * is logged and swallowed, so the entry type stays as it was.
     */
    fun switchPlaceOrderTypeSafely(orderType: PlaceOrderType) {
        try {
            if (isResumed) {
                switchPlaceOrderType(orderType)
            }
        } catch (e: Exception) {
            LogUtil.logError("CopyTradingFrg switchPlaceOrderTypeSafely", e)
        }
    }

    /**
     * The order-entry child gets the parameter, while the list pages get the field portfolioId. A
     * null argument sends no requests. Position, order and config queries need an instrument,
     * config is for teachers only, and assets are always queried.
     */
    fun refreshPortfolioInfo(portfolioId: String?) {
        placeOrderFragment?.onSymbolChanged(portfolioId)

        fragmentList.forEach {
            (it as OrderListFrg).onInstrumentSelected(instrument, this.portfolioId)
        }

        portfolioId?.also { pid ->
            if (instrument != null) {
                // 合约持仓
                val positionRequest = WebRequest<UserConfigByPortfolioIdReq>()
                positionRequest.params = UserConfigByPortfolioIdReq(null, pid)
                tradingDataStore.queryCurrentPosition(positionRequest)
                    .compose(observableHelper.lifecycleTransformer(this, null))
                    .subscribe(PortfolioPositionObserver(exceptionManager, this, pid))

                // 合约委托
                val orderRequest = WebRequest<UserConfigByPortfolioIdReq>()
                orderRequest.params = UserConfigByPortfolioIdReq(null, pid)
                tradingDataStore.queryOpenOrder(orderRequest)
                    .compose(observableHelper.lifecycleTransformer(this, null))
                    .subscribe(PortfolioOpenOrderObserver(exceptionManager, this, pid))

                val type = userAccountDataStore.userManager.getCopyTradingDataStore().accountInfo.value
                if (type?.isTeacher() == true) {
                    // 交易员的仓位设置
                    val configRequest = WebRequest<UserConfigByPortfolioIdReq>()
                    configRequest.params = UserConfigByPortfolioIdReq(instrument?.instrumentKey, pid)
                    tradingDataStore.queryUserConfig(configRequest)
                        .compose(observableHelper.lifecycleTransformer(this, null))
                        .subscribe(PortfolioConfigObserver(exceptionManager, this, pid))
                }
            }
            val assetRequest = WebRequest<UserConfigByPortfolioIdReq>()
            assetRequest.params = UserConfigByPortfolioIdReq(null, pid)
            tradingDataStore.queryPortfolioAsset(assetRequest)
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(PortfolioAssetObserver(exceptionManager, this, pid))
        }
    }

    /**
     * A price change of zero or more uses the up colour, e.g. "0" is up and "-0.5" is down. Null
     * data blanks the change text and leaves the book and chart unchanged.
     */
    fun updateMarketData(data: MarketData?) {
        if (data != null) {
            mBinding.priceChangeTextView.text =
                mStringManager.formatSignedPercentWithUnit(data.stats?.priceChange)

            data.stats?.also {
                if (NumberUtils.isStringGreaterOrEqualDouble(it.priceChange.toString(), 0.0)) {
                    mBinding.priceChangeTextView.setTextColor(colorManager.getColorUp())
                } else {
                    mBinding.priceChangeTextView.setTextColor(colorManager.getColorDown())
                }
            }
            mBinding.orderBookView.updateMarketData(data)

            if (mBinding.tradeChartView.visibility == View.VISIBLE) {
                mBinding.tradeChartView.setLastPrice(data.last_price)
            }
        } else {
            mBinding.priceChangeTextView.text = ""
        }
    }

    /**
     * Keeps the order book's quantities in the unit the order entry uses.
     */
    override fun onTradeUnitChanged(type: TradeUnit) {
        mBinding.orderBookView.setTradeUnit(type)
    }

    /**
     * Returns the order book's first values, or two zeros when no order book is available.
     */
    override fun getBookValues(): DoubleArray {
        return if (mBinding.orderBookView != null) mBinding.orderBookView.getOrderBookFirst() else DoubleArray(2)
    }

}
