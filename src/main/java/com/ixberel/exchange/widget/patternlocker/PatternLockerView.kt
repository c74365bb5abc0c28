/*
 * Draws a three-by-three pattern lock and turns touches into an ordered list of hit cell ids.
 * onDraw builds the nine cells once, from the view's size on its first draw, then paints each cell
 * through the normal or hit cell view and the link through linkedLineView. onTouchEvent runs
 * checkHitCells on each down, move and up event; unless enableSkip is set, a cell passed over
 * between two hits is marked too. The listener hears onStart, onChange and onComplete in that
 * order, and with enableAutoClean a non-empty pattern disables the view and posts resetRunnable
 * after freezeDuration milliseconds.
 */
package com.ixberel.exchange.widget.patternlocker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.ui.activity.ActionRunnable
import kotlin.math.min

open class PatternLockerView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    // Hit cell ids in the order reached; only unhit cells are added, so each id appears at most
    // once and nine ids fill it.
    private val hitIndexList: MutableList<Int> by lazy {
        ArrayList(9)
    }

    // Built in onDraw, where each cell's id equals its index here; checkHitCells reads it, so hit
    // testing needs a first draw to have happened.
    private lateinit var cellBeanList: ArrayList<CellBean>

    // Last finger position, handed to linkedLineView so the line can trail the finger; ACTION_UP
    // sets both back to 0.
    private var lastX = 0f
    private var lastY = 0f
    // Hit count last reported through onChange, so a move that hits nothing new sends no callback.
    private var lastHitCount = 0
    var freezeDuration: Int = 0
    var enableSkip = false
    var enableAutoClean = false
    var enableHapticFeedback = false
    var mRadius = 24f
    var mRadiusSelected = 24f
    var normalCellView: INormalCellView? = null
    var hitCellView: IHitCellView? = null
    var linkedLineView: ILockerLinkedLineView? = null

    // Reads attributes by position in attrIdsO, falling back to DefaultConfig colours, a 1 dp
    // stroke, a 200 ms freeze and 24 px radii, then builds the three default drawers from one
    // shared decorator.
    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.attrIdsO, 0, 0
        )
        var colorNormalCell = array.getColor(0, DefaultConfig.defaultNormalCellColor)
        var colorHitCell = array.getColor(7, DefaultConfig.defaultHitCellColor)
        var colorErrorCell = array.getColor(4, DefaultConfig.defaultErrorCellColor)
        var colorNormalLink = array.getColor(5, DefaultConfig.defaultNormalLinkColor)
        val defaultStroke =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        val strokeWidth = array.getDimension(8, defaultStroke)
        freezeDuration = array.getInteger(6, 200)
        mRadius = array.getDimension(9, 24f)
        mRadiusSelected = array.getDimension(10, 24f)
        enableAutoClean = array.getBoolean(1, true)
        enableHapticFeedback = array.getBoolean(2, false)
        enableSkip = array.getBoolean(3, false)
        array.recycle()

        val decorator = DefaultStyleDecorator(
            colorNormalCell,
            colorNormalLink,
            colorHitCell,
            colorErrorCell,
            strokeWidth
        )

        // The radii are passed in here, so changing mRadius or mRadiusSelected later does not
        // resize these drawers.
        normalCellView = DefaultLockerNormalCellView(decorator, mRadius)
        hitCellView = DefaultLockerHitCellView(decorator, mRadiusSelected)
        linkedLineView = DefaultLockerLinkedLineView(decorator)

        hitIndexList.clear()
    }

    var onPatternChangeListener: OnPatternChangeListener? = null

    fun setOnPatternChangedListener(listener: OnPatternChangeListener?) {
        onPatternChangeListener = listener
    }

    // lastHitCount drops to 0 so the next gesture's first hit is reported by onChange.
    fun reset() {
        if (hitIndexList.isNotEmpty()) {
            hitIndexList.clear()
            lastHitCount = 0
            cellBeanList.forEach {
                it.isHit = false
            }
        }
    }

    fun checkHitCells(event: MotionEvent) {
        cellBeanList.forEach { cella ->
            if (!cella.isHit && cella.of(event.x, event.y)) {
                if (!enableSkip && hitIndexList.isNotEmpty()) {
                    val indexb = cella.id
                    // Compared with the last hit before the new cell is added, using the x and y
                    // that onDraw sets from column and row. Even gaps on both axes mean a cell
                    // lies between them, found by averaging ids: from 0 to 8 the gaps are 2 and 2,
                    // giving (0 + 8) / 2 = 4; from 0 to 2, gaps 2 and 0 give 1.
                    if (Math.abs(cellBeanList[hitIndexList.last()].x - cella.x) % 2 == 0 &&
                        Math.abs(cellBeanList[hitIndexList.last()].y - cella.y) % 2 == 0
                    ) {
                        val indexm = (cellBeanList[hitIndexList.last()].id + indexb) / 2
                        if (!hitIndexList.contains(indexm)) {
                            // The middle cell goes in before the new cell, keeping the order the
                            // finger passed them.
                            cellBeanList[indexm].isHit = true
                            hitIndexList.add(indexm)
                        }
                    }
                }
                cella.isHit = true
                hitIndexList.add(cella.id)
                if (enableHapticFeedback) {
                    // The flags make the buzz happen even when view or system settings turn
                    // haptics off.
                    performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING or
                                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                }
            }
        }
    }

    private val resetRunnable by lazy {
        ActionRunnable(this, 15)
    }

    // Drops the listener and any pending resetRunnable so neither fires for a view that left the
    // window.
    override fun onDetachedFromWindow() {
        setOnPatternChangedListener(null)
        this.removeCallbacks(resetRunnable)
        super.onDetachedFromWindow()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {

        // Runs once, so later size changes do not move the cells. Centres sit at 1/8, 4/8 and 7/8
        // of the padded size: with w = 800, left = 100 and the columns land at 100, 400 and 700.
        if (!::cellBeanList.isInitialized) {
            val paddingH = paddingLeft + paddingRight
            val paddingV = paddingTop + paddingBottom
            val w = this.width - paddingH
            val h = this.height - paddingV

            val radius = mRadius
            cellBeanList = ArrayList(9)

            val left = 1.0F * w / 8
            val top = 1.0F * h / 8

            for (index in 0 until 9) {
                val x = index % 3
                val y = index / 3
                val cell = CellBean(
                    index,
                    x,
                    y,
                    radius = radius,
                    centerX = (x * 3 + 1) * left,
                    centerY = (y * 3 + 1) * top
                )
                cellBeanList.add(cell)
            }
        }


        cellBeanList.forEach {
            // A hit cell falls back to the normal style when no hit view is set
            val hitView = hitCellView
            if (it.isHit && hitView != null) {
                hitView.draw(canvas, it)
            } else {
                normalCellView?.draw(canvas, it)
            }
        }

        if (hitIndexList.isNotEmpty()) {
            linkedLineView?.draw(canvas, hitIndexList, cellBeanList, lastX, lastY)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both dimensions use the spec with the smaller size: width 1080 and height 600 pass the
        // height spec twice, aiming for a 600 by 600 square.
        val size = min(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec))
        val spec = if (size == View.MeasureSpec.getSize(widthMeasureSpec)) widthMeasureSpec else heightMeasureSpec
        super.onMeasure(spec, spec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }
        val handled: Boolean
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                handled = true
                // A cell hit on down is first reported by onChange on the next move, since
                // lastHitCount is still 0.
                reset()
                checkHitCells(event)
                onPatternChangeListener?.onStart(this)
            }

            MotionEvent.ACTION_MOVE -> {
                handled = true
                checkHitCells(event)

                lastX = event.x
                lastY = event.y

                if (lastHitCount != hitIndexList.size) {
                    lastHitCount = hitIndexList.size
                    // hitIndexList itself is passed, not a copy, so its contents change when the
                    // next gesture resets it.
                    onPatternChangeListener?.onChange(
                        this, hitIndexList
                    )
                }
            }

            MotionEvent.ACTION_UP -> {
                handled = true

                checkHitCells(event)
                lastX = 0f
                lastY = 0f
                onPatternChangeListener?.onComplete(
                    this,
                    hitIndexList
                )
                // Only a non-empty pattern freezes the view: isEnabled goes false, so onTouchEvent
                // stops handling touches, and resetRunnable is posted freezeDuration ms later.
                if (enableAutoClean && hitIndexList.size > 0) {
                    isEnabled = false
                    postDelayed(resetRunnable, freezeDuration.toLong())
                }
            }

            else -> {
                handled = false
            }
        }
        invalidate()
        return if (!handled) {
            super.onTouchEvent(event)
        } else true
    }

    companion object {
        const val NONE = 0
    }
}
