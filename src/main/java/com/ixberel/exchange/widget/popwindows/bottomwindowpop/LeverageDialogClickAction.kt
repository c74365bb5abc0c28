/*
 * Handles clicks in CopyTradeAdjustLeverageNewDialog. Mode 0 is confirm: it parses the input field
 * as an integer leverage, reports it with a direction to the dialog's callBack, and then hides the
 * keyboard and dismisses. Any other mode only hides the keyboard and dismisses.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.databinding.PopAdjustLeveraTwoWayBinding
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class LeverageDialogClickAction(
    private val copyDialog: CopyTradeAdjustLeverageNewDialog,
    private val mode: Int
) :
    Function1<Any, Unit> {
    override fun invoke(p: Any) {
        when (mode) {
            0 -> {
                p as CustomTextView
                val binding = copyDialog.mBinding as PopAdjustLeveraTwoWayBinding
                if (binding.inputEdit.text != null) {
                    try {
                        val value = binding.inputEdit.text.toString().toInt()
                        // A SINGLE kind is passed through as it is; otherwise tab 0 maps to LONG
                        // and any other tab to SHORT.
                        val kind =
                            if (copyDialog.dialogKind == TradeAdjustLeverageDialogKind.SINGLE) {
                                copyDialog.dialogKind
                            } else {
                                if (copyDialog.tabIndex == 0) TradeAdjustLeverageDialogKind.LONG else TradeAdjustLeverageDialogKind.SHORT
                            }
                        copyDialog.callBack?.onLeverageChanged(value, kind!!)
                    } catch (e: Exception) {
                        LogUtil.logError("CopyTradeAdjustLeverageNewDialog adjustLeveragConfirm", e)
                    }
                }
                copyDialog.hideKeyboardAndDismiss()
            }

            else -> {
                p as ImageView
                copyDialog.hideKeyboardAndDismiss()
            }
        }


    }
}
