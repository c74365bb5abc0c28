package com.ixberel.exchange.appsflyers

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp

/** Attribution helpers: the customer user id follows the analytics rule (a sub-account reports its parent's puid). */
object AppsFlyerUtils {
    var customerUserId: String? = null
        private set

    @JvmStatic fun setCustomerId(user: QryUserInfoRsp?) {
        customerUserId = user?.let { if (it.type != "main" && it.puid.isNotEmpty()) it.puid else it.id }
    }

    /** The AppsFlyer SDK is not in this build: the event and its values go to the log under the customer id. */
    @JvmStatic fun setEvent(context: Context, name: AfEventName, values: Any?) {
        Log.d("AppsFlyer", "$name uid=$customerUserId ${Gson().toJson(values)}")
    }
}
