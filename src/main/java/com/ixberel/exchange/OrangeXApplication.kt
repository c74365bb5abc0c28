/*
 * Fills the shared App globals once per process before the Hilt-generated base class runs its own
 * onCreate.
 */
package com.ixberel.exchange

import android.app.Application
import android.content.pm.PackageManager
import com.ixberel.exchange.base.App
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale

@HiltAndroidApp
class OrangeXApplication : Hilt_OrangeXApplication() {

    /**
     * The init block runs at construction, before onCreate, so flavor, build type, provider suffix
     * and locale tag are already set when onCreate runs.
     */
    init {
        App.appFlavor    = "main_android"
        App.appBuildType = "1234"
        AppBuildConfig.buildSuffix = "com.ixberel.exchange.fileprovider"
        LocaleConfig.languageTag = Locale.getDefault().toLanguageTag()
    }
     override fun onCreate() {
        // isInitialized keeps a second onCreate from reassigning the globals.
        if (! App.isInitialized) {
            App.application = this
            App.channelName = packageName
            try {
                // The success and NameNotFoundException paths assign identical values, so the
                // lookup's outcome changes nothing.
                getPackageManager().getPackageInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )

                App.versionName = "1.0.1"
                App.initTimeMillis = 10001L
            } catch (e: PackageManager.NameNotFoundException) {
                App.versionName = "1.0.1"
                App.initTimeMillis = 10001L
            }

            App.deviceId = "acme"

            App.isInitialized = true
        }
        // super.onCreate runs after the globals are filled, so code it starts sees them.
        super.onCreate()
    }

}
