/*
 * Sends analytics to Firebase. Objects are turned into Bundles through Gson and JSON, the user ID
 * and default event parameters come from the user profile and login state, and named events are
 * logged. Lifecycle callbacks turn resumed activities and fragments into screen names and pass
 * them to recordScreen, which keeps a short queue of recent screens. userInfo and loginState are
 * read once when the instance is built, so updateDefaultParams uses those values unless the public
 * vars are set again.
 */
package com.ixberel.exchange.firebaselogevent

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.personal.ui.activity.AccountActivitiesAct
import com.ixberel.exchange.future.personal.ui.activity.ModifyPwdAct
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.SensorsPointData
import com.ixberel.exchange.utils.DataSaveUtils.KEY_LANGUAGE
import java.io.Serializable
import java.util.Locale
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
open class FirSupervisor(private val context: Context, private val mmkvUtil: MMKVManager) {

    private val userManager = UserManager.getInstance()

    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Read once at construction and cast to the nullable profile type; later profile changes only
     * show up if this var is set again.
     */
    var userInfo: QryUserInfoRsp? =
        userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?

    var loginState: Boolean? = userManager.isLoggedIn


    /**
     * Built on first use; once registered, it records the fragment's simple class name on every
     * resume, with no mapping step.
     */
    private val lazyFragment by lazy {
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                recordScreen(f.javaClass.simpleName)
            }
        }
    }
    /**
     * Only the resume callback does anything: it records the mapped name, so any activity that is
     * not mapped is recorded as "Other".
     */
    private val lazyActivity by lazy {
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                recordScreen(getScreenName(activity))
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
    }


    /**
     * Oldest first; after each recordScreen call it holds at most two entries.
     */
    val recentScreens = ArrayDeque<String>()

    companion object {

        // JSON -> Bundle 转换
        fun toBundle(data: Any?): Bundle {
            val bundle = Bundle()
            val json = if (data != null) JSONObject(Gson().toJson(data)) else JSONObject()
            json.keys().forEach { key ->
                when (val value = json.get(key)) {
                    is Int -> bundle.putInt(key, value)
                    is Long, is String, is Boolean -> bundle.putString(key, value.toString())
                    is Serializable -> bundle.putSerializable(key, value) // 处理其他可序列化类型
                    is JSONObject -> {
                        value.keys().forEach { nestedKey ->
                            when (val nestedValue = value.get(nestedKey)) {
                                is Int -> bundle.putInt("ip_$nestedKey", nestedValue)
                                is Long, is String, is Boolean -> bundle.putString("ip_$nestedKey", nestedValue.toString())
                                is Serializable -> bundle.putSerializable("ip_$nestedKey", nestedValue)
                                else -> bundle.putString("ip_$nestedKey", nestedValue.toString())
                            }
                        }
                    }
                }
            }
            return bundle
        }

        // 根据 Activity 类名得到埋点页面名称
        fun getScreenName(aty: Activity): String {
            // Compares the last dot-separated part of the local class name with known simple
            // names, so an activity ending in ".LoginAct" gives "login"; an activity that does not
            // match gives "Other".
            val screenName = when (aty.localClassName.split(".").last()) {
                MyMainAct::class.java.name.split(".").last() -> "my_account"
                "CryptoCoinMainAct" -> "buy_crypto"
                SecureSetAct::class.java.name.split(".").last() -> "security_settings"
                SubAccountAct::class.java.name.split(".").last() -> "sub_accounts"
                "SearchMainAct" -> "searchPage"
                "ChartInfoAct" -> "kline"
                "LoginAct" -> "login"
                "DepositMainAct" -> "deposit"
                "TransferMainAct" -> "transfer"
                "WithdrawNewAct" -> "withdraw"
                "CopyStudentSetAct" -> "copy_trade"
                AccountActivitiesAct::class.java.name.split(".").last() -> "access_log"
                "AppNotificationAct" -> "notice"
                "KycStatusAct", "KycBasicInfoFirstAct", "KycBasicInfoSecondAct" -> "kyc_verification"
                ModifyPwdAct::class.java.name.split(".").last() -> "reset_password"
                "SetMainAct" -> "setting"
                "ForgetPwdAndResetAct" -> "forget_password"
                "KycBasicInfoSecondAct" -> "kyc_verification"
                "RegisterAct", "GoogleSelectCountyAct" -> "register"

                "StudentHomeActivity" -> "stuHome"
                "TeacherHomeActivity" -> "teaHome"

                "MainActivity" -> "homepage"
                else -> "Other"
            }
            return screenName
        }
    }


    /**
     * Turns collection on and sets the parameters that are attached to later events. Only an
     * explicit false login state clears the user ID; a null one leaves the ID as it is but still
     * reports is_login as false.
     */
    fun updateDefaultParams() {

        firebaseAnalytics.setAnalyticsCollectionEnabled(true)

        if (loginState == false) setUserId(null)

        val deviceParams = SensorsPointData()
        deviceParams.is_login = loginState ?: false
        // With no saved language, "en" is used.
        deviceParams.language_type = mmkvUtil.decodeString(KEY_LANGUAGE)  ?: Locale.ENGLISH.language
        deviceParams.device_system_language = Locale.getDefault().language
        deviceParams.device_system_country = Locale.getDefault().country
        userInfo?.let {
            // 设置唯一用户 ID
            setUserId(it)
            // A main account sends a blank sub_account_id; any other type counts as a sub-account
            // and sends the profile id.
            if (it.type == "main") {
                // 当前是主账号
                deviceParams.is_sub_account = false
                deviceParams.sub_account_id = ""
            } else {
                // 当前是子账号
                deviceParams.is_sub_account = true
                deviceParams.sub_account_id = userInfo?.id ?: ""
            }
        }

        // 更新 Firebase 事件参数
        firebaseAnalytics.setDefaultEventParameters(toBundle(deviceParams))
    }


    /**
     * Keeps the last two distinct screens in order. A repeat of the newest screen is skipped, and
     * reaching three entries drops the oldest: after A, B, C the queue is [B, C], and a further B
     * gives [C, B].
     */
    fun recordScreen(screen: String) {
        // Empty names are ignored.
        if (screen.isEmpty()) return
        if (recentScreens.isEmpty()) {
            recentScreens.addLast(screen)
        } else {
            if (recentScreens.last() != screen) {
                recentScreens.addLast(screen)
            }
        }

        if (recentScreens.size >= 3) {
            recentScreens.removeAt(0)
        }
        if (recentScreens.size > 1 && recentScreens[0] == recentScreens[1]) {
            recentScreens.removeLast()
        }

    }


    /**
     * Null clears the Firebase user ID. A main account uses its own id; any other type uses puid,
     * or its own id when puid is empty.
     */
    fun setUserId(userInfo:QryUserInfoRsp?) {

        if (userInfo==null) {
            firebaseAnalytics.setUserId(null)
        }else{
            if (userInfo.type == "main") {
                // 当前是主账号
                // 设置唯一用户 ID
                firebaseAnalytics.setUserId(userInfo.id)
            } else {
                if (userInfo.puid.isEmpty()) {
                    firebaseAnalytics.setUserId(userInfo.id)
                } else {
                    firebaseAnalytics.setUserId(userInfo.puid)
                }
            }

        }



    }


    /**
     * Sends the properties under the enum constant's name. Any exception, including one from the
     * Bundle conversion, is logged and not rethrown.
     */
    fun logEvent(eventName: SensorsEventName, properties: Any?) {
        try {
            val params = toBundle(properties)
            LogUtil.logInfo("#Fire#", "$eventName  $params")
            firebaseAnalytics.logEvent(eventName.name, params)
        } catch (e: Exception) {
            // 捕获所有异常，避免崩溃
            LogUtil.logError("setEvent Error", e)
        }
    }




}
