/*
 * Runs one of two startup steps for the main activity, chosen by switchingId: either view model
 * startup plus the install referrer query, or widening the pager's offscreen page limit to 4.
 */
package com.ixberel.exchange

import com.android.installreferrer.api.InstallReferrerClient
import com.ixberel.exchange.base.App
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.manager.InstallReferrerManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import org.json.JSONObject

class MainActivityStartupTask(
    val activity: MainActivity,
    val switchingId: Int
) : Runnable {
    override fun run() {
        when (this.switchingId) {
            0 -> {
                activity.mainViewModel.onStartup()
                // A missing isFirstInstall flag counts as false, so the referrer client connects
                // unless the flag is stored as true.
                if (!MMKVUtil.getInstance().getBooleanOrDefault("isFirstInstall", false)) {
                    val referrerClient =
                        InstallReferrerClient.newBuilder(activity)
                            .build()
                    referrerClient.startConnection(InstallReferrerManager.ReferrerStateListener(referrerClient))
                }
                // A failure while filling the JSON object is logged under trackAppInstall and does
                // not stop startup.
                try {
                    val json = JSONObject()
                    json.put("DownloadChannel", App.deviceId)
                } catch (e: Exception) {
                    LogUtil.logError("trackAppInstall", e)
                }
            }

            else -> activity.mBinding.pager.offscreenPageLimit = 4
        }
    }
}
