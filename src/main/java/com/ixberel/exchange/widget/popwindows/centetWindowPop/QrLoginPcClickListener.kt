/*
 * Handles QrLoginPcDialog clicks: action 0 closes the dialog, and any other code sends the QR
 * login authorization request.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.view.View
import com.ixberel.exchange.future.copy.data.entity.QrCodeAuthReq

class QrLoginPcClickListener(val dialog:QrLoginPcDialog, val action:Int):(View)->Unit {

    override fun invoke(view: View) {
        when(action) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.apply {
                    // The request is sent only when the scanned code, qrInfo and its scanTicket
                    // are all present, so the !! below cannot meet null; if any is missing, the
                    // click does nothing and the dialog stays open.
                    if (scannedQrCode != null && qrInfo != null && qrInfo?.scanTicket != null) {
                        // The stream is bound to this dialog through lifecycleTransformer, and
                        // QrCodeAuthObserver handles its result.
                        mUserRepo
                            .requestAuthLogin(QrCodeAuthReq(scannedQrCode!!, qrInfo!!.scanTicket!!))
                            .compose(observableHelper.lifecycleTransformer(this, null))
                            .subscribe(QrCodeAuthObserver(this, mExceptionManager))
                    }

                }
            }
        }

    }
}
