package com.ixberel.exchange.baseConfig

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ixberel.exchange.presentation.viewevents.BaseSplashDialogEvent
import com.ixberel.exchange.sensors.PopUpAds_Enter
import com.ixberel.exchange.sensors.SensorsEventName

internal fun showSplashDialog(utils: EventHandlerUtils, event: BaseSplashDialogEvent) {
    val existing = utils.baseSplashDialog
    // Skip when a splash dialog is already being shown
    if (existing?.dialog != null &&
        (existing.dialog!!.isShowing && existing.showsDialog)
    ) {
        return
    }
    utils.firSupervisor.logEvent(SensorsEventName.PopUpAds_Enter, PopUpAds_Enter())
    // A new dialog replaces any earlier one, and its banners are refilled from the event before
    // show.
    utils.baseSplashDialog = BaseSplashDialog().apply {
        banners.clear()
        banners.addAll(event.items)
        bannerConnector.setDatas(banners)
        bannerConnector.notifyDataSetChanged()
    }
    utils.baseSplashDialog?.show(utils.fragmentManager, "")
    // The dialog's own dismiss listener belongs to the fragment (it runs BaseSplashDialog.onDismiss
    // and removes the fragment), so the dismiss handling runs when the shown fragment is removed.
    val shown = utils.baseSplashDialog
    shown?.lifecycle?.addObserver(LifecycleEventObserver { _, e ->
        if (e == Lifecycle.Event.ON_DESTROY && shown.isRemoving && utils.baseSplashDialog === shown) {
            DialogFragmentDismissListener(utils, event).onDismiss(null)
        }
    })
}
