/*
 * Draws two parallel lines on the chart from three nodes. Nodes A and B give the first line, and
 * node C sets how far away the parallel copy lies. drawShapes copies the first node's type, color,
 * style and width indices into the paints, stores the rect, period, instrument and node list, and
 * asks for a redraw. onDraw then maps each point's aligned time and price to pixels through
 * KLineDrawFragLayout. The offset is worked out in time and price units, not in pixels.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.views.kLine.KLinePeriod
import com.ixberel.exchange.views.kLine.orderline.crossLine.KLineDrawFragLayout
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineUtil
import com.ixberel.exchange.views.kLine.orderline.drawline.KLineDrawNode
import com.ixberel.exchange.views.kLine.orderline.drawline.entity.MyDefinedRect

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.hypot

@AndroidEntryPoint
class ParallelLineRenderer(context: Context) : Hilt_ParallelLineRenderer(context) {
    var paintedGroupedLineGroups: MutableList<Any> = mutableListOf()
    var paintedEdgePointGroups: MutableList<Any> = mutableListOf()

    override fun drawShapes(
        rect: Rect?,
        rect1: MyDefinedRect?,
        kLinePeriod: KLinePeriod,
        instrumentKey: String?,
        instrument: Instrument?,
        paintDataList: List<KLineDrawNode>,
        kLineDrawFragLayout: KLineDrawFragLayout
    ) {
        // An empty list returns at once and leaves the earlier paints and data as they were.
        if (paintDataList.isNullOrEmpty()) return
        // Only the first node's type, color, style and width are read; those set on the other
        // nodes have no effect here.
        val drawLineNode = paintDataList[0] as KLineDrawNode
        // 图形类型
        drawLineNode.pointIndex?.let { pointIndex ->
            mDrawShapeType = pointIndex
        }
        // 颜色
        drawLineNode.colorType?.let { colorType ->
            val color = DrawLineUtil.getColorByIndex(colorType)
            mLinePaint.color = color
            mDotPaint.color = color
        }
        //  线形
        drawLineNode.styleType?.let { styleType ->
            mLinePaint.pathEffect = DrawLineUtil.getDashEffect(styleType)
        }
        // 线宽
        drawLineNode.widthType?.let { widthType ->
            mLinePaint.strokeWidth = DrawLineUtil.getLineWidth(widthType)
        }
        // rect1 becomes mRect; rect is not stored.
        mRect = rect1
        mPeriod = kLinePeriod
        mInstrumentKey = instrumentKey
        mInstrument = instrument
        // Cleared before copying, so each call replaces the old nodes instead of adding to them.
        mDataList.clear()
        mDataList.addAll(paintDataList)
        mKLineDrawFragLayout = kLineDrawFragLayout
        invalidate()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mKLineDrawFragLayout == null) return
        if (mKLineDrawFragLayout?.getInstrumentKeyWithFrom() == null) return
        if (mRect == null) return
        if (mInstrumentKey == null) return
        // Nothing is drawn until there are exactly three nodes, so a shape with only A and B
        // placed shows nothing from this view.
        if (mDataList.size != 3) return
        val node1 = mDataList.get(0) as KLineDrawNode
        val node2 = mDataList.get(1) as KLineDrawNode
        val node3 = mDataList.get(2) as KLineDrawNode
        // 1. AB叉乘AC
        val ABcrossAC = (node3.price - node1.price) * (node2.alignedTime(mPeriod) - node1.alignedTime(mPeriod)) - (node2.price - node1.price) * (node3.alignedTime(mPeriod) - node1.alignedTime(mPeriod))
        // 2. AB的绝对值
        val one = hypot((node2.alignedTime(mPeriod) - node1.alignedTime(mPeriod)).toDouble(), node2.price - node1.price)
        // 3. ABCD的高
        val D = ABcrossAC / one
        // 画第一条线AB
        canvas.drawLine(mKLineDrawFragLayout!!.getXByTime(node1.alignedTime(mPeriod)), mKLineDrawFragLayout!!.getYByPrice(node1.price), mKLineDrawFragLayout!!.getXByTime(node2.alignedTime(mPeriod)), mKLineDrawFragLayout!!.getYByPrice(node2.price), mLinePaint)
        // dCosB and dSinB split D along the unit normal of AB. For A = (0, 0), B = (4, 0) and C =
        // (1, 3) as (time, price): the cross product is 3 * 4 - 0 * 1 = 12, |AB| is 4, D is 3,
        // dCosB is 0 and dSinB is 3, so the copy runs from (0, 3) to (4, 3). If A and B share both
        // time and price, the divisor is 0 and the double division gives NaN or infinity instead
        // of throwing.
        val dCosB = (node1.price - node2.price) * D / hypot((node1.alignedTime(mPeriod) - node2.alignedTime(mPeriod)).toDouble(), node1.price - node2.price)
        val dSinB = D * (node2.alignedTime(mPeriod) - node1.alignedTime(mPeriod)) / hypot((node1.alignedTime(mPeriod) - node2.alignedTime(mPeriod)).toDouble(), node1.price - node2.price)
        // The shifted time is cut to Long for the KLineDrawNode constructor; the price keeps its
        // fraction.
        val lineC = KLineDrawNode((node1.alignedTime(mPeriod) + dCosB).toLong(), (node1.price + dSinB))
        val lineD = KLineDrawNode((node2.alignedTime(mPeriod) + dCosB).toLong(), (node2.price + dSinB))
        // Draws the second line, moved off AB by the distance of C.
        canvas.drawLine(mKLineDrawFragLayout!!.getXByTime(lineC.alignedTime(mPeriod)), mKLineDrawFragLayout!!.getYByPrice(lineC.price), mKLineDrawFragLayout!!.getXByTime(lineD.alignedTime(mPeriod)), mKLineDrawFragLayout!!.getYByPrice(lineD.price), mLinePaint)
    }
}
