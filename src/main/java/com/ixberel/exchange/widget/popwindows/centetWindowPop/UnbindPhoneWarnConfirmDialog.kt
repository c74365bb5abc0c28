/*
 * Shows a centered confirmation dialog with two debounced buttons and a message in which one span
 * is colored. The message comes from an online string. If that string wraps a section in
 * <primary>…</primary>, the tags are stripped and that section is colored. Otherwise the first
 * occurrence of a second online string is colored through highlightText.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DlgWarnUnbindPhoneBinding
import com.ixberel.exchange.utils.StringsManager

/**
 * eventHandler is kept as a public property for the click listeners to reach.
 */
class UnbindPhoneWarnConfirmDialog(
    val eventHandler: CallBack,
) : MyBaseDialogFragment<DlgWarnUnbindPhoneBinding>() {
    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CENTER
    }

    override fun getLayoutId(): Int {
        return Gravity.CENTER
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DlgWarnUnbindPhoneBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setDebouncedClickListener(mBinding.c, UnbindPhoneWarnClickListener(this, 0))
        setDebouncedClickListener(mBinding.b, UnbindPhoneWarnClickListener(this, 1))

        val textResource =
            StringsManager.getOnlineString(
                stringsManager,
                context,
                R.string.p2p_11_2,
                4,
            )
        val highlight1 =
            StringsManager.getOnlineString(
                stringsManager,
                context,
                R.string.otc_personal_12_41,
                4,
            )
        // This one color is used by both highlighting paths below.
        val greenColor = ContextCompat.getColor(requireContext(), R.color.OrangeColor)

        // 检查是否包含 <primary> 标签
        if (textResource.contains("<primary>") && textResource.contains("</primary>")) {
            val startTag = "<primary>"
            val endTag = "</primary>"
            val startIndex = textResource.indexOf(startTag)
            val endIndex = textResource.indexOf(endTag)

            // Having both tags is not enough: a "</primary>" that comes before "<primary>" fails
            // this order check and falls back to highlightText.
            if (startIndex >= 0 && endIndex > startIndex) {
                // Only the first tag pair is colored; later tags are stripped by the replace calls
                // but get no span.
                val highlightedText = textResource.substring(startIndex + startTag.length, endIndex)
                val cleanText =
                    textResource
                        .replace("<primary>", "")
                        .replace("</primary>", "")

                val spannable = android.text.SpannableString(cleanText)
                // Because indexOf finds the first tags, no tag text lies before startIndex, so the
                // same index is valid in cleanText. For example, "Please <primary>note</primary>
                // this" gives startIndex 7 and a span of 7..11 over "note" in "Please note this".
                val highlightStart = startIndex
                val highlightEnd = startIndex + highlightedText.length

                // The span is set only when its end fits inside the cleaned text; otherwise the
                // message is shown without color.
                if (highlightEnd <= cleanText.length) {
                    spannable.setSpan(
                        android.text.style.ForegroundColorSpan(greenColor),
                        highlightStart,
                        highlightEnd,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                mBinding.d.text = spannable
            } else {
                mBinding.d.text = highlightText(greenColor, textResource, highlight1)
            }
        } else {
            // 如果没有 primary 标签，改为高亮 highlight1 的文字
            mBinding.d.text = highlightText(greenColor, textResource, highlight1)
        }
    }

    /**
     * Implementers must supply onSelected, since it has no default body.
     */
    interface CallBack {
        fun onSelected()
    }

    companion object {
        // 只高亮 highlight 在 text 中第一次出现的位置
        fun highlightText(
            textColor: Int,
            text: String,
            highlight: String,
        ): SpannableString {
            val spannableString = SpannableString(text)

            // If highlight is not found, the text is returned with no span. For example, "Unbind
            // phone now" with highlight "phone" gets a span from 7 to 12.
            val startIndex = text.indexOf(highlight)
            if (startIndex >= 0) {
                val endIndex = highlight.length + startIndex
                spannableString.setSpan(
                    ForegroundColorSpan(textColor),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            return spannableString
        }
    }
}
