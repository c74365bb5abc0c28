/*
 * Opens the copy-position stop-loss or take-profit dialog for the clicked position. Mode 0 builds
 * an EditSL dialog with the activity's SL callback, and any other mode builds an EditTP dialog
 * with its TP callback. The TPSL list fixed at construction goes to both the callback factory and
 * the dialog, and both dialogs show under the tag "pos".
 */
package com.ixberel.exchange.future.copy.ui.activity

import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CopyPositionTPSLDialog

class PositionTpslDialogHandler(
    val activity: CopyTPSLControllerAct,
    val positionTpslList: GetPositionTpslListRsp?,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be a PerpPositionEntity, or the cast throws ClassCastException.
                val position = value as PerpPositionEntity
                // The activity's portId must be set before a click, or !! throws
                // NullPointerException.
                val dialog = CopyPositionTPSLDialog(
                    position,
                    activity.portId!!,
                    activity.createSLCallback(positionTpslList),
                    PositionTPSLDialogType.EditSL,
                    positionTpslList
                )
                dialog.show(activity.supportFragmentManager, "pos")
            }

            else -> {
                val position = value as PerpPositionEntity
                val dialog = CopyPositionTPSLDialog(
                    position,
                    activity.portId!!,
                    activity.createTPCallback(positionTpslList),
                    PositionTPSLDialogType.EditTP,
                    positionTpslList
                )
                dialog.show(activity.supportFragmentManager, "pos")
            }
        }
    }
}
