/*
 * Supplies the styling (colors, dash patterns, stroke widths) and the geometry for lines drawn on
 * a K-line chart, where points live in (aligned time, price) space. computeDrawLines is the entry
 * point: it reads the first point's pointIndex, pairs each point with neighbour nodes looked up
 * through pointSet in drawLineManager.graphs[tempColor].nodes, and clips each pair to the visible
 * rectangle. Clipping builds the four rectangle edges with getRectEdges, finds edge crossings
 * either by cross products or through intersectSegments, and then keeps pieces according to which
 * endpoints isPointInRect reports inside. The screen-pixel helpers isNearSegment, distanceToLine
 * and drawPointMarker handle hit testing and point markers, and drawPointMarker changes the alpha
 * of the Paint it is given.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import com.ixberel.exchange.views.kLine.KLinePeriod
import com.ixberel.exchange.views.kLine.orderline.drawline.entity.MyDefinedRect
import com.ixberel.exchange.views.kLine.orderline.drawline.entity.PointFWithKey
import com.ixberel.exchange.views.kLine.orderline.drawline.entity.SymmetricPair
import kotlin.math.abs
import kotlin.math.sqrt

object DrawLineUtil {
    /**
     * Colors are ARGB ints parsed once when the object is first initialised; only red and yellow
     * are public, and the others are reached through getColorByIndex.
     */
    val colorRed = Color.parseColor("#F84960")

    private val colorOrange = Color.parseColor("#FF7430")

    val colorYellow = Color.parseColor("#FFC578")

    private val colorBlue = Color.parseColor("#3E7BF6")

    private val colorGreen = Color.parseColor("#3FD194")

    private val colorTeal = Color.parseColor("#8DDECD")


    /**
     * Each array is {on, off} interval lengths in the same units as the stroke, so dashSparse
     * draws 6 and skips 8, dashEven 5 and 5, dashDot 10 and 2.
     */
    private val dashSparse = DashPathEffect(floatArrayOf(6f, 8f), 0f)
    private val dashEven = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    private val dashDot = DashPathEffect(floatArrayOf(10f, 2f), 0f)

    /**
     * Stroke widths passed to Paint; getLineWidth falls back to the thinnest one.
     */
    val lineWidthThin = 2f
    private val lineWidthMedium = 4f
    private val lineWidthThick = 6f
    private val lineWidthBold = 8f

    /**
     * Periods missing from the map give 60 seconds. The month entry is 30 days, 30 × 86400 =
     * 2592000. The map is declared below this function, which is fine because it is only read when
     * the function runs, after object initialisation.
     */
    fun getPeriodSeconds(value: KLinePeriod): Long = periodSeconds[value] ?: 60

    private val periodSeconds = mapOf(
        KLinePeriod.Time to 60L,
        KLinePeriod.m1 to 60L,
        KLinePeriod.m3 to 180L,
        KLinePeriod.m5 to 300L,
        KLinePeriod.m15 to 900L,
        KLinePeriod.m30 to 1800L,
        KLinePeriod.h1 to 3600L,
        KLinePeriod.h2 to 7200L,
        KLinePeriod.h4 to 14400L,
        KLinePeriod.h6 to 21600L,
        KLinePeriod.h12 to 43200L,
        KLinePeriod.D1 to 86400L,
        KLinePeriod.W1 to 604800L,
        KLinePeriod.M1 to 2592000L,
    )

    /**
     * Only 20, 21 and 22 give a dash; every other index, including 23, gives null, which leaves
     * the stroke without a path effect.
     */
    fun getDashEffect(index: Int): DashPathEffect? =
        when (index) {
            20 -> dashSparse
            21 -> dashEven
            22 -> dashDot
            else -> null
        }

    /**
     * 11 to 13 pick wider strokes; 10 and every unmapped index give the 2f width.
     */
    fun getLineWidth(index: Int): Float =
        when (index) {
            11 -> lineWidthMedium
            12 -> lineWidthThick
            13 -> lineWidthBold
            else -> lineWidthThin
        }

    /**
     * Index 0 and any unmapped index give red.
     */
    // Picker types: widths 10-13, styles 20-23 (23 solid); color3 is the third colour (type 2).
    const val paintWidthType10 = 10
    /**
     * These constants are the picker values that getLineWidth, getDashEffect and the getPaint*
     * wrappers below switch on.
     */
    const val paintWidthType11 = 11
    const val paintWidthType12 = 12
    const val paintWidthType13 = 13
    const val paintStyle20 = 20
    const val paintStyle21 = 21
    const val paintStyle22 = 22
    const val paintStyle23 = 23
    /**
     * A computed getter that goes through getColorByIndex(2) on each read, which yields the yellow
     * color.
     */
    val color3 get() = getColorByIndex(2)
    val paintWidth1 get() = lineWidthThin
    val paintStyle1 get() = dashSparse
    /**
     * An interval of 1 on and 0 off leaves no gaps, so this draws an unbroken stroke while still
     * giving getPaintStyle a non-null value.
     */
    val paintStyle4 = DashPathEffect(floatArrayOf(1f, 0f), 0f)
    fun getColorByType(type: Int): Int = getColorByIndex(type)
    fun getPaintWidth(type: Int): Float = getLineWidth(type)
    /**
     * Turns the null from getDashEffect into paintStyle4, so callers always get an effect object.
     */
    fun getPaintStyle(type: Int): DashPathEffect = getDashEffect(type) ?: paintStyle4

    /**
     * Indices 1 to 5 select a color; 0, negative values and anything above 5 fall through to red.
     */
    fun getColorByIndex(index: Int): Int =
        when (index) {
            1 -> colorOrange
            2 -> colorYellow
            3 -> colorBlue
            4 -> colorGreen
            5 -> colorTeal

            else -> colorRed
        }


    /**
     * Bounds are inclusive and assume start holds the smaller aligned time and the smaller price.
     * If a rectangle is stored with start and end swapped on either axis, no point is reported
     * inside unless that axis has zero extent.
     */
    fun isPointInRect(
        defaultRect: MyDefinedRect,
        point: KLineDrawNode,
        period: KLinePeriod,
    ): Boolean {
        val start = defaultRect.start
        val end = defaultRect.end

        // alignedTime(period) is called on all three nodes, so times are compared at the same
        // period alignment and not as raw times.
        return point.alignedTime(period) >= start.alignedTime(period) &&
                point.alignedTime(period) <= end.alignedTime(period) &&
                point.price >= start.price &&
                point.price <= end.price
    }

    /**
     * Builds the four sides from the two stored corners plus the two corners made from mixed
     * coordinates. Each side starts at start or end: left and bottom start at start, right and top
     * start at end. The made corners carry aligned times, while start and end are passed on as
     * they are.
     */
    fun getRectEdges(rect: MyDefinedRect, period: KLinePeriod): ArrayList<SymmetricPair<KLineDrawNode>> {
        val start = rect.start
        val end = rect.end

        return arrayListOf(
            SymmetricPair(start, KLineDrawNode(start.alignedTime(period), end.price)),
            SymmetricPair(start, KLineDrawNode(end.alignedTime(period), start.price)),
            SymmetricPair(end, KLineDrawNode(end.alignedTime(period), start.price)),
            SymmetricPair(end, KLineDrawNode(start.alignedTime(period), end.price)),
        )
    }

    /**
     * Treats line1 as a ray from its first node through its second, and segment as a closed
     * segment. Example: line1 (0,0)→(10,10) and segment (5,0)→(5,20) give dx1=10, dy1=10, dx2=0,
     * dy2=20, so denominator=200; with dx3=-5 and dy3=0, t=100/200=0.5 and u=50/200=0.25, so the
     * hit is (5,5).
     */
    fun intersectSegments(
        line1: SymmetricPair<KLineDrawNode>,
        segment: SymmetricPair<KLineDrawNode>,
        period: KLinePeriod,
    ): KLineDrawNode? {
        val p1 = line1.first
        val p2 = line1.second
        val p3 = segment.first
        val p4 = segment.second

        val x1 = p1.alignedTime(period)
        val y1 = p1.price
        val x2 = p2.alignedTime(period)
        val y2 = p2.price
        val x3 = p3.alignedTime(period)
        val y3 = p3.price
        val x4 = p4.alignedTime(period)
        val y4 = p4.price

        val dx1 = x2 - x1
        val dy1 = y2 - y1
        val dx2 = x4 - x3
        val dy2 = y4 - y3

        // The denominator is the cross product of the two directions; it is zero when they are
        // parallel or collinear, and then no single hit exists.
        val denominator = dx1 * dy2 - dy1 * dx2

        if (denominator == 0.0) return null

        val dx3 = x1 - x3
        val dy3 = y1 - y3
        val t = (dx2 * dy3 - dy2 * dx3) / denominator
        val u = (dx1 * dy3 - dy1 * dx3) / denominator

        // t has no upper bound, so hits beyond line1's second node are kept; u must lie in [0,1]
        // so the hit lies on the edge itself.
        if (!(t >= 0 && u >= 0 && u <= 1)) {
            return null
        }

        val intersectionX: Long
        // For a vertical line1 meeting a horizontal edge, the exact time is reused instead of
        // recomputing it through doubles and truncating it.
        if (line1.first.alignedTime(period) == line1.second.alignedTime(period) &&
            segment.first.price == segment.second.price
        ) {
            // 第一条线时间相同且另一条线价格相同时，直接取第一个点的时间
            intersectionX = line1.first.alignedTime(period)
        } else {
            // toLong truncates toward zero, so a fractional hit time is rounded down for positive
            // values.
            intersectionX = (x1 + t * dx1).toLong()
        }
        val intersectionY = t * dy1 + y1
        return KLineDrawNode(
            intersectionX,
            intersectionY,
        ).apply {
            // Computed nodes are flagged not visible; computeDrawLines case 12 reads this flag to
            // decide the ray's direction.
            visible = false
        }
    }


    /**
     * Clips a bounded segment to the rectangle using cross-product side tests instead of
     * intersectSegments. At most one hit is collected per edge, so up to four can be collected
     * before the inside/outside rules pick what to keep.
     */
    fun clipSegmentToRect(
        visibleRect: MyDefinedRect,
        segment: SymmetricPair<KLineDrawNode>,
        period: KLinePeriod,
    ): ArrayList<SymmetricPair<KLineDrawNode>> {
        val intersectionPoints = ArrayList<KLineDrawNode>()

        val start = segment.first
        val end = segment.second

        // 计算交点
        for (rectEdge in getRectEdges(visibleRect, period)) {
            // Starts as a placeholder at time 0, which updateNodeIfEarlier and the check below
            // treat as not yet set.
            var intersectionPoint: KLineDrawNode? = KLineDrawNode(0L, 0.0)

            val edgeStart = rectEdge.first
            val edgeEnd = rectEdge.second

            // Edge x values use the nodes' time as stored, while the segment's x values use
            // aligned times.
            val x1 = edgeStart.time
            val y1 = edgeStart.price
            val x2 = edgeEnd.time
            val y2 = edgeEnd.price

            val x3 = start.alignedTime(period)
            val y3 = start.price
            val x4 = end.alignedTime(period)
            val y4 = end.price

            // cross1 and cross2 give the side of the edge's line on which each segment endpoint
            // lies; cross3 and cross4 give the side of the segment's line on which each edge
            // endpoint lies. startCross is twice the signed area of segment start and the edge's
            // two endpoints.
            val cross1 = crossProduct(x3 - x1, y3 - y1, x2 - x1, y2 - y1)
            val cross2 = crossProduct(x4 - x1, y4 - y1, x2 - x1, y2 - y1)
            val cross3 = crossProduct(x1 - x3, y1 - y3, x4 - x3, y4 - y3)
            val cross4 = crossProduct(x2 - x3, y2 - y3, x4 - x3, y4 - y3)
            val startCross = crossProduct(x1 - x3, y1 - y3, x2 - x3, y2 - y3)

            // A zero startCross or cross2 means a segment endpoint lies on the edge's line, so the
            // crossing is a touch or an overlap and is handled by the endpoint tests below.
            if (startCross == 0.0 || cross2 == 0.0) {
                // 有共线的情况
                // 三点共线的情况
                val edgeStartOnSegment = isPointOnSegment(x1, y1, x3, y3, x4, y4)
                val edgeEndOnSegment = isPointOnSegment(x2, y2, x3, y3, x4, y4)
                val segmentStartOnEdge = isPointOnSegment(x3, y3, x1, y1, x2, y2)
                val segmentEndOnEdge = isPointOnSegment(x4, y4, x1, y1, x2, y2)
                // intersectionPoint is still the non-null placeholder in this branch. Each
                // endpoint that lies on the other piece is offered, and the earliest time wins,
                // with the lower price winning a tie; if none qualifies, the node stays at time 0
                // and is dropped.
                if (edgeStartOnSegment) {
                    updateNodeIfEarlier(x1, y1, intersectionPoint!!, period)

                }
                if (edgeEndOnSegment) {
                    updateNodeIfEarlier(x2, y2, intersectionPoint!!, period)

                }
                if (segmentStartOnEdge) {
                    updateNodeIfEarlier(x3, y3, intersectionPoint!!, period)
                }
                if (segmentEndOnEdge) {
                    updateNodeIfEarlier(x4, y4, intersectionPoint!!, period)

                }
            } else if (cross1 * cross2 <= 0 && cross3 * cross4 <= 0) {
                // Both side tests passed, so the segment crosses the edge. The hit divides
                // start→end in the ratio of the two endpoints' distances from the edge's line,
                // given by the triangle areas (the 0.5 factors cancel). Example: segment
                // (0,0)→(10,10) and edge x=4 from (4,0) to (4,20) give startCross=80 and
                // endCross=-120, so ratio1≈0.667 and the hit is (6.667/1.667, same) = (4,4).
                val endCross = crossProduct(x1 - x4, y1 - y4, x2 - x4, y2 - y4)
                val ratio1 = abs(startCross * 0.5) / abs(endCross * 0.5)
                val ratio2 = 1 + ratio1
                val intersectionX = (x3 + ratio1 * x4) / ratio2
                val intersectionY = (y3 + ratio1 * y4) / ratio2

                intersectionPoint!!.update(intersectionX.toLong(), intersectionY)
            } else {
                // The endpoints are on the same side of the edge, so this edge adds nothing.
                intersectionPoint = null
            }

            // Time 0 marks a placeholder that was never filled, so only set nodes are collected.
            if (intersectionPoint != null && intersectionPoint.time != 0L) {
                intersectionPoints.add(intersectionPoint)
            }
        }


        // 根据交点数量来保留具体的线段
        val segments: ArrayList<SymmetricPair<KLineDrawNode>> = ArrayList()
        // Both ends inside means no clipping, whatever hits were found.
        if (isPointInRect(visibleRect, start, period) &&
            isPointInRect(visibleRect, end, period)
        ) {
            //全部在线框的矩形内部
            segments.add(SymmetricPair(start, end))
        } else if (isPointInRect(visibleRect, start, period) &&
            !isPointInRect(visibleRect, end, period)
        ) {
            // With one end inside, exactly one hit must have been found; any other count, for
            // example when a corner is hit twice, yields no piece.
            if (intersectionPoints.size == 1) {
                // 某个点一定在矩形内部 且有且只能有一个交点
                segments.add(SymmetricPair(start, intersectionPoints[0]))
            }
        } else if (!isPointInRect(visibleRect, start, period) &&
            isPointInRect(visibleRect, end, period)
        ) {
            // Mirrors the case above, with the piece running from the inside end to the hit.
            if (intersectionPoints.size == 1) {
                segments.add(SymmetricPair(end, intersectionPoints[0]))
            }
        } else {
            // With both ends outside, only exactly two hits give a visible chord; zero, one or
            // more than two give an empty result.
            if (intersectionPoints.size == 2) {
                // 直线端点都在矩形的外侧 必须要有2个交点
                segments.add(SymmetricPair(intersectionPoints[0], intersectionPoints[1]))
            }
        }

        return segments
    }

    /**
     * The z component of the 2D cross product; its sign tells on which side of the second vector
     * the first one lies, and zero means they are collinear.
     */
    fun crossProduct(x1: Long, y1: Double, x2: Long, y2: Double): Double = x1 * y2 - x2 * y1

    /**
     * Clips the infinite line through the pair by running two ray passes with intersectSegments,
     * first start→end and then end→start, and adding the pieces from both passes to one list.
     */
    fun intersectPairs(
        rect: MyDefinedRect,
        pair: SymmetricPair<KLineDrawNode>,
        period: KLinePeriod,
    ): ArrayList<SymmetricPair<KLineDrawNode>> {
        val segments = ArrayList<SymmetricPair<KLineDrawNode>>()
        val intersectionPoints = ArrayList<KLineDrawNode>()

        // Each pass collects the ray's hits on the sides; with t≥0, hits on either side of the
        // ray's second node count, but none behind its first.
        for (edge in getRectEdges(rect, period)) {
            val intersection = intersectSegments(pair, edge, period)
            if (intersection != null) {
                intersectionPoints.add(intersection)
            }
        }

        val start = pair.first
        val end = pair.second

        // Both nodes inside with one forward hit: the pair itself plus the extension from end to
        // the border.
        if (isPointInRect(rect, start, period) &&
            isPointInRect(rect, end, period)
        ) {
            //全部在线框的矩形内部
            if (intersectionPoints.size == 1) {
                segments.add(pair)
                segments.add(SymmetricPair(end, intersectionPoints[0]))
            }
        } else if (isPointInRect(rect, start, period) &&
            !isPointInRect(rect, end, period)
        ) {
            if (intersectionPoints.size == 1) {
                // 某个点一定在矩形内部 且有且只能有一个交点
                segments.add(SymmetricPair(start, intersectionPoints[0]))
            }
        } else if (!isPointInRect(rect, start, period) &&
            isPointInRect(rect, end, period)
        ) {
            // The ray starts outside and its second node is inside, so it enters and leaves the
            // rectangle; both pieces start at the inside node.
            if (intersectionPoints.size == 2) {
                segments.add(SymmetricPair(end, intersectionPoints[0]))
                segments.add(SymmetricPair(end, intersectionPoints[1]))
            }
        } else {
            if (intersectionPoints.size == 2) {
                // 直线端点都在矩形的外侧 必须要有2个交点
                segments.add(SymmetricPair(intersectionPoints[0], intersectionPoints[1]))
            }
        }
        // Cleared so the reverse pass counts only its own hits.
        intersectionPoints.clear()

        // Reversing the pair lets the same rules cover the part of the line behind the original
        // start.
        val pair2 = SymmetricPair(end, start)
        for (edge in getRectEdges(rect, period)) {
            val intersection = intersectSegments(pair2, edge, period)
            if (intersection != null) {
                intersectionPoints.add(intersection)
            }
        }

        val start2 = pair2.first
        val end2 = pair2.second

        if (isPointInRect(rect, start2, period) &&
            isPointInRect(rect, end2, period)
        ) {
            //全部在线框的矩形内部
            if (intersectionPoints.size == 1) {
                segments.add(SymmetricPair(end2, intersectionPoints[0]))
            }
        } else if (isPointInRect(rect, start2, period) &&
            !isPointInRect(rect, end2, period)
        ) {
            if (intersectionPoints.size == 1) {
                // 某个点一定在矩形内部 且有且只能有一个交点
                segments.add(SymmetricPair(start2, intersectionPoints[0]))
            }
        } else if (!isPointInRect(rect, start2, period) &&
            isPointInRect(rect, end2, period)
        ) {
            if (intersectionPoints.size == 2) {
                segments.add(SymmetricPair(end2, intersectionPoints[0]))
                segments.add(SymmetricPair(end2, intersectionPoints[1]))
            }
        } else {
            if (intersectionPoints.size == 2) {
                // 直线端点都在矩形的外侧 必须要有2个交点
                segments.add(SymmetricPair(intersectionPoints[0], intersectionPoints[1]))
            }
        }


        return segments
    }


    /**
     * Clips the ray that starts at the segment's first node and runs through the second node
     * without end. Its piece-selection rules match one pass of intersectPairs.
     */
    fun clipRayToRect(
        visibleRect: MyDefinedRect,
        segment: SymmetricPair<KLineDrawNode>,
        period: KLinePeriod,
    ): ArrayList<SymmetricPair<KLineDrawNode>> {
        val intersectionPoints = ArrayList<KLineDrawNode>()

        val start = segment.first
        val end = segment.second

        // 计算交点
        for (rectEdge in getRectEdges(visibleRect, period)) {
            // Unlike clipSegmentToRect, hits come from intersectSegments, so points past the
            // second node also count.
            val intersectionPoint = intersectSegments(segment, rectEdge, period)

            if (intersectionPoint != null) {
                intersectionPoints.add(intersectionPoint)
            }
        }

        // 根据交点数量来保留具体的线段
        val segments = ArrayList<SymmetricPair<KLineDrawNode>>()
        // Both nodes inside: the drawn segment plus its extension from end to the single border
        // hit.
        if (isPointInRect(visibleRect, start, period) &&
            isPointInRect(visibleRect, end, period)
        ) {
            //全部在线框的矩形内部
            if (intersectionPoints.size == 1) {
                segments.add(segment)
                segments.add(SymmetricPair(end, intersectionPoints[0]))
            }
        } else if (isPointInRect(visibleRect, start, period) &&
            !isPointInRect(visibleRect, end, period)
        ) {
            if (intersectionPoints.size == 1) {
                // 某个点一定在矩形内部 且有且只能有一个交点
                segments.add(SymmetricPair(start, intersectionPoints[0]))
            }
        } else if (!isPointInRect(visibleRect, start, period) &&
            isPointInRect(visibleRect, end, period)
        ) {
            // Starting outside, the ray enters and then leaves, so two hits are needed; both
            // pieces start from the inside node.
            if (intersectionPoints.size == 2) {
                segments.add(SymmetricPair(end, intersectionPoints[0]))
                segments.add(SymmetricPair(end, intersectionPoints[1]))
            }
        } else {
            if (intersectionPoints.size == 2) {
                // 直线端点都在矩形的外侧 必须要有2个交点
                segments.add(SymmetricPair(intersectionPoints[0], intersectionPoints[1]))
            }
        }

        return segments
    }


    /**
     * Completes a parallelogram from the nodes whose lastIndex is 0, 1 and 2, taking the first
     * match of each. The new corner is opposite point2: point1 − point2 + point3. Example:
     * (100,10), (40,5), (70,20) give (130,25). Raw times are used here, not aligned ones.
     */
    fun computeParallelogramPoint(
        drawdata: ArrayList<KLineDrawNode>,
    ): KLineDrawNode? {
        // 找到最后一个点（lastIndex=0）
        val point1 = drawdata.find { it.lastIndex == 0 }

        // 找到倒数第二个点（lastIndex=1）
        val point2 = drawdata.find { it.lastIndex == 1 }

        // 找到倒数第三个点（lastIndex=2）
        val point3 = drawdata.find { it.lastIndex == 2 }

        // If any of the three markers is missing, no corner is produced.
        if (point1 == null || point2 == null || point3 == null) {
            return null
        }
        val intersectionX: Long = point1.time - point2.time + point3.time

        val intersectionY = point1.price - point2.price + point3.price
        return KLineDrawNode(
            intersectionX,
            intersectionY,
        ).apply {
            visible = false
        }
    }

    /**
     * Draws a faint halo first and then an opaque dot on top. The paint's alpha is left at 255
     * afterwards, whatever it was before the call.
     */
    fun drawPointMarker(canvas: Canvas, point: PointF, paint: Paint) {
        // 60 of 255 is about 24% opacity for the 16 px halo.
        paint.alpha = 60
        canvas.drawCircle(
            point.x, point.y,
            16f,
            paint
        )

        paint.alpha = 255
        canvas.drawCircle(
            point.x, point.y,
            8f,
            paint
        )
    }


     /**
      * Hit test in screen pixels. The point must be within 20 px of the infinite line through the
      * two points and strictly within 30 px beyond the span of their x values. y is not bounded,
      * so for steep lines the hit area runs past the endpoints vertically.
      */
     fun isNearSegment(
        x: Float,
        y: Float,
        point1: PointFWithKey,
        point2: PointFWithKey,
    ): Boolean {
        val distance = distanceToLine(x, y, point1.x, point1.y, point2.x, point2.y)
        val threshold = 20f // 边缘检测阈值
        // X 方向在两个端点之外各放宽一段距离
        val extraPx = 30f
        val minLineX = minOf(point1.x, point2.x) - extraPx
        val maxLineX = maxOf(point1.x, point2.x) + extraPx

        return distance <= threshold && x > minLineX && x < maxLineX
    }

    /**
     * Uses the line A·x + B·y + C = 0 through the two points. Example: (0,0) and (10,0) with
     * p=(5,3) give A=0, B=-10, C=0, so the distance is 30/10 = 3. Coincident points give 0/0 =
     * NaN, and then every comparison in isNearSegment is false.
     */
    fun distanceToLine(
        px: Float,
        py: Float,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
    ): Float {
        val A = y2 - y1
        val B = x1 - x2
        val C = x2 * y1 - x1 * y2
        val dist = abs(A * px + B * py + C) / sqrt((A * A + B * B).toDouble())
        return dist.toFloat()
    }


    /**
     * Returns an empty list for empty input. Otherwise it switches on points[0].pointIndex only,
     * so all points are handled the same way. A missing graph for tempColor or a missing neighbour
     * key skips that pair without error.
     */
    fun computeDrawLines(
        defaultRect: MyDefinedRect,
        period: KLinePeriod,
        tempColor: String,
        points: ArrayList<KLineDrawNode>,
        drawLineManager: DrawLineManager,
    ): ArrayList<SymmetricPair<KLineDrawNode>> {
        val intersectPoints = ArrayList<SymmetricPair<KLineDrawNode>>()
        val allGraphs = drawLineManager.graphs
        if (points.isEmpty()) {
            return intersectPoints
        }

        when (points[0].pointIndex) {
            // Each point is joined to every neighbour in its pointSet as a bounded segment;
            // completeList stops an equal pair from being clipped twice.
            0, 1, 2, 3 -> {
                val completeList: ArrayList<SymmetricPair<KLineDrawNode>> = ArrayList()
                for (point in points) {
                    point.pointSet.forEach {
                        allGraphs[tempColor]?.nodes?.get(it)?.let { end ->
                            val drawlinePair: SymmetricPair<KLineDrawNode> =
                                SymmetricPair(point, end)
                            if (!completeList.contains(drawlinePair)) {
                                completeList.add(drawlinePair)
                                intersectPoints.addAll(
                                    clipSegmentToRect(
                                        defaultRect,
                                        drawlinePair,
                                        period
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Same segment handling as indices 0 to 3.
            101, 100 -> {
                val completeList: ArrayList<SymmetricPair<KLineDrawNode>> = ArrayList()
                for (point in points) {
                    point.pointSet.forEach {
                        allGraphs[tempColor]?.nodes?.get(it)?.let { end ->
                            val drawlinePair: SymmetricPair<KLineDrawNode> =
                                SymmetricPair(point, end)
                            if (!completeList.contains(drawlinePair)) {
                                completeList.add(drawlinePair)
                                intersectPoints.addAll(
                                    clipSegmentToRect(
                                        defaultRect,
                                        drawlinePair,
                                        period
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // A ray to the right at the point's price: the helper node sits at the start of the
            // next period. Example: time 1000 with 300-second periods gives (1000/300 + 1) × 300 =
            // 1200.
            11 -> {
                if (points.size == 1) {
                    val startPrice = points[0]
                    val seconds = getPeriodSeconds(period)
                    val alignedX = (startPrice.time / seconds + 1) * seconds
                    val endPrice =
                        KLineDrawNode(alignedX, startPrice.price).apply {
                            visible = false
                        }
                    val drawlinePair: SymmetricPair<KLineDrawNode> =
                        SymmetricPair(
                            startPrice,
                            endPrice
                        )
                    val segments = clipRayToRect(
                        visibleRect = defaultRect,
                        segment = drawlinePair,
                        period
                    )
                    intersectPoints.addAll(segments)
                }
            }

            // A full horizontal line: intersectPairs is run on the pair and again on the reversed
            // pair, so each direction is covered by two passes.
            10 -> {
                if (points.size == 1) {
                    // 从该点向两侧画水平线
                    val startPrice = points[0]
                    val seconds = getPeriodSeconds(period)
                    val alignedX = (startPrice.time / seconds + 1) * seconds
                    val endPrice =
                        KLineDrawNode(alignedX, startPrice.price).apply {
                            visible = false
                        }
                    val drawlinePair: SymmetricPair<KLineDrawNode> =
                        SymmetricPair(
                            startPrice,
                            endPrice
                        )
                    intersectPoints.addAll(
                        intersectPairs(defaultRect, drawlinePair, period)
                    )
                    intersectPoints.addAll(
                        intersectPairs(defaultRect, SymmetricPair(endPrice, startPrice), period)
                    )
                }
            }

            // A ray for each neighbour pair. A visible point becomes the through-node, with the
            // ray starting at its neighbour; a hidden point becomes the ray's origin instead.
            12 -> {
                val drawlineList: ArrayList<SymmetricPair<KLineDrawNode>> =
                    ArrayList()
                for (point in points) {
                    point.pointSet.forEach {
                        val linePoint: KLineDrawNode? =
                            allGraphs[tempColor]?.nodes?.get(it)
                        linePoint?.let { end ->
                            val drawlinePair: SymmetricPair<KLineDrawNode> =
                                if (point.visible) {
                                    SymmetricPair(
                                        end,
                                        point
                                    )
                                } else {
                                    SymmetricPair(point, end)
                                }
                            if (!drawlineList.contains(drawlinePair)) {
                                drawlineList.add(drawlinePair)
                                val segments = clipRayToRect(
                                    visibleRect = defaultRect,
                                    segment = drawlinePair,
                                    period
                                )
                                intersectPoints.addAll(
                                    segments
                                )
                            }
                        }
                    }
                }
            }

            // Labels are recorded for the point and for each of its neighbours, so a pair reached
            // again from the neighbour's side is skipped. A null label throws at the !! here.
            13 -> {
                val addedKeys: ArrayList<String> = ArrayList()
                for (point in points) {
                    if (!addedKeys.contains(point.label)) {
                        addedKeys.add(point.label!!)
                        point.pointSet.forEach {
                            allGraphs[tempColor]?.nodes?.get(it)?.let { end ->
                                addedKeys.add(end.label!!)
                                intersectPoints.addAll(
                                    intersectPairs(
                                        defaultRect,
                                        SymmetricPair(point, end),
                                        period
                                    )
                                )
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }
        return intersectPoints
    }

    // 判断 (x1, y1) 是否位于 (x2, y2) 与 (x, y) 之间
    private fun isPointOnSegment(
        x1: Long,
        y1: Double,
        x2: Long,
        y2: Double,
        x: Long,
        y: Double,
    ): Boolean {
        // Checks, axis by axis, that (x1,y1) lies between (x2,y2) and (x,y) inclusively, using the
        // vectors from (x1,y1) to each.
        val vectorLineX: Long = x2 - x1
        val vectorLineY: Double = y2 - y1

        val vectorPointX: Long = x - x1
        val vectorPointY: Double = y - y1

        val lineLength: Double = sqrt(
            vectorLineX * vectorLineX + vectorLineY * vectorLineY
        )

        val pointLength: Double = sqrt(
            vectorPointX * vectorPointX + vectorPointY * vectorPointY
        )

        val pointToEndX: Long = x - x2
        val pointToEndY: Double = y - y2
        sqrt(pointToEndX * pointToEndX + pointToEndY * pointToEndY)

        // Opposite or zero signs on both axes mean betweenness. Example: x1=5, x2=0, x=10 give
        // (-5)·5 = -25 ≤ 0. Collinearity is not checked here; the caller's zero cross product
        // supplies it.
        val isOnSegment: Boolean = (vectorPointX * vectorLineX <= 0) && (vectorPointY * vectorLineY <= 0)

        return isOnSegment
    }

    private fun updateNodeIfEarlier(
        x1: Long,
        y1: Double,
        intersectionPoint: KLineDrawNode,
        period: KLinePeriod,
    ) {
        // This keeps the smaller time and, on equal time, the lower price. x1 is compared against
        // the node's aligned time. A node still at time 0 is unset and takes the first offer.
        if (intersectionPoint.time == 0L || x1 < intersectionPoint.alignedTime(
                period
            ) || (x1 == intersectionPoint.alignedTime(
                period
            ) && y1 < intersectionPoint.price)
        ) {
            intersectionPoint.update(x1, y1)
        }
    }

}
