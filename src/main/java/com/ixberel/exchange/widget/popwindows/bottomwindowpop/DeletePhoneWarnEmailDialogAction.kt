/*
 * Dispatches one click handler of DeletePhoneWarnEmailTFADialog by caseId. Case 0 dismisses the
 * dialog with state loss allowed, and any other id opens the email management screen through the
 * dialog's emailLauncher.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.content.Intent
import com.ixberel.exchange.core.utils.packageToClass

// Click handlers of DeletePhoneWarnEmailTFADialog, chosen by caseId
class DeletePhoneWarnEmailDialogAction(val dialog: DeletePhoneWarnEmailTFADialog, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (caseId) {
        0 -> {
            dialog.dismissAllowingStateLoss()
        }
        else -> with(dialog) {
            // The activity class is resolved from its name by packageToClass, and the intent
            // carries finishAfterSuccess set to true.
            emailLauncher.launch(Intent(context, "com.ixberel.exchange.future.personal.ui.activity.EmailManageAct".packageToClass()).apply {
                putExtra("finishAfterSuccess", true)
            })
        }
    }
}
