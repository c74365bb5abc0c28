/*
 * Handles a user-info response: a non-null QryUserInfoRsp is saved through UserManager's user
 * profile data store, then its inRisk value is checked.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp

class UserInfoObserver(manager: ExceptionManager) : WebRequestObserver<QryUserInfoRsp>(manager) {
    override fun onResult(result: QryUserInfoRsp?) {
        result?.let {
            UserManager.getInstance().getUserProfileDataStore().updateUserInfo(result)
        }
        // && binds tighter than ||, so this is true for a non-null result with inRisk 1 or 2; a
        // null result short-circuits before inRisk is read.
        if (result != null && result.inRisk == 1 || result != null && result.inRisk == 2) {
        }
    }
}
