/*
 * Draws a fixed-height horizontal liquidation-price line for one bound position. It has a rounded
 * label at the left edge, a rounded price tag at the right, and a line between them that is solid
 * when active and dashed otherwise, plus a dot when associated. bindPosition places the view and
 * stores the data, and updateStatus changes the look; both trigger a redraw. onDraw recomputes
 * labelEndX and lineX, which hitTest and getLineX then read, so those values stay 0 until the
 * first draw.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DirectionSide
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.KViewUtils
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil
import com.ixberel.exchange.views.kLine.orderline.LineType

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * <pre>
 *      desc   : 强平线view
 * </pre>
 */
@AndroidEntryPoint
class LiqPriceLineView : Hilt_LiqPriceLineView {

    /**
     * Property initializers run before this body, so the paints already exist when initView sets
     * their colors.
     */
    constructor(context: Context?) : super(context, null, 0) {
        initView()
        initView()
        initView()
    }

    /**
     * Must be set before the first onDraw, which reads it for both the label and the price text;
     * reading an unset lateinit throws.
     */
    @Inject
    lateinit var mStringsManager: StringsManager

    private fun initView() {
        // Clears the will-not-draw flag so that onDraw is called for this view.
        setWillNotDraw(false)
        initPaints()
    }

    val activePaint: Paint = Paint().apply {
        strokeWidth = 1f // 设置画笔的线条粗细为1像素
    }
    private val textPaint = Paint()
    val backgroundPaint = Paint()
    /**
     * Same width as activePaint but dashed, 10px on and 10px off, for the inactive state.
     */
    private val inactivePaint: Paint = Paint().apply {
        strokeWidth = 1f // 设置未激活的线条粗细为1像素
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f) // 设置未激活的虚线效果
    }
    private val associatedPaint = Paint()
    /**
     * Changed only through updateStatus: active picks the solid paint, and associated adds the dot
     * at lineX.
     */
    private var activateStatus: Boolean = false
    private var associatedStatus: Boolean = false
    var added = false
    var viewTag: String? = null
    /**
     * Decimal places passed to formatOrderBookPrice; replaced on each bindPosition.
     */
    var precision: Int = 2
    private var perpPosition: PerpPositionEntity? = null

    private fun initPaints() {
        activePaint.apply {
            color = mColorTheme // Or any active color
        }
        textPaint.apply {
            textSize = mTextSize10.toFloat()
            color = mColorTheme
        }
        inactivePaint.apply {
            color = mColorTheme // Or any inactive color
        }
    }


    private val mViewPadding8 by lazy { SizeUtils.dp2px(8f) }
    private val mTextPadding2 by lazy { SizeUtils.dp2px(2f).toFloat() }
    private val mTextSize10 by lazy { SizeUtils.sp2px(10f).toFloat() }
    private val mViewHeight by lazy { SizeUtils.dp2px(20f).toFloat() }
    private val mWidth20 by lazy { SizeUtils.dp2px(20f).toFloat() }
    private val mColorTheme by lazy { ContextCompat.getColor(context, R.color.color_F86173) }
    private val mTextColorWhite by lazy { ContextCompat.getColor(context, R.color.color_FFFFFF) }
    private val mOrderLineRoundRadius by lazy { SizeUtils.dp2px(2f).toFloat() }


    /**
     * Written only by onDraw. lineX lies half of mWidth20 left of the price tag, and labelEndX is
     * the right edge of the left label.
     */
    private var lineX: Float = 0f
    private var labelEndX: Float = 0f


    override fun updateStatus(active: Boolean, associated: Boolean) {
        activateStatus = active
        associatedStatus = associated
        invalidate() // Redraw the view
    }

    override fun getActivateStatus(): Boolean {
        return activateStatus
    }

    override fun getAssociatedStatus(): Boolean {
        return associatedStatus
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height is always 20dp whatever the height spec says, while the width takes the full size
        // offered.
        val height = mViewHeight.toInt()
        setMeasuredDimension(width, height)
    }

    override fun hitTest(event: MotionEvent): Boolean {
        val y = event.y
        val x = event.x
        // The vertical band is exclusive at both ends. The x check then accepts only points left
        // of the label's end or right of lineX, so touches on the middle of the line return false.
        val top = y > this.y && y < this.y + mViewHeight
        if (!top) return false
        if (x > lineX || x < labelEndX) {
            return true
        }
        return false

    }


    /**
     * Consumes every touch delivered to this view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Use activePaint, inactivePaint, and associatedPaint based on activateStatus and associatedStatus
        val lineRadius = mViewHeight / 2f
        val centerY = mViewHeight / 2f
        // 计算文字的基线位置
        val baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f
        val label = mStringsManager.getOnlineString(context, R.string.assets_721)
        val textWidth2 = textPaint.measureText(label)
        val rect = RectF(
            10f,
            0f,
            10f + textWidth2 + mTextPadding2 * 2,
            mViewHeight.toFloat()
        )

        backgroundPaint.color = mColorTheme
        textPaint.color = mTextColorWhite
        val path = Path()
        path.addRoundRect(rect, KViewUtils.startLabelRadii, Path.Direction.CW)
        canvas.drawPath(path, backgroundPaint)
        // The label starts 10px in after one padding, and labelEndX below records its right edge,
        // 10 + 2 * padding + label width.
        canvas.drawText(
            label,
            mTextPadding2 + 10f,
            baseline,
            textPaint
        )
        //前端固定不变
        labelEndX = mTextPadding2 * 2 + textWidth2 + 10f


        // Formats the bound position's liquid_price at the current precision, passing null when no
        // position is bound.
        val text = mStringsManager.formatOrderBookPrice(precision, perpPosition?.liquid_price)
        //计算宽度
        val textWidth = textPaint.measureText(text)
        // At density 2, with width 1080 and a text width of 60, padding is 4 and margin 16, so x =
        // 1080 - 60 - 8 - 16 = 996. The tag then spans 996 to 1064, and lineX = 996 - 20 = 976.
        val x = width - textWidth - 2 * mTextPadding2 - mViewPadding8

        val rect1 = RectF(
            x,
            0f,
            width - mViewPadding8.toFloat(),
            mViewHeight.toFloat()
        )

        lineX = x - mWidth20 / 2
        textPaint.color = mTextColorWhite
        backgroundPaint.color = mColorTheme
        val path1 = Path()
        path1.addRoundRect(rect1, KViewUtils.endLabelRadii, Path.Direction.CW)
        canvas.drawPath(path1, backgroundPaint)
        canvas.drawText(
            text,
            width - mTextPadding2 - mViewPadding8 - textWidth,
            baseline,
            textPaint
        )

        // Runs at the vertical center from the left label's end to the price tag's left edge x, so
        // it never crosses either label.
        canvas.drawLine(
            labelEndX,
            lineRadius,
            width - textWidth - 2 * mTextPadding2 - mViewPadding8,
            lineRadius,
            if (activateStatus) activePaint else inactivePaint
        )


        // The dot sits at lineX, inside the gap left of the price tag.
        if (associatedStatus) {
            ViewUtil.drawDot(
                canvas,
                lineX, lineRadius, mOrderLineRoundRadius.toFloat(), mColorTheme, associatedPaint


            )
        }


    }


    /**
     * Without a bound position, price falls back to 0.0 and instrumentName to an empty string. The
     * let block fills the extra fields only when a position is bound, with marginType falling back
     * to "1".
     */
    override fun getData(): PlaceOrderEntity {


        val data = PlaceOrderEntity(
            perpPosition?.pos_id, perpPosition?.average_price ?: 0.0,
            perpPosition?.size.toString(), perpPosition?.direction,
            perpPosition?.instrument_name + "_" + perpPosition?.position_side,
            perpPosition?.instrument_name ?: ""
        )
        perpPosition?.let {
            data.averagePrice = it.average_price
            data.positionSide = it.position_side
            data.direction = it.direction
            data.leverage = it.leverage
            data.orderKey = it.orderKey
            data.marginType = it.margin_type ?: "1"
            data.tpAvailable = it.getTpAvaible()
            data.slAvailable = it.getSlAvaible()
        }

        return data
    }

    override fun getLineX(): Float {
        return lineX
    }


    override fun getDir(): Int {
        // Returns 0 for a long position and 1 for anything else, including no bound position.
        return if (perpPosition?.positionSide == DirectionSide.Long) 0 else 1
    }

    override fun getDrawY(): Float {
        // The view's center in its parent, which matches the y given to bindPosition.
        return y + mViewHeight / 2f
    }

    fun bindPosition(position: PerpPositionEntity, y: Float, precision: Int) {
        // Shifts the top up by half the height so the view's center lands on y.
        setY(y - mViewHeight / 2)
        this.precision = precision
        this.perpPosition = position
        invalidate()
    }

    override fun getLineType(): LineType {
        return LineType.LiqPriceLine
    }
}
