/*
 * Numeric or password input view that formats itself only when setMyNumber is called, with no text
 * watcher of its own. setMyNumber applies the same leading-zero, bare-point, fraction-cut and
 * limit rules as CurrencyEditText, one step per call, and then clamps the result to maxValue. Each
 * rewrite skips setText when the text already matches and wraps the write in updatingText = true …
 * finally false, so code watching the text can recognise it. setAccuracy and setMyNumberSign
 * rebuild inputType from accuracy and numberSign, while setNumberSign only stores the flag. The
 * view also keeps touch drags from its parent and reports the back key through
 * hideKeyBoardListener.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * Hilt field-injects mStringManager, which is read only in setTipVisible to load the limit
 * message.
 */
@AndroidEntryPoint
class CustomEditText @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet?) :
    Hilt_CustomEditText(mContext, attrs, 0) {
    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * The JVM accessors are renamed because the class declares its own getAccuracy() and
     * setAccuracy(Int), whose signatures would clash with the property's default getter and
     * setter.
     */
    @get:JvmName("getAccuracyProperty") @set:JvmName("setAccuracyProperty")
    var accuracy = 0
    /**
     * Double.MAX_VALUE means no limit, and it disables both the limit rewrite and the tip;
     * setAccuracy resets limit to it.
     */
    var limit = 0.0
    private var tipView: TextView? = null
    /**
     * Returns the raw text; unlike CurrencyEditText.value, a trailing point is kept.
     */
    val value: String
        get() {
            return text.toString()
        }
    /**
     * Read by setAccuracy and setMyNumberSign to add TYPE_NUMBER_FLAG_SIGNED to inputType;
     * assigning it directly does not change the keyboard.
     */
    @JvmField var numberSign = false //是否允许负数 false 不允许负数

    //键盘监听
    var hideKeyBoardListener: (() -> Unit)? = null

    /**
     * No inputType is set here, so the keyboard type stays as declared until setAccuracy,
     * setMyNumberSign or setPsdType runs.
     */
    init {
        accuracy = Int.MAX_VALUE
        limit = Double.MAX_VALUE
        setIncludeFontPadding(false)
        isEnabled = true
        isFocusableInTouchMode = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextCursorDrawable(R.drawable.special_input_cursor)
            setTextSelectHandle(R.drawable.special_input_cursor)
        }
        gravity = Gravity.CENTER_VERTICAL

        // The literal 0 resolves to the Int overload, giving barlow_medium rather than a rough
        // font.
        setRough(0)
    }

    /**
     * Null, or any value other than the three listed, falls back to rough_regular. A font that
     * cannot be loaded leaves the current typeface.
     */
    fun setRough(rough: CustomTextView.Rough?) {
        var typeFace: Typeface? = null
        when (rough) {
            CustomTextView.Rough.Bold -> typeFace = ResourcesCompat.getFont(mContext, R.font.rough_bold)
            CustomTextView.Rough.Regular -> typeFace = ResourcesCompat.getFont(mContext, R.font.rough_regular)
            CustomTextView.Rough.Light -> typeFace = ResourcesCompat.getFont(mContext, R.font.rough_light)
            else -> typeFace = ResourcesCompat.getFont(mContext, R.font.rough_regular)
        }
        if (typeFace != null) {
            setTypeface(typeFace)
        }
    }

    /**
     * Uses the same mapping as CurrencyEditText.setTypeFace: 0 medium, 1 regular, 2 light,
     * anything else medium.
     */
    fun setRough(type: Int) {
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
     * Public here, and called by setMyNumber in integer mode. The first visible call creates the
     * tip and, only when limit is set, adds it to the root view 32px right and 20px above this
     * view's screen position. Later calls refresh the text and toggle visibility.
     */
    fun setTipVisible(visible: Boolean) {
        if (visible) {
            if (tipView == null) {
                val positions = IntArray(2)
                getLocationOnScreen(positions)

                var x = positions[0]

                var y = positions[1]
                val root = this.rootView
                // The root view must be a ViewGroup for the tip to be attached, otherwise this
                // cast throws.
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
                    // "{num}" becomes the limit's Double.toString form, for example "500.0".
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
     * An unset accuracy (Int.MAX_VALUE) is reported as 4; any other value is returned unchanged.
     */
    fun getAccuracy(): Int {
        return if (accuracy == Int.MAX_VALUE) 4 else accuracy
    }

    /**
     * Runs before the input method sees the key; every key is logged, and the result still comes
     * from super.
     */
    override fun onKeyPreIme(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        LogUtil.logMessage("keycode===$keyCode====" + event?.action)
        // Reacting only on ACTION_UP gives one listener call and one clearFocus per back press,
        // not one for the press and one for the release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            hideKeyBoardListener?.invoke()
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    /**
     * While enabled, a press or drag asks the parent not to intercept, so scrolling inside the
     * field moves its cursor instead of the enclosing container. Release or cancel hands
     * interception back. When disabled, false is returned and the event is not consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return if (isEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    /**
     * Also resets limit. Accuracy 0 gets an integer keyboard. The sign flag is added only when
     * numberSign is set.
     */
    fun setAccuracy(accuracy: Int) {
        // The current text is not reformatted here; the new fraction length applies from the next
        // setMyNumber call.
        this.accuracy = accuracy
        limit = Double.MAX_VALUE
        if (numberSign) {
            inputType =
                if (accuracy == 0) InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER else InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            inputType =
                if (accuracy == 0) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    /**
     * Upper cap enforced at the end of setMyNumber; Double.MAX_VALUE disables the clamp.
     */
    private var maxValue = Double.MAX_VALUE // 最大值限制
    /**
     * Holds the text as left by the last setMyNumber or setTextWithoutFormatting call, including
     * calls that changed nothing.
     */
    @JvmField var lastText = "" // 记录上一次文本
    /**
     * True only while this class is writing text itself; it also makes setMyNumber skip its
     * maxValue clamp.
     */
    @JvmField var updatingText = false // 避免递归更新

    fun setMaxValue(maxValue: Double?) {
        // A null cap is stored as Double.MAX_VALUE, which removes the clamp.
        this.maxValue = maxValue ?: Double.MAX_VALUE
    }

    /**
     * Applies the first matching rule to toString and writes the result only if it differs from
     * the current text, so an unchanged result leaves the cursor alone. Each call takes one step,
     * for example "007" becomes "07", not "7".
     */
    fun setMyNumber(toString: String) {
        val currentText = text.toString()

        // 处理特殊情况
        when {
            toString.equals(".", ignoreCase = true) -> {
                // Skipped when the text is already "0.", so repeated calls do not reset the
                // cursor.
                if (currentText != "0.") {
                    updatingText = true
                    try {
                        setText("0.")
                        setSelection(2)
                    } finally {
                        updatingText = false
                    }
                }
            }

            toString.equals("-.", ignoreCase = true) -> {
                if (currentText != "-0.") {
                    updatingText = true
                    try {
                        setText("-0.")
                        setSelection(3)
                    } finally {
                        updatingText = false
                    }
                }
            }

            // "-05" becomes "-5", while "-0.5" is left for the fraction branch.
            toString.startsWith("-0") && toString.length > 2 && !toString.startsWith("-0.") -> {
                val substring = toString.substring(2)
                val newValue = "-$substring"
                if (currentText != newValue) {
                    updatingText = true
                    try {
                        setText(newValue)
                        setSelection(newValue.length)
                    } finally {
                        updatingText = false
                    }
                }
            }

            // Strips one leading zero: "05" becomes "5", and "0.5" is excluded so the zero before
            // a point stays.
            toString.startsWith("0") && toString.length > 1 && !toString.startsWith("0.") -> {
                val substring = toString.substring(1)
                if (currentText != substring) {
                    updatingText = true
                    try {
                        setText(substring)
                        setSelection(substring.length)
                    } finally {
                        updatingText = false
                    }
                }
            }

            toString.contains(".") -> {
                // dropLastWhile removes the empty part after a trailing point, so "12." gives one
                // part and passes through unchanged.
                val splits = toString.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (splits.size > 1) {
                    val length = splits[1].length
                    // With accuracy 2, "3.14159" becomes "3.14"; with accuracy 0 it becomes "3".
                    // With Int.MAX_VALUE the cut never applies.
                    if (length > accuracy) {
                        val result = if (accuracy == 0) {
                            splits[0]
                        } else {
                            splits[0] + "." + splits[1].substring(0, accuracy)
                        }
                        if (currentText != result) {
                            updatingText = true
                            try {
                                setText(result)
                                setSelection(result.length)
                            } finally {
                                updatingText = false
                            }
                        }
                    } else {
                        // 校验最多输入数
                        if (splits[1].length == accuracy && accuracy != 0 && limit != Double.MAX_VALUE) {
                            // Runs only when the fraction has exactly accuracy digits and a limit
                            // is set; a differing result from showPriceWithAccuracy replaces the
                            // text.
                            val showPriceWithAccuracy = StringsManager.showPriceWithAccuracy(accuracy, toString, limit)
                            if (showPriceWithAccuracy != toString) {
                                if (currentText != showPriceWithAccuracy) {
                                    updatingText = true
                                    try {
                                        setText(showPriceWithAccuracy)
                                        setSelection(showPriceWithAccuracy.length)
                                    } finally {
                                        updatingText = false
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // A lone "+" is cleared, and the write is skipped when the field is already empty.
                if (toString.equals("+", ignoreCase = true)) {
                    if (currentText.isNotEmpty()) {
                        updatingText = true
                        try {
                            setText("")
                        } finally {
                            updatingText = false
                        }
                    }
                } else if (accuracy == 0) {
                    // Integer mode never rewrites the text here; it only shows or hides the limit
                    // tip, and none of the other branches hides it.
                    if (!StringsManager.isNullOrEmpty(toString)) {
                        if (limit != Double.MAX_VALUE) {
                            val bool = StringsManager.showPriceWithAccuracy(accuracy, toString, limit) != toString
                            setTipVisible(bool)
                        }
                    }
                }
            }
        }

        // 检查最大值限制
        if (!updatingText && maxValue != Double.MAX_VALUE) {
            // Reads text rather than toString, so the clamp sees the result of any rewrite above.
            // The clamp is skipped when setMyNumber runs while another rewrite has updatingText
            // set.
            val inputText = text.toString()
            if (inputText.isNotEmpty() &&
                inputText != "-" &&
                inputText != "+" &&
                inputText != "." &&
                inputText != "-."
            ) {
                try {
                    val inputValue = inputText.toDouble()
                    // Only values strictly above the cap are replaced, so with a cap of 100 the
                    // text "100.00" stays as typed.
                    if (inputValue > maxValue) {
                        // 使用最大值替换输入
                        val maxValueStr = when {
                            // Accuracy 0 cuts the decimals, so 99.9 gives "99". With no cap,
                            // Double.toString gives "100.0". Otherwise the cap is cut (not
                            // rounded up) to the accuracy and trailing zeros and the point are
                            // trimmed: accuracy 2 turns 100.0 into "100.00", then "100", and 12.5
                            // into "12.50", then "12.5".
                            accuracy == 0 -> maxValue.toInt().toString()
                            accuracy == Int.MAX_VALUE -> maxValue.toString()
                            else -> {
                                BigDecimal.valueOf(maxValue).setScale(accuracy, RoundingMode.FLOOR).toPlainString()
                                    .trimEnd('0')
                                    .trimEnd('.')
                            }
                        }
                        // The comparison avoids rewriting an already capped text, which would move
                        // the cursor for nothing.
                        if (inputText != maxValueStr) {
                            updatingText = true
                            try {
                                setText(maxValueStr)
                                setSelection(maxValueStr.length)
                            } finally {
                                updatingText = false
                            }
                        }
                    }
                } catch (e: NumberFormatException) {
                    // 忽略无效数字格式
                }
            }
        }
        // Recorded on every call, whether or not any rule changed the text.
        lastText = text.toString()
    }

    /**
     * Stores the flag and immediately rebuilds inputType from it and the current accuracy. An
     * unset accuracy (Int.MAX_VALUE) counts as non-zero, so the decimal flag is included.
     */
    fun setMyNumberSign(numberSign: Boolean) {
        if (this.numberSign != numberSign) this.numberSign = numberSign
        if (this.numberSign) {
            inputType =
                if (accuracy == 0) InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER else InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            inputType =
                if (accuracy == 0) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    fun setNumberSign(numberSign: Boolean) {
        // Only stores the flag; the keyboard keeps its old inputType until setAccuracy or
        // setMyNumberSign runs.
        this.numberSign = numberSign
    }

    /** Single-line password input, as MyEditText.setPsdType. */
    fun setPsdType() {
        // This replaces any numeric inputType, and a later setAccuracy or setMyNumberSign switches
        // the keyboard back to numeric.
        maxLines = 1
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * True masks the text; false or null shows it plain. The cursor is then moved to the end of
     * the text.
     */
    fun setPsd(isChecked: Boolean?) {
        LogUtil.logMessage("isChecked==$isChecked")
        transformationMethod =
            if ((isChecked == true)) {
                PasswordTransformationMethod.getInstance()
            } else {
                HideReturnsTransformationMethod.getInstance()
            }
        if (text != null) setSelection(value.length)
    }

    /**
     * Writes the text without the setMyNumber rules or the maxValue clamp, with null becoming
     * empty. updatingText stays true for the whole write, and lastText is updated even when the
     * text was already equal.
     */
    fun setTextWithoutFormatting(text: String?) {
        updatingText = true
        try {
            val newText = text ?: ""
            if (this.text.toString() != newText) {
                setText(newText)
                setSelection(newText.length)
            }
            lastText = newText
        } finally {
            updatingText = false
        }
    }
}
