/*
 * Shows a copy-trading portfolio's statistics in three charts: a profit line chart, a
 * trading-volume bar chart with a ranking list and a row of traded-symbol tags, and a
 * symbol-preference pie chart with a legend list. onViewCreated wires up the lists and the tab
 * strip, starts the three loads through onRefreshEvent and then styles the charts; onResume
 * repeats the loads. Each loader turns a period index into a start time with getStartTime and
 * sends the portfolio id kept in the arguments. On a result it refills a list shared with an
 * adapter, then redraws its chart. The period fields and tabIndex are shared state: title and tab
 * taps change them, and the loaders read them.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import app.providers.ChartInfoActListener
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Fill
import com.ixberel.exchange.R
import com.ixberel.exchange.banner.util.BannerLogUtils
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentPortDetailDataOverviewBinding
import com.ixberel.exchange.future.copy.data.entity.PerformanceChartReq
import com.ixberel.exchange.future.copy.data.entity.PerformanceChartRsp
import com.ixberel.exchange.future.copy.data.entity.RolPoint
import com.ixberel.exchange.future.copy.data.entity.StatisticalDateTradingVolumeReq
import com.ixberel.exchange.future.copy.data.entity.StatisticalDateTradingVolumeRsp
import com.ixberel.exchange.future.copy.data.entity.SymbolPreferenceReq
import com.ixberel.exchange.future.copy.data.entity.SymbolPreferenceRsp
import com.ixberel.exchange.future.copy.data.entity.TradingVolume
import com.ixberel.exchange.future.copy.ui.adapter.LegendChartConnector
import com.ixberel.exchange.future.copy.ui.adapter.TopRankingConnector
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview.PerpMarkerView
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview.PnlMarkerView
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview.TradeMarkerView
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectDataVm
import com.ixberel.exchange.future.partner.data.entity.GetDataCenterChartReq
import com.ixberel.exchange.future.partner.data.entity.NumberOverviewReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager

import java.text.DecimalFormat
import java.util.Locale

import javax.inject.Inject

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView

@AndroidEntryPoint
class ProjectDataFrg(private val mPortfolioId: String = "") : Hilt_ProjectDataFrg() {
    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("portfolioId" to mPortfolioId) }
    /**
     * Assigned in onCreateView. Because it is lateinit, reading it earlier throws, so chart and
     * list code must only run once the view exists.
     */
    lateinit var mBinding: FragmentPortDetailDataOverviewBinding

    /**
     * Injected by Hilt. The two adapters below read it on first access, so they must not be
     * touched before the fragment is attached.
     */
    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Created lazily on first read and scoped to this fragment.
     */
    private val viewModel: ProjectDataVm by viewModels()

    /**
     * Holds the tab indicator's selected position. A tab tap moves it with animation, while
     * initial setup moves it without.
     */
    val indicatorHelper = FragmentContainerHelper()
    /**
     * Index of the selected tab. 0 makes loadPerformance call statisticalDatePerformanceRol and
     * any other value calls statisticalDatePerformanceTotalPnl. The value is also passed to each
     * new PnlMarkerView.
     */
    var tabIndex = 0
    /**
     * These lists are the same instances the adapters were built with. Results are therefore
     * copied in with clear and addAll and the adapter is notified; the list is never swapped for a
     * new one.
     */
    private val pnlPoints = arrayListOf<RolPoint>()
    private val tradingVolumes = arrayListOf<TradingVolume>()
    private val symbolPreferences = arrayListOf<SymbolPreferenceRsp>()
    /**
     * Lazy, so it is built on first use in onViewCreated, after injection has supplied
     * mStringManager.
     */
    private val topRankingAdapter: TopRankingConnector by lazy {
        TopRankingConnector(tradingVolumes, mStringManager)
    }
    private val legendAdapter: LegendChartConnector by lazy {
        LegendChartConnector(symbolPreferences, mStringManager)
    }

    /**
     * Period indexes 0 to 4, read by getStartTime and the title lists. pnlPeriod starts at 2,
     * about 31 days back; volumePeriod and symbolPeriod start at 1, about 8 days back. Index 0
     * also switches axis labels to hour and minute.
     */
    var pnlPeriod = 2
    var volumePeriod = 1
    var symbolPeriod = 1

    private val pendingParams: Map<String, String> = emptyMap()
    private val numberOverviewReq = NumberOverviewReq(null, null)
    private val dataCenterChartReq = GetDataCenterChartReq(9)
    private val dataCenterPoints = ArrayList<Any>()

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPortDetailDataOverviewBinding.inflate(inflater, container, false)
        // creates the view model together with the view
        viewModel
        return mBinding.root
    }

    /**
     * setPnlData is an extension on the fragment so that, from inside the companion, it can reach
     * the binding, the periods and the context.
     */
    companion object {
        private val DEFAULT_TAB_INDEX = 0

        /**
         * 同一绘制盈亏数据
         */
        private fun ProjectDataFrg.setPnlData(points: ArrayList<RolPoint>) {
            // Sorts the caller's list in place, so pnlPoints itself ends up in date order. Dates
            // are strings, so the sort is textual; numeric timestamps of equal length still come
            // out in time order. Each point gets its index as x, and its timestamp goes into
            // timePoints at the same index so the axis formatter can map x back to a date. For
            // dates 300, 100, 200 the entries become x 0, 1, 2 with timePoints 100, 200, 300.
            points.sortBy { it.date }
            val entries = ArrayList<Entry>()
            val timePoints = ArrayList<Long>()
            if (points.size > 0) {
                for ((index, item) in points.withIndex()) {
                    // The value is parsed with toFloat and the date with toLong, so a non-numeric
                    // value or date throws NumberFormatException here.
                    val value: Float = item.value.toFloat()
                    val entry = Entry(
                        index.toFloat(),
                        value,
                        item,
                    )
                    entries.add(entry)
                    timePoints.add(item.date.toLong())
                }
            } else {
                // With no points, a single entry at (0, 0) carries a placeholder point stamped
                // with the current time, so the chart and marker still have something to show.
                // timePoints stays empty until the granularity step below adds the current time.
                val calendar = System.currentTimeMillis()
                val fcTime: String = DateUtil.formatDateTime(calendar)
                val defaultPoint = RolPoint(
                    date = fcTime,
                    value = "0",
                )
                val entry = Entry(0f, 0f, defaultPoint)
                entries.add(entry)
            }

            val chart = mBinding.lineChart

            val xAxis: XAxis = chart.xAxis
            // A new marker is built on every draw, using tabIndex and pnlPeriod as they stand when
            // the result arrives rather than when the request was sent.
            val marker = PnlMarkerView(requireContext(), tabIndex, pnlPeriod)
            marker.chartView = chart
            chart.marker = marker
            xAxis.axisMinimum = 0f
            // Granularity is the smallest step between x labels and depends on the entry count:
            // one entry gives 1, two to seven give 3, eight to 24 give 23, and more give 14. With
            // 5 points the axis runs from 0 to 4 and labels stand at least three indexes apart.
            if (entries.size <= 1) {
                xAxis.granularity = 1f
                // With no real points this is the only timestamp, so x 0 is labelled with the
                // current time. With one point, index 0 already holds that point's date and the
                // formatter never reads the added value.
                timePoints.add(System.currentTimeMillis())
            } else if (entries.size <= 7) {
                xAxis.granularity = 3f
            } else if (entries.size <= 24) {
                xAxis.granularity = 23f
            } else {
                xAxis.granularity = 14f
            }
            // The axis ends at the last index, so the final point sits on the right edge. A single
            // entry gives a range of 0 to 0.
            xAxis.axisMaximum = entries.size.toFloat() - 1
            // A new formatter is built on every call so that it holds this call's timestamps and
            // period.
            val formatter = ValueFormatter(pnlPeriod, timePoints)
            xAxis.valueFormatter = formatter
            xAxis.labelRotationAngle = -30f
            xAxis.setAvoidFirstLastClipping(true)
            if (points.size > 0) {
                if (points.size > 1) {
                    points.sortBy {
                        it.value
                    }
                }
                (points.first().value.toFloat())
                (points.last().value.toFloat())
            }
            val leftAxis = chart.getAxisLeft()
            // Four decimals with Locale.US, so the decimal mark is a point whatever the device
            // locale; 0.12345 shows as 0.1235.
            leftAxis.setValueFormatter(IAxisValueFormatter { value, _ -> String.format(Locale.US, "%.4f", value) })

            // When a dataset already exists only its values are swapped, so the styling in the
            // other branch is applied once, on the first draw. The notify calls run dataset, data,
            // then chart, so the recomputed bounds reach the chart before invalidate redraws it.
            if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
                (chart.data.getDataSetByIndex(0) as LineDataSet).apply {
                    values = entries
                    notifyDataSetChanged()
                }
                (chart.data as LineData).notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
            } else {
                // create a dataset and give it a type
                val set1 = LineDataSet(entries, "").apply {
                    l = false
                    values = entries
                    axisDependency = YAxis.AxisDependency.LEFT
                    k = true
                    setColor(requireContext().getColor(R.color.primary_1))
                    mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                    setCircleColor(requireContext().getColor(R.color.primary_1))

                    lineWidth = 2f

                    M = false
                    L = false
                    i = 1f
                    h = 15f
                    valueTextSize = 10f
                    D = true
                    // The fill runs down to the chart's current lowest y value rather than to
                    // zero, so the gradient reaches the bottom of the plot even when every value
                    // is negative or far above zero.
                    fillFormatter = IFillFormatter { _, dataProvider -> dataProvider.yChartMin }
                    fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.chart_bg_linear)
                }

                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(set1) // add the data sets

                // create a data object with the data sets
                val data = LineData(dataSets).apply {
                    setDrawValues(false)
                    setValueTextColor(requireContext().getColor(R.color.primary_1))
                }

                // set data
                chart.data = data
                (chart.data as LineData).notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
            }


        }

        /**
         * Turns a period index into a start time in epoch milliseconds. 0 is exactly 24 hours
         * before now; 1 to 4 go back 8, 31, 91 or 181 days and pass through DateUtil.startOfDay;
         * any other index falls back to 8 days. The Long literal matters: 181 days is
         * 15,638,400,000 ms, beyond Int range, while one day, 86,400,000 ms, fits in an Int.
         */
        private fun getStartTime(position: Int): Long {
            return when (position) {
                0 -> {
                    System.currentTimeMillis() - 24 * 60 * 60 * 1000
                }

                1 -> {
                    DateUtil.startOfDay(System.currentTimeMillis() - 8 * 24 * 60 * 60 * 1000L)
                }

                2 -> {
                    DateUtil.startOfDay(System.currentTimeMillis() - 31 * 24 * 60 * 60 * 1000L)
                }

                3 -> {
                    DateUtil.startOfDay(System.currentTimeMillis() - 91 * 24 * 60 * 60 * 1000L)
                }

                4 -> {
                    DateUtil.startOfDay(System.currentTimeMillis() - 181 * 24 * 60 * 60 * 1000L)
                }

                else -> {
                    DateUtil.startOfDay(System.currentTimeMillis() - 8 * 24 * 60 * 60 * 1000L)
                }
            }

        }
    }

    /**
     * Refetches all three datasets whenever the page returns to the foreground. On first display,
     * onViewCreated has just started the same three loads.
     */
    override fun onResume() {
        super.onResume()
        onRefreshEvent()
    }

    /**
     * Indexed by pnlPeriod. Its five entries match getStartTime's cases 0 to 4, and the first two
     * show the same text.
     */
    val pnlPeriodTitles: ArrayList<String> by lazy {
        arrayListOf(
            stringsManager.yourRecentPerformance,
            stringsManager.yourRecentPerformance,
            stringsManager.yourRecent30DaysPerformance,
            stringsManager.yourRecent90DaysPerformance,
            stringsManager.yourRecent180DaysPerformance,
        )
    }

    fun loadPerformance() {
        // The start time goes into lastDays as a millisecond string. The portfolio id is read from
        // the arguments, with the constructor value as the fallback when the key is missing.
        val startTime = getStartTime(pnlPeriod).toString()
        val params = PerformanceChartReq(lastDays = startTime, portfolioId = requireArguments().getString("portfolioId", mPortfolioId))

        val request = WebRequest<PerformanceChartReq>()
        request.params = params
        // Both branches handle the answer the same way: pnlPoints is cleared, refilled when the
        // result is non-null, and redrawn, so a null result draws the empty placeholder. An error
        // only shows a tip and leaves the previous chart in place.
        if (tabIndex == 0) {
            copyTradingRepository.statisticalDatePerformanceRol(request).apply {
                val stream = this.compose(
                    observableHelper.lifecycleTransformer(this@ProjectDataFrg, null),
                )
                stream.subscribe(
                    object : WebRequestObserver<PerformanceChartRsp>(exceptionManager) {
                        override fun handleError(errorData: ErrorData) {
                            super.handleError(errorData)
                            messageShowManager.showTipForCode(requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
                        }

                        override fun onResult(result: PerformanceChartRsp?) {
                            pnlPoints.clear()
                            result?.let { pnlPoints.addAll(it.list) }
                            BannerLogUtils.d("points-$tabIndex--" + pnlPoints.size)
                            setPnlData(pnlPoints)
                        }

                        override fun onComplete() {

                        }

                    },
                )
            }
        }else{
            copyTradingRepository.statisticalDatePerformanceTotalPnl(request).apply {
                val stream = this.compose(
                    observableHelper.lifecycleTransformer(this@ProjectDataFrg, null),
                )
                stream.subscribe(
                    object : WebRequestObserver<PerformanceChartRsp>(exceptionManager) {
                        override fun handleError(errorData: ErrorData) {
                            super.handleError(errorData)
                            messageShowManager.showTipForCode(requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
                        }

                        override fun onResult(result: PerformanceChartRsp?) {
                            pnlPoints.clear()
                            result?.let { pnlPoints.addAll(it.list) }
                            BannerLogUtils.d("points-$tabIndex--" + pnlPoints.size)
                            setPnlData(pnlPoints)
                        }

                        override fun onComplete() {

                        }

                    },
                )
            }
        }
    }

    /**
     * Starts three independent requests that can finish in any order. Each result handler touches
     * only its own chart, list and empty view.
     */
    override fun onRefreshEvent() {
        loadPerformance()
        loadTradeVolume()
        loadSymbolPreference()
    }

    /**
     * Lists get their adapters before any load starts, so the result handlers'
     * notifyDataSetChanged calls have a view to update. init then styles the charts and binds the
     * title click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListFull(
            requireContext(),
            mBinding.topList,
            topRankingAdapter,
            0,
            R.color.grey_400,
            false,
            false,
            false,
        )
        UIUtils.setupListWithSpacing(
            context = requireContext(),
            listView = mBinding.bottomList,
            adapter = legendAdapter,
            spacing = 8,
        )
        initMagicIndicator()
        onRefreshEvent()
        init()
    }

    /**
     * Builds the tab strip with one title per tabTitles entry. A tap moves the indicator, stores
     * the tapped index in tabIndex and reloads only the profit chart; the other two charts keep
     * their data.
     */
    private fun initMagicIndicator() {
        val navigator = CommonNavigator(requireContext())
        navigator.setmRightMargin(lazyIntFirst)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(2131101074))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ThirdColorTransitionPagerTitleView(context)
                titleView.text = tabTitles[index]
                titleView.gravity = Gravity.CENTER
                titleView.setNormalColor(resources.getColor(2131101054))
                titleView.setSelectedColor(resources.getColor(R.color.text_2))
                titleView.setPadding(
                    CommonUtilsOfSystem.dp2px(requireContext(), 12f),
                    CommonUtilsOfSystem.dp2px(requireContext(), 6f),
                    CommonUtilsOfSystem.dp2px(requireContext(), 12f),
                    CommonUtilsOfSystem.dp2px(requireContext(), 6f),
                )
                titleView.setSelectType(1)
                titleView.setSelectBack(resources.getDrawable(2131230936))
                titleView.setOnClickListener {
                    indicatorHelper.handlePageSelected(index)
                    tabIndex = index
                    loadPerformance()
                }
                return titleView
            }
        }
        // The navigator is set before the helper attaches. The stored tabIndex is then selected on
        // both without animation, so the strip opens on the tab held in tabIndex.
        mBinding.tabIndicator.navigator = navigator
        indicatorHelper.attachMagicIndicator(mBinding.tabIndicator)
        mBinding.tabIndicator.navigator.onPageSelected(tabIndex)
        indicatorHelper.handlePageSelected(tabIndex, false)
    }

    /**
     * Four titles. Their count sets how many tabs the navigator shows, and a tapped index becomes
     * tabIndex.
     */
    private val tabTitles: ArrayList<String> by lazy {
        arrayListOf(
            stringsManager.seven,
            stringsManager.days30,
            stringsManager.days90,
            stringsManager.days180,
        )
    }

    /**
     * Indexed by volumePeriod for the volume title and by symbolPeriod for the subtitle. Its five
     * entries match getStartTime's cases, and the first two are identical.
     */
    val volumePeriodTitles: ArrayList<String> by lazy {
        arrayListOf<String>(
            stringsManager.yourRecentTradingVolume,
            stringsManager.yourRecentTradingVolume,
            stringsManager.yourRecent30DaysTradingVolume,
            stringsManager.yourRecent90DaysTradingVolume,
            stringsManager.yourRecent180DaysTradingVolume,
        )
    }


    /**
     * Applies chart styling only. Data arrives later through setPnlData and the two load
     * callbacks, which draw on top of these settings.
     */
    private fun init() {
        setupPnlChart()
        setupTradeChart()
        setupPieChart()
    }

    //绘制盈亏
    private fun ProjectDataFrg.setupPnlChart() {
        // Profit chart styling: touch and drag on, zoom off, and the right axis, description and
        // legend hidden.
        val chart = mBinding.lineChart
        chart.setNoDataText(stringsManager.getOnlineString(context, 2131954443))
        val description = chart.getDescription()
        description.setEnabled(false)

        chart.setTouchEnabled(true)
        chart.setDrawGridBackground(false)
        // enable dragging
        chart.isDragEnabled = true
        chart.setScaleEnabled(false)

        chart.setPinchZoom(false)

        val xAxis: XAxis = chart.xAxis
        xAxis.axisLineColor = Color.parseColor("#EEEEEE")
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = requireContext().getColor(R.color.gray_600)
        xAxis.disableGridDashedLine()
        xAxis.granularity = 1f
        xAxis.xOffset = 0f
        val leftAxis: YAxis = chart.axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.disableGridDashedLine()
        leftAxis.gridColor = requireContext().getColor(R.color.grey_200)
        leftAxis.textColor = requireContext().getColor(R.color.gray_600)
        leftAxis.axisLineColor = 0
        // Passing true forces exactly six y labels, evenly spaced between the axis minimum and
        // maximum.
        leftAxis.setLabelCount(6, true)
        chart.axisRight.isEnabled = false
        chart.description.setEnabled(false)
        chart.animateX(1500, Easing.EaseInOutQuad)
        chart.legend.setEnabled(false)
        mBinding.titleText.text = pnlPeriodTitles[pnlPeriod]

        // A debounced tap steps pnlPeriod through 0 to 4, wraps back to 0, and reloads only the
        // profit data. From 4 a tap gives 0: a 24-hour window whose axis shows hours and minutes.
        mBinding.titleText.setDebouncedClickListener {
            if (pnlPeriod < pnlPeriodTitles.size - 1) pnlPeriod += 1 else pnlPeriod = 0
            mBinding.titleText.text = pnlPeriodTitles[pnlPeriod]
            loadPerformance()
        }
    }

    //绘制交易额
    private fun ProjectDataFrg.setupTradeChart() {
        // Volume bar chart styling: the y axis starts at 0 and shows six labels with two decimals
        // formatted with Locale.US, and a TradeMarkerView is set as the chart's marker.
        val chart = mBinding.barChart
        chart.setNoDataText(stringsManager.getOnlineString(context, 2131954443))
        val xAxis: XAxis = chart.xAxis
        chart.axisRight.isEnabled = false
        chart.setClickable(false) // 禁用图表的点击事件
        chart.legend.setEnabled(false)

        chart.description.setEnabled(false)

        chart.setPinchZoom(false)
        chart.setClickable(true)

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        val mv = TradeMarkerView(requireContext())
        mv.setChartView(chart) // For bounds control
        chart.marker = mv

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelRotationAngle = -30f
        xAxis.xOffset = 1f
        xAxis.w = true
        xAxis.isGranularityEnabled = true
        xAxis.setDrawGridLines(false)
        xAxis.textColor = requireContext().getColor(R.color.gray_600)
        xAxis.disableGridDashedLine()
        val leftAxis: YAxis = chart.axisLeft
        leftAxis.disableGridDashedLine()
        leftAxis.setLabelCount(6, true)
        val formatter = IAxisValueFormatter { value, _ -> String.format(Locale.US, "%.2f", value) }
        leftAxis.valueFormatter = formatter
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = requireContext().getColor(R.color.grey_200)
        leftAxis.textColor = requireContext().getColor(R.color.gray_600)
        leftAxis.I = 5f

        leftAxis.yOffset = 0f

        leftAxis.axisMinimum = 0f
        leftAxis.J = 0f
        leftAxis.axisLineColor = 0
        mBinding.valueText.text = volumePeriodTitles[volumePeriod]
        // Cycles volumePeriod from 0 to 4 with wrap-around, like the profit title, and reloads
        // only the volume data.
        mBinding.valueText.setDebouncedClickListener {
            if (volumePeriod < volumePeriodTitles.size - 1) volumePeriod += 1 else volumePeriod = 0
            mBinding.valueText.text = volumePeriodTitles[volumePeriod]
            loadTradeVolume()
        }
        // The subtitle shows the volume title at symbolPeriod. A tap passes the view to
        // ChartInfoActListener built with this fragment and 2; nothing here changes symbolPeriod.
        mBinding.subtitleText.text = volumePeriodTitles[symbolPeriod]
        mBinding.subtitleText.setDebouncedClickListener {
            ChartInfoActListener(this@ProjectDataFrg, 2)(mBinding.subtitleText)
        }
    }

    //绘制饼状图
    private fun ProjectDataFrg.setupPieChart() {
        // Pie styling: percentage values, a hole of 58 percent of the radius in the background
        // colour, and no entry labels or built-in legend. Colours for bottomList are set per item
        // in loadSymbolPreference.
        val chart = mBinding.pieChart
        chart.setNoDataText(stringsManager.getOnlineString(context, 2131954443))
        chart.setUsePercentValues(true)
        chart.getDescription().setEnabled(false)
        chart.setExtraLeftOffset(0f)
        chart.setExtraTopOffset(0f)
        chart.setExtraRightOffset(0f)
        chart.setExtraBottomOffset(0f)

        chart.setDragDecelerationFrictionCoef(0.95f)

        chart.centerText = ""

        chart.isDrawHoleEnabled = true
        chart.setHoleColor(requireContext().getColor(R.color.background_1))

        chart.setDrawEntryLabels(false)

        chart.setHoleRadius(58f)
        chart.setTransparentCircleRadius(0f)

        chart. setDrawCenterText(true)

        chart.setRotationAngle(-90f) //顺着-90度角开始顺时针添加数据

        // enable rotation of the chart by touch
        chart.setRotationEnabled(true)
        chart.setHighlightPerTapEnabled(true)

        chart.animateY(1400, Easing.EaseInOutCubic)

        val l: Legend = chart.legend
        l.setEnabled(false)

        chart.animateX(1500, Easing.EaseInOutCubic)
    }

    fun loadSymbolPreference() {
        // Follows the same request pattern as the other loads, with symbolPeriod as the window. An
        // error shows the empty view and makes the summary INVISIBLE, which keeps its space in the
        // layout.
        val startTime = getStartTime(symbolPeriod).toString()
        val params = SymbolPreferenceReq(lastDays = startTime, portfolioId = requireArguments().getString("portfolioId", mPortfolioId))
        val request = WebRequest<SymbolPreferenceReq>()
        request.params = params
        copyTradingRepository.statisticalDateSymbolPreference(request).apply {
            val stream = this.compose(
                observableHelper.lifecycleTransformer(this@ProjectDataFrg, null),
            )
            stream.subscribe(
                object : WebRequestObserver<ArrayList<SymbolPreferenceRsp>>(exceptionManager) {
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        mBinding.emptyViewBinding.root.visibility = View.VISIBLE
                        mBinding.summaryLayout.visibility = View.INVISIBLE
                        messageShowManager.showTipForCode(requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
                    }

                    override fun onResult(result: ArrayList<SymbolPreferenceRsp>?) {
                        // A null result leaves symbolPreferences untouched, so the visibility
                        // check after this block reflects the previous data.
                        result?.let {
                            symbolPreferences.clear()
                            symbolPreferences.addAll(it)
                            // Colours are assigned by position: items 0 to 4 each get their own
                            // resource, and every later item shares A244_primary_6. pieColors
                            // lists the same six resources in the same order, so for the first six
                            // items a legend row matches its slice.
                            symbolPreferences.withIndex().forEach { (index, item) ->
                                val color = when (index) {
                                    0 -> R.color.A244_primary_1
                                    1 -> R.color.A244_primary_2
                                    2 -> R.color.A244_primary_3
                                    3 -> R.color.A244_primary_4
                                    4 -> R.color.A244_primary_5
                                    else -> R.color.A244_primary_6
                                }
                                item.color = color
                            }
                            BannerLogUtils.d("legened size---" + symbolPreferences.size + "---")
                            legendAdapter.notifyDataSetChanged()
                            val chart = mBinding.pieChart
                            // The cast succeeds only when the context is Hilt's fragment wrapper,
                            // which this @AndroidEntryPoint fragment gets once attached. A new
                            // marker is made for each result.
                            val mv = PerpMarkerView(this@ProjectDataFrg.context as ViewComponentManager.FragmentContextWrapper)
                            mv.setChartView(chart) // For bounds control
                            chart.marker = mv
                            val entries = arrayListOf<PieEntry>()
                            // Each entry carries the item's proportion as a float and the item
                            // itself as its data. Labels are emptied because entry labels are not
                            // drawn.
                            for (item in it) {
                                val y: Float = item.proportion.toFloat()
                                val entry = PieEntry(0f, y, item)
                                entry.label = ""
                                entries.add(entry)
                            }
                            val dataSet = PieDataSet(entries, "").apply {
                                sliceSpace = 0f
                                selectionShift = 10f
                                colors = pieColors.map { requireContext().getColor(it) }
                            }

                            val data = PieData(dataSet)
                            val customFormatter = PercentFormatter()
                            customFormatter.mFormat = DecimalFormat("###,###,##0.0")
                            for (set in data.dataSets) {
                                set.setValueFormatter(customFormatter)
                            }

                            for (set in data.dataSets) {
                                set.setValueTextSize(14f)
                            }

                            data.setValueTextColor(requireContext().getColor(R.color.text_2))

                            data.setDrawValues(false)
                            chart.data = data

                            // Clears any highlight so that a marker from the previous data is not
                            // left over the new slices.
                            chart.highlightValues(null)
                            chart.invalidate()
                        }
                        // The empty state follows the list contents, so an empty result shows the
                        // empty view and hides the summary.
                        if(symbolPreferences.isNotEmpty()){
                            mBinding.emptyViewBinding.root.visibility = View.GONE
                            mBinding.summaryLayout.visibility = View.VISIBLE
                        }else{
                            mBinding.emptyViewBinding.root.visibility = View.VISIBLE
                            mBinding.summaryLayout.visibility = View.INVISIBLE
                        }
                    }

                    override fun onComplete() {

                    }

                },
            )
        }
    }

    /**
     * Colour resource ids, turned into colour ints with getColor each time a pie dataset is built;
     * slices take them in order.
     */
    private val pieColors by lazy {
        arrayListOf(
            (R.color.A244_primary_1),
            (R.color.A244_primary_2),
            (R.color.A244_primary_3),
            (R.color.A244_primary_4),
            (R.color.A244_primary_5),
            (R.color.A244_primary_6),
        )
    }

    //交易额
    fun loadTradeVolume() {
        // Follows the same request pattern, with volumePeriod as the window. An error hides the
        // bar chart, keeping its space, and shows the second empty view.
        val startTime = getStartTime(volumePeriod).toString()
        val params = StatisticalDateTradingVolumeReq(lastDays = startTime, portfolioId = requireArguments().getString("portfolioId", mPortfolioId))
        val request = WebRequest<StatisticalDateTradingVolumeReq>()
        request.params = params
        copyTradingRepository.statisticalDateTradingVolume(request).apply {
            val stream = this.compose(
                observableHelper.lifecycleTransformer(this@ProjectDataFrg, null),
            )
            stream.subscribe(
                object : WebRequestObserver<StatisticalDateTradingVolumeRsp>(exceptionManager) {
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        mBinding.barChart.visibility = View.INVISIBLE
                        mBinding.secondEmptyBinding.root.visibility = View.VISIBLE
                        messageShowManager.showTipForCode(requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
                    }

                    override fun onResult(result: StatisticalDateTradingVolumeRsp?) {
                        // Chart visibility is decided from tradingVolumes, while the bars below
                        // are drawn from totalTradeVolumeTimes.
                        if(!result?.tradingVolumes.isNullOrEmpty()){
                            mBinding.barChart.visibility = View.VISIBLE
                            mBinding.secondEmptyBinding.root.visibility = View.GONE
                        }else{
                            mBinding.barChart.visibility = View.INVISIBLE
                            mBinding.secondEmptyBinding.root.visibility = View.VISIBLE
                        }
                        result?.let {
                            val chart = mBinding.barChart

                            val entries = ArrayList<BarEntry>()
                            val barColors = ArrayList<Int>()
                            barColors.add(R.color.primary_1)
                            val timePoints = ArrayList<Long>()
                            // sortedBy returns a new list, so, unlike in setPnlData, the response
                            // is not reordered. Each bar takes its index as x, and its timestamp
                            // goes into timePoints at the same index.
                            val pointList = result.totalTradeVolumeTimes.sortedBy {
                                it.timestamp
                            }
                            for ((i,point) in pointList.withIndex()) {
                                timePoints.add(point.timestamp)
                                val entry = BarEntry(
                                    i.toFloat(),
                                    point.quota.toFloat(),
                                    point,
                                )
                                entries.add(entry)
                            }

                            val grandient = ArrayList<Fill>()
                            val color = requireContext().getColor(R.color.primary_1)
                            val drawable = Fill()
                            drawable.setColor(color)
                            grandient.add(drawable)


                            // A reused dataset only gets new values; it keeps the fill, colour and
                            // 0.5 bar width from the first draw.
                            if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
                                (chart.data.getDataSetByIndex(0) as BarDataSet).apply {
                                    setValues(entries)
                                }
                            } else {
                                // create a dataset and give it a type
                                val set1 = BarDataSet(entries, "").apply {
                                    fills = grandient
                                    k = false
                                    y = 0
                                    setColor(requireContext().getColor(R.color.primary_1))
                                }

                                val dataSets = ArrayList<IBarDataSet>()
                                dataSets.add(set1) // add the data sets

                                // create a data object with the data sets
                                val data = BarData(dataSets).apply {
                                    barWidth = 0.5F
                                }

                                // set data
                                chart.data = data
                                chart.setDrawBarShadow(false)
                                set1.setValueTextSize(12f)
                            }
                            val xAxis = chart.xAxis
                            xAxis.valueFormatter = ValueFormatter(volumePeriod, timePoints)
                            // Half an index of padding on each side keeps the first and last bars,
                            // 0.5 wide and centred on their index, inside the axis. With 10 points
                            // xMax is 9 and the axis runs from -0.5 to 9.5.
                            xAxis.axisMinimum = -0.5f
                            xAxis.axisMaximum = chart.barData.xMax + 0.5f
                            // At most seven labels: 30 points give 7, and 4 points give 4.
                            if (pointList.size > 7) {
                                xAxis.labelCount = 7
                            } else {
                                xAxis.labelCount = pointList.size
                            }
                            // Notifies the data, then the chart, before invalidate, so the new
                            // bounds are in place when the chart redraws.
                            chart.barData.notifyDataChanged()
                            chart.notifyDataSetChanged()
                            chart.invalidate()

                            BannerLogUtils.d("trade recently ---" + result.recentlyTraded.size)
                            BannerLogUtils.d("trade total ---" + result.totalTradeVolumeTimes.size)
                            // Refilled in place because topRankingAdapter holds this same list.
                            tradingVolumes.clear()
                            tradingVolumes.addAll(result.tradingVolumes)
                            topRankingAdapter.notifyDataSetChanged()
                            val tagArray = arrayListOf<String>()
                            tagArray.addAll(result.recentlyTraded)
                            // The tag row's empty view depends on recentlyTraded alone.
                            if(result.recentlyTraded.isNotEmpty()){
                                mBinding.listEmptyBinding.root.visibility = View.GONE
                            }else{
                                mBinding.listEmptyBinding.root.visibility = View.VISIBLE
                            }
                            //绘制已交易的 U 本位币种
                            mBinding.tagLayout.removeAllViews()
                            val adapter = TagFlowLayout.MyTagAdapter(requireContext()).apply {
                                items.clear()
                                if (tagArray.isNotEmpty()) {
                                    items.addAll(tagArray)
                                }
                                notifyListener?.let { TagFlowLayout.addAdapterViews(it.layout) }
                            }
                            mBinding.tagLayout.adapter = adapter
                        }
                    }

                    override fun onComplete() {

                    }

                },
            )
        }
    }

    /**
     * Turns an x value back into a date label. The value is truncated to an index into timePoints,
     * and an index outside the list gives an empty label. Period 0 formats hour and minute; any
     * other period formats month and day. Truncation is toward zero, so the bar chart's -0.5
     * minimum maps to index 0 and 9.5 maps to index 9.
     */
    private class ValueFormatter(private val period: Int, private val timePoints: ArrayList<Long>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            return if (index < timePoints.size && index >= 0) {
                var time = DateUtil.formatWith(timePoints[index], DateUtil.monthDayFormat)
                if (period == 0) {
                    time = DateUtil.formatWith(timePoints[index], DateUtil.hourMinuteFormat)
                }
                return time
            } else {
                ""
            }
        }
    }
}
