/*
 * Shows a centered notice whose views are built in code rather than from a layout: title, text, an
 * optional check box and a row of two buttons. Button taps go to CommonDescribeWithCheckAction,
 * and the outcome reaches the caller through checkAction. checkAction writes the auto-margin
 * reminder flag and then notifies the CallBack. The check box is read only at confirm time, so its
 * state is never stored earlier.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * Centered notice: title, text, a "don't remind me" check box (describe2) and two buttons. Confirm with the box ticked
 * turns the auto-margin reminder off (AutoMargin list). The callback hears the result.
 */
class CommonDescribeWithCheckDialog(
    val title: String?, val describe: String?, val describe2: String?, val leftBtn: String?, val rightBtn: String?,
    val dailogList: DailogList, val callback: CallBack?,
) : MyDialogFragment() {
    /**
     * Adapts a plain lambda so it hears onResult(true) on confirm and onResult(false) on cancel.
     */
    constructor(title: String?, describe: String?, describe2: String?, leftBtn: String?, rightBtn: String?,
                dailogList: DailogList, callback: (Boolean) -> Unit) :
        this(title, describe, describe2, leftBtn, rightBtn, dailogList, object : CallBack {
            override fun onResult(confirmed: Boolean) = callback(confirmed)
        })

    enum class DailogList { AutoMargin, Convert }

    /** Callers implement the method they need; each is called on confirm (cancel() on cancel). */
    interface CallBack {
        fun onResult(confirmed: Boolean) {}
        fun onConfirm() {}
        fun onConfirmClick() {}
        fun onCheckConfirmed() {}
        fun ok() {}
        fun cancel() {}
    }

    interface CheckAction { fun confirm(); fun cancel() }

    private var checkBox: CheckBox? = null

    /**
     * confirm writes false under AUTO_MARGIN_KEY only when the box is ticked and the list is
     * AutoMargin. It then calls all five confirm hooks in order, whose defaults do nothing.
     */
    val checkAction = object : CheckAction {
        override fun confirm() {
            if (checkBox?.isChecked == true && dailogList == DailogList.AutoMargin) MMKVUtil.getInstance().put(false, AUTO_MARGIN_KEY)
            callback?.run { onResult(true); onConfirm(); onConfirmClick(); onCheckConfirmed(); ok() }
        }
        // Inside run the innermost receiver is the CallBack, so this cancel() is the callback's
        // own method and does not call this function again.
        override fun cancel() { callback?.run { onResult(false); cancel() } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        // This is 20dp in pixels, so at density 2.0 it is 40 px, and text views get 20 px of
        // bottom padding.
        val pad = (20 * resources.displayMetrics.density).toInt()
        fun text(s: String?, size: Float) = TextView(ctx).apply { text = s; textSize = size; setPadding(0, 0, 0, pad / 2); visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE }
        fun button(s: String?, type: Int) = CustomTextView(ctx).apply {
            text = s; gravity = Gravity.CENTER; setPadding(pad / 2, pad / 2, pad / 2, pad / 2)
            // Zero width with weight 1 splits the button row evenly between the two buttons.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            // Type 0 marks the left button and 1 the right one.
            setOnClickListener { CommonDescribeWithCheckAction(this@CommonDescribeWithCheckDialog, type).invoke(this) }
        }
        // Before this runs checkBox is null, and confirm then treats the box as unticked.
        checkBox = CheckBox(ctx).apply { text = describe2; visibility = if (describe2.isNullOrEmpty()) View.GONE else View.VISIBLE }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL; setPadding(pad, pad, pad, pad)
            addView(text(title, 17f)); addView(text(describe, 14f)); addView(checkBox)
            addView(LinearLayout(ctx).apply { addView(button(leftBtn, 0)); addView(button(rightBtn, 1)) })
        }
    }

    companion object { const val AUTO_MARGIN_KEY = "orangex_AutoMarginMakeSure" }
}
