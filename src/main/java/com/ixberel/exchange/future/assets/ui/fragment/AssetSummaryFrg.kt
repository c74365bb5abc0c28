/*
 * Shows an asset summary screen: a small and a large line chart in a collapsing app bar, a list,
 * and a two-tab pager of child fragments driven by a tab navigator. onCreateView inflates the
 * binding, onViewCreated wires scrolling, the pager, the navigator, both chart managers and the
 * chart touch listeners, and onResume asks the view model to reload data. A hide-balance flag read
 * from mmkvUtil under hideBalanceKey (default false) is shared through a Ref.BooleanRef between
 * the view model callbacks and the big chart. chartManagerBig is created in onViewCreated, and
 * onResume relies on that running first.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.blankj.utilcode.util.SizeUtils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.appbar.AppBarLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentAssetOverviewBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetSummaryVm
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.utils.DataSaveUtils.hideBalanceKey
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.views.assetkline.ChartManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * Hilt generates the Hilt_AssetSummaryFrg superclass for this class, and the fragment's
 * dependencies are injected through it.
 */
@AndroidEntryPoint
class AssetSummaryFrg : Hilt_AssetSummaryFrg() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it lazily on
     * first access.
     */
    val viewModel: AssetSummaryVm by viewModels()

    /**
     * Declares which events this fragment observes from each source: navigation and loading events
     * from AssetSummaryVm, and navigation, permission and dialog events from AccessControlHandler.
     */
    override fun onInitialize() {
        observeEvent(AssetSummaryVm::class.java, StartActivityEvent::class.java)
        observeEvent(AccessControlHandler::class.java, StartActivityEvent::class.java)
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        observeEvent(AccessControlHandler::class.java, CommonNewDialogEvent::class.java)
        observeEvent(AssetSummaryVm::class.java, LoadingEvent::class.java)
    }

    /**
     * A getter, so the injected stringsManager is read again on every access rather than cached.
     */
    val mStringsManager: StringsManager get() = stringsManager

    /**
     * Set in onCreateView; reading it earlier, for example from pageChangeCallback or onResume,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentAssetOverviewBinding

    override fun onFragmentResumed() {
        viewModel.onFragmentResumed()
    }

    /**
     * Reached from onPause below, so pausing the fragment also pauses the view model.
     */
    override fun onFragmentPaused() {
        viewModel.onFragmentPaused()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAssetOverviewBinding.inflate(inflater, container, false)
        // Hands the view model to the layout so its data-binding expressions, such as the header
        // texts, can read it.
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }



    /**
     * Both are assigned in onViewCreated; the fragment lifecycle calls onResume after that, so
     * chartManagerBig is ready when onResume uses it.
     */
    lateinit var chartManagerBig: ChartManager
    lateinit var chartManagerSmall: ChartManager

    /**
     * Built once per fragment instance; its order must match titleList, so pager position 0 is
     * AccountBalanceFrg and position 1 is UnifiedCoinListFrg.
     */
    val fragmentList by lazy {
        arrayListOf<MyBaseFragment>(AccountBalanceFrg(), UnifiedCoinListFrg())
    }
    /**
     * Evaluated on first use by the navigator's getCount; its size of two sets the number of tabs.
     */
    val titleList by lazy {
        arrayListOf(
            mStringsManager.getOnlineString(context, R.string.future_asset_tab_summary),
            mStringsManager.getOnlineString(context, R.string.future_asset_tab_recent)
        )
    }

    /**
     * Lazy so that onViewCreated registers, and onDestroyView unregisters, the same callback
     * instance.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Resolves the fragment at the selected position from the adapter; for example,
                // swiping to position 1 resumes UnifiedCoinListFrg and stores 1 as selectedTab.
                // elementAt throws if the position is beyond the list.
                val currentFragment = (mBinding.viewPager.adapter as DynamicFragmentConnector<*>).fragments.elementAt(position)
                if (currentFragment is MyBaseFragment) {
                    currentFragment.onFragmentResumed()
                }
                viewModel.selectedTab = position
            }
        }
    }

    /**
     * Lazy, so the navigator is created with the current context on first use and then kept for
     * the life of this fragment instance, even when its view is recreated.
     */
    val commonNavigator by lazy {

        CommonNavigator(this.context).apply {
            mLeftPadding= SizeUtils.dp2px(5f) // 设置左内边距
            mRightPadding= SizeUtils.dp2px(5f)
        }
    }

    override fun onDestroyView() {
        // Removed before super so the pager stops calling into this fragment once its view is torn
        // down.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        onFragmentPaused()
    }
    /**
     * Reapplies the stored hide-balance flag to the big chart each time the fragment resumes,
     * then, once the view exists, shows loading before the refresh, point fetch, visibility save
     * and asset query are started.
     */
    override fun onResume() {
        super.onResume()
        mBinding.secondLineChart.e()
        mBinding.lineChart.e()
        val shouldHide =
            mmkvUtil.getBooleanOrDefault(hideBalanceKey, false)
        chartManagerBig.applyRenderer(shouldHide)
        
        if(viewCreated){
            viewModel.let {
                it.postLoading(true)
                it.onRefresh()
                it.fetchPoint()
                it.saveBalanceVisibility(it.mmkvUtil.getBooleanOrDefault(hideBalanceKey, false))
                it.accountDataStore.qryAssetInfo()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overwritten on every offset change with the app bar's current total scroll range.
        var appBarHeight = 0
// 监听 appBar 滚动事件
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            appBarHeight = appBar.totalScrollRange
            val background = mBinding.secondLineChart.background
            val totalScrollRange = appBarHeight
            // Fades in the small chart's background as the bar collapses: with a range of 300 and
            // an offset of -150, alpha is 255 × 0.5 = 127.5, stored as 127; fully expanded gives 0
            // and fully collapsed gives 255.
            val alpha = 255 * (Math.abs(verticalOffset) / totalScrollRange.toFloat())
            background?.alpha = alpha.toInt()
        })

        // Deferred until the app bar has been attached and laid out, so its CoordinatorLayout
        // layout params are available for the cast.
        mBinding.appBar.post {
            // 设置 CoordinatorLayout 的 behavior 以处理 NestedScrollView 的滚动
            val params = mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            // A drag callback that always returns true lets the app bar be dragged directly by
            // touch.
            val appBarLayoutBehavior = AppBarLayout.Behavior()
            appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
            params.behavior = appBarLayoutBehavior
            // The scroll listener below passes each change in the scroll view's vertical position
            // to the behavior as consumed dy, with zero for every unconsumed value.
            val scrollView = mBinding.nestedScrollView
            // 设置 NestedScrollView 的滚动监听器
            scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                // 当 NestedScrollView 滚动时，将滚动事件传递给 AppBarLayout
                appBarLayoutBehavior.onNestedScroll(
                    mBinding.coordinatorLayout,
                    mBinding.appBar,
                    v,
                    0,
                    scrollY - oldScrollY,
                    0,
                    0
                )
            }
            // Returning false leaves the event for the scroll view to handle. On release or
            // cancel, if the app bar cannot scroll up, it is expanded again without animation.
            scrollView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // 手指放开恢复初始状态
                        if (mBinding.appBar.canScrollVertically(-1)) {
                            // AppBarLayout 可以向上滚动
                            params.behavior = appBarLayoutBehavior
                        } else {
                            params.behavior = appBarLayoutBehavior
                            mBinding.appBar.setExpanded(true, false)
                        }
                    }
                }
                false
            }
            appBarLayoutBehavior.onNestedScroll(
                mBinding.coordinatorLayout,
                mBinding.appBar,
                mBinding.nestedScrollView,
                0,
                85,
                0,
                0
            )
        }
        // Sets up the recycler with the view model's adapter and 8dp of spacing, converted to
        // pixels.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            viewModel.adapter,
            CommonUtilsOfSystem.dpToPx(requireContext(), 8f),
            R.color.transparent,
            false,
            false,
            false
        )
        // With state saving off, ViewPager2 does not restore its own page or adapter state, so
        // after recreation it starts from the setCurrentItem(0) call below.
        mBinding.viewPager.isSaveEnabled = false // 禁用状态保存

        // Child fragments go to childFragmentManager so that they are nested inside this fragment.
        mBinding.viewPager.adapter = DynamicFragmentConnector(
            childFragmentManager, lifecycle, fragmentList
        )
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.viewPager.setCurrentItem(0)

        commonNavigator.mRightMargin=lazyIntSecond
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }
            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    this.setColors(this@AssetSummaryFrg.getResources().getColor(R.color.textColorOrange, null))
                }
            }

            // Each tab title tracks the pager's position. A click moves the pager to that tab,
            // which then fires pageChangeCallback.
            override fun getTitleView(context: Context, p1: Int): IPagerTitleView {
                return SecondColorTransitionPagerTitleView(context).apply {
                    setText(titleList[p1])
                    viewModel.selectedTab = p1
                    setNormalColor(this@AssetSummaryFrg.getResources().getColor(R.color.itemTabNormal, null));
                    setSelectedColor(this@AssetSummaryFrg.getResources().getColor(R.color.itemTabSelected, null));
                    setOnClickListener {
                        mBinding.viewPager.currentItem = p1
                    }
                }
            }
        }
        (commonNavigator.parent as? ViewGroup)?.removeView(commonNavigator)
        // Because the navigator is kept across view recreation, the line above first detaches it
        // from any old parent; Android throws if a view that already has a parent is added to
        // another.
        mBinding.indicator.navigator = commonNavigator
        viewModel.bindLifecycle(this)


        // The small chart renders into secondLineChart and the big one into lineChart; both start
        // with an empty list.
        chartManagerSmall = ChartManager(
            mBinding.secondLineChart,
            1f,
            colorManager,
            false,
            false,
            mStringsManager,
            marketManager,
            ArrayList()
        )

        // A mutable box captured by the two callbacks and by AssetFragmentCallback, so that a
        // value written by one is seen by the others. The big chart is built with the inverse of
        // this flag.
        val hideBalance = Ref.BooleanRef().apply { element = mmkvUtil.getBooleanOrDefault(hideBalanceKey, false) }
        chartManagerBig = ChartManager(
            mBinding.lineChart,
            2f,
            colorManager,
            !hideBalance.element,
            true,
            mStringsManager,
            marketManager,
            ArrayList()
        )
        // Reloads the flag from storage. fragmentCallback applies whatever the box holds, so the
        // chart matches storage only as of the last callbackDispatcher call.
        viewModel.callbackDispatcher = {
            hideBalance.element = mmkvUtil.getBooleanOrDefault(hideBalanceKey, false)
        }
        viewModel.fragmentCallback = {
            chartManagerBig.applyRenderer(hideBalance.element)
        }
        // New points redraw both charts; the big one keeps the current hide flag.
        viewModel.callback = AssetFragmentCallback(0, this, hideBalance)

        mBinding.lineChart.setOnChartGestureListener(object : OnChartGestureListener {
            override fun onChartGestureStart(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
            }

            // When a gesture ends, the marker and highlight are removed and the header returns to
            // the account total, undoing any tapped value.
            override fun onChartGestureEnd(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                mBinding.lineChart.setMarker(null)

                viewModel.isTouching = false
                chartManagerBig.setHighlightVisible(false)
                mBinding.lineChart.invalidate()
                viewModel.mainText.set(mStringsManager.formatSeparated(mStringsManager.showWithAccuracy(viewModel.accuracy, viewModel.totalValue)))
                viewModel.subText.set(mStringsManager.formatApproxPrice(viewModel.totalValue, marketManager))
            }

            override fun onChartLongPressed(me: MotionEvent?) {
            }

            override fun onChartDoubleTapped(me: MotionEvent?) {
            }

            // A tap marks the chart as touched, shows the highlight and marker, and maps the tap
            // point to the nearest highlight. The header shows that entry's value only while
            // balances are not hidden; otherwise the header text is left unchanged.
            override fun onChartSingleTapped(me: MotionEvent?) {
                viewModel.isTouching = true
                chartManagerBig.setHighlightVisible(true)
                chartManagerBig.attachMarker()
                me?.let {
                    // 获取用户点击的坐标（x 和 y）
                    val x = it.getX()
                    val y = it.getY()

                    // 根据坐标计算出 Highlight 对象
                    val highlight = mBinding.lineChart.getHighlightByTouchPoint(x, y)
                    // 如果 Highlight 对象不为空，则高亮该点
                    highlight?.let { touched ->
                        mBinding.lineChart.highlightValue(touched, false)

                        // A null data set or a null entry skips the header update, but the
                        // vibration and redraw below still run.
                        val dataSet =
                            mBinding.lineChart.data.getDataSetByIndex(touched.getDataSetIndex()) as ILineDataSet?
                        dataSet?.let {
                            // Picks the entry at the highlighted x, using y to choose among
                            // entries that share that x.
                            val value = it.getEntryForXValue(touched.x, touched.y)
                            value?.let {
                                if(!mmkvUtil.getBooleanOrDefault(hideBalanceKey, false)){
                                    viewModel.mainText.set(
                                        mStringsManager.formatSeparated(mStringsManager.showWithAccuracy(viewModel.accuracy, value.y))
                                    )
                                    viewModel.subText.set(mStringsManager.formatApproxValueNoSpace(value.y.toString(), marketManager))
                                }

                            }
                        }


                    }
                }

                // Throttled, so rapid repeated taps do not each vibrate.
                VibrateUtils.vibrateThrottledClick()

                // Redraws so the new highlight and marker become visible.
                mBinding.lineChart.invalidate()
            }

            override fun onChartFling(
                me1: MotionEvent?,
                me2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ) {
            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
            }
        })

        // Handles selections made by the chart itself, for example by dragging along the line, in
        // the same way as a tap.
        mBinding.lineChart.setOnChartValueSelectedListener(object: OnChartValueSelectedListener{

            override fun onValueSelected(e: Entry?, highlight: Highlight?) {
                viewModel.isTouching = true
                chartManagerBig.attachMarker()
                chartManagerBig.setHighlightVisible(true)

                e?.let {
                    highlight?.let {
                        // Passing false stops highlightValue from calling this listener again,
                        // which would otherwise recurse.
                        mBinding.lineChart.highlightValue(it, false)

                    }
                }
                    mBinding.lineChart.invalidate()

                VibrateUtils.vibrateThrottledClick()
                e?.let {
                    // While balances are hidden, the header keeps its text and only the highlight
                    // changes.
                    if(!mmkvUtil.getBooleanOrDefault(hideBalanceKey, false)){
                        viewModel.mainText.set(
                            mStringsManager.formatSeparated(mStringsManager.showWithAccuracy(viewModel.accuracy, it.y))
                        )
                        viewModel.subText.set(mStringsManager.formatApproxValueNoSpace(it.y.toString(), marketManager))
                    }
                }

            }

            // No reset happens here; onChartGestureEnd restores the header and clears the
            // highlight.
            override fun onNothingSelected() {
            }

        })
    }
}
