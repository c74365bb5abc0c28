/*
 * Runs the copy-trading screen. It resolves one instrument and shows its ticker, funding rate,
 * order book and optional K-line, and it embeds a place-order panel: the teacher variant or the
 * student variant, chosen from the copy-trading info in the user data store. onResume resolves the
 * instrument through initInstrumentInfo, subscribes four forever-observers and starts a one-second
 * polling task, and onPause undoes all three. The selected portfolio id, mSelectPortfolioID, is
 * shared by every flow: polling, asset and order queries, tab counts, and the bulk close and
 * cancel requests. Positions and open orders live in two child fragments in a ViewPager2, and the
 * observers recompute the counts shown in its tab titles.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.TradeMoreType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.baseConfig.funHome
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentTradeCopyBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartActivity
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.market.data.entity.FundingRateRsp
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.OnlyInstrumentName
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderInfoCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrdersReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntity
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.future.copy.data.entity.TeacherPortfolioRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.copy.ui.activity.CopyOrderHisotryMainActivity
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CreatePortFolioActivity
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortFolioDetailActivity
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment
import com.ixberel.exchange.future.copy.ui.fragment.CopyOrderFragment
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.CopySkeletonViewModel
import com.ixberel.exchange.future.market.ui.OrderbookActivity
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.presentation.viewevents.ChangeInstrumentEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CopyDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.sensors.App_TabView
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.kLine.KLineCloseListener
import com.ixberel.exchange.views.orderBookView.OrderBookVerticalView
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginModeDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectOrderTypeByCancelDialog
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog
import com.ixberel.exchange.widget.popwindows.adapter.OrderTypeItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.adapter.SelectProfitAdapter
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.centetWindowPop.PriceDescribeDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.OrderTypeEntity

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Hashtable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Implements the order-book proxy and both place-order callbacks. The embedded place-order panel
 * can therefore read the top of the book, switch the book's amount unit and ask this screen to
 * reload user and portfolio state.
 */
@AndroidEntryPoint
class CopyTradeFragment : Hilt_CopyTradeFragment<FragmentTradeCopyBinding>(R.layout.fragment_trade_copy),
    OrderBookProxy, PlaceOrderCallback, PlaceOrderInfoCallback {
    companion object {
        @JvmStatic
        fun newInstance() = CopyTradeFragment()
    }

    /**
     * The binding is always inflated with attachToRoot false, whatever flag the caller passes in
     * the third argument.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTradeCopyBinding
        = { inflater, container, _ -> FragmentTradeCopyBinding.inflate(inflater, container, false) }

    /**
     * Holds the funding-rate countdown timer. getFundingRate disposes it before starting a new
     * one, and onPause disposes it too.
     */
    private var mFlowableDisposable: Disposable? = null

    @Inject
    lateinit var mMarketRepository: MarketRepository

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Holds the instrument currently on screen. It is null until onResume or initInstrumentInfo
     * resolves one. Ticker filtering, every request, the child lists and the panel all read it, so
     * each change of instrument should go through initInstrumentInfo to keep them in step.
     */
    var mCopyInstrument: Instrument? = null
    /**
     * Both panels are created once, on first use, and then reused. switchPlaceOrderType can
     * therefore compare references to skip a fragment replace that is already in place.
     */
    private val mCopyTeacherPlaceOrderFragment: BasePlaceOrderFragment by lazy { CopyPlaceOrderTeacherFragment(this) }
    private val mCopyStudentPlaceOrderFragment: BasePlaceOrderFragment by lazy {  CopyPlaceOrderStudentFragment(this) }
    /**
     * Stays null until the first switchPlaceOrderType call. Every use of it is null-safe, so asset
     * or price updates that arrive earlier are dropped.
     */
    private var mCurrentPlaceOrderFragment:BasePlaceOrderFragment? = null

    /**
     * Brings the screen into line with the login state. When logged out, it clears the portfolio,
     * shows the student panel and the no-portfolio view, and hides the normal settings row. When
     * logged in, it picks the panel from the copy info, hands the instrument to the visible list
     * and reloads the portfolio list. The portfolio list reload selects a portfolio
     * asynchronously.
     */
    private fun refreshUserInfo(){
        if (!mUserRepo.mUserManager.isLoggedIn){
            mSelectPortfolioID = null
            switchPlaceOrderType(PlaceOrderType.Student)
            // Pushes the cleared null id into the panel. Without this step, the panel would keep
            // showing the portfolio of the user who just logged out.
            mCurrentPlaceOrderFragment?.changePortfolio(mSelectPortfolioID) //面板下单处理
            mBinding.tradeNormalSetLL.visibility = View.GONE
            ViewUtils.setFirstViewVisiable(
                mBinding.noCopyProjuctRL,
                mBinding.haveCopyProjuctRL
            )
        }else{
            val myCopyAccountInfo = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value
            // Missing copy info is treated the same as a non-teacher, so the student panel is
            // chosen.
            if (myCopyAccountInfo!=null&&myCopyAccountInfo.isTeacher()) {
                switchPlaceOrderType(PlaceOrderType.Teacher)
            } else {
                switchPlaceOrderType(PlaceOrderType.Student)
            }
            mCopyInstrument?.let {
                // Only the page currently shown in the pager gets the instrument here. The cast
                // assumes each entry of mFragments is a CopyOrderFragment.
                val fragment = mFragments[mBinding.viewPager2.currentItem]
                (fragment as CopyOrderFragment).setInstrument(it,mSelectPortfolioID)
            }
            // updatePortfolioList switches the panel again from the same copy info, then fetches
            // the role's portfolio list and picks mSelectPortfolioID when the response arrives.
            updatePortfolioList()


        }
    }
    /**
     * Holds the order side handed over from CopyMainFragment: 0 for MakeOrderDir.Buy and 1 for
     * anything else. It is passed to the panel's setFragmentIndex.
     */
    private var mIndex: Int = 0

    /**
     * Holds the realtime ticker subscription for the current instrument. initInstrumentInfo
     * replaces it, and onPause disposes it.
     */
    var mTickerDisposable: Disposable? = null


    var priceAccuracy = 2
    var amountAccuracy = 2
    var max = "0"
    /**
     * Holds the last margin mode reported by the user-config query. getPortfolioInfoMap compares
     * against it to decide whether the panel must be told that the mode changed.
     */
    var mMarginModeType = MarginModeType.Cross
    /**
     * Holds the screen Y of the market-details view, captured just before the instrument selector
     * opens and sent with that event.
     */
    private var topmargin = 0
    /**
     * This one array is reused for each getLocationOnScreen call and is exposed through
     * getLocation.
     */
    private val location = IntArray(2)



    /**
     * Pushes available funds into the panel whenever any portfolio's assets change. If a portfolio
     * is selected but has no entry in the map yet, nothing is sent. If no portfolio is selected,
     * an empty string is sent so the panel drops any old balance. Updates that arrive before the
     * view exists are ignored.
     */
    private val mPortfolioAssetObserver = Observer<Hashtable<String, QueryPortfolioAssetRsp?>?> {
        if (viewCreated){
            if (mSelectPortfolioID!=null){
                val assetRsp = it?.get(mSelectPortfolioID)
                if (assetRsp!=null){
                    mCurrentPlaceOrderFragment?.run {
                        val mUserEntity = PlaceOrderUserEntity(mUserRepo.isLogin())
                        mUserEntity.setAvailableValue(assetRsp?.available_funds)
                        updatePerpAsset(mUserEntity)
                    }
                }
            }else{
                mCurrentPlaceOrderFragment?.run {
                    val mUserEntity = PlaceOrderUserEntity(mUserRepo.isLogin())
                    mUserEntity.setAvailableValue("")
                    updatePerpAsset(mUserEntity)
                }
            }

        }

    }
    /**
     * Changes to positions or open orders refresh the tab counts and the "hide others" count.
     * viewCreated guards these forever-observers against updates that arrive before the view
     * exists.
     */
    private val mPositionObserver =
        Observer<Hashtable<String, MutableList<PerpPositionEntity>>?> {
            if (viewCreated){
                calculateTabSize()
                calculateHideSize()
            }
        }
    private val mOpenOrderObserver =
        Observer<Hashtable<String, List<QryOpenOrderRsp>>?> {
            if (viewCreated){
                calculateTabSize()
                calculateHideSize()
            }
        }

    /**
     * Holds the portfolio choices for the selection dialog. Each list response clears and rebuilds
     * it, so dialog positions index straight into it.
     */
    private val mPortfolioList = arrayListOf<PortfolioEntity>()
    /**
     * Runs whenever the login state emits. It reloads role, panel and portfolio through
     * refreshUserInfo, but only once the view exists.
     */
    private val mLoginStatusObserver = Observer<Boolean> {
        if (viewCreated){
            refreshUserInfo()
        }
    }
    var volumeUnit = "--"
    var priceUnit = "--"

    /**
     * Holds the two entries of the more-menu. The list is lazy because building it needs the
     * activity's resources. Picking the TradTutorial entry opens the selected portfolio's detail
     * page in showMoreTopClick.
     */
    private val funList by lazy {
        arrayListOf(
            HomeFunDetail(
                funHome.Favorites,
                requireActivity().resources?.getString(R.string.system_favorites) ?: "",
                R.drawable.ic_more_favorite_nosvg
            ),
            HomeFunDetail(
                funHome.TradTutorial,
                requireActivity().resources?.getString(R.string.portfolio_detail) ?: "",
                R.drawable.ic_more_contract_detail_svg
            )
        )
    }
    /**
     * Starts as Single and then follows every switchPlaceOrderType call. The order-history click
     * reads it to choose between the teacher and student no-portfolio messages.
     */
    private var mPlaceOrderType = PlaceOrderType.Single

    fun getLocation() = location


    /**
     * Records only the Y coordinate of the market-details view into topmargin, so the selector
     * posted by selectInstrument can place itself relative to it.
     */
    private fun getTopHeight() {
        mBinding.marketDetails.getLocationOnScreen(location)
        topmargin = location[1]
    }


    /**
     * This instance is the one held at index 0 of mFragments and the one the hide-others switch
     * talks to directly. Each tap therefore reaches the page that is actually displayed.
     */
    private val mCopyPositionFragment by lazy {
        CopyPositionFragment()
    }
    private val mCopyOpenOrderFragment by lazy {
        CopyOpenOrderFragment()
    }
    /**
     * The order of the titles must match mFragments: index 0 is positions and index 1 is open
     * orders. mTitlesSize and mHideSize use the same indexes.
     */
    private val mTitles by lazy {
        arrayListOf(
            resources.getString(R.string.trade_positions),
            resources.getString(R.string.trade_open_ordes)
        )
    }
    /**
     * Holds the per-tab counts shown in the titles. calculateTabSize writes them, and
     * showCancelAll reads them.
     */
    private val mTitlesSize by lazy {
        arrayListOf(0, 0)
    }
    /**
     * Holds the counts limited to the current instrument, which appear in the hide-others label.
     */
    private val mHideSize by lazy {
        arrayListOf(0, 0)
    }
    val commonNavigator by lazy {
        CommonNavigator(context)
    }

    /**
     * Declared as MyBaseFragment for the pager adapter. The code elsewhere casts the entries to
     * CopyOrderFragment to pass the instrument and portfolio.
     */
    val mFragments by lazy {
        arrayListOf<MyBaseFragment>(
            mCopyPositionFragment, mCopyOpenOrderFragment
        )
    }
    // viewpager2滑动监听，指示器联动
    private val mChangeCallback by lazy {
        // The lambda recomputes the hide-others label on each page change, because the label shows
        // the count for whichever page is current.
        MyViewPager2OnPageChangeCallback(mBinding.indicator, {
            calculateHideSize()
        })
    }

    /**
     * This navigator is the one attached to the indicator in initTablayout. calculateTabSize
     * rewrites its title views and checks getPagerTitleView for null before casting.
     */
    private val mCommonNavigator by lazy {
        CommonNavigator(requireContext())
    }
    /**
     * Resizes the order book only when its measured height really changes to a positive value. The
     * height field caches the last value, so repeated layout passes at the same height do nothing.
     * The pixel height is converted to dp before it is handed to the book.
     */
    private val layoutlistener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            if (_binding!=null &&height != mBinding.copyTradeOrderBook.height) {
                if (mBinding.copyTradeOrderBook.height > 0) {
                    height = mBinding.copyTradeOrderBook.height
                    mBinding.copyTradeOrderBook.setOrderBookItem(
                        SystemUtils.Px2Dp(requireContext(),
                            height
                        ),
                        InstrumentKind.Perpetual
                    )
                }
            }
        }
    }

    /**
     * Holds the last order-book height in pixels. A value of 0 means no positive measurement has
     * been applied yet.
     */
    private var height = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull refresh re-queries the instrument with isSwitch true, reloads copy info and
        // refreshes the visible list page. finishRefresh(200) ends the spinner after a fixed
        // delay, without waiting for any of these requests.
        mBinding.tradeRefresh.setOnRefreshListener {
            mCopyInstrument?.let { it1 -> refreshInstrument(it1,true) }
            mUserRepo.getCopyInfo()
            mFragments[mBinding.viewPager2.currentItem].refreshData()
            mBinding.tradeRefresh.finishRefresh(200)
        }
        mBinding.tradeFundTitle.setText(resources.getString(R.string.trade_funding)+" / "+resources.getString(R.string.trade_countdown))
        mBinding.copytradePortfolioTemp.setText(resources.getString(R.string.copytrade_portfolio)+"  :  ")
        initClickListener()
        // The same button does two jobs: on page 0 it closes all positions, and on page 1 it
        // cancels orders.
        mBinding.clearAllOrders.clickWithTrigger {
            if (mBinding.viewPager2.currentItem==0){
                closeAllPosition()
            }else{
                cancelAllOrders()
            }
        }
        // Both list fragments get the flag, so switching pages keeps the filter. Only the page on
        // screen reloads now.
        mBinding.hideSomeOrders.setOnCheckedChangeListener { _, isChecked ->
            calculateHideSize()
            mCopyPositionFragment.setHideOther(mBinding.hideSomeOrders.isChecked)
            mCopyOpenOrderFragment.setHideOther(mBinding.hideSomeOrders.isChecked)
            if (mBinding.viewPager2.currentItem==0){
                mCopyPositionFragment.updateData()
            }else{
                mCopyOpenOrderFragment.updateData()
            }
        }
        mBinding.copyTradeOrderBook.setViewCallBack(object : OrderBookVerticalView.ViewCallBack {

            // A tapped book row passes its price string straight to the active panel's price
            // field.
            override fun itemSelected(bean: String?) {
                mCurrentPlaceOrderFragment?.setOrderPrice(bean)
            }

            override fun setPriceFileter() {

            }

            // The dialog receives the perpetual market entry keyed by the current instrument name.
            // That entry is null when no instrument is set or the map has no match.
            override fun showPriceDescribePop() {
                PriceDescribeDialog(
                    childFragmentManager,
                    mMarketManager.mPerpetualManager.mPerpMarketHashMap?.get(mCopyInstrument?.instrument_name)
                ).show(requireActivity())
            }

            // Opens the full order book with the instrument passed under the "Instrument" extra.
            // Without an instrument, the tap does nothing.
            override fun showOrderDetial() {
                mCopyInstrument?.run {
                    val intent = Intent(requireContext(), OrderbookActivity::class.java)
                    intent.putExtra("Instrument",this)
                    requireContext().startActivity(intent)
                }
            }
        })
        _binding?.run {
            mBinding.copyTradeOrderBook.viewTreeObserver.addOnGlobalLayoutListener(layoutlistener)
        }

        // The post defers this work until the app bar has been laid out and its CoordinatorLayout
        // params carry a behavior. The cast to AppBarLayout.Behavior depends on the layout
        // declaring one. Returning false from canDrag stops the user from dragging the app bar
        // directly.
        mBinding.appBarLayout.post(Runnable {
            _binding?.run{
                mBinding.copyTradeOrderBook.viewTreeObserver.addOnGlobalLayoutListener(layoutlistener)

                val layoutParams = mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = layoutParams.behavior as AppBarLayout.Behavior
                behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }
                })
            }
        })
    }
    /**
     * Opens the more-menu. Collect goes through a login check and then changeCollect. TradTutorial
     * opens the selected portfolio's detail page, or, when no portfolio is selected, shows the
     * teacher or student no-portfolio tip depending on the copy info.
     */
    fun showMoreTopClick() {
        PerpTradeMoreDialog(requireContext(), object : PerpTradeMoreDialog.TradePerpMorePopCallBack {
            override fun confirm(type: TradeMoreType, isCollect: Boolean) {
                when (type) {
                    TradeMoreType.Collect -> {
                        if (mUserRepo.checkIsLogin(requireContext())) {
                            changeCollect(isCollect)
                        }
                    }
                    TradeMoreType.TradTutorial -> {
                        if (mSelectPortfolioID==null){
                            if (mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value!=null&&(mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value)!!.isTeacher()){
                                mMessageShowUtil.showTip(requireActivity(),resources.getString(R.string.copytrade_teacher_noportfolios),NoticeTipType.NOTICE)
                            }else{
                                mMessageShowUtil.showTip(requireActivity(),resources.getString(R.string.copytrade_student_noportfolios),NoticeTipType.NOTICE)
                            }

                        }else{
                            mSelectPortfolioID?.let {
                                PortFolioDetailActivity.start(
                                    requireContext(),
                                    it
                                )
                            }
                        }

                    }
                    else -> {}
                }
            }

        }).also {
            // The favourite state is preset only for logged-in users. It is looked up by
            // instrumentKey in the favourites map, and a missing map counts as not favourited.
            it.setFunList(funList)
            if (mUserRepo.isLogin()){
                val contain = mUserRepo.mUserManager.mUserInfo.mFavoList.value!=null&& mUserRepo.mUserManager.mUserInfo.mFavoList.value!!.containsKey(mCopyInstrument?.instrumentKey)
                it.setCollect(contain)
            }

        }.show(childFragmentManager, "")
    }

    /**
     * Holds the one-second polling subscription. It is replaced by each startCopyTask call and
     * disposed by stopCopyTask.
     */
    var mCopyTaskDisposable: Disposable? = null
    /**
     * Restarts polling after disposing any live run, so repeated calls never stack timers. The
     * first tick comes after one second, then one tick every second. Ticks while logged out are
     * filtered away, but the interval keeps running. Each tick polls user config and assets, plus
     * copy-trade info when both an instrument and a portfolio are set.
     */
    fun startCopyTask() {
        if (mCopyTaskDisposable != null && !mCopyTaskDisposable!!.isDisposed) {
            mCopyTaskDisposable?.dispose()
        }
        mCopyTaskDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter(){
            return@filter mUserRepo.isLogin()
            }
            .subscribe {
                // Runs even when no portfolio is selected. In that case pollingUserInsInfo clears
                // the copy-trading data store on every tick.
                pollingUserInsInfo(mSelectPortfolioID,mCopyInstrument)
                mCopyInstrument?.let { it1 ->
                    mSelectPortfolioID?.let { portfolioId ->
                        mUserRepo.pollingCopyTradeInfo(lifecycleScope, portfolioId, it1.instrumentKey)
                    }
                }

        }
    }

    fun stopCopyTask() {
        mCopyTaskDisposable?.dispose()
    }


    /**
     * Confirms with the user and then asks the server to close positions in the selected
     * portfolio. With hide-others checked, only the current instrument is closed; otherwise the
     * instrument name is null and every position in the portfolio is targeted. A success
     * re-fetches the portfolio's positions, orders and assets, and the observers then refresh the
     * tabs.
     */
    private fun closeAllPosition(){
        if (!mUserRepo.checkIsLogin(requireContext())){
            return
        }
        commonNewEvent(DialogShowEntity(null, requireContext().getString(R.string.stu_copy_close_positon_tip))) {
            mMessageShowUtil.showTradeLocalTip(
                requireActivity(), mStringManager.getErrorByNet("5902"),
                NoticeTipType.SUCCESS
            )
            val mWebRequest = WebRequest<CopyTradeClosePositionReq>().apply {
                setParams(
                    if (mBinding.hideSomeOrders.isChecked){
                        CopyTradeClosePositionReq(mSelectPortfolioID,mCopyInstrument?.instrument_name,null)
                    }else{
                        CopyTradeClosePositionReq(mSelectPortfolioID,null,null)
                    }
                )
            }
            mTradeRepo.copyTradeCloseAllPosition(mWebRequest)
                .compose(observableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<Any?>(exceptionManager){
                    override fun onSuccess(data: Any?) {
                        getPortfolioInfoMap(mSelectPortfolioID)
                    }
                })
        }
    }

    /**
     * Posts a confirmation dialog event addressed to this class by name. The CommonNewDialogEvent
     * registration in onViewEvents picks it up. The given function runs only on confirm; with null
     * it does nothing.
     */
    fun commonNewEvent(dialog: DialogShowEntity, function: (() -> Unit)?) {
        val commonNewDialogEvent = CommonNewDialogEvent(javaClass, dialog)
        commonNewDialogEvent.style = CommonDialogNew.DialogShowStyle.Three
        commonNewDialogEvent.onConfirm = function
        commonNewDialogEvent.to = javaClass.name
        mEventManager.postEvent(commonNewDialogEvent)
    }

    /**
     * Builds the category picker for bulk cancel in a fixed order: LIMIT, CONDITIONAL, TPSL,
     * TRAILING. Each flag is true when the selected portfolio has at least one order of that kind,
     * counting only the current instrument when hide-others is checked. For example, two limit
     * orders and one TPSL order give true, false, true, false.
     */
    private fun cancelAllOrders(){
        if (!mUserRepo.checkIsLogin(requireContext())){
            return
        }
        val list = arrayListOf<OrderTypeEntity>()
        // Is null when no portfolio is selected or the store has no orders for it. Each filter
        // below then yields null and its flag is false.
        val mOrderList = mUserRepo.mUserManager.getCopyTradingDataStore().openOrders.value?.get(mSelectPortfolioID)
        val list1 = mOrderList?.filter {
            it.isLimitOrder()&&if (mBinding.hideSomeOrders.isChecked){
                it.instrument_name == mCopyInstrument?.instrument_name
            }else{
                true
            }
        }
        if (list1 != null && list1.isNotEmpty()){
            list.add(
                OrderTypeEntity(
                    "LIMIT",
                    requireContext().resources.getString(R.string.ordertype_limit),
                    true
                )
            )
        }else{
            list.add(
                OrderTypeEntity(
                    "LIMIT",
                    requireContext().resources.getString(R.string.ordertype_limit),
                    false
                )
            )
        }
        val list2 = mOrderList?.filter {
            it.isConditionOrder()&&if (mBinding.hideSomeOrders.isChecked){
                it.instrument_name == mCopyInstrument?.instrument_name
            }else{
                true
            }
        }
        if (list2 != null && list2.isNotEmpty()){
            list.add(
                OrderTypeEntity(
                    "CONDITIONAL",
                    requireContext().resources.getString(R.string.ordertype_cnd),
                    true
                )
            )
        }else{
            list.add(
                OrderTypeEntity(
                    "CONDITIONAL",
                    requireContext().resources.getString(R.string.ordertype_cnd),
                    false
                )
            )
        }
        val list3 = mOrderList?.filter {
            it.isTPSLOrder()&&if (mBinding.hideSomeOrders.isChecked){
                it.instrument_name == mCopyInstrument?.instrument_name
            }else{
                true
            }
        }
        if (list3 != null && list3.isNotEmpty()){
            list.add(
                OrderTypeEntity(
                    "TPSL",
                    requireContext().resources.getString(R.string.ordertype_tpsl),
                    true
                )
            )
        }else{
            list.add(
                OrderTypeEntity(
                    "TPSL",
                    requireContext().resources.getString(R.string.ordertype_tpsl),
                    false
                )
            )
        }
        val list4 = mOrderList?.filter {
            it.isTrailingOrder()&&if (mBinding.hideSomeOrders.isChecked){
                it.instrument_name == mCopyInstrument?.instrument_name
            }else{
                true
            }
        }
        if (list4 != null && list4.isNotEmpty()){
            list.add(
                OrderTypeEntity(
                    "TRAILING",
                    requireContext().resources.getString(R.string.ordertype_trailing),
                    true
                )
            )
        }else{
            list.add(
                OrderTypeEntity(
                    "TRAILING",
                    requireContext().resources.getString(R.string.ordertype_trailing),
                    false
                )
            )
        }
        val orderTypeItemBottomAdapter = OrderTypeItemBottomAdapter(list)
        SelectOrderTypeByCancelDialog(orderTypeItemBottomAdapter,true,object :SelectOrderTypeByCancelDialog.CallBack{
            override fun confirm(key: OrderTypeEntity) {
                // The request carries just the one category the user picked, and this list is
                // captured by the confirm lambda.
                val list = arrayListOf(key.value)
                val noticeStr = when(key.value){
                    "LIMIT"->{
                        requireContext().getString(R.string.order_cancel_limit_notice)
                    }
                    "CONDITIONAL"->{
                        requireContext().getString(R.string.order_cancel_cnd_notice)
                    }
                    "TPSL"->{
                        requireContext().getString(R.string.order_cancel_tpsl_notice)
                    }
                    "TRAILING"->{
                        requireContext().getString(R.string.order_cancel_trailing_notice)
                    }
                    else->{
                        requireContext().getString(R.string.order_cancelall_notice)
                    }
                }
                commonNewEvent(DialogShowEntity(null, noticeStr)) {
                    val mWebRequest = WebRequest<CopyTradeCancelOrdersReq>()
                    // Portfolio and categories are always set. The INSTRUMENT scope and the
                    // instrument name are added only when hide-others is checked.
                    val mCancelAllOrdersReq = CopyTradeCancelOrdersReq(null, mSelectPortfolioID, null)
                    mCancelAllOrdersReq.order_category = list
                    if (mBinding.hideSomeOrders.isChecked){
                        mCancelAllOrdersReq.order_type_category = listOf("INSTRUMENT")
                        mCancelAllOrdersReq.instrument_name = mCopyInstrument?.instrument_name
                    }
                    mWebRequest.params = mCancelAllOrdersReq
                    mTradeRepo.copyTradeCancelOrders(mWebRequest)
                        .compose(observableHelper.lifecycleTransformer(this@CopyTradeFragment))
                        .subscribe(object : WebRequestObserver<Any?>(exceptionManager) {
                            override fun onSuccess(data: Any?) {
                                // The success toast is posted only when the response body is
                                // non-null.
                                if (data != null) {
                                    mEventManager.postEvent(ShowMessageUtilEvent("Cancel All Succeed", NoticeTipType.SUCCESS))
                                }
                            }
                        })
                }

            }

        }).show(childFragmentManager, "")
    }

    /**
     * On page 0, the close-all button is shown only to teachers, and only when the position count
     * is not 0. A student on page 0 never sees it. On page 1, the button appears for any role once
     * the open-order count is not 0.
     */
    fun showCancelAll() {
        if (mBinding.viewPager2.currentItem==0){
            if (UserManager.getInstance().getCopyTradingDataStore().mCopyInfo.value!=null&&UserManager.getInstance().getCopyTradingDataStore().mCopyInfo.value!!.isTeacher()){
                if (mTitlesSize[0]==null||mTitlesSize[0]!=0){
                    mBinding.clearAllOrders.visibility = View.VISIBLE
                }else{
                    mBinding.clearAllOrders.visibility = View.GONE
                }
            }else{
                mBinding.clearAllOrders.visibility = View.GONE
            }
        }else{
            if (mTitlesSize[1]==null||mTitlesSize[1]!=0){
                mBinding.clearAllOrders.visibility = View.VISIBLE
            }else{
                mBinding.clearAllOrders.visibility = View.GONE
            }
        }
    }

    /**
     * Removes the layout listener and the page callback while the binding still exists, before
     * super.onDestroyView. When the binding is already gone, both removals are skipped.
     */
    override fun onDestroyView() {
        if (_binding != null){
            mBinding.copyTradeOrderBook.viewTreeObserver.removeOnGlobalLayoutListener(layoutlistener)
            mBinding.viewPager2.unregisterOnPageChangeCallback(mChangeCallback)
        }

        super.onDestroyView()
    }
    /**
     * The tabs are built only the first time, guarded by hasDataInited. After that, each resume
     * reloads copy info, logs the tab view and restarts polling. The handover from
     * CopyMainFragment is then applied: a Buy direction gives mIndex 0 and any other direction
     * gives 1, and the instrument comes from the handover or is looked up by its key.
     */
    override fun onResume() {
        super.onResume()
        if (!hasDataInited){
            hasDataInited = true
            initTablayout()
        }
        mUserRepo.getCopyInfo()
        mFireBase.setEvent(SensorsEventName.App_TabView, App_TabView("copy_trade"))
        startCopyTask()
        CopyMainFragment.mTradeCopyInstrumentLiveData?.let {
            mIndex = if (it.direction == MakeOrderDir.Buy){
                0
            }else{
                1
            }
            mCopyInstrument = it.instrument ?: it.instrumentKey?.let { it1 -> mMarketManager.getInstrument(it1) }
            setMakeOrderDir()
        }

        // An instrument that is missing or inactive is replaced. The persisted key is tried first
        // through the market manager, with a built-in default when nothing was saved. If that key
        // is unknown, the full perpetual list is queried.
        if (mCopyInstrument==null||!mCopyInstrument!!.is_active){
            val localInstrument =
                MMKVUtil.getInstance().getStringValue("orangex_copyTradeInstrumentKey","BTC-USDT-PERPETUAL")
            if (mMarketManager.getInstrument(localInstrument)!=null){
                mCopyInstrument = mMarketManager.getInstrument(localInstrument)
                initInstrumentInfo(mCopyInstrument!!,false)
            }else{
                mMarketRepository.queryInstrumentList(QryInstrumentAllReq("perpetual", null))
                    .compose(observableHelper.lifecycleTransformer(this))
                    .subscribe(object : WebRequestObserver<ArrayList<Instrument>>(exceptionManager){
                        override fun onSuccess(data: ArrayList<Instrument>?) {
                            data?.takeIf { it.isNotEmpty() }?.let {
                                // From the list it takes the last instrument that has the default
                                // name and supports copy trading. Otherwise it takes the first
                                // instrument in the list. An empty list leaves the instrument unset.
                                mCopyInstrument = it.findLast { it.instrument_name=="BTC-USDT-PERPETUAL"&&it.support_trace_trade }
                                    ?: data.first()
                                initInstrumentInfo(mCopyInstrument!!,false)
                            }
                        }
                    })
            }
        }else{
            // isSwitch false skips unsubscribing, because no other ticker was subscribed for a
            // different instrument at this point.
            initInstrumentInfo(mCopyInstrument!!,false)
        }
        // Each resume adds these forever-observers and each pause removes them, so the two must
        // stay paired or the callbacks would fire twice. LiveData delivers the current value at
        // once when one is set.
        mUserRepo.mUserManager.mUserInfo.mLoginStatus.observeForever(mLoginStatusObserver)
        mUserRepo.mUserManager.getCopyTradingDataStore().portfolioAssets.observeForever(mPortfolioAssetObserver)
        mUserRepo.mUserManager.getCopyTradingDataStore().positions.observeForever(this.mPositionObserver)
        mUserRepo.mUserManager.getCopyTradingDataStore().openOrders.observeForever(this.mOpenOrderObserver)
        // The K-line is restarted only when it is visible, which mirrors the stop in onPause.
        if (mBinding.kLineView.visibility== View.VISIBLE){
            mBinding.kLineView.start()
        }
    }

    /**
     * Stops everything onResume started: polling, ticker, funding countdown, listing countdown,
     * the four observers and the order-book stream. The K-line is also stopped and unsubscribed if
     * it is visible.
     */
    override fun onPause() {
        super.onPause()
        stopCopyTask()
        mTickerDisposable?.dispose()
        mFlowableDisposable?.dispose()
        mCountDownDisposable?.dispose()
        mUserRepo.mUserManager.mUserInfo.mLoginStatus.removeObserver(mLoginStatusObserver)
        mUserRepo.mUserManager.getCopyTradingDataStore().portfolioAssets.removeObserver(mPortfolioAssetObserver)
        mUserRepo.mUserManager.getCopyTradingDataStore().positions.removeObserver(this.mPositionObserver)
        mUserRepo.mUserManager.getCopyTradingDataStore().openOrders.removeObserver(this.mOpenOrderObserver)

        mBinding.copyTradeOrderBook.unSubScribe()
        if (mBinding.kLineView.visibility== View.VISIBLE){
            mBinding.kLineView.stop()
            mBinding.kLineView.unSubScribe()
        }
    }

    private fun initClickListener() {
        // With exactly one portfolio the picker does not open, since there is nothing to choose;
        // icDown is shown only for more than one. Choosing the already-selected row does nothing.
        // Any other choice persists the id, updates the label, reloads portfolio data and restarts
        // polling for that portfolio.
        mBinding.haveCopyProjuctRL.clickWithTrigger {
            if (mPortfolioList.size == 1){
                return@clickWithTrigger
            }
            val selectProfitDialog = SelectItemDialog(
                SelectProfitAdapter(
                    mPortfolioList,
                    mSelectPortfolioID
                )
            ) { view: BaseQuickAdapter<*, *>?, view1: View?, position: Int ->
                val portEntity = mPortfolioList[position]
                // isSelect is asserted non-null here, so the adapter must have set it for each
                // row.
                if (portEntity.isSelect!!) {
                    return@SelectItemDialog
                }
                mSelectPortfolioID = portEntity.portfolioId
                mSelectPortfolioID?.let { MMKVUtil.getInstance().saveValue("orangex_CopyTradePortfolioID", it) }
                mBinding.copyProjuctCurrentName.text = portEntity.portfolioName
                updatePortfolioAsset(mSelectPortfolioID)
                startCopyTask()
            }
            selectProfitDialog.show(childFragmentManager, "")
        }

        // The funding-rate help page address is built from the configured web base URL, the local
        // language and the current instrument's instrId, then opened in the in-app web view.
        mBinding.tradeFundTitle.clickWithTrigger {
            val url = AppBuildConfig.getWebviewBaseUrl()+"/"+ SystemUtils.getLocalLangeuage()+"/agreement/founding-rates"+"?instrId="+mCopyInstrument?.instrId+"&type=2"
            WebViewActivity.start(requireActivity() as Context, url)
        }

        // A teacher without portfolios is sent to create one. Anyone else is moved to tab 0 of
        // CopyMainFragment through its shared copyIndex value.
        mBinding.noCopyProjuctRL.clickWithTrigger {
            //跳转界面
            if (mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value!=null&&(mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value)!!.isTeacher()){
                CreatePortFolioActivity.start(requireContext())
            }else{
                CopyMainFragment.copyIndex.postValue(0)
            }

        }
        mBinding.perViewSearch.clickWithTrigger {
            selectInstrument()
        }

        // 跳转K线界面
        mBinding.copyChart.clickWithTrigger {
            SystemUtils.hideKeyBoard(requireActivity())
            // The selected portfolio id is passed along as it is, which can be null.
            mCopyInstrument?.let { ChartActivity.start(requireContext(), it,mSelectPortfolioID) }
        }

        mBinding.moreCalculate.clickWithTrigger {
            showMoreTopClick()
        }

        // Requires a portfolio first and then a login. The current mode is mapped to the dialog's
        // default index: Isolated gives 1, Cross gives 0, and anything else gives 2. After a
        // change, the portfolio data and the copy info are fetched again, so the selector text and
        // the leverage label update from the user-config response.
        mBinding.tradeMarginModeSelector.clickWithTrigger {
            SystemUtils.hideKeyBoard(requireActivity())
            if (mSelectPortfolioID==null){
                mMessageShowUtil.showTip(requireActivity(),requireContext().getString(R.string.copytrade_teacher_noportfolios),NoticeTipType.NOTICE)
                return@clickWithTrigger
            }
            if (!mUserRepo.checkIsLogin(requireContext())) return@clickWithTrigger
            val defaultMarginModeType = when (mMarginModeType) {
                MarginModeType.Isolated -> {
                    1
                }
                MarginModeType.Cross -> {
                    0
                }
                else -> {
                    2
                }
            }
            if (mCopyInstrument!=null&&mSelectPortfolioID!=null){
                CopyTradeChangeMarginModeDialog(defaultMarginModeType, mCopyInstrument!!,mSelectPortfolioID!!,object :CopyTradeChangeMarginModeDialog.CallBack{
                    override fun doKCall(marginModeType: MarginModeType) {
                        getPortfolioInfoMap(mSelectPortfolioID)
                        mUserRepo.getCopyInfo()
                    }

                }).show(childFragmentManager, "")
            }

        }
        mBinding.copyLeverageNormal.clickWithTrigger {
            SystemUtils.hideKeyBoard(requireActivity())
            if (mSelectPortfolioID==null){
                mMessageShowUtil.showTip(requireActivity(),requireContext().getString(R.string.copytrade_teacher_noportfolios),NoticeTipType.NOTICE)
                return@clickWithTrigger
            }
            if (!mUserRepo.checkIsLogin(requireContext())) return@clickWithTrigger
            // "-" marks leverage that was never loaded, and a tap on it does nothing. The dialog
            // needs a non-null portfolio id and instrument name, hence the extra checks before the
            // forced unwraps.
            if (mBinding.copyLeverageNormal.text!=null && "-"!=mBinding.copyLeverageNormal.text){
                if (mSelectPortfolioID==null)return@clickWithTrigger
                if (mCopyInstrument?.instrument_name == null) return@clickWithTrigger
                CopyTradeAdjustLeverageNewDialog(mSelectPortfolioID!!,mCopyInstrument?.instrument_name!!,null,null,object : CopyTradeAdjustLeverageNewDialog.CallBack{
                    override fun doKCall() {
                        getPortfolioInfoMap(mSelectPortfolioID)
                        mUserRepo.getCopyInfo()
                    }

                }).show(childFragmentManager, "")
            }

        }
        mBinding.copyOrderHistory.clickWithTrigger {
            if (!mUserRepo.checkIsLogin(requireContext())) return@clickWithTrigger
           if (mSelectPortfolioID==null){
               // The message follows mPlaceOrderType, so any type other than Teacher, including
               // Single, gets the student wording.
               val msg = if (mPlaceOrderType!= PlaceOrderType.Teacher){
                   resources.getString(R.string.copytrade_student_noportfolios)
               }else{
                   resources.getString(R.string.copytrade_teacher_noportfolios)
               }
               mMessageShowUtil.showTip(requireActivity(),msg,NoticeTipType.NOTICE)
           }else{
               CopyOrderHisotryMainActivity.start(requireContext(),mSelectPortfolioID!!)
           }


        }
        // Closing from inside the chart hides it, stops its stream and brings back the showKLL
        // toggle, which is the only way to reopen it.
        mBinding.kLineView.setIvCloseVisible(true,object :KLineCloseListener{
            override fun close() {
                mBinding.showK.setImageResource(R.drawable.ic_arrow_up)
                mBinding.kLineView.visibility = View.GONE
                mBinding.kLineView.stop()
                mBinding.kLineView.unSubScribe()
                mBinding.showKLL.visibility= View.VISIBLE
            }

        })
        mBinding.showKLL.clickWithTrigger {
            if (mBinding.kLineView.visibility== View.VISIBLE){
                mBinding.kLineView.stop()
                mBinding.kLineView.unSubScribe()
            }else{
                mBinding.showK.setImageResource(R.drawable.ic_arrow_down_svg)
                mBinding.kLineView.visibility= View.VISIBLE
                mBinding.kLineView.start()
                mCopyInstrument?.let {
                    mBinding.kLineView.setCoin(it, false)
                }
                mBinding.showKLL.visibility= View.GONE
            }
        }

    }

    /**
     * An instrument change published by the position list switches this screen to that instrument.
     * The other registrations pass no handler here, so the events this screen posts to itself,
     * such as dialogs, coin selection and messages, are handled by handleEvent itself.
     */
    override fun onViewEvents() {

        handleEvent(CopyPositionFragment::class.java,
            ChangeInstrumentEvent::class.java) {
                if (it is ChangeInstrumentEvent
                    &&it.mIns!=null) {
                    switch_(it.mIns)
                }
            }
        handleEvent(
            javaClass,
            CommonNewDialogEvent::class.java
        )
        //选择合约界面用到
        handleEvent(
            javaClass,
            TradeSelectCoinEvent::class.java
        )

        handleEvent(javaClass,
            ShowMessageUtilEvent::class.java)

        handleEvent(PermissionUseCase::class.java,
            PermissionEvent::class.java)
    }

    /**
     * A null instrument is ignored. isSwitch true makes initInstrumentInfo drop the old ticker
     * first.
     */
    private fun switch_(instrument: Instrument?){
        if (instrument!=null){
            initInstrumentInfo(instrument,true)
        }
    }
    /**
     * Posts the perpetual coin selector in copy mode, placed using the top margin just measured.
     * The callback switches only for a perpetual whose key differs from the current one, so
     * picking the current instrument again changes nothing.
     */
    private fun selectInstrument() {
        getTopHeight()
        SystemUtils.hideKeyBoard(requireActivity())
        val event = TradeSelectCoinEvent(
            CopyTradeFragment::class.java,
            CopyTradeFragment::class.java.name
        )
        event.mKind =InstrumentKind.Perpetual
        event.setMIsCopy(true)
        event.mCallBack  = {
            if(it.instrument?.kind_2== InstrumentKind.Perpetual&&mCopyInstrument?.instrumentKey!=it.instrumentKey){
                switch_(it.instrument)
            }
        }
        event.halfStyle = false
        event.topmargin = topmargin
        mEventManager.postEvent(event)
    }

    /**
     * Makes the given instrument current and rebuilds everything that depends on it: funding rate,
     * last ticker, realtime ticker, labels, order book, list pages, K-line, listing countdown, the
     * persisted key, the hide counts, the role and portfolio state, and the panel.
     */
    private fun initInstrumentInfo(instrument: Instrument,isSwitch:Boolean){
        // The unsubscribe has to run before mCopyInstrument is overwritten, because it reads the
        // old instrument's instrId.
        if(isSwitch){
            mCopyInstrument?.run {
                mMarketRepository.unSubscribeTicker(this.instrId)
            }
        }

        // The handover is cleared while the switch runs, and the new instrument is published to it
        // further down. The next onResume therefore reads this instrument back.
        CopyMainFragment.mTradeCopyInstrumentLiveData = null
        mCopyInstrument = instrument
        getFundingRate(instrument)
        queryMarketData()
        mMarketRepository.subscribeTicker(instrument.instrId)
        mTickerDisposable?.dispose()
        // The filter compares names against mCopyInstrument at the moment each tick arrives. Ticks
        // for an instrument that was just switched away from are dropped, even if they were
        // already in flight.
        mTickerDisposable = mMarketManager.mRtnMarketPublishSubject
            .filter() {
                return@filter mCopyInstrument?.instrument_name == it.instrument_name
            }
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribeBy(onError = { e ->
            }, onNext = { data ->
                updateMarketData(data)
            })
        CopyMainFragment.mTradeCopyInstrumentLiveData = LiveDataInstrument(instrument)
        //更新InstrumentName
        mBinding.copyInstrumentName.text = instrument.showName+" "+ requireContext().getString(R.string.trade_chart)
        mBinding.tradeInstrumentName.text = instrument.showName

        //更新订单薄
        mBinding.copyTradeOrderBook.setInstrument(instrument)
        // Both list pages get the instrument, together with whatever portfolio is selected at this
        // moment.
        for (index in mFragments.indices) {
            val fragment = mFragments[index]
            (fragment as CopyOrderFragment).setInstrument(mCopyInstrument,mSelectPortfolioID)
        }
        if (mBinding.kLineView.visibility==View.VISIBLE){
            mCopyInstrument?.run {
                mBinding.kLineView.setCoin(this)
            }
        }

        // If the listing time is still in the future, a countdown replaces the normal header.
        // Otherwise any running countdown is stopped and the normal header is shown.
        if (System.currentTimeMillis() < instrument.creation_timestamp) {
            mBinding.normalLL.visibility = View.GONE
            mBinding.copyCountDownLayout.countDownLL.visibility = View.VISIBLE
            handleCountDown(instrument)
        } else {
            mCountDownDisposable?.dispose()
            getFundingRate(instrument)
            mBinding.normalLL.visibility = View.VISIBLE
            mBinding.copyCountDownLayout.countDownLL.visibility = View.GONE
        }
        // This persisted key is the fallback onResume tries when no usable instrument is handed
        // over.
        MMKVUtil.getInstance().saveValue("orangex_copyTradeInstrumentKey", instrument.instrumentKey)
        calculateHideSize()
        refreshUserInfo()
        mCurrentPlaceOrderFragment?.refreshData()
    }

    /**
     * Re-queries one perpetual by name and, on success, re-runs initInstrumentInfo with the fresh
     * data. A null result changes nothing. The three calls after the request run at once, with the
     * current instrument, before the response arrives.
     */
    private fun refreshInstrument(instrument: Instrument,isSwitch: Boolean){
        val qryInstrumentAllReq = QryInstrumentAllReq(InstrumentKind.Perpetual.value, null)
        qryInstrumentAllReq.setInstrumentName(instrument.instrument_name)
        mMarketRepository.queryInstrument(qryInstrumentAllReq)
            .compose(observableHelper.lifecycleTransformer(this))
            .subscribe(object : WebRequestObserver<Instrument?>(exceptionManager) {
                override fun onSuccess(instrument: Instrument?) {
                    instrument?.let {
                        initInstrumentInfo(instrument,isSwitch)
                    }
                }

            })
        calculateHideSize()
        refreshUserInfo()
        mCurrentPlaceOrderFragment?.refreshData()
    }


    var mCountDownDisposable: Disposable? = null
    /**
     * Shows the instrument name and its formatted start time, then ticks immediately and every
     * second after that. Each tick recomputes the remaining time from the clock, so timer drift
     * does not build up.
     */
    fun handleCountDown(ins: Instrument) {
        Log.d("TAG1212", "handleCountDown")
        mBinding.copyCountDownLayout.instrumentName.text = ins.showName

        mBinding.copyCountDownLayout.startTime.setText(
            DateUtil.stampToDateWithTime(
                ins.creation_timestamp,
                DateDisplayStyle.SLANTBAR
            )
        )
        mCountDownDisposable?.dispose()
        mCountDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setCountDownTime(ins) }
    }

    /**
     * Breaks the time left until listing into two-digit parts. For example, 90,061,000 ms gives 1
     * day, 1 hour, 1 minute and 1 second, shown as 01 01 01 01. Values of 10 or more are not
     * padded, so 123 days shows as 123.
     */
    private fun setCountDownTime(ins: Instrument) {
        val interval = ins.creation_timestamp - System.currentTimeMillis()

        // At listing time the timer stops, and initInstrumentInfo runs again with isSwitch true.
        // It re-subscribes the same instrument and now takes the normal-header branch.
        if (interval < 1) {
            mCountDownDisposable?.dispose()
            initInstrumentInfo(ins,true)
            return
        }

        val day = interval / (24 * 60 * 60 * 1000)
        val hour = interval % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        val min = interval % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000)
        val second = interval % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000
        val dayStr = if (day < 10) "0$day" else day.toString()
        val hourStr = if (hour < 10) "0$hour" else hour.toString()
        val minStr = if (min < 10) "0$min" else min.toString()
        val secondStr = if (second < 10) "0$second" else second.toString()
        mBinding.copyCountDownLayout.startDay.setText(dayStr.toString())
        mBinding.copyCountDownLayout.startHour.setText(hourStr)
        mBinding.copyCountDownLayout.startMin.setText(minStr)
        mBinding.copyCountDownLayout.startSec.setText(secondStr)
    }


    /**
     * Fills the header from the first history ticker returned, while realtime ticks keep arriving.
     * The loading-finished event is posted on both success and failure, so the skeleton addressed
     * by that event is released either way. Without an instrument, no request is made and no event
     * is posted.
     */
    fun queryMarketData() {
        mCopyInstrument?.run {
            mMarketRepository.queryHistoryTicker(QryHistoryTicker(this.instrument_name))
                .compose(observableHelper.lifecycleTransformer(this@CopyTradeFragment))
                .subscribe(object : WebRequestObserver<ArrayList<MarketData>>(exceptionManager){
                    override fun onSuccess(data: ArrayList<MarketData>?) {
                        if (data?.isNotEmpty() == true) {
                            updateMarketData(data.first())
                        }
                        sendCopyDataFinishLoadingEvent()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        sendCopyDataFinishLoadingEvent()
                    }

                })
        }

    }
    /**
     * Does nothing for a null portfolio. With an instrument set, it fetches the portfolio's
     * positions and open orders, and for teachers also the user config. The asset query runs for
     * any non-null id. Each response is written into the copy-trading data store, and the
     * observers above refresh the UI from there.
     */
    private fun getPortfolioInfoMap(portfolioID:String?){
        portfolioID?.let {
            mCopyInstrument?.let {
                WebRequest<UserConfigByPortfolioIdReq>().let {
                    it.params = UserConfigByPortfolioIdReq(null, portfolioID)
                    mTradeRepo.queryCopyCurrentPosition(it)
                        .compose(observableHelper.lifecycleTransformer(this))
                        .subscribe(object :WebRequestObserver<ArrayList<PerpPositionEntity>?>(exceptionManager){
                            override fun onSuccess(data: ArrayList<PerpPositionEntity>?) {
                                mUserRepo.mUserManager.getCopyTradingDataStore().updateCopyPosition(lifecycleScope,portfolioID,data)
                            }

                        })
                }
                WebRequest<UserConfigByPortfolioIdReq>().let {
                    it.params = UserConfigByPortfolioIdReq(null, portfolioID)
                    mTradeRepo.queryCopyOpenOrder(it)
                        .compose(observableHelper.lifecycleTransformer(this))
                        .subscribe(object :WebRequestObserver<ArrayList<QryOpenOrderRsp>?>(exceptionManager){
                            override fun onSuccess(data: ArrayList<QryOpenOrderRsp>?) {
                                mUserRepo.mUserManager.getCopyTradingDataStore().updateCopyOpenOrder(lifecycleScope,portfolioID,data)
                            }
                        })
                }
                if (mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value!=null&&
                    (mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value)!!.isTeacher()
                ){
                    WebRequest<UserConfigByPortfolioIdReq>().let {
                        it.setParams(
                            UserConfigByPortfolioIdReq(
                                mCopyInstrument?.instrumentKey,
                                portfolioID
                            )
                        )
                        mTradeRepo.queryUserConfig(it)
                            .compose(observableHelper.lifecycleTransformer(this))
                            .subscribe(object : WebRequestObserver<UserConfigByPortfolioIdRsp?>(exceptionManager){
                                override fun onSuccess(data: UserConfigByPortfolioIdRsp?) {

                                    data?.let {
                                        mUserRepo.mUserManager.getCopyTradingDataStore().updateCopyPortfolioInsConfig(lifecycleScope,
                                            portfolioID,
                                            data
                                        )
                                        // The config is applied to the UI only when it belongs to
                                        // the instrument still on screen. A late response for an
                                        // earlier instrument is stored but not shown.
                                        if (data.instrumentName == mCopyInstrument?.instrumentKey) {
                                            // The panel is told about the change only when the
                                            // mode actually differs from the cached one and a
                                            // panel exists. The cache is updated afterwards.
                                            if (mMarginModeType != MarginModeType.parseOfString(data.marginType) && mCurrentPlaceOrderFragment!=null) {
                                                mCurrentPlaceOrderFragment?.positionModeChanged(MarginModeType.parseOfString(data.marginType))
                                            }
                                            mMarginModeType = MarginModeType.parseOfString(data.marginType)
                                            mBinding.tradeMarginModeSelector.text = mStringManager.getStringByLocalMap(requireContext(),data.marginType)
                                            // In dual-side isolated mode, both leverages are shown
                                            // and coloured: long 10 and short 20 give "10X   20X",
                                            // with the long colour over positions 0 to 3 and the
                                            // short colour over 6 to 9. lastIndexOf keeps the
                                            // short span on the second copy when both values are
                                            // equal. In dual-side cross mode only the long
                                            // leverage is shown, and single-side mode shows the
                                            // plain leverage.
                                            if (data.dualSidePosition){
                                                if (mMarginModeType==MarginModeType.Isolated){
                                                    val longStr = "${data.longLeverage}X"
                                                    val shortStr = "${data.shortLeverage}X"
                                                    val leverageDetail = "$longStr   $shortStr"
                                                    val ssb = SpannableStringBuilder(leverageDetail)
                                                    ssb.setSpan(
                                                        ForegroundColorSpan(mColorManager.getColorLong()),
                                                        leverageDetail.indexOf(longStr),
                                                        leverageDetail.indexOf(longStr) + longStr.length,
                                                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                                    )
                                                    ssb.setSpan(
                                                        ForegroundColorSpan(mColorManager.getColorShort()),
                                                        leverageDetail.lastIndexOf(shortStr),
                                                        leverageDetail.lastIndexOf(shortStr) + shortStr.length,
                                                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                                    )
                                                    mBinding.copyLeverageNormal.text = ssb
                                                }else{
                                                    mBinding.copyLeverageNormal.text = "${data.longLeverage}X"
                                                }
                                            }else{
                                                mBinding.copyLeverageNormal.text = "${data.leverage}X"
                                            }

                                        }
                                    }

                                }

                                override fun onFailure(errorData: ErrorData) {
                                    super.onFailure(errorData)

                                }

                                override fun onComplete() {
                                    super.onComplete()

                                }

                            })
                    }
                }
            }
            WebRequest<UserConfigByPortfolioIdReq>().let {
                it.params = UserConfigByPortfolioIdReq(null, portfolioID)
                mTradeRepo.queryPortfolioAsset(it)
                    .compose(observableHelper.lifecycleTransformer(this))
                    .subscribe(object : WebRequestObserver<QueryPortfolioAssetRsp?>(exceptionManager){
                        override fun onSuccess(data: QueryPortfolioAssetRsp?) {
                            data?.let {
                                mUserRepo.mUserManager.getCopyTradingDataStore().updateCopyPortfolioAsset(lifecycleScope,
                                    portfolioID,data)
                            }
                        }

                        override fun onFailure(errorData: ErrorData) {
                            super.onFailure(errorData)

                        }

                        override fun onComplete() {
                            super.onComplete()

                        }

                    })
            }
        }
    }
    /**
     * Called on every polling tick. A null portfolio wipes the copy-trading data store. With a
     * portfolio and an instrument set, only teachers query the config and the asset here; for
     * other users this method sends nothing, and their data comes through pollingCopyTradeInfo in
     * startCopyTask.
     */
    private fun pollingUserInsInfo(portfolioID:String?,instrument: Instrument?){
        if (portfolioID==null){
            mUserRepo.mUserManager.getCopyTradingDataStore().clear()
        }else{
            instrument?.let { it1 ->  val userCopyInfo = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value
                if (userCopyInfo!=null&&userCopyInfo.isTeacher()){
                    mUserRepo.queryUserConfig(UserConfigByPortfolioIdReq(it1.instrumentKey,portfolioID))
                        .compose(observableHelper.lifecycleTransformer(this))
                        .subscribe(object : WebRequestObserver<UserConfigByPortfolioIdRsp?>(exceptionManager){
                            override fun onSuccess(data: UserConfigByPortfolioIdRsp?) {
                                data?.let {
                                    mUserRepo.mUserManager.getCopyTradingDataStore().updateCopyPortfolioInsConfig(lifecycleScope,
                                        portfolioID,
                                        data
                                    )
                                }

                            }

                        })
                    // 获取当前投资组合资产结果
                    val assetReq = UserConfigByPortfolioIdReq(null,portfolioID)
                    mUserRepo.queryPortfolioAsset(assetReq)
                        .compose(observableHelper.lifecycleTransformer(this))
                        .subscribe(object : WebRequestObserver<QueryPortfolioAssetRsp?>(exceptionManager){
                            override fun onSuccess(result: QueryPortfolioAssetRsp?) {
                                result?.let {
                                    mUserRepo.mUserManager.getCopyTradingDataStore().updateCopyPortfolioAsset(lifecycleScope,
                                        portfolioID,result)
                                }
                            }
                            override fun onComplete() {
                                super.onComplete()

                            }
                        })
                }
            }
        }
    }

    /**
     * Records the type, sets the no-portfolio text and the teacher toolbar, and swaps in the
     * matching panel only when it is not already current. Single and unknown types use the student
     * panel but keep the toolbar visible.
     */
    private fun switchPlaceOrderType(placeOrderType: PlaceOrderType){
        mPlaceOrderType = placeOrderType
        when(placeOrderType){
            PlaceOrderType.Teacher->{
                mBinding.noCopyProjuctRL.text = resources.getString(R.string.copytrade_teacher_noportfolios)
                mBinding.teacherTradeTopOperatorLL.visibility = View.VISIBLE
                if (mCurrentPlaceOrderFragment!=mCopyTeacherPlaceOrderFragment){
                    childFragmentManager.beginTransaction().run {
                        mCurrentPlaceOrderFragment = mCopyTeacherPlaceOrderFragment
                        replace(R.id.placeOrderContainer,mCurrentPlaceOrderFragment!!)
                        commit()
                    }
                }
            }
            PlaceOrderType.Student ->{
                mBinding.noCopyProjuctRL.text = resources.getString(R.string.copytrade_student_noportfolios)
                mBinding.teacherTradeTopOperatorLL.visibility = View.GONE
                if (mCurrentPlaceOrderFragment!=mCopyStudentPlaceOrderFragment){
                    childFragmentManager.beginTransaction().run {
                        mCurrentPlaceOrderFragment = mCopyStudentPlaceOrderFragment
                        replace(R.id.placeOrderContainer,mCurrentPlaceOrderFragment!!)
                        commit()
                    }
                }
            }
            else -> {
                mBinding.noCopyProjuctRL.text = resources.getString(R.string.copytrade_student_noportfolios)
                mBinding.teacherTradeTopOperatorLL.visibility = View.VISIBLE
                if (mCurrentPlaceOrderFragment!=mCopyStudentPlaceOrderFragment){
                    childFragmentManager.beginTransaction().run {
                        mCurrentPlaceOrderFragment = mCopyStudentPlaceOrderFragment
                        replace(R.id.placeOrderContainer,mCurrentPlaceOrderFragment!!)
                        commit()
                    }
                }
            }
        }
        // A panel that was just swapped in has no state yet. It gets the order-book proxy, the
        // instrument and side, and the cached available funds of the selected portfolio, so it
        // shows figures before the next asset emission arrives.
        mCurrentPlaceOrderFragment?.run {
            initOrderBookProxy(this@CopyTradeFragment)
            mCopyInstrument?.let {
                changeInstrument(it)
                setFragmentIndex(mIndex)
            }
            mSelectPortfolioID?.let {
                val mPortEntity = PlaceOrderUserEntity(mUserRepo.isLogin())
                val portfolioAsset =
                    mUserRepo.mUserManager.getCopyTradingDataStore().portfolioAssets.value?.get(it)
                mPortEntity.setAvailableValue(portfolioAsset?.available_funds)
                updatePerpAsset(mPortEntity)
            }
        }
    }


    /**
     * Hands the panel the order book's first values. The DoubleArray(2) branch would return two
     * zeros.
     */
    override fun getOrderBookFirst(): DoubleArray {
        return if (mBinding.copyTradeOrderBook!=null) {
            mBinding.copyTradeOrderBook.orderBookFirst
        }else{
            DoubleArray(2)
        }
    }

    override fun amountUnitChanged(type: TradeUnit) {
        mBinding.copyTradeOrderBook.updateOrderValueType(type)
    }

    /**
     * A panel request goes through refreshUserInfo, which also reloads the portfolio list when the
     * user is logged in.
     */
    override fun infoChanged() {
        refreshUserInfo()
    }

    /**
     * Points the panel at the given portfolio and both list pages at the instrument and
     * mSelectPortfolioID. It then fetches that portfolio's data. The callers pass
     * mSelectPortfolioID itself, so the two ids agree.
     */
    fun updatePortfolioAsset(portfolioId:String?){
        mCurrentPlaceOrderFragment?.changePortfolio(portfolioId)
        for (index in mFragments.indices) {
            val fragment = mFragments[index]
            (fragment as CopyOrderFragment).setInstrument(mCopyInstrument,mSelectPortfolioID)
        }
        getPortfolioInfoMap(portfolioId)
    }

    /**
     * Writes the signed percent change and picks the up or down colour from NumberUtils.compare of
     * the change against 0.0. It then feeds the order book and, if the chart is visible, the
     * chart's last price. A null ticker clears the percent text.
     */
    fun updateMarketData(marketData: MarketData?) {
        if (marketData != null) {
            mBinding.tradeInstrumentPricePercent.text = mStringManager.formatSignedPercentWithUnit(marketData.stats?.priceChange)
            marketData.stats?.let {
                if (NumberUtils.compare(it.priceChange.toString(), 0.0)) {
                    mBinding.tradeInstrumentPricePercent.setTextColor(mColorManager.getColorUp())
                } else {
                    mBinding.tradeInstrumentPricePercent.setTextColor(mColorManager.getColorDown())
                }
            }
            mBinding.copyTradeOrderBook.updateMarketData(marketData)
            if (mBinding.kLineView.visibility == View.VISIBLE) {
                mBinding.kLineView.updateMarketData(marketData.last_price)
            }
        } else {
            mBinding.tradeInstrumentPricePercent.text = ""
        }
    }

    /**
     * Counts the selected portfolio's positions and open orders from the store, using 0 when there
     * is no entry, and writes titles such as "Positions(3)". With no portfolio, both counts are
     * reset to 0. The close-all button is then re-evaluated from the new counts.
     */
    fun calculateTabSize(){
        if (mSelectPortfolioID!=null){
            val copyPositionSize: Int = mUserRepo.mUserManager.getCopyTradingDataStore().positions.value?.get(mSelectPortfolioID)?.size
                ?: 0
            val copyOpenOrderSize: Int =
                mUserRepo.mUserManager.getCopyTradingDataStore().openOrders.value?.get(mSelectPortfolioID)?.size ?: 0
            mTitlesSize[0] = copyPositionSize
            mTitlesSize[1] = copyOpenOrderSize
            for (index in mTitlesSize.indices) {
                if (mCommonNavigator.getPagerTitleView(index) != null) {
                    (mCommonNavigator.getPagerTitleView(index) as SimplePagerTitleView).let {
                        if (mTitlesSize.size > index) {
                            it.text = "${mTitles[index]}(${mTitlesSize[index]})"
                        }
                    }
                }
            }
        }else{
            mTitlesSize[0] = 0
            mTitlesSize[1] = 0
            for (index in mTitlesSize.indices) {
                if (mCommonNavigator.getPagerTitleView(index) != null) {
                    (mCommonNavigator.getPagerTitleView(index) as SimplePagerTitleView).let {
                        if (mTitlesSize.size > index) {
                            it.text = "${mTitles[index]}(${mTitlesSize[index]})"
                        }
                    }
                }
            }
        }
        showCancelAll()
    }
    /**
     * With hide-others checked, counts only the entries on the current instrument and shows the
     * count for the current page. For example, 3 positions of which 2 are on the current
     * instrument give "(2)" on page 0. No portfolio gives 0. When unchecked, the label has no
     * count.
     */
    fun calculateHideSize(){
        if (mBinding.hideSomeOrders.isChecked){
            if (mSelectPortfolioID!=null){
                val copyPositionSize: Int = mUserRepo.mUserManager.getCopyTradingDataStore().positions.value?.get(mSelectPortfolioID)?.filter {
                    if (mBinding.hideSomeOrders.isChecked){
                        it.instrument_name == mCopyInstrument?.instrument_name
                    }else{
                        true
                    }
                }?.size ?: 0
                val copyOpenOrderSize: Int =
                    mUserRepo.mUserManager.getCopyTradingDataStore().openOrders.value?.get(mSelectPortfolioID)?.filter {
                        if (mBinding.hideSomeOrders.isChecked){
                            it.instrument_name == mCopyInstrument?.instrument_name
                        }else{
                            true
                        }
                    }?.size ?: 0
                mHideSize[0] = copyPositionSize
                mHideSize[1] = copyOpenOrderSize
                if (mBinding.viewPager2.currentItem==0){
                    mBinding.hideSomeOrders.text = "${resources.getString(R.string.trade_order_perp_hide)}(${mHideSize[0]})"
                }else if (mBinding.viewPager2.currentItem==1){
                    mBinding.hideSomeOrders.text = "${resources.getString(R.string.trade_order_perp_hide)}(${mHideSize[1]})"
                }
            }else{
                mHideSize[0] = 0
                mHideSize[1] = 0
                if (mBinding.viewPager2.currentItem==0){
                    mBinding.hideSomeOrders.text = "${resources.getString(R.string.trade_order_perp_hide)}(${mHideSize[0]})"
                }else if (mBinding.viewPager2.currentItem==1){
                    mBinding.hideSomeOrders.text = "${resources.getString(R.string.trade_order_perp_hide)}(${mHideSize[1]})"
                }
            }
        }else{
            mBinding.hideSomeOrders.text = resources.getString(R.string.trade_order_perp_hide)
        }

    }

    /**
     * Sends the buy or sell index from the handover to the current panel. Without a panel, nothing
     * happens.
     */
    private fun setMakeOrderDir(){
        mCurrentPlaceOrderFragment?.setFragmentIndex(mIndex)
    }

    /**
     * The portfolio selected on this screen. null means logged out, no portfolios, or not yet
     * chosen. Polling, queries, counts and bulk actions all read it.
     */
    var mSelectPortfolioID:String? = null
    /**
     * Loads the portfolio list for the user's role. The selection rule: keep the persisted id if
     * it is still in the list, otherwise take the first entry and persist that. For example, a
     * saved id B with the list [A, B] keeps B, while [A, C] selects A and saves it.
     */
    private fun updatePortfolioList(){
        if (mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value!=null&&
            (mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value)!!.isTeacher()
            ){
            switchPlaceOrderType(PlaceOrderType.Teacher)
            //获取老师端投资组合列表
            mCopyRepo.teacherGetPortfolioList()
                .compose(observableHelper.lifecycleTransformer(this))
                .subscribe(object :WebRequestObserver<TeacherPortfolioRsp?>(exceptionManager){

                    override fun onSuccess(data: TeacherPortfolioRsp?) {
                        //清空一下当前列表
                        mPortfolioList.clear()
                        // Only an explicitly empty list shows the no-portfolio view and clears the
                        // selection. A null body or a null list falls to the else branch, where
                        // the empty mPortfolioList leaves the selection as it was.
                        if (data?.list?.isEmpty() == true){
                            ViewUtils.setFirstViewVisiable(
                                mBinding.noCopyProjuctRL,
                                mBinding.haveCopyProjuctRL
                            )
                            mSelectPortfolioID = null
                            calculateTabSize()
                            calculateHideSize()
                        }else{
                            ViewUtils.setFirstViewVisiable(
                                mBinding.haveCopyProjuctRL,
                                mBinding.noCopyProjuctRL
                            )
                            data?.list?.forEach {
                                mPortfolioList.add(com.ixberel.exchange.future.copy.data.entity.PortfolioEntity(it.portfolioId,it.portfolioName))
                            }

                            if (mPortfolioList.isNotEmpty()) {
                                mSelectPortfolioID = MMKVUtil.getInstance().getStringValue("orangex_CopyTradePortfolioID")
                                if (mSelectPortfolioID==null){
                                    mSelectPortfolioID = mPortfolioList[0].portfolioId
                                    mSelectPortfolioID?.let { MMKVUtil.getInstance().saveValue("orangex_CopyTradePortfolioID", it) }
                                    mBinding.copyProjuctCurrentName.text = mPortfolioList[0].portfolioName
                                }else{
                                    val portEntity = mPortfolioList.stream().filter {
                                        return@filter it.portfolioId==mSelectPortfolioID
                                    }.findFirst()
                                    if (!portEntity.isPresent){
                                        mSelectPortfolioID = mPortfolioList[0].portfolioId
                                        mSelectPortfolioID?.let { MMKVUtil.getInstance().saveValue("orangex_CopyTradePortfolioID", it) }
                                        mBinding.copyProjuctCurrentName.text = mPortfolioList[0].portfolioName
                                    }else{
                                        mSelectPortfolioID = portEntity.get().portfolioId
                                        mBinding.copyProjuctCurrentName.text = portEntity.get().portfolioName
                                    }
                                }
                                // Loads the chosen portfolio and restarts polling with it.
                                mSelectPortfolioID?.let {
                                    updatePortfolioAsset(it)
                                    startCopyTask()
                                }
                            }
                            if (mPortfolioList.size>1){
                                mBinding.icDown.visibility = View.VISIBLE
                            }else{
                                mBinding.icDown.visibility = View.GONE
                            }
                        }
                        // The teacher panel gets the final selection in every outcome, including
                        // null.
                        mCopyTeacherPlaceOrderFragment.changePortfolio(mSelectPortfolioID)
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        mMessageShowUtil.showTip(requireActivity(),errorData.errorMessage,NoticeTipType.ERROR)

                    }

                    override fun onComplete() {
                        super.onComplete()

                    }


                })


        }else{
            switchPlaceOrderType(PlaceOrderType.Student)
            //跟随者
            mCopyRepo.studentGetCurrentPortfolioList()
                .compose(observableHelper.lifecycleTransformer(this))
                .subscribe(object :WebRequestObserver<ArrayList<StudentPortfolioEntity>?>(exceptionManager){
                    override fun onSuccess(data: ArrayList<StudentPortfolioEntity>?) {
                        //清空一下当前列表
                        mPortfolioList.clear()
                        // Only a non-null empty list counts as no portfolios. A null body goes to
                        // the else branch with nothing to select.
                        if (data!=null&&data.isEmpty()){
                            ViewUtils.setFirstViewVisiable(
                                mBinding.noCopyProjuctRL,
                                mBinding.haveCopyProjuctRL
                            )
                            mSelectPortfolioID = null
                        }else{
                            ViewUtils.setFirstViewVisiable(
                                mBinding.haveCopyProjuctRL,
                                mBinding.noCopyProjuctRL
                            )
                            data?.forEach {
                                mPortfolioList.add(com.ixberel.exchange.future.copy.data.entity.PortfolioEntity(it.portfolioId,it.portfolioName))
                            }

                            if (mPortfolioList.isNotEmpty()) {
                                mSelectPortfolioID = MMKVUtil.getInstance().getStringValue("orangex_CopyTradePortfolioID")
                                if (mSelectPortfolioID==null){
                                    mSelectPortfolioID = mPortfolioList[0].portfolioId
                                    mSelectPortfolioID?.let { MMKVUtil.getInstance().saveValue("orangex_CopyTradePortfolioID", it) }
                                    mBinding.copyProjuctCurrentName.text = mPortfolioList[0].portfolioName
                                }else{
                                    val portEntity = mPortfolioList.stream().filter {
                                        return@filter it.portfolioId==mSelectPortfolioID
                                    }.findFirst()
                                    if (!portEntity.isPresent){
                                        mSelectPortfolioID = mPortfolioList[0].portfolioId
                                        mSelectPortfolioID?.let { MMKVUtil.getInstance().saveValue("orangex_CopyTradePortfolioID", it) }
                                        mBinding.copyProjuctCurrentName.text = mPortfolioList[0].portfolioName
                                    }else{
                                        mSelectPortfolioID = portEntity.get().portfolioId
                                        mBinding.copyProjuctCurrentName.text = portEntity.get().portfolioName
                                    }
                                    startCopyTask()
                                }
                            }
                            if (mPortfolioList.size>1){
                                mBinding.icDown.visibility = View.VISIBLE
                            }else{
                                mBinding.icDown.visibility = View.GONE
                            }
                        }
                        // Runs even when the id is null. The panel and the lists then drop the
                        // portfolio, and getPortfolioInfoMap returns without requesting anything.
                        updatePortfolioAsset(mSelectPortfolioID)
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)

                    }

                    override fun onComplete() {
                        super.onComplete()

                    }

                })
        }
    }
    /**
     * Attaches the two list pages to the pager and registers the page callback, which
     * onDestroyView unregisters. It then builds the tab titles with the line indicator. A title
     * tap moves the pager, refreshes the hide label, updates the indicator, and relabels the bulk
     * button as close-all on page 0 or cancel-all on page 1.
     */
    private fun initTablayout() {
        mBinding.viewPager2.adapter = MyFragmentStateAdapter(
            mFragments,
            childFragmentManager,
            lifecycle
        )
        mBinding.viewPager2.registerOnPageChangeCallback(mChangeCallback)
        mBinding.viewPager2.setCurrentItem(0)
        mCommonNavigator.setmRightMargin(mRightSecond)
        mCommonNavigator.isSkimOver = true
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                simplePagerTitleView.selectedColor =
                    resources.getColor(R.color.text_title_main)
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewPager2.currentItem = index
                    calculateHideSize()
                    mBinding.indicator.onPageSelected(index)
                    simplePagerTitleView.isSelected = true
                    when(index){
                        0->{
                            mBinding.clearAllOrders.text = resources.getString(R.string.close_all_postion)
                        }
                        1->{
                            mBinding.clearAllOrders.text = resources.getString(R.string.trade_order_undo_all)
                        }
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.iv_common))
                return indicator
            }
        }
        mBinding.indicator.setNavigator(mCommonNavigator)
        if (mBinding.viewPager2.currentItem==0){
            mBinding.clearAllOrders.text = resources.getString(R.string.close_all_postion)
        }else{
            mBinding.clearAllOrders.text = resources.getString(R.string.trade_order_undo_all)
        }
    }

    /**
     * Shows the rate times 100 at an accuracy of 4, followed by a percent sign, and counts down in
     * whole seconds to expire_time. The countdown's final tick calls this method again, so the
     * rate and the timer renew at each settlement.
     */
    fun getFundingRate(ins: Instrument){
        mMarketRepository.queryFundingRate(OnlyInstrumentName(ins.instrumentKey))
            .compose(observableHelper.lifecycleTransformer(this))
            .subscribe(object : WebRequestObserver<FundingRateRsp?>(exceptionManager){
                override fun onSuccess(data: FundingRateRsp?) {
                    data?.let {
                        //下次结算时间
                        val interval = ((it.expire_time -System.currentTimeMillis()) / 1000).coerceAtLeast(0)
                        mBinding.tradeFundValue.setText(mStringManager.showWithAccuracy(4,it.rate * 100) + "% ")
                        mBinding.tradeCountDownValue.setText(DateUtil.getHMSByTimeStamp(interval))
                        mFlowableDisposable?.dispose()
                        // The old countdown is disposed first, so only one timer writes to the
                        // label. The timer ticks every second and take(interval + 1) caps it at
                        // interval + 1 ticks. The remaining value is interval - it - 1; with interval
                        // = 3600 the first tick shows 3599, the tick at it = 3599 shows 0 and the
                        // final tick requests the rate again.
                        mFlowableDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                            .take(interval + 1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                val interval = interval - it - 1
                                if (interval < 0) {
                                    //重新请求接口
                                    getFundingRate(ins)
                                } else {
                                    mBinding.tradeCountDownValue.setText(DateUtil.getHMSByTimeStamp(interval))
                                }

                            }
                    }
                }

            })
    }


    /**
     * Without an instrument, nothing happens. The request is also skipped when the favourites map
     * already matches the requested state. The success message depends on whether the instrument
     * was added or removed.
     */
    private fun changeCollect(isChecked: Boolean) {
        if (mCopyInstrument==null){
            return
        }
        val close= mUserRepo.mUserManager.mUserInfo.mFavoList.value!=null&& mUserRepo.mUserManager.mUserInfo.mFavoList.value!!.containsKey(mCopyInstrument?.instrumentKey)
        if (close==isChecked){
            return
        }
        val req = UpdateFavouriteReq(mCopyInstrument?.kind_2?.value, mCopyInstrument!!.instrument_name, isChecked)
        mUserRepo.updateFavouriteLists(req)
            .compose(observableHelper.lifecycleTransformer(this))
            .subscribe(object : WebRequestObserver<ArrayList<Instrument>?>(exceptionManager) {
                override fun onSuccess(collections: ArrayList<Instrument>?) {
                    if (isChecked) {
                        mEventManager.postEvent(
                            ShowMessageUtilEvent(
                                requireContext().getString(R.string.com_text_collect_success),
                                NoticeTipType.SUCCESS
                            )
                        )
                    } else {
                        mEventManager.postEvent(
                            ShowMessageUtilEvent(
                                requireContext().getString(R.string.com_text_cancel_collect_success),
                                NoticeTipType.SUCCESS
                            )
                        )
                    }
                }

            })
    }


    /**
     * Addresses the finish event to CopySkeletonViewModel by class name. queryMarketData posts it
     * after both success and failure.
     */
    private fun sendCopyDataFinishLoadingEvent(){
        mEventManager.postEvent(
            CopyDataFinishLoadingEvent(
                javaClass,
                CopySkeletonViewModel::class.java.name
            )
        )
    }
}
