/*
 * Draws one take-profit or stop-loss marker row on a K-line chart, as a strip 18dp tall whose
 * vertical centre sits on a chart price coordinate. bind stores the position entity, the precision
 * and the price text, and compares the order price with the market's last price to decide whether
 * the level counts as take-profit. It then moves the view's y and invalidates it. onDraw builds
 * the row from the right edge leftwards: price tag, coloured dashed stub with a dot, amount box,
 * TP/SL badge, and, while showLabel is set, a dashed line to the left edge with a price label.
 * getDrawY and getLineX report positions that bind and the last onDraw computed.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.TypedValue
import android.view.MotionEvent

import com.ixberel.exchange.baseConfig.DirectionSide
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.KViewUtils
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil
import com.ixberel.exchange.views.kLine.orderline.LineType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TradeTPSLLineView(context: Context) : Hilt_TradeTPSLLineView(context, null, 0) {

    @Inject
    lateinit var mMarketManager: MarketManager
    @Inject
    lateinit var mStringsManager: StringsManager
    /**
     * Each dimension is converted from dp or sp through the display metrics once, on first read.
     * The Int ones truncate, so 2dp at density 2.75 gives 5.5 and then 5.
     */
    private val textPadding2 = lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt() }
    private val textSize10 = lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics).toInt() }
    private val textSize12 = lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics).toInt() }
    private val viewPadding2 = lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt() }
    private val strokeWidth = lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics) }
    private val width20 = lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics) }
    private val viewPadding8 = lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics) }
    private val textBigBgRound = lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics) }
    private val viewHeight18 = lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, resources.displayMetrics) }
    private val viewHeight = lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics) }
    private val orderLineRoundRadius = lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics) }
    private val colorTheme = lazy { Color.DKGRAY }
    private val colorWhite = lazy { Color.WHITE }
    private val laberBgColorWhite = lazy { Color.WHITE }

    private val mColorTheme get() = colorTheme.value.toInt()
    private val mColorWhite get() = colorWhite.value.toInt()
    private val mLaberBgColorWhite get() = laberBgColorWhite.value.toInt()
    private val mOrderLineRoundRadius get() = orderLineRoundRadius.value.toFloat()
    private val mStrokeWidth get() = strokeWidth.value.toFloat()
    private val mTextBigBgRound get() = textBigBgRound.value.toFloat()
    private val mTextPadding2 get() = textPadding2.value.toInt()
    private val mTextSize10 get() = textSize10.value.toInt()
    private val mTextSize12 get() = textSize12.value.toInt()
    private val mViewHeight get() = viewHeight.value.toFloat()
    private val mViewHeight18 get() = viewHeight18.value.toFloat()
    private val mViewPadding2 get() = viewPadding2.value.toInt()
    private val mViewPadding8 get() = viewPadding8.value.toFloat()
    private val mWidth20 get() = width20.value.toFloat()

    /**
     * Filled from ColorManager in initPaints; they colour the dash, the dot and the badge text for
     * take-profit and stop-loss.
     */
    private var profitColor = -1
    private var lossColor = -1

    private var linePaint = Paint()
    private var textPaint = Paint()
    private var bigTextPaint = Paint()
    private var dashPaint = Paint()
    private var bgPaint = Paint()
    private val dotPaint: Paint = Paint()
    private var priceText: String? = null

    /**
     * Chooses profit or loss colours, the "TP" or "SL" badge text, and whether tpAvailable or
     * slAvailable is shown; bind and setTP write it.
     */
    var isTakeProfit = false
    private var accuracy = 2
    var showLabel = false
    /**
     * An empty entity, so getData, getDir and onDraw have a value before the first bind.
     */
    private var position: PlaceOrderEntity = PlaceOrderEntity(null, 0.0, null, null, null, "")
    /**
     * Set in onDraw to the dot's x; it stays 0 until a draw with a non-null priceText.
     */
    private var lineX = 0f
    /**
     * When non-null, replaces the amount text; setSize sets it, and bind or an inactive
     * updateStatus clears it.
     */
    private var overrideText: String? = null

    init {
        initPaints()
        initPaints()
        initPaints()
    }

    /**
     * Rebuilds every paint and reloads the profit and loss colours. setWillNotDraw(false) is
     * needed so that onDraw is called at all.
     */
    private fun initPaints(){
        // 初始化画笔
        setWillNotDraw(false)
        val colorManager = ColorManager(context)
        profitColor = colorManager.getColorUp()
        lossColor = colorManager.getColorDown()

        linePaint = Paint().apply {
            strokeWidth = 2f
            color = mColorTheme
        }

        textPaint = Paint().apply {
            strokeWidth = 4f
            textSize = mTextSize10.toFloat()
            color = mColorWhite
        }

        bigTextPaint = Paint().apply {
            strokeWidth = 4f
            textSize = mTextSize12.toFloat()
            color = mColorTheme
        }

        // Left at default settings; its colour is reassigned before each shape in onDraw.
        bgPaint = Paint().apply {

        }

        // Dash and gap are 10 raw pixels each, not dp.
        dashPaint = Paint().apply {
            strokeWidth = 1f
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        }
        setBgColor(mColorTheme)
    }

    //设置外部文字
    fun bind(
        position: PlaceOrderEntity,
        posY: Float,
        price: String?,
        accuracy: Int
    ) {
        // Drops any amount set earlier through setSize, so a rebound position shows its own
        // available amount.
        overrideText = null
        this.accuracy = accuracy
        this.position = position
        this.position.leverage = position.leverage
        // When the instrument has no market data, isTakeProfit keeps whatever value it had before.
        val markData = mMarketManager.perpetualManager.marketDataMap[position.instrumentName]

        markData?.let { markData ->
            isTakeProfit = if ("BOTH".equals(position.positionSide, ignoreCase = true)) {
                // Example: with direction Buy, price 110 and last price 100, 110 > 100 gives
                // take-profit; a sell at 110 gives stop-loss. Equal prices give stop-loss in every
                // branch.
                if (MakeOrderDir.Buy.value.equals(position.positionDirection, ignoreCase = true)) {
                    position.price > markData.last_price
                } else {
                    markData.last_price > position.price
                }
            } else {
                // Outside "BOTH", either the Long or the Buy value counts as the buy side, and
                // this comparison is case-sensitive.
                if (position.positionDirection == DirectionSide.Long.value || position.positionDirection == MakeOrderDir.Buy.value) {
                    position.price > markData.last_price
                } else {
                    markData.last_price > position.price
                }
            }

        }


        // Every bind turns the long line and the left label back on; release turns them off.
        showLabel = true
        priceText = price
        // 将 Y 坐标设置为控件的上边缘，这里需要减去高度的一半，让线居中显示在指定位置
        y = posY - mViewHeight18 / 2
        invalidate()
    }

    /**
     * Only the left label and the long dashed line disappear; the price tag, the amount box and
     * the badge still draw while priceText is set.
     */
    override fun release() {
        showLabel = false
        invalidate()
    }

    /**
     * Changes no drawing by itself; a cleared override shows on the next redraw.
     */
    override fun updateStatus(isTypeActive: Boolean, isLineModeActive: Boolean) {
        if (!isTypeActive) {
            overrideText = null
        }
    }

    override fun resetState() {
        // 自定义重置逻辑（如果需要）
    }

    /**
     * Draws nothing while priceText is null. Each piece's x is derived from the one drawn before
     * it, so the order of steps matters.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        priceText?.let {
            // Baseline that centres the text in the 18dp strip; ascent is negative, so subtracting
            // the mean of descent and ascent moves the baseline down.
            val textY =
                ((mViewHeight18) / 2 - (textPaint.descent() + textPaint.ascent()) / 2)
            val textWidth = textPaint.measureText(it)
            // Example at density 2 with width 1080 and text width 60: 1080 - 60 - 8 - 16 = 996 for
            // left, and right is 1064.
            val leftTri =
                width - textWidth - 2 * mTextPadding2- mViewPadding8
            // 画价格标签的圆角矩形背景
            val topTri = (mViewHeight18) / 2 - mViewHeight / 2
            val rightTri = leftTri + textWidth + 2 * mTextPadding2
            val bottomTri = (mViewHeight18) / 2 + mViewHeight / 2
            val rect = RectF(leftTri, topTri, rightTri, bottomTri)
            bgPaint.color = mColorTheme
            textPaint.color = mColorWhite
            val triPath = Path()
            triPath.addRoundRect(
                rect,
                KViewUtils.rightCornerRadii,
                Path.Direction.CW
            ) // 添加圆角矩形，只定义上下左右的圆角半径
            canvas.drawPath(triPath, bgPaint)
            canvas.drawText(it, mTextPadding2 + leftTri, textY, textPaint)
            // 画虚线，从 lineStartX 到 lineEndX
            val lineStartX = leftTri - mWidth20
            // Midpoint of the 20dp stub left of the price tag, where the dot is drawn and which
            // getLineX reports.
            lineX = lineStartX + mWidth20 / 2
            val lineEndX = lineStartX + mWidth20
            val lineY = mViewHeight18 / 2f
            canvas.drawLine(lineStartX, lineY, lineEndX, lineY, dashPaint)
            // From here dashPaint holds the profit or loss colour, which the dot and the long line
            // also use; it stays until setBgColor runs.
            dashPaint.color = if (isTakeProfit) profitColor else lossColor
            //画虚线
            canvas.drawLine(
                lineStartX,
                lineY,
                lineEndX,
                lineY,
                dashPaint
            )
            ViewUtil.drawDot(
                canvas,
                lineX,
                mViewHeight18 / 2f,
                mOrderLineRoundRadius,
                dashPaint.color,
                dotPaint
            )

            //画amount文字内容的矩形梨边框
            val amount = overrideText ?: (if (isTakeProfit) position.tpAvailable.toString() else position.slAvailable.toString())?:""
            // The amount is formatted to bind's accuracy and followed by the entity's profit rate
            // in parentheses.
            val showText = "${
                mStringsManager.showWithAccuracy(
                    accuracy,amount
                )
            } (${position.calculateProfitRate()})"
            //设置字体颜色
            val amountWidth = textPaint.measureText(showText)
            // Its right edge equals lineStartX, so the amount box touches the dashed stub.
            val amountLeft = lineStartX -amountWidth -  2 * mTextPadding2
            val amountTop = (mViewHeight18) / 2 - mViewHeight / 2
            val amountRight = amountLeft + amountWidth + 2 * mTextPadding2
            val amountBottom = (mViewHeight18) / 2 + mViewHeight / 2
            val amountRect = RectF(amountLeft, amountTop, amountRight, amountBottom)
            textPaint.color = mColorWhite
            bgPaint.color = mColorTheme
            val tradeTextPath = Path()
            tradeTextPath.addRoundRect(
                amountRect,
                KViewUtils.middleCornerRadii,
                Path.Direction.CW
            ) // 添加圆角矩形，只定义上下左右的圆角半径
            canvas.drawPath(tradeTextPath, bgPaint)
            canvas.drawText(showText, amountLeft + mTextPadding2, textY, textPaint)
            //画TP和SL 背景 计算高度
            val bgText = if(isTakeProfit) "TP" else "SL"
            val bgTextWidth = textPaint.measureText(bgText)
            //画tp 边框和圆角
            val bgLeft = amountLeft - bgTextWidth - 2 * mViewPadding2 - 2f* mStrokeWidth
            val bgTop = (mViewHeight18) / 2 - mViewHeight / 2
            val bgRight = bgLeft + bgTextWidth + 2 * mViewPadding2 + 2F* mStrokeWidth
            val bgBottom = (mViewHeight18) / 2 + mViewHeight / 2
            val bgRect = RectF(bgLeft, bgTop, bgRight, bgBottom)
            //画矩形
            bgPaint.color = mColorTheme
            textPaint.color = if(isTakeProfit) profitColor else lossColor
            val bgPath = Path()
            bgPath.addRoundRect(
                bgRect,
                KViewUtils.leftCornerRadii,
                Path.Direction.CW
            ) // 添加圆角矩形，只定义上下左右的圆角半径
            canvas.drawPath(bgPath, bgPaint)
            //再画内部，用白色
            val bgLeft2 = bgLeft + mStrokeWidth
            val bgTop2 = (mViewHeight18) / 2 - mViewHeight / 2 + mStrokeWidth
            val bgRight2 = bgRight
            val bgBottom2 = (mViewHeight18) / 2 + mViewHeight / 2 - mStrokeWidth
            val bgRect2 = RectF(bgLeft2, bgTop2, bgRight2, bgBottom2)
            bgPaint.color = mLaberBgColorWhite
            canvas.drawRect(bgRect2, bgPaint)
            //画文字 TP
            canvas.drawText(bgText, bgLeft + mTextPadding2+ mStrokeWidth, textY, textPaint)
            // The long line runs from x 0 to the badge's left edge at the vertical centre; middleX
            // holds a y value. The label drawn afterwards covers its start.
            if (showLabel) {
                // 定义线的坐标
                val startX = 0f
                val endX = bgLeft
                val middleX = mViewHeight18 / 2f
                canvas.drawLine(startX, middleX, endX, middleX, dashPaint)
                // 计算中间刻度 Y 坐标
                val labelY = middleX - (bigTextPaint.descent() + bigTextPaint.ascent()) / 2
                // 计算文字的宽度
                val textWidth = bigTextPaint.measureText(it)
                // 计算文字背景的坐标
                val bgLabelWidth = textWidth + 2 * mViewPadding2
                // The label sits 8dp from the left edge at full strip height.
                val bgLabelX = mViewPadding8
                val bgLabelY = 0F
                val bgLabelRight = bgLabelX + bgLabelWidth // 加上内边距
                val bgLabelBottom =  mViewHeight18.toFloat()
                // 创建文字背景的 RectF
                val bgLabelRect = RectF(bgLabelX, bgLabelY, bgLabelRight, bgLabelBottom)
                // 绘制文字背景
                bgPaint.apply {
                    style = Paint.Style.FILL
                    color = mColorTheme
                }
                canvas.drawRoundRect(bgLabelRect, mTextBigBgRound, mTextBigBgRound, bgPaint)
                bgPaint.apply {
                    style = Paint.Style.FILL
                    color = mLaberBgColorWhite
                }
                // This inset is 2 raw pixels, not dp, which leaves a thin theme-coloured frame
                // around the white fill.
                val bgLabelRect2 = RectF(bgLabelX+2, 2F, bgLabelRight-2, bgLabelBottom-2)

                canvas.drawRoundRect(bgLabelRect2, mTextBigBgRound, mTextBigBgRound, bgPaint)
                // 绘制文字
                canvas.drawText("$priceText", bgLabelX +  mTextPadding2, labelY, bigTextPaint)
            }

        }

    }

    /**
     * Takes whatever width the parent offers; the height is always 18dp, truncated to whole
     * pixels.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, mViewHeight18.toInt())
    }

    /**
     * Also resets the dash colour, which onDraw then overwrites with the profit or loss colour.
     */
    fun setBgColor(color: Int) {
        this.linePaint.color = color
        this.dashPaint.color = color
        this.bgPaint.color = color
        invalidate()
    }

    override fun getActivateStatus(): Boolean {
        return false
    }

    override fun getAssociatedStatus(): Boolean {
        return false
    }

    /**
     * Returns the held entity itself, so a caller's changes to it show up here.
     */
    override fun getData(): PlaceOrderEntity {
        return this.position
    }

    /**
     * Returns 0 for a Long or Buy direction and 1 for anything else, including the empty default
     * entity. It ignores positionSide and the isTakeProfit field.
     */
    override fun getDir(): Int {
        val isTakeProfit = position?.positionDirection == DirectionSide.Long.value || position?.positionDirection == MakeOrderDir.Buy.value
        //0表示多，1表示空
        return if (isTakeProfit) 0 else 1
    }

    /**
     * Reverses bind's offset, so it returns the posY passed to bind.
     */
    override fun getDrawY(): Float {
        return y + (viewHeight18.value.toFloat() / 2)
    }

    override fun getLineType(): LineType {
        return LineType.PositionLine
    }

    override fun getLineX(): Float {
        return lineX
    }

    companion object {
        const val LINE_TYPE = 0
    }

    /**
     * The vertical band runs from y to y + 16dp of the view's own position, and touchX is not
     * checked. As a side effect, the view is hidden as GONE whenever the touch falls outside the
     * band.
     */
    override fun hitTest(event: MotionEvent): Boolean {
        val touchY = event.y
        val touchX = event.x
        val inHeightRange = touchY > y && touchY < y + mViewHeight
        val inWidthRange = true
        val isTouch = inHeightRange && inWidthRange

        // 根据是否被触摸来显示或隐藏
        if (isTouch) {
            visibility = VISIBLE
        } else {
            visibility = GONE
        }

        return isTouch
    }

    /**
     * Stores the size as the amount text and redraws it; the next bind clears it.
     */
    override fun setSize(size: String?) {
        super.setSize(size)
        overrideText = size
        invalidate()
    }

    /**
     * Does not invalidate, so the new colours and badge text appear on the next draw.
     */
    fun setTP(TP: Boolean) {
        this.isTakeProfit = TP
    }
}
