/*
 * Handles two click actions on the demo order detail screen, chosen by mode: mode 0 copies the PnL
 * text to the clipboard, and any other mode opens a dialog explaining fully closed PnL.
 */
package com.ixberel.exchange.future.demotrading.ui.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class OrderDetailClickCallback(
    val activity: DemoTradeOrderInfoAct,
    val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (mode) {
            // The copied value is read from the view's text at click time, not from a stored
            // number.
            0 -> PasteUtils.copyToClipboard(activity, activity.mBinding.pnlText.text.toString(), activity.messageShowManager)
            else -> {
                activity.showDialog(DialogShowEntity(
                    StringsManager.getOnlineString(activity.stringsManager, activity, R.string.int_fullyClosedPnlTittle, 4),
                    StringsManager.getOnlineString(activity.stringsManager, activity, R.string.int_fullyClosedPnlTips, 4),
                ), null)
            }
        }
        // Every mode returns Unit, so the result carries no data.
        return Unit
    }
}
