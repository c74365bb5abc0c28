/*
 * Handles the buttons of the reverse-position dialog, with the behaviour chosen by the action
 * code. Action 0 switches from the percent label to manual amount entry, action 1 checks the entry
 * and passes it to the dialog's callback, action 2 closes, and any other code shows an info
 * dialog. The handler keeps no state of its own and works only through the dialog's binding and
 * helpers.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.baseConfig.orangex_divide
import android.view.View
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

/**
 * 反手持仓弹窗点击事件处理
 */
class DemoReversalPositionClickHandler(private val demoReversalPositionDialog: DemoReversalPositionDialog, private val action: Int) :
    Function1<Any?, Unit> {


    override fun invoke(it: Any?) {
        when (action) {
            // Clears both the percent label and the amount input, then shows the input, so that a
            // later confirm sends a typed amount rather than a percent.
            0 -> {
                demoReversalPositionDialog.mBinding.eighthText.text = ""
                demoReversalPositionDialog.mBinding.amountInput.setText("")
                ViewUtils.showOnlyFirst(
                    demoReversalPositionDialog.mBinding.amountInput, demoReversalPositionDialog.mBinding.eighthText
                )
                // The input is made focusable before requestFocus, and focus is taken before the
                // soft keyboard is shown for it.
                demoReversalPositionDialog.mBinding.amountInput.setFocusable(true)
                demoReversalPositionDialog.mBinding.amountInput.setFocusableInTouchMode(true)
                demoReversalPositionDialog.mBinding.amountInput.requestFocus()
                CommonUtilsOfSystem.showSoftKeyboard(demoReversalPositionDialog.mBinding.amountInput)
            }

            // Confirm: hides the keyboard first, then rejects an empty amount or an amount that
            // parses to 0.0, showing the same tip in both cases.
            1 -> {
                demoReversalPositionDialog.hideKeyboard()
                // The empty and zero checks always read amountInput, even when eighthText is the
                // visible field.
                if (StringsManager.isNullOrEmpty(demoReversalPositionDialog.mBinding.amountInput.value)) {
                    demoReversalPositionDialog.messageShowManager.showTipForCode(
                        demoReversalPositionDialog.requireActivity(),
                        demoReversalPositionDialog.stringsManager.getOnlineString(demoReversalPositionDialog.context, 2131954590),
                        NoticeTipType.NOTICE
                    )
                } else if (demoReversalPositionDialog.mBinding.amountInput.value.toDouble() == 0.0) {
                    demoReversalPositionDialog.messageShowManager.showTipForCode(
                        demoReversalPositionDialog.requireActivity(),
                        demoReversalPositionDialog.stringsManager.getOnlineString(demoReversalPositionDialog.context, 2131954590),
                        NoticeTipType.NOTICE
                    )
                } else {
                    // When the percent label is visible, its text has "%" removed and is divided
                    // by 100, so "50%" is sent as the result of "50" divided by "100". The true
                    // flag marks the value as a ratio.
                    if (demoReversalPositionDialog.mBinding.eighthText.visibility == View.VISIBLE) {
                        demoReversalPositionDialog.callBack.onConfirm(
                            orangex_divide(
                                demoReversalPositionDialog.mBinding.eighthText.text.toString().replace("%", ""),
                                "100"
                            ), true
                        )
                    } else {
                        // Otherwise, the raw typed amount is sent with false, marking it as an
                        // amount rather than a ratio.
                        demoReversalPositionDialog.callBack.onConfirm(
                            demoReversalPositionDialog.mBinding.amountInput.value, false
                        )
                    }
                    // The dialog closes only after a successful confirm. A rejected entry leaves
                    // it open for correction.
                    demoReversalPositionDialog.hideKeyboardAndDismiss()
                }
            }

            2 -> {
                demoReversalPositionDialog.hideKeyboardAndDismiss()
            }

            else -> {
                // Any action code not listed above shows a dialog with no title, using one online
                // string as its content.
                CommonDialogNew.Builder().apply {
                    type = CommonDialogNew.DialogShowStyle.Three
                    entity = DialogShowEntity(
                        title = null,
                        content = demoReversalPositionDialog.stringsManager.getOnlineString(demoReversalPositionDialog.context, 2131954081)
                    )

                }.show(demoReversalPositionDialog.childFragmentManager)
            }
        }

    }
}
