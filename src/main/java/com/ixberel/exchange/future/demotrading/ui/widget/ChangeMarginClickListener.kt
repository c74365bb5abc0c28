/*
 * Handles clicks in the change-margin dialog, with the constructor's mode choosing the action:
 * mode 0 fills the amount field, mode 1 submits it, and any other mode closes the dialog. Mode 1
 * reads the amount field and, if it has text, passes it to the dialog's callback as a string and
 * dismisses. If there is no callback or no amount, it shows a tip and returns focus to the field.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager

class ChangeMarginClickListener(private val dialog: DemoTradeChangeMarginDialog,private val mode: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(mode){
            0->{
                if (dialog.marginType == 0) {
                    // The label's text is copied exactly as shown, so whatever format it has
                    // becomes the entered amount.
                    dialog.mBinding.amountEdit.setText(dialog.mBinding.labelText9.text.toString())
                } else {
                    dialog.mBinding.amountEdit.setText(dialog.mBinding.labelText9.text.toString())
                }
            }
            1->{
                dialog.callback?.let { callback ->
                    dialog.stringsManagerInstance

                    if (!StringsManager.isNullOrEmpty(dialog.mBinding.amountEdit.value)) {
                        // Prefix a minus sign unless marginType is 0
                        val finalAmount = if (dialog.marginType == 0) "" else "-"

                        // For example, an entry of "25" becomes "-25" when marginType is 1, and
                        // stays "25" when marginType is 0.
                        val formattedAmount = "$finalAmount${dialog.mBinding.amountEdit.value}"
                        callback.onMarginChanged(formattedAmount)
                        dialog.hideKeyboardAndDismiss()
                        // Returning here skips the tip and refocus below, which only run when
                        // nothing was submitted.
                        return
                    }
                }
                // No callback or empty amount: ask for a number
                val activity = CommonUtilsOfSystem.findActivity(dialog.requireContext())
                // The tip needs an Activity found from the dialog's context, so if none is found
                // no tip is shown, but the field is still refocused.
                if (activity != null) {
                    dialog.messageShowManager.showTipForCode(
                        activity,
                        StringsManager.getOnlineString(
                            dialog.stringsManager, dialog.context,
                            R.string.teams_input_number,
                            4
                        ), NoticeTipType.NOTICE
                    )
                }
                dialog.mBinding.amountEdit.requestFocus()
            }
            else->{
                // Any mode other than 0 or 1 just hides the keyboard and closes the dialog.
                dialog.hideKeyboardAndDismiss()
            }
        }

    }
}
