/*
 * Draws a closed four-sided shape (a rectangle, or a parallelogram when the shape type is 101)
 * over a K-line chart from stored KLineDrawNode vertices, and lets the user drag either one vertex
 * or the whole shape. drawShapes stores the chart context, style and nodes, then invalidates;
 * onDraw maps each node's time and price to pixels through the KLineDrawFragLayout, draws markers
 * and the outline, and caches the vertex pairs in linePairs. onTouchEvent reads those cached pairs
 * on ACTION_DOWN to pick a vertex or an edge. Moves rewrite the node coordinates held by
 * mDrawLineManager and redraw, and lifting the finger after a move saves them.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Region
import android.view.MotionEvent
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.views.kLine.KLinePeriod
import com.ixberel.exchange.views.kLine.orderline.crossLine.KLineDrawFragLayout
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineUtil
import com.ixberel.exchange.views.kLine.orderline.drawline.KLineDrawNode
import com.ixberel.exchange.views.kLine.orderline.drawline.entity.MyDefinedRect
import com.ixberel.exchange.views.kLine.orderline.drawline.entity.PointFWithKey
import com.ixberel.exchange.views.kLine.orderline.drawline.entity.SymmetricPair
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.sqrt

@AndroidEntryPoint
class RectangleShapeRenderer : Hilt_RectangleShapeRenderer {
    /**
     * Vertex grabbed on ACTION_DOWN, keyed by its node label; while it is null, a drag moves the
     * whole shape instead of one corner.
     */
    private var touchedPoint: PointFWithKey? = null
    /**
     * Pointer position at ACTION_DOWN; whole-shape drags move it forward after each step, but
     * single-vertex drags leave it at the down position.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    /**
     * Uses a 20 px radius for vertex hits: a touch 12 px right and 16 px below a point is exactly
     * 20 px away and still counts.
     */
    private fun isNearPoint(
        point: PointFWithKey,
        touchX: Float,
        touchY: Float,
    ): Boolean {
        val dx = touchX - point.x
        val dy = touchY - point.y
        return sqrt((dx * dx + dy * dy).toDouble()) <= 20
    }

    /**
     * Rebuilt on every onDraw and read by ACTION_DOWN, so hit testing matches the last drawn
     * frame; before the first draw it is empty and no touch can hit anything.
     */
    var linePairs: MutableList<SymmetricPair<KLineDrawNode>> = ArrayList()
    /**
     * Set to the filled area of the last drawn path, clipped to the layout's bounds.
     */
    var touchRegion = Region()

    constructor(context: Context) : super(context) {
    }

    /**
     * Copies the chart context into the inherited fields first, so they update even when the node
     * list is empty and the method returns early.
     */
    override fun drawShapes(
        realRect: Rect?,
        rect: MyDefinedRect?,
        period: KLinePeriod,
        instrumentKey: String?,
        instrument: Instrument?,
        dataList: List<KLineDrawNode>,
        kLineDrawFragLayout: KLineDrawFragLayout
    ) {
        mRealRect = realRect
        mRect = rect
        mPeriod = period
        mInstrumentKey = instrumentKey
        mInstrument = instrument

        if (dataList.isEmpty()) return
        // Style comes only from the first node: its pointIndex selects the shape type, and
        // colorType, styleType and widthType pick the color, dash and stroke width; a null field
        // keeps the previous paint setting.
        dataList.firstOrNull()?.let {
            it.pointIndex?.let {
                mDrawShapeType = it.toInt()
            }
            it.colorType?.let {
                mLinePaint.color = DrawLineUtil.getColorByIndex(it.toInt())
                mDotPaint.color = DrawLineUtil.getColorByIndex(it.toInt())
            }
            it.styleType?.let {
                mLinePaint.pathEffect = DrawLineUtil.getDashEffect(it.toInt())
            }
            it.widthType?.let {
                mLinePaint.strokeWidth = DrawLineUtil.getLineWidth(it.toInt())
            }
        }
        // Replaces the node list instead of appending, so each call describes the whole shape.
        mDataList.clear()
        mDataList.addAll(dataList)
        mKLineDrawFragLayout = kLineDrawFragLayout
        invalidate()
    }

    /**
     * Drawing stops early until drawShapes has supplied a layout, a rect and an instrument key,
     * and until the layout reports an instrument key.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mKLineDrawFragLayout == null) return
        mKLineDrawFragLayout?.let {
            //1. 初始化启动画线
            it.getInstrumentKeyWithFrom() ?: return
            if (mRect == null) return
            if (mInstrumentKey == null) return

            //2. 计算连线
            linePairs.clear()
            linePairs.addAll(DrawLineUtil.computeDrawLines(mRect!!, mPeriod, mInstrumentKey!!, mDataList, mDrawLineManager))

            //3. 画点
            val visitedUid = HashSet<String>()
            // Each vertex can appear in several pairs, so the label set makes sure each marker is
            // drawn at most once; markers appear only while the shape is selected and only for
            // visible nodes.
            for (pair in linePairs) {
                val p1 = PointF(
                    mKLineDrawFragLayout!!.getXByTime((pair.first as KLineDrawNode).alignedTime(mPeriod)),
                    mKLineDrawFragLayout!!.getYByPrice((pair.first as KLineDrawNode).price)
                )
                val p2 = PointF(
                    mKLineDrawFragLayout!!.getXByTime((pair.second as KLineDrawNode).alignedTime(mPeriod)),
                    mKLineDrawFragLayout!!.getYByPrice((pair.second as KLineDrawNode).price)
                )
                (pair.first as KLineDrawNode).label?.let {
                    if (!visitedUid.contains(it)) {
                        visitedUid.add((pair.first as KLineDrawNode).label!!)
                        if (select && (pair.first as KLineDrawNode).visible) {
                            DrawLineUtil.drawPointMarker(canvas, p1, mDotPaint)
                        }
                    }
                }
                (pair.second as KLineDrawNode).label?.let {
                    if (!visitedUid.contains(it)) {
                        visitedUid.add((pair.second as KLineDrawNode).label!!)
                        if (select && (pair.second as KLineDrawNode).visible) {
                            DrawLineUtil.drawPointMarker(canvas, p2, mDotPaint)
                        }
                    }
                }
            }

            //4. 画线
            val visitedUid2 = HashSet<String>()
            val path = Path()
            // Type 101 draws from the nodes whose lastIndex is 0, 1 and 2 and derives the fourth
            // corner as first − second + third in both time and price. For example, (10, 5), (20,
            // 5), (25, 9) give (15, 9). If any of the three is missing, the path stays empty.
            if (mDrawShapeType == 101) {
                // Parallelogram: the fourth vertex follows from the other three
                mDataList.firstOrNull { it.lastIndex == 0 }?.let { first ->
                    mDataList.firstOrNull { it.lastIndex == 1 }?.let { second ->
                        mDataList.firstOrNull { it.lastIndex == 2 }?.let { third ->
                            val node = KLineDrawNode(
                                first.alignedTime(mPeriod) - second.alignedTime(
                                    mPeriod
                                ) + third.alignedTime(mPeriod),
                                price = first.price - second.price + third.price
                            )
                            // Corners are drawn in the order first, second, third, derived, so the
                            // derived corner sits opposite the second one.
                            path.moveTo(
                                mKLineDrawFragLayout!!.getXByTime(first.alignedTime(mPeriod)),
                                mKLineDrawFragLayout!!.getYByPrice(first.price)
                            )
                            path.lineTo(
                                mKLineDrawFragLayout!!.getXByTime(second.alignedTime(mPeriod)),
                                mKLineDrawFragLayout!!.getYByPrice(second.price)
                            )
                            path.lineTo(
                                mKLineDrawFragLayout!!.getXByTime(third.alignedTime(mPeriod)),
                                mKLineDrawFragLayout!!.getYByPrice(third.price)
                            )
                            path.lineTo(
                                mKLineDrawFragLayout!!.getXByTime(node.alignedTime(mPeriod)),
                                mKLineDrawFragLayout!!.getYByPrice(node.price)
                            )
                        }
                    }
                }

            } else {
                //Rectangle
                mDataList.forEachIndexed { index, it ->
                    //去重
                    if (!visitedUid2.contains(it.label)) {
                        // Other shape types join the nodes in list order: the node at index 0
                        // starts the path and each later node adds an edge.
                        if (index == 0) {
                            path.moveTo(
                                mKLineDrawFragLayout!!.getXByTime(it.alignedTime(mPeriod)),
                                mKLineDrawFragLayout!!.getYByPrice(it.price)
                            )
                        } else {
                            path.lineTo(
                                mKLineDrawFragLayout!!.getXByTime(it.alignedTime(mPeriod)),
                                mKLineDrawFragLayout!!.getYByPrice(it.price)
                            )
                        }
                    }
                }
            }
            // Closing adds the last edge back to the starting corner.
            path.close() // Closes the shape
            canvas.drawPath(path, mLinePaint)
            //更新 touch 区域
            touchRegion.setPath(
                path,
                Region(
                    mKLineDrawFragLayout!!.left, mKLineDrawFragLayout!!.top,
                    mKLineDrawFragLayout!!.right, mKLineDrawFragLayout!!.bottom
                )
            )
        }


    }

    /**
     * Returning false from ACTION_DOWN tells Android this view does not want the gesture, so it
     * receives no later events for that gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {

                lastTouchX = event.x
                lastTouchY = event.y

                // Every pair is checked and nothing stops the loop early, so when several vertices
                // lie within range the last one checked becomes touchedPoint.
                var touched = false

                for (pair in linePairs) {

                    // Vertices with no layout fall back to pixel coordinate 0.
                    val p1 = PointFWithKey(
                        (pair.first as KLineDrawNode).label,
                        mKLineDrawFragLayout?.getXByTime((pair.first as KLineDrawNode).alignedTime(mPeriod))
                            ?: 0f,
                        mKLineDrawFragLayout?.getYByPrice((pair.first as KLineDrawNode).price) ?: 0f
                    )

                    val p2 = PointFWithKey(
                        (pair.second as KLineDrawNode).label,
                        mKLineDrawFragLayout?.getXByTime((pair.second as KLineDrawNode).alignedTime(mPeriod))
                            ?: 0f,
                        mKLineDrawFragLayout?.getYByPrice((pair.second as KLineDrawNode).price) ?: 0f
                    )

                    //点优先
                    val node1 = pair.first as KLineDrawNode
                    val node2 = pair.second as KLineDrawNode
                    // Vertices take priority over edges: an edge is tested only when neither end
                    // of the pair is a visible, labelled vertex within 20 px.
                    if (node1.label != null && node1.visible && isNearPoint(
                            p1,
                            event.x,
                            event.y
                        )
                    ) {
                        mDownTime = System.currentTimeMillis()
                        touchedPoint = p1
                        touched = true
                    } else if (node2.label != null && node2.visible && isNearPoint(
                            p2,
                            event.x,
                            event.y
                        )
                    ) {
                        mDownTime = System.currentTimeMillis()
                        touchedPoint = p2
                        touched = true
                    } else if (DrawLineUtil.isNearSegment(
                            event.x,
                            event.y,
                            p1,
                            p2
                        )
                    ) {
                        //线
                        touched = true
                        // An edge hit selects the shape at once and marks it as moving, which the
                        // whole-shape drag branch of ACTION_MOVE requires.
                        mDownTime = System.currentTimeMillis()
                        select = true
                        moving = select
                        mLongPressDisposable?.dispose()
                        // After 500 ms without a qualifying move or a lift, the timer selects the
                        // shape again on the main thread and redraws; moving and lifting both
                        // dispose of it.
                        mLongPressDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                                select = true
                                moving = select
                                invalidate()
                            }
                    }
                }
                // A touch that misses everything clears the selection, and the invalidate below
                // redraws the shape without markers.
                if (!touched) {
                    select = false
                }

                invalidate()
                return touched
            }

            MotionEvent.ACTION_MOVE -> {
                // Without the real chart rect, move events are consumed but ignored.
                if (mRealRect == null) return true
                //if node is selected , forbid update
                if (mDataList[0].label != null && mInstrumentKey != null) {
                    // When the manager marks the first node's stored copy as selected, the move is
                    // refused and returns false.
                    mDrawLineManager.getNode(mInstrumentKey!!, mDataList[0].label!!)
                        ?.let { node ->
                            if (node.selected) {
                                return false
                            }
                        }
                }
                val dx = event.x - lastTouchX
                val dy = event.y - lastTouchY
                // A step counts as a drag only when the pointer has moved more than 10 px on
                // either axis from the last recorded position and more than 50 ms have passed
                // since the down time.
                if (abs(dx) > 10f || abs(dy) > 10f) {
                    if (System.currentTimeMillis() - mDownTime > 50) {
                        mLongPressDisposable?.dispose()
                        select = true
                        moving = true
                        // Single-vertex drag: the vertex may not leave the view's width or the
                        // vertical span of the real chart rect, and a move outside these limits is
                        // swallowed without changing anything.
                        if (touchedPoint != null && touchedPoint!!.key != null) {

                            //不准移动超过边界
                            if (mRealRect != null &&
                                (event.x < 0 || event.x > this.width || event.y > mRealRect!!.bottom || event.y < mRealRect!!.top)
                            ) {
                                return true
                            }
                            if (touchedPoint != null) {
                                //update node
                                mDrawLineManager.getNode(
                                    mKLineDrawFragLayout!!.getInstrumentKeyWithFrom()!!,
                                    touchedPoint!!.key!!
                                )?.let { node ->

                                    val newTime = mKLineDrawFragLayout?.getTimeAt(event.x)
                                    val newPrice =
                                        mKLineDrawFragLayout?.getPriceAt(event.y)

                                    // Type 100 keeps the rectangle square to the axes. The linked
                                    // nodes are compared with the dragged node before it changes.
                                    // If corners A(t1,p1), B(t2,p1) and D(t1,p2) are linked and A
                                    // is dragged to (t3,p3), D takes time t3 and B takes price p3.
                                    if (mDrawShapeType == 100) {
                                        // linked points sharing the time follow the new time, those sharing the price follow the new price
                                        for (label in node.pointSet) {
                                            val linked = mDrawLineManager.getNode(
                                                mKLineDrawFragLayout!!.getInstrumentKeyWithFrom()!!,
                                                label
                                            )
                                            if (linked != null && linked.time == node.time) {
                                                linked.update(newTime, linked.price)
                                            } else if (linked != null && linked.price == node.price) {
                                                linked.update(linked.time, newPrice)
                                            }
                                        }
                                        // The dragged node is updated last so that the comparisons
                                        // above still use its old time and price.
                                        node.update(newTime, newPrice)
                                    } else if (mDrawShapeType == 101) {
                                        // update touched point
                                        node.update(newTime, newPrice)
                                        //平行四边形变化时，更新未显示的 点的位置
                                        val nodes = arrayListOf<KLineDrawNode>()
                                        mDataList.filter { it.lastIndex != -1 }.forEach {
                                            mDrawLineManager.getNode(
                                                mKLineDrawFragLayout!!.getInstrumentKeyWithFrom()!!,
                                                it.label!!
                                            )?.let { node ->
                                                nodes.add(node)
                                            }
                                        }
                                        // After the dragged corner moves, the derived corner is
                                        // computed again from mDataList, and the result is written
                                        // into the manager's node for the first invisible vertex.
                                        val point = DrawLineUtil.computeParallelogramPoint(mDataList)
                                        if (point != null) {
                                            mDataList.firstOrNull { !it.visible }?.let { hiddenVertex ->
                                                mDrawLineManager.getNode(
                                                    mKLineDrawFragLayout!!.getInstrumentKeyWithFrom()!!,
                                                    hiddenVertex.label!!
                                                )?.let { hiddenNode ->
                                                    hiddenNode.update(point.time, point.price)
                                                }
                                            }
                                        }
                                    }

                                }

                            }

                            invalidate()
                            return true
                        } else {

                            // Whole-shape drag: only allowed after an edge hit has set moving.
                            if (!moving) {
                                return false
                            }
                            //不准移动超过边界
                            var inBound = false
                            // The move is allowed as long as at least one vertex, shifted by the
                            // pixel delta, stays inside the view's width (less 10 px) and above
                            // the real rect's bottom.
                            mDataList.forEach {
                                val nx =
                                    mKLineDrawFragLayout!!.getXByTime(it.alignedTime(mPeriod)) + dx
                                val ny =
                                    mKLineDrawFragLayout!!.getYByPrice(it.price) + dy
                                if (nx > 0 && nx < this.width - 10 && ny > 0 && ny < mRealRect!!.bottom) {
                                    inBound = true
                                }
                            }
                            if (!inBound) return false
                            //update nodes
                            val newTime2 =
                                mKLineDrawFragLayout!!.getTimeAt(event.x) -
                                        mKLineDrawFragLayout!!.getTimeAt(lastTouchX)
                            // Deltas are in chart units: the difference between the time and price
                            // at the current pointer and at the last recorded position, added to
                            // each node's stored time and price.
                            val newPrice2 =
                                mKLineDrawFragLayout!!.getPriceAt(event.y) -
                                        mKLineDrawFragLayout!!.getPriceAt(lastTouchY)

                            mDataList.forEach {
                                mDrawLineManager.getNode(
                                    mKLineDrawFragLayout!!.getInstrumentKeyWithFrom()!!,
                                    it.label!!
                                )?.let { node ->
                                    node.update(it.time + newTime2, it.price + newPrice2)
                                }
                            }
                            // Moving the reference point forward keeps each step's delta relative
                            // to the previous step, not to the down position.
                            lastTouchX = event.x
                            lastTouchY = event.y
                            invalidate()
                        }
                    }
                }
            }

            // Lifting the finger keeps the shape selected if it was moved or selected, and saves
            // through the manager only after a move.
            MotionEvent.ACTION_UP -> {
                mLongPressDisposable?.dispose()
                touchedPoint = null
                updateSelect(moving || select)
                if (moving) {
                    mDrawLineManager.save()
                }
                moving = false
                invalidate()
                return true
            }

            // Cancel also saves a move in progress and resets the drag state, but unlike ACTION_UP
            // it does not update the selection or redraw.
            MotionEvent.ACTION_CANCEL -> {
                if (moving) {
                    mDrawLineManager.save()
                }
                mLongPressDisposable?.dispose()
                touchedPoint = null
                moving = false
            }
        }
        // Every other action, and a whole-shape step that runs to the end, is reported as
        // consumed.
        return true
    }

}
