/*
 * Draws one user-drawn chart shape as straight segments between price/time nodes, and lets the
 * user select it, drag one labelled node, or shift the whole shape by touch. drawShapes stores the
 * chart geometry and a copy of the node list, takes paint styles from the first node, and requests
 * a redraw. onDraw asks DrawLineUtil.computeDrawLines for the segment pairs, maps each node to
 * pixels through KLineDrawFragLayout, and draws the segments, the node markers and an optional
 * price label. onTouchEvent hit-tests against the pairs that the last onDraw left in
 * symmetricPairs, so at least one draw must happen before touches can select anything. Drags write
 * new time and price values into the nodes held by mDrawLineManager, which saves them when a
 * moving gesture ends.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.view.MotionEvent
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.StringsManager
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
import javax.inject.Inject
import kotlin.math.sqrt

/**
 * A view for a single shape; drawing depends on both the data and the layout passed to drawShapes.
 */
@AndroidEntryPoint
class LineSegmentRenderer(context: Context) : Hilt_LineSegmentRenderer(context) {

    /**
     * Labelled node grabbed on ACTION_DOWN; while it is set with a non-null key, ACTION_MOVE drags
     * only that node instead of the whole shape. It is cleared on up and on cancel.
     */
    private var selectedPoint: PointFWithKey? = null

    /**
     * Reference touch position for move deltas; set on down, and reset after each applied
     * whole-shape step so that the next delta is measured from there.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Hit test by Euclidean distance with a 20 px radius, e.g. an offset of (12, 16) gives exactly
     * 20 and counts as near, while (15, 15) gives about 21.2 and does not.
     */
    private fun isNearPoint(point: PointFWithKey, x: Float, y: Float): Boolean {
        val dx = x - point.x
        val dy = y - point.y
        return sqrt((dx * dx + dy * dy).toDouble()) <= 20
    }
    /**
     * Rebuilt on every successful onDraw; touch handling reads these pairs, so they stay empty
     * until the first draw and keep stale values while drawing is skipped.
     */
    var symmetricPairs: MutableList<SymmetricPair<KLineDrawNode>> = ArrayList()

    @Inject
    lateinit var mStringsManager: StringsManager

    /**
     * Geometry and instrument fields are stored before the empty check, so they update even when
     * dataList is empty.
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

        // An empty list returns early, leaving the previous nodes, styles and layout in place.
        if (dataList.isEmpty())
            return

        if (dataList.isNotEmpty()) {
            // Only the first node supplies the shape type and styles, so the style fields of any
            // other node are ignored; mDrawShapeType is later compared with 1 and 11.
            val data = dataList[0]
            data.pointIndex?.let {
                mDrawShapeType = it.toInt()
            }
            // The same color index drives the line, text and marker paints so the whole shape
            // shares one color.
            data.colorType?.let {
                mLinePaint.color = DrawLineUtil.getColorByIndex(it.toInt())
                mTextPaint.color = DrawLineUtil.getColorByIndex(it.toInt())
                mDotPaint.color = DrawLineUtil.getColorByIndex(it.toInt())
            }

            data.styleType?.let {
                mLinePaint.pathEffect = DrawLineUtil.getDashEffect(it.toInt())
            }

            data.widthType?.let { mLinePaint.strokeWidth = DrawLineUtil.getLineWidth(it.toInt()) }

        }

        mRect = rect
        mPeriod = period
        // The list is copied so the caller's list can change without affecting this view, but the
        // node objects themselves are shared.
        mDataList.clear()
        mDataList.addAll(dataList)

        mKLineDrawFragLayout = kLineDrawFragLayout
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Without a layout that has an instrument key, a rect and an instrument key, nothing is
        // drawn and symmetricPairs is not cleared.
        if (mKLineDrawFragLayout != null && mKLineDrawFragLayout?.getInstrumentKeyWithFrom() != null && mRect != null && mInstrumentKey != null) {

            symmetricPairs.clear()
            symmetricPairs.addAll(
                DrawLineUtil.computeDrawLines(
                    mRect!!, mPeriod, mInstrumentKey!!, mDataList, mDrawLineManager
                )
            )

            // Markers are keyed by label so a node shared by adjacent segments gets one dot, e.g.
            // pairs (A,B) and (B,C) mark A, B and C once each.
            val drawnMarkers = HashSet<String>()
            symmetricPairs.forEach {

                val startKey = it.first
                // A node whose visible flag is false is placed at its raw time; otherwise its time
                // is first aligned to the current period.
                val (x1, y1) = if (!startKey.visible) {
                    PointF(
                        mKLineDrawFragLayout!!.getXByTime(startKey.time),
                        mKLineDrawFragLayout!!.getYByPrice(startKey.price)
                    )
                } else {
                    PointF(
                        mKLineDrawFragLayout!!.getXByTime(startKey.alignedTime(mPeriod)),
                        mKLineDrawFragLayout!!.getYByPrice(startKey.price)
                    )
                }

                val endKey = it.second
                val (x2, y2) = if (!endKey.visible) {
                    PointF(
                        mKLineDrawFragLayout!!.getXByTime(endKey.time),
                        mKLineDrawFragLayout!!.getYByPrice(endKey.price)
                    )
                } else {
                    PointF(
                        mKLineDrawFragLayout!!.getXByTime(endKey.alignedTime(mPeriod)),
                        mKLineDrawFragLayout!!.getYByPrice(endKey.price)
                    )
                }
                canvas.drawLine(x1, y1, x2, y2, mLinePaint)
                if (startKey.label != null) {
                    if (!drawnMarkers.contains(startKey.label)) {
                        drawnMarkers.add(startKey.label!!)
                        // Labels are recorded even when the shape is not selected, but dots are
                        // drawn only while select is true.
                        if (select) {
                            DrawLineUtil.drawPointMarker(
                                canvas,
                                PointF(x1, y1),
                                mDotPaint
                            ) // 画圆点
                        }
                    }
                }

                if (endKey.label != null) {
                    if (!drawnMarkers.contains(endKey.label)) {
                        drawnMarkers.add(endKey.label!!)
                        if (select) {
                            DrawLineUtil.drawPointMarker(
                                canvas,
                                PointF(x2, y2),
                                mDotPaint
                            ) // 画圆点
                        }
                    }
                }
            }
            // For shape type 11 the first node's price is written above its point, formatted to
            // the instrument's price accuracy, and only if that x lies inside the view width.
            if (mDrawShapeType == 11) {
                if (mDataList.isNotEmpty()) {
                    val startKey = mDataList[0]
                    val (x1, y1) = PointF(
                        mKLineDrawFragLayout!!.getXByTime(startKey.alignedTime(mPeriod)),
                        mKLineDrawFragLayout!!.getYByPrice(startKey.price)
                    )
                    if (x1 > 0 && x1 < this.width) {
                        canvas.drawText(
                            mStringsManager.showWithAccuracy(
                                mInstrument?.priceAccuracy,
                                startKey.price
                            ),
                            x1,
                            y1 - textHeight,
                            mTextPaint
                        )
                    }
                }
            }

        }
    }


    /**
     * Returns true from ACTION_DOWN only when a node or segment was hit; returning false there
     * lets the gesture go to other views.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = event.x
                val touchY = event.y

                downX = touchX
                downY = touchY
                var hasSelectedLine = false
                // Every pair is tested, so a later pair that hits overwrites selectedPoint; within
                // a pair the two endpoints are tested before the segment.
                symmetricPairs.forEach {
                    // Pixel positions are rebuilt the same way onDraw places them; a missing
                    // layout makes a coordinate 0.
                    val point1 = PointFWithKey(
                        key = it.first.label,
                        x = (if (!it.first.visible) mKLineDrawFragLayout?.getXByTime(it.first.time) else mKLineDrawFragLayout?.getXByTime(
                            it.first.alignedTime(
                                mPeriod
                            )
                        )) ?: 0f,
                        y = mKLineDrawFragLayout?.getYByPrice(it.first.price) ?: 0f
                    )
                    val point2 = PointFWithKey(
                        key = it.second.label,
                        x = (if (!it.second.visible) mKLineDrawFragLayout?.getXByTime(it.second.time) else mKLineDrawFragLayout?.getXByTime(
                            it.second.alignedTime(
                                mPeriod
                            )
                        )) ?: 0f,
                        y = mKLineDrawFragLayout?.getYByPrice(it.second.price) ?: 0f
                    )

                    // Only labelled nodes can be grabbed; a node hit does not set select, it only
                    // prepares an endpoint drag.
                    if (it.first.label != null && isNearPoint(point1, touchX, touchY)) {
                        mDownTime = System.currentTimeMillis()
                        selectedPoint = point1
                        hasSelectedLine = true
                    } else if (it.second.label != null && isNearPoint(point2, touchX, touchY)) {
                        mDownTime = System.currentTimeMillis()
                        selectedPoint = point2
                        hasSelectedLine = true
                    } else if (DrawLineUtil.isNearSegment(touchX, touchY, point1, point2)) {
                        mDownTime = System.currentTimeMillis()
                        select = true
                        moving = select
                        mLongPressDisposable?.dispose()
                        mLongPressDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                select = true
                                moving = select
                                invalidate()
                            }
                        hasSelectedLine = true
                    }
                }
                // A miss clears the selection; the else branch leaves the result unchanged.
                if (!hasSelectedLine) {
                    select = false
                } else {
                    hasSelectedLine = true
                }

                invalidate()
                return hasSelectedLine
            }

            MotionEvent.ACTION_MOVE -> {
                if (mRealRect != null) {

                    // If the first node is already marked selected in the manager, this view
                    // declines the move.
                    val node = mDataList[0]
                    if (node.label != null && mInstrumentKey !=null) {
                        val existingNode = mDrawLineManager.getNode(mInstrumentKey!!, node.label!!)
                        if ( existingNode != null && existingNode.selected) {
                            return false
                        }
                    }

                    val deltaX = event.x - downX
                    val deltaY = event.y - downY
                    // Dragging starts only after moving more than 10 px on either axis and more
                    // than 50 ms after the down event, e.g. a 12 px move 30 ms after down is
                    // ignored.
                    if (Math.abs(deltaX) > 10 || Math.abs(deltaY) > 10) {
                        if ((System.currentTimeMillis() - mDownTime) > 50) {
                            mLongPressDisposable?.dispose()
                            select = true
                            moving = true
                            if (selectedPoint != null && selectedPoint!!.key != null) {
                                if (mRealRect != null) {
                                    // An endpoint drag that leaves the view width or the vertical
                                    // bounds of mRealRect consumes the event without moving the
                                    // node.
                                    if (event.x < 0 || event.x > this.width) {
                                        return true
                                    } else if (event.y > mRealRect!!.bottom) {
                                        return true
                                    } else if (event.y < mRealRect!!.top) {
                                        return true
                                    }
                                }


                                selectedPoint?.let { point ->
                                    mDrawLineManager.getNode(
                                        mKLineDrawFragLayout!!.getInstrumentKeyWithFrom()!!,
                                        point.key!!
                                    )?.let {
                                        // Shape type 1 keeps the node's aligned time and changes
                                        // only its price, so such a node moves vertically only.
                                        if (mDrawShapeType == 1) {
                                            it.update(
                                                time = it.alignedTime(mPeriod),
                                                price = mKLineDrawFragLayout?.getPriceAt(y = event.y)
                                            )
                                        } else {
                                            it.update(
                                                time = mKLineDrawFragLayout?.getTimeAt(event.x),
                                                price = mKLineDrawFragLayout?.getPriceAt(y = event.y)
                                            )
                                        }

                                    }
                                }
                                invalidate()


                            } else {
                                // 更新线段的时间和价格
                                if (!moving) {
                                    // Whole-shape moves need moving to be set, which only a
                                    // segment hit on down, a passed drag threshold or the
                                    // long-press timer does.
                                    return false
                                }
                                var canMove = false

                                // The move is allowed if at least one node would stay inside the
                                // view after the shift; it is refused only when every node would
                                // leave.
                                for (node in mDataList) {

                                    val x = mKLineDrawFragLayout!!.getXByTime(node.alignedTime(mPeriod)) + deltaX
                                    val y = mKLineDrawFragLayout!!.getYByPrice(node.price) + deltaY

                                    if (x > 0 && x < this.width -10&& y > 0 && y < mRealRect!!.bottom) {
                                        canMove = true
                                    }
                                }
                                if (!canMove) {
                                    return false
                                }

                                // Pixel deltas are turned into time and price offsets through the
                                // layout, and every node is shifted by the same pair, which keeps
                                // the shape's form.
                                val deltaTime = mKLineDrawFragLayout!!.getTimeAt(event.x) -mKLineDrawFragLayout!!.getTimeAt(downX)
                                val deltaPrice = mKLineDrawFragLayout!!.getPriceAt(event.y) -mKLineDrawFragLayout!!.getPriceAt(downY)

                                for (node in mDataList) {
                                    // Nodes are looked up by label in the manager, so a node whose
                                    // label is missing from the manager is not moved.
                                    mDrawLineManager.getNode(mKLineDrawFragLayout!!.getInstrumentKeyWithFrom()!!, node.label!!)?.update(
                                        node.time+deltaTime,node.price + deltaPrice
                                    )
                                }

                                // Resetting the anchor makes each later delta incremental rather
                                // than measured from the first touch.
                                downX = event.x
                                downY = event.y

                                invalidate()
                            }
                        }
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                mLongPressDisposable?.dispose()

                // 处理选择逻辑
                selectedPoint = null

                // The selection is reported as kept if the gesture either selected or moved the
                // shape.
                updateSelect(moving || select)
                if (moving) {
                    // 正在移动时保存状态
                    mDrawLineManager.save()
                }
                moving = false
                invalidate()
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                // Cancel saves a move in progress like ACTION_UP does, but it neither reports the
                // selection nor redraws.
                if (moving) {
                    // 正在移动时保存状态
                    mDrawLineManager.save()
                }
                mLongPressDisposable?.dispose()
                selectedPoint = null
                moving = false
                return true
            }

            else -> return true
        }
    }
}
