/*
 * Gives short haptic pulses with simple time-based throttling. All entry points share one lazily
 * fetched Vibrator; each cancels any pulse still running and then plays a 50 ms one-shot at
 * amplitude 20, but only on Android 10 (API 29) and later. Three timestamps back three separate
 * throttles, so a click pulse does not hold back a throttled or once-per-second pulse. Every entry
 * point except vibrateOncePerSecond does nothing until onboarding is done.
 */
package com.ixberel.exchange.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.manager.PreferenceManager

object VibrateUtils {
    /**
     * Stays null while the app instance is missing, and the lookup is tried again on the next
     * call.
     */
    private var vibrator: Vibrator? = null
    private var lastShortVibrateTime = 0L
    private var lastVibrateTime = 0L
    private var lastClickVibrateTime = 0L
    private val preferenceManager: PreferenceManager by lazy { PreferenceManager.getInstance() }

    fun vibrateIfEnabled() {
        if (!preferenceManager.isOnboardingDone()) return
        vibrateOncePerSecond()
    }

    // Ignores calls that come within 40 ms of the previous one
    fun vibrateThrottled() {
        if (!preferenceManager.isOnboardingDone()) return

        val now = System.currentTimeMillis()
        // Calls at 1000, 1030 and 1045 ms fire, skip and fire. A skipped call does not move the
        // timestamp.
        if (now - lastVibrateTime < 40L) return

        // The timestamp moves before the vibrator lookup, so a call on a device without a vibrator
        // still starts the 40 ms window.
        lastVibrateTime = now
        if (vibrator == null) {
            vibrator = BaseLaunchAppCore.instance?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }

        vibrator?.takeIf { it.hasVibrator() }?.apply {
            cancel()
            if (hasVibrator() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrate(VibrationEffect.createOneShot(50L, 20))
            }
        }
    }

    /** A short pulse for a tap (tab switch, order action), throttled like vibrateThrottledClick. */
    fun vibrate() = vibrateThrottledClick()

    fun setVibrateCommon() = vibrateThrottledClick()

    fun vibrateThrottledClick() {
        if (!preferenceManager.isOnboardingDone()) return

        val now = System.currentTimeMillis()

        if (now - lastClickVibrateTime >= 40L) {
            lastClickVibrateTime = now
            if (vibrator == null) {
                vibrator = BaseLaunchAppCore.instance?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            }
            vibrator?.takeIf { it.hasVibrator() }?.apply {
                cancel()
                if (hasVibrator() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vibrate(
                        VibrationEffect.createOneShot(
                            50L,
                            20
                        )
                    )
                }
            }
        }
    }

    fun vibrateOncePerSecond() {
        val now = System.currentTimeMillis()
        // A call 999 ms after the last pulse is dropped, and one at 1000 ms fires.
        if (now - lastShortVibrateTime < 1000L) return

        lastShortVibrateTime = now
        if (vibrator == null) {
            vibrator = BaseLaunchAppCore.instance?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }

        vibrator?.takeIf { it.hasVibrator() }?.apply {
            cancel()
            if (hasVibrator() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrate(VibrationEffect.createOneShot(50L, 20))
            }
        }
    }
}
