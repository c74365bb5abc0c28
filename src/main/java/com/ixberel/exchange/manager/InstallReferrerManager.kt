/*
 * Defines a listener for the Install Referrer client that sets a first-install flag in MMKV when
 * setup finishes. On an OK response it also reads the referrer details and logs any exception.
 * Other response codes and disconnection take no further action.
 */
package com.ixberel.exchange.manager

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil

class InstallReferrerManager {
    class ReferrerStateListener(val referrerClient: InstallReferrerClient) :
        InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Written before the response code is checked, so failed setups set the flag too.
            MMKVUtil.getInstance().put(true, "isFirstInstall")
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    try {
                        referrerClient.installReferrer
                    } catch (e: Exception) {
                        LogUtil.logError(
                            "startIfFirstInstall",
                            e
                        )
                    }
                }
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            // 与服务断开连接
        }
    }

}
