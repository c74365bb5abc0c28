/*
 * Asks the user to confirm a warning and calls the caller's onConfirm only when the confirm button
 * is pressed. Cancel just closes. The message comes from an online string. If it wraps a phrase in
 * <primary> and </primary>, the tags are stripped and the phrase is coloured yellow. Otherwise the
 * first occurrence of the separate fast-security-verification phrase is coloured through
 * highlightText.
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

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DlgWarnModifyPhoneBinding

class ModifyPhoneWarnConfirmDialog constructor(val callback: CallBack) :
    MyBaseDialogFragment<DlgWarnModifyPhoneBinding>() {
    interface CallBack {
        fun onConfirm()
    }
    override fun getDialogStyle(): DialogStyle = DialogStyle.CENTER
    override fun getGravity(): Int = Gravity.CENTER

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DlgWarnModifyPhoneBinding =
        DlgWarnModifyPhoneBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is dismissed before onConfirm runs, so the callback works after closing has
        // already been requested.
        mBinding.btnConfirm.setDebouncedClickListener {
            dismissAllowingStateLoss()
            callback.onConfirm()
        }
        mBinding.btnCancel.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        val fullMessage = stringsManager.getOnlineString(context, R.string.unbind_google_verify_warn)
        val fastSecurityVerification = stringsManager.getOnlineString(context, R.string.account_fastSecurityVerification)
        val color = ContextCompat.getColor(requireContext(), R.color.MarkYellow)
        if (fullMessage.contains("<primary>") && fullMessage.contains("</primary>")) {
            val startTag = "<primary>"
            val endTag = "</primary>"

            val startIndex = fullMessage.indexOf(startTag)
            val endIndex = fullMessage.indexOf(endTag)

            // Both tags exist at this point, but if the closing tag comes first the enclosed range
            // is invalid and the fallback highlight is used instead.
            if (startIndex >= 0 && startIndex < endIndex) {
                // Removing the opening tag shifts the enclosed text back to exactly startIndex.
                // For "Use <primary>Fast</primary> now", startIndex is 4 and endIndex is 17,
                // coloredText is "Fast", and the result "Use Fast now" is coloured from 4 to 8.
                val coloredText = fullMessage.substring(startIndex + startTag.length, endIndex)
                val finalMessage = fullMessage
                    .replace(startTag, "")
                    .replace(endTag, "")

                val spannable = SpannableString(finalMessage)
                val start = startIndex
                val end = startIndex + coloredText.length
                // Keeps setSpan from receiving an end past the text, which would make it throw.
                if (end <= finalMessage.length) {
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                mBinding.msg.text = spannable
            } else {
                mBinding.msg.text = highlightText(color, fullMessage, fastSecurityVerification)
            }
        } else {
            // 回退到高亮特定文本
            mBinding.msg.text = highlightText(color, fullMessage, fastSecurityVerification)
        }


    }

    companion object {
        /**
         * Colours only the first occurrence of highlight. When highlight is not found, the text is
         * returned without styling.
         */
        fun highlightText(mainColor: Int, text: String, highlight: String): SpannableString {
            val spannable = SpannableString(text)
            val startIndex = text.indexOf(highlight)
            if (startIndex >= 0) {
                val endIndex = startIndex + highlight.length
                spannable.setSpan(
                    ForegroundColorSpan(mainColor),
                    startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannable
        }
    }


}
