/*
 * Shows the user's asset history for one account kind as a line chart, with one tab plotting
 * totalAsset and one plotting currentProfit. onCreate reads the kind from the TYPE extra, initView
 * builds the chart, tabs and pickers, and getData fetches records into chartDataList.
 * updateChartData turns that list into the shared values and xValues lists, refreshes the summary
 * texts and pushes the entries into the chart. Tab taps only change mYType and redraw from the
 * cached list; picking another kind or pulling to refresh fetches again. The chart's selection
 * callbacks read each record back from its Entry's data.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityAssetRplhistoryBinding
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetHistoryReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RplHistoryEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.MPAChartUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.YAxisValueFormatter
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@AndroidEntryPoint
class AssetRPLRecordAct : Hilt_AssetRPLRecordAct() {

    /**
     * Set in onCreate before initView and getData; every chart and text update goes through it.
     */
    internal lateinit var mBinding: ActivityAssetRplhistoryBinding

    internal val mStringManager: StringsManager get() = stringsManager

    /**
     * Index of the selected tab in mTitles: 0 plots totalAsset, any other value plots
     * currentProfit. It also chooses which rule text rplRule shows.
     */
    internal var mYType = 0
    /**
     * Index of the current kind, given to the picker as its preselected row and overwritten by
     * each pick.
     */
    private var selectItem = 0
    private var type: String? = null
    /**
     * Stays OverView when the launch extra is missing.
     */
    private var mType = HistoryType.OverView
    /**
     * Records from the last non-null response. onSuccess replaces them all, and every redraw and
     * selection callback reads them.
     */
    internal val chartDataList = arrayListOf<RplHistoryEntity>()
    /**
     * initChart hands this same list to the chart's data set, so it is refilled in place and never
     * reassigned.
     */
    val values = ArrayList<Entry>()
    /**
     * X-axis labels, one per record whose batchId has eight characters.
     */
    val xValues = ArrayList<String>()

    internal val mColorManager by lazy {
        ColorManager.getInstance(this)
    }

    /**
     * The picker returns an index into this list, and its callback maps the chosen label back to a
     * HistoryType, so order and text both matter.
     */
    val typeList by lazy {
        arrayListOf(
                resources.getString(R.string.asset_overview),
                resources.getString(R.string.asset_wallet),
                resources.getString(R.string.asset_spot),
                resources.getString(R.string.asset_perpetual)
        )
    }

    /**
     * Tab titles; a tab's index becomes mYType, so tab 0 must stay the asset trend.
     */
    private val mTitles by lazy {
        arrayListOf(
                resources.getString(R.string.asset_asset_trend),
                resources.getString(R.string.asset_rpl_today),
        )
    }
    private val mFragmentContainerHelper = FragmentContainerHelper()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        // The binding must exist before initView, getData or any callback touches mBinding.
        mBinding = ActivityAssetRplhistoryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // HistoryType.parse converts the string that start wrote under Type.
        type = intent.extras?.getString(Type)
        type?.let {
            mType = HistoryType.parse(it)
        }
        // initView, called next, sets this label again from resources.
        mBinding.rplHistoryType.text = mStringManager.getStringByLocalMap(this, mType.value)
        initView()
        getData()

        // finishRefresh(200) closes the spinner 200 ms later and does not wait for the request
        // that getData has just started.
        mBinding.refreshLayout.setOnRefreshListener {
            getData()
            mBinding.refreshLayout.finishRefresh(200)
        }
        mBinding.toolbarBack.clickWithTrigger {
            finish()
        }
    }

    /**
     * Sets up the header, chart and tabs, then derives selectItem and the kind label from mType.
     * It also installs the picker and rule button handlers.
     */
    fun initView() {
        mBinding.assetALLTitle.text = resources.getString(R.string.asset_title)+":"
        initChart()
        initMagicIndicator(mBinding.tradeIndicator)
        // Selects the first tab without animation, matching the initial mYType of 0.
        mFragmentContainerHelper.handlePageSelected(0, false)
        // Margin, BTC_DTA and ETH_DTA get their own label and index here, although typeList lists
        // only four kinds.
        mBinding.rplHistoryType.text = when (mType) {
            HistoryType.OverView -> {
                selectItem = 0
                resources.getString(R.string.asset_overview)
            }
            HistoryType.Wallet -> {
                selectItem = 1
                resources.getString(R.string.asset_wallet)
            }
            HistoryType.Spot -> {
                selectItem = 2
                resources.getString(R.string.asset_spot)
            }
            HistoryType.Perpetual -> {
                selectItem = 3
                resources.getString(R.string.asset_perpetual)
            }
            HistoryType.Margin -> {
                selectItem = 4
                resources.getString(R.string.system_area_margin)
            }
            HistoryType.BTC_DTA -> {
                selectItem = 5
                resources.getString(R.string.asset_btc)
            }
            HistoryType.ETH_DTA -> {
                selectItem = 6
                resources.getString(R.string.asset_eth)
            }
            // The bill-only kinds have no chart of their own; they show as the overview.
            else -> {
                selectItem = 0
                resources.getString(R.string.asset_overview)
            }
        }
        // Each pick updates selectItem, the label and mType, then calls getData to fetch the new
        // kind's history.
        mBinding.rplHistoryType.clickWithTrigger {
            val pop = SelectItemReturnIndexPop(
                    this,
                    mStringManager,
                    typeList, selectItem
            )
            pop.showAtBottom(this)
            pop.selectWalletCallBack = SelectItemReturnIndexPop.SelectWalletCallBack {
                selectItem = it
                mBinding.rplHistoryType.text = typeList[selectItem]
                // The picked label is compared with the resource strings to recover the
                // HistoryType. A label matching none of them falls back to OverView.
                mType = when (typeList[selectItem]) {
                    resources.getString(R.string.asset_overview) -> {
                        HistoryType.OverView
                    }
                    resources.getString(R.string.asset_wallet) -> {
                        HistoryType.Wallet
                    }
                    resources.getString(R.string.asset_spot) -> {
                        HistoryType.Spot
                    }
                    resources.getString(R.string.asset_perpetual) -> {
                        HistoryType.Perpetual
                    }
                    else -> {
                        HistoryType.OverView
                    }
                }
                getData()
            }
        }
        mBinding.rplRule.setColor(getColor(R.color.text_title_main))
        // The rule text follows the current tab: the trend rule for tab 0, the profit rule
        // otherwise. It is shown in a dialog with no confirm action.
        mBinding.rplRule.clickWithTrigger {
            val text = if (mYType == 0) {
                resources.getString(R.string.asset_chart_trendrule_content)
            } else {
                resources.getString(R.string.asset_chart_rplrule_content)
            }
            val entity = DialogShowEntity(
                    title = null,
                    content = text
            )
            commonNewEvent(entity, null)
        }
    }

    override fun onViewEvents() {
        super.onViewEvents()
        // Registers handling of the dialog event that commonNewEvent posts.
        handleEvent<CommonNewDialogEvent>()
    }

    /**
     * Builds a one-button dialog event addressed to this class by name and posts it through
     * eventManager; confirm may be null and becomes the event's onConfirm.
     */
    fun commonNewEvent(dialog: DialogShowEntity, confirm: (() -> Unit)?) {
        val openGLEvent = CommonNewDialogEvent(javaClass, dialog)
        openGLEvent.style = CommonDialogNew.DialogShowStyle.One
        openGLEvent.onConfirm = confirm
        openGLEvent.to = javaClass.name
        eventManager.postEvent(openGLEvent)
    }

    /**
     * Builds one tab per mTitles entry and attaches the bar to mFragmentContainerHelper, which
     * moves the line indicator on each selection.
     */
    private fun initMagicIndicator(magicIndicator: MagicIndicator) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setmRightMargin(lazyIntFirst)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.text_title_sub))
                simplePagerTitleView.setSelectedColor(resources.getColor(R.color.text_title_main))
                // A tap moves the indicator, sets mYType to that index and redraws from
                // chartDataList without a new request.
                simplePagerTitleView.setOnClickListener {
                    mFragmentContainerHelper.handlePageSelected(index)
                    mYType = index
                    updateChartData(mBinding.assetChart)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.iv_common, null))
                return indicator
            }
        }
        magicIndicator.setNavigator(commonNavigator)
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator)
    }


    /**
     * Requests the history of the current mType for a fixed window ending at the close of today;
     * it is called on create, on refresh and after each pick.
     */
    fun getData() {
        // A day is 86,400,000 ms. If startOfDay returns the day's first millisecond S, the end is
        // S + 86,399,000, one second before midnight.
        val todaySatrt = DateUtil.startOfDay(System.currentTimeMillis()) + 24 * 60 * 60 * 1000 - 1000
        // Six days earlier: 518,400,000 ms back, so begin = S − 432,001,000.
        val begin = todaySatrt - (24 * 60 * 60 * 6 * 1000)
        val req =
                AssetHistoryReq(begin, todaySatrt, mType.value)
        // The same method name builds the URL and fills the request body's method field.
        userAccountDataStore.userAccountApi.queryRplHistory(userAccountDataStore.urlManager.buildApiUrl("private/get_user_asset_history"), WebRequest(req).apply { method = "private/get_user_asset_history" }).compose(mObservableHelper.applyIOThenMainScheduler())
                .subscribe(object :
                        WebRequestObserver<ArrayList<RplHistoryEntity>>(mExceptionManager) {
                    override fun onSuccess(result: ArrayList<RplHistoryEntity>?) {
                        super.onSuccess(result)
                        // A null result leaves both the previous records and the chart unchanged.
                        result?.let {
                            chartDataList.clear()
                            chartDataList.addAll(it)
                            updateChartData(mBinding.assetChart)
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Styles the chart once and attaches a data set built on the shared values list. This lets
     * updateChartData update that set in place later.
     */
    private fun initChart() {
        val mChart = mBinding.assetChart
        mChart.description.isEnabled = false
        mChart.legend.form = Legend.LegendForm.NONE
        mChart.setDrawBorders(false)
        mChart.setScaleEnabled(false)
        mChart.setDrawGridBackground(false)
        mChart.xAxis.setDrawAxisLine(false)
        mChart.xAxis.setDrawLabels(true)
        mChart.xAxis.setDrawGridLines(false)
        mChart.xAxis.setTextColor(resources.getColor(R.color.text_title_sub))
        mChart.xAxis.setAxisLineColor(resources.getColor(R.color.line_color))
        mChart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        mChart.axisRight.setDrawAxisLine(false)
        mChart.axisLeft.setTextColor(resources.getColor(R.color.text_title_sub))
        mChart.axisLeft.setGridColor(resources.getColor(R.color.line_color))
        mChart.axisRight.setDrawLabels(false)
        mChart.axisRight.setDrawGridLines(false)
        mChart.axisLeft.setDrawAxisLine(false)
        mChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Entries carry their RplHistoryEntity as data, attached in updateChartData; an
                // entry without it changes nothing.
                if (e?.data != null) {
                    val entity = e.data as RplHistoryEntity
                    // A batchId of "12345678" shows as "1234-56-78".
                    mBinding.rplHistoryTime.text = spiltDate(entity.batchId)
                    if (mYType == 0) {
                        mBinding.assetALLTitle.text = resources.getString(R.string.asset_title)+":"
                        mBinding.assetALL.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, entity.totalAsset))
                    } else {
                        mBinding.assetALLTitle.text = resources.getString(R.string.asset_rpl_today)+":"
                        // A positive profit gets the up colour and a leading plus, zero the common
                        // colour, and a negative value the down colour.
                        if (entity.currentProfit > 0.0) {
                            mBinding.assetALL.setTextColor(mColorManager.getColorUp())
                            mBinding.assetALL.text = "+${mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, entity.currentProfit))}"
                        } else if (entity.currentProfit == 0.0) {
                            mBinding.assetALL.setTextColor(mColorManager.getCommonValueColor())
                            mBinding.assetALL.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, entity.currentProfit))
                        } else {
                            mBinding.assetALL.setTextColor(mColorManager.getColorDown())
                            mBinding.assetALL.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, entity.currentProfit))
                        }
                    }
                }
            }

            // With nothing selected, the summary goes back to the last record in chartDataList.
            override fun onNothingSelected() {
                mBinding.rplHistoryTime.text = spiltDate(chartDataList.lastOrNull()?.batchId.toString())
                if (mYType == 0) {
                    mBinding.assetALLTitle.text = resources.getString(R.string.asset_title)+":"
                    mBinding.assetALL.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, chartDataList.lastOrNull()?.totalAsset))
                } else {
                    mBinding.assetALLTitle.text = resources.getString(R.string.asset_rpl_today)+":"
                    // If the list is empty, the profit branch leaves the value text as it was.
                    chartDataList.lastOrNull()?.currentProfit?.let {
                        if (it > 0.0) {
                            mBinding.assetALL.setTextColor(mColorManager.getColorUp())
                            mBinding.assetALL.text = "+${mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, chartDataList.lastOrNull()?.currentProfit))}"
                        } else if (it == 0.0) {
                            mBinding.assetALL.setTextColor(mColorManager.getCommonValueColor())
                            mBinding.assetALL.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, chartDataList.lastOrNull()?.currentProfit))
                        } else {
                            mBinding.assetALL.setTextColor(mColorManager.getColorDown())
                            mBinding.assetALL.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, chartDataList.lastOrNull()?.currentProfit))
                        }
                    }

                }
            }
        })

        // create a dataset and give it a type
        val set1 = LineDataSet(
                values
                , "")
        set1.axisDependency = mChart.axisLeft.axisDependency
        set1.color = resources.getColor(R.color.btn_enable)
        set1.setDrawFilled(true)
        // Returning 0 fills the area between the line and y = 0, not the axis minimum.
        set1.fillFormatter = object : IFillFormatter {
            override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
                return 0f
            }

        }
        //设置背景渐变颜色
        if (Utils.getSDKInt() >= 18) {
            set1.fillDrawable = this.let {
                ContextCompat.getDrawable(it, R.drawable.shadow_theme_90)
            }
        } else {
            set1.fillColor = Color.WHITE
        }
        // The shared styling is applied after the local settings, so it can override them.
        MPAChartUtils.configureLineDataSet(set1)
        // create a data object with the data sets
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // add the data sets

        // create a data object with the data sets
        val data = LineData(dataSets)

        // set data
        mChart.setData(data)
    }

    /**
     * Called after each successful fetch and each tab change.
     */
    private fun updateChartData(chart: LineChart) {
        // This rebuilds values and xValues on the main thread, then applies them to the chart on
        // Main. values is the same list handed to set1 in initChart, so clearing it here also
        // empties the chart's current entries.
        MainScope().launch(Dispatchers.Main) {
            // Both lists are emptied first, so points from a previous kind or tab do not remain.
            xValues.clear()
            values.clear()
            var x = 0f
            chartDataList.forEach {
                // A batchId of "12345678" gives the label "56-78". Records of any other length add
                // no label but still take an x slot.
                if (it.batchId.length == 8) {
                    val month = it.batchId.substring(4, 6)
                    val day = it.batchId.substring(6, 8)
                    xValues.add("$month-$day")
                }
                // Each Entry keeps its record as data so the selection listener can show it.
                if (mYType == 0) {
                    values.add(Entry(x, it.totalAsset.toFloat(), it))
                } else {
                    values.add(Entry(x, it.currentProfit.toFloat(), it))
                }
                // x counts records, so the points are evenly spaced by record, not by time.
                x++
            }
            withContext(Dispatchers.Main) {
                // The summary shows the last record. Tab 0 resets the text colour because the
                // profit branch may have coloured it.
                mBinding.rplHistoryTime.text = spiltDate(chartDataList.lastOrNull()?.batchId.toString())
                if (mYType == 0) {
                    mBinding.assetALLTitle.text = resources.getString(R.string.asset_title)+":"
                    mBinding.assetALL.setTextColor(mColorManager.getCommonValueColor())
                    mBinding.assetALL.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, chartDataList.lastOrNull()?.totalAsset))
                } else {
                    mBinding.assetALLTitle.text = resources.getString(R.string.asset_rpl_today)+":"
                    chartDataList.lastOrNull()?.currentProfit?.let {
                        if (it > 0.0) {
                            mBinding.assetALL.setTextColor(mColorManager.getColorUp())
                            mBinding.assetALL.text  = "+${mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, chartDataList.lastOrNull()?.currentProfit))}"
                        } else if (it == 0.0) {
                            mBinding.assetALL.setTextColor(mColorManager.getCommonValueColor())
                            mBinding.assetALL.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, chartDataList.lastOrNull()?.currentProfit))
                        } else {
                            mBinding.assetALL.setTextColor(mColorManager.getColorDown())
                            mBinding.assetALL.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, chartDataList.lastOrNull()?.currentProfit))
                        }
                    }

                }
                // IndexAxisValueFormatter prints xValues[i] at x = i.
                chart.xAxis.setLabelCount(4)
                chart.xAxis.valueFormatter = IndexAxisValueFormatter(xValues)
                chart.axisLeft.valueFormatter = YAxisValueFormatter(mStringManager)
                chart.axisRight.valueFormatter = YAxisValueFormatter(mStringManager)

                // initChart has already set a data set, so this branch only rebuilds one when the
                // chart has no data or no sets.
                if (chart.data == null || chart.data.dataSetCount <= 0) {
                    // create a dataset and give it a type
                    val set1 = LineDataSet(
                            values
                            , "")
                    set1.axisDependency = chart.axisLeft.axisDependency
                    set1.color = resources.getColor(R.color.btn_enable)
                    set1.setDrawFilled(true)
                    set1.fillFormatter = object : IFillFormatter {
                        override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
                            return 0f
                        }

                    }
                    //设置背景渐变颜色
                    if (Utils.getSDKInt() >= 18) {
                        set1.fillDrawable = this@AssetRPLRecordAct.let {
                            ContextCompat.getDrawable(it, R.drawable.shadow_theme_90)
                        }
                    } else {
                        set1.fillColor = Color.WHITE
                    }
                    MPAChartUtils.configureLineDataSet(set1)

                    // create a data object with the data sets
                    val dataSets = ArrayList<ILineDataSet>()
                    dataSets.add(set1) // add the data sets

                    // create a data object with the data sets
                    val data = LineData(dataSets)

                    // set data
                    chart.setData(data)
                } else {
                    // Reuses the existing set and assigns it the refilled values list.
                    val set1 = chart.data.getDataSetByIndex(0) as LineDataSet
                    set1.entries = values
                    set1.notifyDataSetChanged()
                }
                // Together these calls make the chart recompute its bounds and redraw.
                chart.data.notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
            }
        }

    }

    /**
     * Formats an eight-character id such as "12345678" as "1234-56-78" and returns any other
     * string unchanged.
     */
    internal fun spiltDate(timeStamp: String): String {
        return if (timeStamp.length == 8) {
            val year = timeStamp.substring(0, 4)
            val month = timeStamp.substring(4, 6)
            val day = timeStamp.substring(6, 8)
            "$year-$month-$day"
        } else {
            timeStamp
        }
    }

    companion object {

        const val Type = "TYPE"


        /**
         * Launches this screen with type.value under Type, which onCreate parses back into mType.
         */
        fun start(ctx: Context, type: HistoryType) {
            val intent = Intent(ctx, AssetRPLRecordAct::class.java)
            val bundle = Bundle()
            bundle.putString(Type, type.value)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }

    }
}
