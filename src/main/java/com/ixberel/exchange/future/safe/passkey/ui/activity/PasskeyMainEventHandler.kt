/*
 * Routes passkey screen events through one callable object whose caseIndex picks the action. Index
 * 0 starts passkeyCreateCertification on the host activity in a coroutine, 1 shows a rename
 * dialog, 2 shows a certification dialog, and any other index passes a string to the host event's
 * dispatcher. Case 1 builds a second handler with index 3 and the event as host, so the name
 * chosen in the dialog reaches that event's dispatcher. The casts are not guarded, so host and
 * event must have the types the index expects or a ClassCastException is thrown.
 */
package com.ixberel.exchange.future.safe.passkey.ui.activity

import com.ixberel.exchange.future.safe.passkey.data.PassKeyReadRsp
import com.ixberel.exchange.future.safe.passkey.ui.dialog.EditPasskeyNameDialog
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.presentation.viewevents.EditPasskeyNameEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PasskeyMainEventHandler(
    private val host:Any,
    private val caseIndex: Int): Function1<Any?,Unit> {
    override fun invoke(event: Any?) {
        when (caseIndex) {
            0 -> {
                val activity = host as PasskeyMainAct
                val rsp = event as PassKeyReadRsp
                GlobalScope.launch {
                    activity.passkeyCreateCertification(rsp)
                }
            }

            1 -> {
                event as EditPasskeyNameEvent
                // No dialog is shown when the event has no dispatcher, because the entered name
                // would have nowhere to go.
                if (event.dispatcher != null)
                    EditPasskeyNameDialog(event.name, PasskeyMainEventHandler(event, 3))
                        .show(
                            (host as PasskeyMainAct).supportFragmentManager,
                            ""
                        )

            }

            2 -> {
                event as PasskeyCertificateEvent
                PasskeyCertificationDialog(
                    event.requestCode,
                    event.prepareResponse,
                    event.onResult,
                    event.onSuccess,
                    event.onCancel
                )
                    .show((host as PasskeyMainAct).supportFragmentManager, "")
            }

            else -> {
                event as String
                (host as EditPasskeyNameEvent)
                    .dispatcher
                    ?.invoke(event)
            }
        }
    }
}
