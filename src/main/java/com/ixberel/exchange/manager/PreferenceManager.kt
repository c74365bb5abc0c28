/*
 * Reads onboarding and notification flags from MMKV storage through a single PreferenceManager
 * instance that is created on first use.
 */
package com.ixberel.exchange.manager

import com.ixberel.exchange.netWork.longNetWork.BaseManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.onboardingDoneKey
import com.ixberel.exchange.utils.DataSaveUtils.notificationsEnabledKey
import com.ixberel.exchange.utils.DataSaveUtils.privacyAcceptedKey

class PreferenceManager : BaseManager() {
    companion object {
        private var instance: PreferenceManager? = null

        /**
         * Creates the instance on the first call and returns that same one on every later call.
         */
        fun getInstance(): PreferenceManager {
            if (instance == null) {
                instance = PreferenceManager()
            }
            return instance!!
        }

    }

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with getMmkvUtil() below.
     */
    @get:JvmName("mmkvUtilProperty") private val mmkvUtil by lazy { MMKVUtil.getInstance() }

    fun getStorage() = mmkvUtil.getMMKV()
    fun getMmkvUtil(): MMKVUtil = MMKVUtil.getInstance()

    /**
     * Both flags must be true, and true is passed as the default for each key.
     */
    fun isOnboardingDone(): Boolean {
        return mmkvUtil.getBooleanOrDefault(
            onboardingDoneKey,
            true
        ) && mmkvUtil.getBooleanOrDefault(
            privacyAcceptedKey,
            true
        )
    }

    /**
     * The privacy flag also gates notifications, so that flag being false makes this false
     * whatever the notification key holds.
     */
    fun isNotificationsEnabled(): Boolean {
        return mmkvUtil.getBooleanOrDefault(
            notificationsEnabledKey,
            true
        ) && mmkvUtil.getBooleanOrDefault(privacyAcceptedKey, true)
    }
}
