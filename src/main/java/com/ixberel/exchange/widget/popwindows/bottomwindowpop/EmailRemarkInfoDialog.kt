package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyDialogFragment

/**
 * Explains the remark of an email address in the internal address book; InternalAddAddressDialog
 * opens it from its hint text. The only button closes it.
 */
class EmailRemarkInfoDialog : MyDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.email_remark_info)
            .setPositiveButton(R.string.ok, null)
            .create()
}
