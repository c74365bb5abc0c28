/*
 * Opens the demo position TP/SL dialog in edit form for one existing order, tpslRsp, once the
 * activity passes back the position. Mode 0 edits the take-profit with createTPCallback, and any
 * other mode edits the stop-loss with createSLCallback. Both branches cast the argument to
 * PerpPositionEntity and show the dialog under the tag "pos".
 */
package com.ixberel.exchange.future.demotrading.ui.activity

import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.future.demotrading.ui.widget.DemoPositionTPSLDialog
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

class TpslEditDialogCallback(
    val activity: DemoTPSLControllerAct,
    val tpslRsp: GetPositionTpslListRsp,
    val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (mode) {
            0 -> {
                // The existing order tpslRsp goes to both the dialog and its callback, so the edit
                // starts from that order.
                val dialog: MyDialogFragment = DemoPositionTPSLDialog(
                    it as PerpPositionEntity,
                    activity.sandboxIdKey,
                    activity.createTPCallback(tpslRsp),
                    PositionTPSLDialogType.EditTP,
                    tpslRsp,
                )
                dialog.show(activity.supportFragmentManager, "pos")
            }
            else -> {
                // Every mode other than 0 lands here, so a mode of 2 or -1 also edits the
                // stop-loss.
                val dialog: MyDialogFragment = DemoPositionTPSLDialog(
                    it as PerpPositionEntity,
                    activity.sandboxIdKey,
                    activity.createSLCallback(tpslRsp),
                    PositionTPSLDialogType.EditSL,
                    tpslRsp,
                )
                dialog.show(activity.supportFragmentManager, "pos")
            }
        }
        // Both branches return Unit; the result carries no data.
        return Unit
    }
}
