/*
 * Stateless drawing and touch helpers for the chart: dp to pixel conversion, font-metric measures,
 * ring and dot drawing on a caller's Paint, and time-based tap checks. The drawing helpers change
 * that Paint's style and colour and leave them changed.
 */
package com.ixberel.exchange.views.kLine.klineView.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import com.ixberel.exchange.views.kLine.orderline.PointEntity

/**
 * View工具类
 */
object ViewUtil {


    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        // Adding 0.5 before truncating rounds to the nearest whole pixel, e.g. density 1.5 and
        // 5dp: 7.5+0.5=8.
        return (context.resources.displayMetrics.density * dp + 0.5f).toInt().toFloat()
    }

    @JvmStatic
    fun hasExceededTapTimeout(
        startTime: Long,
        lastPointEntity: PointEntity,
        event: MotionEvent
    ): Boolean {
        // 计算从开始到现在的时间
        val pressDuration = System.currentTimeMillis() - startTime

        // Only the time since startTime counts, so startTime must come from
        // System.currentTimeMillis; 201ms or more gives true.
        return pressDuration > 200
    }


    /**
     * 绘制带空心圆圈的中心点
     * @param canvas 画布
     * @param centerX 中心点X坐标
     * @param centerY 中心点Y坐标
     * @param strokeWidth 描边宽度
     * @param radius 圆圈半径
     * @param strokeColor 圆圈颜色
     */
    @JvmStatic
    fun drawRing(canvas: Canvas, centerX: Float, centerY: Float, strokeWidth: Float, radius: Float, strokeColor: Int, fillColor:Int,paint: Paint) {
        // 计算缩减后的半径，以便绘制空心圆
        val innerRadius = radius - (strokeWidth)
        // The stroke straddles its path, so with radius 10 and strokeWidth 2 the ring at 8 covers
        // 7 to 9. The fill of radius 7 then stops at the ring's inner edge.
        paint.apply {
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            this.color = strokeColor

            // 绘制空心圆
            canvas.drawCircle(centerX, centerY, innerRadius, this)
            paint.style = Paint.Style.FILL
            paint.color = fillColor

            // 绘制中心点
            canvas.drawCircle(centerX, centerY, innerRadius - strokeWidth / 2, paint)
        }
    }


    /**
     * 绘制实心圆点
     * @param canvas 画布
     * @param centerX 中心点X坐标
     * @param centerY 中心点Y坐标
     * @param radius 圆圈半径
     * @param fillColor 填色
     */
    @JvmStatic
    fun drawDot(canvas: Canvas, centerX: Float, centerY: Float, radius: Float, fillColor:Int, paint: Paint) {
        paint.apply {
            style = Paint.Style.FILL

            color = fillColor
            // 绘制中心点
            canvas.drawCircle(centerX, centerY, radius, paint)
        }
    }
    @JvmStatic
    fun getTextHeight(paint: Paint): Float {
        val fontMetrics = paint.fontMetrics
        // Full line height from top to bottom, never smaller than ascent plus descent.
        return fontMetrics.bottom - fontMetrics.top
    }

    /**
     * 获取 canvas 中问本垂到y轴中心时的基线
     */
    @JvmStatic
    fun getTextBaseline(paint: Paint): Float {
        val fontMetrics = paint.fontMetrics
        // Ascent and top are negative, e.g. ascent -20, descent 5, top -22 and bottom 6 give
        // (5+20-6+22)/2 = 20.5.
        return (fontMetrics.descent - fontMetrics.ascent - fontMetrics.bottom - fontMetrics.top) / 2
    }

    /**
     * 判定双击事件
     */
    @JvmStatic
    fun isDoubleTap(
        startTime: Long,
        lastPointEntity: PointEntity,
        event: MotionEvent
    ): Boolean {
        // 计算从开始到现在的时间
        val pressDuration = System.currentTimeMillis() - startTime
        // 判断是否在短时间内完成了短按
        return pressDuration < 500 && lastPointEntity.isWithinSlop(event)
    }
}
