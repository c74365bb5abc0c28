/*
 * Handles taps in the reverse-position dialog. Index 0 switches to manual amount entry, 1
 * validates and confirms, 2 closes, and any other index shows a style Three information dialog.
 * eighthText and amountInput are two alternative inputs, and confirm checks which one is visible
 * to decide what value and flag reach callBack.onConfirm.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import androidx.core.view.isVisible
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

// Click handler shared by several views of the dialog; index selects the action.
class PerpReversalPositionClickListener(
    val dialog: PerpReversalPositionDialog,
    val index: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (index) {
            0 -> {
                // Both inputs are emptied so no earlier percentage or amount carries into manual
                // entry; amountInput is then passed first to ViewUtils.showOnlyFirst.
                dialog.mBinding.eighthText.setText("")
                dialog.mBinding.amountInput.setText("")
                ViewUtils.showOnlyFirst(dialog.mBinding.amountInput,dialog.mBinding.eighthText)
                // Focusability is turned on before requestFocus so the field can take focus and
                // receive the soft keyboard.
                dialog.mBinding.amountInput.isFocusable = true
                dialog.mBinding.amountInput.isFocusableInTouchMode = true
                dialog.mBinding.amountInput.requestFocus()
                CommonUtilsOfSystem.showSoftKeyboard(dialog.mBinding.amountInput)
            }

            1 -> {
                dialog.hideKeyboard()
                // The keyboard is hidden before validation, so it closes even when a tip is shown.
                if (StringsManager.isNullOrEmpty(dialog.mBinding.amountInput.value)) {
                    dialog.messageShowManager.showTipForCode(
                        dialog.requireActivity(),
                        dialog.stringsManager.getOnlineString(dialog.context, 2131954590),
                        NoticeTipType.NOTICE
                    )
                } else {
                    if (dialog.mBinding.amountInput.value.toDouble() == 0.0) {
                        dialog.messageShowManager.showTipForCode(
                            dialog.requireActivity(),
                            dialog.stringsManager.getOnlineString(dialog.context, 2131954590),
                            NoticeTipType.NOTICE
                        )
                    } else {
                        // When the percentage text is visible, "25%" loses its sign and "25" is
                        // passed through divideValues("100") with true; otherwise the raw amount
                        // goes with false.
                        if (dialog.mBinding.eighthText.isVisible) {
                            dialog.callBack.onConfirm(
                                dialog.mBinding.eighthText.text.toString()
                                    .replace("%", "")
                                    .divideValues("100"),
                                true
                            )
                        } else {
                            dialog.callBack.onConfirm(dialog.mBinding.amountInput.value, false)
                        }
                        // Dismissal happens only after onConfirm and never after a failed check,
                        // so the input stays open for correction.
                        dialog.hideKeyboardAndDismiss()
                    }
                }
            }

            2 -> {
                dialog.hideKeyboardAndDismiss()
            }

            else -> {
                // Every index other than 0, 1 and 2 lands here, with a null title and only a body
                // string.
                CommonDialogNew.Builder().apply {
                    style = CommonDialogNew.DialogShowStyle.Three
                    entity = DialogShowEntity(
                        null as String?,
                        dialog.stringsManager.getOnlineString(dialog.context, 2131954081)
                    )
                }.show(dialog.childFragmentManager)
            }
        }
    }
}
