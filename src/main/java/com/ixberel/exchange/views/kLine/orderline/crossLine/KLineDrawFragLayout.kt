/*
 * Overlays a K-line chart with user-drawn shapes. Taps made while drawing become linked
 * KLineDrawNode groups, which are stored through DrawLineManager and shown as one renderer child
 * view per group. Screen positions come from the attached AdvancedKLineChart, which maps x to time
 * and y to price and back, so mChart must be set before taps or drawing give real values. Touch
 * handling runs only in the landscape view model: while pendingDraw is set, the layout intercepts
 * touches outside the tool panel and feeds them to a gesture detector whose single taps add
 * points. Finishing a shape calls rebuildGraphs, which discards and recreates every child, and the
 * DrawingToolPanel edits whichever canvas last reported a selection change.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Region
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.view.GestureDetectorCompat

import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.KLinePeriod
import com.ixberel.exchange.views.kLine.KlineViewModel
import com.ixberel.exchange.views.kLine.TradeChartView
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineManager
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineUtil
import com.ixberel.exchange.views.kLine.orderline.drawline.KLineDrawNode
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.AbstractDrawingCanvas
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.DrawingToolPanel
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.LineSegmentRenderer
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.ParallelLineRenderer
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.RectangleShapeRenderer
import com.ixberel.exchange.views.kLine.util.DrawLineEvent
import com.ixberel.exchange.views.kLine.util.EndDrawLineEvent
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity
import com.ixberel.exchange.widget.popwindows.specialPop.KlineDrawLineGuidePop

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.hypot

/**
 * Frame that stacks one AbstractDrawingCanvas per stored shape plus the DrawingToolPanel, and
 * draws the in-progress points itself in onDraw.
 */
@SuppressLint("ClickableViewAccessibility")
@AndroidEntryPoint
class KLineDrawFragLayout @JvmOverloads constructor(
    context: Context
) :  Hilt_KLineDrawFragLayout(context, null, 0), GestureDetector.OnGestureListener {

    /**
     * Passed unchanged to every renderer in rebuildGraphs.
     */
    var instrument: Instrument? = null

    /**
     * Read in rebuildGraphs for the "k_period" string, with "15m" used when it is absent.
     */
    val kvStore: MMKVUtil = MMKVUtil.getInstance()

    /**
     * Source of all coordinate conversions and chart rects. While it is null, positions resolve to
     * 0, taps store time 0 and price 0.0, and rebuildGraphs adds no canvases.
     */
    var mChart: AdvancedKLineChart? = null

    /**
     * Self reference, so the selection listener built inside rebuildGraphs can call indexOfChild
     * on this layout.
     */
    lateinit var mKLineDrawFragLayout : KLineDrawFragLayout

    @Inject
    lateinit var mViewEventManager : EventManager

    @Inject
    lateinit var mMMKVManager: MMKVManager

    @Inject
    lateinit var mDrawLineManager: DrawLineManager

    @Inject
    lateinit var stringsManager: StringsManager

    /**
     * The panel callbacks apply colour, width, style, lock and delete to this canvas only. It is
     * overwritten by every selection change, including deselection, so it can point at a canvas
     * that is no longer selected.
     */
    var activeCanvas : AbstractDrawingCanvas? = null //当前/最后触发选择的Canvas

    var viewModel: KlineViewModel = KlineViewModel.Defalut

    lateinit var mPaintView: DrawingToolPanel

    private val colorPaint = Paint()

    private val strokePaint = Paint()

    private val gestureDetector: GestureDetectorCompat =
        GestureDetectorCompat(context, this)

    /**
     * Taps gathered for the shape being drawn. The list is cleared once it reaches the point count
     * for drawMode, and also on delete.
     */
    private val editingData = ArrayList<KLineDrawNode>() //画线中的数据

    var guidePop:KlineDrawLineGuidePop ? = null //引导弹窗

    /**
     * Gates the gesture detector, touch interception and whether rebuildGraphs re-adds the panel.
     * endDrawing clears it.
     */
    var pendingDraw = false //是否能画线
    /**
     * Set by endDrawing and cleared on the next ACTION_DOWN, so the rest of the finishing gesture
     * is still consumed.
     */
    private var compiling = false //是否在编辑画线
    /**
     * When true, a finished shape does not end drawing mode, so several shapes can be drawn in a
     * row. onDown and onScroll also report handling.
     */
    var scrolling = false
    /**
     * Selects how many taps complete a shape in onSingleTapUp. Unknown values need 2.
     */
    var drawMode = 0//画线样式

    /**
     * Taps with y below this value are ignored, and each canvas is laid out with this height.
     */
    var mainChartHeight = 0
    /**
     * Preferred height given to resolveSize in onMeasure.
     */
    var defaultHeight = 0

    /**
     * dispatchTouchEvent returns false at once unless this is true and the view model is Land.
     */
    var touchEnabled = false //触摸是否可以操作

    /**
     * 16dp in pixels. It serves as the panel's initial bottom margin and as the extra gap above
     * the sub chart.
     */
    private val marginStart16 by lazy {
        (16 * context.resources.displayMetrics.density).toInt()
    }

    /**
     * The panel is kept above the sub chart and 16dp clear of it. For example, mainChartHeight
     * 600, a sub height of 200 and density 3 give a bottomMargin of 848. When the main temp rect
     * has no height, mainChartHeight is used instead of mainHeight.
     */
    val viewtreeListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            val index = this@KLineDrawFragLayout.indexOfChild(mPaintView)
            if(index != -1){
                val mainHeight = mChart?.mainTempChartRect?.height()?:0
                val subHeight = mChart?.subTempChartRect?.height()?:0
                val panelParams = mPaintView.layoutParams as? LayoutParams
                val bottom = if(mainHeight<=0){
                    mainChartHeight + subHeight
                }else{
                    mainHeight+subHeight
                }
                panelParams?.bottomMargin =  bottom+  marginStart16
            }
        }
    }

    /**
     * When false, rebuildGraphs adds at most the panel and no shape canvases.
     */
    var graphEnabled = true

    var drawLineType: DrawLineTypeEntity? = null //当前画线类型

    /**
     * paintLeft and paintTop are the panel's top-left corner for the hit test in
     * onInterceptTouchEvent. Nothing in this class updates them.
     */
    var paintLeft = 0

    var paintTop = 0

    init {
        // A ViewGroup skips onDraw by default. The in-progress preview relies on onDraw running.
        setWillNotDraw(false)
        mKLineDrawFragLayout = this
        mPaintView = DrawingToolPanel(context)
        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        // Starting margin only. Once attached, viewtreeListener replaces it on each global layout
        // pass.
        params.bottomMargin = marginStart16 //距离底部
        mPaintView.layoutParams = params

        mPaintView.setListener(object : DrawingToolPanel.PaintOperateListener{
            override fun onLockChanged(isLock: Boolean) {
                // The lock flag is written to every node reachable from the canvas's first node,
                // then everything is persisted. With no canvas or no data, nothing changes.
                activeCanvas?.let { canvas ->
                    if(canvas.mDataList.isNotEmpty()){
                        val key = canvas.mInstrumentKey
                        val node = canvas.mDataList[0]
                        if(key != null){
                            // Nodes are looked up by key and label, so only nodes already in the
                            // manager are updated. A null key skips the update but save still
                            // runs.
                            canvas.mDrawLineManager.collectReachableKeys(key,node).forEach {
                                canvas.mDrawLineManager.getNode(key,it)?.selected = isLock
                            }
                        }
                        canvas.mDrawLineManager.save()
                    }
                }
            }

            // Recolours the canvas paints at once and persists the colour index on each node with
            // a label, so rebuilt canvases keep the colour. The layout's own preview paints follow
            // the panel's current colour whether or not a canvas is active.
            override fun onColorChanged(index: Int) {
                activeCanvas?.let { canvas ->
                    val color = DrawLineUtil.getColorByIndex(index)
                    canvas.mDotPaint.color = color
                    canvas.mLinePaint.color = color
                    canvas.mTextPaint.color = color
                    canvas.invalidate()
                    canvas.mDataList.forEach {
                        if(canvas.mInstrumentKey != null && it.label != null){
                            canvas.mDrawLineManager.getNode(canvas.mInstrumentKey!!,it.label!!)?.colorType = index
                        }
                    }
                    canvas.mDrawLineManager.save()
                }
                val selectedColor = mPaintView.selectedColorValue
                strokePaint.color = selectedColor
                colorPaint.color = selectedColor
                invalidate()
            }

            // Same pattern as the colour change: the live stroke width is set on the canvas, and
            // widthType is stored per node so it survives rebuildGraphs.
            override fun onWidthChanged(index: Int) {
                activeCanvas?.let { canvas ->
                    val lineSize = DrawLineUtil.getLineWidth(index)
                    canvas.mLinePaint.strokeWidth = lineSize
                    canvas.invalidate()
                    canvas.mDataList.forEach {
                        if(canvas.mInstrumentKey != null && it.label != null){
                            canvas.mDrawLineManager.getNode(canvas.mInstrumentKey!!,it.label!!)?.widthType = index
                        }
                    }
                    canvas.mDrawLineManager.save()
                }
                strokePaint.strokeWidth = mPaintView.selectedWidthValue.toFloat()
                invalidate()

            }

            // A null selectedStyleValue leaves the preview's previous path effect in place.
            override fun onStyleChanged(index: Int) {
                activeCanvas?.let { canvas ->
                    val pathEffect = DrawLineUtil.getDashEffect(index)
                    canvas.mLinePaint.pathEffect = pathEffect
                    canvas.invalidate()
                    canvas.mDataList.forEach {
                        if(canvas.mInstrumentKey != null && it.label != null){
                            canvas.mDrawLineManager.getNode(canvas.mInstrumentKey!!,it.label!!)?.styleType = index
                        }
                    }
                    canvas.mDrawLineManager.save()
                }
                mPaintView.selectedStyleValue?.let { strokePaint.pathEffect = it }
                invalidate()
            }

            // The whole shape is removed through its first node. The canvas and any unfinished
            // taps are then dropped. Because endDrawing clears pendingDraw, the rebuild that
            // follows leaves the panel out unless scrolling kept drawing active.
            override fun delete() {
                activeCanvas?.let { canvas ->
                    if(canvas.mDataList.isNotEmpty()){
                        val key = canvas.mInstrumentKey
                        val node = canvas.mDataList[0]
                        if(key != null){
                            canvas.mDrawLineManager.removeGraph(key, node)
                        }
                        canvas.mDrawLineManager.save()
                    }
                }
                activeCanvas = null
                editingData.clear()
                if(!scrolling){
                    endDrawing()
                }
                rebuildGraphs()
                invalidate()
                val toast = Toast.makeText(context, stringsManager.getOnlineString(context, R.string._Delete_the_selected_line_segment_), Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }

        })
    }

    /**
     * Stamps a node with the current tool id and the panel's colour, width and style indexes. Each
     * generated node needs this, or it would not match the shape it belongs to.
     */
    private fun setPaintParams(node : KLineDrawNode){
        node.pointIndex = drawLineType?.typeId
        node.colorType = mPaintView.mPaintColorType
        node.widthType = mPaintView.mPaintWidthType
        node.styleType = mPaintView.mPaintStyleType
    }

    /**
     * Leaves drawing mode but keeps the layout consuming touches until the next ACTION_DOWN, and
     * tells TradeChartView through the event manager.
     */
    fun endDrawing() {
        pendingDraw = false
        compiling = true
        mViewEventManager.postEvent(
            EndDrawLineEvent().apply {
                eventClass = KLineDrawFragLayout::class.java
                eventTag = TradeChartView::class.java.name
            })
    }

    /**
     * Gives 0.0 when there is no chart. Taps use formatPriceAtY instead of this method.
     */
    fun getPriceAt(y: Float): Double {
        return mChart?.formatPriceAtYWithTicker(y)?.toDouble() ?: 0.0
    }

    fun getTimeAt(x: Float): Long {
        return mChart?.xToTimestamp(x) ?: 0L
    }

    /**
     * Maps a time linearly from the first visible bar: x = pointWidth * barScale * (time -
     * startDate) / periodSeconds + startX. For example, an offset of 1800 with a period of 900,
     * pointWidth 10, barScale 1.5 and startX 50 gives 10 * 1.5 * 2 + 50 = 80.
     */
    fun getXByTime(time: Long): Float {
        val chart = mChart ?: return 0f
        val startDate = chart.adapter?.getEntityAt(chart.startIndex)?.date ?: 0L
        val startX = chart.toScreenX(chart.indexToX(chart.startIndex))
        val offset = time - startDate
        val sec = DrawLineUtil.getPeriodSeconds(chart.period)
        // The division runs before the conversion to float, so with whole-number operands any
        // fraction of a bar is dropped first.
        val index = (offset / sec).toFloat()
        val x = chart.pointWidth * chart.barScale * index + startX
        return x
    }

    fun getYByPrice(price: Double): Float {
        return mChart?.priceToY(price) ?: 0f
    }

    /**
     * Returning true on down is what lets the detector go on to report a single tap.
     */
    override fun onDown(e: MotionEvent): Boolean = pendingDraw || scrolling

    /**
     * Adds one point per tap. When the count required by drawMode is reached, the points are
     * turned into a linked group, stored, and drawing is rebuilt. For example, drawMode 3 needs 4
     * taps, so the first three only repaint the preview.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (e.y > mainChartHeight) {//如果点击点在副图，则直接返回
            return false
        }
        // The price is read with formatPriceAtY, not the ticker-aware form used by getPriceAt.
        val point = KLineDrawNode(mChart?.xToTimestamp(e.x) ?: 0L, mChart?.formatPriceAtY(e.y)?.toDouble() ?: 0.0)
        point.pointIndex = drawLineType?.typeId//添加画线点的类型,用户判断那种类型画线
        setPaintParams(point)
        editingData.add(point)
        // 当前画线模式需要的点数
        val requiredCount = when (drawMode) {
            0, 1 -> 2
            2 -> 6
            3 -> 4
            10, 11 -> 1
            12, 13 -> 2
            101, 102 -> 3
            else -> 2
        }
        val guidePop = guidePop
        if(guidePop!=null){
            val count = editingData.size
            // Shows the running tap count against the guide total. When scrolling and the count
            // equals the guide total, it shows 0 instead, marking the start of the next shape.
            val pointCount =if(scrolling&&count==guidePop.pointCount) 0 else count
            guidePop.pointCountText.text = stringsManager.getOnlineString(context, R.string._3020_void_tips_18)
                .replace("{pointCount}",pointCount.toString())
                .replace("{pointCountAll}",guidePop.pointCount.toString())
        }
        // Shape not complete yet: repaint so the new point and segment show in the preview.
        if (editingData.size != requiredCount) {
            invalidate()
            return pendingDraw || scrolling || compiling
        }
        val nodes = ArrayList<KLineDrawNode>(editingData.size)
        // Two taps with tool 100 become four corners. The generated corners pair one tap's time
        // with the other's price, are hidden, and each corner links to its two neighbours in the
        // order the nodes are saved.
        if (editingData.size == 2 && editingData[0].pointIndex == 100) {
            val left = editingData[0]
            // Labels join the time, the clock and a random number. They identify nodes inside the
            // manager and link them through pointSet.
            left.label = "${left.time}_${System.currentTimeMillis()}_${Math.random()}"

            val right = editingData[1]
            right.label = "${right.time}_${System.currentTimeMillis()}_${Math.random()}"

            // 自动生成的另外两个角点
            val topRight = KLineDrawNode(
                left.time,
                right.price
            ).apply {
                label = "${left.time}_${System.currentTimeMillis() + 1}_${Math.random()}"
                visible = false
                pointIndex = 100
                setPaintParams(this)
            }

            val bottomLeft = KLineDrawNode(
                right.time,
                left.price
            ).apply {
                label = "${right.time}_${System.currentTimeMillis() + 2}_${Math.random()}"
                visible = false
                pointIndex = 100
                setPaintParams(this)
            }

            // 相邻角点互相引用
            left.pointSet.add(topRight.label!!)
            left.pointSet.add(bottomLeft.label!!)
            topRight.pointSet.add(left.label!!)
            topRight.pointSet.add(right.label!!)
            right.pointSet.add(topRight.label!!)
            right.pointSet.add(bottomLeft.label!!)
            bottomLeft.pointSet.add(left.label!!)
            bottomLeft.pointSet.add(right.label!!)

            // 按图形顺序保存点
            nodes.add(left)
            nodes.add(topRight)
            nodes.add(right)
            nodes.add(bottomLeft)
        } else if(editingData.size == 3 && editingData[0].pointIndex == 101){
            val point1 = editingData[0]
            val point2 = editingData[1]
            val point3 = editingData[2]

            // lastIndex records each tapped point's position in the order it was tapped.
            point1.lastIndex = 0
            point1.label = "${point1.time}_${System.currentTimeMillis()}_${Math.random()}"

            point2.lastIndex = 1
            point2.label = "${point2.time}_${System.currentTimeMillis()}_${Math.random()}"

            point3.lastIndex = 2
            point3.label = "${point3.time}_${System.currentTimeMillis()}_${Math.random()}"
            val point4 = DrawLineUtil.computeParallelogramPoint(editingData)
            if(point4 != null){
                point4.pointIndex = 101
                setPaintParams(point4)
                point4.label = "${point4.time}_${System.currentTimeMillis()}_${Math.random()}"

                point1.pointSet.add(point2.label!!)
                point1.pointSet.add(point4.label!!)

                point2.pointSet.add(point1.label!!)
                point2.pointSet.add(point3.label!!)

                point3.pointSet.add(point2.label!!)
                point3.pointSet.add(point4.label!!)

                point4.pointSet.add(point1.label!!)
                point4.pointSet.add(point3.label!!)

                nodes.add(point1)
                nodes.add(point2)
                nodes.add(point3)
                nodes.add(point4)
            }
        } else if(editingData.size == 3 && editingData[0].pointIndex == 102){
            val a = editingData[0]
            val b = editingData[1]
            val onLine = editingData[2]

            // 第三个点到直线 a-b 的距离
            val distance = DrawLineUtil.distanceToLine(
                onLine.time.toFloat(),
                onLine.price.toFloat(),
                a.time.toFloat(),
                a.price.toFloat(),
                b.time.toFloat(),
                b.price.toFloat()
            )

            // 沿垂直方向的偏移量
            val dy = a.price - b.price
            // (offsetX, offsetY) has length distance and is perpendicular to b - a. For example, a
            // = (0, 100), b = (10, 100) and a distance of 5 give offsets (0, 5), so mr = (5, 105).
            val offsetX = distance * dy / hypot((a.time - b.time).toDouble(), dy)
            val offsetY = distance * (b.time - a.time) / hypot((a.time - b.time).toDouble(), a.price - b.price)
            // 平移后的两个点
            val m2 = KLineDrawNode((a.time + offsetX).toLong(), a.price + offsetY)
            val n2 = KLineDrawNode((b.time + offsetX).toLong(), b.price + offsetY)
            // 取中点
            val mr = KLineDrawNode((m2.time +n2.time)/2, (m2.price+n2.price)/2)
            // The three kept nodes form a chain: each links forward to the next one, but not back.
            listOf(a, b, mr).forEachIndexed { index, node ->
                node.label = "${node.time}_${System.currentTimeMillis()}_${Math.random()}"
                node.lastIndex = index
                if (index > 0) {
                    nodes[index - 1].pointSet.add(node.label!!)
                }
                nodes.add(node)
            }
        } else{
            // Any other shape chains its taps in order with links in both directions.
            editingData.forEachIndexed { index, kLineDrawNode ->
                val lastNode = if (index > 0) nodes[index - 1] else null
                kLineDrawNode.label = "${kLineDrawNode.time}_${System.currentTimeMillis()}_${Math.random()}"
                // Tool 1 forces the second point onto the first point's time.
                if(kLineDrawNode.pointIndex == 1){
                    if(index == 1){
                        kLineDrawNode.time = (lastNode?.time?:0)
                    }
                }else if(kLineDrawNode.pointIndex == 12){
                    // Tool 12 hides its first point.
                    if(index == 0){
                        kLineDrawNode.visible = false
                    }
                }
                if(lastNode != null){
                    lastNode.pointSet.add(kLineDrawNode.label!!)
                    kLineDrawNode.pointSet.add(lastNode.label!!)
                }
                nodes.add(kLineDrawNode)
            }
        }
        // With no instrument key the nodes are not stored, so the rebuild that follows shows
        // nothing new.
        val instrumentKey = getInstrumentKeyWithFrom()
        if(instrumentKey != null){
            mDrawLineManager.updateMapFromList(instrumentKey, nodes)
        }
        rebuildGraphs()

        // After a single shape, the canvas holding the new first label is selected. Its selection
        // listener then shows the panel for further edits.
        if(!scrolling){
            endDrawing()
            for(i in 0 until childCount){
                val child = getChildAt(i)
                if(child is AbstractDrawingCanvas&&nodes.isNotEmpty()&&nodes[0].label!=null){
                    val node = child.mDataList.lastOrNull {
                        it.label.equals(nodes[0].label!!, ignoreCase = true)
                    }
                    if(node!=null){
                        child.updateSelect(true)
                    }
                }
            }
        }
        // Cleared only after the nodes are handed to the manager, so the next tap starts a new
        // shape.
        editingData.clear()
        return pendingDraw || scrolling || compiling
    }



    override fun onShowPress(e: MotionEvent) {
        // ignore
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Claims the scroll while drawing so the gesture stays with this layout.
        return pendingDraw || scrolling
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // ignore
        Log.d("12345","onFling")
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // ignore
    }


    /**
     * Outside Land mode, or with touch disabled, returns false without dispatching, so neither
     * this layout nor its children receive the event. Otherwise the event counts as handled if a
     * child or this layout takes it, or if drawing or compiling is active.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (viewModel == KlineViewModel.Land&&touchEnabled) {
            var bl = false
            var view : AbstractDrawingCanvas? = null
            for(i in 0 until this.childCount){
                val child = getChildAt(i)
                // If more than one canvas reports select, the last one in child order is kept.
                if(child is AbstractDrawingCanvas && child.select){
                    bl = true
                    view =child
                }
            }
            val super_dispatch = super.dispatchTouchEvent(ev) || pendingDraw || compiling
            val mmm = super_dispatch || bl
            // A touch nobody handled deselects the selected canvas, yet still returns true because
            // a selection existed when the event arrived.
            if(!super_dispatch&&bl){
                view?.updateSelect(false)
            }

            // Posted once per handled gesture, at ACTION_DOWN.
            if(ev.action == MotionEvent.ACTION_DOWN&&mmm){
                notifyDrawEvent(ev)
            }
            return mmm
        }
        return false
    }

    /**
     * Tells AdvancedKLineChart through the event manager that drawing touches are in progress,
     * then repaints the preview.
     */
    fun notifyDrawEvent(ev: MotionEvent){
        mViewEventManager.postEvent(
            DrawLineEvent().apply {
                eventClass = KLineDrawFragLayout::class.java
                eventTag = AdvancedKLineChart::class.java.name
            })
        invalidate()
    }

    /**
     * While drawing, every touch is taken from the children except those inside the panel's box.
     * Both range ends are included, so a box at (100, 800) with size 300x120 passes x 100..400 and
     * y 800..920 to the panel.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (pendingDraw) {
            val showView = mPaintView
            // 矩形区域判断
            val oldX = ev.x.toInt()
            val oldY = ev.y.toInt()
            val xRange = paintLeft .. paintLeft  + showView.width
            val yRange = paintTop .. paintTop  + showView.height
            if (oldX in xRange && oldY in yRange) {
                return false
            }
            return true
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (viewModel == KlineViewModel.Land) {
            val action = event.action
            // The first down after endDrawing ends the compiling phase.
            if (action == MotionEvent.ACTION_DOWN&&compiling) {
                compiling = false
            }
            Log.d("12345","onTouchEvent: mCompiling:${compiling}")
            // The gesture detector sees events only while drawing, so taps made at other times add
            // no points.
            val result = if(pendingDraw) gestureDetector.onTouchEvent(event) else false
            if(pendingDraw) notifyDrawEvent(event)
            return pendingDraw || compiling || result
        }
        return false
    }

    /**
     * Throws away every child and recreates the panel and one renderer per stored node group.
     * Selection state on the old canvases is lost. With no instrument key it returns early and
     * skips the invalidate at the end.
     */
    fun rebuildGraphs() {
        // 清理已创建的图形
        removeAllViews()

        // The panel is kept only while drawing is pending or a canvas was last active.
        if(pendingDraw||activeCanvas!=null){
            addView(mPaintView)
        }
        if(graphEnabled){
            val instrumentKey = getInstrumentKeyWithFrom() ?: return
            val activeRect = mChart?.mainChartRect
            if(activeRect != null){
                val nodeMap = mDrawLineManager.collectNodesByEachKey(instrumentKey)
                // The first node's pointIndex picks the renderer, so each group must hold at least
                // one node. Types with no matching renderer are not shown.
                nodeMap.forEachIndexed { index, nodes ->
                    var lineType = nodes[0].pointIndex
                    var view : AbstractDrawingCanvas ? = null
                    when(lineType){
                        0, 1, 3, 2, 12, 13, 10, 11
                        -> {// 创建线段
                            view = LineSegmentRenderer(context).apply {
                                symmetricPairs = mutableListOf()
                            }
                        }

                        100, 101
                        -> {// 创建K线形状图层
                            view = RectangleShapeRenderer(context).apply {
                                linePairs = mutableListOf()
                                touchRegion = Region()
                            }
                        }

                        102
                        -> {
                            view = ParallelLineRenderer(context).apply {
                                paintedGroupedLineGroups = mutableListOf()
                                paintedEdgePointGroups = mutableListOf()
                            }
                        }
                        else -> {
                        }
                    }
                    if(view!=null){
                        // The period comes from storage on every rebuild, not from the chart.
                        view.drawShapes(mChart?.realMainChartRect,activeRect,KLinePeriod.fromValue(kvStore.getStringOrDefault("k_period", "15m")),instrumentKey,instrument,nodes,this)
                        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mainChartHeight)
                        view.layoutParams = params
                        view.setListener(object : AbstractDrawingCanvas.DrawLineViewSelectedListener{
                            override fun onSelectedChanged(
                                mView: AbstractDrawingCanvas,
                                isSelected: Boolean
                            ) {
                                // Recorded for both selection and deselection.
                                activeCanvas = mView//记录最后一次操作的Canvas

                                val index = mKLineDrawFragLayout.indexOfChild(mPaintView)
                                if(isSelected){
                                    for(i in 0 until childCount){
                                        val child = getChildAt(i)
                                        // Only one canvas stays selected. Selecting this one
                                        // deselects every other selected canvas.
                                        if(child is AbstractDrawingCanvas && view != child){
                                            if(child.select){
                                                child.updateSelect(false)
                                            }
                                        }
                                    }
                                    if(mView.mDataList.isNotEmpty()){
                                        // Loads the panel controls from the first node's stored
                                        // colour, width and style.
                                        mPaintView.applyNode(mView.mDataList.first())
                                    }

                                    // The panel may have been left out of the last rebuild, so it
                                    // is re-added before it is shown.
                                    if(index == -1){
                                        addView(mPaintView)
                                    }
                                    mPaintView.visibility = View.VISIBLE
                                    mPaintView.bringToFront() // 确保再次显示时也在顶层
                                }else{
                                    // Deselection hides the panel rather than removing it, so the
                                    // layout listener still finds it.
                                    if(index != -1){
                                        mPaintView.visibility = View.GONE
                                    }
                                }
                            }

                        })
                        addView(view)
                    }
                }
            }
        }
        invalidate()
    }

    fun getInstrumentKeyWithFrom():String?{
        return mChart?.getInstrumentKeyWithFrom()
    }

    /**
     * Draws the preview of unfinished taps: a marker for each point and a line joining each one to
     * the one before. Positions are worked out again on every draw, so the preview moves with the
     * chart.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = editingData
        // 初始化画笔
        val paint = strokePaint.apply {
            // The paint is reset on every frame and rebuilt from the panel, so the panel's current
            // choice always wins over values set in the callbacks.
            reset()
            val selectedColor = mPaintView.selectedColorValue
            color = selectedColor
            colorPaint.color = selectedColor
            strokeWidth = mPaintView.selectedWidthValue.toFloat()
            mPaintView.selectedStyleValue?.let { pathEffect = it }
        }

        // 绘制逻辑
        for (i in data.indices) {
            val dp = data[i]
            val point = PointF(getXByTime(dp.time),getYByPrice(dp.price))
            DrawLineUtil.drawPointMarker(canvas, point, colorPaint)
            // 绘制连线
            if (i != 0) {
                val prev = data[i - 1]
                canvas.drawLine(getXByTime(prev.time), getYByPrice(prev.price), getXByTime(dp.time),getYByPrice(dp.price), paint)
            }
        }
    }

    /**
     * Lighter than rebuildGraphs: keeps the existing canvases and only passes them the current
     * height and chart rects. Does nothing without a main chart rect.
     */
    fun updateChildCanvases() {
        val mainChartRect = mChart?.mainChartRect?:return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is AbstractDrawingCanvas) {
                // 更新子视图的参数
                val params = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    mainChartHeight
                )
                child.layoutParams = params
                // 更新子视图的 mRect 数据
                child.mRealRect = mChart?.realMainChartRect
                child.mRect = mainChartRect
                // 请求重新绘制子视图
                child.invalidate()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height prefers defaultHeight within the limits of the parent's spec.
        val height = View.resolveSize(defaultHeight, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, height)
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // The panel receives width and height from the last finished layout pass, not the sizes
        // measured just above.
        mPaintView.mViewWidth = this.width
        mPaintView.mViewheight = this.height
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Because the lazy property returns the same listener instance, removing it on detach
        // matches this registration.
        viewTreeObserver.addOnGlobalLayoutListener(viewtreeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(viewtreeListener)
    }

    companion object {
        const val INITIAL_MODE = 0
    }
}
