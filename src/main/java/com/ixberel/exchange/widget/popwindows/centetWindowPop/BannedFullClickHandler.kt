/*
 * Routes clicks from the full-screen banned dialog by kind: 0 opens KYC status, 1 closes the
 * dialog and clears the splash flag, and any other kind branches on the dialog's dialogType. For
 * dialogType 0 it stacks a confirm dialog inside this one. For dialogType 1 it opens withdraw coin
 * selection, but only after an access check passes.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.widget.ImageView
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class BannedFullClickHandler(
    val dialog: BannedFullDialog,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (kind) {
            0 -> {
                val view = view as CustomTextView
                // requireContext throws IllegalStateException if the dialog is no longer attached.
                KycStatusAct.start(this.dialog.requireContext())
            }

            1 -> {
                val view = view as ImageView
                this.dialog.dismissAllowingStateLoss()
                // Only this close path resets BaseLaunchAppCore.isSplashShown; the other kinds
                // leave it unchanged.
                BaseLaunchAppCore.isSplashShown = false
            }

            else -> {
                val view = view as CustomTextView
                val type = this.dialog.dialogType
                if (type == 0) {
                    val engineSpeedDialog = BannedConfirmDialog(BannedFullConfirmCallback(this.dialog))
                    // The child fragment manager ties the confirm dialog's lifecycle to this
                    // dialog, so it goes away when this dialog is destroyed.
                    val childFragmentManager = this.dialog.childFragmentManager
                    engineSpeedDialog.show(childFragmentManager, "")
                } else if (type == 1) {
                    val fullDialog = this.dialog
                    val baseActivity = fullDialog.accessControlHandler
                    // The access check is given this dialog's class. If it returns false, nothing
                    // happens. dialogType values other than 0 and 1 are ignored as well.
                    if (baseActivity.checkWithdrawAccess(BannedFullDialog::class.java)) {
                        val requireContext = this.dialog.requireContext()
                        val popType = SelectCoinPopType.deposit
                        ChooseCoinForWithdrawAct.start(requireContext)
                    }
                }
            }
        }
    }
}
