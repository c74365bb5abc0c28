/*
 * Binds each portfolio summary to a row of item_pro_center that ends in a small ROI chart. convert
 * fills the auto-pass badge, the name, the trader initial, the copier occupancy, one switchable
 * metric cell, drawdown and PnL. It then hands roiPoints to the row's LineChart. The public type
 * field picks what the proRoi cell shows. initChart strips the chart to a bare, touch-free line on
 * each bind, and setChartData either updates the existing first dataset or builds one, using the
 * down colour when monthRoi is negative and the up colour otherwise.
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
import com.github.mikephil.charting.utils.Utils
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ApproveAutoPass
import com.ixberel.exchange.future.copy.data.entity.PortfolioItemRsp
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyItemView
import java.util.Locale

class ProCenterAdapter(data: MutableList<PortfolioItemRsp>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<PortfolioItemRsp, BaseViewHolder>(R.layout.item_pro_center, data),
    LoadMoreModule {

    /**
     * Chooses the proRoi cell: 4 shows margin balance, 5 minimum copy amount and 6 run time in
     * days, while any other value, including the default 1, shows month ROI. It is read at bind
     * time, so rows must be rebound after it changes.
     */
    var type = 1


    override fun convert(holder: BaseViewHolder, item: PortfolioItemRsp) {

        // The badge shows only when approve equals ApproveAutoPass.YES.value; null or any other
        // value removes it with setGone, so it takes no space.
        if (item.approve == null || item.approve != ApproveAutoPass.YES.value) {
            holder.setGone(R.id.proAutoPass, true)
        } else {
            holder.setVisible(R.id.proAutoPass, true)
        }

        holder.setText(R.id.tvProName, item.portfolioName)

        // Avatar letter is the first character of the name, upper-cased with Locale.ROOT so it
        // does not vary with device language. An empty name leaves the letter empty.
        holder.setText(R.id.proTradeFirst, item.leadTraderName.take(1).uppercase(Locale.ROOT))
        holder.setText(R.id.proTradeName, item.leadTraderName)
        if (item.currentCopierNum == -1 || item.maxCopierNum == -1 || item.currentCopierNum == null || item.maxCopierNum == null) {
            holder.setText(R.id.proTradePercent, "**/${item.maxCopierNum?.takeIf { it != -1 } ?: "**"}")
            holder.setTextColor(R.id.proTradePercent, context.getColor(R.color.text_title_main))
        } else {
            holder.setText(R.id.proTradePercent, "${item.currentCopierNum}/${item.maxCopierNum}")
            // A full portfolio such as 20/20 takes the notice colour. Otherwise the main title
            // colour is set explicitly, so a recycled holder never keeps the notice colour.
            if (item.currentCopierNum == item.maxCopierNum) {
                holder.setTextColor(R.id.proTradePercent, context.getColor(R.color.text_notice))
            } else {
                holder.setTextColor(R.id.proTradePercent, context.getColor(R.color.text_title_main))
            }
        }

        val proRoi = holder.getView<CopyItemView>(R.id.proRoi)
        // Every branch sets the dash, label, value and colour, so a recycled cell keeps nothing
        // from a previous type.
        when (type) {
            4 -> {
                proRoi.setmBotDash(true)
                proRoi.setBottomText(context.getString(R.string.portfolio_sort_type4))
                // A null balance shows "**"; otherwise the value is rounded to two decimals first
                // and then passed through formatSeparated.
                if (item.totalPortfolioMarginBalance == null) {
                    proRoi.setTopText("**")
                } else {
                    proRoi.setTopText(
                        mStringManager.formatSeparated(
                            mStringManager.showWithAccuracy(
                                2,
                                item.totalPortfolioMarginBalance
                            )
                        )
                    )
                }
                // Non-ROI metrics use the neutral title colour, overwriting any value colour left
                // on a recycled cell.
                proRoi.setTopColor(context.getColor(R.color.text_title_main))
            }

            5 -> {
                proRoi.setmBotDash(true)
                proRoi.setBottomText(context.getString(R.string.portfolio_sort_type5))
                proRoi.setTopText(
                    mStringManager.formatSeparated(
                        mStringManager.showWithAccuracy(
                            2,
                            item.copierMinAmount
                        )
                    )
                )
                proRoi.setTopColor(context.getColor(R.color.text_title_main))
            }

            6 -> {
                // Run time is the only metric drawn without the bottom dash.
                proRoi.setmBotDash(false)
                proRoi.setBottomText(context.getString(R.string.portfolio_sort_type6))
                // Zero decimals plus a literal "D" suffix, which is not taken from string
                // resources.
                proRoi.setTopText(mStringManager.showWithAccuracy(0, item.runTime) + "D")
                proRoi.setTopColor(context.getColor(R.color.text_title_main))
            }

            else -> {
                proRoi.setmBotDash(true)
                proRoi.setBottomText(context.getString(R.string.portfolio_setting1))
                proRoi.setTopText(mStringManager.formatPercentString(item.monthRoi))
                proRoi.setTopColor(
                    ColorManager.getInstance(context).getColorByValue(item.monthRoi)
                )
            }
        }
        val proMdd = holder.getView<CopyItemView>(R.id.proMdd)
        proMdd.setTopText(mStringManager.formatPercentString(item.thirtyDayMaximumDrawdown))

        val proPnl = holder.getView<CopyItemView>(R.id.proPnl)
        // totalPnl is parsed to a float only for the sign test: strictly positive values get a
        // leading "+", while zero and negatives are shown as formatted.
        if (item.totalPnl.toFloat() > 0) {
            proPnl.setTopText("+${mStringManager.showWithAccuracy(2, item.totalPnl)}")
        } else {
            proPnl.setTopText(mStringManager.showWithAccuracy(2, item.totalPnl))
        }
        proPnl.setTopColor(ColorManager.getInstance(context).getColorByValue(item.totalPnl))

        // The chart belongs to a recycled holder, so it is set up and refilled on every bind. A
        // monthRoi of exactly zero counts as not low and draws in the up colour.
        val chart = holder.getView<LineChart>(R.id.proChart)
        initChart(chart)
        setChartData(
            chart,
            item.roiPoints,
            item.monthRoi.toFloat() < 0
        )
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Five ids become child-click targets for the adapter's listener, which tells them apart
        // by view id. Binding again after adding them attaches the listeners on this holder.
        addChildClickViewIds(R.id.proMdd)
        addChildClickViewIds(R.id.proRoi)
        addChildClickViewIds(R.id.proPnl)
        addChildClickViewIds(R.id.proTradePercent)
        addChildClickViewIds(R.id.profitPercent)
        bindViewClickListener(viewHolder, viewType)
    }

    /**
     * Created on first use inside setChartData, so context is only read during binding.
     */
    private val mColorManager by lazy { ColorManager.getInstance(context) }

    /**
     * Only changes settings, so the same values are applied again on every bind. Touch, drag,
     * scale and pinch are off, the right axis, description and legend are disabled, and the two
     * remaining axes draw no line, labels or grid.
     */
    private fun initChart(chart: LineChart) {
        chart.setNoDataText(context.getString(R.string.system_no_data))
        // 背景色
        chart.setBackgroundColor(context.getColor(R.color.transparent))

        chart.description.isEnabled = false
        // 禁用交互手势
        chart.setTouchEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setDragEnabled(false)
        // 不能缩放
        chart.setScaleEnabled(false)
        // 设置双指同时缩放
        chart.setPinchZoom(false)
        // 右 Y轴
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
        chart.description.isEnabled = false // 禁用描述
        chart.legend.isEnabled = false // 禁用 图例
        // 左 Y轴
        val leftAxis = chart.axisLeft

        // Transparent rather than disabled: the left axis still bounds the values (setChartData
        // sets its minimum) but draws no visible line.
        leftAxis.axisLineColor = Color.TRANSPARENT
        // 不绘制y轴的网格线
        leftAxis.setDrawGridLines(false)
        // 不显示文字
        leftAxis.setDrawLabels(false)

        // 底部 X轴
        val xAxis = chart.xAxis
        xAxis.axisLineColor = Color.TRANSPARENT
        // 设置x轴 数据的显示位置 ，默认显示在上方，I 这里显示在底部
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // 不显示文字
        xAxis.setDrawLabels(false)
        // 设置x轴的横着的网格线，默认为true
        xAxis.setDrawGridLines(false)
    }

    /**
     * Plots each string as a y value at x equal to its index, and sets the left-axis floor and the
     * fill baseline to the series minimum. Every string goes through toFloat, so a non-numeric
     * entry throws NumberFormatException.
     */
    private fun setChartData(chart: LineChart, point: List<String>, isLow: Boolean) {
        val xAxis = chart.xAxis
        xAxis.axisMinimum = 0f
        // One x unit per point: three points span 0 to 2.
        xAxis.axisMaximum = (point.size - 1).toFloat()
        xAxis.setCenterAxisLabels(false) // 用来设置X轴上的分组数量显示对称

        // 设置Values
        val values: ArrayList<Entry> = ArrayList()
        // min and max stay 0 when the list is empty, which matches the single (0, 0) placeholder
        // entry added below.
        var min = 0f
        var max = 0f
        if (point.isNotEmpty()) {
            point.forEachIndexed { index, s ->
                values.add(Entry(index.toFloat(), s.toFloat()))
            }
            min = point.minOf { it.toFloat() }
            max = point.maxOf { it.toFloat() }
        } else {
            values.add(Entry(0F, 0F))
        }

        // Equal extremes, as in the flat series [5, 5] or the empty case, would leave no height
        // below the line. Lowering min by one (5 to 4) keeps room for the fill.
        if (min == max) {
            min -= 1
        }

        // Only the floor is fixed; the chart still computes the top of the axis itself.
        chart.axisLeft.axisMinimum = min

        // A recycled holder's chart already has data, so the first dataset is reused and only its
        // colour, fill and entries are replaced.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            val set = chart.data.getDataSetByIndex(0) as LineDataSet
            if (isLow) {
                set.color = mColorManager.getColorDown()
                // The fill runs down to min, the same value as the axis floor, so the shaded area
                // reaches from the line to the bottom of the chart.
                set.fillFormatter = IFillFormatter { _, _ -> min }
                if (Utils.getSDKInt() >= 18) {
                    // drawables only supported on api level 18 and above
                    val drawable = ContextCompat.getDrawable(context, R.drawable.shadow_down_90)
                    set.fillDrawable = drawable
                } else {
                    set.fillColor = context.getColor(R.color.bg_second)
                }
            } else {
                set.color = mColorManager.getColorUp()
                set.fillFormatter = IFillFormatter { _, _ -> min }
                if (Utils.getSDKInt() >= 18) {
                    // drawables only supported on api level 18 and above
                    val drawable = ContextCompat.getDrawable(context, R.drawable.shadow_up_270)
                    set.fillDrawable = drawable
                } else {
                    set.fillColor = context.getColor(R.color.bg_second)
                }
            }

            // Replacing entries, then notifying the set, the data and the chart in that order,
            // recomputes the value ranges and axes before invalidate redraws.
            set.entries = values
            set.notifyDataSetChanged()
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()

            chart.invalidate()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(values, "")
            // 填写为空字符来禁用标签。

            set1.setDrawIcons(false)
            set1.entries = values

            set1.axisDependency = YAxis.AxisDependency.LEFT

            // enable / disable the drawing of values for this DataSet
            set1.setDrawValues(false) // 启用/禁用绘制值

            set1.setDrawCircleHole(false) // 禁用绘制中心孔

            set1.formLineWidth = 1f
            set1.formSize = 1f
            set1.lineWidth = 1f // 线宽

            // 允许将此DataSet绘制为填充框。
            set1.setDrawFilled(true)
            set1.setDrawCircles(false) // 启用/禁用绘制圆圈

            if (isLow) {
                set1.color = mColorManager.getColorDown()
                set1.fillFormatter = IFillFormatter { _, _ -> min }

                if (Utils.getSDKInt() >= 18) {
                    // drawables only supported on api level 18 and above
                    val drawable = ContextCompat.getDrawable(context, R.drawable.shadow_down_90)
                    set1.fillDrawable = drawable
                } else {
                    set1.fillColor = Color.WHITE
                }
            } else {
                set1.color = mColorManager.getColorUp()
                set1.fillFormatter = IFillFormatter { _, _ -> min }

                if (Utils.getSDKInt() >= 18) {
                    // drawables only supported on api level 18 and above
                    val drawable = ContextCompat.getDrawable(context, R.drawable.shadow_up_270)
                    set1.fillDrawable = drawable
                } else {
                    set1.fillColor = context.getColor(R.color.bg_second)
                }
            }
            val dataSets = ArrayList<ILineDataSet>()
            // 将所需的DataSet对象添加到此列表中。
            dataSets.add(set1)
            val data = LineData(dataSets)
            data.setDrawValues(false)
            // Assigning the data attaches the set to the chart; the notify and invalidate calls
            // then recompute the ranges and redraw.
            chart.data = data
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        }
    }
}
