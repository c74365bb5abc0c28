/*
 * Observer for the app version check on HomeMainFragment: it either shows UpdateVersionDialog,
 * linked to an AppVersionHandler, or asks for notification permission.
 */
package com.ixberel.exchange.future.home.ui.fragment

import com.ixberel.exchange.base.App
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppVersionEntity
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UpdateVersionDialog

/** Offers the update when the published version code is above the running one; otherwise goes on to the notification prompt. */
class HomeMainFragmentVersionCallback(private val fragment: HomeMainFragment, exceptionManager: ExceptionManager) :
    WebRequestObserver<AppVersionEntity>(exceptionManager) {
    override fun onSuccess(data: AppVersionEntity?) {
        super.onSuccess(data)
        // A null result also takes the notification path.
        if (data != null && data.versionCode > App.initTimeMillis) {
            val dialog = UpdateVersionDialog(fragment.childFragmentManager, data)
            // Attached before show so the dialog's actions reach the handler from the first
            // display.
            dialog.versionHandler = AppVersionHandler(fragment, dialog)
            dialog.show(fragment.childFragmentManager, "")
        } else {
            fragment.checkNotificationPermission()
        }
    }
}
