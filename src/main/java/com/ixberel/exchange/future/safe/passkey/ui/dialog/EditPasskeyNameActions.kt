/*
 * Click handlers for the passkey rename dialog. The outer invoke closes the dialog. ConfirmAction
 * rejects an empty name with a notice tip, or else hands the typed name to the dialog's listener
 * and closes. Each handler first casts its argument to the expected view type, so any other
 * argument throws ClassCastException.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

import android.widget.ImageView
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.databinding.DialogEditPasskeyNameBinding
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class EditPasskeyNameActions(val dialog: EditPasskeyNameDialog) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        val view = p1 as ImageView
        dialog.dismissNow()
    }

    class ConfirmAction(val dialog: EditPasskeyNameDialog) : (Any) -> Unit {
        override fun invoke(p1: Any) {
            p1 as CustomTextView
            // toString never yields null, so only empty text shows the tip; a name of only spaces
            // is accepted.
            if ((dialog.mBinding as DialogEditPasskeyNameBinding).nameInput.text.toString()
                    .isNullOrEmpty()
            ) {
                dialog.messageShowManager2.showTipForCode(
                    dialog.requireActivity(),
                    dialog.stringsManager.getOnlineString(dialog.context, 2131953669),
                    NoticeTipType.NOTICE
                )
            } else {
                val value = (dialog.mBinding as DialogEditPasskeyNameBinding).nameInput.text.toString()
                dialog.listener.invoke(value)
                dialog.dismissNow()
            }
        }
    }

}
