/*
 * A deferred task for the two-code verify dialog. Variant 0 tries to fill a code from the
 * clipboard, and any other variant smooth-scrolls scrollContainer back to the top.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.utils.PasteUtils

class VerifyPasteRunnable(
    private val dialog: VerifyTwoCodeNewDialog,
    private val variant: Int
) : Runnable {

    override fun run() {
        when (variant) {
            0 -> {
                PasteUtils.getClipboardText(dialog.requireActivity())
                val viewModel = dialog.viewModel
                // The counter lives on the view model, so it carries over from one run to the
                // next. Only the run that brings it to exactly 2 reads the clipboard to fill a
                // field, and later runs skip that step.
                viewModel.pasteAttempts++
                if (viewModel.pasteAttempts == 2) {
                    val text1 = PasteUtils.getClipboardText(viewModel.appContext)
                    // Auto-fill only a six-character code into an empty field
                    if (text1.isNotEmpty() && text1.length == 6) {

                        // The code goes into the field the current verify step needs, TFA or
                        // email, and only when that field is null or empty, so text already
                        // entered is kept.
                        if (viewModel.currentVerifyBean().verifyType == VerifyType.TFACode && viewModel.tfaCode.get()
                                .isNullOrEmpty()
                        ) {
                            if (text1.isNotEmpty()) {
                                viewModel.tfaCode.set(PasteUtils.getClipboardText(viewModel.appContext))
                            }
                        } else if (viewModel.currentVerifyBean().verifyType == VerifyType.Email && viewModel.emailCode.get()
                                .isNullOrEmpty()
                        ) {
                            if (text1.isNotEmpty()) {
                                viewModel.emailCode.set(
                                    PasteUtils.getClipboardText(
                                        viewModel.appContext
                                    )
                                )
                            }
                        }
                    }
                }
            }

            else -> dialog.mBinding.scrollContainer.smoothScrollTo(0, 0)
        }
    }
}
