/*
 * Binds copy-trading portfolio items to rows of a paged list. Each row shows the portfolio name,
 * the lead trader's initial and name, a copier count, one metric cell picked by displayMode, the
 * 30-day drawdown, the total profit and a small ROI line chart. convert reads only the item and
 * displayMode, so rows must be rebound after displayMode changes before they show the new metric.
 * The chart keeps its LineDataSet across recycled views when one exists and builds one otherwise.
 * Line colour and fill follow the sign of monthRoi.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.PortfolioItemRsp
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView

class ProjectCenterConnector(
    list: ArrayList<PortfolioItemRsp>,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<PortfolioItemRsp, BaseViewHolder>(R.layout.project_center_connector, list), LoadMoreModule {

    companion object {
        /**
         * convert compares displayMode only with 4, 5 and 6, so this value picks the 30-day ROI
         * cell, as does the starting value 1.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * Chooses what the leader_win_rate cell shows: 4 is the fund balance, 5 is the copy margin, 6
     * is the running days, and any other value is the 30-day ROI.
     */
    var displayMode = 1
    /**
     * Lazy, so the ColorManager is looked up on first use inside convert rather than when the
     * adapter is built.
     */
    private val colorManager = lazy { ColorManager.getInstance(context) }

    override fun convert(holder: BaseViewHolder, item: PortfolioItemRsp) {
        // The not-started overlay is visible only when approve is exactly 0; null or any other
        // value hides it.
        if (item.approve == null || item.approve != 0) {
            holder.setGone(R.id.cl_not_started, true)
        } else {
            holder.setVisible(R.id.cl_not_started, true)
        }

        // The initial of leadTraderName is shown as the avatar letter; an empty name leaves it empty.
        holder.setText(R.id.tv_project_name, item.portfolioName)
            .setText(R.id.tv_max_persons, item.leadTraderName.take(1).uppercase())
            .setText(R.id.tv_max_persons_name, item.leadTraderName)
            .setText(
                R.id.tv_current_persons,
                if ((item.currentCopierNum != null && item.currentCopierNum == -1) || item.currentCopierNum == null || (item.maxCopierNum != null && item.maxCopierNum == -1) || item.maxCopierNum == null) {
                    "**/${item.maxCopierNum?.takeIf { it != -1 } ?: "**"}"
                } else {
                    "${item.currentCopierNum}/${item.maxCopierNum}"
                }
            ).setTextColor(
                R.id.tv_current_persons,
                if ((item.currentCopierNum != null && item.currentCopierNum == -1) || item.currentCopierNum == null || (item.maxCopierNum != null && item.maxCopierNum == -1) || item.maxCopierNum == null) {
                    context.getColor(R.color.text_color_text1)
                } else if (item.currentCopierNum == item.maxCopierNum) {
                    // Red marks a full portfolio only: 50/50 is red, while 49/50 keeps the normal
                    // colour.
                    context.getColor(R.color.red_light)
                } else {
                    context.getColor(R.color.text_color_text1)
                }
            )

        val roleWinRate = holder.getView<CopyTopAndDownItemView>(R.id.leader_win_rate)


        // Fund mode shows the margin balance rounded to 2 decimals with separators, or "**" when
        // it is null.
        if (displayMode == 4) {
            roleWinRate.setBottomText(stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.fund))
            if (item.totalPortfolioMarginBalance == null) {
                roleWinRate.setTopText("**")
            } else {
                roleWinRate.setTopText(stringsManager.formatSeparated(stringsManager.showWithAccuracy(2, item.totalPortfolioMarginBalance)))
            }
            roleWinRate.setTopColor(context.getColor(R.color.text_color_text1))
            roleWinRate.setmBotDash(true)
        } else if (displayMode == 6) {
            // Running-days mode is the only branch that turns the bottom dash off; runTime is
            // shown with 0 decimals and a "D" suffix.
            roleWinRate.setmBotDash(false)
            roleWinRate.setBottomText(stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.Running_days))
            roleWinRate.setTopText(stringsManager.showWithAccuracy(0, item.runTime) + "D")
            roleWinRate.setTopColor(context.getColor(R.color.text_color_text1))
        } else if (displayMode == 5) {
            // Copy-margin mode shows copierMinAmount rounded to 2 decimals with separators, in the
            // normal text colour.
            roleWinRate.setmBotDash(true)
            roleWinRate.setBottomText(stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.Copy_margin))
            roleWinRate.setTopText(stringsManager.formatSeparated(stringsManager.showWithAccuracy(2, item.copierMinAmount)))
            roleWinRate.setTopColor(context.getColor(R.color.text_color_text1))
        } else {
            // Default ROI mode formats monthRoi as a percent and colours it by the sign of the
            // value.
            roleWinRate.setmBotDash(true)
            roleWinRate.setBottomText(stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.Roy_30day))
            roleWinRate.setTopText(stringsManager.formatPercentString(item.monthRoi))
            roleWinRate.setTopColor(ColorManager.getInstance(context).getColorByValue(item.monthRoi))
        }
        holder.getView<CopyTopAndDownItemView>(R.id.article_winning_rate)
            .setTopText(stringsManager.formatPercentString(item.thirtyDayMaximumDrawdown))
        val profitAccumulated = holder.getView<CopyTopAndDownItemView>(R.id.profit_accumulated)
        // Only a strictly positive total gets an explicit "+"; zero and negative values are shown
        // as showSeparated returns them.
        if (item.totalPnl.toFloat() > 0) {
            profitAccumulated.setTopText("+" + stringsManager.showSeparated(item.totalPnl))
        } else {
            profitAccumulated.setTopText(stringsManager.showSeparated(item.totalPnl))
        }
        profitAccumulated.setTopColor(ColorManager.getInstance(context).getColorByValue(item.totalPnl))

        // The chart's style is set again on every bind because recycled rows reuse the same
        // LineChart.
        val chart = holder.getView<LineChart>(R.id.lc_lead)
        chart.setNoDataText(stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.no_data))
        chart.setBackgroundColor(context.getColor(R.color.transparent))

        chart.description.isEnabled = false
        chart.setTouchEnabled(false)
        chart.setDrawGridBackground(false)
        chart.isDragEnabled = false
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)

        chart.axisRight.isEnabled = false
        chart.description.isEnabled = false
        chart.legend.isEnabled = false

        val xAxis: XAxis = chart.xAxis
        // The axis labels are made transparent instead of disabled, so they are hidden but still
        // laid out.
        xAxis.textColor = Color.TRANSPARENT
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)

        val leftAxis: YAxis = chart.axisLeft

        leftAxis.textColor = Color.TRANSPARENT
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)

        val lineChart = holder.getView<LineChart>(R.id.lc_lead)

        val points = item.roiPoints
        // The trend colour comes from the sign of monthRoi, not from the first and last roiPoints,
        // so the line colour can differ from the line's direction.
        val isDecreasing = item.monthRoi.toFloat() < 0

        lineChart.xAxis.apply {
            axisMinimum = 0f
            // With n points the x range is 0 to n-1; an empty list gives 0 instead of -1 because
            // of coerceAtLeast.
            axisMaximum = (points.size - 1).coerceAtLeast(0).toFloat()
        }

        val entries = ArrayList<Entry>()
        if (points.isNotEmpty()) {
            points.forEachIndexed { index, value -> entries.add(Entry(index.toFloat(), value.toFloat())) }
        } else {
            // An empty series still gets one entry at (0, 0), so the chart always has data and
            // never shows its no-data text.
            entries.add(Entry(0f, 0f))
        }

        val globalMin = if (points.isNotEmpty()) points.minOf { it.toFloat() } else 0f
        val globalMax = if (points.isNotEmpty()) points.maxOf { it.toFloat() } else 0f

        // Keep a visible range when all points are equal
        val yMin = if (globalMin == globalMax) globalMin - 1f else globalMin

        // Only the minimum is fixed; the maximum is left to the chart. For example, if every point
        // is 3.2, the minimum becomes 2.2 so the line does not sit on the bottom edge.
        lineChart.axisLeft.axisMinimum = yMin

        // A recycled chart that already has a data set is updated in place. It keeps the line
        // width and flags from when it was created, and only its colour, fill and values change.
        if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
            val set1 = lineChart.data.getDataSetByIndex(0) as LineDataSet
            if (isDecreasing) {
                set1.color = colorManager.value.getColorDown()
                // The fill is drawn down to yMin, the same floor as the axis, so the shaded area
                // reaches the bottom of the chart.
                set1.fillFormatter = IFillFormatter { _, _ -> yMin }
                set1.fillDrawable = ContextCompat.getDrawable(context, R.drawable.shape_bg_line_chart_down)
            } else {
                set1.color = colorManager.value.getColorUp()
                set1.fillFormatter = IFillFormatter { _, _ -> yMin }
                set1.fillDrawable = ContextCompat.getDrawable(context, R.drawable.shape_bg_line_chart_up)
            }
            set1.values = entries
            // Notifying the set, then the data, then the chart makes the chart recompute its
            // bounds from the new entries before invalidate redraws it.
            set1.notifyDataSetChanged()
            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
            lineChart.invalidate()
        } else {
            // The first bind builds the set without circles or value labels, with a filled area
            // and a 1-pixel line.
            val set1 = LineDataSet(entries, "")
            set1.setDrawValues(false)
            set1.values = entries
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.setDrawCircles(false)
            set1.setDrawCircleHole(false)
            set1.lineWidth = 1f
            set1.formSize = 1f
            set1.formLineWidth = 1f
            set1.setDrawFilled(true)
            set1.setDrawIcons(false)
            if (isDecreasing) {
                set1.color = colorManager.value.getColorDown()
                set1.fillFormatter = IFillFormatter { _, _ -> yMin }
                set1.fillDrawable = ContextCompat.getDrawable(context, R.drawable.shape_bg_line_chart_down)
            } else {
                set1.color = colorManager.value.getColorUp()
                set1.fillFormatter = IFillFormatter { _, _ -> yMin }
                set1.fillDrawable = ContextCompat.getDrawable(context, R.drawable.shape_bg_line_chart_up)
            }
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1)

            val data = LineData(dataSets)
            data.setDrawValues(false)

            lineChart.data = data
            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
            lineChart.invalidate()
        }
    }

    /**
     * These child ids are added to the adapter each time a holder is created, so clicks on the
     * three metric cells, the copier count and the tag reach the adapter's child-click listener.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.article_winning_rate)
        addChildClickViewIds(R.id.leader_win_rate)
        addChildClickViewIds(R.id.profit_accumulated)
        addChildClickViewIds(R.id.tv_current_persons)
        addChildClickViewIds(R.id.fl_tag)
        bindViewClickListener(viewHolder, viewType)
    }
}
