/*
 * Handles the KYC notice dialog's buttons: left only dismisses it, while right opens a KYC screen
 * chosen from the current user profile and then dismisses. Screens launch from the activity held
 * by the shared EventHandlerUtils.
 */
package com.ixberel.exchange.baseConfig

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycUploadVideoAct
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.isUnderVideoRisk
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KoKycNoticeDialog

class KoKycCallback (private val handlerUtils: EventHandlerUtils) : KoKycNoticeDialog.CallBack {

    override fun onLeftClickListener(dialog: KoKycNoticeDialog) {
        dialog.dismissAllowingStateLoss()
    }

    override fun onRightClickListener(dialog: KoKycNoticeDialog) {
        val data: QryUserInfoRsp? = UserManager.getInstance().getUserProfileDataStore().userInfo.value
        val context: Context = handlerUtils.activity
        // A null profile, or one not under video risk, goes to KycStatusAct; only a loaded profile
        // under video risk opens KycUploadVideoAct, with an empty Bundle as extras.
        if(data!=null && data.isUnderVideoRisk()){
            val intent = Intent(context, KycUploadVideoAct::class.java)
            intent.putExtras(Bundle())
            context.startActivity(intent)
        }else {
            KycStatusAct.start(context)
        }
        dialog.dismissAllowingStateLoss()
    }
}
