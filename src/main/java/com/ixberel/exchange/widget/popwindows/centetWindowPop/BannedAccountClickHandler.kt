/*
 * Click handler for the banned-account activity: kind 0 opens the KYC status screen, and any other
 * kind branches on the activity's own kind field.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class BannedAccountClickHandler(
    val act: BannedAccountAct,
    private val kind: Int
) : (CustomTextView) -> Unit {
    override fun invoke(it: CustomTextView) {
        when (kind) {
            0 -> {
                KycStatusAct.start(this.act)
            }

            else -> {
                val type = this.act.kind
                // Activity kind 0 shows a BannedConfirmDialog that reports back to this activity
                // through BannedConfirmCallBack; kind values other than 0 and 1 do nothing.
                if (type == 0) {
                    val engineSpeedDialog = BannedConfirmDialog(BannedConfirmCallBack(this.act))
                    val supportFragmentManager = this.act.supportFragmentManager
                    engineSpeedDialog.show(supportFragmentManager, "")
                } else if (type == 1) {
                    throw NullPointerException()
                }
            }
        }
    }
}
