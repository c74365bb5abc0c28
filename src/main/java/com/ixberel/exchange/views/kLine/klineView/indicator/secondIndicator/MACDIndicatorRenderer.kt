/*
 * Draws the MACD sub-chart: a histogram bar per point from its macd value against the zero line,
 * DEA and DIF lines between neighbouring points, and a header row with the periods and current
 * values. init colours the paints once from ColorManager and from the KPaintConfigManager colour
 * map, whose SlowLength, FastLength and SignaLength keys must be present. getMinValue and
 * getMaxValue feed this indicator's range, and drawText reloads the stored periods on every call.
 * Double.MAX_VALUE marks a missing value and is kept out of the bars and the maximum.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator

import android.graphics.Canvas
import android.graphics.Paint

import androidx.core.content.ContextCompat

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.IndicatorParamUpdater
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import com.ixberel.exchange.views.kLine.klineView.base.IChartDraw
import com.ixberel.exchange.views.kLine.klineView.base.IValueFormatter
import com.ixberel.exchange.views.kLine.klineView.formatter.ValueFormatter
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import com.ixberel.exchange.views.kLine.klineView.utils.KPaintConfigManager
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil
import com.ixberel.exchange.views.kLine.set.KLineSetEntity

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.max
import kotlin.math.min

class MACDIndicatorRenderer(
    view: AdvancedKLineChart,
    private val stringsManager: StringsManager,
) : IChartDraw {
    private val indicatorType = ChartIndicator.MACD
    private val slowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fastPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val signalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val positiveBarPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val negativeBarPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Full width of a histogram bar in pixels; each bar extends half of it, 3 px, on either side
     * of the point's x.
     */
    private var barWidth = 6F
    private val gson = Gson()
    private val startX = ViewUtil.dpToPx(view.context, 16f)


    init {
        val context = view.context
        val colorManager = ColorManager.getInstance(context)
        val paintConfigManager = KPaintConfigManager.getInstance()

        positiveBarPaint.color = colorManager.getColorUp()
        negativeBarPaint.color = colorManager.getColorDown()
        val colorMap = paintConfigManager.colorMap
        slowPaint.color = ContextCompat.getColor(context, colorMap["SlowLength"]!!)
        slowPaint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        slowPaint.strokeWidth = 2f
        slowPaint.isAntiAlias = true

        fastPaint.color = ContextCompat.getColor(context, colorMap["FastLength"]!!)
        fastPaint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        fastPaint.strokeWidth = 2f
        fastPaint.isAntiAlias = true

        signalPaint.color = ContextCompat.getColor(context, colorMap["SignaLength"]!!)
        signalPaint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        signalPaint.strokeWidth = 2f
        signalPaint.isAntiAlias = true
    }

    override val valueFormatter: IValueFormatter get() {
        return ValueFormatter()
    }

    override val indicator: ChartIndicator get() {
        return indicatorType
    }

    /**
     * A Double.MAX_VALUE placeholder becomes the minimum only when all three values are
     * placeholders.
     */
    override fun getMinValue(point: KLineEntity): Double {
        return min(point.macd, min(point.dea, point.dif))
    }

    override fun getMaxValue(point: KLineEntity): Double {
        // Placeholders are swapped for Double.MIN_VALUE so they cannot become the maximum.
        // Example: macd MAX_VALUE, dea 0.5 and dif -0.2 give max(MIN_VALUE, 0.5) = 0.5, then
        // max(0.5, -0.2) = 0.5.
        var max = max(
            if (point.macd == Double.MAX_VALUE) Double.MIN_VALUE else point.macd,
            if (point.dea == Double.MAX_VALUE) Double.MIN_VALUE else point.dea
        )
        max = max(
            max,
            if (point.dif == Double.MAX_VALUE) Double.MIN_VALUE else point.dif
        )
        return max
    }

    /**
     * Draws the bar first so the DEA line (fastPaint) and the DIF line (slowPaint) paint over it.
     * lastPoint is dereferenced with !!, so the caller must pass a previous point.
     */
    override fun drawLine(
        lastPoint: KLineEntity?,
        curPoint: KLineEntity,
        lastX: Float,
        curX: Float,
        canvas: Canvas,
        view: AdvancedKLineChart,
    ) {
        //macd值 = MACD * 1
        //dea值 = DEA
        //dif值 = DIF
        val mMacd = curPoint.macd
        // The bar is skipped for a placeholder, but the DEA and DIF lines below are still drawn.
        if(mMacd != Double.MAX_VALUE){
            //画笔宽度
            val mMACDWidth = barWidth / 2
            val macdY = view.indicatorValueToY(indicatorType, mMacd)
            val zeroY = view.indicatorValueToY(indicatorType, 0.0)
            //当前点大于0
            if (mMacd > 0) {
                canvas.drawRect(
                    curX - mMACDWidth,
                    macdY,
                    curX + mMACDWidth,
                    zeroY,
                    positiveBarPaint
                )
            }
            //当前点小于0
            else {
                // Reached for negative values and for exactly zero, which is drawn in the down
                // colour. The y edges are passed in the opposite order from the positive case.
                canvas.drawRect(
                    curX - mMACDWidth,
                    zeroY,
                    curX + mMACDWidth,
                    macdY,
                    negativeBarPaint
                )
            }
        }
        //dea
        view.drawIndicatorLine(
            indicatorType,
            canvas,
            fastPaint,
            lastX,
            lastPoint!!.dea,
            curX,
            curPoint.dea
        )
        //dif
        view.drawIndicatorLine(
            indicatorType,
            canvas,
            slowPaint,
            lastX,
            lastPoint.dif,
            curX,
            curPoint.dif
        )
    }

    /**
     * Rebuilds the periods on each call from the JSON stored under kchart_macd, starting from 12,
     * 26 and 9. With nothing stored, the list is empty and the defaults stand.
     */
    override fun drawText(
        canvas: Canvas,
        view: AdvancedKLineChart,
        position: Int,
        top: Float
    ): Int {
        val data: MutableList<KLineSetEntity>
        val dataString = MMKVUtil.getInstance().getString("kchart_macd")
        data = if (dataString != null) {
            gson.fromJson(dataString, object : TypeToken<ArrayList<KLineSetEntity>>() {}.type)
        } else {
            mutableListOf<KLineSetEntity>()
        }
        var slowLength: AtomicInteger
        var fastLength: AtomicInteger
        var signaLength: AtomicInteger
        data.apply {
            slowLength = AtomicInteger(12)
            fastLength = AtomicInteger(26)
            signaLength = AtomicInteger(9)

            // Each stored entry goes to IndicatorParamUpdater together with the three counters,
            // which are read afterwards for the header.
            data.forEach(IndicatorParamUpdater(slowLength,fastLength,signaLength,3))
        }
        // Nothing is drawn when no entity exists at position, yet one row is still reported.
        view.getKLineEntity(position)?.let { point ->


            val text = "MACD(${slowLength.get()},${fastLength.get()},${signaLength.get()})"
            canvas.drawText(
                text,
                startX,
                top,
                slowPaint
            )
            var textWidth = view.textPaint.measureText(text)
            // Each label starts 20 px after the previous one's measured width. Example: startX 40
            // and a header 150 px wide put the MACD value at 210, and a 100 px MACD label puts DEA
            // at 330.
            var paddingCenter = startX + textWidth + 20

            // Values are formatted with the chart's price precision.
            val one = "MACD:${stringsManager.showWithAccuracy(view.priceAccurancy, point.macd)}"
            canvas.drawText(
                one,
                paddingCenter,
                top,
                signalPaint
            )
            textWidth = view.textPaint.measureText(one)
            paddingCenter += textWidth + 20

            val two = "DEA:${stringsManager.showWithAccuracy(view.priceAccurancy, point.dea)}"
            canvas.drawText(
                two,
                paddingCenter,
                top,
                fastPaint
            )
            textWidth = view.textPaint.measureText(two)
            paddingCenter += textWidth + 20

            val three = "DIF:${stringsManager.showWithAccuracy(view.priceAccurancy, point.dif)}"
            canvas.drawText(
                three,
                paddingCenter,
                top,
                slowPaint
            )
        }

        // Always reports one row, since all labels share the baseline top.
        return 1
    }

}
