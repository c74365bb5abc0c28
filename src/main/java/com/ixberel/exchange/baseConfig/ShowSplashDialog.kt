package com.ixberel.exchange.baseConfig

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
    // If dialog is still null here, the safe call sets no dismiss listener.
    utils.baseSplashDialog?.dialog?.setOnDismissListener(
        DialogFragmentDismissListener(utils, event)
    )
}
