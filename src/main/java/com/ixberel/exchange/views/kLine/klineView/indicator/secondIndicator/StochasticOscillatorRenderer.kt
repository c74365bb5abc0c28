/*
 * Draws the KDJ sub-chart from an entity's k, d and j values, each with its own paint, where
 * Double.MAX_VALUE marks a missing value. The three paints are set up once in init with colours
 * from the shared colour map under "Length", "MA_D" and "MA_J". getMinValue and getMaxValue give
 * the range bounds, drawLine joins the previous and current value of each series, and drawText
 * writes the three values in one row.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator

import android.graphics.Canvas
import android.graphics.Paint
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import com.ixberel.exchange.views.kLine.klineView.base.IChartDraw
import com.ixberel.exchange.views.kLine.klineView.base.IValueFormatter
import com.ixberel.exchange.views.kLine.klineView.formatter.ValueFormatter
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity.IKDJ
import com.ixberel.exchange.views.kLine.klineView.utils.KPaintConfigManager
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil

class StochasticOscillatorRenderer(view: AdvancedKLineChart, mStringManager: StringsManager) :
    IChartDraw {

    private val stringsManager = mStringManager

    override val indicator: ChartIndicator
        get() = ChartIndicator.KDJ
    private val kPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val jPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val precision = 4
    /**
     * Left x of the label row: 16dp in pixels.
     */
    private val labelOffset: Float

    override val valueFormatter: IValueFormatter
        get() = ValueFormatter()

    init {
        val context = view.context
        val colorMap = KPaintConfigManager.getInstance().colorMap
        // A colour key missing from the map throws on !! here, during construction.
        kPaint.color = context.getColor((colorMap["Length"]!!))
        kPaint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        kPaint.strokeWidth = 2f
        kPaint.isAntiAlias = true
        dPaint.color = context.getColor((colorMap["MA_D"]!!))
        dPaint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        dPaint.strokeWidth = 2f
        dPaint.isAntiAlias = true
        jPaint.color = context.getColor((colorMap["MA_J"]!!))
        jPaint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        jPaint.strokeWidth = 2f
        jPaint.isAntiAlias = true
        labelOffset = ViewUtil.dpToPx(context, 16f)

    }

    override fun getMinValue(entity: KLineEntity): Double {
        // Missing values are not filtered here, but since Double.MAX_VALUE is the largest double
        // it only wins when all three are missing. Example: k=30, d=MAX_VALUE, j=12 returns 12.
        var min = Math.min(entity.k,entity.d)
        return Math.min(min,entity.j)
    }

    override fun drawLine(
        entity: KLineEntity?, lastPoint: KLineEntity,
        curX: Float,
        lastX: Float,
        canvas: Canvas,
        view: AdvancedKLineChart
    ) {
        if (entity == null)
            return
        // Each line is skipped only when the current value is Double.MAX_VALUE. The previous
        // point's value is not checked.
        if (entity.k != Double.MAX_VALUE)
            view.drawIndicatorLine(indicator, canvas, kPaint, curX, entity.k, lastX, lastPoint.k)
        if (entity.d != Double.MAX_VALUE)
            view.drawIndicatorLine(indicator, canvas, dPaint, curX, entity.d, lastX, lastPoint.d)
        if (entity.j != Double.MAX_VALUE)
            view.drawIndicatorLine(indicator, canvas, jPaint, curX, entity.j, lastX, lastPoint.j)
    }

    override fun getMaxValue(entity: KLineEntity): Double {
        // Each missing value is replaced by Double.MIN_VALUE, the smallest positive double.
        // Example: k=80, d=MAX_VALUE, j=95 returns 95, and with all three missing the result is
        // that tiny positive value.
        var maxK = if (entity.k == Double.MAX_VALUE) Double.MIN_VALUE else entity.k
        var maxD = if (entity.d == Double.MAX_VALUE) Double.MIN_VALUE else entity.d
        var maxJ = if (entity.j == Double.MAX_VALUE) Double.MIN_VALUE else entity.j
        return Math.max(maxK, Math.max(maxD, maxJ))
    }


    override fun drawText(canvas: Canvas, view: AdvancedKLineChart, position: Int, y: Float): Int{
        val point = view.getKLineEntity(position) as? IKDJ
        // If any of the three values is missing, no label is drawn and 0 is returned instead of 1.
        // A null point, meaning the entity is not an IKDJ, passes this check and its null values
        // go on to showWithAccuracy.
        if (point?.k == Double.MAX_VALUE || point?.d == Double.MAX_VALUE || point?.j == Double.MAX_VALUE) return 0
        var x = labelOffset
        var text = "K:" + stringsManager.showWithAccuracy(precision ,point?.k)
        canvas.drawText(
            text,
            x,
            y,
            kPaint
        )
        // Label widths are measured with the view's textPaint, not the series paints.
        x += view.textPaint.measureText(text)
        text = "D:" + stringsManager.showWithAccuracy(precision ,point?.d)
        // The offset is added both when drawing D and when advancing x, so J lands 20px past D's
        // end. Example: with labelOffset 40 and K 100px wide, D starts at 160; if D is 90px wide,
        // J starts at 270.
        var offset = 20
        canvas.drawText(
            text,
            x + offset,
            y,
            dPaint
        )
        x += view.textPaint.measureText(text) + offset
        text = "J:" + stringsManager.showWithAccuracy(precision ,point?.j)
        canvas.drawText(
            text,
            x + offset,
            y,
            jPaint
        )
        return 1
    }
}
