package com.ixberel.exchange.future.home.ui.fragment

import android.content.Intent
import android.provider.Settings
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.widget.popwindows.centetWindowPop.NotifyDialog

/** Notification prompt: confirm opens the app's notification settings, dismiss stops the prompt; both go on to the startup dialogs. */
class ShowAlterDialogCallback(private val fragment: HomeMainFragment) : NotifyDialog.CallBack {
    override fun onConfirmed() {
        fragment.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName))
        fragment.showStartupDialogs()
    }

    override fun onDismissed() {
        MMKVUtil.getInstance().put(true, "isCancelWindow")
        fragment.showStartupDialogs()
    }
}
