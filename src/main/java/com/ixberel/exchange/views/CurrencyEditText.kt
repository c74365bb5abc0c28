/*
 * Numeric amount input that rewrites its own text while the user types. A TextWatcher registered
 * in init strips leading zeros, completes a bare decimal point, and cuts the fraction to accuracy
 * digits. When a limit is set, it also passes the text through
 * StringsManager.showPriceWithAccuracy. setAcurrency sets accuracy, resets limit and switches the
 * keyboard between integer and decimal, so a caller that wants a limit must assign it after that
 * call. Every text change first hides the floating tip; setTipVisible builds that tip once,
 * attaches it to the root view, and later only updates and toggles it.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt field-injects mStringManager, which is read only inside setTipVisible; the formatting calls
 * go through StringsManager directly.
 */
@AndroidEntryPoint
class CurrencyEditText @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet?) :
    Hilt_CurrencyEditText(mContext, attrs, 0) {
    @Inject
    lateinit var mStringManager: StringsManager

    //    精度
    var accuracy = 0
    /**
     * Upper bound handed to StringsManager.showPriceWithAccuracy. Double.MAX_VALUE, set by init
     * and by setAcurrency, turns off the limit check, the limit rewrite and the tip text.
     */
    var limit = 0.0

    //提醒框
    private var tipView: TextView? = null

    /**
     * The sentinels are set here, so a view that is never configured neither cuts fractions nor
     * checks a limit.
     */
    init {
        // Int.MAX_VALUE disables the fraction cut, since no fraction length can exceed it;
        // getAcurrency reports it as 4.
        accuracy = Int.MAX_VALUE
        limit = Double.MAX_VALUE
        setIncludeFontPadding(false)
        setMaxLines(1) //限制单行
        //输入类型
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        imeOptions = EditorInfo.IME_ACTION_NONE
        isFocusableInTouchMode = true
        // setTextCursorDrawable and setTextSelectHandle taking a resource id exist only from API
        // 29, so older devices keep the theme's cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextCursorDrawable(R.drawable.special_input_cursor)
            setTextSelectHandle(R.drawable.special_input_cursor)
        }
        setTypeFace(0)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Each setText below fires this callback again with the rewritten text, so every
            // branch must produce text that a later pass leaves alone. For example, "." becomes
            // "0.", which then splits into one part and stops.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Hiding comes first on every change; only the integer branch further down can
                // show the tip again.
                setTipVisible(false)
                val input = s.toString()
                //            清空情况下 输入小数点 问题
                if (input.equals(".", ignoreCase = true)) {
                    setText("0.")
                    setSelection(text.toString().length)
                } else if (input.equals("-.", ignoreCase = true)) {
                    setText("-0.")
                    setSelection(text.toString().length)
                } else if (input.startsWith("-0") && input.length > 2 && !input.startsWith("-0.")) {
                    val substring = input.substring(2)
                    setText("-$substring")
                    setSelection(text.toString().length)
                } else if (input.startsWith("0") && input.length > 1 && !input.startsWith("0.")) {
                    val substring = input.substring(1)
                    setText(substring)
                    setSelection(text.toString().length)
                } else if (input.contains(".")) {
                    // dropLastWhile removes the empty part after a trailing point, so "12." yields
                    // one part and is left as typed until a fraction digit arrives.
                    val splits = input.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (splits.size > 1) {
                        val length = splits[1].length
                        // With accuracy 2, "3.14159" becomes "3.14"; with accuracy 0, the point
                        // and fraction are dropped and it becomes "3".
                        if (length > accuracy) {
                            val result: String = if (accuracy == 0) {
                                splits[0]
                            } else splits[0] + "." + splits[1]
                                .substring(0, accuracy)
                            setText(result)
                            setSelection(text.toString().length)
                        } else {
                            //                        校验最多输入数
                            if (splits[1].length == accuracy && accuracy != 0 && limit != Double.MAX_VALUE) {
                                // The limit is checked only once the fraction has exactly accuracy
                                // digits. If showPriceWithAccuracy returns a different string,
                                // that string replaces the text.
                                val showPriceWithAccuracy =
                                    StringsManager.showPriceWithAccuracy(accuracy, input, limit)
                                if (showPriceWithAccuracy != input) {
                                    setText(StringsManager.showPriceWithAccuracy(accuracy, input, limit))
                                    setSelection(text.toString().length)
                                }
                            }
                        }
                    }
                } else {
                    // A lone "+" is cleared, since the field holds no sign other than minus.
                    if (input.equals("+", ignoreCase = true)) {
                        setText("")
                    } else if (accuracy == 0) {
                        // In integer mode the text is never rewritten here; the tip is shown only
                        // when showPriceWithAccuracy returns something other than the input for
                        // the current limit.
                        if (!StringsManager.isNullOrEmpty(input)) {
                            if (limit != Double.MAX_VALUE) {
                                val bool = StringsManager.showPriceWithAccuracy(accuracy, input, limit) != input
                                setTipVisible(bool)
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        }
        ViewUtils.disableCopyAndPaste(this)

        // Only a text color whose int value is 0 is replaced by the app default; a color set from
        // attributes is kept.
        if (this.currentTextColor == 0) this.setTextColor(
            mContext.resources.getColor(
                R.color.app_white_to_new_dark,
                null
            )
        )
    }

    /**
     * Resets limit to Double.MAX_VALUE, so set limit after this call. Accuracy 0 gives an
     * integer-only keyboard, and any other value allows a point. The current text is not
     * reformatted until the next edit.
     */
    fun setAcurrency(acurrency: Int) {
        accuracy = acurrency
        limit = Double.MAX_VALUE
        if (acurrency == 0) {
            this.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    /**
     * Int.MAX_VALUE, meaning no accuracy was set, is reported as 4; any other value is returned
     * unchanged.
     */
    fun getAcurrency(): Int {
        return if (accuracy == Int.MAX_VALUE) 4 else accuracy
    }

    /**
     * Drops one trailing point, so "12." reads as "12"; all other text is returned as typed.
     */
    val value: String
        get() {
            val valueStr = text.toString()
            return if (valueStr.endsWith(".")) {
                valueStr.substring(0, valueStr.length - 1)
            } else text.toString()
        }

    /**
     * The hint is drawn at a fixed 12dp through AbsoluteSizeSpan with dip = true, whatever the
     * text size. A null or empty hint leaves the current hint in place.
     */
    fun setSmallHint(decorationSize: Int, hint: String?) {
        if (!TextUtils.isEmpty(hint)) {
            val builder = SpannableString(hint)
            //字体大小（dp)
            val span = AbsoluteSizeSpan(12, true)
            builder.setSpan(span, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setHint(SpannableString(builder))
        }
    }

    /**
     * The first call with true builds the tip, positions it and adds it to the root. Later calls
     * only refresh its text and toggle its visibility. If limit is unset on that first call, the
     * TextView is created but gets no text and is not added.
     */
    private fun setTipVisible(visible: Boolean) {
        if (visible) {
            if (tipView == null) {
                val positions = IntArray(2)
                // The on-screen pixel position is used directly as the tip's x/y in the root view:
                // 32px to the right of this view and 20px above its top.
                getLocationOnScreen(positions)

                var x = positions[0]

                var y = positions[1]
                val root = this.rootView
                // The root view must be a ViewGroup, otherwise this cast throws.
                val rootView = root as ViewGroup
                tipView = TextView(mContext)
                tipView!!.setTextSize(10f)
                tipView!!.setTextColor(
                    resources.getColor(
                        R.color.app_white_to_black, null
                    )
                )
                tipView!!.setBackgroundResource(R.drawable.tip_view_bg)
                if (limit != Double.MAX_VALUE) {
                    // "{num}" is replaced by the limit's Double.toString form; a limit of 500
                    // appears as "500.0".
                    val tips = mStringManager.getOnlineString(
                        context,
                        R.string.chartRadar_beyond_limit
                    ).replace("{num}", limit.toString() + "")
                    tipView!!.text = tips
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    params.gravity = Gravity.CENTER
                    tipView!!.layoutParams = params
                    tipView!!.x = (x + 32).toFloat()
                    y -= 20
                    tipView!!.y = y.toFloat()
                    val density = 10
                    tipView!!.setPadding(density, density, density, density)
                    rootView.addView(
                        tipView
                    )
                }
            } else {
                if (limit != Double.MAX_VALUE) {
                    tipView!!.text = mStringManager.getOnlineString(
                        context,
                        R.string.chartRadar_beyond_limit
                    ).replace("{num}", limit.toString() + "")
                }
                tipView!!.visibility = VISIBLE
            }
        } else {
            if (tipView != null) {
                tipView!!.visibility = GONE
            }
        }
    }

    /**
     * 0 selects medium, 1 regular and 2 light, and any other value falls back to medium. If the
     * font is not found (null), the current typeface stays.
     */
    fun setTypeFace(type: Int) {
        var typeFace: Typeface? = null
        when (type) {
            0 -> typeFace =
                ResourcesCompat.getFont(mContext, R.font.barlow_medium)
            1 -> typeFace =
                ResourcesCompat.getFont(mContext, R.font.barlow_regular)
            2 -> typeFace =
                ResourcesCompat.getFont(mContext, R.font.barlow_light)
            else -> typeFace =
                ResourcesCompat.getFont(mContext, R.font.barlow_medium)
        }
        if (typeFace != null) {
            setTypeface(typeFace)
        }
    }

    /**
     * defaultType 0 matches the medium face that init applies through setTypeFace(0).
     */
    companion object {
        //默认字体
        const val defaultType = 0
    }
}
