/*
 * Handles the reminder dialog's two buttons for a FragmentActivity. Both buttons first pass the
 * two dialog tag names to dismissDialogsByTags, and the appeal button then opens the website's
 * /appeal page in WebViewAct.
 */
package com.ixberel.exchange.baseConfig

import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ReminderDialog

internal class ReminderCallback(
    private val utils: EventHandlerUtils,
    private val activity: FragmentActivity
) : ReminderDialog.CallBack {
    private val dialogNames = listOf(
        "LoginCodeSendTFADialog",
        "PasskeyCertificationDialog"
    )

    override fun onAppealClick() {
        utils.dismissDialogsByTags(dialogNames)
        WebViewAct.openUrl(activity, "${AppBuildConfig.websiteUrl}/appeal")
    }

    override fun onCloseClick() {
        utils.dismissDialogsByTags(dialogNames)
    }
}
