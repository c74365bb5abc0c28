package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.content.Intent
import android.view.View
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct

class ShowKycGuideRewardClickListener(val dialog:ShowKycGuideRewardDialog, val action:Int):(View)->Unit {
    override fun invoke(view: View) {

        // Action 0 tells the shower's callback the dialog is finished. Any other value opens the KYC
        // status screen.
        when (action) {
            0 -> {
                dialog.apply {
                    dismissAllowingStateLoss()
                    dismissCallback.finishItem()
                }
            }
            else -> {
                dialog.apply {
                    dismissAllowingStateLoss()
                    // the KYC status page is opened from the fragment that showed this dialog
                    val fragment = requireParentFragment()
                    // requireActivity throws IllegalStateException if the navigator fragment is no
                    // longer attached.
                    fragment.startActivity(Intent(fragment.requireActivity(), KycStatusAct::class.java))
                }
            }
        }
    }
}
