/*
 * Shows a centered confirm-to-cancel dialog whose message is built from two online strings, with
 * the inserted minute text highlighted. The right button calls the optional CancelCallBack.affirm
 * and then dismisses. The left button dismisses without calling it. Text lookups go through
 * stringsManager, alongside the separately injected mStringManager.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopCancelOtpBinding
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CancelOTPDialog(val cancelOtpEvent: CancelCallBack?) : Hilt_CancelOTPDialog<PopCancelOtpBinding>() {

    override fun getDialogStyle(): DialogStyle
        = DialogStyle.CENTER
    override fun getGravity(): Int
        = Gravity.CENTER

    interface CancelCallBack{
        fun affirm()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): PopCancelOtpBinding {
        return PopCancelOtpBinding.inflate(inflater, parent, false)
    }

    @Inject
    lateinit var mStringManager: StringsManager


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1. 首先，获取模板字符串。
        var template = stringsManager.getOnlineString(context, R.string.cancel_after_wating_minute)

        // 2. 获取将要被替换到模板中的“分钟”文本。
        val minuteText =
            stringsManager.getOnlineString(context, R.string.zendesk_wating_minute)

        // 3. 将模板中的占位符替换为实际的“分钟”文本。
        template = template.replace("{time}", minuteText, true)

        // 4. 将最终生成的字符串传递给 SpannableStringBuilder。
        val spannable: SpannableStringBuilder = SpannableStringBuilder(template)


        // Colors the minute text inside the finished message with colorPrimary. For example, a
        // template ending in {time} and a minute text of "5 minutes" give a message ending in "5
        // minutes", and that part is colored. Because replace ran with ignoreCase true, every
        // {time} placeholder, in any letter case, was already filled.
        StringsManager.colorizeIgnoreCase(
            spannable,
            stringsManager.getOnlineString(context, R.string.zendesk_wating_minute),
            requireContext().getColor(R.color.colorPrimary)
        )

        binding.content.text = spannable

        binding.leftText.setDebouncedClickListener {
            dismiss()
        }

        // affirm runs before dismiss, so the caller hears of the cancel while the dialog is still
        // attached; with a null callback, the button just closes the dialog.
        binding.rightText.setDebouncedClickListener {
            cancelOtpEvent?.affirm()
            dismiss()
        }

    }

}
