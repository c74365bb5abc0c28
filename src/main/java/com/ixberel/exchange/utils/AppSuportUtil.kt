/*
 * Reports whether the device can use biometric authentication, true only when canAuthenticate()
 * returns BIOMETRIC_SUCCESS.
 */
package com.ixberel.exchange.utils

import android.content.Context

import androidx.biometric.BiometricManager

object AppSuportUtil {


    fun isBiometricSupported(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)

        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            return true
        }
        return false
    }


}
