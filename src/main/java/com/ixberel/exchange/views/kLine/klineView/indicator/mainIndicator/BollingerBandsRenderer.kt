/*
 * Draws the BOLL indicator on an AdvancedKLineChart as three price lines (mid, upper and lower)
 * plus a one-line legend. The constructor builds one Paint for each line and one for the title,
 * using colors from the shared KPaintConfigManager color map. getMinValue and getMaxValue give the
 * chart each KLineEntity's value range while passing over bands set to Double.MAX_VALUE. drawLine
 * joins the previous point to the current one, and drawText rereads the saved BOLL settings from
 * MMKV on every call.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator

import android.graphics.Canvas
import android.graphics.Paint

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.ChartIndicatorConsumer
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import com.ixberel.exchange.views.kLine.klineView.base.IChartDraw
import com.ixberel.exchange.views.kLine.klineView.base.IValueFormatter
import com.ixberel.exchange.views.kLine.klineView.formatter.ValueFormatter
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import com.ixberel.exchange.views.kLine.klineView.utils.KPaintConfigManager
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil
import com.ixberel.exchange.views.kLine.set.KLineSetEntity

import java.lang.reflect.Type

import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

class BollingerBandsRenderer(view: AdvancedKLineChart, mStringManager: StringsManager) : IChartDraw {
    private val stringsManager: StringsManager
    /**
     * bollPaint draws only the title; midPaint, upperPaint and lowerPaint each draw their band
     * line and its legend value.
     */
    private val bollPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val midPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val upperPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lowerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mmkvUtil: MMKVUtil
    private val gson: Gson
    private val leftOffset: Float
    private val topOffset: Float
    init {
        val context = view.context
        this.stringsManager = mStringManager
        val config = KPaintConfigManager.getInstance()
        mmkvUtil =  MMKVUtil.getInstance()
        gson = Gson()
        // Each colorMap value is cast to Number and used as a color resource id; a missing key
        // makes the !! throw NullPointerException during construction.
        var colorValue = config.colorMap["BOLL"]
        bollPaint.setColor(context.getColor((colorValue as Number?)!!.toInt()))
        bollPaint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        bollPaint.strokeWidth = 2f
        bollPaint.isAntiAlias = true
        colorValue = config.colorMap["Mid"]
        midPaint.setColor(context.getColor((colorValue as Number?)!!.toInt()))
        midPaint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        midPaint.strokeWidth = 2f
        midPaint.isAntiAlias = true

        colorValue = config.colorMap["Mult"]
        upperPaint.setColor(context.getColor((colorValue as Number?)!!.toInt()))
        upperPaint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        upperPaint.strokeWidth = 2f
        upperPaint.isAntiAlias = true

        colorValue = config.colorMap["low"]
        lowerPaint.setColor(context.getColor((colorValue as Number?)!!.toInt()))
        lowerPaint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        lowerPaint.strokeWidth = 2f
        lowerPaint.isAntiAlias = true

        // The legend starts 16dp from the left and 2dp below the y passed to drawText.
        leftOffset = ViewUtil.dpToPx(context, 16f)

        topOffset = ViewUtil.dpToPx(context, 2f)
    }

    override val valueFormatter: IValueFormatter get() {
        return ValueFormatter()
    }

    override val indicator: ChartIndicator get() {
        return ChartIndicator.Boll
    }

    /**
     * Double.MAX_VALUE marks a missing band, and min passes over it: mid 100, lower 90 and upper
     * MAX_VALUE give 90. If all three are missing, the result is Double.MAX_VALUE.
     */
    override fun getMinValue(entity: KLineEntity): Double {
        return min(entity.mid, min(entity.lower, entity.upper))
    }

    override fun drawEntity(entity: KLineEntity, x: Float, canvas: Canvas, view: AdvancedKLineChart) {
        return
    }

    override fun drawLine(
        preEntity: KLineEntity?,
        lastEntity: KLineEntity,
        lastX: Float,
        curX: Float,
        canvas: Canvas,
        view: AdvancedKLineChart
    ) {
        if (preEntity != null) {
            // A segment is drawn only when the previous value is positive. Double.MAX_VALUE, the
            // missing marker, passes the > 0 test, so it is excluded separately.
            if (preEntity.mid != Double.MAX_VALUE.toDouble() && preEntity.mid > 0) {
                // lastX pairs with preEntity and curX with lastEntity, so each segment runs from
                // the previous point to the current one.
                view.drawPriceLine(
                    canvas,midPaint,
                    lastX,
                    preEntity.mid,
                    curX,
                    lastEntity.mid
                )
            }
            if (preEntity.upper != Double.MAX_VALUE.toDouble() && preEntity.upper > 0) {
                view.drawPriceLine(
                    canvas,upperPaint,
                    lastX,
                    preEntity.upper,
                    curX,
                    lastEntity.upper
                )
            }
            if (preEntity.lower != Double.MAX_VALUE.toDouble() && preEntity.lower > 0) {
                view.drawPriceLine(
                    canvas,lowerPaint,
                    lastX,
                    preEntity.lower,
                    curX,
                    lastEntity.lower
                )
            }

        }

    }

    /**
     * Missing bands become Double.MIN_VALUE, the smallest positive double, so any positive band
     * wins: mid 100, upper 110 and lower MAX_VALUE give 110. If all three are missing, the result
     * is Double.MIN_VALUE.
     */
    override fun getMaxValue(entity: KLineEntity): Double {
        var mid = entity.mid
        var upper = entity.upper
        var lower = entity.lower
        if (mid == Double.MAX_VALUE.toDouble()) {
            mid = Double.MIN_VALUE.toDouble()
        }
        if (lower == Double.MAX_VALUE.toDouble()) {
            lower = Double.MIN_VALUE.toDouble()
        }
        if (upper == Double.MAX_VALUE.toDouble()) {
            upper = Double.MIN_VALUE.toDouble()
        }
        return max(mid, max(upper, lower))
    }

    override fun drawText(canvas: Canvas, view: AdvancedKLineChart, position: Int, y: Float): Int {
        var x = leftOffset
        val y = y + topOffset
        val entity = view.getKLineEntity(position)
        var str: String
        if (entity != null) {
            // Settings are read and parsed on each call, so a new "kchart_boll" value shows on the
            // next draw; with nothing saved, the list stays empty.
            val klineSetString = mmkvUtil.getString("kchart_boll")
            var entities: ArrayList<KLineSetEntity> = ArrayList<KLineSetEntity>()
            if (klineSetString != null) {
                // The TypeToken carries the element type so that Gson builds KLineSetEntity
                // objects rather than generic maps.
                val lType: Type = object : TypeToken<ArrayList<KLineSetEntity>>() {}.getType()
                entities = gson.fromJson(klineSetString, lType)
            }

            // The Ref boxes let ChartIndicatorConsumer write values back; 20 and 2 remain unless
            // it changes them, so with no saved entries the label reads "BOLL: (2,20)".
            val min = Ref.ObjectRef<Int>().apply {
                    element = 20
            }
            val max = Ref.ObjectRef<Int>().apply {
                  element = 2
            }
            entities?.forEach(ChartIndicatorConsumer(min, max, 2))

            str = "BOLL: (${max.element},${min.element})"
            canvas.drawText(str, x, y, bollPaint)
            // Each step advances by a width measured with view.textPaint, not with the paint that
            // drew the text.
            x += view.textPaint.measureText(str)

            str = "MID:" + stringsManager.formatOrderBookPrice(view.priceAccurancy,entity.mid)
            canvas.drawText(str, x, y, midPaint)
            x += view.textPaint.measureText(str)

            str = "UPPER:" + stringsManager.formatOrderBookPrice(view.priceAccurancy,entity.upper)
            // UPPER and LOWER each start 2px after the previous text, and x grows by the same 2;
            // MID follows the title with no gap.
            canvas.drawText(str, x + 2, y, upperPaint)
            x += view.textPaint.measureText(str) + 2

            str = "LOWER:" + stringsManager.formatOrderBookPrice(view.priceAccurancy,entity.lower)

            canvas.drawText(str, x + 2, y, lowerPaint)
        }
        // Returns 1 even when no entity was found and nothing was drawn.
        return 1
    }
}
