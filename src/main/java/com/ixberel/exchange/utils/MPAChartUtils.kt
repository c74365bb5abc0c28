/*
 * Applies one fixed look to an MPAndroidChart LineDataSet: a horizontal Bezier line one unit wide
 * with a dash pattern of 10 on and 10 off at phase 10. It also sets several flag and size fields
 * directly. Each call overwrites those settings on the given data set.
 */
package com.ixberel.exchange.utils

import android.graphics.DashPathEffect
import com.github.mikephil.charting.data.LineDataSet

object MPAChartUtils {

    /**
     * 配置线条数据集的外观和行为。
     * @param lineDataSet 要配置的 LineDataSet
     */
    fun configureLineDataSet(lineDataSet: LineDataSet) {
        lineDataSet.v = true
        lineDataSet.w = true
        lineDataSet.L = false
        lineDataSet.l = false

        // 设置虚线样式
        lineDataSet.y = DashPathEffect(floatArrayOf(10f, 10f), 10f)

        lineDataSet.D = true

        lineDataSet.setLineWidth(1f)
        lineDataSet.i = 1f

        lineDataSet.h = 10f

        // 模式
        lineDataSet.E = LineDataSet.Mode.HORIZONTAL_BEZIER

        lineDataSet.k = false
    }

}
