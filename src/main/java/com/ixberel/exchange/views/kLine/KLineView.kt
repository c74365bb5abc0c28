/*
 * Android view that shows a candlestick chart for one instrument, together with a period selector,
 * main and secondary indicator lists and, in landscape, a toolbar for drawing lines. XML
 * attributes fix its orientation and model, and from those it picks a layout and which controls
 * are shown. Each reload goes through the private setCoin: it reads the stored period, sets
 * mTimeOffset (minutes per candle), clears the adapter, asks MarketManager for history and
 * subscribes to live candles. handleData feeds both streams into KLineChartAdapter. The lifecycle
 * callbacks start and stop those subscriptions, and position and order lines are drawn only while
 * the view is resumed and the chart has reported it is ready.
 */
package com.ixberel.exchange.views.kLine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.getDp
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.LandChartActivity
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntityReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntityRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.definedSystemView.MyTextView
import com.ixberel.exchange.views.kLine.klineView.KLineChartAdapter
import com.ixberel.exchange.views.kLine.klineView.KLineChartView
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import com.ixberel.exchange.views.kLine.klineView.base.BaseConfig
import com.ixberel.exchange.views.kLine.klineView.formatter.DateFormatter
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.views.kLine.orderline.crossLine.DrawLineFrameLayout
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineListener
import com.ixberel.exchange.views.kLine.orderline.positionLine.OrderLineListener
import com.ixberel.exchange.views.kLine.set.PeriodAdapter
import com.ixberel.exchange.views.kLine.util.EndDrawLineEvent
import com.ixberel.exchange.widget.LimitQueue
import com.ixberel.exchange.widget.RecycleViewDivider
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSelectPeriodPop
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSettingPop
import com.ixberel.exchange.widget.popwindows.specialPop.KlineDrawLineGuidePop
import com.ixberel.exchange.widget.popwindows.specialPop.KlineSelectDrawLineTypePop
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.UIUtil

@AndroidEntryPoint
class KLineView : Hilt_KLineView, DefaultLifecycleObserver {
    /**
     * Assigned from the inflated layout in initView. Almost every method here calls it directly,
     * so none of them may run before initView has completed outside edit mode.
     */
    lateinit var  kLineChart: KLineChartView
    private lateinit var secondIndicatorList: RecyclerView
    private lateinit var mainIndicatorList: RecyclerView
    private lateinit var  periodSelectedList: RecyclerView
    lateinit var  mLand: ImageView
    private lateinit var  chartSet: ImageView
    lateinit var kLogo: ImageView
    private var indicatorHandleLL: LinearLayout?=null
    /**
     * Anchor for the period pop that the "more" button opens.
     */
    private var periodHandleLL: View?=null
    lateinit var  progressView: LinearLayout
    private lateinit var mLottieAnimationView : LottieAnimationView
    lateinit var  kLineViewMore: MyTextView
    /**
     * Created in initView and set as the chart's adapter. It holds the candles, and its startTime,
     * endTime and last decide how incoming history and live data are merged.
     */
    private var adapter: KLineChartAdapter? = null
    private var mInstrument: Instrument? = null
    /**
     * Minutes per candle for the stored period, set in setCoin (15 for m15, 1440 for D1). It is
     * multiplied by 60 to give seconds for the live subscription, the history window and the gap
     * check on live ticks.
     */
    private var mTimeOffset: Long = 0
    /**
     * Holds the event-bus subscription made in handleEvent. It is exposed through
     * getCompositeDisposable so the owner can clear it.
     */
    private val compositeDisposable = CompositeDisposable()
    private var mSocketDispose: Disposable? = null
    /**
     * Subscription to history batches. handleData replaces it and stop disposes it.
     */
    private var kLineHistoryPublisherDisposable: Disposable? = null
    /**
     * Subscription to live candles. Like the history subscription, it is replaced in handleData
     * and disposed in stop.
     */
    private var kLineRtnPublisherDisposable: Disposable? = null
    /**
     * Recreated after every non-empty history batch and disposed in onDestroy, so only one
     * subscription to the user value subject is active at a time.
     */
    private var mValueSubjectDisposable: Disposable? = null
    /**
     * Updated by the lifecycle callbacks. Position and order lines are pushed to the chart only
     * while this is onResume.
     */
    private var viewLifecycleStatus: LifecyleStatus = LifecyleStatus.onCreate
    private var mPortFolioID: String? = null
    /**
     * Stays -1 until setCoin(instrument, isFrom, portFolioID) is called. It is passed to the
     * quick-trade permission check, the settings pop, the chart mode and getKBSData.
     */
    private var mIsFrom: Int = -1
    private var mOpenTime: Long = 0
    /**
     * Set in initView. The drawing-type pops, the guide pop and the period pop are built only when
     * it is non-null.
     */
    var mContext: Context? =null
    private val mColorManager: ColorManager
    /**
     * Backing list of the period row. mPeriodSelectedAdapter wraps this same list, so the code
     * clears and refills it and then notifies the adapter instead of handing it a new list.
     */
    private val mPeriodSelectedDatas: ArrayList<ChartPeriodEntity>
    /**
     * Main and secondary indicator entries. Each adapter below shares its list, and queue
     * positions index into these lists.
     */
    private val mMainIndicatorDatas: ArrayList<ChartIndicatorEntity>
    private val mSecondIndicatorDatas: ArrayList<ChartIndicatorEntity>
    private val mPeriodSelectedAdapter: PeriodAdapter
    private val mMainAdapter: IndicatorAdapter
    private val mSecondAdapter: IndicatorAdapter
    /**
     * Read from attributes in initAttrs. Landscape loads the land layout and forces mModel to Land
     * in initView, whatever model the attributes gave.
     */
    private var mOrientation = KlineViewOrientation.Portrait
    var mModel = KlineViewModel.Defalut
    /**
     * Positions of the selected main indicators, capped at 1 in the constructor. When offerLimit
     * returns a non-null index, the code treats that entry as pushed out and deselects it.
     */
    private val mainQueue: LimitQueue<Int>
    /**
     * Positions of the selected secondary indicators, capped at 3.
     */
    private val secondQueue: LimitQueue<Int>
    /**
     * Persistent key-value store for the chosen period ("k_period"), the indicator show flags and
     * the stored chart height.
     */
    val mmkvUtil = MMKVUtil.getInstance()

    /**
     * All 14 periods in the same order that periodIndex returns, with Time at 0 and M1 at 13.
     * setCoin only changes their selection flags in Simple mode.
     */
    private val mPeriods: ArrayList<ChartPeriodEntity>
    /**
     * Becomes true in showOrderLine, once history has arrived or the chart's height or y-axis has
     * changed. hideOrderLine clears it at the start of each reload, so orders and positions are
     * not drawn on a chart that is still loading.
     */
    private var mKlineViewIsRead = false

    @Inject
    lateinit var mKLinePermissionUseCase: KLinePermissionUseCase

    @Inject
    lateinit var mMessageShowManager: MessageShowManager

    @Inject
    lateinit var mWebSocketTool: WebSocketManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mMarketManager: MarketManager

    @Inject
    lateinit var  mMMKVManager: MMKVManager

    @Inject
    lateinit var mEventManager: EventManager

    @Inject
    lateinit var mConfigManager: ConfigManager

    @Inject
    lateinit var mTradeRepo: TradeRepository

    @Inject
    lateinit var mExceptionManager: ExceptionManager


    /**
     * Host callbacks for sharing, opening landscape, showing the quick-order board and resetting
     * the order state.
     */
    var  mKLineviewlandListener: KLineviewListener? = null

    /**
     * Collections and adapters are created before initView because initView binds them to the
     * RecyclerViews. After the views exist, the constructor subscribes to EndDrawLineEvent from
     * DrawLineFrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mColorManager = ColorManager(context)
        mPeriodSelectedDatas = ArrayList()
        mMainIndicatorDatas = ArrayList()
        mSecondIndicatorDatas = ArrayList()
        mPeriodSelectedAdapter = PeriodAdapter(mPeriodSelectedDatas)
        mMainAdapter = IndicatorAdapter(mMainIndicatorDatas)
        mSecondAdapter = IndicatorAdapter(mSecondIndicatorDatas)
        mainQueue = LimitQueue(1)
        secondQueue = LimitQueue(3)
        mPeriods = arrayListOf(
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
                ChartPeriodEntity(KLinePeriod.M1))
        initView(attrs)
        handleEvent(DrawLineFrameLayout::class.java, EndDrawLineEvent::class.java)
    }

    /**
     * Exposes the event-bus subscriptions so the owner can dispose them.
     */
    fun getCompositeDisposable(): CompositeDisposable{
        return compositeDisposable
    }

    /**
     * Delegates to the three-argument constructor with defStyleAttr 0, which then runs initView
     * and handleEvent.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        if (isInEditMode) {
        }
    }

    constructor(context: Context) : this(context, null)

    /**
     * ivClose is lateinit and assigned only in initView, so this needs a view that was fully
     * initialised outside edit mode.
     */
    fun setIvCloseVisible(isVisible: Boolean, listener: KLineCloseListener) {
        ivClose.visibility = if (isVisible == true) VISIBLE else GONE
        closeListener = listener
    }

    /**
     * Month-first and day-first patterns. getDateStyle picks between them by device language, and
     * HourFormat serves the below-hour style in both cases.
     */
    private var ymdBelowDay: SimpleDateFormat = SimpleDateFormat("MM/dd HH:mm")
    private var dmyBelowDay: SimpleDateFormat = SimpleDateFormat("dd/MM HH:mm")
    private var ymdUpDay: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
    private var dmyUpDay: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
    private var ymdHourFormat: SimpleDateFormat = SimpleDateFormat("MM/dd HH:mm")
    private var dmyHourFormat: SimpleDateFormat = SimpleDateFormat("dd/MM HH:mm")
    private var HourFormat: SimpleDateFormat = SimpleDateFormat("HH:mm")


    /*
     * 清除画线指数
     */
    internal fun clearDrawLine() {
        // Runs when the clear dialog is confirmed. It stops any drawing in progress, switches
        // continuous mode off in both the chart and the toggle icon, and then removes every drawn
        // graph.
        endDrawline()
        kLineChart.toggleContinusDraw(false)
        mLineEditContinuous?.isSelected = false
        kLineChart.clearAllLineGraph()
    }

    //lander
    var mLineSegmentShowMore: ImageView? = null
    /**
     * Landscape toolbar views. They are looked up only when the orientation is Landscape, so in
     * portrait they stay null, which is why every access uses ?. .
     */
    var mLineRectShowMore: ImageView? = null
    var mLineThreeShowMore: ImageView? = null
    private var mLineEditContinuous: ImageView? = null
    private var mLineClear: ImageView? = null
    private var mLineEyes: ImageView? = null
    private var mLineExit: ImageView? = null
    private var mLineShare: ImageView? = null

    private var mIndicatorRl: LinearLayout? = null
    private var mDrawLineLL: LinearLayout? = null
    private var mDrawLineIcon: ImageView? = null

    /**
     * A null price is passed on as 0.0, so the chart always receives a value.
     */
    fun updateMarketData(lastPrice: Double?) {
        if (lastPrice != null) {
            kLineChart.updateLastPrice(lastPrice!!)
        }else{
            kLineChart.updateLastPrice(0.0)
        }
    }

    fun updateSize(value: String?) {
        kLineChart.updateSize(value)
    }

    /**
     * At most one guide pop is kept. changeDrawType dismisses the old one before creating a new
     * one, and endDrawline and EndDrawLineEvent dismiss it.
     */
    private var mDrawLineGuidePop: KlineDrawLineGuidePop? = null

    /**
     * 绘线
     */

    private var mDrawLineListener: DrawLineListener? = null

    fun setDrawLineListener(listener: DrawLineListener) {
        mDrawLineListener = listener
    }

    /**
     * Number of candles to request: four times what fits on screen. With a 1080 px screen and a 6
     * px point width, that is 180 × 4 = 720. Once the chart reports mMaxItemCountInScreen, say
     * 100, that count is used instead, giving 400.
     */
    private fun getKAmount(): Int {
        val screenWidth = UIUtil.getScreenWidth(context)
        val pointWidthPx = resources.getDimensionPixelSize(R.dimen.chart_point_width)
        var pointAmount = screenWidth / pointWidthPx
        pointAmount*=4
        if (kLineChart!!.mMaxItemCountInScreen > 0) {
            pointAmount = kLineChart!!.mMaxItemCountInScreen*4
        }
        return pointAmount
    }

    fun initView(attrs: AttributeSet?) {
        // In the layout editor nothing is inflated and no lateinit view is assigned, so the other
        // methods cannot be used in preview.
        if (isInEditMode) {
            return
        }
        // The attributes must be read first, because the orientation decides which layout is
        // inflated and whether the adapters run in land mode.
        initAttrs(attrs)

        if (this.mOrientation == KlineViewOrientation.Portrait) {
            this.mMainAdapter.isLand = false
            this.mSecondAdapter.isLand = false
            inflate = LayoutInflater.from(context).inflate(R.layout.kline_coin_view, this, true)
        } else {
            this.mMainAdapter.isLand = true
            this.mSecondAdapter.isLand = true
            inflate = LayoutInflater.from(context).inflate(R.layout.kline_coin_view_land, this, true)
        }


        if (this.mOrientation == KlineViewOrientation.Landscape) {
            mDrawLineLL = inflate.findViewById(R.id.drawLineLL)
            mIndicatorRl = inflate.findViewById(R.id.indicatorRl)
            mDrawLineIcon = inflate.findViewById(R.id.drawLineIcon)
            mLineSegmentShowMore = inflate.findViewById(R.id.lineSegmentShowMore)
            mLineRectShowMore = inflate.findViewById(R.id.lineRectShowMore)
            mLineThreeShowMore = inflate.findViewById(R.id.lineThreeShowMore)
            mLineEditContinuous = inflate.findViewById(R.id.lineEditContinuous)
            mLineClear = inflate.findViewById(R.id.lineClear)
            mLineEyes = inflate.findViewById(R.id.lineEyes)
            mLineEyes?.isSelected = true
            mLineExit = inflate.findViewById(R.id.lineExit)
            mLineShare = inflate.findViewById(R.id.lineShare)


            // Clears any pending quick order and swaps the indicator bar for the drawing toolbar.
            mDrawLineIcon?.clickWithTrigger {
                kLineChart.resetMakeOrderStatus()
                showDrawLineTool()
            }

            mLineExit?.clickWithTrigger {
                // Stops drawing and resets the icons before the toolbar is hidden and the chart
                // leaves draw status.
                endDrawline()
                hideDrawLineTool()
            }
            //重置画线图标颜色
            resetDrawLineIconColor()

            //判断ICON选中状态
            mLineSegmentShowMore?.clickWithTrigger {
                // Same toggle for each of the three groups. A second tap deselects the icon and
                // closes its pop. A first tap calls endDrawline, which resets all three icons,
                // then highlights this one and opens a pop of its line types, and choosing a type
                // calls changeDrawType. After either path the other two icons are forced
                // unselected.
                kLineChart.resetMakeOrderStatus()
                if (mLineSegmentShowMore != null && mLineSegmentShowMore!!.isSelected) {
                    mLineSegmentShowMore?.isSelected = false
                    mLineSegmentShowMore?.setColorFilter(context.resources.getColor(R.color.iv_common_light, null))
                    if (mKlineSelectDrawLineTypePopOne != null && mKlineSelectDrawLineTypePopOne!!.isShowing) {
                        mKlineSelectDrawLineTypePopOne?.dismiss()
                    }
                } else {//第一次点击就是选中
                    endDrawline()
                    mLineSegmentShowMore?.setColorFilter(context.resources.getColor(R.color.iv_common_dark, null))
                    mLineSegmentShowMore?.isSelected = true

                    mContext?.let {
                        mKlineSelectDrawLineTypePopOne = KlineSelectDrawLineTypePop(it, mDrawLineList, mLineSegmentShowMore, { type: DrawLineTypeEntity -> changeDrawType(type) })
                        mKlineSelectDrawLineTypePopOne?.showAsDrop(mLineSegmentShowMore)
                    }
                }
                mLineRectShowMore?.isSelected = false
                mLineThreeShowMore?.isSelected = false
            }


            // Rectangle group. It works like the segment group but uses mRectLineList and its own
            // pop.
            mLineRectShowMore?.clickWithTrigger {
                kLineChart.resetMakeOrderStatus()
                if (mLineRectShowMore != null && mLineRectShowMore!!.isSelected) {
                    mLineRectShowMore?.isSelected = false
                    mLineRectShowMore?.setColorFilter(context.resources.getColor(R.color.iv_common_light, null))

                    if (mKlineSelectDrawLineTypePopTwo != null && mKlineSelectDrawLineTypePopTwo!!.isShowing) {
                        mKlineSelectDrawLineTypePopTwo?.dismiss()
                    }
                } else {//第一次点击就是选中
                    endDrawline()
                    mLineRectShowMore?.isSelected = true
                    mLineRectShowMore?.setColorFilter(context.resources.getColor(R.color.iv_common_dark, null))
                    mContext?.let {
                        mKlineSelectDrawLineTypePopTwo = KlineSelectDrawLineTypePop(it, mRectLineList, mLineRectShowMore, { type: DrawLineTypeEntity -> changeDrawType(type) })
                        mKlineSelectDrawLineTypePopTwo?.showAsDrop(mLineRectShowMore)
                    }
                }
                mLineSegmentShowMore?.isSelected = false
                mLineThreeShowMore?.isSelected = false
            }


            // Wave group. It works like the segment group but uses mWaveLineList and its own pop.
            mLineThreeShowMore?.clickWithTrigger {
                kLineChart.resetMakeOrderStatus()
                if (mLineThreeShowMore != null && mLineThreeShowMore!!.isSelected) {
                    mLineThreeShowMore?.isSelected = false
                    mLineThreeShowMore?.setColorFilter(context.resources.getColor(R.color.iv_common_light, null))
                    if (mKlineSelectDrawLineTypePopThree != null && mKlineSelectDrawLineTypePopThree!!.isShowing) {
                        mKlineSelectDrawLineTypePopThree?.dismiss()
                    }
                } else {//第一次点击就是选中
                    endDrawline()
                    mLineThreeShowMore?.isSelected = true
                    mLineThreeShowMore?.setColorFilter(context.resources.getColor(R.color.iv_common_dark, null))
                    mContext?.let {
                        mKlineSelectDrawLineTypePopThree = KlineSelectDrawLineTypePop(it, mWaveLineList, mLineThreeShowMore, { type: DrawLineTypeEntity -> changeDrawType(type) })
                        mKlineSelectDrawLineTypePopThree?.showAsDrop(mLineThreeShowMore)
                    }
                }
                mLineSegmentShowMore?.isSelected = false
                mLineRectShowMore?.isSelected = false
            }


            // Flips the continuous-drawing flag and forwards it to the chart. Switching it off
            // also ends the current drawing, and a toast reports the new state.
            mLineEditContinuous?.clickWithTrigger {
                kLineChart.resetMakeOrderStatus()
                mLineEditContinuous?.isSelected = !(mLineEditContinuous?.isSelected ?: false)
                toggleContinusDraw()
                if (mLineEditContinuous != null && !mLineEditContinuous!!.isSelected) {
                    endDrawline()
                    mMessageShowManager.makeToast(context.resources.getString(R.string.kline_close_continues_drawline))
                } else {
                    mMessageShowManager.makeToast(context.resources.getString(R.string.kline_open_continues_drawline))
                }
            }

            // The visibility of drawn lines is restored from storage, defaulting to shown.
            mLineEyes?.isSelected = mMMKVManager.getBooleanValye(mMMKVManager.mDrawLineShow, true)

            // The new state is saved and applied through toggleShowLastDraw.
            mLineEyes?.clickWithTrigger {
                kLineChart.resetMakeOrderStatus()
                mLineEyes?.isSelected = !(mLineEyes?.isSelected ?: false)
                toggleShowLastDraw(mLineEyes?.isSelected ?: true)
            }

            // Clearing asks for confirmation first. The dialog is posted on the event bus,
            // addressed to LandChartActivity, and clearDrawLine runs only on confirm.
            mLineClear?.clickWithTrigger {
                kLineChart.resetMakeOrderStatus()
                val string = context.getString(R.string.kline_clear_graph)
                val commonEvent = CommonNewDialogEvent(KLineView::class.java, DialogShowEntity(null, string))
                commonEvent.style = CommonDialogNew.DialogShowStyle.Three
                commonEvent.onConfirm = { clearDrawLine() }
                commonEvent.to=LandChartActivity::class.java.name
                mEventManager.postEvent(commonEvent)
            }
            mLineShare?.clickWithTrigger {
                kLineChart.resetMakeOrderStatus()
                mKLineviewlandListener?.shareLandKline()
            }

        }



        // The screen height comes from the Activity's display metrics. The chart height is capped
        // at that height minus 150 dp in portrait or 100 dp in landscape. For example, 2400 px at
        // density 3 gives 2400 − 450 = 1950 px in portrait.
        val dm = DisplayMetrics()
        val activity: Activity? = SystemUtils.getActivity(getContext())
        activity?.getWindowManager()?.getDefaultDisplay()?.getMetrics(dm)
        val screenHeight = dm.heightPixels
        val density=dm.density
        mContext=getContext()
        indicatorHandleLL = inflate.findViewById(R.id.indicatorHandleLL)
        periodHandleLL = inflate.findViewById(R.id.periodHandleLL)
        kLineChart = inflate.findViewById(R.id.kLineChartView)
        kLineViewMore= inflate.findViewById(R.id.kLineViewMore)
        chartSet=inflate.findViewById(R.id.chartSet)
        mLand=inflate.findViewById(R.id.land)
        kLogo=inflate.findViewById(R.id.kLogo)
        // The adapter must be attached before any data arrives. The formatter and line mode set
        // here are only initial values, and setCoin replaces them for each period.
        adapter = KLineChartAdapter()
        kLineChart.setOrientation(this.mOrientation)
        adapter?.let {
            kLineChart.adapter = it
        }
        kLineChart.setDateTimeFormatter(DateFormatter())
        kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.BelowDay))
        kLineChart.setMainDrawLine(false)


        mainIndicatorList=inflate.findViewById(R.id.mainIndicatorList)
        secondIndicatorList=inflate.findViewById(R.id.secondIndicatorList)
        periodSelectedList=inflate.findViewById(R.id.periodSelectedList)
        progressView=inflate.findViewById(R.id.circleView)
        mLottieAnimationView=inflate.findViewById(R.id.animation_view)
        ivClose=inflate.findViewById(R.id.ivCloseKline)
        // The close button forwards to closeListener, which setIvCloseVisible supplies.
        ivClose.clickWithTrigger {
            closeListener?.close()
        }

        // The spinner stays visible until a history batch or an error arrives in handleData.
        showLoading()
        if (this.mOrientation == KlineViewOrientation.Portrait) {
            kLineChart.setMaxHeight((screenHeight-150*density).toInt())
            secondIndicatorList.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            mainIndicatorList.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)

        } else {
            // In landscape the model is always Land, and the indicator lists run vertically with
            // dividers.
            mModel = KlineViewModel.Land
            kLineChart.setMaxHeight((screenHeight-100*density).toInt())
            secondIndicatorList.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            mainIndicatorList.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            mainIndicatorList.addItemDecoration( RecycleViewDivider(getContext() , LinearLayoutManager.VERTICAL, ViewUtil.Dp2Px(getContext(),0f),
                    getContext().resources.getColor(R.color.bg_second , null)))
            secondIndicatorList.addItemDecoration( RecycleViewDivider(getContext() , LinearLayoutManager.VERTICAL, ViewUtil.Dp2Px(getContext(),0f),
                    getContext().resources.getColor(R.color.bg_second , null)))
        }

        //default
        if (mModel == KlineViewModel.Defalut) {
            // Default model: restore the visibility of drawn lines, load the secondary indicators
            // and wire the period row. Tapping a period there also resets the "more" button to its
            // plain label.
            toggleShowLastDraw(mMMKVManager.getBooleanValye(mMMKVManager.mDrawLineShow, true))
            initSecondIndicator() //初始化副图指标
            periodSelectedList.layoutManager=LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            periodSelectedList.adapter=mPeriodSelectedAdapter
            mPeriodSelectedAdapter.setOnItemClickListener { adapter, view, position ->
                kLineViewMore.isSelected=false
                kLineViewMore.text=context.resources.getString(R.string.kline_type_more)
                val obj: ChartPeriodEntity = adapter.getItem(position) as ChartPeriodEntity
                changePeriod(obj.mChartIndicator )
            }
            // A stored max height, defaulting to BaseConfig.mKlineHeight in dp, replaces the
            // screen-based cap. The landscape button and logo are then placed 32 dp above the
            // bottom of the main chart, and the spinner at half its height.
            mmkvUtil.getIntValue("orangex_KMaxheight", ViewUtil.Dp2Px(getContext(), BaseConfig.mKlineHeight)).let { kLineChart.setMaxHeight(it) }
            mLand.setTopMargin(kLineChart!!.getMainChartHeigt().toInt() - SystemUtils.Dp2Px(getContext(), 32f))
            kLogo.setTopMargin(kLineChart!!.getMainChartHeigt().toInt() - SystemUtils.Dp2Px(getContext(), 32f))
            progressView.setTopMargin(kLineChart!!.getMainChartHeigt().toInt() / 2)
        } else if (mModel == KlineViewModel.Simple) {
            ivClose.visibility = VISIBLE
            kLogo.setTopMargin(kLineChart!!.getMainChartHeigt().toInt() - SystemUtils.Dp2Px(getContext(), 168f))
            kLineChart.setMaxHeight(SystemUtils.Dp2Px(getContext(), 200f))
            progressView.setTopMargin(kLineChart!!.getMainChartHeigt().toInt() / 6)
        } else {
            toggleShowLastDraw(mMMKVManager.getBooleanValye(mMMKVManager.mDrawLineShow, true))
            initSecondIndicator()//初始化副图指标
        }


        // Every non-default model hides the indicator handles, the "more" button, the landscape
        // button and the settings button, and lists all 14 periods in the period row. Simple never
        // calls initSecondIndicator, so its secondary list stays empty.
        if (mModel != KlineViewModel.Defalut) {
            indicatorHandleLL?.visibility = GONE
            kLineViewMore.visibility = GONE
            mLand.visibility = GONE
            chartSet.visibility = GONE

            //设置Rv适配器
            periodSelectedList.layoutManager=LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            periodSelectedList.adapter=mPeriodSelectedAdapter
            mPeriodSelectedAdapter.setOnItemClickListener { adapter, view, position ->
                val obj: ChartPeriodEntity = adapter.getItem(position) as ChartPeriodEntity
                changePeriod(obj.mChartIndicator )
            }
            setSimplePeriodShow()
        }

        // Chart callbacks. Load-more takes the Date of the adapter's item 0 as the end of the next
        // history window, so scrolling back asks for candles before the earliest one held.
        kLineChart.setChartViewListener(object : KLineChartView.KChartViewListener {
            override fun onLoadMoreBegin(chart: KLineChartView) {

                if ((kLineChart.adapter?.count ?: 0) > 0) {
                    val item: KLineEntity? = chart.adapter?.getItem(0) as KLineEntity?
                    if (item != null) {
                        val currentTimes: Long = item!!.Date

                        getData(currentTimes)
                    }
                }

            }

            // Any change in height or y-axis marks the chart ready and redraws positions and
            // orders at the new scale.
            override fun mainHeightChanged(maxHeight: Float) {
                showOrderLine()
            }

            override fun mainYAxisChanged() {
                showOrderLine()
            }

            // The quick-order board is shown only when the permission use case accepts this
            // instrument kind, model, portfolio and source.
            override fun showMakeOrderBoard(status: KLineViewPlaceOrderType, price: String?, isCached: Boolean) {

                if (mKLinePermissionUseCase.canQuickTrade(mInstrument?.kind_2,mModel,mPortFolioID, mIsFrom) == true) {
                    mKLineviewlandListener?.showPlaceOrderBoard(status, price, isCached)
                }
            }

            override fun resetMakeOrderStatus() {
                mKLineviewlandListener?.resetMakeOrderStatus()
            }
        })


        // Toggles a main indicator and saves its flag. When one is selected, it is pushed into
        // mainQueue, which holds only one entry. For example, with MA showing, tapping EMA makes
        // offerLimit return 0, so MA is deselected and "MA_show" is saved as false. Deselecting
        // removes the position from the queue, and the chart is then given the queue's indicators.
        mMainAdapter.setOnItemClickListener { adapter, view, pos ->
            val entity: ChartIndicatorEntity = mMainIndicatorDatas.get(pos)
            entity.setSelected(!entity.isSelected)
            mMainAdapter.notifyDataSetChanged()
            when (entity.mChartIndicator) {
                ChartIndicator.MA -> {
                    mmkvUtil.saveValue("MA_show", entity.isSelected)
                }
                ChartIndicator.EMA -> {
                    mmkvUtil.saveValue("EMA_show", entity.isSelected)
                }
                ChartIndicator.Boll -> {
                    mmkvUtil.saveValue("Boll_show", entity.isSelected)
                }
                else -> {
                }
            }

            if (entity.isSelected() === true) {
                val remove: Int? = mainQueue.offerLimit(pos)
                if (remove != null) {
                    val mainIndicatorEntity: ChartIndicatorEntity = mMainIndicatorDatas.get(remove)
                    mainIndicatorEntity.setSelected(false)
                    when (mainIndicatorEntity.mChartIndicator) {
                        ChartIndicator.MA -> {
                            mmkvUtil.saveValue("MA_show", mainIndicatorEntity.isSelected)
                        }
                        ChartIndicator.EMA -> {
                            mmkvUtil.saveValue("EMA_show", mainIndicatorEntity.isSelected)
                        }
                        ChartIndicator.Boll -> {
                            mmkvUtil.saveValue("Boll_show", mainIndicatorEntity.isSelected)
                        }
                        else -> {
                        }
                    }
                }


            } else {
                // The position is passed as a boxed Integer, so it is matched as a stored value.
                mainQueue.remove(java.lang.Integer.valueOf(pos))
            }
            updateMainIndicator()
        }


        // Opens the full period picker under the period row. On medium or expanded screens the pop
        // takes the view width minus 1 dp and is shifted by that 1 dp. The chosen period goes
        // through changePeriod.
        kLineViewMore.setOnClickListener {
            resetMakeOrderStatus()
            if (mContext != null) {
                var contentHeight=ViewGroup.LayoutParams.MATCH_PARENT
                var offX = 0
                if (XWindowManager.isMediumOrExpandedScreen(mContext)) {
                    offX = getDp(1f)
                    contentHeight = width - offX
                }
                // The pop is given the current text of the "more" button.
                val klinePop =
                        KLineSelectPeriodPop(mContext!!, kLineViewMore.text.toString(),
                               contentHeight)
                klinePop.showAsDrop(periodHandleLL, offX)
                klinePop.setCallBack(object : KLineSelectPeriodPop.CallBack {
                    override fun onPeriodSelect(period: KLinePeriod) {
                        changePeriod(period)
                    }
                })
            }
        }
        // Landscape is opened by the host through goto.
        mLand.setOnClickListener {
            resetMakeOrderStatus()
            mKLineviewlandListener?.goto()
        }

        // The settings pop uses mInstrument!!, so setCoin must have run before this is tapped.
        // After a settings change, checkIndicator reloads every indicator flag from storage.
        chartSet.setOnClickListener {
            resetMakeOrderStatus()
            val activity=SystemUtils.getActivity(getContext())
            if (activity != null) {
                val pop=KLineSettingPop(
                        mInstrument!!,
                        mIsFrom,
                        mPortFolioID)
                if (activity is AppCompatActivity) {
                    pop.show(activity)
                }
                pop.setCallBack(object : KLineSettingPop.CallBack {
                    override fun onSettingChanged() {
                        checkIndicator()
                    }
                })
            }
        }
    }



    /**
     * Attribute index 0 selects the orientation (0 is portrait, anything else landscape). Index 1
     * selects the model (1 Simple, 2 Land, anything else Default). Errors are only printed, and
     * the typed array is recycled in finally either way.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.KLineView)
        try {
            //读取属性
            val visible = array.getInt(0, 0)
            mOrientation = if (visible == 0) KlineViewOrientation.Portrait else KlineViewOrientation.Landscape
            val model = array.getInt(1, 0)
            mModel = when (model) {
                1 -> KlineViewModel.Simple
                2 -> KlineViewModel.Land
                else -> KlineViewModel.Defalut
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            //回收TypeArray
            array.recycle()
        }
    }

    /**
     * Listens for events of the given type from the given source addressed to this class. Events
     * are received on IO, observed on the main thread and tracked in compositeDisposable.
     */
    private fun handleEvent(from: Class<*>, event: Class<out Event>) {
        mEventManager.onEvent(from, javaClass, event)
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe { handleEvents(it) }
            .addTo(compositeDisposable)
    }

    /**
     * When drawing ends, the guide pop closes and the drawing icons return to unselected.
     */
    private fun handleEvents(event: Event) {
        if (event is EndDrawLineEvent) {
            mDrawLineGuidePop?.dismiss()
            resetDrawLineIconColor()
        }
    }

    fun setKLineviewlandListener(listtener: KLineviewListener) {
        mKLineviewlandListener = listtener
    }


    /**
     * Root returned by inflate in initView. All child views are looked up from it.
     */
    private lateinit var  inflate: View


    /**
     * Built lazily on the first tap of the segment group. These pops are created only inside
     * mContext?.let, so the labels come from a non-null context there. Each lineType code is
     * passed through unchanged to the chart via changeDrawType.
     */
    private val mDrawLineList: ArrayList<DrawLineTypeEntity> by lazy {
        arrayListOf(
                DrawLineTypeEntity(lineType = 0, icId = R.drawable.ic_drawline_line_segment, mText = mContext?.getString(R.string.drawline_segmentLine)),
                DrawLineTypeEntity(lineType = 13, icId = R.drawable.ic_drawline_extended_trendline, mText = mContext?.getString(R.string.drawline_trendline)),
                DrawLineTypeEntity(lineType = 10, icId = R.drawable.ic_drawline_horizontalline, mText = mContext?.getString(R.string.drawline_horizontal)),
                DrawLineTypeEntity(lineType = 12, icId = R.drawable.ic_drawline_radialline, mText = mContext?.getString(R.string.drawline_radial)),
                DrawLineTypeEntity(lineType = 1, icId = R.drawable.ic_drawline_verticalline, mText = mContext?.getString(R.string.drawline_vertical)),
                DrawLineTypeEntity(lineType = 11, icId = R.drawable.ic_drawline_priceline, mText = mContext?.getString(R.string.drawline_price))
        )
    }

    /**
     * Type list for the rectangle group.
     */
    private val mRectLineList: ArrayList<DrawLineTypeEntity> by lazy {
        arrayListOf(
                DrawLineTypeEntity(lineType = 101, icId = R.drawable.ic_drawline_parallelogram, mText = mContext?.getString(R.string.drawline_parallelogram)),
                DrawLineTypeEntity(lineType = 100, icId = R.drawable.ic_drawline_rect, mText = mContext?.getString(R.string.drawline_rectangle))
        )
    }

    /**
     * Type list for the wave group.
     */
    private val mWaveLineList: ArrayList<DrawLineTypeEntity> by lazy {
        arrayListOf(
                DrawLineTypeEntity(lineType = 3, icId = R.drawable.ic_drawline_three, mText = mContext?.getString(R.string.drawline_wave_three)),
                DrawLineTypeEntity(lineType = 2, icId = R.drawable.ic_drawline_five, mText = mContext?.getString(R.string.drawline_wave_five))
        )
    }



    /**
     * One pop per toolbar group. Each one is replaced every time its group is opened.
     */
    private var mKlineSelectDrawLineTypePopOne: KlineSelectDrawLineTypePop? = null
    private var mKlineSelectDrawLineTypePopTwo: KlineSelectDrawLineTypePop? = null
    private var mKlineSelectDrawLineTypePopThree: KlineSelectDrawLineTypePop? = null





    /**
     * 16 dp in pixels, computed once. At density 2.75 it is 44.
     */
    private val marginStart16: Int by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
    }

    /**
     * 获取上次选择的周期，以及所有选择的周期
     */
    internal fun setDefaultPeriodShow() {


        // Rebuilds the portrait period row. If a picked-interval list is stored (a JSON array of
        // period values), the row follows it and Time is inserted at the front when missing.
        // Otherwise the row is Time, m1, m5, m15, h1, D1. The stored period, defaulting to m15, is
        // marked. If it is not in the row, the "more" button is selected and shows that period's
        // value; for example, a stored list of m5 and h4 with h4 stored highlights h4, but with
        // h12 stored the button shows h12.
        val strStoragePeriodIntervalList: String? = mmkvUtil.getStringValue("orangex_picked_interval_list")
        val lastStoragePeriod: String = mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value)
        var isSelect = false
        if (strStoragePeriodIntervalList != null) {
            val listStoragePeriodIntervalList: ArrayList<String> = Gson().fromJson(
                    strStoragePeriodIntervalList, object : TypeToken<ArrayList<String>>() {}.type
            )
            mPeriodSelectedDatas.clear()
            for (item in listStoragePeriodIntervalList) {
                if (lastStoragePeriod == item) {
                    isSelect = true
                    mPeriodSelectedDatas.add(ChartPeriodEntity(item, true))
                } else {
                    mPeriodSelectedDatas.add(ChartPeriodEntity(item))
                }
            }
            if (!listStoragePeriodIntervalList.contains(KLinePeriod.Time.value)) {
                if (lastStoragePeriod == KLinePeriod.Time.value) {
                    isSelect = true
                    mPeriodSelectedDatas.add(0, ChartPeriodEntity(KLinePeriod.Time.value, true))
                } else {
                    mPeriodSelectedDatas.add(0, ChartPeriodEntity(KLinePeriod.Time.value))
                }

            }
            mPeriodSelectedAdapter.setNewInstance(mPeriodSelectedDatas)
            mPeriodSelectedAdapter.notifyDataSetChanged()
        } else {
            val selectList: ArrayList<KLinePeriod> = arrayListOf(KLinePeriod.Time, KLinePeriod.m1, KLinePeriod.m5, KLinePeriod.m15, KLinePeriod.h1, KLinePeriod.D1)
            mPeriodSelectedDatas.clear()
            for (item: KLinePeriod in selectList) {
                if (lastStoragePeriod == item.value) {
                    isSelect = true
                    mPeriodSelectedDatas.add(ChartPeriodEntity(item!!.value, true))
                } else {
                    mPeriodSelectedDatas.add(ChartPeriodEntity(item!!.value, false))
                }
            }
            mPeriodSelectedAdapter.setNewInstance(mPeriodSelectedDatas)
            mPeriodSelectedAdapter.notifyDataSetChanged()
        }
        if (!isSelect) {
            kLineViewMore.isSelected=(true)
            kLineViewMore.text=(lastStoragePeriod)
        } else {
            kLineViewMore.isSelected=(false)
            kLineViewMore.text=context.resources.getString(R.string.kline_type_more)
        }
    }

    /**
     * Used by every non-default model and by landscape. It lists all 14 periods, marks the stored
     * one and scrolls to it. If the stored value matches none of them, indexOf returns -1, nothing
     * is marked and no scroll happens.
     */
    private fun setSimplePeriodShow() {
        val lastStoragePeriod: String = mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value)
        val allPeriod = arrayListOf(
                KLinePeriod.Time.value,
                KLinePeriod.m1.value,
                KLinePeriod.m3.value,
                KLinePeriod.m5.value,
                KLinePeriod.m15.value,
                KLinePeriod.m30.value,
                KLinePeriod.h1.value,
                KLinePeriod.h2.value,
                KLinePeriod.h4.value,
                KLinePeriod.h6.value,
                KLinePeriod.h12.value,
                KLinePeriod.D1.value,
                KLinePeriod.W1.value,
                KLinePeriod.M1.value
        )
        val selectIndex: Int = allPeriod.indexOf(lastStoragePeriod)

        mPeriodSelectedDatas.clear()
        for (item in allPeriod) {
            mPeriodSelectedDatas.add(ChartPeriodEntity(item, lastStoragePeriod == item))
        }
        mPeriodSelectedAdapter.setNewInstance(mPeriodSelectedDatas)
        mPeriodSelectedAdapter.notifyDataSetChanged()
        if (selectIndex != -1) {
            periodSelectedList.scrollToPosition(selectIndex)
        }
    }

/*****************************************************************Lander*****************************************************************************************/

    /*
    展示顶部绘线工具栏
     */
    fun showDrawLineTool() {
        // Only the landscape layout has these bars. In portrait, only the chart's draw status
        // changes.
        mIndicatorRl?.visibility = GONE
        mDrawLineLL?.visibility = VISIBLE
        kLineChart.updateIsInDrawStatus(true)
    }

    /*
    隐藏画线工具条
     */
    fun hideDrawLineTool() {
        // Reverses showDrawLineTool.
        mIndicatorRl?.visibility = VISIBLE
        mDrawLineLL?.visibility = GONE
        kLineChart.updateIsInDrawStatus(false)
    }

    /*
    切换画线方式
     */
    @SuppressLint("ClickableViewAccessibility")
    internal fun changeDrawType(type: DrawLineTypeEntity) {
        // Replaces any open guide pop with one for the chosen type, shown across the chart's
        // measured width. Drawing then starts with that pop attached.
        if (mContext != null) {
            if (mDrawLineGuidePop != null) {
                mDrawLineGuidePop!!.dismiss()
                mDrawLineGuidePop = null
            }
            mDrawLineGuidePop = KlineDrawLineGuidePop(mContext!!, type)
            mDrawLineGuidePop?.show(this, kLineChart.measuredWidth)
            kLineChart.startDrawLine(true, type, mDrawLineGuidePop)
        }
    }

    /**
     * toggle continuous drawing
     */
    private fun toggleContinusDraw() {
        // The icon's selection state is the source of truth, and null counts as off.
        kLineChart.toggleContinusDraw(mLineEditContinuous?.isSelected ?: false)
    }

    /*
     * upddte line eyes lastline state
     */
    internal fun toggleShowLastDraw(value: Boolean) {
        // The flag is saved before showLineGraph is called, and the eye icon is synced to it.
        mMMKVManager.saveValue(mMMKVManager.mDrawLineShow, value)
        kLineChart.showLineGraph()
        mLineEyes?.isSelected = value
    }

    /*
    change period statue
     */
    private fun changePeriod(period: KLinePeriod, isOnResume:Boolean=false) {
        // The chart always receives the period. If it equals the stored one, the method stops
        // there, so the call from start on resume does not reload. A real change saves the period,
        // resets the horizontal scale, uses line mode only for Time, reloads through setCoin and
        // rebuilds the period row. Drawing is ended unless the model is Simple or the call comes
        // from the resume path.
        kLineChart.updatePeriod(period)
        if (period.value == mmkvUtil.getStringValue("k_period")) {
            return
        }
        mmkvUtil.saveValue("k_period", period.value)
        kLineChart.scaleX=1.0f
        if (period==KLinePeriod.Time) {
            kLineChart.setMainDrawLine(true)
        } else {
            kLineChart.setMainDrawLine(false)
        }
        setCoin()
        if (mModel==KlineViewModel.Defalut&&mOrientation==KlineViewOrientation.Portrait) {
            setDefaultPeriodShow()
        }else{
            setSimplePeriodShow()
        }


        if (mModel!=KlineViewModel.Simple&&!isOnResume) {
            endDrawline()
        }
    }

    /**
     *结束绘线
     */
    private fun endDrawline() {
        // Stops drawing in the chart, closes the guide if it is showing and resets every toolbar
        // icon. Each group click calls this before highlighting its own icon.
        kLineChart.startDrawLine(false, null, null)
        if (mDrawLineGuidePop != null && mDrawLineGuidePop!!.isShowing) {
            mDrawLineGuidePop!!.dismiss()
        }
        resetDrawLineIconColor()
    }

    /**
     * 图标确认为未选中色
     */
    private fun resetDrawLineIconColor() {
        // Sets all three group icons to unselected and the light colour. In portrait they are null
        // and nothing happens.
        mLineSegmentShowMore?.isSelected = false
        mLineSegmentShowMore?.setColorFilter(context.resources.getColor(R.color.iv_common_light, null))

        mLineRectShowMore?.isSelected  = false
        mLineRectShowMore?.setColorFilter(context.resources.getColor(R.color.iv_common_light, null))


        mLineThreeShowMore?.isSelected  =false
        mLineThreeShowMore?.setColorFilter(context.resources.getColor(R.color.iv_common_light, null))
    }

    /**
     * Assigned in initView. Its click forwards to closeListener.
     */
    private lateinit var ivClose:ImageView
    private var closeListener: KLineCloseListener? = null
    /**
     * Appends Volume, MACD, KDJ, RSI and WR with their stored flags, where Volume defaults to
     * shown and the rest to hidden. Selected positions are seeded into secondQueue in list order.
     * The click handler follows the main-indicator pattern with a limit of 3: with Volume, MACD
     * and KDJ showing, selecting RSI deselects and saves whichever index offerLimit returns.
     */
    private fun initSecondIndicator() {// 默认 Volume
        mSecondIndicatorDatas.add(ChartIndicatorEntity(mmkvUtil.getBooleanValye("Volume_show", true), ChartIndicator.VOLUME))
        mSecondIndicatorDatas.add(ChartIndicatorEntity(mmkvUtil.getBooleanValye("MACD_show", false), ChartIndicator.MACD))
        mSecondIndicatorDatas.add(ChartIndicatorEntity(mmkvUtil.getBooleanValye("KDJ_show", false), ChartIndicator.KDJ))
        mSecondIndicatorDatas.add(ChartIndicatorEntity(mmkvUtil.getBooleanValye("RSI_show", false), ChartIndicator.RSI))
        mSecondIndicatorDatas.add(ChartIndicatorEntity(mmkvUtil.getBooleanValye("WR_show", false), ChartIndicator.WR))


        secondIndicatorList.adapter = mSecondAdapter
        for (i in mSecondIndicatorDatas.indices) {
            if (mSecondIndicatorDatas[i].isSelected == true) {
                secondQueue.offerLimit(i)
            }
        }
        updateSecondIndicatorLists()
        mSecondAdapter.setOnItemClickListener { adapter, view, pos ->
            val entity: ChartIndicatorEntity = mSecondIndicatorDatas.get(pos)
            entity.setSelected(!entity.isSelected)
            mSecondAdapter.notifyDataSetChanged()


            when (entity.mChartIndicator) {
                ChartIndicator.VOLUME -> {
                    mmkvUtil.saveValue("Volume_show", entity.isSelected)
                }
                ChartIndicator.MACD -> {
                    mmkvUtil.saveValue("MACD_show", entity.isSelected)
                }
                ChartIndicator.KDJ -> {
                    mmkvUtil.saveValue("KDJ_show", entity.isSelected)
                }
                ChartIndicator.RSI -> {
                    mmkvUtil.saveValue("RSI_show", entity.isSelected)
                }
                ChartIndicator.WR -> {
                    mmkvUtil.saveValue("WR_show", entity.isSelected)
                }
                else -> {
                }
            }

            if (entity.isSelected == true) {
                val remove: Int? = secondQueue.offerLimit(pos)
                if (remove != null) {

                    val removeEntity: ChartIndicatorEntity = mSecondIndicatorDatas.get(remove)
                    removeEntity.setSelected(false)

                    when (removeEntity.mChartIndicator) {

                        ChartIndicator.VOLUME -> {
                            mmkvUtil.saveValue("Volume_show", removeEntity.isSelected)
                        }
                        ChartIndicator.MACD -> {
                            mmkvUtil.saveValue("MACD_show", removeEntity.isSelected)
                        }
                        ChartIndicator.KDJ -> {
                            mmkvUtil.saveValue("KDJ_show", removeEntity.isSelected)
                        }
                        ChartIndicator.RSI -> {
                            mmkvUtil.saveValue("RSI_show", removeEntity.isSelected)
                        }
                        ChartIndicator.WR -> {
                            mmkvUtil.saveValue("WR_show", removeEntity.isSelected)
                        }
                        else -> {
                        }
                    }
                }
            } else {
                secondQueue.remove(java.lang.Integer.valueOf(pos))
            }
            updateSecondIndicatorLists()
        }
    }

    /**
     * Called on every reload. It clears the main list, rebuilds MA, EMA and Boll from storage (all
     * default hidden), seeds mainQueue and pushes the result to the chart.
     */
    private fun getMainIndicatorByLocal() {
        mMainIndicatorDatas.clear()
        mMainIndicatorDatas.add(ChartIndicatorEntity(mmkvUtil.getBooleanValye("MA_show", false), ChartIndicator.MA))
        mMainIndicatorDatas.add(ChartIndicatorEntity(mmkvUtil.getBooleanValye("EMA_show", false), ChartIndicator.EMA))
        mMainIndicatorDatas.add(ChartIndicatorEntity(mmkvUtil.getBooleanValye("Boll_show", false), ChartIndicator.Boll))


        mainIndicatorList.adapter = mMainAdapter
        for (i in mMainIndicatorDatas.indices) {
            if (mMainIndicatorDatas[i].isSelected == true) {
                mainQueue.offerLimit(i)
            }
        }
        updateMainIndicator()
    }


    /**
     * Requests history ending at currentTimes and starting 60 × mTimeOffset × getKAmount() seconds
     * earlier. For m15 with 720 candles, that is 60 × 15 × 720 = 648000 s, or 7.5 days. The period
     * code and the per-candle seconds come from the stored period. Without an instrument, nothing
     * is requested.
     */
    private fun getData(currentTimes: Long) {
        if (mInstrument != null) {
            val offset: Long = (60) * mTimeOffset *getKAmount()
            mMarketManager.qryKLineHistoryData(kLineChart, mInstrument!!, getPeriod(KLinePeriod.parse(mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value))), getPeriodOffSet(KLinePeriod.parse(mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value))), currentTimes - offset, currentTimes);
        }
    }

    /**
     * Spanish and Vietnamese locale codes use day-first patterns, and every other language uses
     * month-first. The below-hour style returns HourFormat either way.
     */
    private fun getDateStyle(dateStyle: DateStyle): SimpleDateFormat {
        val localLangeuage: String = SystemUtils.getLocalLangeuage()
        if (localLangeuage == "es" || localLangeuage == "vi" || localLangeuage == "es-es" || localLangeuage == "vi-vn") {
            return when (dateStyle) {
                DateStyle.UpDay -> {
                    dmyUpDay
                }
                DateStyle.BelowDay -> {
                    dmyBelowDay
                }
                DateStyle.UpHourFormat -> {
                    dmyHourFormat
                }
                DateStyle. BelowHourFormat-> {
                    HourFormat
                }
            }
        }
        return when (dateStyle) {
            DateStyle.UpDay -> {
                ymdUpDay
            }
            DateStyle.BelowDay -> {
                ymdBelowDay
            }
            DateStyle.UpHourFormat -> {
                ymdHourFormat
            }
            DateStyle.BelowHourFormat -> {
                HourFormat
            }
        }
    }



    /**
     * Replaces both data subscriptions. Both stream on IO and deliver on the main thread. start
     * calls this after the period row is rebuilt. Results come from requests made in setCoin,
     * getData and live-gap refetches.
     */
    private fun handleData() {
        if (kLineHistoryPublisherDisposable != null) {
            kLineHistoryPublisherDisposable!!.dispose()
        }

        if (kLineRtnPublisherDisposable != null) {
            kLineRtnPublisherDisposable!!.dispose()
        }

        // Every batch or error hides the spinner. An empty batch changes nothing else.
        kLineHistoryPublisherDisposable = mMarketManager.getKLineHistoryPublisher()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                hideLoading()
                if (it.isNotEmpty()) {
                    val firstEntity = it[0]
                    val endEntity = it[it.size - 1]
                    // A batch that lies inside the range the adapter already holds means there is
                    // no more to load. For example, if the adapter holds 1000 to 2000, a batch of
                    // 1200 to 1800 only ends loading.
                    if (firstEntity.Date >= (adapter?.startTime ?: 0L) && endEntity.Date <= (adapter?.endTime ?: 0L)) { //已经是完整数据，提示加载全部数据
                        kLineChart.setLoadMoreEnd()
                        return@Consumer
                    }

                    // A batch ending at or before the adapter's start is older data, so it is
                    // appended as footer data and paging stops. A batch of 400 to 900 takes this
                    // path.
                    if (endEntity.Date <= (adapter?.startTime ?: 0L)) {// 都比头还长
                        adapter?.addFooterData(it)
                        adapter?.notifyDataSetChanged()
                        kLineChart.setLoadMoreEnd()
                    } else {
                        // Any other batch, for example 1500 to 2500, replaces all data and ends
                        // the refresh.
                        adapter?.setkDatas(it)
                        adapter?.notifyDataSetChanged()
                        kLineChart.refreshEnd()
                    }
                    // After each batch, the user value subject is resubscribed so that a true
                    // value loads the mark-type price data. Order lines are then drawn.
                    mValueSubjectDisposable?.dispose()
                    mValueSubjectDisposable = UserManager.getInstance().valueSubject.subscribe {
                        if (it == true) {
                            kLineChart.setQryMarkTypePriceDatas()
                        }
                    }
                    showOrderLine()
                }
            }, Consumer {
                hideLoading()
            })

        // Only live candles for the current instrument get through. If no instrument is set, every
        // candle is dropped.
        kLineRtnPublisherDisposable = mMarketManager.getKLineRtnPublisher()
            .filter {
                if(mInstrument!=null){
                    return@filter mInstrument!!.instrId==it.instId
                }
                false
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // A tick is ignored when the adapter is empty, when its key differs from the last
                // candle's key (compared case-insensitively) or when it is older than the last
                // candle.
                if (adapter != null) {
                    val last: KLineEntity? = adapter!!.last
                    hideLoading()
                    if (last != null) {
                        if (!it.KLineEntityKey.equals(last.KLineEntityKey, true)) {
                            return@Consumer
                        }
                        if (it.Date < last.Date) {
                            return@Consumer
                        }
                        // A tick with the same Date updates the last candle in place, at index
                        // count − 1.
                        if (last.Date == it.Date) {
                            if (adapter != null) {
                                adapter!!.changeItem((kLineChart.adapter?.count ?: 1) - 1, it)
                            }
                        }
                        if (it.Date > last.Date) {
                            // The candle gap is computed with integer division. For m5
                            // (mTimeOffset 5), a last candle at 1000 and a tick at 1300 give
                            // 300/5/60 = 1, so the tick is appended. A tick at 1900 gives 3, which
                            // causes history to be refetched.
                            if ((it.Date - last.Date) / mTimeOffset / 60 == 1L) {
                                adapter?.addSingleHeaderData(it)
                            } else {
                                //获取新的k线数据
                                val currentTimes = System.currentTimeMillis() / 1000
                                // The refetch covers the same window length as getData, ending
                                // now, and its result arrives through the history subscription
                                // above.
                                if (mInstrument != null) {
                                    mMarketManager.qryKLineHistoryData(kLineChart, mInstrument!!, getPeriod(KLinePeriod.parse(mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value))), getPeriodOffSet(KLinePeriod.parse(mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value))), currentTimes - 60 * mTimeOffset * getKAmount(), currentTimes)
                                }
                            }
                        }
                    }
                }
            }, Consumer {
                hideLoading()
            })
    }


    /**
     * Shows the spinner and starts the animation only if they are not already shown or playing.
     */
    private fun showLoading() {
        if (!progressView.isShown) {
            progressView.visibility = View.VISIBLE
        }
        if(!mLottieAnimationView.isAnimating) {
            mLottieAnimationView.playAnimation()
        }
    }

    /**
     * Hides the spinner and cancels the animation. Both history and live handlers call this.
     */
    private fun hideLoading() {
        progressView.visibility = View.GONE
        mLottieAnimationView.cancelAnimation()
    }

    /**
     * Loads buy and sell markers for the stored period into the adapter. When mIsFrom is 2 the
     * copy endpoint is used, and only if a portfolio id is set. Any other source uses qryBSList.
     * Both paths use mInstrument!!, so setCoin must have run first.
     */
    fun getKBSData() {
        if (mIsFrom==2) {
            if(mPortFolioID!=null) {
                mTradeRepo.queryCopyKlineBuySell(BsEntityReq(mPortFolioID, mInstrument!!.instrumentKey, getPeriod(KLinePeriod.parse(mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value)))))
                        .compose(observableHelper.applyIOThenMainScheduler())
                        .subscribe(object : WebRequestObserver<BsEntityRsp>(mExceptionManager) {
                            override fun onSuccess(data: BsEntityRsp?) {
                                data?.let {
                                    adapter?.setBSDatas(it.resolutionOrderData, it.resolutionDetail)
                                }
                            }
                        })
            }
        }else {
            mTradeRepo.qryBSList(BsEntityReq(mPortFolioID, mInstrument!!.instrumentKey, getPeriod(KLinePeriod.parse(mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value)))))
                    .compose(observableHelper.applyIOThenMainScheduler())
                    .subscribe(object : WebRequestObserver<BsEntityRsp>(mExceptionManager) {
                        override fun onSuccess(data: BsEntityRsp?) {
                            data?.let {
                                adapter?.setBSDatas(it.resolutionOrderData, it.resolutionDetail)

                            }
                        }
                    })

        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }




    fun activateMarkPrice() {
        kLineChart.activateMarkPrice()
    }

    /**
     * Saves the portfolio id and source that the permission check, settings pop and marker
     * requests need, then always reloads.
     */
    fun setCoin(instrument: Instrument, isFrom: Int, portFolioID: String?){
        mInstrument = instrument
        mPortFolioID=portFolioID
        mIsFrom=isFrom
        mOpenTime=instrument.creation_timestamp
        // In Simple mode, the stored period's index marks the matching entry in mPeriods, and line
        // mode is switched on only for index 0 (Time).
        if (mModel == KlineViewModel.Simple) {
            val period = KLinePeriod.parse(mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value))
            val ndex = this.periodIndex(period)
            for (i in 0 until mPeriods.size) {
                mPeriods[i].setSelected(ndex == i)
            }
            if (ndex == 0) {
                kLineChart.setMainDrawLine(true)
            } else {
                kLineChart.setMainDrawLine(false)
            }
            mPeriodSelectedAdapter.notifyDataSetChanged()
        }
        setCoin()
    }
    /**
     * Entry point used when no source or portfolio is given. These stay at their last values.
     */
    fun setCoin(instrument: Instrument, refresh: Boolean = true) {
        // Reload is skipped only when the same instrument is passed with refresh false and the
        // adapter already holds candles. Otherwise everything is reloaded.
        if (instrument == mInstrument && !refresh && adapter!=null && adapter!!.count > 0) {
            return
        }

        mInstrument = instrument
        mOpenTime=instrument.creation_timestamp
        if (mModel == KlineViewModel.Simple) {
            val period = KLinePeriod.parse(mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value))
            val ndex = this.periodIndex(period)
            for (i in 0 until mPeriods.size) {
                mPeriods[i].setSelected(ndex == i)
            }
            if (ndex == 0) {
                kLineChart.setMainDrawLine(true)
            } else {
                kLineChart.setMainDrawLine(false)
            }
            mPeriodSelectedAdapter.notifyDataSetChanged()
        }
        setCoin()

    }

    private fun setCoin() {


        //更新坐标轴刻度
        //清空selectData
        hideOrderLine()
        // Order lines and the selection overlay are cleared first, so nothing from the previous
        // instrument or period stays on screen while loading.
        kLineChart.hideSelectData()

        // mTimeOffset starts at 1, which Time keeps.
        mTimeOffset = 1
        // Each period sets its minutes per candle and axis format. Minute periods use hour format,
        // hour periods use BelowDay, and day and longer periods use UpDay. Only Time draws a line.
        when (KLinePeriod.parse(mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value))) {
            KLinePeriod.Time -> {
               
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.BelowHourFormat))
                kLineChart.setMainDrawLine(true)
            }
            KLinePeriod.m1 -> {
                mTimeOffset = 1
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.BelowHourFormat))
                kLineChart.setMainDrawLine(false)
            }
            KLinePeriod.m3 -> {
                mTimeOffset = 3
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.BelowHourFormat))
                kLineChart.setMainDrawLine(false)
            }
            KLinePeriod.m5 -> {
                mTimeOffset = 5
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.BelowHourFormat))
                kLineChart.setMainDrawLine(false)
            }
            KLinePeriod.m15 -> {
                mTimeOffset = 15
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.BelowHourFormat))
                kLineChart.setMainDrawLine(false)
            }
            KLinePeriod.m30 -> {
                mTimeOffset = 30
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.BelowHourFormat))
                kLineChart.setMainDrawLine(false)
            }
            KLinePeriod.h1 -> {
                mTimeOffset = 60
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.BelowDay))
                kLineChart.setMainDrawLine(false)
            }
            KLinePeriod.h2 -> {
                mTimeOffset = 120
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.BelowDay))
                kLineChart.setMainDrawLine(false)
            }
            KLinePeriod.h4 -> {
                mTimeOffset = 240
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.BelowDay))
                kLineChart.setMainDrawLine(false)
            }
            KLinePeriod.h6 -> {
                mTimeOffset = 360
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.BelowDay))
                kLineChart.setMainDrawLine(false)
            }
            KLinePeriod.h12 -> {
                mTimeOffset = 720
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.BelowDay))
                kLineChart.setMainDrawLine(false)
            }
            // W1 is 7 × 1440 = 10080 minutes.
            KLinePeriod.W1 -> {
                mTimeOffset = 1440 * 7
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.UpDay))
                kLineChart.setMainDrawLine(false)
            }
            KLinePeriod.D1 -> {
                mTimeOffset = 1440
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.UpDay))
                kLineChart.setMainDrawLine(false)
            }
            // M1 is counted as 30 days, 43200 minutes, which matches getPeriodOffSet.
            KLinePeriod.M1 -> {
                mTimeOffset = 1440 * 30
                kLineChart.setmDateTimeFormatter(getDateStyle(DateStyle.UpDay))
                kLineChart.setMainDrawLine(false)
            }
        }


        // Times are in whole seconds. The chart and adapter are reset, the pending order state is
        // cleared and the spinner is shown before the new request goes out.
        val currentTimes = System.currentTimeMillis() / 1000
        kLineChart.intChart()
        kLineChart.resetLoadMoreEnd()
        resetMakeOrderStatus()
        adapter?.clearData()
        adapter?.notifyDataSetChanged()
        showLoading()
        // Main indicators are reloaded from storage on every reload.
        getMainIndicatorByLocal()
        if (mInstrument != null) {
            kLineChart.setMode(mInstrument!!,mModel,mPortFolioID,mIsFrom)
            getData(currentTimes)
            // The live subscription takes the candle length in seconds, for example 14400 for h4.
            mMarketManager.subKLineData(mInstrument!!.instrId, mTimeOffset * 60)
            kLineChart.updateDrawLineView()
        }


    }
    /**
     * Copy of the host's positions, so the list can be redrawn later by showOrderLine.
     */
    private var mPositionData = ArrayList<PerpPositionEntity>()
    /**
     * A null input clears the positions. The chart is updated only when the view is resumed and
     * ready.
     */
    fun setPositionData(hm: List<PerpPositionEntity>?) {
        mPositionData.clear()
        if (hm != null) {
            mPositionData.addAll(hm)
        }
        updatePositionLine()
    }

  /**
   * Draws positions only while resumed and after the chart is ready. Otherwise the data waits
   * until showOrderLine runs.
   */
  internal fun updatePositionLine() {
        if (viewLifecycleStatus == LifecyleStatus.onResume&&mKlineViewIsRead) {
            kLineChart.updatePosition(mPositionData, mInstrument?.kind_2,mModel)

        }

    }

    private var mOrderData = ArrayList<QryOpenOrderRsp>()
    /**
     * Each new order list also refreshes the buy and sell markers. A null list leaves mOrderData
     * empty.
     */
    fun setOrderData(hm: List<QryOpenOrderRsp>?) {
        getKBSData()
        mOrderData.clear()
        if (hm == null) {
            mOrderData.addAll(ArrayList())
        }else{
            mOrderData.addAll(hm)
        }
        updateOrderLine()
    }

    /**
     * Uses the same resumed-and-ready gate as updatePositionLine.
     */
    private fun updateOrderLine() {
        if (viewLifecycleStatus == LifecyleStatus.onResume&&mKlineViewIsRead) {
            kLineChart.updateOrders(mOrderData, mInstrument?.kind_2,mModel)
        }
    }

    /**
     * Marks the chart ready and flushes any positions and orders that were held back.
     */
    private fun showOrderLine() {
        mKlineViewIsRead = true
        updatePositionLine()
        updateOrderLine()
    }

    /**
     * Clears the ready flag. The chart's lines are blanked only when the view is resumed.
     */
    private fun hideOrderLine() {
        mKlineViewIsRead = false
        if (viewLifecycleStatus == LifecyleStatus.onResume) {
            kLineChart.updatePosition(ArrayList(), mInstrument?.kind_2,mModel)
            kLineChart.updateOrders(ArrayList(), mInstrument?.kind_2,mModel)
        }
    }



    /**
     * Builds the unsubscribe tag from the instrument's market data key and the period code, so for
     * h1 the tag ends with ".60". It must be called while the stored period still matches the
     * subscription.
     */
    fun unSubScribe() {
        val tag = "chart.trades." + mInstrument?.marketDataKey + "." + getPeriod(KLinePeriod.parse(mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value)))
        mMarketManager.unSubKLineData(tag)
    }
    /**
     * Runs after the settings pop changes anything, so the lists and chart match storage.
     */
    fun checkIndicator() {
        checkMainIndicator()
        checkSecondIndicator()
    }

    /**
     * Rebuilds secondQueue from storage, using each entry's current state as the default. The
     * chart is updated on every pass, and the list is notified once at the end.
     */
    private fun checkSecondIndicator() {
        secondQueue.clear()
        for (i:Int in mSecondIndicatorDatas.indices){
            val entity: ChartIndicatorEntity = mSecondIndicatorDatas[i]
            val ifShow = when (entity.mChartIndicator) {

                ChartIndicator.VOLUME -> {
                    mmkvUtil.getBooleanValye("Volume_show", entity.isSelected)
                }
                ChartIndicator.MACD -> {
                    mmkvUtil.getBooleanValye("MACD_show", entity.isSelected)
                }
                ChartIndicator.KDJ -> {
                    mmkvUtil.getBooleanValye("KDJ_show", entity.isSelected)
                }
                ChartIndicator.RSI -> {
                    mmkvUtil.getBooleanValye("RSI_show", entity.isSelected)
                }
                ChartIndicator.WR -> {
                    mmkvUtil.getBooleanValye("WR_show", entity.isSelected)
                }
                else -> {
                    false
                }
            }
            // The stored value overwrites the in-memory selection.
            entity.isSelected=ifShow
            if (ifShow) {
                secondQueue.offerLimit(i)
            } else {
                secondQueue.remove(Integer.valueOf(i))
            }
            updateSecondIndicatorLists()
        }
        mSecondAdapter.notifyDataSetChanged()
    }

    /**
     * Works like checkSecondIndicator, but for MA, EMA and Boll with a queue limit of 1.
     */
    private fun checkMainIndicator() {
        mainQueue.clear()
        for (i:Int in mMainIndicatorDatas.indices){
            val entity: ChartIndicatorEntity = mMainIndicatorDatas[i]
            val ifShow = when (entity.mChartIndicator) {
                ChartIndicator.MA -> {
                    mmkvUtil.getBooleanValye("MA_show", entity.isSelected)
                }
                ChartIndicator.EMA -> {
                    mmkvUtil.getBooleanValye("EMA_show", entity.isSelected)
                }
                ChartIndicator.Boll -> {
                    mmkvUtil.getBooleanValye("Boll_show", entity.isSelected)
                }
                else -> {
                    false
                }
            }
            entity.isSelected=ifShow

            if (entity.isSelected == true) {
                mainQueue.offerLimit(i)
            } else {
                mainQueue.remove(Integer.valueOf(i))
            }
            updateMainIndicator()
        }
        mMainAdapter.notifyDataSetChanged()
    }

    /**
     * Converts queue positions to indicators in queue order and sends them to the chart. Positions
     * must be valid indices into mSecondIndicatorDatas.
     */
    private fun updateSecondIndicatorLists() {
        val secondIndictors = ArrayList<ChartIndicator>()
        secondQueue.list?.forEach { key ->
            secondIndictors.add(this.mSecondIndicatorDatas[key!!].mChartIndicator)
        }
        kLineChart.setSecondIndicators(secondIndictors)
    }

    /**
     * Main-chart counterpart of updateSecondIndicatorLists.
     */
    private fun updateMainIndicator() {
        val mainIndicators = ArrayList<ChartIndicator>()
        mainQueue.list?.forEach { key ->
            mainIndicators.add(this.mMainIndicatorDatas[key!!].mChartIndicator)
        }
        kLineChart.setMainIndicators(mainIndicators)
    }

    /**
     * Index of a period in mPeriods. D1 is 11 and W1 is 12, following the list order rather than
     * the when order.
     */
    private fun periodIndex(data: KLinePeriod): Int {
        return when (data) {
            KLinePeriod.m1 -> {
                1
            }
            KLinePeriod.m3 -> {
                2
            }
            KLinePeriod.m5 -> {
                3
            }
            KLinePeriod.m15 -> {
                4
            }
            KLinePeriod.m30 -> {
                5
            }
            KLinePeriod.h1 -> {
                6
            }
            KLinePeriod.h2 -> {
                7
            }
            KLinePeriod.h4 -> {
                8
            }
            KLinePeriod.h6 -> {
                9
            }
            KLinePeriod.h12 -> {
                10
            }
            KLinePeriod.W1 -> {
                12
            }
            KLinePeriod.D1 -> {
                11
            }
            KLinePeriod.M1 -> {
                13
            }
            KLinePeriod.Time -> {
                0
            }
        }
    }

    /**
     * Keeps the other margins and changes only the top one. The view's layout params must be
     * MarginLayoutParams, otherwise the cast throws.
     */
    internal fun View.setTopMargin(topMarin: Int) {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, topMarin, layoutParams.rightMargin, layoutParams.bottomMargin)
        this.layoutParams = layoutParams
    }


    /**
     * These callbacks run only while this view is registered as an observer on a Lifecycle.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewLifecycleStatus = LifecyleStatus.onCreate
    }

    /**
     * The status is set before start, so position and order updates triggered afterwards pass the
     * resumed gate.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewLifecycleStatus = LifecyleStatus.onResume
        start()
        resetMakeOrderStatus()
    }

    /**
     * The status leaves onResume first, so later position and order updates are held back, and
     * then the data subscriptions are dropped.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        viewLifecycleStatus = LifecyleStatus.onStop
        stop()
    }

    /**
     * Disposes the remaining subscriptions, ends any refresh and stops the spinner animation.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        viewLifecycleStatus = LifecyleStatus.onDestory
        mSocketDispose?.dispose()
        mValueSubjectDisposable?.dispose()
        kLineChart.refreshEnd()
        if (mLottieAnimationView.isAnimating) {
            mLottieAnimationView.cancelAnimation()
        }
    }

    /**
     * Rebuilds the period row for the current model.
     */
    fun start() {
        if (mModel==KlineViewModel.Defalut&&mOrientation==KlineViewOrientation.Portrait) {
            setDefaultPeriodShow()
        }else{
            setSimplePeriodShow()
        }
        // Passing true marks this as the resume path, so drawing is not ended. When the stored
        // period is unchanged, only the chart's period is set.
        changePeriod(KLinePeriod.parse(mmkvUtil.getStringValue("k_period", KLinePeriod.m15.value)),true)
        // Subscriptions are reattached after every resume, because stop disposed them.
        handleData()
    }

    /**
     * Clears overlays and disposes the local subscriptions. The MarketManager live subscription is
     * removed only through unSubScribe.
     */
    fun stop() {
        kLineChart.hideSelectData()
        kLineChart.hidePositionData()
        kLineChart.refreshEnd()
        if (kLineHistoryPublisherDisposable != null) {
            kLineHistoryPublisherDisposable!!.dispose()
        }

        if (kLineRtnPublisherDisposable != null) {
            kLineRtnPublisherDisposable!!.dispose()
        }
    }




    /**
     * Period code sent to the server. Time and m1 both map to "1", and the other minute and hour
     * periods map to their minute count. D1, W1 and M1 map to letter codes.
     */
    private fun getPeriod(mPeriod: KLinePeriod): String {
        val period = when (mPeriod) {
            KLinePeriod.m1 -> {
                "1"
            }
            KLinePeriod.Time -> {
                "1"
            }
            KLinePeriod.m3 -> {
                "3"
            }
            KLinePeriod.m5 -> {
                "5"
            }
            KLinePeriod.m15 -> {
                "15"
            }
            KLinePeriod.m30 -> {
                "30"
            }
            KLinePeriod.h1 -> {
                "60"
            }
            KLinePeriod.h2 -> {
                "120"
            }
            KLinePeriod.h4 -> {
                "240"
            }
            KLinePeriod.h6 -> {
                "360"
            }
            KLinePeriod.h12 -> {
                "720"
            }
            KLinePeriod.D1 -> {
                "D"
            }
            KLinePeriod.W1 -> {
                "W"
            }
            KLinePeriod.M1 -> {
                "M"
            }
        }
        return period
    }

    /**
     * Candle length in minutes, from the when, returned in seconds.
     */
    private fun getPeriodOffSet(mPeriod: KLinePeriod): Long {
        val period = when (mPeriod) {
            KLinePeriod.Time -> {
                1L
            }
            KLinePeriod.m1 -> {
                1L
            }
            KLinePeriod.m3 -> {
                3L
            }
            KLinePeriod.m5 -> {
                5L
            }
            KLinePeriod.m15 -> {
                15L
            }
            KLinePeriod.m30 -> {
                30L
            }
            KLinePeriod.h1 -> {
                60L
            }
            KLinePeriod.h2 -> {
                120L
            }
            KLinePeriod.h4 -> {
                240L
            }
            KLinePeriod.h6 -> {
                360L
            }
            KLinePeriod.h12 -> {
                720L
            }
            KLinePeriod.D1 -> {
                1440L
            }
            KLinePeriod.W1 -> {
                10080L
            }
            KLinePeriod.M1 -> {
                43200L
            }

        }
        // For example, h4 gives 240 × 60 = 14400 and M1 gives 43200 × 60 = 2592000.
        return period * 60
    }

    /**
     * Cancels any quick order in progress on the chart. Toolbar, settings and lifecycle actions
     * call this before acting.
     */
    fun resetMakeOrderStatus() {
        kLineChart.resetMakeOrderStatus()
    }
    /**
     * Passes the last-price reset through to the chart.
     */
    fun resetLastPriceStatus() {
        kLineChart.resetLastPriceStatus()
    }

    /**
     * The listener is handed straight to the chart, which reports interactions with order and
     * position lines.
     */
    fun setOrderLineListener(listener: OrderLineListener) {
        kLineChart.setOrderLineListener(listener)
    }
}
