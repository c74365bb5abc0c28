/*
 * Drives the app-lock verification screen, which accepts either a drawn pattern or a system
 * biometric prompt. The pattern listener checks each finished drawing against the stored pattern
 * and counts failures. At five failures it logs the user out and opens the login screen. A success
 * resets the counter. Both the pattern and biometric paths end by posting a FinishActivityEvent,
 * and when fromWelcome is set they first post navigation to MainActivity. verifyCount is written
 * under "verifyTimes" after every counted attempt and every reset.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel

import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.safe.applock.ui.AppLockVerifyAct
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.patternlocker.OnPatternChangeListener
import com.ixberel.exchange.widget.patternlocker.PatternLockerView
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.Executor
import javax.inject.Inject

@HiltViewModel
class AppLockVerificationVm @Inject constructor(
    val mmkvManager: MMKVManager,
    val userSessionManager: UserSessionManager,
    val stringsManager: StringsManager,
    @ApplicationContext context: Context,
) : BaseViewModel() {
    /**
     * Stores the injected application context in the base class property, which the pattern
     * listener and the biometric code read.
     */
    init { this.context = context }
    val viewModelClass = AppLockVerificationVm::class.java
    val activityName = AppLockVerifyAct::class.java.name

    // Verification state
    var verifyCount = 0
    /**
     * Controls whether a success opens MainActivity and whether the login screen receives a
     * from=welcome bundle.
     */
    var fromWelcome = false

    val verifyTimesField = ObservableField(0)
    val maxVerifyField = ObservableField(0)
    val lockoutField = ObservableField(0)
    val titleText = ObservableField("")
    val hintText = ObservableField("")
    val statusText = ObservableField("")

    // Widget properties
    var errorCallback: (() -> Unit)? = null
    val onPatternChangeListener: OnPatternChangeListener = object : OnPatternChangeListener {
        override fun onStart(view: PatternLockerView) {}

        override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
            // A drawing with fewer than four points only shows a hint and is not counted as an
            // attempt.
            if (hitIndexList.size < 4) {
                hintText.set(stringsManager.getOnlineString(context, R.string.asStringFuturesSafeTips38))
                errorCallback?.invoke()
                return
            }

            // Point indices become a comma list, for example [0, 4, 8, 5] gives "0,4,8,5", which
            // is the form compared with storage.
            val currentPatternPsd = hitIndexList.joinToString(",")
            verifyCount++
            val targetValue = userSessionManager.getPatternPasswordKey()
            // If no pattern is stored, the default "-1" is compared. It cannot match, because a
            // joined list of four or more points always contains commas.
            if(mmkvManager.decodeStringWithDefault(targetValue,"-1").equals(currentPatternPsd, ignoreCase = true)) {
                verifyCount = 0
                mmkvManager.encodeValue(verifyCount,"verifyTimes")
                if(fromWelcome) {
                    navigateTo(null,MainActivity::class.java)
                }
                finishView()
            } else {
                mmkvManager.encodeValue(verifyCount,"verifyTimes")
                // Remaining tries are 5 minus the count. After the third miss the hint shows 2,
                // and the fifth miss resets the counter and logs out.
                if(verifyCount < 5) {
                    val title = stringsManager.getOnlineString(context, R.string.asStringFuturesSafeTips40).replace("{num}","${5-verifyCount}",true)
                    hintText.set(title)
                    errorCallback?.invoke()
                } else {
                    // Reset and go to login
                    resetAndLogin()
                }
            }
        }

        override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {}

        override fun onClear(view: PatternLockerView) {}
    }

    fun finishView() {
        eventManager.postEvent(FinishActivityEvent(viewModelClass, activityName))
    }

    /**
     * Clears the counter, logs out, opens the login activity found by its class name, then
     * finishes this screen.
     */
    fun resetAndLogin() {
        verifyCount = 0
        mmkvManager.encodeValue(verifyCount,"verifyTimes")
        val params = if(fromWelcome) bundleOf("from" to "welcome") else null
        userSessionManager.logout()
        navigateTo(params, "com.ixberel.exchange.future.login.ui.activity.LoginAct".packageToClass())
        finishView()
    }

    /**
     * 显示生物识别验证提示框
     */
    fun showBiometricPromptDialog() {
        // BiometricPrompt exists only from API 28, so on older versions this call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val keyguardManager =
                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // Without a secure lock screen no prompt is shown.
            if (!keyguardManager.isKeyguardSecure) {
                // 屏幕锁定未开启
                return
            }

            val cancellationSignal = CancellationSignal()
            // Only success and error are handled. Success unlocks in the same way as a correct
            // pattern, and an error cancels the stored signal.
            val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    super.onAuthenticationSucceeded(result)
                    onBiometricSuccess()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    super.onAuthenticationError(errorCode, errString)
                    onBiometricFailure()
                }
            }
            // Kept so onBiometricFailure can cancel this authentication.
            biometricSignal = cancellationSignal
            // Both executors post to this main-looper handler, so the callbacks and button clicks
            // run on the UI thread.
            val handler = Handler(Looper.getMainLooper())

            val title = stringsManager.getOnlineString(context, R.string.accountScreentips45)
            val negativeBtn = stringsManager.getOnlineString(context, R.string.demo解析分享)
            // The negative button's click listener has an empty body.
            BiometricPrompt.Builder(context)
                .setTitle(title)
                .setNegativeButton(
                    negativeBtn,
                    Executor { handler.post(it) },
                    DialogInterface.OnClickListener { _, _ -> }
                )
                .build().authenticate(cancellationSignal, Executor { handler.post(it) }, authenticationCallback)
        }
    }

    private var biometricSignal: CancellationSignal? = null

    fun onBiometricSuccess() {
        verifyCount = 0
        mmkvManager.encodeValue(verifyCount, "verifyTimes")
        if (fromWelcome) {
            navigateTo(null, MainActivity::class.java)
        }
        finishView()
    }

    fun onBiometricFailure() {
        // Does nothing if no prompt has been started yet.
        biometricSignal?.cancel()
    }

    fun navigateTo(bundle: Bundle?, targetClass: Class<*>) {
        val event = StartActivityEvent(
            fromClass = viewModelClass,
            target = activityName,
            targetActivity = targetClass as Class<out android.app.Activity>,
        )
        if (bundle != null) {
            event.options = bundle
        }
        eventManager.postEvent(
            event
        )
    }
}
