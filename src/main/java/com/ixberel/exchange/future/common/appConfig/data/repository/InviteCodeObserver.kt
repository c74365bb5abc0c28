package com.ixberel.exchange.future.common.appConfig.data.repository

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.InviteCodeRsp

/**
 * InviteCode Observer
 */
class InviteCodeObserver(
    private val dataStore: UserAccountDataStore,
    exceptionManager: ExceptionManager
) : WebRequestObserver<InviteCodeRsp>(exceptionManager) {

    /**
     * A null result or null code leaves the previous invitation code in mUserInfo.inviteCode, where
     * the share links (getShareUrl, buildRegisterUrl) read it.
     */
    override fun onResult(result: InviteCodeRsp?) {
        super.onResult(result)

        // 保存邀请码
        result?.invitationCode?.let { invitationCode ->
            dataStore.userManager.mUserInfo.updateInviteCode(invitationCode)
        }
    }

}
