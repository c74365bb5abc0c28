/*
 * Wraps an inflated numeric input field, a unit label, a second text view and a range hint line
 * into one price entry view that corrects its input as it is typed. The precision in currency and
 * the value in price set the keyboard type and drive the text watcher installed in init. That
 * watcher fixes leading zeros and dots, cuts extra decimals and, once a tick is set, passes
 * full-precision input through StringsManager.showPriceWithAccuracy. updatePrice, acurrency and
 * setPriceTickAndAccuracy set that pair; until one is called, currency stays at Int.MAX_VALUE and
 * no decimals are cut. Each corrected text is then reported to priceListener.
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
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PriceEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    Hilt_PriceEditText(context, attrs, 0) {
    /**
     * Int.MAX_VALUE means no precision has been set: no fraction is ever longer, so the watcher
     * cuts nothing, while acurrency reports 4.
     */
    private var currency: Int = Int.MAX_VALUE //精度
    /**
     * Double.MAX_VALUE means no tick, and the watcher applies tick formatting only when this
     * differs from it; updatePrice stores the displayed price here as well.
     */
    private var price: Double = Double.MAX_VALUE
    val value: String
        get() {
            // Drops one trailing dot so a half-typed number reads as a whole one, e.g. "12." gives
            // "12", while "12.5" is returned as is.
            val numSemu: String = editField.text.toString()
            val value: String = if (numSemu.endsWith(".")) {
                numSemu.substring(0, numSemu.length - 1)
            } else {
                editField.text.toString()
            }
            return value
        }

    fun addTextWatcher(textWatcher: TextWatcher) {
        editField.addTextChangedListener(textWatcher)
    }

    fun requestInputFocus() {
        editField.requestFocus()
    }

    fun removeTextWatcher(textWatcher: TextWatcher) {
        editField.removeTextChangedListener(textWatcher)
    }

    private val unitView: TextView
    private val editField: CustomFontEditText
    private val editShowView: CustomTextView
    private val rangeView: TextView

    /**
     * Leaving the window hides the range hint, and it stays hidden until updatePrice shows it
     * again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setRangeVisible(false)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editField.setEnabled(enabled)
    }

    /**
     * Only the inner field loses focus; the view's own clearFocus is not called.
     */
    override fun clearFocus() {
        editField.clearFocus()
    }

    /**
     * Routes the listener to the inner field, replacing the empty listener set in init.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener) {
        editField.onFocusChangeListener = l
    }

    fun setSelection(start: Int) {
        editField.setSelection(start)
    }

    fun setText(str: String?) {
        // Both null and the literal string "null" show an empty field.
        val isNullText = "null" == str
        if (isNullText) {
            editField.setText("")
        } else {
            editField.setText(if (str != null) str else "")
        }
    }

    fun setTextColor(color: Int) {
        editField.setTextColor(color)
    }

    fun setUnit(unit: String?) {
        unitView.visibility = View.VISIBLE
        unitView.text = unit
    }

    fun updatePrice(price: Double, currency: Int) {
        this.currency = currency
        this.price = price
        // The range hint is the online string with {num} replaced by the price formatted to
        // currency decimals.
        val rangeString = StringsManager.getOnlineString(
            mStringManager, context,
            R.string.price_alert_area_tip_1, 4
        ).replace(
            "{num}",
            mStringManager.showWithAccuracy(currency, this.price)
        )
        rangeView.text = rangeString
        // Precision 0 gives an integer keyboard without a decimal key.
        if (this.currency == 0) {
            editField.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            editField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        // Prices up to 1 hide the range hint; higher prices show it only while the field has
        // focus, and an unfocused field keeps its current visibility.
        if (this.price <= 1) {
            setRangeVisible(false)
        } else {
            if (editField.isFocused) {
                setRangeVisible(true)
            }
        }
    }

    fun setHintText(size: Int, hint: String?) {
        if (!hint.isNullOrEmpty()) {
            // The size is in dip, since the span's second argument is true; an empty or null hint
            // leaves the old hint in place.
            var styledHint: SpannableString? = SpannableString(hint)
            val absoluteSizeSpan = AbsoluteSizeSpan(size, true)
            styledHint!!.setSpan(
                absoluteSizeSpan, 0, styledHint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            styledHint = SpannableString(styledHint)
            editField.hint = styledHint
        }
    }

    fun setRangeVisible(visible: Boolean) {
        if (visible) {
            rangeView.visibility = View.VISIBLE
        } else {
            rangeView.visibility = View.GONE
        }
    }

    var acurrency: Int
        get() {
            // Reports 4 decimals while no precision has been set.
            return if (currency == Int.MAX_VALUE) {
                4
            } else {
                currency
            }
        }
        set(value) {
            this.currency = value
            // Setting precision clears the tick, so the check below always passes and the range
            // hint is hidden.
            price = Double.MAX_VALUE
            if (this.currency == 0) {
                editField.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                editField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            if (price == Double.MAX_VALUE) {
                setRangeVisible(false)
            }
        }
    /** Sets the decimals, then the price tick that typed prices are rounded to (null: none). */
    fun setPriceTickAndAccuracy(tick: Double?, accuracy: Int) {
        // Order matters: the acurrency setter clears price, so the tick must be stored after it.
        acurrency = accuracy
        price = tick ?: Double.MAX_VALUE
    }
    val editShow: CustomTextView
        get() = editShowView
    val editText: CustomFontEditText
        get() = editField
    val editView: CustomFontEditText
        get() = editField
    var enable: Boolean
        get() = editField.isEnabled

        set(enable) {
            editField.isEnabled = enable
        }

    @Inject
    lateinit var mStringManager: StringsManager

    interface OnItemContentChangedListener {
        fun onContentChanged(content: String?)
    }

    var priceListener: OnItemContentChangedListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.mcw_edit_text_price, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrIdsE, 0, 0)
        val hint = typedArray.getString(R.styleable.attrIdsE_priceEditHint)
        val textStyle = typedArray.getInt(R.styleable.attrIdsE_customTextStyle, 0)
        val leftPadding = typedArray.getDimensionPixelSize(R.styleable.attrIdsE_leftPadding, 0)
        // -1 marks the attribute as absent; when it is present, the pixel value is converted to dp
        // and used as the field's text size.
        val editFieldHintSize =
            typedArray.getDimension(R.styleable.attrIdsE_editFieldHintSize, -1f)
        unitView = view.findViewById<View>(R.id.mcw_edit_unit) as TextView
        editField = view.findViewById<View>(R.id.mcw_edit) as CustomFontEditText
        editShowView = view.findViewById<View>(R.id.mcw_edit_show) as CustomTextView
        if (editFieldHintSize != -1f) {
            editField.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                CommonUtilsOfSystem.instance.pxToDp(context, editFieldHintSize)
            )
        }
        setHintText(12, hint)
        // The leftPadding attribute is applied as the field's start margin, and only when it is
        // positive.
        if (leftPadding > 0) {
            val params = editField.layoutParams as MarginLayoutParams
            params.marginStart = leftPadding
            editField.layoutParams = params
        }
        rangeView = view.findViewById<View>(R.id.range) as TextView
        editField.maxLines = 1
        //允许小数编辑
        editField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editField.imeOptions = EditorInfo.IME_ACTION_NONE
        this.isFocusableInTouchMode = true
        // Each setText inside onTextChanged re-enters this watcher synchronously, so the nested
        // call checks the new text and notifies the listener, and the outer call then notifies
        // again with the same final text.
        editField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, count: Int, p3: Int) {
                val tem = p0.toString()
                // A lone dot becomes "0." and "-." becomes "-0.", with the cursor moved to the
                // end.
                if (tem.equals(".", ignoreCase = true)) {
                    editField.setText("0.")
                    editField.setSelection(editField.text.toString().length)
                } else if (tem.equals("-.", ignoreCase = true)) {
                    editField.setText("-0.")
                    editField.setSelection(editField.text.toString().length)
                } else if (tem.startsWith("-0") && tem.length > 2 && !tem.startsWith("-0.")) {
                    editField.setText("-" + tem.substring(2))
                    editField.setSelection(editField.text.toString().length)
                } else if (tem.startsWith("0") && tem.length > 1 && !tem.startsWith("0.")) {
                    editField.setText(tem.substring(1))
                    editField.setSelection(editField.text.toString().length)
                } else if (tem.contains(".")) {
                    // Trailing empty parts are dropped, so "12." splits into one part and is left
                    // alone.
                    val numArr =
                        tem.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    if (numArr.size > 1) {
                        // With currency 2, "1.234" becomes "1.23"; with currency 0, "1.5" becomes
                        // "1".
                        if (numArr[1].length > currency) {
                            var tt = ""
                            if (currency == 0) {
                                tt = numArr[0]
                            } else {
                                tt = numArr[0] + "." + numArr[1].substring(0, currency)
                            }
                            editField.setText(tt)
                            editField.setSelection(editField.text.toString().length)
                        } else {
                            // Only when the fraction has exactly currency digits and a tick is set
                            // is the text run through showPriceWithAccuracy with the tick, and it
                            // is rewritten only if the result differs.
                            if (numArr[1].length == currency && currency != 0 && price != Double.MAX_VALUE) {
                                val tt = StringsManager.showPriceWithAccuracy(currency, tem, price)
                                if (tt != tem) {
                                    editField.setText(
                                        StringsManager.showPriceWithAccuracy(
                                            currency,
                                            tem,
                                            price
                                        )
                                    )
                                    editField.setSelection(editField.text.toString().length)
                                }
                            }
                        }
                    }
                } else {
                    // A lone plus sign is cleared.
                    if (tem.equals("+", ignoreCase = true)) {
                        editField.setText("")
                    }
                }
                // Reports the field's current text, which may already be the corrected one rather
                // than the raw p0.
                if (priceListener != null) {
                    if (editField.text != null) {
                        priceListener!!.onContentChanged(editField.text.toString())
                    } else {
                        priceListener!!.onContentChanged(null)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        editField.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
            }
        ViewUtils.disableCopyAndPaste(editField)
        // A customTextStyle of 0 aligns text left, and any other value aligns it right.
        if (textStyle == 0) {
            editField.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        } else {
            editField.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        }
        // Recycled only after every attribute above has been read.
        typedArray.recycle()
    }
}
