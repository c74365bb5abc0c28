/*
 * Wraps a Vibrator assigned from outside through the vibrator property; vibrate plays a 200 ms
 * one-shot and cancelVibration stops it, both doing nothing while vibrator is null or absent in
 * hardware.
 */
package com.ixberel.exchange.utils

import javax.inject.Inject
import android.os.VibrationEffect
import android.os.Vibrator
import javax.inject.Singleton

@Singleton
class VibrateManager @Inject constructor() {
    var vibrator: Vibrator? = null

    fun vibrate() {
        vibrator?.apply {
            if (hasVibrator()) {
                vibrator?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        }
    }

    fun cancelVibration() {
        vibrator?.apply {
            if (hasVibrator()) {
                cancel()
            }
        }
    }
}
