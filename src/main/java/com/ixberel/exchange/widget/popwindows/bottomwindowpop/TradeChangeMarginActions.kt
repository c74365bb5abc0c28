/*
 * Holds the three click listeners of the margin-adjust dialog, selected by action. Code 0 copies
 * labelText9's text into the amount field. Code 1 validates and returns the signed amount through
 * callBack. Any other code only hides the keyboard and dismisses.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.utils.StringsManager
import app.text.TextHelper

/**
 * Click listeners of [TradeChangeMarginDialog]; [action] selects which one runs.
 */
class TradeChangeMarginActions(
    @JvmField val dialog: TradeChangeMarginDialog,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(it: View) {
        val tradeChangeMarginDialog = dialog
        when (action) {
            0 -> {
                tradeChangeMarginDialog.mBinding.amountEdit.setText(tradeChangeMarginDialog.mBinding.labelText9.text.toString())
            }
            1 -> {
                // prepareSubmit runs before the emptiness check, so it runs even when validation
                // then fails.
                tradeChangeMarginDialog.prepareSubmit()
                if (StringsManager.isNullOrEmpty(tradeChangeMarginDialog.mBinding.amountEdit.value)) {
                    val requireActivity = tradeChangeMarginDialog.requireActivity()
                    val messageShowManager = tradeChangeMarginDialog.messageShowManager
                    messageShowManager.showTipForCode(
                        requireActivity,
                        tradeChangeMarginDialog.stringsManager.getOnlineString(tradeChangeMarginDialog.context, R.string.VALIDATE3004),
                        NoticeTipType.NOTICE
                    )
                    tradeChangeMarginDialog.mBinding.amountEdit.requestFocus()
                    // Returning here leaves the dialog open with focus on the empty field, and
                    // callBack is not invoked.
                    return
                }
                // Withdrawing margin is sent as a negative amount
                val concatPair = TextHelper.concatPair(
                    if (tradeChangeMarginDialog.marginMode == 0) "" else "-",
                    tradeChangeMarginDialog.mBinding.amountEdit.value
                )
                // The result is delivered before the dialog is dismissed.
                tradeChangeMarginDialog.callBack.onResult(concatPair)
                tradeChangeMarginDialog.hideKeyboardAndDismiss()
            }
            else -> tradeChangeMarginDialog.hideKeyboardAndDismiss()
        }
    }
}
