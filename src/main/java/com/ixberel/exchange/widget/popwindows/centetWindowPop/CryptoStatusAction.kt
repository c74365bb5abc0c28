/*
 * Handles clicks on a CryptoStatusDialog; every type dismisses first. Types 1 and 2 then open the
 * secure-settings screen when the status response does not report a phone as available. Type 4
 * notifies the optional popCallback. Types 0, 3 and any other value do nothing more.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.const_.ClassConsts
import android.view.View
import com.ixberel.exchange.manager.tradeManager.UserManager

/** Click handlers of [CryptoStatusDialog]; [type] picks which view was clicked. */
class CryptoStatusAction(val dialog: CryptoStatusDialog, val type: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                dialog.dismissAllowingStateLoss()
                val statusRsp = dialog.statusRsp
                // The check phoneAvailable != true is met by both false and null, and the raw
                // value, possibly null, is passed on.
                if (statusRsp.phoneAvailable!=true){
                    ClassConsts.startSecureSetActivity(dialog.requireContext(),statusRsp.phoneAvailable)
                }
            }
            2 -> {
                dialog.dismissAllowingStateLoss()
                val statusRsp = dialog.statusRsp
                if (statusRsp.phoneAvailable!=true){
                    ClassConsts.startSecureSetActivity(dialog.requireContext(),statusRsp.phoneAvailable)
                }
            }
            3 -> {
                dialog.dismissAllowingStateLoss()
            }
            4 -> {
                dialog.dismissAllowingStateLoss()
                val cryptoPopPopComfirm = dialog.popCallback
                // With dialog.status 4, comfirm gets the stored profile's country, or "" when the
                // profile or country is null; any other status calls pass.
                if (dialog.status==4){
                    cryptoPopPopComfirm?.comfirm(UserManager.instance.getUserProfileDataStore().userInfo.value?.country ?: "")
                }else{
                    cryptoPopPopComfirm?.pass()
                }
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
