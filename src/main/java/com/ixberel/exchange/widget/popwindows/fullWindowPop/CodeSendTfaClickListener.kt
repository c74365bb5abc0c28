/*
 * Handles clicks in CodeSendTFADialog, with the mode fixed at construction choosing the action: 0
 * confirms the typed code, 1 pastes from the clipboard, and any other value cancels and closes the
 * dialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.view.View
import com.ixberel.exchange.banner.util.BannerLogUtils
import com.ixberel.exchange.databinding.PopSendcodeTfaBinding
import com.ixberel.exchange.utils.PasteUtils

class CodeSendTfaClickListener(
    val dialog: CodeSendTFADialog,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = dialog
        when (mode) {
            0 -> {
                // The code text and the checkbox state go to eventHandler only after validateInput
                // passes, and nothing is sent when no handler is set.
                if (dialog.validateInput()) {
                    // 执行验证逻辑
                    dialog.eventHandler?.onConfirm(
                        (dialog.mBinding as PopSendcodeTfaBinding).codeInput.text,
                        (dialog.mBinding as PopSendcodeTfaBinding).checkbox.isChecked
                    )
                }
            }
            1 -> {
                val content = PasteUtils.getClipboardText(dialog.requireContext())
                // Only clipboard text of exactly six digits replaces the input, so "12345" or
                // "12a456" leaves the field as it was.
                if (content.length == 6 && dialog.mStringManager.isDigitsOnly(content)) {
                    (dialog.mBinding as PopSendcodeTfaBinding).codeInput.setContent(content)
                    BannerLogUtils.d("mCode====$content")
                }
            }
            else -> {
                dialog.eventHandler?.onCancel()
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
