/*
 * Text field for numeric and password entry that rewrites what the user types into a well-formed
 * number. onTextChange receives each edit. In signed mode it checks the text against an
 * optional-minus pattern and rolls back to previousText on a mismatch. Otherwise it passes the
 * text to setMyNumber, which fixes leading zeros and bare dots, cuts the fraction to mAcurrency
 * digits and, when mTick is set, snaps or flags the value through
 * StringsManager.showPriceWithAccuracy. The setAcurrency overloads and setMyNumberSign store the
 * digit limit, tick and sign flag and pick a matching keyboard inputType, so they need to run
 * before input for the limits to apply.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.os.Build
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.definedSystemView.MyTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyEditText @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EditText(mContext, attrs, defStyleAttr) {
    /**
     * Number of fraction digits allowed. Int.MAX_VALUE means no limit has been set: setMyNumber
     * then never truncates, the keyboard still allows a decimal point, and getAcurrency reports 4.
     */
    private var mAcurrency = Int.MAX_VALUE
    /**
     * Price step. Double.MAX_VALUE means no tick, which skips every showPriceWithAccuracy check
     * and the notice.
     */
    private var mTick = Double.MAX_VALUE
    /**
     * Created by initNoticeView on the first request to show it, and reused after that.
     */
    private var noticeView: TextView? = null

    @Inject
    lateinit var mStringManager: StringsManager

    var isNumberSign = false

    /**
     * Last text setMyNumber left in the field. Signed input that fails the pattern in onTextChange
     * is rolled back to it.
     */
    var previousText = ""

    init {
        //增加此布局 去掉顶部空隙
        this.includeFontPadding = false
        this.isEnabled = true
        this.isFocusableInTouchMode = true

        // setTextCursorDrawable and setTextSelectHandle exist only from API 29, so older devices
        // keep the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //修改光标和文本选择的 Handle 样式
            this.setTextCursorDrawable(R.drawable.special_input_cursor)
            this.setTextSelectHandle(R.drawable.special_input_cursor)
        }

        this.gravity = Gravity.CENTER_VERTICAL

        setRough(0)


        previousText = ""

    }

    /**
     * Stores the sign flag and recomputes inputType. A zero digit limit gives an integer keyboard,
     * and any other value, including the unset Int.MAX_VALUE, adds the decimal flag.
     */
    fun setMyNumberSign(numberSign: Boolean) {
        if (isNumberSign != numberSign) {
            isNumberSign = numberSign
        }

        if (isNumberSign) {
            inputType = if (mAcurrency != 0)
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_SIGNED

        } else {
            inputType = if (mAcurrency != 0)
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * Allows a decimal point whatever mAcurrency holds, and turns off copy and paste through
     * ViewUtils.
     */
    fun setAccurencyType() {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        ViewUtils.disableCopyAndPaste(this)
    }

    fun setPsdType() {
        maxLines = 1
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * Not a framework override, so it runs only when a caller forwards text changes to it. The
     * notice is hidden first so a warning about the previous value does not linger.
     */
    fun onTextChange(s: CharSequence?, start: Int, before: Int, count: Int) {
        showNoticeView(false)
        if (s != null) {
            LogUtil.log("s======$s")

            if (isNumberSign) {
                // Accepts an optional leading minus, digits, at most one dot and more digits.
                // "-1.5", "-" and "" pass, while "1-2" fails and the field falls back to
                // previousText with the cursor at the end.
                val isMinus = Regex("[-]?[0-9]*\\.?[0-9]*").matches(s.toString())
                if (isMinus) {
                    setMyNumber(s.toString())
                } else {
                    setText(previousText)
                    setSelection(previousText.length)
                }
            } else {
                setMyNumber(s.toString())
            }

        }

    }

    /**
     * Every rewrite below calls setText and then puts the cursor at the end, so typing continues
     * after the last character.
     */
    fun setMyNumber(toString: String) {
        if (toString.equals(".", true)) {
            setText("0.")
            setSelection(this.text.toString().length)
        } else if (toString.equals("-.", true)) {
            setText("-0.")
            setSelection(this.text.toString().length)
        } else if (toString.startsWith("-0") && toString.length > 2 && !toString.startsWith("-0.")) {
            val substring = toString.substring(2)
            setText("-$substring")
            setSelection(this.text.toString().length)
        } else if (toString.startsWith("0") && toString.length > 1 && !toString.startsWith("0.")) {
            val substring = toString.substring(1)
            setText(substring)
            setSelection(this.text.toString().length)
        } else {
            if (toString.contains(".")) {
                // Trailing empty parts are dropped, so "12." yields one part and skips the checks
                // while the user types the fraction. With mAcurrency 2, "1.234" splits into "1"
                // and "234", and since 3 > 2 it becomes "1.23". With mAcurrency 0, "5.1" becomes
                // "5".
                val strs = toString.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (strs.size > 1) {
                    if (strs[1].length > mAcurrency) {
                        val truncated =
                            if (mAcurrency == 0) strs[0] else strs[0] + "." + strs[1].substring(
                                0,
                                mAcurrency
                            )
                        setText(truncated)
                        setSelection(this.text.toString().length)
                    } else if (strs[1].length == mAcurrency && mAcurrency != 0) {
                        if (mTick != Double.MAX_VALUE) {

                            if (StringsManager.showPriceWithAccuracy(
                                    mAcurrency,
                                    toString, mTick
                                ) != toString
                            ) {
                                setText(StringsManager.showPriceWithAccuracy(mAcurrency, toString, mTick))
                                setSelection(this.text.toString().length)
                            }
                        }
                    }
                }
            } else if (toString.equals("+", true)) {
                setText("")
            } else {
                // Only whole-number fields with a tick reach this check. The text is kept as
                // typed, and the notice shows only when the tick-aligned value differs from it.
                if (mAcurrency == 0 && !StringsManager.isNullOrEmpty(toString)) {
                    if (mTick != Double.MAX_VALUE) {
                        showNoticeView(
                            StringsManager.showPriceWithAccuracy(
                                mAcurrency,
                                toString, mTick
                            ) != toString
                        )
                    }
                }
            }
        }

        // Read back from the field so it holds the value after any rewrite above.
        previousText = this.text.toString()
    }

    /**
     * On losing focus, one trailing dot is cut ("3." becomes "3") and the keyboard is hidden. The
     * !! means mContext must resolve to an activity, or a NullPointerException is thrown.
     */
    fun focusChange(boolean: Boolean) {
        if (!boolean) {
            val text = text.toString()
            if (text != null && text.endsWith(".")) {
                setText(text.substring(0, text.length - 1))
            }

            SystemUtils.hideKeyBoard(SystemUtils.getActivity(mContext)!!)
        }
    }

    /**
     * A null tick resets mTick to the no-tick value, and a null sign flag counts as false.
     * inputType follows the same rule as in setMyNumberSign.
     */
    fun setAcurrency(mAcurrency: Int, mTick: Double?, isNumberSign: Boolean?) {
        this.mAcurrency = mAcurrency

        if (mTick == null) {
            this.mTick = Double.MAX_VALUE
        }

        if (mTick != null) {
            this.mTick = mTick
        }

        this.isNumberSign = isNumberSign ?: false

        if (this.isNumberSign) {
            inputType = if (mAcurrency != 0)
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_SIGNED

        } else {
            inputType = if (mAcurrency != 0)
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * Null or unmatched values fall back to medium, and these font resources differ from the
     * Poppins set used by the Int overload. If getFont returns null, the current typeface is kept.
     */
    fun setRough(value: MyTextView.Rough?) {
        val font = when (value) {
            MyTextView.Rough.Regular -> ResourcesCompat.getFont(mContext, R.font.regular)
            MyTextView.Rough.Middle -> ResourcesCompat.getFont(mContext, R.font.medium)
            MyTextView.Rough.Bold -> ResourcesCompat.getFont(mContext, R.font.bold)
            else -> ResourcesCompat.getFont(mContext, R.font.medium)
        }
        font?.let {
            typeface = it
        }
    }

    /**
     * Maps 0 to regular, 1 to medium and 2 to bold; any other value falls back to regular. init
     * calls this with 0.
     */
    fun setRough(type: Int) {
        val font = when (type) {
            0 -> ResourcesCompat.getFont(mContext, R.font.poppins_regular)
            1 -> ResourcesCompat.getFont(mContext, R.font.poppins_medium)
            2 -> ResourcesCompat.getFont(mContext, R.font.poppins_bold)
            else -> ResourcesCompat.getFont(mContext, R.font.poppins_regular)
        }
        font?.let {
            typeface = it
        }
    }

    /**
     * Reports 4 while no limit has been set, even though setMyNumber does not truncate in that
     * state.
     */
    fun getAcurrency(): Int {
        return if (mAcurrency == Int.MAX_VALUE) 4 else mAcurrency
    }

    /**
     * Also clears the tick, so tick alignment and the notice stop until the three-argument
     * setAcurrency supplies one. isNumberSign is kept.
     */
    fun setAcurrency(type: Int) {
        this.mAcurrency = type
        mTick = Double.MAX_VALUE

        if (isNumberSign) {
            inputType = if (type != 0)
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_SIGNED

        } else {
            inputType =
                if (type != 0) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_NUMBER
        }
    }

    fun getValue(): String {
        return this.text.toString()
    }

    /**
     * sizeSp is applied in sp because the span's dip flag is true. An empty hint leaves the
     * current hint untouched.
     */
    fun setHintSize(hint: String, sizeSp: Int) {
        if (!TextUtils.isEmpty(hint)) {
            val hintSize = SpannableString(hint)
            val absoluteSizeSpan = AbsoluteSizeSpan(sizeSp, true)
            hintSize.setSpan(absoluteSizeSpan, 0, hintSize.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.setHint(SpannableString(hintSize))
        }
    }

    /**
     * Places the notice 32 px right of and 20 px above the field's screen position, using setX and
     * setY inside the root view. The text replaces {num} with mTick, so a tick of 0.5 shows "0.5".
     * The view is attached only when a tick is set.
     */
    private fun initNoticeView() {
        val location = IntArray(2)
        getLocationOnScreen(location)
        var xLoc = location[0]
        xLoc += 32
        var yLoc = location[1]
        yLoc -= 20
        val group: ViewGroup = rootView as ViewGroup
        noticeView = TextView(mContext)
        noticeView!!.textSize = 10f
        noticeView!!.setTextColor(resources.getColor(R.color.text_notice, null))
        noticeView!!.setBackgroundResource(R.drawable.bg_notice_4)
        if (mTick != Double.MAX_VALUE) {
            val tips = resources.getString(R.string.price_format_notice).replace("{num}", mTick.toString())
            noticeView!!.text = tips
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER
            noticeView!!.layoutParams = params
            noticeView!!.setX(xLoc.toFloat())
            noticeView!!.setY(yLoc.toFloat())
            noticeView!!.setPadding(10, 10, 10, 10)
            group.addView(noticeView)
        }
    }

    /**
     * true masks the characters, while false or null shows them. The cursor is then moved to the
     * end of the text.
     */
    fun setPsd(isChecked: Boolean?) {
        LogUtil.log("isChecked==$isChecked")
        transformationMethod = if (isChecked == true) {
            //不可见
            PasswordTransformationMethod.getInstance()
        } else {
            //可见
            HideReturnsTransformationMethod.getInstance()
        }
        if (this.text != null) {
            setSelection(getValue().length)
        }

    }

    /**
     * Later shows refresh the text so it reflects the current mTick. Hiding uses GONE and does
     * nothing before the view exists.
     */
    private fun showNoticeView(show: Boolean) {
        if (show) {
            if (noticeView == null) {
                initNoticeView()
            } else {
                noticeView!!.text = resources.getString(R.string.price_format_notice).replace("{num}", mTick.toString())
                noticeView!!.visibility = View.VISIBLE
            }
        } else {
            if (noticeView != null) {
                noticeView!!.visibility = View.GONE
            }
        }
    }

    /**
     * Invoked when Back is released, just before focus is cleared.
     */
    var hideKeyBoardListener: (() -> Unit)? = null

    /**
     * onKeyPreIme sees Back before the keyboard consumes it. Acting only on ACTION_UP gives one
     * call per press, and super still runs so default handling continues.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        LogUtil.log("keycode===$keyCode====${event?.action}")
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            LogUtil.log("keycode====")
            hideKeyBoardListener?.invoke()
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    /**
     * While a finger is down or moving, the parent is asked not to intercept, so a scrolling
     * container cannot take a drag that starts in the field; up or cancel hands control back. A
     * disabled field returns false and consumes nothing.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> this.parent.requestDisallowInterceptTouchEvent(
                    true
                )
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> this.parent.requestDisallowInterceptTouchEvent(
                    false
                )
                else -> {

                }
            }
        }
        return isEnabled && super.onTouchEvent(event)

    }

}
