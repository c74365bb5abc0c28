/*
 * Wraps an inflated numeric input, editText, with a unit label and a clear icon, and keeps what
 * the user types in a numeric shape. Every text change goes through one TextWatcher. It first
 * rewrites leading points and zeros, then cuts the fraction to accuracyValue digits, then clamps
 * the result to maxValue, and afterTextChanged finally hands the raw text to afterChange. Each
 * rewrite calls setText from inside the watcher, which runs the watcher again on the new text, so
 * one keystroke can take several passes and report several values. The accuracy setter and
 * setMaxValue only change state that the watcher reads on the next edit; the existing text is not
 * rechecked.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import com.ixberel.exchange.R
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

import kotlin.jvm.JvmOverloads

@AndroidEntryPoint
class PriceEditTextNew : Hilt_PriceEditTextNew {
    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Has a single method, so callers can pass a lambda to setAfterTextChange.
     */
    fun interface AfterTextChange {
        fun onValueChanged(newValue: String)
    }

    interface OnItemContentChangedListener

    lateinit var editShow: CustomTextView
        private set
    var afterChange: AfterTextChange? = null

    // Raw accuracy as set; Int.MAX_VALUE means it was never set
    private var accuracyValue: Int = Int.MAX_VALUE
    /**
     * Reports 4 while unset, but the watcher reads accuracyValue, so no fraction digits are cut
     * until this setter runs. Setting 0 drops the decimal flag from the input type; any other
     * value allows a point.
     */
    var accuracy: Int
        get() = if (accuracyValue == Int.MAX_VALUE) 4 else accuracyValue
        set(value) {
            accuracyValue = value
            precisionLimit = Double.MAX_VALUE
            if (value == 0) {
                editView.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                editView.inputType =
                    InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            }
            // precisionLimit was just reset, so setting accuracy always hides the clear icon.
            if (precisionLimit == Double.MAX_VALUE) {
                setClearIconVisible(false)
            }
        }

    /**
     * While this stays at Double.MAX_VALUE, the watcher skips its showPriceWithAccuracy branch.
     */
    private var precisionLimit: Double = Double.MAX_VALUE
    /**
     * Double.MAX_VALUE means there is no upper clamp; setMaxValue changes it.
     */
    private var maxValue: Double = Double.MAX_VALUE
    private lateinit var unitView: TextView

    private lateinit var clearIcon: TextView
    lateinit var editText: CustomFontEditText
        private set
    val editView get() = editText

    fun setClearIconVisible(visible: Boolean) {
        if (visible) {
            clearIcon.visibility = View.VISIBLE
        } else {
            clearIcon.visibility = View.GONE
        }
    }

    /**
     * Returns the text with one trailing point removed, so a half-typed "12." reads as "12". Any
     * other text, including empty text, is returned as it is.
     */
    val value get() = editText.text.toString().let {
        if (it.endsWith(".")) {
            it.substring(0, it.length - 1)
        } else {
            editText.text.toString()
        }
    }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflated with attachToRoot true, so the layout's children are added under this view, and
        // the returned view is this view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.edit_input, this, true)

        // Attributes are read by styleable index: 0 is the text size, 1 the gravity, 2 the hint
        // and 3 the start margin.
        val a = context.obtainStyledAttributes(attrs, R.styleable.PriceEditTextNew, 0, 0)

        val labelRes = a.getString(2)

        val gravityType = a.getInt(1, 0)

        val leftMargin = a.getDimensionPixelSize(3, 0)


        // -1 marks the attribute as absent, which keeps the layout's text size.
        val labelTextSize = a.getDimension(0, -1f)


        unitView = view.findViewById(R.id.unit) as TextView

        editText = view.findViewById(R.id.edit_text) as CustomFontEditText

        editShow = view.findViewById(R.id.edit_show) as CustomTextView

        if (labelTextSize != -1f) {
            // The pixel dimension is converted back to dp and applied as DIP, so the on-screen
            // size matches the attribute.
            editText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                CommonUtilsOfSystem.pxToDp(context, labelTextSize)
            )
        }

        // The hint gets a fixed 12dip span, so it keeps that size whatever text size the field
        // uses.
        labelRes?.let { value ->
            val sString = SpannableString(value)
            sString.setSpan(
                AbsoluteSizeSpan(12, true),// true: size is in dip
                0, sString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            editText.hint = SpannableString(sString)
        }


        // A margin of 0 or less keeps the layout's own margin. Reassigning layoutParams makes the
        // new start margin take effect.
        if (leftMargin > 0) {
            (editText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = leftMargin
            }.also {
                editText.layoutParams = it
            }
        }
        clearIcon = view.findViewById(R.id.iv_clear)

        editText.maxLines = 1
        // Decimal input is the default, matching what the accuracy setter picks for any nonzero
        // value.
        editText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER


        editText.imeOptions = EditorInfo.IME_ACTION_NONE



        isFocusableInTouchMode = true
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The branches are tried in order, and only the first match rewrites. The max-value
            // check below then runs on whatever the field holds after those rewrites.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()

                // A leading point gets a zero: typing "." yields "0." with the cursor at the end.
                // Any text after the point is dropped.
                if (input.startsWith(".", true)) {

                    editView.setText("0.")
                    editView.setSelection(editView.text.toString().length)

                } else if (input.startsWith("-.", true)) {

                    // A negative gets the same treatment, so "-." becomes "-0.".
                    editView.setText("-0.")
                    editView.setSelection(editView.text.toString().length)

                } else if (input.startsWith("-0") && input.length > 2 && !input.startsWith("-0.")) {

                    // Drops the zero after the minus, e.g. "-05" becomes "-5". "-0" and "-0.x" are
                    // left alone.
                    val rest = input.substring(2)

                    editView.setText("-$rest")
                    editView.setSelection(editView.text.toString().length)

                } else if (input.startsWith("0") && input.length > 1 && !input.startsWith("0.")) {

                    // Drops one leading zero per pass. The nested pass that setText starts removes
                    // the next one, so "007" becomes "07" and then "7".
                    val rest = input.substring(1)

                    editView.setText(rest)
                    editView.setSelection(editView.text.toString().length)

                } else if (input.contains(".")) {
                    // Splitting "1.2345678" gives ["1", "2345678"]. A trailing empty part is
                    // dropped, so "1." has one part and is left as typed.
                    val arr =
                        input.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (arr.size > 1) {
                        // With accuracyValue 4, "1.2345678" becomes "1.2345". With 0, the point
                        // and fraction go, leaving "1".
                        if (arr[1].length > accuracyValue) {
                            editView.setText(if (accuracyValue == 0) arr[0] else arr[0] + "." + arr[1].substring(
                                0,
                                accuracyValue
                            ))
                            editView.setSelection(editView.text.toString().length)
                        } else if (arr[1].length == accuracyValue && accuracyValue != 0 && precisionLimit != Double.MAX_VALUE) {
                            if (StringsManager.showPriceWithAccuracy(
                                    accuracyValue,
                                    input,
                                    precisionLimit
                                ) != input
                            ) {
                                editView.setText(
                                    StringsManager.showPriceWithAccuracy(
                                        accuracyValue,
                                        input,
                                        precisionLimit
                                    )
                                )
                                editView.setSelection(editView.text.toString().length)
                            }
                        }
                    }
                } else if (input.equals("+", true)) {
                    // A lone "+" is cleared.
                    editView.setText("")
                }
                if (maxValue != Double.MAX_VALUE) {
                    val editText1 = editText
                    // Reads the field again rather than s, because the rewrites above may have
                    // replaced the text.
                    val content = editText1.text.toString()
                    // Partial entries that cannot parse as a number are skipped. Other text that
                    // fails to parse, such as "1.2.3", lands in the catch.
                    if (content.isNotEmpty() && content != "-" && content != "+" && content != "." && content != "-.") {
                        try {
                            val doubleNum = content.toDouble()
                            if (doubleNum > maxValue) {
                                // Builds the clamp text. Accuracy 0 gives the whole part, and
                                // unset accuracy gives Double.toString. Otherwise the limit is
                                // floored to accuracyValue digits, then trailing zeros and the
                                // point are trimmed: maxValue 12.349 with accuracy 2 gives
                                // "12.34", and 100.0 gives "100".
                                val newValue = when (accuracyValue) {
                                    0 -> maxValue.toInt().toString()
                                    Int.MAX_VALUE -> maxValue.toString()
                                    else -> BigDecimal.valueOf(maxValue).setScale(accuracyValue, RoundingMode.FLOOR).toPlainString()
                                        .trimEnd('0')
                                        .trimEnd('.')
                                }
                                // The clamped text is never above maxValue, so the pass that
                                // setText starts does not clamp again. The equality check avoids a
                                // rewrite when nothing would change.
                                if (content != newValue) {
                                    editText1.setText(newValue)
                                    editText1.setSelection(newValue.length)
                                }
                            }
                        } catch (e: NumberFormatException) {
                            // ignore
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Gets the raw text with any trailing point included; value gives the trimmed
                // form.
                afterChange?.onValueChanged(s.toString())
            }
        })

        // A no-op placeholder, which setOnFocusChangeListener below replaces on the same editText.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        }

        ViewUtils.disableCopyAndPaste(editText)
        // Gravity 0 aligns the text left; any other value aligns it right.
        if (gravityType == 0) {
            editText.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        } else {
            editText.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        }

        // Recycled only after every attribute above has been read.
        a.recycle()
    }

    /**
     * Enabling or disabling this view does the same to editText, just as the enable property does.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    /**
     * Clears focus from editText only; super is not called.
     */
    override fun clearFocus() {
        editText.clearFocus()
    }

    /**
     * Listeners are attached to editText, so they see editText's focus changes and receive it as
     * the view.
     */
    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener) {
        editText.onFocusChangeListener = l
    }

    fun setAfterTextChange(afterTextChanged: AfterTextChange) {
        this.afterChange = afterTextChanged
    }

    /**
     * null removes the limit. The new limit applies from the next text change.
     */
    fun setMaxValue(value: Double?) {
        maxValue = value ?: Double.MAX_VALUE
    }

    var enable
        get() = editText.isEnabled
        set(enable) {
            this.editText.isEnabled = enable
        }

    fun setSelection(index: Int) {
        editText.setSelection(index)
    }

    /**
     * Both null and the literal string "null" show an empty field. The watcher runs on the new
     * text.
     */
    fun setText(str: String?) {
        if (str == "null") {
            editText.setText("")
        } else {
            editText.setText(str ?: "")
        }
    }

    fun setTextColor(resId: Int) {
        editText.setTextColor(resId)
    }

    /**
     * Shows the unit label even when unit is null or empty.
     */
    fun setUnit(unit: String?) {
        unitView.visibility = VISIBLE
        unitView.text = unit
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 当控件被移除时，强制隐藏一边
        setClearIconVisible(false)
    }
}
