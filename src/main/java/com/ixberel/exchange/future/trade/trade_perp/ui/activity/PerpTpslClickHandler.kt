/*
 * Dispatches the TP/SL manager screen's callbacks by mode. Modes 0, 1, 2 and any unlisted mode
 * test whether a PerpPositionEntity has the same orderKey as the activity's position, while modes
 * 3, 4 and 5 perform actions and return Unit. Mode 3 opens the add-TP/SL dialog or a notice, mode
 * 4 asks for confirmation before running PerpTpslActionFunction mode 1 to cancel every TP/SL, and
 * mode 5 updates the confirm button.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.future.calculator.ui.fragment.FunctionPredicate
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycTabProvider
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog

class PerpTpslClickHandler(private val activity: PerpTPSLManagerAct, private val mode: Int) :
    (Any?) -> Any {
    override operator fun invoke(t: Any?): Any = when (mode) {
        // t must be a PerpPositionEntity or the cast throws ClassCastException; with no activity
        // position, the test is true only if t's orderKey is also null.
        0 -> (t as PerpPositionEntity).orderKey == activity.positionEntity?.orderKey
        1 -> (t as PerpPositionEntity).orderKey == activity.positionEntity?.orderKey
        2 -> (t as PerpPositionEntity).orderKey == activity.positionEntity?.orderKey
        // The nested handler uses mode 6, which falls to the else branch and so reuses the same
        // orderKey comparison.
        3 -> {
            // find the open perpetual position matching the selected one
            val optional = activity.userAccountDataStore.userManager.mUserOrders["perpetual"]
                ?.getPosition()?.stream()
                ?.filter(FunctionPredicate(16, PerpTpslClickHandler(activity, 6)))
                ?.findFirst()
            if (optional != null && optional.isPresent) {
                val position = optional.get()
                // Without an active TP/SL the user gets a single-button notice instead of the
                // dialog, and its confirm action runs KycTabProvider mode 2.
                if (!activity.hasActiveTpsl()) {
                    val event = CommonNewDialogEvent(
                        PerpTPSLManagerAct::class.java,
                        DialogShowEntity(
                            null as String?,
                            activity.stringsManager.getOnlineString(activity, R.string.new_text951)
                        )
                    )
                    event.style = CommonDialogNew.DialogShowStyle.One
                    event.onConfirm = { KycTabProvider(2)() }
                    event.target = PerpTPSLManagerAct::class.java.name
                    activity.eventManager.postEvent(event)
                } else {
                    PerpPositionTPSLDialog(position, AddTpslCallback(activity)).show(
                        activity.supportFragmentManager,
                        "pos"
                    )
                }
            }
            Unit
        }

        4 -> {
            activity.showDialog(
                DialogShowEntity(
                    null as String?,
                    activity.stringsManager.getOnlineString(activity, R.string.new_text934)
                ), { PerpTpslActionFunction(activity, 1)() }
            )
            Unit
        }
        5 -> {
            activity.updateConfirmButton()
            Unit
        }
        else -> (t as PerpPositionEntity).orderKey == activity.positionEntity?.orderKey
    }
}
