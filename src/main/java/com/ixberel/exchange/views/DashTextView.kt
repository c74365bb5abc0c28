/*
 * Shows text with a dashed line drawn under its first line, from after the left compound drawable
 * across the width of the widest line. The line is drawn in onDraw on top of the normal text, and
 * setting dashEnabled to false turns it off.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.util.AttributeSet
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.definedSystemView.MyTextView

class DashTextView : MyTextView {

    private var mPath: Path? = null
    private var mPaint: Paint? = null
    private var mColor = 0
    var dashEnabled = true



    /**
     * initView runs from every constructor.
     */
    constructor(context: Context) : super(context) {
        initView(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        mColor = textColors.defaultColor
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPath = Path()
        initPaint()

    }

    private fun initPaint() {
        // The dash color comes from the resource color, not mColor, so setColor changes only the
        // text color and reapplies these settings. Dashes are 8 px on and 8 px off, and the 3 px
        // bottom padding leaves room under the text.
        mPaint!!.setColor(getContext().getColor(R.color.text_describle))
        mPaint!!.setStrokeWidth(4f)
        mPaint!!.setStyle(Paint.Style.STROKE)
        mPaint!!.setAntiAlias(true)
        val effects: PathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        mPaint!!.setPathEffect(effects)
        setPadding(0,0,0,3)
    }

    fun setColor(color: Int){
        mColor = color
        setTextColor(color)
        initPaint()
        invalidate()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!dashEnabled) return
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val clientHeight = height
        val layout = layout
        if (layout == null) return
        var count = layout.lineCount
        val bottomY1 = layout.getLineTop(count)
        val topY1 = layout.getLineTop(0)
        mPath!!.reset()
        var drawableWidth = 0.0f
        if (compoundDrawables[0] != null) {
            drawableWidth = compoundDrawables[0].minimumWidth.toFloat()
        }
        val startX: Float = drawableWidth + compoundDrawablePadding + layout.getLineLeft(0)
        // The line spans the widest line's width from the first line's left edge, shifted right by
        // the left drawable and its padding.
        val endX = getCompoundDrawablePadding() + drawableWidth + this.textWidth + layout.getLineLeft(0)
        var startY = layout.getLineBottom(0).toFloat()
        // Example: a first-line bottom of 40 plus 2 dp at density 2 gives 44; in a view 42 px tall
        // the line is then moved up to 42.
        startY += SystemUtils.Dp2Px(context, 2f)
        // Keep the dash line inside the view
        if (clientHeight <= startY) startY = clientHeight.toFloat()
        mPath!!.moveTo(startX, startY)
        mPath!!.lineTo(endX, startY)
        canvas.drawPath(mPath!!, mPaint!!)
    }

    private val textWidth: Float
        private get() {
            var textWidth = 0.0f
            val count = lineCount
            for (i in 0 until count) {
                if (textWidth < layout.getLineWidth(i)) {
                    textWidth = layout.getLineWidth(i)
                }
            }
            // With no text every line width is 0, so the full view width is used instead.
            if (textWidth == 0f) {
                textWidth = width.toFloat()
            }
            return textWidth
        }
}
