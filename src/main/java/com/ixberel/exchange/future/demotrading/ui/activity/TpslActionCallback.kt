/*
 * Drives the take-profit/stop-loss actions on the demo TP/SL controller screen through one
 * callback type, where the mode picks the step. Mode 0 asks for confirmation and passes a
 * TpslCreateCancelAction in mode 1 as the confirm action. Mode 1 shows a loading dialog and
 * submits through the activity with a new callback in mode 2. Mode 2 receives a PerpPositionEntity
 * and either opens the add dialog or posts an informational dialog event. Any other mode compares
 * a position's orderKey with the activity's current one and returns the Boolean.
 */
package com.ixberel.exchange.future.demotrading.ui.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.future.copy.ui.fragment.FragmentSupplier
import com.ixberel.exchange.future.demotrading.ui.widget.DemoPositionTPSLDialog
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class TpslActionCallback(
    val activity: DemoTPSLControllerAct,
    val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (mode) {
            0 -> {
                val entity = DialogShowEntity(
                    null as String?,
                    StringsManager.getOnlineString(activity.stringsManager, activity, R.string.int_cancelAllConfirm, 4),
                )
                // Confirming this dialog runs the cancel-all request in TpslCreateCancelAction, so
                // nothing is cancelled before the user agrees.
                activity.showDialog(entity, TpslCreateCancelAction(activity, 1))
            }
            1 -> {
                // When there is no current position nothing happens, and the loading dialog is not
                // shown either.
                if (activity.perpPositionEntity != null) {
                    activity.showLoadingDialog(activity)
                    // The follow-up callback in mode 2 handles the value passed back, which chains
                    // step 1 into step 2.
                    activity.submitTpslAction(TpslActionCallback(activity, 2))
                }
            }
            2 -> {
                // Mode 2 requires its argument to be a PerpPositionEntity; any other value makes
                // this cast throw.
                val perpPositionEntity = it as PerpPositionEntity
                // The dialog opens, with type ALL and the callback from createAddTPSLCallback,
                // only when the activity's check finds TP or SL available; otherwise the user gets
                // a single-button notice.
                if (DemoTPSLControllerAct.hasTpOrSlAvailable(perpPositionEntity)) {
                    val dialog: MyDialogFragment = DemoPositionTPSLDialog(
                        perpPositionEntity,
                        activity.sandboxIdKey,
                        activity.createAddTPSLCallback(),
                        PositionTPSLDialogType.ALL,
                    )
                    dialog.show(activity.supportFragmentManager, "pos")
                } else {
                    CommonNewDialogEvent(
                        DemoTPSLControllerAct::class.java,
                        DialogShowEntity(
                            null as String?,
                            StringsManager.getOnlineString(activity.stringsManager, activity, R.string.int_disableFreeTpSl, 4),
                        )
                    ).apply {
                        style = CommonDialogNew.DialogShowStyle.One
                        // Confirming the notice invokes FragmentSupplier(9).
                        onConfirm = { FragmentSupplier(9).invoke() }
                        targetClassName = DemoTPSLControllerAct::class.java.name
                        activity.eventManager.postEvent(this)
                    }
                }
            }
            else -> {
                // Matches positions against the one currently managed by the activity
                return (it as PerpPositionEntity).orderKey == activity.perpPositionEntity?.orderKey
            }
        }
        // Modes 0, 1 and 2 return Unit; only the fallback mode returns a Boolean.
        return Unit
    }
}
