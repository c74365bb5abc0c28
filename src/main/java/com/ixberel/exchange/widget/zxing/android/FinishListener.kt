package com.ixberel.exchange.widget.zxing.android

import android.app.Activity
import android.content.DialogInterface

/** Closes the scan screen when its error dialog is confirmed or cancelled. */
class FinishListener(private val activity: Activity) : DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = activity.finish()
    override fun onCancel(dialog: DialogInterface?) = activity.finish()
}
