/*
 * Shows a full-screen, top-aligned lock screen that unlocks either by redrawing the saved pattern
 * or through the platform BiometricPrompt. onViewCreated picks the mode and wires the buttons and
 * the pattern listener. The pattern path compares the drawn indices with the string stored in MMKV
 * under the session's pattern key. The failure count lives both in verifyFailCount and in MMKV
 * under "verifyTimes", so it survives reopening the dialog. A match calls onUnlocked and the fifth
 * counted failure calls onLockedOut; either way the count is reset and the dialog is dismissed at
 * once.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.app.KeyguardManager
import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogPatternFullBinding
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.safe.applock.viewmodel.AppLockDialogClickListener
import com.ixberel.exchange.future.safe.applock.viewmodel.HandlerExecutor
import com.ixberel.exchange.utils.AppSuportUtil
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.patternlocker.OnPatternChangeListener
import com.ixberel.exchange.widget.patternlocker.PatternLockerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.login.dialog.ViewClickDispatcher

/**
 * Full-screen app lock check: [mode] 0 verifies the saved pattern, 1 uses biometrics.
 */
@AndroidEntryPoint
class AppLockCheckFullDialog(
    val mode: Int,
    val onUnlocked: Function0<Unit>?,
    val onLockedOut: Function0<Unit>?
) : Hilt_AppLockCheckFullDialog<DialogPatternFullBinding>() {

    /**
     * Injected by Hilt and used for the MMKV key under which the pattern string is stored.
     */
    @Inject
    lateinit var mUserSessionManager: UserSessionManager

    /**
     * Number of wrong patterns counted so far, loaded from and written back to "verifyTimes"; only
     * patterns of at least four points change it.
     */
    var verifyFailCount = 0

    /**
     * Views are looked up in order, and missingId holds the id being checked. The exception therefore
     * names the first missing view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated without attaching to container, which only supplies layout params; the root
        // must be a LinearLayout for the cast below.
        val inflate = inflater.inflate(R.layout.dialog_pattern_full, container, false)
        var missingId = R.id.action_primary
        val customTextView = ViewBindings.findChildViewById<CustomTextView>(inflate, R.id.action_primary)
        if (customTextView != null) {
            missingId = R.id.action_secondary
            val imageView = ViewBindings.findChildViewById<ImageView>(inflate, R.id.action_secondary)
            if (imageView != null) {
                missingId = R.id.bottom
                if (ViewBindings.findChildViewById<CustomTextView>(inflate, R.id.bottom) != null) {
                    missingId = R.id.bottom_bar
                    val linearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.bottom_bar)
                    if (linearLayout != null) {
                        missingId = R.id.bottom_bar_layout
                        val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.bottom_bar_layout)
                        if (linearLayout2 != null) {
                            missingId = R.id.pattern_locker
                            val patternLockerView = ViewBindings.findChildViewById<PatternLockerView>(inflate, R.id.pattern_locker)
                            if (patternLockerView != null) {
                                missingId = R.id.pattern_security_tip
                                val customTextView2 = ViewBindings.findChildViewById<CustomTextView>(inflate, R.id.pattern_security_tip)
                                if (customTextView2 != null) {
                                    missingId = R.id.title_toolbar
                                    val navigationBarWidget = ViewBindings.findChildViewById<NavigationBarWidget>(inflate, R.id.title_toolbar)
                                    if (navigationBarWidget != null) {
                                        return DialogPatternFullBinding(
                                            inflate as LinearLayout, customTextView, imageView, linearLayout,
                                            linearLayout2, patternLockerView, customTextView2, navigationBarWidget
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name of the first id not found.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Shows the system biometric sheet only on API 28 and later and only when the keyguard is
     * secure; otherwise it returns silently and the dialog stays up with no prompt.
     */
    fun showBiometricPromptDialog(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (keyguardManager.isKeyguardSecure) {
                // The same cancellation signal goes to the callback and to authenticate, and the
                // executors for the negative button and for the callback are both built on a
                // main-looper handler.
                val cancellationSignal = CancellationSignal()
                val biometricAuthenticationCallback = BiometricAuthenticationCallback(this, cancellationSignal)
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                val build = BiometricPrompt.Builder(context)
                    .setTitle(stringsManager.getOnlineString(context, R.string.SECURITY1012))
                    .setNegativeButton(
                        stringsManager.getOnlineString(context, R.string.COMMON349),
                        HandlerExecutor(2, handler),
                        AppLockDialogClickListener()
                    )
                    .build()
                build.authenticate(cancellationSignal, HandlerExecutor(3, handler), biometricAuthenticationCallback)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the count saved under "verifyTimes", so failures from an earlier showing still
        // count toward the limit; a stored 3 leaves two wrong attempts before lock-out.
        verifyFailCount = mMMKVManager.decodeInt(0, "verifyTimes")
        // "-1" means no pattern has been saved yet
        val noPatternSaved = mMMKVManager.decodeStringWithDefault(mUserSessionManager.getPatternPasswordKey(), "-1").equals("-1", true)
        val isBiometricSupported = AppSuportUtil.isBiometricSupported(requireContext())
        // Mode 0 needs a saved pattern and mode 1 needs biometric support. When neither holds, for
        // example mode 0 with nothing saved, no container or title is changed and no prompt
        // starts, yet the listeners below are still attached.
        if (mode == 0 && !noPatternSaved) {
            mBinding.patternContainer.setVisibility(View.VISIBLE)
            mBinding.biometricContainer.setVisibility(View.GONE)
            mBinding.navBar.setToolBarTitle(stringsManager.getOnlineString(context, R.string.SECURITY740))
        } else if (isBiometricSupported && mode == 1) {
            mBinding.patternContainer.setVisibility(View.GONE)
            mBinding.biometricContainer.setVisibility(View.VISIBLE)
            mBinding.navBar.setToolBarTitle("")
            showBiometricPromptDialog(requireContext())
        }
        mBinding.primaryAction.setDebouncedClickListener(AppLockFullAction(this, 0))
        mBinding.secondaryAction.setDebouncedClickListener(AppLockFullAction(this, 1))
        mBinding.navBar.setBackClicker(ViewClickDispatcher(this, 27))
        mBinding.patternLocker.setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {
            }

            override fun onStart(view: PatternLockerView) {
            }

            override fun onClear(view: PatternLockerView) {
            }

            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                // Patterns shorter than four points are rejected with a shake and do not count as
                // an attempt.
                if (hitIndexList.size < 4) {
                    mBinding.errorText.setText(stringsManager.getOnlineString(context, R.string.SECURITY798))
                    mBinding.errorText.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
                    return
                }
                // The attempt is counted before the comparison, so even a correct pattern bumps
                // the count before it is reset to 0.
                verifyFailCount++
                val joinToString = hitIndexList.joinToString(",")
                // Hit indices are joined with commas, so [0, 3, 6, 7] becomes "0,3,6,7", and
                // compared ignoring case with the stored string; the default "-1" has no comma and
                // never matches.
                if (mMMKVManager.decodeStringWithDefault(mUserSessionManager.getPatternPasswordKey(), "-1").equals(joinToString, true)) {
                    verifyFailCount = 0
                    mMMKVManager.encodeValue(verifyFailCount, "verifyTimes")
                    onUnlocked?.invoke()
                    dismissNow()
                    return
                }
                // Up to five attempts before the lock-out callback fires
                if (verifyFailCount < 5) {
                    mMMKVManager.encodeValue(verifyFailCount, "verifyTimes")
                    mBinding.errorText.setText(
                        stringsManager.getOnlineString(context, R.string.SECURITY847)
                            .replace("{num}", (5 - verifyFailCount).toString(), true)
                    )
                    mBinding.errorText.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
                    return
                }
                // Persisting 0 before onLockedOut means the next showing starts a fresh run of
                // five attempts.
                verifyFailCount = 0
                mMMKVManager.encodeValue(verifyFailCount, "verifyTimes")
                onLockedOut?.invoke()
                dismissNow()
            }
        })
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.FULL
    }

    /**
     * 48 is the value of Gravity.TOP, so the window is anchored to the top edge.
     */
    override fun getGravity(): Int {
        return 48
    }
}
