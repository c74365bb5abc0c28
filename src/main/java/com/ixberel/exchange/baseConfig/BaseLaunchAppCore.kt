/*
 * Application base that, in onCreate, publishes the instance and weakly tracks the most recently
 * created or resumed FragmentActivity. It counts started activities to set isForeground and post
 * AppForegroundEvent on each change. It feeds the default network's state into two
 * BehaviorSubjects, reconnecting the sockets when the network comes back, and starts the sockets
 * and reCAPTCHA. The companion holds app-wide flags read and written by other code.
 */
package com.ixberel.exchange.baseConfig

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.common.websocket.MarketWebSocketTool
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.firebaselogevent.FirebaseTracker
import com.ixberel.exchange.manager.ReCaptchaManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.presentation.viewevents.AppForegroundEvent
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.VoiceUtils
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import javax.inject.Inject

/** Application base: app-wide flags, the current activity, foreground and network state, socket and reCAPTCHA start-up. */
open class BaseLaunchAppCore : Application() {
    /**
     * lateinit: onCreate reads these only after super.onCreate(), and reading one that was never
     * injected throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var eventManager: EventManager
    @Inject lateinit var webSocketManager: WebSocketManager
    @Inject lateinit var marketWebSocketTool: MarketWebSocketTool
    @Inject lateinit var messageShowManager: MessageShowManager
    @Inject lateinit var reCaptchaManager: ReCaptchaManager
    @Inject lateinit var firebaseTracker: FirebaseTracker
    /**
     * Example: A starts (0 to 1, foreground), B starts (2), A stops (1, no event), B stops (0,
     * background).
     */
    var startedActivityCount = 0
    var isLoggedIn = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseTracker.instance = firebaseTracker // the e-mail page's add button tracks through it
        VoiceUtils.appContext = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Ignores non-Fragment activities, so current keeps pointing at the previous
            // FragmentActivity.
            override fun onActivityCreated(activity: Activity, state: Bundle?) = track(activity)
            override fun onActivityStarted(activity: Activity) {
                if (startedActivityCount++ == 0) foreground(true)
            }
            override fun onActivityResumed(activity: Activity) = track(activity)
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                if (--startedActivityCount == 0) foreground(false)
            }
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Identity check: destroying an activity other than the tracked one leaves current
                // untouched.
                if (current?.get() === activity) current = null
            }
        })
        val cm = getSystemService(ConnectivityManager::class.java)
        // Seeds both subjects before the callback registers; a null ConnectivityManager or no
        // active network counts as offline.
        network(cm?.activeNetwork != null)
        cm?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(n: Network) = network(true)
            override fun onLost(n: Network) = network(false)
        })
        webSocketManager.init()
        marketWebSocketTool.connect()
        reCaptchaManager.initialize()
    }

    /** The host ends this app (Robolectric after each test; a device never calls it): its account socket closes for good, as with its process. */
    override fun onTerminate() {
        super.onTerminate()
        // Set before disConnect so the flag is already on while the close is handled.
        webSocketManager.reconnectPaused = true
        webSocketManager.disConnect()
    }

    private fun track(activity: Activity) {
        if (activity is FragmentActivity) current = WeakReference(activity)
    }

    private fun foreground(value: Boolean) {
        // The flag is updated before posting, so handlers of AppForegroundEvent read the new
        // value.
        isForeground = value
        eventManager.postEvent(AppForegroundEvent(value))
    }

    /** On a regained connection the network notice closes and closed sockets connect again. */
    private fun network(available: Boolean) {
        // Only a false-to-true change counts. The first report finds the subject empty (null), and
        // true-to-true repeats, so neither reconnects.
        val regained = available && networkStateSubject.value == false
        networkStateSubject.onNext(available)
        // Always the inverse of networkStateSubject.
        networkErrorSubject.onNext(!available)
        if (regained) {
            MessageShowManager.dismissNoticeWindows("netWorkError")
            webSocketManager.connect()
            marketWebSocketTool.connect()
        }
    }

    companion object {
        @JvmField var instance: BaseLaunchAppCore? = null
        /**
         * Weak, so tracking never keeps a finished activity alive; getCurrentActivity may return
         * null once it is collected.
         */
        private var current: WeakReference<FragmentActivity>? = null
        @JvmStatic fun getInstance(): BaseLaunchAppCore? = instance
        @JvmStatic fun getCurrentActivity(): FragmentActivity? = current?.get()
        @JvmField var advertisingId = ""
        @JvmField var oaid = ""
        @JvmField var isForeground = false
        @JvmField var isInitialized = false
        @JvmField var isIpBanned = false
        @JvmField var isSplashShown = false
        @JvmField var isLaunchPending = true // a cold start: the home screen asks for the ad splash once, then clears it
        @JvmField var isAppReady = false
        /**
         * BehaviorSubject replays the latest value to each new subscriber. networkState is this
         * same object under a second name.
         */
        @JvmField val networkStateSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
        @JvmField val networkErrorSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
        @JvmField val networkState = networkStateSubject
    }
}
