package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Single-choice list dialog: the row at [selectedIndex] starts checked, a tap reports its index to
 * [onItemSelected] and closes the list.
 */
class IOSPopTitleList(
    context: Context,
    private val items: Array<CharSequence>,
    private val selectedIndex: Int,
    private val onItemSelected: (Int) -> Unit
) : DialogFragment() {
    private val listContext = context

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(listContext)
            .setSingleChoiceItems(items, selectedIndex) { dialog, which ->
                onItemSelected(which)
                dialog.dismiss()
            }
            .create()
}
