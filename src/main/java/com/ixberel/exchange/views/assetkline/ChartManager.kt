/*
 * Draws a list of Point values as an animated MPAndroidChart line: x is the index, y is amount,
 * and each entry carries its time as data. The constructor stores points and then calls
 * updateChart right away. updateChart attaches a fresh marker, installs a touch listener and a
 * CustomLineChartRenderer, and reuses or creates the first data set. It then fixes padded axis
 * bounds and plays a phaseX animation. The trend colour counts the line as up when the last amount
 * is at least the first. That colour drives both the line and the gradient fill. applyRenderer
 * reads the points field, while the data itself comes from updateChart's argument.
 */
package com.ixberel.exchange.views.assetkline

import android.animation.ObjectAnimator
import android.graphics.Paint
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.copy.data.entity.Point
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager

class ChartManager(
    val lineChart: LineChart,
    val lineWidth: Float,
    val colorManager: ColorManager,
    val isLocked: Boolean,
    val touchEnabled: Boolean,
    val stringsManager: StringsManager,
    val marketManager: MarketManager,
    points: ArrayList<Point>?
) {

    /// MarkerView 作为成员
    var marker: CustomMarkerView? = null

    /**
     * Only init assigns this, so later updateChart calls with new points leave it, and the
     * renderer colour that depends on it, unchanged.
     */
    var points: List<Point>?

    companion object {
        // The visible x range is never allowed to shrink below one index unit.
        private const val MIN_VISIBLE_POINTS = 1f
        // The phaseX animation runs for this many milliseconds.
        private const val ANIMATION_DURATION = 2000

        private const val DROP_IMAGE_RESID = R.drawable.bg_line_gradient_fill
        private const val UP_IMAGE_RESID = R.drawable.bg_line_gradient_fill_green
        private const val FILL_ALPHA = 100
    }

    /**
     * points must be assigned before updateChart runs, because applyRenderer reads this.points
     * during that call.
     */
    init {
        val legendPaint = Paint()
        legendPaint.color = lineChart!!.context.getColor(R.color.c_45535E)
        legendPaint.textSize = CommonUtilsOfSystem.dpToPx(lineChart!!.context, 12f).toFloat()
        legendPaint.setAntiAlias(true)
        this.points = points
        updateChart(points)
    }

    /**
     * With fewer than two points the colour is up. Amounts 10 then 8 give down, and 10 then 10
     * give up, because a tie counts as up.
     */
    fun getTrendColor(points: List<Point>?): Int {
        if (points == null || points.isEmpty()) {
            return colorManager.getColorUp()
        }
        if (points.size < 2) {
            return colorManager.getColorUp()
        }
        val start = points.get(0).amount
        val end = points.get(points.size - 1).amount
        return if (end >= start)
            colorManager.getColorUp()
        else
            colorManager.getColorDown()
    }

    //绑定MarkerView实例
    fun attachMarker() {
        val context = lineChart!!.context
        // Each call makes a new marker and replaces the old one, and every updateChart call
        // reaches this point.
        marker = CustomMarkerView(context)
        marker!!.setChartView(lineChart)
        lineChart!!.setMarker(marker)
    }

    fun applyRenderer(shouldShowMinMax: Boolean) {
        val animator = lineChart!!.getAnimator()
        val viewPortHandler = lineChart!!.getViewPortHandler()
        val trendColor = getTrendColor(points)
        // A new renderer is built on each call with the chart's own animator and viewport handler,
        // so it draws in step with the chart's animation.
        val renderer: CustomLineChartRenderer = CustomLineChartRenderer(
            lineChart,
            animator,
            viewPortHandler,
            stringsManager,
            marketManager,
            trendColor
        )
        // updateChart passes !isLocked, so min/max labels appear only on unlocked charts.
        renderer.minMaxEnabled = shouldShowMinMax
        renderer.chart.invalidate()
        lineChart!!.setRenderer(renderer)
        // A touchable chart gets a 16 dp inset on all sides. Otherwise the plot fills the view
        // edge to edge.
        if (touchEnabled) {
            //默认边距
            val padding = CommonUtilsOfSystem.dpToPx(lineChart!!.context, 16f).toFloat()
            val gap = CommonUtilsOfSystem.dpToPx(lineChart!!.context, 12f)
            val offset: Float = CommonUtilsOfSystem.dpToPx(lineChart!!.context, 24f).toFloat()
            lineChart!!.setViewPortOffsets(padding, padding, padding, padding)
        } else {
            lineChart!!.setViewPortOffsets(0f, 0f, 0f, 0f)
        }
    }


    /**
     * x轴显示自定义范围
     */
    fun updateChart(points: List<Point>?) {
        attachMarker()
        //设置X轴最小可见范围
        lineChart!!.setVisibleXRangeMinimum(MIN_VISIBLE_POINTS)

        LogUtil.logMessage("points=====" + points?.size)
        // Three points give x values 0, 1 and 2, spaced evenly whatever their times are.
        val entries = ArrayList<Entry>()   /// x=索引
        if (points != null && !points.isEmpty()) {
            for (i in points.indices) {
                val value = points.get(i)
                val entry = Entry(i.toFloat(), value.amount)  //x坐标设为浮点数
                entry.data = value.time  //将time存入Entry的data
                entries.add(entry)
            }
        }
        // Returning false lets the chart still handle the event. The highlight shows on press and
        // hides on release or cancel.
        lineChart!!.setOnTouchListener { _, e: MotionEvent? ->
            // 按下时显示高亮，抬起或取消时隐藏
            when (e?.action) {
                MotionEvent.ACTION_DOWN -> setHighlightVisible(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setHighlightVisible(false)
            }
            false
        }
        applyRenderer(!isLocked)  //设置自定义渲染器CustomLineChartRenderer
        var yMax = 0f
        var yMin = 0f
        if (points != null) {
            val maxOpt = points.maxByOrNull { it.amount }
            yMax = maxOpt?.amount ?: 0f
        }
        if (points != null) {
            val minOpt = points.minByOrNull { it.amount }
            yMin = minOpt?.amount ?: 0f
        }
        var set1: LineDataSet? = null
        val chartData = lineChart!!.getData()
        val lineMode = LineDataSet.Mode.LINEAR
        val lineWidth = this.lineWidth
        //如果已经有数据，刷新
        if (chartData != null && (lineChart!!.getData() as LineData).getDataSetCount() > 0) {
            set1 = (lineChart!!.getData() as LineData).getDataSetByIndex(0) as LineDataSet
            set1.setEntries(entries)
            set1.k = false
            set1.setLineWidth(lineWidth)  //设置线的粗细
            // A single point always gets the up colour, because getTrendColor needs two points
            // before it can return down.
            if (points != null && points.size == 1) {  //单个点特殊设置
                set1.L = true
                val singleColor = getTrendColor(points)
                set1.G = singleColor
                if (set1.F == null) {
                    set1.F = ArrayList<Int>()
                }
                set1.F.clear()
                set1.F.add(singleColor)
            } else {
                set1.L = false
            }
            set1.E = lineMode
            set1.setColor(getTrendColor(points))  // 线条颜色
            set1.D = true
            val first = if ((points != null && !points.isEmpty())) points.get(0).amount else 0f
            val last = if ((points != null && !points.isEmpty())) points.get(points.size - 1).amount else 0f
            // The gradient follows the same rule as getTrendColor: empty data compares 0 with 0
            // and picks the up gradient.
            if (last >= first) {  /// 上涨使用上涨渐变
                set1.A = ContextCompat.getDrawable(lineChart!!.context, UP_IMAGE_RESID)
            } else {
                set1.A = ContextCompat.getDrawable(lineChart!!.context, DROP_IMAGE_RESID)
            }
            // The set's bounds are recomputed after its entries are swapped, since later axis
            // sizing reads them.
            set1.calcMinMax()  //刷新
        } else {
            // FILL_ALPHA is set only when the set is first created, and the reuse branch keeps
            // whatever value the set already has.
            set1 = LineDataSet(entries)
            set1.setColor(getTrendColor(points))
            set1.k = false
            set1.setLineWidth(lineWidth)
            if (points != null && points.size == 1) {
                set1.L = true
                val singleColor = getTrendColor(points)
                set1.G = singleColor
                if (set1.F == null) {
                    set1.F = ArrayList<Int>()
                }
                set1.F.clear()
                set1.F.add(singleColor)
            } else {
                set1.L = false
            }
            set1.E = lineMode
            set1.D = true
            val first = if ((points != null && !points.isEmpty())) points.get(0).amount else 0f
            val last = if ((points != null && !points.isEmpty())) points.get(points.size - 1).amount else 0f
            if (last >= first) {
                set1.A = ContextCompat.getDrawable(lineChart!!.context, UP_IMAGE_RESID)
            } else {
                set1.A = ContextCompat.getDrawable(lineChart!!.context, DROP_IMAGE_RESID)
            }
            set1.B = FILL_ALPHA
            // create a data object with the datasets
            lineChart!!.setData(LineData(set1))
        }
        lineChart!!.getXAxis().u = (false)
        lineChart!!.getAxisLeft().u = (false)

        val leftAxis: AxisBase = lineChart!!.getAxisLeft()
        val geData = lineChart!!.getData() as LineData
        geData.notifyDataChanged()

        // A range of 100 to 200 has a span of 100, so the axis runs from 80 to 220. If all amounts
        // are equal, the span is 0 and there is no padding.
        var newmaxY = lineChart!!.getYMax() + (lineChart!!.getYMax() - lineChart!!.getYMin()) * 0.20f
        var newminY = lineChart!!.getYMin() - (lineChart!!.getYMax() - lineChart!!.getYMin()) * 0.20f   //使y轴显示的范围大一点

        var oldmaxY = geData.a
        var oldminY = geData.b
        LogUtil.logMessage("oldmaxY====$oldmaxY=====$oldminY")

        // These bounds stay fixed because auto-scaling of min/max is turned off below.
        leftAxis.setAxisMaximum(newmaxY)
        leftAxis.setAxisMinimum(newminY)

        lineChart!!.setAutoScaleMinMaxEnabled(false)
        lineChart!!.description.a = false
        lineChart!!.legend.a = false
        lineChart!!.setTouchEnabled(touchEnabled)
        lineChart!!.setDragEnabled(touchEnabled)  //拖动开关
        lineChart!!.setScaleEnabled(false)
        lineChart!!.setPinchZoom(false)
        // A highlight follows dragging but not tapping, and the touch listener decides whether it
        // is drawn.
        lineChart!!.setHighlightPerDragEnabled(true)
        lineChart!!.setHighlightPerTapEnabled(false)
        lineChart!!.setDrawGridBackground(false)
        lineChart!!.setDrawBorders(false)
        val typeface = ResourcesCompat.getFont(lineChart!!.context, R.font.roboto_regular)

        lineChart!!.getXAxis().setTypeface(typeface)
        val xAxis = lineChart!!.getXAxis()
        xAxis.K = XAxis.XAxisPosition.BOTTOM
        xAxis.s = (false)
        xAxis.t = false
        xAxis.b = Utils.convertDpToPixel(10f)
        xAxis.setGranularity(1f)
        xAxis.I = 0f
        // The x axis extends 2.5 units past the two bounds read from the data. If those values are
        // 0 and 2, it runs from -2.5 to 4.5.
        xAxis.setAxisMinimum((lineChart!!.getData() as LineData).d - 0.0f - 2.5f)
        xAxis.setAxisMaximum((lineChart!!.getData() as LineData).c + 0.0f + 2.5f)
        xAxis.J = true

        //左右两边增加空白，避免头尾的点被裁剪
        val pointRadius = CommonUtilsOfSystem.dpToPx(lineChart!!.context, 3f).toFloat()
        // Extra side offsets of one 3 dp point radius keep the end dots from being clipped.
        val offset = pointRadius
        lineChart!!.setExtraLeftOffset((offset))
        lineChart!!.setExtraTopOffset(0f)
        lineChart!!.setExtraRightOffset((offset))
        lineChart!!.setExtraBottomOffset(0f)
        lineChart!!.getAxisLeft().a = (false)
        lineChart!!.getAxisRight().a = false
        lineChart!!.getXAxis().u = false
        (lineChart!!.getData() as LineData).notifyDataChanged()
        // The data and chart are notified only after all settings are in place, so the chart
        // recomputes with the final values.
        lineChart!!.notifyDataSetChanged()
        //设置动画，沿x轴线性展开
        val animator: ChartAnimator = lineChart!!.I
        // ObjectAnimator drives the animator's phaseX from 0 to 1 through its property setter,
        // which reveals the line from left to right over ANIMATION_DURATION.
        val phaseAnimator = ObjectAnimator.ofFloat(animator, "phaseX", 0f, 1f)
        phaseAnimator.interpolator = Easing.a
        phaseAnimator.duration = ANIMATION_DURATION.toLong()
        phaseAnimator.addUpdateListener(animator.a)
        phaseAnimator.start()

        lineChart!!.invalidate()  //刷新
    }

    fun setHighlightVisible(visible: Boolean) {
        // The cast assumes applyRenderer already installed a CustomLineChartRenderer and throws
        // otherwise. Hiding also clears the current highlight without calling the selection
        // listener.
        val renderer: CustomLineChartRenderer = lineChart!!.getRenderer() as CustomLineChartRenderer
        renderer.highlightEnabled = visible
        renderer.chart.invalidate()
        if (!visible) {
            // 隐藏时清除当前高亮
            lineChart!!.highlightValue(null, false)
        }
    }

    inner class ValueFormatter : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
            throw NullPointerException()
        }
    }
}
