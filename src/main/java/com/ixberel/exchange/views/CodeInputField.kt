/*
 * Keeps up to six digits in a buffer and draws them in equal boxes. Digits come from hardware keys
 * through onKeyDown and from the soft keyboard through the connection built in
 * onCreateInputConnection. Both paths go through input and delete, which fire the listeners, while
 * setContent swaps the buffer silently. Gaining focus starts the blink task. It flips
 * cursorVisible and reposts itself every 500 ms until focus is lost or the view detaches.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager

// Boxed entry for verification codes: one box per digit with a blinking cursor; reports edits, deletions and completion.
class CodeInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun interface OnEditCompleteListener { fun onEditComplete(content: String) }
    fun interface OnEditDeletedListener { fun onEditDeleted(content: String) }
    fun interface OnEditTextChangedListener { fun onTextChanged(content: String) }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Number of boxes and maximum number of digits. onDraw splits the width by it, and input
         * stops accepting digits once it is reached.
         */
        private const val LENGTH = 6
    }

    @JvmField var cursorVisible = true
    private val code = StringBuilder()
    private val density = resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 24 * density }
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = density }
    private var right = true
    private var completeListener: OnEditCompleteListener? = null
    private var deletedListener: OnEditDeletedListener? = null
    private var changedListener: OnEditTextChangedListener? = null
    /**
     * Reposts itself every 500 ms. onFocusChanged and onDetachedFromWindow remove it before
     * anything else, so at most one chain is pending.
     */
    private val blink = object : Runnable {
        override fun run() { cursorVisible = !cursorVisible; invalidate(); postDelayed(this, 500) }
    }

    init { isFocusableInTouchMode = true }

    val text: String get() = code.toString()
    var content: String? get() = text; @JvmName("assignContent") set(v) = setContent(v)

    // Replaces the code without calling the listeners (bindings push view-model values here).
    fun setContent(v: String?) { code.setLength(0); v?.filter(Char::isDigit)?.take(LENGTH)?.let(code::append); invalidate() }
    /**
     * Same silent replacement as setContent. Non-digits are dropped and only the first six digits
     * are kept, so "12-34 5678" becomes "123456".
     */
    fun setText(v: String?) = setContent(v)
    fun setTextColor(color: Int) { textPaint.color = color; invalidate() }
    fun setTextSize(px: Float) { textPaint.textSize = px; invalidate() }
    // false draws the boxes in the error colour
    fun setRightStatus(isRight: Boolean?) { right = isRight != false; invalidate() }
    fun setOnEditCompleteListener(l: OnEditCompleteListener?) { completeListener = l }
    fun setOnDeletedListener(l: OnEditDeletedListener?) { deletedListener = l }
    fun setOnEditTextChangedListener(l: OnEditTextChangedListener?) { changedListener = l }

    private fun input(c: Char) {
        // A seventh digit is ignored and no listener hears of it.
        if (code.length >= LENGTH) return
        code.append(c); invalidate()
        changedListener?.onTextChanged(text)
        // The changed listener runs first. Completion fires only on the append that reaches six
        // digits.
        if (code.length == LENGTH) completeListener?.onEditComplete(text)
    }

    private fun delete() {
        // Deleting from an empty code does nothing and fires no callbacks.
        if (code.isEmpty()) return
        code.setLength(code.length - 1); invalidate()
        // Both listeners receive the already shortened code, the deleted listener first.
        deletedListener?.onEditDeleted(text)
        changedListener?.onTextChanged(text)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys without a character report unicodeChar 0, which is not a digit, so they fall
        // through to super unless they are DEL.
        val c = event.unicodeChar.toChar()
        when {
            keyCode == KeyEvent.KEYCODE_DEL -> delete()
            c.isDigit() -> input(c)
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    /**
     * Lets the input method treat this plain View as a text editor, so the soft keyboard can
     * attach to it.
     */
    override fun onCheckIsTextEditor() = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // Requests a numeric keyboard and no full-screen extract editor.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        return object : BaseInputConnection(this, false) {
            /**
             * Committed text is filtered to digits, each of which goes through input. Pasting
             * "1234567" keeps six digits and fires completion once.
             */
            override fun commitText(t: CharSequence, newCursorPosition: Int): Boolean { t.filter(Char::isDigit).forEach(::input); return true }
            /**
             * Removes at least one digit, even when the keyboard asks for zero characters before
             * the cursor. The after count is not used.
             */
            override fun deleteSurroundingText(before: Int, after: Int): Boolean { repeat(maxOf(before, 1)) { delete() }; return true }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Focus is taken first so that the soft keyboard shown next attaches to this view.
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
        }
        // Every event is consumed, so the view keeps receiving the gesture up to ACTION_UP.
        return true
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // Any pending blink is cancelled before a new one may start. The cursor shows at once on
        // focus and hides on blur.
        removeCallbacks(blink)
        cursorVisible = gainFocus
        if (gainFocus) postDelayed(blink, 500)
        invalidate()
    }

    override fun onDetachedFromWindow() { removeCallbacks(blink); super.onDetachedFromWindow() }

    override fun onDraw(canvas: Canvas) {
        val gap = 8 * density
        // Inner width minus five gaps of 8 dp, shared by six boxes. At 360 px wide, no padding and
        // density 2: (360 - 80) / 6 ≈ 46.7 px.
        val w = (width - paddingLeft - paddingRight - gap * (LENGTH - 1)) / LENGTH
        val top = paddingTop.toFloat(); val bottom = (height - paddingBottom).toFloat()
        boxPaint.color = if (right) Color.GRAY else Color.RED
        // Ascent is negative. Subtracting half of descent plus ascent moves the baseline below the
        // box middle, so the digits look vertically centred.
        val baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        for (i in 0 until LENGTH) {
            val left = paddingLeft + i * (w + gap)
            canvas.drawRect(left, top, left + w, bottom, boxPaint)
            // Filled boxes show their digit. The first empty box shows the cursor bar while
            // focused and in its visible phase, so a full code shows no cursor.
            if (i < code.length) canvas.drawText(code[i].toString(), left + w / 2, baseline, textPaint)
            else if (i == code.length && hasFocus() && cursorVisible)
                // The bar is inset by a quarter of the box width at top and bottom and uses the
                // text paint's colour.
                canvas.drawLine(left + w / 2, top + w / 4, left + w / 2, bottom - w / 4, textPaint)
        }
    }
}
