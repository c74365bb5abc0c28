/*
 * Confirms a leverage change: mode 0 reads the typed leverage, works out the side, and passes both
 * to the dialog's callBack. Every mode then hides the keyboard and closes the dialog.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

class LeverageConfirmAction(private val dialog: DemoTradeAdjustLeverageNewDialog,private val mode: Int) : (Any) -> Unit{
    override fun invoke(view: Any) {
        when(mode){
            0->{
                if (dialog.mBinding.inputEdit.getText() != null) {
                    try {
                        // Text such as "" or "10.5" makes toInt throw, and the catch below logs
                        // the error instead of calling the callback.
                        val leverage: Int = dialog.mBinding.inputEdit.getText().toString().toInt()
                        // A positionKind other than SINGLE picks LONG for tab 0 and SHORT for any
                        // other tab. A null positionKind also takes this branch, so side is never
                        // null at the !! below.
                        val side: TradeAdjustLeverageDialogKind? = if (dialog.positionKind != TradeAdjustLeverageDialogKind.SINGLE) {
                            if (dialog.selectedTabIndex == 0) TradeAdjustLeverageDialogKind.LONG else TradeAdjustLeverageDialogKind.SHORT
                        } else {
                            dialog.positionKind
                        }
                        dialog.callBack?.onLeverageChanged(leverage, side!!)
                    } catch (e: Exception) {
                        LogUtil.logError("DemoTradeAdjustLeverageNewDialog adjustLeveragConfirm", e)
                    }
                }
                // The dialog is closed whether the change was reported, failed to parse, or had no
                // callBack.
                dialog.hideKeyboardAndDismiss()
            }else->{
            dialog.hideKeyboardAndDismiss()
        }}

    }
}
