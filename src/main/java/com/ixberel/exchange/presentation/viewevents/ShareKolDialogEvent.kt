/*
 * Carries an invite code, a link and a share callback to a KOL share dialog; dismss is an optional
 * hook that stays null until a caller sets it.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareInviteCodeNewKolDialog

//分享KOL弹窗
class ShareKolDialogEvent(
    override var from: Class<*>,
    override var to: String?,
    val inviteCode: String,
    val link: String,
    val mShareCallBack: ShareInviteCodeNewKolDialog.ShareCallBack,
) : DialogEvent() {
    var dismss: (() -> Unit)? = null
}
