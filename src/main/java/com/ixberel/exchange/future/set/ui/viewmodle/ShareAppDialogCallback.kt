/*
 * Turns the image URI handed over by ShareDialog into an ACTION_SEND intent wrapped in a chooser,
 * and posts it through the view model's event manager instead of starting an activity itself.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Intent
import android.net.Uri
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDialog

/** Sends the shared app image through the system chooser, started by AboutUsAct. */
class ShareAppDialogCallback(private val vm: AboutInfoVm) : ShareDialog.ShareCallBack {
    override fun onShared(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "image/*"
        // Target class and activity name come from the view model, so whoever handles the event
        // there starts the chooser.
        val event = StartActivityEvent(vm.eventTargetClass, vm.activityName, null)
        event.intent = Intent.createChooser(shareIntent, "")
        vm.eventManager.postEvent(event)
    }
}
