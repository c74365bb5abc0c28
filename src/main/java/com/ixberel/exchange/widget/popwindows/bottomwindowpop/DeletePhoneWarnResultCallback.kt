/*
 * Handles the result of an activity launched from the delete-phone warning dialog. On RESULT_OK it
 * marks email as verified when type is 0, or TFA as enabled for any other type, then reloads
 * account data and refreshes the dialog's visibility.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class DeletePhoneWarnResultCallback(val dialog: DeletePhoneWarnEmailTFADialog, val type : Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0->{
                if (result.resultCode == Activity.RESULT_OK) {
                    dialog.isEmailVerified = true
                    dialog.userAccountDataStore2.loadAccountData()
                    dialog.refreshVisibility()
                }
            }
            else->{
                // Every type other than 0 takes this branch; a result other than RESULT_OK leaves
                // both flags untouched.
                if (result.resultCode == Activity.RESULT_OK) {
                    dialog.isTfaEnabled = true
                    dialog.userAccountDataStore2.loadAccountData()
                    dialog.refreshVisibility()
                }
            }
        }

    }
}
