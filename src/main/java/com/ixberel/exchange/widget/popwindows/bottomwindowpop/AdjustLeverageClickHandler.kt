package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.databinding.PopAdjustLeveraTwoWayBinding
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * Dispatches clicks for the adjust-leverage dialog. caseId picks the branch, and each branch casts
 * p1 to the view type it expects, so a mismatched view throws ClassCastException.
 */
class AdjustLeverageClickHandler(
    private val dialog: PerpTradeAdjustLeverageNewDialog,
    private val caseId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                p1 as CustomTextView
                (dialog.mBinding as PopAdjustLeveraTwoWayBinding).apply {
                    inputEdit.text?.let {
                        try {
                            // A blank or non-numeric entry makes toInt throw. The catch logs it
                            // and keeps the dialog open so the value can be corrected.
                            val leveragValue = inputEdit.text.toString().toInt()
                            // Outside SINGLE, selectedPosition 0 maps to LONG and any other value
                            // maps to SHORT.
                            val kind = if(dialog.kind!=TradeAdjustLeverageDialogKind.SINGLE){
                                if(dialog.selectedPosition==0){
                                    TradeAdjustLeverageDialogKind.LONG
                                }else{
                                    TradeAdjustLeverageDialogKind.SHORT
                                }
                            }else{
                                dialog.kind
                            }
                            dialog.callBack?.onLeverageChanged(leveragValue, kind)
                        } catch (e: Exception) {
                            LogUtil.logError("PerpTradeAdjustLeverageNewDialog adjustLeveragConfirm", e)
                            return Unit
                        }
                    }
                    // This runs even when the text is null, so the dialog closes on confirm
                    // unless the parse failed.
                    dialog.hideKeyboardAndDismiss()
                }
                Unit
            }
            else -> {
                p1 as ImageView
                dialog.hideKeyboardAndDismiss()
                Unit
            }
        }
    }
}
