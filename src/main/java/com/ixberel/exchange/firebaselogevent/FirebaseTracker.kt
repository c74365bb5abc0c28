/*
 * A small entry point to FirSupervisor.logEvent: track and EventBuilder.send both end in
 * trackInternal, which logs the call and catches any exception.
 */
package com.ixberel.exchange.firebaselogevent

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.sensors.SensorsEventName
import javax.inject.Singleton

@Singleton
class FirebaseTracker(private val firSupervisor: FirSupervisor) {
    companion object {
        @Volatile
        @JvmField
        var instance: FirebaseTracker? = null

    }

    class EventBuilder(private val tracker: FirebaseTracker) {
        private val params = mutableMapOf<String, Any?>()

        /**
         * An empty map is passed as null, which toBundle turns into an empty Bundle.
         */
        fun send(eventName: SensorsEventName =SensorsEventName.WithdrawStrategy_Button_Click) {
            tracker.trackInternal(eventName, params.takeIf { it.isNotEmpty() })
        }
    }

    fun track(eventName: SensorsEventName, params: Map<String, Any?>?) = trackInternal(eventName, params)

    /**
     * Catching here as well as in logEvent keeps any failure away from callers of track and send.
     */
    private fun trackInternal(eventName: SensorsEventName, params: Map<String, Any?>?) {
        try {
            LogUtil.logMessage("FirebaseTracker: setEvent ${eventName.name}, data: $params")
            firSupervisor.logEvent(eventName,params)

        } catch (e: Exception) {
            LogUtil.logError("FirebaseTracker trackInternal", e)
        }
    }
}
