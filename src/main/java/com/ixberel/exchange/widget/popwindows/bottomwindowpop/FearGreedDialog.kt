/*
 * Shows the fear and greed index in a bottom-anchored dialog, with a gauge view for the current
 * item and history and a line chart of the 7- or 30-day series. The constructor values are drawn
 * first. Two requests then fetch the latest item and the history, and each result updates the
 * views, the currentItem or rsp field, and updateCallback. A latest item is applied only when its
 * value differs from the current one. The tab listeners and the history result redraw through
 * renderChart, which reads rsp and reuses the chart's first data set once it exists.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.PopFearGreedBinding
import com.ixberel.exchange.future.common.market.data.entity.FearGreedItem
import com.ixberel.exchange.future.common.market.data.entity.FearGreedRsp
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.market.ui.fragment.FearGreedUpdateCallback
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

/**
 * store supplies the URL builder and the API, while currentItem and rsp start as the caller's
 * values and are replaced by fetched ones.
 */
class FearGreedDialog(
    val store: MarketDataStore,
    var currentItem: FearGreedItem?,
    var rsp: FearGreedRsp?,
    val updateCallback: FearGreedUpdateCallback,
) : MyBaseDialogFragment<PopFearGreedBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PopFearGreedBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            // Draws the values passed in right away, before either request returns.
            fearGreedView.bindValue(true, currentItem)
            fearGreedView.populateHistory(rsp)
        }



        // Fetch latest index separately
        val latestUrl = store.mUrlManager.buildApiUrl("public/fearAndGreed/latest")
        store.marketDataApi.getFearGreedIndex(latestUrl)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<FearGreedItem>(mExceptionManager) {
                override fun onResult(data: FearGreedItem?) {
                    // A null result leaves the displayed item unchanged.
                    data ?: return
                    // Only a changed value updates the field, notifies the callback with a null
                    // second argument and rebinds the gauge. If both values are null, or
                    // currentItem is null and the fetched value is null, nothing happens.
                    if (currentItem?.value!= data.value) {
                        currentItem = data
                       updateCallback.invoke(data,null)
                        mBinding.apply {
                            fearGreedView.bindValue(true, currentItem)
                        }
                    }

                }
            })

        // Fetch history lists
        val historyUrl = store.mUrlManager.buildApiUrl("public/fearAndGreed/historical")
        store.marketDataApi.getFearGreedHistory(historyUrl)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<FearGreedRsp>(mExceptionManager) {
                override fun onResult(data: FearGreedRsp?) {
                    data?.let { rspData ->
                        updateCallback.invoke(null,rspData)
                        mBinding.apply {
                            fearGreedView.populateHistory(rspData)
                        }

                        // rsp must be assigned before renderChart, which reads the series from it;
                        // index 0 redraws the 7-day series.
                        rsp = rspData
                        renderChart(0)
                    }
                }
            })

        // Tab select for last 7/30 days
        mBinding.tabLast7Days.isSelected = true
        mBinding.tabLast7Days.setOnClickListener {
            mBinding.tabLast7Days.isSelected = true
            mBinding.tabLast30Days.isSelected = false
            renderChart(0)
        }
        // Each tab clears the other's selected state, then redraws with 0 for 7 days or 1 for 30
        // days.
        mBinding.tabLast30Days.setOnClickListener {
            mBinding.tabLast7Days.isSelected = false
            mBinding.tabLast30Days.isSelected = true
            renderChart(1)
        }

        val chart = mBinding.fearGreedChart
        chart.apply {
            // This text shows while the chart holds no data, which lasts until renderChart finds a
            // non-empty series.
            setNoDataText(StringsManager.getOnlineString(stringsManager, this@FearGreedDialog.context, R.string.my_market_no_record, 4))
            this.description.isEnabled = false

            // Touch stays enabled so touched points can be highlighted and show the marker, while
            // scaling and pinch zoom are off.
            setTouchEnabled(true)
            setDrawGridBackground(false)
            setDragEnabled(true)
            setScaleEnabled(false)
            setPinchZoom(false)



            xAxis.apply {
                j = Color.parseColor("#EEEEEE")
                s = false
                position = XAxis.XAxisPosition.BOTTOM
                textColor = requireContext().getColor(R.color.textTertiary)
                disableGridDashedLine()
                // Granularity 1 keeps x labels on whole numbers, which ValueFormatter reads as
                // indices into the timestamp list.
                setGranularity(1.0f)
                b = Utils.convertDpToPixel(0.0f)
            }

            axisLeft.apply {
                s = true
                disableGridDashedLine()
                h = requireContext().getColor(R.color.textPrimary)

                textColor = requireContext().getColor(R.color.textTertiary)
                j = 0

                setLabelCount(6)

                r = true
            }


            axisRight.isEnabled = false
            this.description.isEnabled = false
        }
        // Smooth draw animation
        chart.animateX(1500, Easing.a)

        chart.legend.isEnabled = false
        // With a null rsp or an empty 7-day list this returns early, and the no-data text stays.
        renderChart(0)
    }


    /**
     * Picks the series for selectTab: 0 gives last7Days, 1 gives last30Days and anything else
     * gives nothing. It then maps the series onto the chart, and returns without touching the
     * chart when the series is null or empty.
     */
    fun renderChart(selectTab: Int) {
        val points: MutableList<FearGreedItem>? =
            when (selectTab) {
                0 -> {
                    rsp?.last7Days
                }

                1 -> {
                    rsp?.last30Days
                }

                else -> null
            }

        if (points.isNullOrEmpty()) return

        val entries: ArrayList<Entry> = ArrayList()
        val values = ArrayList<Long>()
        if (points.isNotEmpty()) {
            // Each point becomes an Entry with x set to its list index and y set to its value, or
            // 0 when the value is null, and the item itself is kept as entry data. Its timestamp,
            // or 0, goes into values at the same index.
            points.forEachIndexed { i, p ->
                entries.add(
                    Entry(
                        i.toFloat(),
                        p.value?.toFloat() ?: 0f,
                        p
                    )
                )
                values.add( p.timestamp ?: 0L)
            }
        } else {
            entries.add(Entry(0f, 0f, FearGreedItem(0L, 0)  ))
        }
        val chart = mBinding.fearGreedChart
        val xAxis = chart.xAxis
        // A new marker view is built and attached on every call, replacing the previous one.
        val mv = FGMarkerView(requireContext())
        mv.chartView = chart
        chart.marker = mv
        xAxis.setAxisMinimum(0f)
        // The x range spans exactly the indices: 7 points give 0 to 6, and a single point gives 0
        // to 0.
        xAxis.setAxisMaximum((points.size - 1).toFloat())
        // For X value mapping, use custom ValueFormatter to print dates
        xAxis.valueFormatter = ValueFormatter(values)


        xAxis.labelRotationAngle = -30f
        xAxis.setAvoidFirstLastClipping(true)

        // Left-axis labels show the value truncated to an integer, so 47.8 shows as 47.
        val yAxis = mBinding.fearGreedChart.axisLeft
        yAxis.valueFormatter =
            IAxisValueFormatter { value, _ -> "${value.toInt()}" }

        // Once data exists, only the entries of the first data set are swapped and its min and max
        // recomputed, which keeps the styling from the first render. Both the data and the chart
        // are notified before invalidate so the new range is drawn.
        if (mBinding.fearGreedChart.data != null && mBinding.fearGreedChart.data.getDataSetCount() > 0) {
            (mBinding.fearGreedChart.data.getDataSetByIndex(0) as LineDataSet).apply {
                setEntries(entries)
                calcMinMax()
            }
            mBinding.fearGreedChart.data.notifyDataChanged()
            mBinding.fearGreedChart.notifyDataSetChanged()
            mBinding.fearGreedChart.invalidate()
        } else {
        // On the first render, builds the single styled line data set bound to the left axis,
        // drawn as a horizontal bezier curve with the fill drawable.
        val lineSet = LineDataSet(entries, null).apply {
            l = false
            setEntries(entries)
            axisDependency = YAxis.AxisDependency.LEFT
            k = true
            setCircleColor(requireContext().getColor(R.color.ice_cube))
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setColor(requireContext().getColor(R.color.ice_cube))
            setLineWidth(2f)
            M = false
            L = false
            i = 1f
            h = 15f
            setValueTextSize(10f)
            D = true
            // The fill formatter returns 0, so the fill reaches down to y = 0.
            K = IFillFormatter { _, _ -> 0f }
            fillDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.fg_fill_background)
        }

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(lineSet)
        val data = LineData(dataSets)
        data.calcMinMax()
        data.setValueTextColor(requireContext().getColor(R.color.ice_cube))
        // Setting data replaces any earlier chart data, and later calls take the reuse branch
        // above.
        mBinding.fearGreedChart.data = data
        mBinding.fearGreedChart.data.notifyDataChanged()
        mBinding.fearGreedChart.notifyDataSetChanged()
        mBinding.fearGreedChart.invalidate()
    }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Maps an x value to the date of the timestamp at that index. With 7 timestamps, x = 3.0
     * formats values[3] with monthDayFormat, while x = 7 or x = -1 gives an empty label.
     */
    class ValueFormatter(private val values: ArrayList<Long>) : IAxisValueFormatter {

        override fun getFormattedValue(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
            // toInt truncates toward zero, so 2.9 maps to index 2 and -0.5 maps to index 0.
            val index = value.toInt()
            if (index < values.size && index >=0) {
            return  DateUtil.formatWith(values[index], DateUtil.monthDayFormat)
            } else {
                return ""
            }
        }
    }
}
