/*
 * Hosts the candlestick chart screen for one instrument, with price statistics in the header, a
 * two-page pager below the chart, and on-chart panels for placing, editing and cancelling orders
 * and for managing positions. The launch extras set the instrument and a source mode: spot,
 * perpetual, or the copy-trade mode (value 2) tied to the portfolio in mPortID. initData is the
 * central reload. It subscribes the ticker, fills the header, feeds the chart its coin, and starts
 * the order and position streams. Non-copy perpetual data is pushed from shared user stores, while
 * copy mode polls positions and open orders every two seconds. The chart body comes from a
 * ViewStub that is handed to loadChartBlock after the first layout pass, so anything touching
 * mBinding must run after that.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.ActivityChartBinding
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.chart.domain.ExtremeCalculationUseCase
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.market.ui.fragment.TradeSelectCoinWithMarketFragment
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.TopToolView
import com.ixberel.exchange.views.kLine.CalculateMananer
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.ViewStub
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.gone
import com.ixberel.exchange.baseConfig.show
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.utils.ImageUtils
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.kLine.orderline.crossLine.OrderLineFrameLayout
import com.ixberel.exchange.views.kLine.orderline.positionLine.TpslNoticeTipEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareKLineDialog
import kotlinx.coroutines.async
import net.lucode.hackware.magicindicator.buildins.UIUtil
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.future.copy.ui.activity.CopyTPSLManagerActivity
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpTPSLManagerActivity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.views.checkView.CheckBoxImageView
import com.ixberel.exchange.views.kLine.KLineviewListener
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.views.kLine.orderline.positionLine.OrderLineListener
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.ixberel.exchange.views.kLine.orderline.tradeview.ChangeOpenOrderView
import com.ixberel.exchange.views.kLine.orderline.tradeview.KlinePositionView
import com.ixberel.exchange.views.kLine.orderline.tradeview.KlineTPSLView
import com.ixberel.exchange.views.kLine.orderline.tradeview.MakeCommonOrderView
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyReversalPositionDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeClosePositionDialogNew
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeFastClosePositionPop
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpReversalPositionDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeMarginDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeClosePositionPopNew
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeFastClosePositionPop
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CopyPositionTPSLDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KLineChangeOrderMakeSureDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OpenOrderType
import android.util.TypedValue
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.getDp
import com.ixberel.exchange.future.chart.domain.PlaceKMarketOrderEvent
import com.ixberel.exchange.future.chart.ui.dialog.KLineFastPlaceOrderDialog
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.views.kLine.KLineView
import com.ixberel.exchange.views.kLine.klineView.KLineChartView
import com.trello.rxlifecycle4.kotlin.bindToLifecycle
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import android.content.Context
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.baseConfig.MyBaseFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView
import android.annotation.SuppressLint
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import java.util.ArrayList
import java.util.Hashtable
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp

/**
 * Chart screen controller. Every network call is composed with the lifecycle transformer, and
 * nearly every order callback ends in resetKLineStatus, so the chart leaves its drawing state
 * whether the request succeeds or fails.
 */
@AndroidEntryPoint
class ChartActivity : Hilt_ChartActivity() {
    /**
     * The start overloads write these values under the From extra: spot 0, perpetual 1, copy 2.
     * The rest of the class compares mIsFrom against the literal 2 rather than FROM_COPY, so both
     * must stay equal.
     */
    companion object {
        const val FROM_SPOT = 0
        const val FROM_PERPETUAL = 1
        const val FROM_COPY = 2

        /**
         * These live in the companion, so all instances share them. initData and updateData push
         * each loaded instrument into both this subject and the LiveData below.
         */
        private val mInstrumentSubject = PublishSubject.create<Instrument>()
        private val mInstrumentLiveData = MutableLiveData<Instrument>()
        /**
         * Picks the mode from the instrument kind: a spot instrument opens with From = 0 and any
         * other kind with From = 1. This overload therefore never opens the copy mode.
         */
        fun start(ctx: Context, instrument: Instrument) {

            if (instrument.kind_2 == InstrumentKind.Spot) {
                start(ctx, instrument, 0)
            } else {
                start(ctx, instrument, 1)
            }

        }
        /**
         * Writes the mode under From and the instrument as a Serializable under Instrument.
         * onCreate, initView and onNewIntent read these same keys back, so renaming a key here
         * breaks all three.
         */
        fun start(ctx: Context, instrument: Instrument, isFromCopy: Int) {
            val intent = Intent(ctx, ChartActivity::class.java)

            val bundle = Bundle()
            bundle.putInt("From", isFromCopy)

            bundle.putSerializable("Instrument", instrument)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
        /**
         * Copy-trade entry. It always writes From = 2 and writes portID only when the id is
         * non-null. Without it, mPortID stays null, and the copy paths guarded by mPortID (cancel,
         * leverage and TPSL dialogs, the TPSL manager, the position poll filter) then do nothing.
         */
        fun start(ctx: Context, instrument: Instrument,selectPortfolioID: String?){
            val intent = Intent(ctx, ChartActivity::class.java)

            val bundle = Bundle()
            bundle.putInt("From", 2)
            if (selectPortfolioID != null) {
                bundle.putString("portID",selectPortfolioID)
            }

            bundle.putSerializable("Instrument", instrument)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }

    /**
     * Outer layout. It holds the toolbar, the chart stub, the skeleton placeholder, the coin-list
     * container and the guideline that sets how wide that list is.
     */
    private lateinit var mRootBinding: ActivityChartBinding

    /**
     * Binding of the stub content. It is lateinit, so reading it before the stub is inflated
     * throws; onResume checks isInitialized for that reason.
     */
    internal lateinit var mBinding: StubChartBinding
    val mColorManager by lazy { ColorManager.getInstance(this) }

    /**
     * Leverage tiers for the current instrument, refilled by getInstrumentPositionConfig. The same
     * list object is passed to the place board and the change-order view, so it is cleared and
     * refilled in place instead of being reassigned.
     */
    private var mPerpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp?> = ArrayList()


    @Inject
    lateinit var mMarketRepository: MarketRepository

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository

    /**
     * Instrument on screen. initData assigns it partway through, after unsubscribing the old
     * ticker. updateData can later replace it with the freshly queried definition.
     */
    internal var mInstrument: Instrument? = null

    /**
     * Source mode. initView reads it from the From extra before the first switch_, so the first
     * load already runs on the right copy or perpetual branch.
     */
    var mIsFrom = FROM_PERPETUAL
    private val colorManager by lazy { ColorManager.getInstance(this) }

    /**
     * Holds the volume unit, then the price unit, for perpetual instruments. It is cleared and
     * refilled on every initData or updateData and left untouched for spot.
     */
    private var mAmountUnitList = ArrayList<String>()

    private var mAmountAccuracy = 2

    /**
     * The four panels that share the space below the chart. showBoardView and hideBoardView walk
     * this list, so at most one panel is visible. It is filled at the end of initView, so both
     * helpers do nothing before then.
     */
    private val mBoardViewList = ArrayList<View>()

    // 下单面板可见时，用最新的合约资产刷新可用余额与奖励金
    private val mAssetPerpetualObserver by lazy {
        // Registered with observeForever in initView and removed in onDestroy. Because it is not
        // bound to the lifecycle, it also runs while the activity is paused. It only writes to the
        // place board while that board is visible. A null available_funds becomes an empty string
        // and the bonus passes through as is.
        Observer<PerpAsset> { asset ->
            if (mBinding.klinePlaceBoardLL.visibility == View.VISIBLE) {
                mBinding.klinePlaceBoardLL.updatePerpAsset(PlaceOrderUserEntity(userAccountDataStore.isLogin()).apply {
                    availableValue = if (asset?.available_funds != null) asset.available_funds.toString() else ""
                    bonus = asset?.bonus_max
                })
            }
        }
    }

    /**
     * Pager tab titles. Index 0 is the order book and index 1 is market trades, and they match
     * mFragments by position.
     */
    private val mTitles by lazy {
        arrayListOf(
            resources.getString(R.string.k_orderbook),
            resources.getString(R.string.k_marktrades)
        )
    }

    /**
     * Pages for viewPager2. initTablayout hands this list to the adapter, and both the coin-picker
     * event handler and setCountDownTime index it with currentItem. It must therefore hold one
     * page per tab before either of them runs.
     */
    private val mFragments by lazy { arrayListOf<Fragment>() }

    /**
     * Forwards ViewPager2 page changes to the tab indicator. It is lazy because it reads mBinding,
     * which exists only once initTablayout registers it.
     */
    private val mChangeCallback by lazy { MyViewPager2OnPageChangeCallback(mBinding.indicator) }

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mCalculateMananer: CalculateMananer

    @Inject
    lateinit var mKLinePermissionUseCase: KLinePermissionUseCase

    @Inject
    lateinit var mmExtremeCalculationUseCase: ExtremeCalculationUseCase

    /**
     * Nullable, created and configured in initTablayout and then set as the indicator's navigator.
     */
    private var mCommonNavigator: CommonNavigator? = null

    /**
     * Each stream keeps its own handle so that a restart can dispose the previous subscription
     * first. Orders and positions are restarted by initData and updateData and disposed in
     * onPause. mDisposable runs the countdown, mTickerDisposable the live market filter, and
     * mCopyTaskDisposable the one-second copy polling.
     */
    private var mOrderDisposable: Disposable? = null
    private var mPositionDisposable: Disposable? = null
    private var mDisposable: Disposable? = null
    /**
     * Created in initView and disposed only in onDestroy, so it survives pause and resume, unlike
     * the order and position streams.
     */
    private var mUserPerpetualConfigDisposable: Disposable? = null
    private var mTickerDisposable: Disposable? = null
    private var mCopyTaskDisposable: Disposable? = null

    /**
     * Last traded price from the latest non-null market update. It is passed to the TPSL view as
     * its reference price and stays 0.0 until the first update arrives.
     */
    private var mLastPrice = 0.0


    internal lateinit var topToolView: TopToolView


    private var isCoinListCollapsed: Boolean = false // 用于跟踪折叠状态

    /**
     * Copy-trade portfolio id from the portID extra. It is null outside the portfolio launch path,
     * which switches several branches to their non-copy forms.
     */
    var mPortID: String? = null

    /**
     * Must be registered in onCreate, before the activity is started. It opens the landscape
     * chart. When that screen returns RESULT_OK with an Instrument extra, this screen retitles and
     * switches to it.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>


    /**
     * Created only on medium or expanded screens by initSelectCoinFragment. On phones it stays
     * null, and calls through it do nothing.
     */
    private var tradeSelectCoinWithMarketFragment: TradeSelectCoinWithMarketFragment? =  null

    /**
     * Builds only the shell: theme, outer layout, toolbar actions and the result launcher. The
     * chart body is deferred to the stub post below, so stub-dependent setup must not be added
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before inflation so that the inflated views resolve their attributes against the
        // chosen theme.
        SystemUtils.initTheme(this)
        mRootBinding = ActivityChartBinding.inflate(layoutInflater)
        setContentView(mRootBinding?.root)
        topToolView = findViewById(R.id.topToolView)
        // The title comes straight from the extra here, because mInstrument is not set until
        // initView runs switch_.
        val instrument = intent.extras?.getSerializable("Instrument")
        instrument?.let {
            setTitle((it as Instrument).showName)
        }
        topToolView?.setToolBarEndIcon(R.drawable.ic_share_svg)
        updateToolBar()
        // Sharing first clears any half-drawn order on the chart and hides the panels. It then
        // captures the activity without the status bar and passes the bitmap to the share dialog.
        topToolView?.setToolBarEndIconClicker {
            mBinding.kLineView.resetMakeOrderStatus()
            hideBoardView()
            val share = ShareKLineDialog(ImageUtils.shotActivityNoBar(this), kLineShareCallback(this))
            share.show(supportFragmentManager, "")
        }
        // On tablets the back icon collapses or expands the coin list. On phones it leaves the
        // screen, using the same task-root handling as goBack.
        topToolView?.setBackClicker {
            if (XWindowManager.isMediumOrExpandedScreen(this)) showOrHideLeftPanel() else goBack()
        }
        intent.extras?.getString("portID")?.let {
            mPortID = it
        }
        // The chart's real layout sits behind this stub, and mBinding is only usable once it has
        // been inflated.
        val stub = findViewById<ViewStub>(R.id.chartViewStub)

        // Only a result of RESULT_OK that carries an Instrument acts. A cancelled or empty return
        // leaves the current instrument in place.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.extras?.getSerializable("Instrument")?.let {
                        it as Instrument
                        setTitle(it.showName)
                        switch_(it)
                    }
                }
            }
        // Posting waits until the stub is attached and measured. The skeleton placeholder is then
        // removed, and loadChartBlock runs in lifecycleScope, so the coroutine is cancelled if the
        // activity is destroyed first.
        stub.post {
            findViewById<View>(R.id.chartSkeleton).visibility = View.GONE
            lifecycleScope.async {
                loadChartBlock(stub,this@ChartActivity)
            }
        }
        // Tapping the title opens the coin picker through an event. In copy mode the event is
        // flagged as copy and uses the copy callback; otherwise it uses the non-copy callback.
        // Either way the chart's drawing state is reset before the picker appears.
        topToolView?.setToolBarTitleClicker {
            if (mIsFrom == 2) {
                eventManager.postEvent(TradeSelectCoinEvent(ChartActivity::class.java, ChartActivity::class.java.name).apply {
                    mKind = mInstrument?.kind_2 ?: InstrumentKind.Perpetual
                    mIsCopy = true
                    fromKLine = true
                    mCallBack = titleCoinCallback(this@ChartActivity)
                })
            } else {
                eventManager.postEvent(TradeSelectCoinEvent(ChartActivity::class.java, ChartActivity::class.java.name).apply {
                    mKind = mInstrument?.kind_2 ?: InstrumentKind.Perpetual
                    fromKLine = true
                    mCallBack = titleCoinCallbackNoCopy(this@ChartActivity)
                })
            }
            resetKLineStatus()
        }

        //Pad模式 创建 右上角 关闭按钮
        if (XWindowManager.isMediumOrExpandedScreen(this)) {
            // The second end icon becomes a close button on tablets, because the start icon there
            // toggles the coin list rather than going back.
            topToolView?.mToolEndIcon2?.setImageResource(R.drawable.ic_close_pure)
            topToolView?.mToolEndIcon2?.clickWithTrigger{
                goBack()
            }
            topToolView?.mToolEndIcon2?.show()
        }

        // Tips posted by the chart's order-line layout are displayed through this activity.
        handleEvent<TpslNoticeTipEvent>(OrderLineFrameLayout::class.java) {
            it.show(this)
        }
    }
    /**
     * If this activity is the task root, finishing alone would leave the app, so the main screen
     * is started to give back navigation a destination. Otherwise it simply finishes.
     */
    private fun goBack() {
        if (SystemUtils.isTaskRoot(this)) {
            finish()
            MainActivity.start(this@ChartActivity)
        } else {
            finish()
        }
    }
    /**
     * Tablets use the left-aligned title and hide the centred title view. Phones use the centred
     * title.
     */
    private fun setTitle(title: String) {
        if (XWindowManager.isMediumOrExpandedScreen(this)) {
            topToolView?.setToolBarTitleLeft(title)
            topToolView?.mToolbarTitle?.gone()
        } else {
            topToolView?.setToolBarTitle(title)
        }
    }
    /**
     * Embeds the coin picker in the left container at 35% of the screen width, the same ratio
     * showOrHideLeftPanel animates the guideline to. Picking a coin calls switch_ with its
     * instrument. The picker is told it is embedded and opened from the chart, and it is put in
     * copy mode when mIsFrom is 2.
     */
    private fun initSelectCoinFragment() {
        //设置selectCoin的宽度
        mRootBinding?.chartListContainer?.layoutParams?.width = (UIUtil.getScreenWidth(this)*.35f).toInt()
        //加载动态Fragment
        supportFragmentManager.beginTransaction().run {
            val fragment = TradeSelectCoinWithMarketFragment().apply {
                dismiss = chartSelectDismissCallback()
                toClassInner = ChartActivity::class.java
                mKindInner = mInstrument?.kind_2 ?: InstrumentKind.Perpetual
                mCallBackInner = { data ->
                    switch_(data.instrument)
                }
                mIsFromKLineInner = true
                mIsCopyInner = mIsFrom == 2
                mIsEmbedded = true
            }
            tradeSelectCoinWithMarketFragment = fragment
            add(R.id.chartListContainer, fragment)
            commit()
        }
    }
    /**
     * Animates the guideline over 200 ms: from 0 to 0.35 when the list is collapsed, and from 0.35
     * to 0 when it is open. The flag is recomputed on every frame. It turns false on the first
     * frame above 0 while opening and becomes true only when closing reaches exactly 0.
     * updateToolBar then swaps the icon and title sizes to match.
     */
    private fun showOrHideLeftPanel() {
        val startEnd = if (isCoinListCollapsed) 0f to 0.35f else 0.35f to 0f
        val layoutAnimator = ValueAnimator.ofFloat(startEnd.first, startEnd.second).apply {
            duration = 200L
            addUpdateListener {
                val value = it.animatedValue as Float
                //动态设置guideline百分比
                mRootBinding?.guideLine?.setGuidelinePercent(value)
                isCoinListCollapsed = value <= 0
                updateToolBar()
            }
        }
        layoutAnimator.start()
        // Clears the picker's selection key whenever the panel is toggled.
        tradeSelectCoinWithMarketFragment?.clearSelectKey()
    }
    /**
     * Wires everything that needs mBinding: settings stream, refresh, buttons, favourite toggle,
     * pager, chart and panel listeners. It must run after the stub is inflated. Within it, From is
     * read before switch_ so the first load sees the right mode, and the panel list is filled
     * last.
     */
    private fun initView() {
        // Any change to the user's perpetual settings re-renders the place-order info. The work
        // runs on the io scheduler and is observed on the main thread; errors go to
        // initViewOnError.
        mUserPerpetualConfigDisposable = userAccountDataStore
            .mUserManager
            .getMUserPerpetualObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    mBinding.klinePlaceBoardLL.updatePlaceOrderInfo()
                },
                onError = initViewOnError
            )



        // Pull-to-refresh reloads the definition through updateData with isSwitch true. The
        // spinner is closed after 200 ms without waiting for the request.
        mBinding.refreshLayout.setOnRefreshListener {
            mInstrument?.let {
                updateData(it,true)
            }
            mBinding.refreshLayout.finishRefresh(200)
        }
        // Login-gated quick order. It opens the place board in mark-order mode with no preset
        // price and asks the chart to highlight the mark price.
        mBinding.kineFastPlace.clickWithTrigger {
            if (mUserUseCase.getMUserRepository().checkIsLogin(this)) {
                mBinding.klinePlaceBoardLL.setVisibility(View.VISIBLE)
                mBinding.klinePlaceBoardLL
                    .updateKlineBoardView(
                        this,
                        mIsFrom,
                        mPortID,
                        mInstrument,
                        mBinding.klinePlaceBoardOrderBook,
                        KLineViewPlaceOrderType.MarkOrder,
                        null
                    )
                mBinding.kLineView.activateMarkPrice()
            }
        }

        // After a login check, this hands off to the trade screen with Buy. Copy mode goes to copy
        // trading, a spot instrument to the spot screen, and anything else to the perpetual
        // screen. The chart then finishes. With no instrument loaded it finishes without
        // navigating.
        mBinding.perpetualDetailBuyBtn.clickWithTrigger {


            if (userAccountDataStore.checkIsLogin(this)) {
                mInstrument?.let { tmpInstrument ->
                    when (mIsFrom) {
                        2 -> {
                            MainActivity.gotoTradeCopy(
                                tmpInstrument,
                                MakeOrderDir.Buy
                            )
                        }
                        else -> {
                            if (tmpInstrument.kind_2 == InstrumentKind.Spot) {
                                MainActivity.gotoTradeSpotFromK(
this,
                                    tmpInstrument,
                                    MakeOrderDir.Buy
                                )
                            } else {
                                MainActivity.gotoTradePerpFromk(
this,
                                    tmpInstrument,
                                    MakeOrderDir.Buy
                                )
                            }
                        }
                    }
                }
                finish()
            }
        }

        // Same routing as the buy button, with Sell.
        mBinding.perpetualDetailSellBtn.clickWithTrigger {
            if (userAccountDataStore.checkIsLogin(this)) {
                mInstrument?.let { tmpInstrument ->
                    when (mIsFrom) {
                        2 -> {
                            MainActivity.gotoTradeCopy(
                                tmpInstrument,
                                MakeOrderDir.Sell
                            )
                        }
                        else -> {
                            if (tmpInstrument.kind_2 == InstrumentKind.Spot) {
                                MainActivity.gotoTradeSpotFromK(
this,
                                    tmpInstrument,
                                    MakeOrderDir.Sell
                                )
                            } else {
                                MainActivity.gotoTradePerpFromk(
this,
                                    tmpInstrument,
                                    MakeOrderDir.Sell
                                )
                            }
                        }
                    }
                }

                finish()
            }
        }

        // The request direction comes from the stored favourite map, not from isChecked. If the
        // instrument key is already in the map the request removes it, otherwise it adds it. A
        // missing instrument makes the tap do nothing.
        topToolView?.setToolBarCollectListener(object :
            CheckBoxImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: View?, isChecked: Boolean) {
                mInstrument ?: return
                val favoList = userAccountDataStore
                    .mUserManager
                    .mUserInfo
                    .mFavoList
                    .value
                val isFavo = favoList?.containsKey(mInstrument?.instrumentKey) ?: false

                val req = UpdateFavouriteReq(mInstrument!!.kind_2.value,
                    mInstrument!!.instrument_name,isFavo.not()
                )
                val observable = userAccountDataStore
                    .updateFavouriteLists(req)
                    .compose(
                        mObservableHelper
                            .lifecycleTransformer(this@ChartActivity)
                    )
                observable.subscribe(
                    object : CommonOBServer<QryUserCommonDataRsp?>(
                        this@ChartActivity,
                        mExceptionManager
                    ) {
                        override fun onSuccess(t: QryUserCommonDataRsp?) {
                            if (isFavo) {
                                //Del
                                messageShowManager.showTip(this@ChartActivity,
                                        getString(R.string.option_favo),
                                        NoticeTipType.SUCCESS)
                            } else {
                                //Add
                                messageShowManager.showTip(this@ChartActivity,
                                        getString(R.string.cancel_favo),
                                        NoticeTipType.SUCCESS)
                            }
                        }

                        // A null response resets the toolbar star to the isChecked state that
                        // triggered the request.
                        override fun onNext(t: QryUserCommonDataRsp?) {
                            if (t == null) {
                                topToolView?.setCollectStatus(isChecked)
                            }
                        }
                    })
            }
        })


        initTablayout()


        // Lets the chart view react to the activity's lifecycle events.
        lifecycle.addObserver(mBinding.kLineView)
        intent.extras?.apply {
            mIsFrom = getInt("From")
        }

        intent.extras?.apply {
            val instrument = getSerializable("Instrument")
            if (instrument != null) {
                switch_(instrument as Instrument)
            }
        }

        // The place board's balance follows the perpetual asset from here on. See the observer
        // field for why it is removed in onDestroy.
        userAccountDataStore.mUserManager.getAssetDataStore().perpetual
            .observeForever(mAssetPerpetualObserver)


        // Callbacks for taps and drags on the chart's position, order and TPSL lines. Each
        // activation shows its panel through showBoardView, so opening one panel closes the
        // others.
        mBinding.kLineView.setOrderLineListener(object : OrderLineListener {
            override fun onPositionActivateListener(
                activated: Boolean,
                id: String?
            ) {
                // Finds the tapped position by orderKey in the store for the current mode. If the
                // id is not found, the position panel is still shown but not refilled.
                // Deactivation hides only that panel.
                if (activated) {
                    showBoardView(mBinding.klinePositionView)
                    if (id != null && mInstrument != null) {

                        val positionEntity = getPositionEntity(id)

                        val tmp = positionEntity
                        if (tmp != null) {
                            mBinding.klinePositionView
                                .setPositionData(
                                    this@ChartActivity,
                                    mInstrument!!,
                                    tmp,
                                    mIsFrom
                                )
                        }
                    }
                } else {
                    mBinding.klinePositionView.setVisibility(View.GONE)
                }
            }

            override fun onCommonOrderActivateListener(
                activated: Boolean,
                data: PlaceOrderEntity?
            ) {
                // The change-order view needs the leverage tiers and the first order-book level
                // besides the order itself. Missing data or deactivation hides it through setGone.
                if (activated && mInstrument != null && data != null) {

                    mBinding.klineChangeOrder
                        .setData(
                            this@ChartActivity,
                            mInstrument!!,
                            mPerpetualLeverageListData,
                            mBinding.klinePlaceBoardOrderBook.getOrderBookFirst(),
                            mIsFrom,
                            mPortID,
                            data
                        )
                    showBoardView(mBinding.klineChangeOrder)
                } else {
                    mBinding.klineChangeOrder.setGone()
                }
            }

            // Conditional orders have no panel here. Activating one only closes whatever panel is
            // open.
            override fun onConditionOrderActivateListener(
                activated: Boolean,
                data: PlaceOrderEntity?
            ) {
                if (activated) {
                    hideBoardView()
                }
            }

            // Fires after an order line is dropped at a new price. When the local quick-confirm
            // setting is on, a confirmation dialog performs the update through its callback.
            // Otherwise updateCommonOrder sends it at once.
            override fun onCommonOrderUpdateListener(
                activated: Boolean,
                data: PlaceOrderEntity?
            ) {
                if (activated && data != null) {

                    hideBoardView()
                    if (mKLinePermissionUseCase.isQuickMakeSureByLocal()) {
                        val updateDialog = KLineChangeOrderMakeSureDialog(
                            onCommonOrderUpdateCallBack(
                                this@ChartActivity,
                                data
                            )
                        )
                        updateDialog.show(supportFragmentManager, "")
                    } else {
                        updateCommonOrder(data)
                    }
                }
            }

            // Opens the TPSL panel to edit an existing TPSL line, using the last price as
            // reference.
            override fun onTPSLOrderActivateListener(
                activated: Boolean,
                data: PlaceOrderEntity?
            ) {
                if (activated && data != null) {
                    showBoardView(mBinding.klineMakeTPSLView)

                    mInstrument?.let { tmpInstrument ->
                        mBinding.klineMakeTPSLView
                            .setData(
                                tmpInstrument,
                                data,
                                mLastPrice,
                                mPortID,
                                KlineTPSLView.KLineTPSLViewType.Activated
                            )
                    }
                } else {

                    mBinding.klineMakeTPSLView.setGone()
                }
            }

            // Same panel as the activation callback, opened in MakeNew mode to create a TPSL from
            // a new chart line.
            override fun onTPSLOrderMakeListener(
                activated: Boolean,
                data: PlaceOrderEntity?
            ) {
                if (activated && data != null) {
                    showBoardView(mBinding.klineMakeTPSLView)
                    mInstrument?.let { tmpInstrument ->
                        mBinding.klineMakeTPSLView
                            .setData(
                                tmpInstrument,
                                data,
                                mLastPrice,
                                mPortID,
                                KlineTPSLView.KLineTPSLViewType.MakeNew
                            )
                    }
                } else {
                    mBinding.klineMakeTPSLView.setGone()
                }
            }

            // With confirmation off, an order type equal to originalOrderType means an existing
            // TPSL was moved, and it is edited. A differing type is sent as a new TPSL through
            // makeKLineTPSLOrder. With confirmation on, the dialog callback decides.
            override fun onTPSLOrderUpdateListener(
                activated: Boolean,
                data: PlaceOrderEntity?
            ) {
                if (activated && data != null) {
                    hideBoardView()
                    if (mKLinePermissionUseCase.isQuickMakeSureByLocal()) {
                        val updateDialog = KLineChangeOrderMakeSureDialog(
                            onTPSLOrderUpdateCallBack(
                                data,
                                this@ChartActivity
                            )
                        )
                        updateDialog.show(supportFragmentManager, "")
                    } else {
                        if (data.originalOrderType == data.mOrderType) {
                            updateTPSLOrder(data)
                        } else {
                            makeKLineTPSLOrder(data)
                        }
                    }
                }
            }

            // Leaving edit mode on the chart clears the last-price highlight and hides the
            // position, TPSL and change-order panels. The place board is left as it is.
            override fun cancelActivateStatus() {
                resetLastPriceStatus()
                mBinding.klinePositionView.setVisibility(View.GONE)
                mBinding.klineMakeTPSLView.setGone()
                mBinding.klineChangeOrder.setGone()
            }
        })

        mBinding.kLineView.setKLineviewlandListener(object : KLineviewListener {
            // Opens the landscape chart through the launcher so its result can switch this screen.
            // A known portfolio uses the portfolio overload; otherwise the mode is passed.
            override fun goto_(isEdit: Boolean) {
                mInstrument?.let { tmpInstrument ->
                    mPortID?.let { portID ->
                        LandChartActivity.start(
                            launcher,
                            this@ChartActivity,
                            tmpInstrument,
                            portID,
                            isEdit
                        )
                    } ?: kotlin.run {
                        LandChartActivity.start(
                            launcher,
                            this@ChartActivity,
                            tmpInstrument,
                            mIsFrom,
                            isEdit
                        )
                    }

                }
            }

            // value true opens the place board preset with the order type and price picked on the
            // chart. false hides it and resets its inputs.
            override fun showPlaceOrderBoard(
                type: KLineViewPlaceOrderType,
                price: String?,
                value: Boolean
            ) {
                if (value) {
                    mBinding.klinePlaceBoardLL.setVisibility(View.VISIBLE)
                    mBinding.klinePlaceBoardLL
                        .updateKlineBoardView(
                            this@ChartActivity,
                            mIsFrom,
                            mPortID,
                            mInstrument,
                            mBinding.klinePlaceBoardOrderBook,
                            type,
                            price
                        )
                } else {
                    mBinding.klinePlaceBoardLL.setVisibility(View.GONE)
                    mBinding.klinePlaceBoardLL.resetStatus()
                }
            }

            override fun resetMakeOrderStatus() {

            }

            override fun shareLandKline() {
            }
        })


        mBinding.klineChangeOrder
            .setChangeOpenOrderListener(object :
                ChangeOpenOrderView.ChangeOpenOrderViewListener {
                // An amount that is null, or for which NumberUtils.compareNoEqual against "0" is
                // false, is refused with the empty-size tip and no request is sent.
                override fun update(item: PlaceOrderEntity) {
                    if (item.amount == null || NumberUtils.compareNoEqual(item.amount, "0")
                            .not()
                    ) {
                        messageShowManager.showTip(
                            this@ChartActivity,
                            resources.getString(R.string.notice_size_is_empty),
                            NoticeTipType.NOTICE
                        )
                        return
                    }
                    updateCommonOrder(item)
                }

                override fun cancel(id: String) {
                    cancelOrder(id)
                }

                // Size edits in the panel are mirrored onto the chart line while typing.
                override fun sizeChanged(size: String) {
                    mBinding.kLineView.updateSize(size)
                }
            })

        mBinding.klinePositionView
            .setViewClickListener(object :
                KlinePositionView.PositionViewClickListener {
                // Dispatches clicks inside the position panel by view id. A missing position or
                // instrument returns at once. Copy mode uses the copy dialogs, several of which
                // also need mPortID. Other modes use the perpetual dialogs.
                override fun setListener(
                    id: Int,
                    qryPositionRsp: PerpPositionEntity?,
                    instrument: Instrument?
                ) {
                    if (qryPositionRsp == null || instrument == null) {
                        return
                    }
                    if(mIsFrom  == 2){
                        when (id) {
                            R.id.itemPositionADL -> {
                                val dialog = DialogShowEntity(
                                    content = resources.getString(R.string.position_adl_tip_descri)
                                )
                                commonNewEvent(dialog = dialog, null)
                            }

                            R.id.itemPositionAdjust -> {
                                mPortID?.let { portID ->
                                    qryPositionRsp.instrument_name?.let { instrumentName ->
                                        CopyTradeAdjustLeverageNewDialog(
                                            portID, instrumentName, qryPositionRsp.position_side,qryPositionRsp ,copyTradeAdjustLeverageCallBack(qryPositionRsp, this@ChartActivity)).show(
                                            supportFragmentManager, ""
                                        )
                                    }

                                }
                            }

                            R.id.itemPositionAutoMarginDescri -> {
                                val dialog = DialogShowEntity(
                                    content = resources.getString(R.string.position_aim_descri)
                                )
                                commonNewEvent(dialog = dialog, null)
                            }

                            // For cross margin this only explains auto margin. For other margin
                            // types, switching it off goes straight to updateAutoMargin. Switching
                            // it on asks for confirmation only while the stored boolean flag is
                            // true; otherwise it updates directly.
                            R.id.itemPositionAutoMarginStatus -> {
                                if (MarginModeType.Cross.value.equals(
                                        qryPositionRsp.margin_type,
                                        ignoreCase = true
                                    )
                                ) {
                                    val dialog = DialogShowEntity(
                                        content = resources.getString(R.string.position_aim_descri)
                                    )

                                    commonNewEvent(dialog = dialog, null)
                                } else if (qryPositionRsp.autoIncreaseMargin) {
                                    updateAutoMargin(qryPositionRsp)
                                } else {
                                    if (MMKVUtil.getInstance().getBooleanValye("orangex_AutoMarginMakeSure")) {
                                        CommonDescribeWithCheckDialog(
                                            resources.getString(R.string.position_auto_margin_pop_tip),
                                            resources.getString(R.string.position_auto_margin_pop_content),
                                            resources.getString(R.string.position_auto_margin_pop_notice),
                                            resources.getString(R.string.system_cancel),
                                            resources.getString(R.string.system_commit),
                                            CommonDescribeWithCheckDialog.DailogList.AutoMargin,
                                            autoMarginDescriCallBack(
                                                this@ChartActivity,
                                                qryPositionRsp
                                            )
                                        ).show(supportFragmentManager, "descri")
                                    } else {
                                        updateAutoMargin(qryPositionRsp)
                                    }


                                }
                            }

                            // The close dialog needs the market instrument for the position's
                            // name. If the market manager does not know it, nothing opens.
                            R.id.itemPositionClose -> {
                                mMarketManager.getInstrument(qryPositionRsp.instrument_name)
                                    ?.let { instrument ->
                                        CopyTradeClosePositionDialogNew(
                                            qryPositionRsp,
                                            instrument,
                                            copyTradeClosePositionCallBack(
                                                this@ChartActivity,
                                                instrument,
                                                qryPositionRsp
                                            )
                                        ).show(supportFragmentManager, "closePosition")
                                    }
                            }

                            // Margin can be edited only when the position is not cross margin.
                            // Taps on cross positions do nothing.
                            R.id.itemPositionMarginValue, R.id.itemPositionMarginValueAdd -> {
                                if (!MarginModeType.Cross.value.equals(
                                        qryPositionRsp.margin_type,
                                        ignoreCase = true
                                    )
                                ) {
                                    CopyTradeChangeMarginDialog(
                                        mPortID,instrument,
                                        copyTradeChangeMarginCallBack(
                                            qryPositionRsp,
                                            this@ChartActivity
                                        ),qryPositionRsp,tradingDataStore,mExceptionManager
                                    ).show(supportFragmentManager, "")
                                }
                            }

                            R.id.itemPositionROEUnit -> {
                                val dialog = DialogShowEntity(
                                    content = resources.getString(R.string.pnl_roe_descri)
                                )
                                commonNewEvent(dialog = dialog, null)
                            }

                            // A position that already has TPSL orders opens the TPSL manager.
                            // Otherwise a dialog to create one is shown. Both need mPortID in copy
                            // mode.
                            R.id.perpPositionTpslLL -> {
                                if (qryPositionRsp.hasTPSLOrders()) {
                                    mPortID?.let { portID ->
                                        CopyTPSLManagerActivity.start(
                                            this@ChartActivity,
                                            qryPositionRsp,
                                            portID
                                        )
                                    }
                                } else {
                                    mPortID?.let { portID ->
                                        CopyPositionTPSLDialog(
                                            qryPositionRsp,
                                            portID,
                                            CopyStplCallBack(this@ChartActivity)
                                        ).show(
                                            supportFragmentManager, "pos"
                                        )
                                    }
                                }
                            }
                            // Fast close and reversal also resolve the instrument from the market
                            // manager first and do nothing if it is unknown.
                            R.id.posFastClose ->{
                                mMarketManager.getInstrument(qryPositionRsp.instrument_name)?.let {
                                  CopyTradeFastClosePositionPop(qryPositionRsp, it,
                                        copyTradeFastClosePositionCallBack(this@ChartActivity,it,qryPositionRsp)).show(supportFragmentManager, "closePosition")
                                }
                            }
                            R.id.posReversal ->{

                                mMarketManager.getInstrument(qryPositionRsp.instrument_name)?.let {
                                    CopyReversalPositionDialog(qryPositionRsp, it,
                                        copyReversalPositionCallBack(this@ChartActivity, qryPositionRsp)).show(supportFragmentManager, "Reversal")

                                }
                            }
                        }
                    }else{
                        when (id) {
                            // Unlike the copy branch, the ADL dialog here carries a title as well
                            // as the description.
                            R.id.itemPositionADL -> {
                                val dialog = DialogShowEntity(
                                    resources.getString(R.string.position_adl),
                                    resources.getString(R.string.position_adl_tip_descri)
                                )
                                commonNewEvent(dialog = dialog, null)
                            }

                            R.id.itemPositionAdjust -> {
                                PerpTradeAdjustLeverageNewDialog(
                                    qryPositionRsp.instrument_name,qryPositionRsp.position_side, perpTradeAdjustLeverageCallBack(
                                    this@ChartActivity,
                                    qryPositionRsp
                                )).show(
                                    supportFragmentManager, ""
                                )
                            }

                            R.id.itemPositionAutoMarginDescri -> {
                                val dialog = DialogShowEntity(
                                    content = resources.getString(R.string.position_aim_descri)
                                )
                                commonNewEvent(dialog = dialog, null)
                            }

                            // Same auto-margin rules as the copy branch. Only the confirmation
                            // callback differs.
                            R.id.itemPositionAutoMarginStatus -> {
                                if (MarginModeType.Cross.value.equals(
                                        qryPositionRsp.margin_type,
                                        ignoreCase = true
                                    )
                                ) {
                                    val dialog = DialogShowEntity(
                                        content = resources.getString(R.string.position_aim_descri)
                                    )

                                    commonNewEvent(dialog = dialog, null)
                                } else if (qryPositionRsp.autoIncreaseMargin) {
                                    updateAutoMargin(qryPositionRsp)
                                } else {
                                    if (MMKVUtil.getInstance().getBooleanValye("orangex_AutoMarginMakeSure")) {
                                        CommonDescribeWithCheckDialog(
                                            resources.getString(R.string.position_auto_margin_pop_tip),
                                            resources.getString(R.string.position_auto_margin_pop_content),
                                            resources.getString(R.string.position_auto_margin_pop_notice),
                                            resources.getString(R.string.system_cancel),
                                            resources.getString(R.string.system_commit),
                                            CommonDescribeWithCheckDialog.DailogList.AutoMargin,
                                            perpAutoMarginDescriCallBack(
                                                this@ChartActivity,
                                                qryPositionRsp
                                            )
                                        ).show(supportFragmentManager, "descri")
                                    } else {
                                        updateAutoMargin(qryPositionRsp)
                                    }

                                }
                            }

                            R.id.itemPositionClose -> {
                                mMarketManager.getInstrument(qryPositionRsp.instrument_name)
                                    ?.let { instrument ->
                                        TradeClosePositionPopNew(
                                            qryPositionRsp,
                                            instrument,
                                            tradeClosePositionCallBack(
                                                this@ChartActivity,
                                                qryPositionRsp
                                            )
                                        ).show(supportFragmentManager, "closePosition")
                                    }
                            }

                            R.id.itemPositionMarginValue, R.id.itemPositionMarginValueAdd -> {
                                if (!MarginModeType.Cross.value.equals(
                                        qryPositionRsp.margin_type,
                                        ignoreCase = true
                                    )
                                ) {
                                    TradeChangeMarginDialog(
                                        tradeChangeMarginCallBack(
                                            this@ChartActivity,
                                            qryPositionRsp
                                        ), instrument, qryPositionRsp
                                    ).show(supportFragmentManager, "changemargin")

                                }
                            }

                            R.id.itemPositionROEUnit -> {
                                val dialog = DialogShowEntity(
                                    content = resources.getString(R.string.pnl_roe_descri)
                                )
                                commonNewEvent(dialog = dialog, null)
                            }

                            // A position with existing TPSL orders opens the perpetual TPSL
                            // manager; otherwise the create dialog opens. No portfolio id is
                            // involved.
                            R.id.perpPositionTpslLL -> {
                                if (qryPositionRsp.hasTPSLOrders()) {
                                    PerpTPSLManagerActivity.start(
                                        this@ChartActivity,
                                        qryPositionRsp
                                    )
                                } else {
                                    PerpPositionTPSLDialog(
                                        qryPositionRsp,
                                        StplCallBack(this@ChartActivity)
                                    ).show(
                                        supportFragmentManager, "pos"
                                    )
                                }
                            }
                            R.id.posFastClose ->{
                                mMarketManager.getInstrument(qryPositionRsp.instrument_name)?.let {
                                    TradeFastClosePositionPop(qryPositionRsp, it,
                                        tradeFastClosePositionCallBack(this@ChartActivity,qryPositionRsp)).show(supportFragmentManager, "closePosition")
                                }
                            }

                            // The reversal dialog opens only when the current perpetual asset
                            // reports dual_side_position. Otherwise, including before the asset
                            // has loaded, a notice dialog is shown whose right button runs
                            // perpReversalRightClick.
                            R.id.posReversal ->{
                                mMarketManager.getInstrument(qryPositionRsp.instrument_name)?.let {
                                    val asset = userAccountDataStore.mUserManager.getAssetDataStore().perpetual.value
                                    if (asset?.dual_side_position == true){
                                        PerpReversalPositionDialog(qryPositionRsp, it,
                                            perpReversalPositionCallBack(this@ChartActivity, qryPositionRsp)).show(supportFragmentManager, "Reversal")
                                    }else{
                                        CommonDialogNew.Builder()
                                            .build(CommonDialogNew.DialogShowStyle.Three)
                                            .addShowData(
                                                DialogShowEntity(description = resources.getString(
                                                    R.string.trade_reversal_position) ,
                                                    content = resources.getString(R.string.revesal_notice_descri),
                                                    leftBtn = resources.getString(
                                                        R.string.system_cancel),rightBtn = resources.getString(
                                                        R.string.trade_reversal_position
                                                    )))
                                            .setRightClick(perpReversalRightClick(this@ChartActivity, qryPositionRsp))
                                            .tag("revesal")
                                            .show(supportFragmentManager)
                                    }
                                }

                            }
                        }
                    }
                }
            })


        mBinding.klineMakeTPSLView
            .setListener(object : KlineTPSLView.TPSLViewClickListener {
                // A failed validation in the view surfaces its error message as a tip. Success
                // with a request creates the TPSL.
                override fun makeTPSLOrder(
                    item: PositionMakeTPSLReq?,
                    success: Boolean,
                    errorMessage: String?
                ) {
                    if (success && item != null) {
                        makeKLineTPSLOrder(item)
                    } else if (errorMessage != null) {
                        messageShowManager.showTip(
                            this@ChartActivity,
                            errorMessage,
                            NoticeTipType.NOTICE
                        )
                    }
                }

                // Any non-null data is sent as an edit. The success flag and error message are not
                // consulted.
                override fun changeTPSLOrder(
                    data: PlaceOrderEntity?,
                    success: Boolean,
                    errorMessage: String?
                ) {
                    if (data != null) {
                        updateTPSLOrder(data)
                    }
                }

                // Cancelling inside the view only leaves edit mode. cancelTpslOrder below asks to
                // cancel the order on the server.
                override fun cancelByView(id: String) {
                    resetKLineStatus()
                }

                override fun cancelTpslOrder(id: String) {
                    cancelOrder(id)
                }

                override fun sizeChanged(amount: String) {
                    mBinding.kLineView.updateSize(amount)
                }
            })

        mBinding.klinePlaceBoardLL
            .setViewClickListener(object :
                MakeCommonOrderView.ViewClickListener {
                // The place board builds the request, and this activity sends it. Perpetual and
                // copy orders go to separate endpoints.
                override fun makePerpOrderByView(
                    req: MakeOrderReq,
                    isLong: Boolean
                ) {
                    makePerpOrder(req, isLong)
                }

                override fun makeCopyOrderByView(params: CopyTradeMakeOrderReq) {
                    makeCopyOrder(params)
                }
            })

        // These four views are the mutually exclusive panels walked by showBoardView and
        // hideBoardView.
        mBoardViewList.add(mBinding.klineChangeOrder)
        mBoardViewList.add(mBinding.klinePositionView)
        mBoardViewList.add(mBinding.klineMakeTPSLView)
        mBoardViewList.add(mBinding.klinePlaceBoardLL)
        // The coin list panel exists only on medium or expanded screens, matching the tablet
        // checks in the toolbar code.
        if(XWindowManager.isMediumOrExpandedScreen(this)){
            // 选币 Fragment
            initSelectCoinFragment()
        }
    }
    /**
     * Shows the given panel and hides the other three. A view not in the list hides all four.
     */
    private fun showBoardView(view: View){

        for (boardView in mBoardViewList){
            if(boardView == view){
                boardView.visibility = View.VISIBLE
            }else {
                boardView.visibility = View.GONE
            }
        }
    }
    /**
     * Sets visibility only and does not reset the panels' inner state. hidePlaceOrderBoard does
     * that.
     */
    private fun hideBoardView(){

        for (view in mBoardViewList){
                view.visibility = View.GONE
        }
    }

    /***************************************制作订单相关**********************************************/
    fun resetKLineStatus(){
        // Order request callbacks end here on both success and failure. The chart leaves its
        // drawing state, and every panel is closed through hidePlaceOrderBoard.
        mBinding.kLineView.resetMakeOrderStatus()
        hidePlaceOrderBoard()
    }
    /**
     * Clears only the chart's last-price highlight and leaves the panels alone.
     */
    private fun resetLastPriceStatus(){
        mBinding.kLineView.resetLastPriceStatus()
    }
    /**
     * 隐藏所有挂单板块
     */
    private fun hidePlaceOrderBoard(){
        // Unlike hideBoardView, this goes through each view's own setGone or resetStatus, so their
        // inputs are cleared and not just hidden. Views already gone are skipped.
        if(mBinding.klineMakeTPSLView.visibility == View.VISIBLE){
            mBinding.klineMakeTPSLView.setGone()
        }
        if(mBinding.klineChangeOrder.visibility == View.VISIBLE){
            mBinding.klineChangeOrder.setGone()
        }
        if(mBinding.klinePositionView.visibility == View.VISIBLE){
            mBinding.klinePositionView.visibility = View.GONE
        }
        if(mBinding.klinePlaceBoardLL.visibility == View.VISIBLE){
            mBinding.klinePlaceBoardLL.visibility = View.GONE
            mBinding.klinePlaceBoardLL.resetStatus()
        }
    }
    //自动追加保证金
    internal fun updateAutoMargin(qryPositionRsp: PerpPositionEntity){
        // Toggles the flag by sending the inverse of the current value. mPortID chooses between
        // the copy and perpetual endpoints. Success is ignored here, so the position panel shows
        // the new state only once fresh position data arrives.
        val autoIncreaseMargin = qryPositionRsp.autoIncreaseMargin
        if(mPortID != null){
            //跟单的切换逻辑
            val request = WebRequest<CopyTradeChangeMarginAutoReq>()
            request.params = CopyTradeChangeMarginAutoReq(qryPositionRsp.instrument_name,mPortID!!,qryPositionRsp.position_side,!qryPositionRsp.autoIncreaseMargin)
            tradingDataStore.copyTradeChangeMarginAuto(request)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    override fun onSuccess(data: Any?) {
                    }
                })
        }else{
            mTradePerpetualRepository.changePerpetualMarginAuto(qryPositionRsp.instrument_name,qryPositionRsp.position_side,!autoIncreaseMargin)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    override fun onSuccess(data: Any?) {
                    }
                })
        }
    }
    /**
     * 撮合成交之前
     */
    private fun makePerpOrder(req : MakeOrderReq,isLong: Boolean){
        // Vibrates and shows a local tip fetched from the string manager by a fixed code. Both
        // happen before the request is sent, so the feedback appears even if the request later
        // fails.
        VibrateUtils.setVibrateCommon()
        //永续合约的下单拦截
        messageShowManager.showTradeLocalTip(this,mStringManager.getErrorByNet("5902"),NoticeTipType.SUCCESS)
        // Only the two opening view types set position_side here. Closing and other types keep
        // whatever the board already put in the request.
        when(req.makeOrderViewType){
            MakeOrderViewType.OpenLong -> {
                req.position_side = "LONG"
            }
            MakeOrderViewType.OpenShort ->{
                req.position_side = "SHORT"
            }
            else -> {}
        }
        // isLong picks the buy or sell endpoint. Both handlers reset the chart, and failure also
        // shows the server message.
        if(isLong){
            mTradePerpetualRepository.buy(req)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<MakeOrderEntityRsp>(mExceptionManager){
                    override fun onSuccess(data: MakeOrderEntityRsp?) {
                      resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        messageShowManager.showTip(this@ChartActivity,errorData.errorMessage,NoticeTipType.ERROR)
                    resetKLineStatus()
                    }
                })
        }else{
            mTradePerpetualRepository.sell(req)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<MakeOrderEntityRsp>(mExceptionManager){
                    override fun onSuccess(data: MakeOrderEntityRsp?) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        messageShowManager.showTip(this@ChartActivity,errorData.errorMessage,NoticeTipType.ERROR)
                        resetKLineStatus()
                    }
                })
        }
    }
    /**
     * 跟随撮合成交
     */
    private fun makeCopyOrder(params: CopyTradeMakeOrderReq){
        // Same local feedback as makePerpOrder, sent through the copy repository wrapped in a
        // WebRequest.
        VibrateUtils.setVibrateCommon()
        //永续合约的下单拦截
        messageShowManager.showTradeLocalTip(this,mStringManager.getErrorByNet("5902"),NoticeTipType.SUCCESS)
        // Fills side and direction from the view type: open long is LONG/buy, open short is
        // SHORT/sell, close long is LONG/sell, close short is SHORT/buy. Other view types keep the
        // values the board set.
        when(params.makeOrderViewType){
            MakeOrderViewType.OpenLong -> {
                params.position_side = "LONG"
                params.direction = "buy"
            }
            MakeOrderViewType.OpenShort ->{
                params.position_side = "SHORT"
                params.direction = "sell"
            }
            MakeOrderViewType.CloseLong ->{
                params.position_side = "LONG"
                params.direction = "sell"
            }
            MakeOrderViewType.CloseShort ->{
                params.position_side = "SHORT"
                params.direction = "buy"
            }
            else -> {}
        }
        val request = WebRequest<CopyTradeMakeOrderReq>()
        request.params = params

        mCopyRepo.copyTradePlaceOrder(request)
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe(object : WebRequestObserver<Any>(mExceptionManager){
                override fun onSuccess(data: Any?) {
                   resetKLineStatus()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // On failure the chart is reset before the error tip is shown.
                    resetKLineStatus()
                    messageShowManager.showTip(this@ChartActivity,errorData.errorMessage,NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }
    private fun cancelOrder(orderId : String){

        // Looks the order up locally first, so the confirmation dialog can show its details.
        // Non-copy mode searches the cached perpetual open orders. Copy mode searches the current
        // portfolio's cached orders and returns at once without mPortID. An id not found returns
        // silently, with no dialog.
        var data: QryOpenOrderRsp? = null

        if(mIsFrom != 2){
            val userOrders = userAccountDataStore.mUserManager.mUserOrders
            data = userOrders[InstrumentKind.Perpetual.value]?.openOrder?.find {
                it.order_id == orderId
            }
        }else{
            mPortID?:return
            val userCopyInfo = userAccountDataStore.mUserManager.getCopyTradingDataStore()
            val copyOrders = userCopyInfo.getMCopyOpenOrderHM().value
            data = copyOrders?.get(mPortID)?.find {
                it.order_id == orderId
            }
        }
        data?:return
        //弹窗确认
        val makesurePop = object : MakeSureCancleOrderDialog.CallBack{
            override fun sure() {
                // The mode is read again when the user confirms, which selects the copy or
                // perpetual cancel endpoint.
                if(mIsFrom == 2){
                    val wRequest = WebRequest<CopyTradeCancelOrderReq>()
                    val cancelReq = CopyTradeCancelOrderReq(mPortID?:"")
                    cancelReq.orderId = orderId
                    wRequest.params = cancelReq
                    tradingDataStore.copyTradeCancel(wRequest)
                        .compose(mObservableHelper.lifecycleTransformer(this@ChartActivity))
                        .subscribe(object : CancelOrderObserver(this@ChartActivity,mExceptionManager){
                            override fun onFailure(errorData: ErrorData) {
                                super.onFailure(errorData)
                                // On a failed cancel the observer's setBleedingLine is called with
                                // true after the base failure handling.
                                setBleedingLine(true)
                            }
                        })
                } else {
                    mTradePerpetualRepository.cancleOrder(orderId)
                        .compose(mObservableHelper.lifecycleTransformer(this@ChartActivity))
                        .subscribe(object : CancelOrderObserver(this@ChartActivity,mExceptionManager){
                            override fun onFailure(errorData: ErrorData) {
                                super.onFailure(errorData)
                                setBleedingLine(true)
                            }
                        })
                }
            }
        }
        MakeSureCancleOrderDialog(
            this@ChartActivity.supportFragmentManager,data,makesurePop).show(this@ChartActivity)
    }
    /**
     * The stored intent is replaced so later extras reads see the new launch. isSwitch is true
     * only when the new instrument key differs ignoring case, so reopening the same instrument
     * reloads without unsubscribing its ticker first.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent
        val extras = intent.extras
        if (extras != null) {
            (extras.getSerializable("Instrument") as Instrument?)?.let {
                mBinding?.let { binding ->
                    val isSwitch =
                        !mInstrument?.instrumentKey.equals(it.instrumentKey, ignoreCase = true)
                    initData(it, isSwitch = isSwitch)
                }
            }
        }
    }
    /**
     * 创建 K 线止盈止损订单
     */
    private fun makeKLineTPSLOrder(req: PositionMakeTPSLReq) {
        // Mode 2 is the copy-trade path: the request goes through tradingDataStore with mPortID as the
        // portfolio, wrapped in a WebRequest. Other modes call the perpetual repository directly.
        if (mIsFrom == 2) {
            // The portfolio id is written into the request before it is wrapped, so the copy
            // endpoint receives it as part of the params.
            req.portfolioId = mPortID
            val copyRequest = WebRequest<PositionMakeTPSLReq>()
            copyRequest.params = req
            tradingDataStore.copyTradAddTpsl(copyRequest)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    override fun onSuccess(data: Any?) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        messageShowManager.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        } else {
            mTradePerpetualRepository.addPositionTPSL(req)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    override fun onSuccess(data: Any?) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        messageShowManager.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }
    }
    /**
     * 创建 K 线止盈止损订单
     */
    private fun makeKLineTPSLOrder(data: PlaceOrderEntity) {
        // Builds a TPSL from a line dragged on the chart. An SL line fills the stop-loss fields
        // and any other type the take-profit fields. The size is the smaller of the dragged amount
        // and the amount still free for that side: amount 5 with 3 free sends 3. If the free
        // amount is exactly 0, a tip naming the instrument is shown, the chart is reset, and
        // nothing is sent.
        if (mIsFrom == 2) {
            //创建跟单的 tpsl
            val orderReq = PositionMakeTPSLReq(mInstrument?.instrument_name!!, data.positionSide!!, mPortID)
            if (data.mOrderType == OpenOrderType.SL) {
                if (NumberUtils.equal(data.stopLossAvaibleAmount, "0")) {
                    messageShowManager.showTip(
                        this,
                        resources.getString(R.string.kline_tpsl_tip)
                            .replace("{symbol}", mInstrument?.showName ?: ""),
                        NoticeTipType.NOTICE
                    )
                    resetKLineStatus()
                    return
                }
                val amount = NumberUtils.min(data.amount, data.stopLossAvaibleAmount)
                // If NumberUtils.min returns null, the amount is sent as "0". The trigger type
                // field is set to 2 for both stop loss and take profit.
                orderReq.stopLossAmount = amount ?: "0"
                orderReq.stopLossPrice = data.price.toString()
                orderReq.stopLossType = 2
            } else {
                if (NumberUtils.equal(data.takeProfitAvaibleAmount, "0")) {
                    messageShowManager.showTip(
                        this,
                        resources.getString(R.string.kline_tpsl_tip).replace("{symbol}", mInstrument?.showName ?: ""),
                        NoticeTipType.NOTICE
                    )
                    resetKLineStatus()
                    return
                }
                val amount = NumberUtils.min(data.amount, data.takeProfitAvaibleAmount)
                orderReq.takeProfitAmount = amount ?: "0"
                orderReq.takeProfitPrice = data.price.toString()
                orderReq.takeProfitType = 2
            }

            val copyRequest = WebRequest<PositionMakeTPSLReq>()
            copyRequest.params = orderReq
            tradingDataStore.copyTradAddTpsl(copyRequest)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    override fun onSuccess(data: Any?) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        messageShowManager.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        } else {
            // The non-copy branch returns silently when the instrument name or position side is
            // missing, before building the request.
            if (mInstrument?.instrument_name == null || data.positionSide == null) return
            //valid
            val orderReq = PositionMakeTPSLReq(mInstrument?.instrument_name!!, data.positionSide!!, null)
            if (data.mOrderType == OpenOrderType.SL) {
                if (NumberUtils.equal(data.stopLossAvaibleAmount, "0")) {
                    messageShowManager.showTip(
                        this,
                        resources.getString(R.string.kline_tpsl_tip)
                            .replace("{symbol}", mInstrument?.showName ?: ""),
                        NoticeTipType.NOTICE
                    )
                    resetKLineStatus()
                    return
                }
                val amount = NumberUtils.min(data.amount, data.stopLossAvaibleAmount)
                orderReq.stopLossAmount = amount ?: "0"
                orderReq.stopLossPrice = data.price.toString()
                orderReq.stopLossType = 2
            } else {
                if (NumberUtils.equal(data.takeProfitAvaibleAmount, "0")) {
                    messageShowManager.showTip(
                        this,
                        resources.getString(R.string.kline_tpsl_tip).replace("{symbol}", mInstrument?.showName ?: ""),
                        NoticeTipType.NOTICE
                    )
                    resetKLineStatus()
                    return
                }
                val amount = NumberUtils.min(data.amount, data.takeProfitAvaibleAmount)
                orderReq.takeProfitAmount = amount ?: "0"
                orderReq.takeProfitPrice = data.price.toString()
                orderReq.takeProfitType = 2
            }

            mTradePerpetualRepository.addPositionTPSL(orderReq)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    override fun onSuccess(data: Any?) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        messageShowManager.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }

    }
    /**
     * 更新普通的 TPSL
     */
    fun updateTPSLOrder(data: PlaceOrderEntity) {
        // Edits an existing trigger order. The dragged price becomes the trigger price, and the
        // trigger type is taken from the stop-loss or take-profit field according to
        // originalOrderType. The amount is formatted to the instrument's volume accuracy. Orders
        // without an id are ignored on both branches.
        if (mIsFrom == 2) {
            //编辑托管单
            if (data.id == null) return
            val trigger =
                CopyTradeChangeOrderReq(mPortID, data.id!!)
            trigger.triggerPrice = data.price.toString()
            trigger.triggerPriceType =
                if (data.originalOrderType == OpenOrderType.SL) data.stopLossType else data.takeProfitType
            trigger.amount =
                mStringManager.showWithAccuracy(mInstrument?.volumeAccuracy, data.amount?.toString())
            val copyRequest = WebRequest<CopyTradeChangeOrderReq>()
            copyRequest.params = trigger
            tradingDataStore.copyTradeEditOrder(copyRequest)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object :
                    WebRequestObserver<CopyTradeChangeOrderRsp>(mExceptionManager) {
                    override fun onSuccess(rsp: CopyTradeChangeOrderRsp?) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        messageShowManager.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })

        } else {
            if (data.id == null) return
            val trigger = TradeChangeOrderReq(data.id!!)
            trigger.trigger_price = data.price.toString()
            trigger.trigger_price_type =
                (if (data.originalOrderType == OpenOrderType.SL) data.stopLossType else data.takeProfitType)
            trigger.amount =
                mStringManager.showWithAccuracy(mInstrument?.volumeAccuracy, data.amount?.toString())
            mTradePerpetualRepository.changePerpetualOrder(trigger)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<TradeChangeOrderRsp>(mExceptionManager) {
                    override fun onSuccess(data: TradeChangeOrderRsp?) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        messageShowManager.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }
    }
    /**
     * 更新 K 线的普通订单
     */
    fun updateCommonOrder(data: PlaceOrderEntity) {
        // An order without an id is ignored. A price of -1.0 is left out of the request, so only
        // the amount changes and the server keeps the old price.
        if (data.id == null) return
        if (mIsFrom == 2) {
            //编辑托管订单
            val trigger =
                CopyTradeChangeOrderReq(mPortID, data.id!!)
            if (data.price != -1.0) {
                trigger.price = data.price.toString()
            }
            trigger.amount = data.amount.toString()

            val copyRequest = WebRequest<CopyTradeChangeOrderReq>()
            copyRequest.params = trigger
            tradingDataStore.copyTradeEditOrder(copyRequest)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object :
                    WebRequestObserver<CopyTradeChangeOrderRsp>(mExceptionManager) {
                    override fun onSuccess(rsp: CopyTradeChangeOrderRsp?) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        messageShowManager.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)

                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
        } else {
            // The perpetual request sends a null amount as null, whereas the copy branch above
            // converts it with toString.
            val trigger = TradeChangeOrderReq(data.id!!)
            trigger.amount = data.amount?.toString()
            if (data.price != -1.0) {
                trigger.price = data.price.toString()
            }

            mTradePerpetualRepository.changePerpetualOrder(trigger)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<TradeChangeOrderRsp>(mExceptionManager) {
                    override fun onSuccess(data: TradeChangeOrderRsp?) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        resetKLineStatus()
                        messageShowManager.showTip(this@ChartActivity, errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }
    }
    /**
     * Paints any cached market data first so the header fills at once. It then asks for a history
     * ticker and repaints from the first entry, caching that entry under the instrument name only
     * when nothing is stored there yet. An empty response resets the header to placeholders.
     */
    fun qryMarketData() {
        mInstrument?.let {
            if (it.kind_2 == InstrumentKind.Spot) {
                val marketData = mMarketManager.mSpotManager.marketDataHM[it.marketDataKey]
                if (marketData != null) {
                    updateMarketData(marketData)
                }
            } else if (it.kind_2 == InstrumentKind.Perpetual) {
                val marketData = mMarketManager.mPerpetualManager.mPerpMarketHashMap[it.marketDataKey]
                if (marketData != null) {
                    updateMarketData(marketData)
                }
            }
            mMarketRepository.queryHistoryTicker(
                QryHistoryTicker(
                    it.instrument_name
                )
            ).compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<ArrayList<MarketData>>(mExceptionManager) {
                    override fun onSuccess(data: ArrayList<MarketData>?) {
                        if (!data.isNullOrEmpty()) {
                            updateMarketData(data.first())
                            if (it.kind_2 == InstrumentKind.Perpetual) {
                                mMarketManager.mPerpetualManager.mPerpMarketHashMap[it.instrument_name]
                                    ?: run {
                                        mMarketManager.mPerpetualManager.mPerpMarketHashMap[it.instrument_name] =
                                            data.first()
                                    }
                            } else if (it.kind_2 == InstrumentKind.Spot) {
                                mMarketManager.mSpotManager.mSpotMarketDataHM[it.instrument_name]
                                    ?: run {
                                        mMarketManager.mSpotManager.mSpotMarketDataHM[it.instrument_name] =
                                            data.first()
                                    }
                            }
                        } else {
                            //data is empty
                            updateMarketData(null)
                        }
                    }
                })
        }
    }
    /**
     * Each resume re-runs initData with isSwitch false, rebuilding the ticker, countdown and order
     * streams that onPause disposed. It also checks the chart indicators if the binding exists.
     */
    override fun onResume() {
        super.onResume()
        mInstrument?.also {
            initData(it, false)
        }
        if (::mBinding.isInitialized) {
            mBinding.kLineView.checkIndicator()
        }
        mUserCase.subScribleADL()
    }
    /**
     * Pausing stops the countdown, the order and position streams, the ticker subscription for the
     * current instrument and the ADL subscription. initData on resume restarts them.
     */
    override fun onPause() {
        super.onPause()
        mDisposable?.dispose()
        mPositionDisposable?.dispose()
        mOrderDisposable?.dispose()
        mInstrument?.also {
            mMarketRepository.unSubscribeTicker(it.instrId)
        }
        mUserCase.unSubScribleADL()
    }
    /**
     * Removes the forever observer registered in initView and disposes the settings stream that
     * lives for the whole activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        userAccountDataStore.mUserManager.getAssetDataStore().perpetual.removeObserver(mAssetPerpetualObserver)
        mUserPerpetualConfigDisposable?.dispose()
    }
    override fun finish() {
        super.finish()
        LogUtil.log("finish=====")
    }
    /**
     * Market-order events from either chart view open the quick order dialog with the event's
     * price type and price. Both sources share identical handling, and both subscriptions are
     * added to compositeDisposable. Without an instrument the event is ignored.
     */
    override fun onViewEvents() {
        eventManager.onEvent(
            KLineChartView::class.java,
            javaClass.simpleName,
            PlaceKMarketOrderEvent::class.java
        )
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe {
                when (it) {
                    is PlaceKMarketOrderEvent -> {
                        mInstrument?.let {ins->
                            val klineFastPlaceOrderPop = KLineFastPlaceOrderDialog(
                                ins,
                                OrderType.parseOfString(it.mPriceType),
                                it.mPrice,
                                userAccountDataStore,
                                mmExtremeCalculationUseCase,
                                object : KLineFastPlaceOrderDialog.CallBack {}
                            )
                            klineFastPlaceOrderPop.show(supportFragmentManager, "klineFastPlaceOrderPop")
                        }
                    }
                }

            }.addTo(compositeDisposable)

        eventManager.onEvent(
            KLineView::class.java,
            javaClass.simpleName,
            PlaceKMarketOrderEvent::class.java
        )
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe {
                when (it) {
                    is PlaceKMarketOrderEvent -> {
                        mInstrument?.let {ins->
                            val klineFastPlaceOrderPop = KLineFastPlaceOrderDialog(
                                ins,
                                OrderType.parseOfString(it.mPriceType),
                                it.mPrice,
                                userAccountDataStore,
                                mmExtremeCalculationUseCase,
                                object : KLineFastPlaceOrderDialog.CallBack {}
                            )
                            klineFastPlaceOrderPop.show(supportFragmentManager, "klineFastPlaceOrderPop")
                        }}
                }

            }.addTo(compositeDisposable)


        // Dialog events addressed to this class run their confirm callback when received.
        handleEvent(CommonNewDialogEvent::class.java) {
            (it as CommonNewDialogEvent).onConfirm?.invoke()
        }

        // A coin picked in the picker reloads as a switch and refreshes the page currently shown
        // in the pager.
        handleEvent(TradeSelectCoinEvent::class.java) {
            initData(it.instrument, true)
            val binding = mBinding
            mFragments[binding.viewPager2.currentItem].refreshData()
            }

        // Message events are shown in a dialog with an empty title.
        handleEvent(ShowMessageUtilEvent::class.java) {
            MessageDialog.show("", it.msg)
        }
    }
    /**
     * Posts a three-button-style dialog event addressed to this class by name, so the
     * CommonNewDialogEvent handler in onViewEvents receives it.
     */
    fun commonNewEvent(dialog: DialogShowEntity, confirm: (() -> Unit)?){
        val event = CommonNewDialogEvent(javaClass, dialog)
        event.style = CommonDialogNew.DialogShowStyle.Three
        event.onConfirm = confirm
        event.to = javaClass.name
        eventManager.postEvent(event)
    }
    /**
     * Fills the countdown header with the name and start time, then ticks every second starting
     * immediately on the main thread. Any previous timer is disposed first, so only one runs, and
     * the tick is also bound to the activity lifecycle.
     */
    internal fun handleCountDown() {
        mInstrument?.let { ins ->
            mBinding.chartCountdownLayout.instrumentName.text = ins.showName
            mBinding.chartCountdownLayout.startTime.text = DateUtil.stampToDateWithTime(
                ins.creation_timestamp,
                DateDisplayStyle.SLANTBAR
            )
            mDisposable?.dispose()
            mDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(this)
                .doOnNext {
                    setCountDownTime(ins)
                }.subscribe()
        }

    }
    // Shows the time left until the instrument starts; once it is reached, hides the countdown and loads the chart.
    private fun setCountDownTime(ins: Instrument) {
        // Worked example: 90,061,000 ms left gives 1 day, 1 hour, 1 minute and 1 second, shown as
        // 01 01 01 01. Each unit is the total in that unit minus the larger units already counted.
        // Values under 10 get a leading zero, and a day count over 99 prints in full.
        mInstrument?.let { current ->
            val time = current.creation_timestamp - System.currentTimeMillis()
            // Below 1 ms left, the start time has passed. The timer stops, the chart replaces the
            // countdown, the instrument reloads as a switch, and the current page refreshes.
            if (time < 1) {
                mDisposable?.dispose()
                mBinding.chartCountdownLayout.countDownLL.visibility = View.GONE
                mBinding.kLineView.visibility = View.VISIBLE
                initData(ins, true)
                val binding = mBinding
                mFragments[binding.viewPager2.currentItem].refreshData()
            } else {
                val day = time / (24 * 60 * 60 * 1000)
                val hour = (time / (60 * 60 * 1000) - day * 24)
                val min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60)
                val sec = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60)
                val dayStr = if (day < 10) {
                    "0$day"
                } else {
                    "$day"
                }
                val hourStr = if (hour < 10) {
                    "0$hour"
                } else {
                    "$hour"
                }
                val minStr = if (min < 10) {
                    "0$min"
                } else {
                    "$min"
                }
                val secStr = if (sec < 10) {
                    "0$sec"
                } else {
                    "$sec"
                }
                mBinding.chartCountdownLayout.startDay.setText(dayStr)
                mBinding.chartCountdownLayout.startHour.setText(hourStr)
                mBinding.chartCountdownLayout.startMin.setText(minStr)
                mBinding.chartCountdownLayout.startSec.setText(secStr)
            }
        }
    }
    /**
     * Gives the chart the coin together with the mode and portfolio, which the chart needs to
     * choose between copy and perpetual order data.
     */
    internal fun updateKLineData() {
        mInstrument?.also {
            mBinding.kLineView.setCoin(it, mIsFrom, mPortID)
        }
    }
    /**
     * Phones only get the back icon. Tablets size the title and both subtitles together. With the
     * list collapsed they are 16sp. With it open they shrink by combined text length: 30
     * characters gives 14sp, 26 gives 15sp, and 24 or fewer gives 16sp.
     */
    private fun updateToolBar() {
        if (!XWindowManager.isMediumOrExpandedScreen(this)) {
            topToolView?.setToolBarStartIcon(R.drawable.ic_top_back)
        } else {
            topToolView?.mLeftSubTitle1 ?.show()
            topToolView?.mLeftSubTitle2 ?.show()
            if (isCoinListCollapsed) {
                topToolView?.mToolbarTitleLeft?.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                topToolView?.mLeftSubTitle1?.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                topToolView?.mLeftSubTitle2?.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                topToolView?.setToolBarStartIcon(R.drawable.ic_expand, getDp(16f),getDp(6f))
            } else {
                val allLength = (topToolView?.mToolbarTitleLeft?.text.toString() + topToolView?.mLeftSubTitle1?.text.toString() + topToolView?.mLeftSubTitle2?.text.toString()).length
                val textSize: Float
                if (allLength > 28) {
                    textSize = 14f
                } else if (allLength > 24) {
                    textSize = 15f
                } else {
                    textSize = 16f
                }
                topToolView?.mToolbarTitleLeft?.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize)
                topToolView?.mLeftSubTitle1?.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize)
                topToolView?.mLeftSubTitle2?.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize)

                topToolView?.setToolBarStartIcon(R.drawable.ic_collapse, getDp(16f),getDp(6f))
            }
        }
    }
    /**
     * Header renderer for ticker, history and cached data. A missing or unopened instrument, or
     * null data, resets every figure to "--" in the sub-title colour and clears the chart price.
     * Otherwise it records mLastPrice and formats each figure to the instrument's price accuracy
     * with separators.
     */
    private fun updateMarketData(marketData: MarketData?) {
        if (mInstrument == null || !mInstrument!!.isOpened || marketData == null) {
            mBinding.kLineView.updateMarketData(null)
            lastPriceValue()?.text = "--"
            percentValue()?.text = ""
            mBinding.lowValue.text = "--"
            mBinding.volumeValue.text = "--"
            mBinding.highValue.text = "--"
            mBinding.turnOverValue.text = "--"
            mBinding.markPriceValue.text = "--"
            mBinding.indexPriceValue.text = "--"
            mBinding.lastPriceValueByRate?.text = "--"

            lastPriceValue()?.setTextColor(resources.getColor(R.color.text_title_sub))
            percentValue()?.setTextColor(resources.getColor(R.color.text_title_sub))
        } else {
            mLastPrice = marketData.last_price
            val data = marketData.stats
            mBinding.kLineView.updateMarketData(marketData.last_price)
            lastPriceValue()?.text =
                mStringManager.formatSeparated(
                    mStringManager.formatOrderBookPrice(
                        mInstrument?.getPriceAccuracy(),
                        marketData.last_price
                    )
                )
            // The converted price is approximated through the market manager's rates at the
            // instrument's price accuracy.
            mBinding.lastPriceValueByRate?.text = mStringManager.getPriceValueByRateWithApproximately(marketData.last_price.toString(), mInstrument?.getPriceAccuracy(), mMarketManager)
            percentValue()?.text = mStringManager.formatSignedPercentWithUnit(data?.priceChange)
            mBinding.lowValue.text =
                mStringManager.formatSeparated(
                    mStringManager.formatOrderBookPrice(mInstrument?.getPriceAccuracy(), data?.low)
                )
            // The value views pair with the titles set in initData. volumeTitle carries the price
            // unit and shows stats.turnover, while turnoverTitle carries the volume unit and shows
            // stats.volume.
            mBinding.volumeValue.text = mStringManager.showAmountWithUnit(data?.turnover)
            mBinding.highValue.text = mStringManager.formatSeparated(mStringManager.formatOrderBookPrice(mInstrument?.getPriceAccuracy(), data?.high))
            mBinding.turnOverValue.text = mStringManager.showAmountWithUnit(data?.volume)
            mBinding.markPriceValue.text = mStringManager.formatSeparated(mStringManager.formatOrderBookPrice(mInstrument?.getPriceAccuracy(), marketData.mark_price))
            mBinding.indexPriceValue.text = mStringManager.formatSeparated(mStringManager.formatOrderBookPrice(mInstrument?.getPriceAccuracy(), marketData.underlying_price))
            if (data != null) {
                // When NumberUtils.compare of priceChange against "0" is true, both texts use the
                // up colour; otherwise they use the down colour. Without stats the colours are
                // left as they were.
                if (NumberUtils.compare(data.priceChange, "0")) {
                    lastPriceValue()?.setTextColor(getColorManager().getColorUp())
                    percentValue()?.setTextColor(getColorManager().getColorUp())
                } else {
                    lastPriceValue()?.setTextColor(getColorManager().getColorDown())
                    percentValue()?.setTextColor(getColorManager().getColorDown())
                }
            }
        }
        // Runs after every update because the subtitle text lengths changed, and on tablets that
        // length decides the font size.
        updateToolBar()
    }
    // Falls back to the tool bar subtitle when the layout has no own view for it
    private fun lastPriceValue(): TextView? {
        return if (mBinding.lastPriceValue != null) {
            mBinding.lastPriceValue
        } else {
            topToolView?.getMLeftSubTitle1()
        }
    }
    /**
     * Same fallback as lastPriceValue, using the toolbar's second subtitle.
     */
    private fun percentValue(): TextView? {
        return if (mBinding.percentValue != null) {
            mBinding.percentValue
        } else {
            topToolView?.getMLeftSubTitle2()
        }
    }
    /**
     * Saving is disabled so the pager does not restore its own page state after recreation. The
     * pages come from mFragments through the adapter. Tapping a title sets the page and the
     * indicator directly.
     */
    private fun initTablayout() {
        mBinding.viewPager2.isSaveEnabled = false
        mBinding.viewPager2.adapter = MyFragmentStateAdapter(mFragments, supportFragmentManager, lifecycle)
        mBinding.viewPager2.offscreenPageLimit = 1
        mBinding.viewPager2.registerOnPageChangeCallback(mChangeCallback)
        mBinding.viewPager2.currentItem = 0
        mCommonNavigator = CommonNavigator(this)
        mCommonNavigator.setmRightMargin(mRightSecond)
        mCommonNavigator.adjustMode = false
        mCommonNavigator.setSkimOver(true)
        mCommonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val pagerTitleView = SecondColorTransitionPagerTitleView(context)
                pagerTitleView.text = mTitles[index]
                pagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                pagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)
                pagerTitleView.setOnClickListener {
                    mBinding.viewPager2.currentItem = index
                    mBinding.indicator.onPageSelected(index)
                    pagerTitleView.isSelected = true
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.iv_common))
                return indicator
            }
        })
        mBinding.indicator.navigator = mCommonNavigator
    }
    /**
     * Null is ignored. In copy mode it also restarts the one-second copy polling task, which
     * disposes any earlier one first.
     */
    fun switch(data: Instrument?) {
        if (data == null) return
        initData(data, true)
        if (mIsFrom == 2) {
            startCopyTask()
        }
    }
    /**
     * Central reload for an instrument. With isSwitch, the previous instrument's ticker is
     * unsubscribed before mInstrument is replaced, because the old id is lost after assignment. It
     * then sets visibility of the quick-order button, resets the chart, subscribes the new ticker,
     * fills titles, chooses countdown or chart, loads data, and starts order or position streams
     * for a logged-in perpetual user.
     */
    @SuppressLint("SetTextI18n")
    private fun initData(data: Instrument, isSwitch: Boolean) {
        if (data.kind_2 == InstrumentKind.Perpetual) {
            mAmountUnitList.clear()
            mAmountUnitList.add(data.volumeUnit)
            mAmountUnitList.add(data.priceUnit)
            mBinding.indexRl.visibility = View.VISIBLE
            mBinding.markPriceRl.visibility = View.VISIBLE
            mBinding.klinePlaceBoardOrderBook.setInstrument(data)
        } else {
            mBinding.indexRl.visibility = View.GONE
            mBinding.markPriceRl.visibility = View.GONE
        }
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
        if (isSwitch) {
            mInstrument?.let {
                mMarketRepository.unSubscribeTicker(it.instrId)
            }
        }
        mInstrument = data

        // The quick-order button shows only when the permission check passes for this kind,
        // portfolio and mode and the instrument is already open.
        mKLinePermissionUseCase
            .isShowNeedQick(mInstrument?.kind_2, mPortID, mIsFrom).let {
                if (it && mInstrument?.isOpened == true) {
                    mBinding.kineFastPlace.visibility = View.VISIBLE
                } else {
                    mBinding.kineFastPlace.visibility = View.GONE
                }
            }
        // k线稍微现实下状态
        resetKLineStatus()
        mInstrument?.let {
            mMarketRepository.subscribeTicker(it.instrId)
            setTitle(it.showName)
            mBinding.turnoverTitle.text = StringBuilder().apply {
                append(resources.getString(R.string.chart_vol))
                append("(")
                append(it.volumeUnit)
                append(")")
            }.toString()
            mBinding.volumeTitle.text = StringBuilder().apply {
                append(resources.getString(R.string.chart_vol))
                append("(")
                append(it.priceUnit)
                append(")")
            }.toString()
            // A creation time in the past shows the chart at once. A future one shows the
            // countdown instead, which reloads the instrument when it reaches zero.
            if (it.creation_timestamp < System.currentTimeMillis()) {
                mDisposable?.run {
                    this::dispose
                }
                mBinding.chartCountdownLayout.countDownLL.visibility = View.GONE
                mBinding.kLineView.visibility = View.VISIBLE
            } else {
                mBinding.chartCountdownLayout.countDownLL.visibility = View.VISIBLE
                mBinding.kLineView.visibility = View.GONE
                handleCountDown()
            }
            updateKLineData()
            qryMarketData()

            // Live market updates are filtered to this instrument by name and repaint the header.
            // Errors are swallowed so the stream does not crash the screen.
            mTickerDisposable?.dispose()
            mTickerDisposable = mMarketManager.mRtnMarketPublishSubject.filter { market ->
                market.instrument_name == data.instrument_name
            }
                .compose(
                    mObservableHelper.lifecycleTransformer(
                        this
                    )
                )
                .subscribeBy(
                    onError = { },
                    onNext = { updateMarketData(it) }
                )
            // Perpetual buttons read buy and sell only when the asset is loaded and not in
            // dual-side mode. Dual-side mode, or an asset not yet loaded, shows open and close.
            // Spot always reads buy and sell.
            if (mInstrument?.kind_2 == InstrumentKind.Perpetual) {
                val mAssetPerpetual = userAccountDataStore.mUserManager.getAssetDataStore().perpetual.value
                if (mAssetPerpetual != null && !mAssetPerpetual.dual_side_position) {
                    mBinding.perpetualDetailBuyBtn.text =
                        resources.getString(R.string.perp_trade_buy)
                    mBinding.perpetualDetailSellBtn.text =
                        resources.getString(R.string.perp_trade_sell)
                } else {
                    mBinding.perpetualDetailBuyBtn.text =
                        resources.getString(R.string.place_order_open)
                    mBinding.perpetualDetailSellBtn.text =
                        resources.getString(R.string.place_order_close)
                }
            } else {
                mBinding.perpetualDetailBuyBtn.text =
                    resources.getString(R.string.system_buy)
                mBinding.perpetualDetailSellBtn.text =
                    resources.getString(R.string.system_sell)
            }
        }
        //是否收藏
        if (userAccountDataStore.isLogin) {
            topToolView?.setToolBarCollectVisiable(View.VISIBLE)
            val favoList =
                userAccountDataStore.mUserManager.mUserInfo.mFavoList.value
            topToolView?.setToolBarCollectStatus(favoList?.containsKey(mInstrument?.instrumentKey) == true)
            // Perpetual streams are rebuilt from scratch each time. Non-copy modes draw cached
            // open orders immediately, then redraw positions and orders whenever either the status
            // or ADL publisher emits. Copy mode polls every two seconds, starting at once, while
            // mPortID is set.
            if (InstrumentKind.Perpetual == mInstrument?.kind_2) {
                mPositionDisposable?.dispose()
                mOrderDisposable?.dispose()
                if (mIsFrom != 2) {
                    val perp =
                        userAccountDataStore.mUserManager.mUserOrders[InstrumentKind.Perpetual.value] as OrderSumBean?
                    val openOrders = perp?.getOpenOrder(mInstrument?.instrumentKey)
                    updateOrderData(openOrders)
                    mOrderDisposable =
                        Observable.merge(
                            userAccountDataStore.mUserManager.statusSubject,
                            userAccountDataStore.mUserManager.mUserInfo.mPerpADLHMPublisher
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = { },
                                onNext = {
                                    val perpOrder =
                                        userAccountDataStore.mUserManager.mUserOrders[InstrumentKind.Perpetual.value] as OrderSumBean?
                                    updatePostionData(perpOrder?.position?.filter { pp ->
                                        pp.instrument_name == mInstrument?.instrument_name
                                    })
                                    updateOrderData(perpOrder?.getOpenOrder(mInstrument?.instrumentKey))
                                }
                            )
                } else {
                    mPositionDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                        .filter { getMPortID() != null }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                            pollingCopyOrders()
                        })
                }
                mBinding.klinePlaceBoardLL.updatePlaceOrderInfo()
            }
        } else {
            topToolView?.setToolBarCollectVisiable(View.GONE)
        }
        // Leverage tiers and the instrument publish run for every instrument kind and whether or
        // not the user is logged in.
        getInstrumentPositionConfig(data)
        mInstrumentSubject.onNext(data)
        mInstrumentLiveData.postValue(data)
    }
    /**
     * Pull-to-refresh variant of initData. It re-queries the instrument definition by name and
     * replaces mInstrument with the first result, pushing it to the order book only when isSwitch.
     * It does not touch the ticker subscription, title, countdown or chart coin. Its ticker filter
     * matches instrumentId against instrumentKey instead of by name.
     */
    private fun updateData(data: Instrument, isSwitch: Boolean) {
        if (data.kind_2 == InstrumentKind.Perpetual) {
            mAmountUnitList.clear()
            mAmountUnitList.add(data.volumeUnit)
            mAmountUnitList.add(data.priceUnit)

            mBinding.indexRl.visibility = View.VISIBLE
            mBinding.markPriceRl.visibility = View.VISIBLE
            mBinding.klinePlaceBoardOrderBook.setInstrument(data)
        } else {
            mBinding.indexRl.visibility = View.GONE
            mBinding.markPriceRl.visibility = View.GONE
        }
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val req = QryInstrumentAllReq(data.kind_2.value, null)
        req.instrumentName = data.instrument_name
        mMarketRepository.queryInstrument(req).compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(
                        object : WebRequestObserver<ArrayList<Instrument>>(
                        mExceptionManager
                      ) {
                            override fun onSuccess(data: ArrayList<Instrument>?) {
                                // An empty or null query result leaves mInstrument unchanged.
                                val instrument = data?.firstOrNull() ?: return
                                mInstrument = instrument
                                if (isSwitch) {
                                    mBinding.klinePlaceBoardOrderBook.setInstrument(instrument)
                                }
                            }
                        }
                )

        mTickerDisposable?.dispose()
        mTickerDisposable =
                mMarketManager.mRtnMarketPublishSubject
                    .filter {
                        it.instrumentId == data.instrumentKey
                    }
                    .compose(
                            mObservableHelper.lifecycleTransformer(
                                this
                              )
                    ).subscribeBy(onError = {
                        it.printStackTrace()
                    }, onNext = {
                        updateMarketData(it)
                    })

        if (userAccountDataStore.isLogin()) {
            topToolView?.setToolBarCollectVisiable(View.VISIBLE)
            val favList = userAccountDataStore.mUserManager.mUserInfo.mFavoList.value
            topToolView?.setToolBarCollectStatus(favList?.containsKey(mInstrument?.instrumentKey) ?: false)
            if (InstrumentKind.Perpetual == mInstrument?.kind_2) {
                mPositionDisposable?.dispose()
                mOrderDisposable?.dispose()
                // 2：从跟单页进入，跟单订单改为轮询获取
                if (mIsFrom != 2) {
                    val userOrders = userAccountDataStore.mUserManager.mUserOrders[InstrumentKind.Perpetual.value] as OrderSumBean?
                    updateOrderData(userOrders?.getOpenOrder(mInstrument?.instrumentKey))


                    mOrderDisposable = Observable.merge(
                        userAccountDataStore.mUserManager.statusSubject,
                        userAccountDataStore.mUserManager.mUserInfo.mPerpADLHMPublisher
                    )
                            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                            onError = {
                                it.printStackTrace()
                            },
                            onNext = {
                                val userOrders = userAccountDataStore.mUserManager.mUserOrders[InstrumentKind.Perpetual.value] as OrderSumBean?
                                updatePostionData(userOrders?.position?.filter {
                                    it.instrument_name == mInstrument?.instrument_name
                                })
                                updateOrderData(userOrders?.getOpenOrder(mInstrument?.instrumentKey))

                            })
                } else {
                    mPositionDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                            .filter {
                            mPortID != null
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                                pollingCopyOrders()
                            }
                }

                mBinding.klinePlaceBoardLL.updatePlaceOrderInfo()
            }
        } else {
            topToolView?.setToolBarCollectVisiable(View.GONE)
        }
        getInstrumentPositionConfig(data)
        mInstrumentSubject.onNext(
            data
        )
        mInstrumentLiveData.postValue(data)
    }
    private fun updateOrderData(userOrders: List<QryOpenOrderRsp>?) {
        mBinding.kLineView.setOrderData(userOrders)
    }
    /**
     * Sends the positions to the chart, then keeps an open position panel in sync. If the panel's
     * positionKey is no longer in the list, the panel closes; otherwise it is refilled with the
     * matching entry.
     */
    private fun updatePostionData(value: List<PerpPositionEntity>?) {
        mBinding.kLineView.setPositionData(value)
        if (mBinding.klinePositionView.visibility == View.VISIBLE) {
            mInstrument?.let { instrument ->
                if (value?.firstOrNull {
                    mBinding.klinePositionView.positionKey == it.orderKey
                    }
                    == null) {
                    mBinding.klinePositionView.visibility = View.GONE
                } else {
                    mBinding.klinePositionView.setPositionData(
                        this,
                        instrument,
                        value.firstOrNull {
                        mBinding.klinePositionView.positionKey == it.orderKey
                        }
                        !!, mIsFrom
                    )
                }
            }
        }
    }
    /**
     * Copy mode searches the current portfolio's cached positions filtered to this instrument.
     * Other modes read the perpetual position map keyed by instrument id. Both match on orderKey
     * and return null when nothing matches or the caches are empty.
     */
    private fun getPositionEntity(id: String): PerpPositionEntity? {
        return if (mIsFrom == 2) {
            val positionList = userAccountDataStore.mUserManager.getCopyTradingDataStore().positions.value as Hashtable<String?, List<PerpPositionEntity>>?
            val tempPositionList =
                (positionList?.get(mPortID) ?: listOf()).filter {
                    mInstrument?.instrId == it.instrId
                }
            tempPositionList.firstOrNull { it.orderKey == id }
        } else {
            val positionList = userAccountDataStore.mUserManager.mUserInfo.mPerpPositionHMNew[mInstrument?.instrId]?.value
                ?: listOf()
            positionList.firstOrNull { it.orderKey == id }
        }
    }
    // 跟单页取 copy 的杠杆配置列表，其余取 perpetual 的
    private fun getInstrumentPositionConfig(ins: Instrument) {
        // The leverage request is tagged "copy" in copy mode and "perpetual" otherwise. The list
        // is cleared before refill, so a null response leaves the board with no tiers.
        val req = PositionConfigReq(ins.instrument_name, if (mIsFrom == 2) "copy" else "perpetual")
        tradingDataStore.getPerpLeveragePosition(req)
                .compose(mObservableHelper.lifecycleTransformer(this)).subscribe(object
                    : WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(
                        mExceptionManager
                      ) {
                    override fun onSuccess(data: ArrayList<PerpetualleveragePositionRsp>?) {
                        mPerpetualLeverageListData.clear()
                        data?.let {
                            mPerpetualLeverageListData.addAll(it)
                        }
                        mBinding.klinePlaceBoardLL.setLeverageListData(mPerpetualLeverageListData)
                    }
                })
    }
    private fun startCopyTask() {
        mCopyTaskDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // First tick after one second, then every second on the main thread, skipped while logged
        // out. Each tick refreshes the portfolio config and assets when the place board is open,
        // then polls copy trade info for the current instrument.
        mCopyTaskDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    userAccountDataStore.isLogin()
                }
                .subscribe {
                    pollingUserInsInfo(mPortID, mInstrument)

                    mInstrument?.let {
                        userAccountDataStore.pollingCopyTradeInfo(
                            lifecycleScope,
                            mPortID!!,
                            mInstrument!!.instrumentKey
                          )
                    }
                }
    }
    /**
     * Stops the copy polling started by startCopyTask.
     */
    private fun stopCopyTask() {
        mCopyTaskDisposable?.dispose()
    }
    override fun getMViewModel(): BaseViewModel? {
        return null
    }
    /**
     * Does nothing unless the place board is visible. Without a portfolio id it clears the copy
     * store. With one, it requires an instrument and loaded copy info whose isTeacher is true. It
     * then queries the instrument config and the portfolio asset and stores each result under the
     * portfolio id.
     */
    private fun pollingUserInsInfo(selectPortfolioID: String?, instrument: Instrument?) {
        if (mBinding.klinePlaceBoardLL.visibility == View.VISIBLE) {
            if (selectPortfolioID!= null){
                if (instrument != null) {
                    val value = userAccountDataStore.mUserManager.getCopyTradingDataStore().mCopyInfo.value
                    if (value != null) {
                        if (value.isTeacher){
                            val userConfigByPortfolioIdReq = UserConfigByPortfolioIdReq(instrument.instrumentKey,selectPortfolioID)
                            userAccountDataStore.queryUserConfig(userConfigByPortfolioIdReq).compose(mObservableHelper.lifecycleTransformer(this)).subscribe(
                                object : WebRequestObserver<UserConfigByPortfolioIdRsp>(mExceptionManager){
                                    override fun onSuccess(result: UserConfigByPortfolioIdRsp?) {
                                        result?.let {
                                            userAccountDataStore.mUserManager.getCopyTradingDataStore().updateCopyPortfolioInsConfig(this@ChartActivity.lifecycleScope,selectPortfolioID,it)
                                        }
                                    }
                                }
                            )
                            val userConfigByPortfolioIdReq2 = UserConfigByPortfolioIdReq(null,selectPortfolioID)
                            userAccountDataStore.queryPortfolioAsset(userConfigByPortfolioIdReq2).compose(mObservableHelper.lifecycleTransformer(this)).subscribe(
                                object : WebRequestObserver<QueryPortfolioAssetRsp>(mExceptionManager){
                                    override fun onSuccess(result: QueryPortfolioAssetRsp?) {
                                        result?.let {
                                            userAccountDataStore.mUserManager.getCopyTradingDataStore().updateCopyPortfolioAsset(this@ChartActivity.lifecycleScope,selectPortfolioID,it)
                                        }
                                    }

                                    override fun onComplete() {
                                        super.onComplete()
                                    }
                                }
                            )
                        }
                    }
                }
            }else{
                userAccountDataStore.mUserManager.getCopyTradingDataStore().clear()

            }
        }

    }
    /**
     * Each poll sends two independent requests. The first gets current positions for this
     * instrument in the portfolio; they are stored and drawn. The second gets all of the
     * portfolio's open orders, which are decorated and drawn only when cached config exists for
     * this portfolio and instrument.
     */
    fun pollingCopyOrders() {
    LogUtil.log("HTTP","轮训逻辑")
        //查询跟单当前仓位的接口
        val webRequest: WebRequest<UserConfigByPortfolioIdReq> = WebRequest()
        var userConfigByPortfolioIdReq = UserConfigByPortfolioIdReq(
            instrument_name = mInstrument?.instrument_name,
            portfolio_id = mPortID
        )
        webRequest.setParams(userConfigByPortfolioIdReq)
        tradingDataStore.queryCopyCurrentPosition(webRequest).compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe(object :
                WebRequestObserver<ArrayList<PerpPositionEntity>>(mExceptionManager) {
                override fun onSuccess(rsp: ArrayList<PerpPositionEntity>?) {
                    //更新跟单当前仓位数据
                    mPortID?.let {
                        userAccountDataStore.mUserManager.getCopyTradingDataStore().updateCopyPosition(lifecycleScope,it,rsp)
                    }
                    updatePostionData(rsp)
                }
            })


        //查询当前跟单委托
        val webRequest2: WebRequest<UserConfigByPortfolioIdReq> = WebRequest()
        val userConfigByPortfolioIdReq2 = UserConfigByPortfolioIdReq(
            portfolio_id = mPortID
        )
        webRequest2.setParams(userConfigByPortfolioIdReq2)
        tradingDataStore.queryCopyOpenOrder(webRequest2)
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe(object : WebRequestObserver<ArrayList<QryOpenOrderRsp>>(mExceptionManager) {
                override fun onSuccess(rsp: ArrayList<QryOpenOrderRsp>?) {
                    // The config is looked up in two steps, portfolio id first and instrument name
                    // second. A miss at either level leaves it null, and then the orders are
                    // neither stored nor drawn.
                    var userConfigByPortfolioIdRspTable: UserConfigByPortfolioIdRsp? = null

                    val hashtable: Hashtable<String, Hashtable<String, UserConfigByPortfolioIdRsp>>? =
                        userAccountDataStore.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value
                    if (hashtable != null) {
                        val hashtable2: Hashtable<String, UserConfigByPortfolioIdRsp>? =
                            hashtable.get(
                                mPortID
                            )
                        if (hashtable2 != null) {
                            userConfigByPortfolioIdRspTable = hashtable2.get(mInstrument?.instrument_name)
                        }
                    }

                    userConfigByPortfolioIdRspTable?.let { userConfigRsp ->
                        if (rsp != null) {
                            for (item in rsp) {
                                // In dual-side configs, a side of Long or Buy, ignoring case,
                                // takes longLeverage and any other side takes shortLeverage:
                                // "SELL" gets the short value. Single-side configs use the one
                                // leverage value. Margin type is copied in either case.
                                item.leverage = if(userConfigRsp.dualSidePosition){
                                    if (!item.position_side.equals("Long",true) && ! item .position_side.equals("Buy",true)){
                                        userConfigRsp.shortLeverage
                                    }else{
                                        userConfigRsp.longLeverage
                                    }
                                }else{
                                    userConfigRsp.leverage
                                }

                                item.marginType = userConfigRsp.marginType
                            }
                        }
                        //更新跟单当前委托数据
                        mPortID?.let {
                            userAccountDataStore.mUserManager.getCopyTradingDataStore().updateCopyOpenOrder(lifecycleScope,it,rsp)
                        }
                        updateOrderData(rsp)
                    }
                }
            })
    }
    /**
     * Mirrors goBack: as the task root, the main screen is started so back does not leave the app.
     */
    override fun onBackPressed() {
        if (SystemUtils.isTaskRoot(this)) {
            finish()
            MainActivity.start(this)
        } else {
            super.onBackPressed()
        }
    }
    /**
     * Defers to the embedded coin picker. On phones, where it is not created, this returns null.
     */
    override fun viewsNoNeedToHideKeyboard(): MutableList<View>? {
        return tradeSelectCoinWithMarketFragment?.viewsNoNeedToHideKeyboard()
    }
}
