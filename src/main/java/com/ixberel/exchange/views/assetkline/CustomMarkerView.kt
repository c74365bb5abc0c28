/*
 * Shows the highlighted entry's time and keeps the marker horizontally within the left and right
 * of viewPortHandler.b. refreshContent fills the text before drawing. draw clamps the marker's
 * left edge, then removes the getOffset shift so that the base class, which adds it back, lands on
 * the clamped spot.
 */
package com.ixberel.exchange.views.assetkline

import android.content.Context
import android.graphics.Canvas

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.ixberel.exchange.R
import com.ixberel.exchange.views.definedSystemView.CustomTextView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker_view) {

    val timeText: CustomTextView = findViewById(R.id.retTime)
    val dateFormat = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val viewPortHandler = this.chartView.viewPortHandler
        val contentRect = viewPortHandler.b

        // 图表左边界和右边界
        val chartLeft = contentRect.left
        val chartRight = contentRect.right

        // 计算 markerView 理论左边（加上偏移量）
        val offset = getOffset()
        var markerLeft = posX + offset.b  // getOffset().b 是负宽度的一半
        var markerRight = markerLeft + width

        // 超出右边 → 左移贴近右边
        if (markerRight > chartRight) {
            // Right overflow is checked first and the left check sits in the else branch, so a
            // marker wider than the chart can still start before chartLeft.
            markerLeft = chartRight - width
        }
        // 超出左边 → 右移贴近左边
        else if (markerLeft < chartLeft) {
            markerLeft = chartLeft
        }

        // 重新计算绘制位置（要减掉偏移量）
        val drawPosX = markerLeft - offset.b
        // The vertical position ignores posY and always uses the view's height.
        val drawY=height.toFloat()
         super.draw(canvas, drawPosX, drawY)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val rawValue = e.b
        // Only Long values are formatted; any other value leaves the previous text in place.
        if (rawValue != null && rawValue is Long) {
            val formatted = dateFormat.format(Date(rawValue))
            timeText.setText(formatted)
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2.0f), -height.toFloat())
    }

}
