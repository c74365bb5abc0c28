package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal

/**
 * Biometric result for [AppLockCheckFullDialog]: success clears the saved failure count and unlocks;
 * an error only cancels the signal.
 */
class BiometricAuthenticationCallback(
    private val dialog: AppLockCheckFullDialog,
    private val cancellationSignal: CancellationSignal
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
        super.onAuthenticationSucceeded(result)
        dialog.verifyFailCount = 0
        dialog.mMMKVManager.encodeValue(dialog.verifyFailCount, "verifyTimes")
        dialog.onUnlocked?.invoke()
        dialog.dismissNow()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        super.onAuthenticationError(errorCode, errString)
        cancellationSignal.cancel()
    }
}
