/*
 * Draws single-line text that scrolls left when it is wider than the space between the paddings,
 * driven by a ValueAnimator round by round, then tells a listener it has finished. measureContent
 * runs on the first layout with a width and on every later text change. It sets scrolling, which
 * decides whether onDraw uses the default drawing or draws the text shifted by scrollOffset.
 * startMarquee posts runNextRound, which counts rounds against repeatTimes and chains each
 * following round after endHoldMs. resetMarquee, also called on detach, cancels the running
 * animator.
 */
package com.ixberel.exchange.views.definedSystemView

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max

/**
 * 自定义跑马灯 TextView
 * - 文字宽度超出可用宽度时才滚动
 * - 滚完可通过 Listener 回调
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    // --------- 对外可配置 ---------
    interface Listener { fun onMarqueeFinished() }
    var listener: Listener? = null

    /**
     * Zero is replaced on first read by 24dp in pixels, which is then stored, so assigning 0 also
     * yields that value. For example, density 2 gives 48px.
     */
    var gapPx: Float = 0f
        get() = if (field == ZERO.toFloat()) {
            field = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics
            )
            field
        } else field
    /**
     * Values below 1 are clamped to 1 when the duration is computed.
     */
    var speedPxPerSecond: Float = 120f

    /** 0 表示不滚动；>0 表示滚这么多轮后停在起始位置；<0 视作无限 */
    var repeatTimes: Int = 1

    /** 第一次开始滚动前的延迟（ms） */
    var startHoldMs: Long = 400L

    /** 每轮滚完停留时长（ms） */
    var endHoldMs: Long = 400L

    // --------- 内部状态 ---------
    private var textWidthPx: Float = 0f
    private var scrolling: Boolean = false
    /**
     * Animated from 0 to textWidthPx each round; onDraw moves the text left by this amount.
     */
    var scrollOffset: Float = 0f
    private var animator: ValueAnimator? = null
    /**
     * Incremented by every runNextRound call that is not blocked by animating, including the call
     * that ends the run.
     */
    private var roundCount = 0

    private var started = false


    /**
     * True from onAnimationStart until the animation ends or is cancelled. It blocks a second
     * round from starting on top of a running one.
     */
    private var animating = false

    companion object {
        private const val ZERO = 0
    }

    init {
        isSingleLine = true
        ellipsize = null
        isSelected = true
        setHorizontallyScrolling(true)
        // Text is first measured on the first layout with a non-zero width. The listener then
        // removes itself.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // laidOut, declared below, makes the first measurement happen once. The listener
                // stays registered until some layout pass reports a non-zero width.
                if (width > 0 && !laidOut) {
                    laidOut = true
                    measureContent()
                    invalidate()
                }
                if (width > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            }
        })

    }
    private var laidOut = false

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Before the view has a width, measuring is left to the global layout listener.
        if (width > 0) {
            measureContent()
            invalidate()
        }
    }



    private fun measureContent() {
        val content = text?.toString().orEmpty()
        if (content.isEmpty()) {
            textWidthPx = 0f
            scrolling = false
            return
        }
        val avail = width - paddingLeft - paddingRight
        textWidthPx = paint.measureText(content)
        // There is a 1px tolerance. With avail 300, text 300.8px does not scroll but 301.5px does.
        // A zero or negative avail never scrolls.
        scrolling = avail > 0 && textWidthPx > avail + 1f
        if (!scrolling) scrollOffset = 0f
    }

    private fun runNextRound() {
        if (animating) {
            return
        }
        val next = ++roundCount
        // With repeatTimes 2, calls one and two animate and call three reports finished after
        // endHoldMs. With 0 the first call finishes. A negative value never stops here.
        if (repeatTimes >= 0 && next > repeatTimes) {
            postDelayed({
                listener?.onMarqueeFinished()
            }, endHoldMs)
            return
        }
        val avail = width - paddingLeft - paddingRight
        // Text that fits reports finished at once, without waiting for endHoldMs.
        if (avail <= 0 || textWidthPx <= avail) {
            listener?.onMarqueeFinished()
            return
        }
        val loop = max(1f, speedPxPerSecond)
        // For example, 600px of text at 120px per second gives 5000ms. The duration is kept at
        // least 1ms.
        val duration = (textWidthPx / loop * 1000).toLong()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, textWidthPx).apply {
            interpolator = LinearInterpolator()
            this.duration = max(1L, duration)
            addListener(object : Animator.AnimatorListener {
                private var cancelled = false

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                    // 等一轮结束，完全在起点
                    scrollOffset = 0f
                    invalidate()
                    // A cancelled round still snaps back to the start but neither continues nor
                    // notifies the listener, because ValueAnimator calls onAnimationEnd after
                    // onAnimationCancel.
                    if (cancelled) return
                    if (repeatTimes >= 0 && roundCount >= repeatTimes) {
                       postDelayed({ listener?.onMarqueeFinished() }, endHoldMs)
                    } else {
                      // After the end hold, runNextRound is posted once more, so it runs on a
                      // later main-thread message.
                      postDelayed(Runnable { post(object : Runnable {
                          override fun run() { runNextRound() }
                      }) }, endHoldMs)
                    }
                }

                override fun onAnimationCancel(animation: Animator) { animating = false; cancelled = true }
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                    if (!started) { started = true }
                }
            })
            addUpdateListener { scrollOffset = it.animatedValue as Float; invalidate() }
            animator = this
            start()
        }
    }



    /**
     * Posting lets any pending layout and measurement finish before the first round checks widths.
     */
    public override fun startMarquee() {
        if (animating) return
        post(object : Runnable {
            override fun run() {
               runNextRound()
            }
        })
    }

    fun resetMarquee() {
        animator?.cancel()
        animator = null
        animating = false
        started = false
        scrollOffset = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetMarquee()
    }

    /** Draw */
    override fun onDraw(canvas: Canvas) {
        if (!scrolling) {
            super.onDraw(canvas)
            return
        }
        // The clip extends textWidthPx plus 50px on each side of the left padding edge.
        val sc = canvas.save()
        val availWidth = width - paddingLeft - paddingRight
        // 裁剪到文字宽度两侧各多留 50px 的范围
        canvas.clipRect(
            paddingLeft - textWidthPx - 50f,
            0f,
            paddingLeft + textWidthPx + 50f,
            height.toFloat()
        )

        val content = text?.toString().orEmpty()
        val fm = paint.fontMetrics
        // Centers the glyphs vertically. For example, height 40, ascent -28 and descent 8 give 20
        // - (-10) = 30.
        val baseline = height / 2f - (fm.ascent + fm.descent) / 2f
        val startX = paddingLeft - scrollOffset
        val color = currentTextColor
        // Color, typeface and size are copied into paint by hand because this path bypasses
        // super.onDraw.
        paint.color = color
        paint.typeface = typeface
        paint.textSize = textSize
        canvas.drawText(content, startX, baseline, paint)
        canvas.restoreToCount(sc)
    }
}
