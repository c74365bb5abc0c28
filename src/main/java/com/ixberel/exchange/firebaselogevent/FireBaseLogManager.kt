package com.ixberel.exchange.firebaselogevent

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.sensors.SensorsEventName
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The name the older screens inject FirSupervisor under, with their method names. */
@Singleton
class FireBaseLogManager @Inject constructor(@ApplicationContext private val context: Context, mmkvUtil: MMKVManager) :
    FirSupervisor(context, mmkvUtil) {
    fun setEvent(eventName: SensorsEventName, properties: Any?) = logEvent(eventName, properties)

    /** Records the time of the latest account load (epoch ms) as a user property. */
    fun setUserLastTime(time: Long) =
        FirebaseAnalytics.getInstance(context).setUserProperty("latest_active_time", time.toString())
}
