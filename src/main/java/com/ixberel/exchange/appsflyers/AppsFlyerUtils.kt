package com.ixberel.exchange.appsflyers

import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp

/** Attribution helpers: the customer user id follows the analytics rule (a sub-account reports its parent's puid). */
object AppsFlyerUtils {
    var customerUserId: String? = null
        private set

    @JvmStatic fun setCustomerId(user: QryUserInfoRsp?) {
        customerUserId = user?.let { if (it.type != "main" && it.puid.isNotEmpty()) it.puid else it.id }
    }
}
