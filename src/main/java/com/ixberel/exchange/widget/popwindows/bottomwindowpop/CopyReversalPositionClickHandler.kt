/*
 * Handles clicks on the reverse-position dialog by caseId, working on the
 * PopReversalPositionBinding the dialog holds. Case 0 clears the entry and opens the keyboard for
 * a typed amount. Case 1 validates the entry and reports it through callBack, either taken from
 * the percentage label or as the typed value. Case 2 closes the dialog, and any other case opens
 * an explanatory CommonDialogNew.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import android.widget.ImageView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.databinding.PopReversalPositionBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class CopyReversalPositionClickHandler(
    private val dialog: CopyReversalPositionDialog,
    private val caseId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                p1 as CustomTextView
                (dialog.mBinding as PopReversalPositionBinding).apply {
                    // Both the label and the input are emptied so that no earlier choice carries
                    // into the new entry.
                    eighthText.text = ""
                    amountInput.setText("")
                    ViewUtils.showOnlyFirst(amountInput, eighthText)
                    // Focusability is switched on before requestFocus, which does nothing on a
                    // view that cannot take focus.
                    amountInput.isFocusable = true
                    amountInput.isFocusableInTouchMode = true
                    amountInput.requestFocus()
                    CommonUtilsOfSystem.showSoftKeyboard(amountInput)
                }
                Unit
            }
            1 -> {
                p1 as CustomTextView
                (dialog.mBinding as PopReversalPositionBinding).apply {
                    // The keyboard is hidden before validation, so it also closes when a tip is
                    // shown.
                    dialog.view?.let { CommonUtilsOfSystem.hideSoftKeyboardForView(dialog.requireContext(), it) }
                    // An empty input and a zero amount show the same tip and leave the dialog open
                    // for correction.
                    if (StringsManager.isNullOrEmpty(amountInput.value)) { // 检查是否为空
                        dialog.mMessageShowUtil.showTipForCode(
                            dialog.requireActivity(),
                            dialog.stringsManager.getOnlineString(
                                dialog.context,
                                R.string.i10xw_3_124_moc_24_valuemustnotbegreaterthanavailablebalanc
                            ),
                            NoticeTipType.NOTICE
                        )
                    } else if (amountInput.value.toDouble() == 0.0) {
                        dialog.mMessageShowUtil.showTipForCode(
                            dialog.requireActivity(),
                            dialog.stringsManager.getOnlineString(
                                dialog.context,
                                R.string.i10xw_3_124_moc_24_valuemustnotbegreaterthanavailablebalanc
                            ),
                            NoticeTipType.NOTICE
                        )
                    } else {
                        // A visible percentage label wins over the typed amount. "25%" loses its
                        // sign to become "25", is passed to divideValues with "100", and the
                        // callback gets the result with true. Otherwise the raw input goes to the
                        // callback with false.
                        if (eighthText.visibility == View.VISIBLE) {

                            dialog.callBack?.onResult(
                                eighthText.text.toString()
                                        .replace("%", "").divideValues(
                                    "100"
                                ), true
                            )
                        } else {
                            dialog.callBack?.onResult(amountInput.value, false)
                        }
                        // Dismissal happens only after a valid amount has gone to the callback.
                        dialog.hideKeyboardAndDismiss()
                    }
                }
                Unit
            }
            2 -> {
                p1 as ImageView
                dialog.hideKeyboardAndDismiss()
                Unit
            }
            else -> {
                p1 as CustomTextView
                // The explanation dialog is shown through childFragmentManager, so it is attached
                // under this dialog rather than the activity.
                val builder = CommonDialogNew.Builder()
                builder.style = CommonDialogNew.DialogShowStyle.Three
                builder.entity = DialogShowEntity(
                    null as String?,
                    dialog.stringsManager.getOnlineString(
                        dialog.context,
                        R.string.i10xw_3_123_moc_24_hidetranasscoinlineexplain
                    )
                )
                builder.show(dialog.childFragmentManager)
                Unit
            }
        }
    }
}
