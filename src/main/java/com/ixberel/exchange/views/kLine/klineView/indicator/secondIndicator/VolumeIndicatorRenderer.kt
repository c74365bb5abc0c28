/*
 * Draws the volume sub-chart: a bar per candle coloured by up or down, moving-average lines from
 * the entity's mAVolume map, and a label row with the volume and each average. The y-range floor
 * is fixed at zero, and the top is the largest of the volume and the averages. Each drawLine call
 * paints the previous point's bar at lastX together with the average segments ending at curX. The
 * shared maPaint is recoloured per map key by setPaintColor before every segment or label.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import com.ixberel.exchange.views.kLine.klineView.base.IChartDraw
import com.ixberel.exchange.views.kLine.klineView.base.IValueFormatter
import com.ixberel.exchange.views.kLine.klineView.formatter.BigFormatter
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity.IVolume
import com.ixberel.exchange.views.kLine.klineView.utils.KPaintConfigManager
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil

class VolumeIndicatorRenderer(view: AdvancedKLineChart, mStringManager: StringsManager) : IChartDraw {

    private val stringsManager = mStringManager

    override val indicator: ChartIndicator
        get() = ChartIndicator.VOLUME
    private val upPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val downPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Bar width, 4dp in pixels; each bar spans half of it on each side of the candle x.
     */
    private var barWidth: Float
    private val context: Context
    private val paintConfig: KPaintConfigManager
    private val labelOffset: Float

    override val valueFormatter: IValueFormatter
        get() = BigFormatter()


    init {
        context = view.context
        // Up and down bar colours come from ColorManager and are fixed at construction.
        val colorManager= ColorManager.getInstance(context)
        upPaint.color = colorManager.getColorUp()
        downPaint.color = colorManager.getColorDown()
        paintConfig = KPaintConfigManager.getInstance()
        maPaint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        maPaint.strokeWidth = 2f
        maPaint.isAntiAlias = true
        barWidth = ViewUtil.dpToPx(context, 4f)
        labelOffset = ViewUtil.dpToPx(context, 16f);

    }


    override fun getMinValue(entity: KLineEntity): Double {
        // Bars grow from the bottom of the volume area, so the lower bound stays 0 whatever the
        // data holds.
        return 0.0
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
        val halfBar = barWidth / 2
        // The bar's top is the previous point's volume mapped into y for the VOLUME area, and its
        // bottom is that area's bottom edge.
        val lastValueY = view.indicatorValueToY(ChartIndicator.VOLUME, lastPoint.volume)
        val rect = view.volRect
        // No bar is drawn when the view has no volume rect.
        var bottom = rect?.bottom
        // volume bar, coloured by whether the candle closed up or down
        if (bottom != null) {
            // A candle whose close equals its open counts as up.
            if (lastPoint.closePrice >= lastPoint.openPrice) {
                canvas.drawRect(lastX - halfBar, lastValueY, lastX + halfBar, bottom!!.toFloat()!!, upPaint)
            } else {
                canvas.drawRect(lastX - halfBar, lastValueY, lastX + halfBar, bottom!!.toFloat(), downPaint)
            }
        }

        // Both points must have an mAVolume map or !! throws, and a key present on only one side
        // draws no segment.
        val maMap = entity.mAVolume!!
        val lastMaMap = lastPoint.mAVolume!!
        for (key in maMap.keys) {
            setPaintColor(key)
            if (maMap[key]!=null && lastMaMap[key]!=null)
                view.drawIndicatorLine(indicator, canvas, maPaint, curX, maMap[key]!!.value, lastX, lastMaMap[key]!!.value)
        }
    }

    override fun getMaxValue(entity: KLineEntity): Double {
        // A missing volume becomes Double.MIN_VALUE, the smallest positive double, and averages
        // equal to Double.MAX_VALUE are skipped. Example: volume 500 with averages 420 and 610
        // returns 610.
        var maxVolume = if (entity.volume == Double.MAX_VALUE) Double.MIN_VALUE else entity.volume
        for ((key, _) in entity.mAVolume!!){
            if(entity.mAVolume!![key]!!.value == Double.MAX_VALUE)
                continue
            maxVolume = Math.max(maxVolume, entity.mAVolume!![key]!!.value)
        }
        return maxVolume
    }


    override fun drawText(canvas: Canvas, view: AdvancedKLineChart, position: Int, y: Float): Int{
        // A null entity returns 1 with nothing drawn, while a non-null entity that is not an
        // IVolume makes this cast throw.
        val point = view.getKLineEntity(position) as IVolume? ?: return 1
        var startY = y
        var x = labelOffset
        // The volume label is drawn with the view's own textPaint, not a series colour.
        var text = "VOL:" + stringsManager.formatAmountWithUnit1(point.volume.toString())
        canvas.drawText(
            text,
            x,
            startY,
            view.textPaint
        )
        x += view.textPaint.measureText(text)
        val maMap = point.mAVolume
        if(maMap != null){
            for (key in maMap.keys){
                var value = point.mAVolume!![key]

                setPaintColor(key)
                // Negative averages are shown as 0.0. Example: an average of -3.5 formats the
                // string "0.0".
                val text = ("MA" + value!!.param + ":" + stringsManager.formatAmountWithUnit1((if(value != null && !(value.value < 0))value.value else 0.0).toString()))
                canvas.drawText(
                    text,
                    x+20,
                    startY,
                    maPaint
                )
                // Each average label is drawn 20px past x, and x then advances by its width plus
                // 20.
                val offsetX = view.textPaint.measureText(text)+20
                x += offsetX
                // continue on the next line when the labels run out of width
                if(offsetX+x+100 > canvas.width){
                    // The wrap test adds offsetX a second time to the already advanced x. Example:
                    // on a 1080px canvas, x=600 before a 180px label gives offsetX 200 and x 800,
                    // so 200+800+100 > 1080 and the row wraps 40px lower.
                    startY += 40f
                    x = labelOffset
                }
            }
        }
        return 1
    }

    /**
     * Picks the key's colour resource from the shared colour map, and a key without an entry
     * throws on !!.
     */
    private fun setPaintColor(key: String?) {
        maPaint.color = context.resources.getColor(paintConfig.colorMap[key]!!)
    }
}
