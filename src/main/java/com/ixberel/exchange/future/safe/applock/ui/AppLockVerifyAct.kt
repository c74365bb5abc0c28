/*
 * Runs the app-lock verification screen. onCreate binds the layout to AppLockVerificationVm and
 * seeds it from the launch intent and the cached store. onViewEvents relays five event types
 * posted by that view model to dispatchEvent. onResume chooses between the fingerprint prompt and
 * the pattern-password view on every return to the screen. State flows both ways: the activity
 * writes display fields and flags into the view model, and the view model calls back through
 * errorCallback. A back press never simply closes the screen; a second press within five seconds
 * ends the whole process.
 */
package com.ixberel.exchange.future.safe.applock.ui

import android.util.Log
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.EventClassFilter
import com.ixberel.exchange.baseConfig.EventErrorHandler
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.databinding.ActivityAppLockVerifyBinding
import com.ixberel.exchange.future.safe.applock.viewmodel.AppLockVerificationVm
import com.ixberel.exchange.presentation.viewevents.FingerErrorMorethanEvent
import com.ixberel.exchange.presentation.viewevents.FingerPrintErrorEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.AppSuportUtil
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.MessageShowManager

import io.reactivex.rxjava3.functions.Consumer

import kotlin.system.exitProcess

//指纹验证输入密码
class AppLockVerifyAct : BaseActivity2() {

    /**
     * Created lazily by the activity-scoped viewModels delegate on first access, so the same
     * instance survives configuration changes; it is first touched in onCreate.
     */
    val viewModel by viewModels<AppLockVerificationVm>()
    /**
     * Time in milliseconds of the last back press that showed the toast. The value 0 means no such
     * press yet, so the first press always shows the toast, because the elapsed time is far above
     * 5000.
     */
    private var lastBackPressTime = 0L

    /**
     * Assigned in onCreate by setContentView; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var mBinding: ActivityAppLockVerifyBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_app_lock_verify)
        mBinding.setViewModel(viewModel)

        //getting the intent data
        val extras: Bundle? = intent.extras
        // Missing extras and a missing key both give false, so only an explicit true sets the
        // flag.
        viewModel.fromWelcome = extras?.getBoolean("IsFromSplash") ?: false

        //getting the cached data
        viewModel.statusText.set(viewModel.mmkvManager.decodeStringWithDefault("Uid", ""))
        // The attempt count is read back from the store, so it is not reset each time this screen
        // is created.
        viewModel.verifyCount = viewModel.mmkvManager.decodeInt(0, "verifyTimes")
        // The view model may invoke this from any thread, so it is posted to the UI thread. An
        // error then behaves exactly like a back press: the first only shows the toast, and a
        // second within five seconds exits the process.
        viewModel.errorCallback = { runOnUiThread { this.onBackPressed() } }

        UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Each of the five blocks below builds the same pipeline for one event type. It observes
     * events sent from AppLockVerificationVm to this activity, keeps only that type via
     * EventClassFilter, and binds the stream to this activity's lifecycle. Every item goes to
     * dispatchEvent, stream errors go to an EventErrorHandler for that type, and the subscription
     * is stored in compositeDisposable. An event type not listed here is not received through
     * these subscriptions.
     */
    override fun onViewEvents() {

        eventManager.observeEvents(
            AppLockVerificationVm::class.java,
            this.javaClass,
            StartActivityEvent::class.java
        )

            .filter(EventClassFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(Consumer<Event> { receivedEvent ->
                if (receivedEvent !is StartActivityEvent) {
                    // Only a log entry: the event is still passed to dispatchEvent, exactly as
                    // in the matching branch.
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, EventErrorHandler<StartActivityEvent>(StartActivityEvent::class.java))
            .apply { compositeDisposable.add(this) }

        // Same pipeline for ShowMessageUtilEvent.
        eventManager.observeEvents(
            AppLockVerificationVm::class.java,
            this.javaClass,
            ShowMessageUtilEvent::class.java
        )

            .filter(EventClassFilter(this, ShowMessageUtilEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(Consumer<Event> { receivedEvent ->
                if (receivedEvent !is ShowMessageUtilEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, EventErrorHandler<ShowMessageUtilEvent>(ShowMessageUtilEvent::class.java))
            .apply { compositeDisposable.add(this) }

        // Same pipeline for FinishActivityEvent.
        eventManager.observeEvents(
            AppLockVerificationVm::class.java,
            this.javaClass,
            FinishActivityEvent::class.java
        )

            .filter(EventClassFilter(this, FinishActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(Consumer<Event> { receivedEvent ->
                if (receivedEvent !is FinishActivityEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, EventErrorHandler<FinishActivityEvent>(FinishActivityEvent::class.java))
            .apply { compositeDisposable.add(this) }

        // Same pipeline for FingerPrintErrorEvent.
        eventManager.observeEvents(
            AppLockVerificationVm::class.java,
            this.javaClass,
            FingerPrintErrorEvent::class.java
        )

            .filter(EventClassFilter(this, FingerPrintErrorEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(Consumer<Event> { receivedEvent ->
                if (receivedEvent !is FingerPrintErrorEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, EventErrorHandler<FingerPrintErrorEvent>(FingerPrintErrorEvent::class.java))
            .apply { compositeDisposable.add(this) }

        // Same pipeline for FingerErrorMorethanEvent.
        eventManager.observeEvents(
            AppLockVerificationVm::class.java,
            this.javaClass,
            FingerErrorMorethanEvent::class.java
        )

            .filter(EventClassFilter(this, FingerErrorMorethanEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(Consumer<Event> { receivedEvent ->
                if (receivedEvent !is FingerErrorMorethanEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, EventErrorHandler<FingerErrorMorethanEvent>(FingerErrorMorethanEvent::class.java))
            .apply { compositeDisposable.add(this) }
    }

    /**
     * Runs on every resume, not only the first, so the fingerprint prompt is shown again each time
     * the user comes back to this screen.
     */
    override fun onResume() {
        super.onResume()

        //check if there is a pattern password or not
        val hasPsd =
            !viewModel.mmkvManager.decodeStringWithDefault(viewModel.userSessionManager.getPatternPasswordKey(), "-1").equals("-1", true)

        // A pattern password counts as present unless the stored value equals "-1", compared
        // ignoring case; "-1" is also the default when nothing is stored. Fingerprint mode needs
        // both device biometric support and the stored opt-in, and a missing opt-in key counts as
        // off.
        val fingerprintEnabled =
            AppSuportUtil.isBiometricSupported(viewModel.context)
                    && viewModel.mmkvManager.decodeBoolWithDefault(viewModel.userSessionManager.getFingerprintKey(), false)


        // Fingerprint takes precedence when both are set: with fingerprint enabled and a pattern
        // stored, the biometric prompt is shown, verifyTimesField is hidden and maxVerifyField is
        // shown. If neither is set, neither the title nor these two fields are changed.
        if (fingerprintEnabled) {
            viewModel.verifyTimesField.set(View.GONE)
            viewModel.maxVerifyField.set(View.VISIBLE)
            //使用指纹
            viewModel.showBiometricPromptDialog()
            viewModel.titleText.set(
                viewModel.stringsManager.getOnlineString(
                    viewModel.context,
                    R.string.js_app_lock_9
                )
            )
        } else if (hasPsd) {
            viewModel.verifyTimesField.set(View.VISIBLE)
            viewModel.maxVerifyField.set(View.GONE)
            viewModel.titleText.set(
                viewModel.stringsManager.getOnlineString(
                    viewModel.context,
                    R.string.Id_0c9bbacae02b
                )
            )
        }

        // lockoutField is visible only when fingerprint is enabled and a pattern password also
        // exists. With fingerprint alone, or pattern alone, it is hidden.
        if (fingerprintEnabled &&
            viewModel.mmkvManager.decodeBoolWithDefault(viewModel.userSessionManager.getFingerprintKey(), false)
        ) {
            if (!hasPsd) {
                viewModel.lockoutField.set(View.GONE)
            } else {
                viewModel.lockoutField.set(View.VISIBLE)
            }
        } else {
            viewModel.lockoutField.set(View.GONE)
        }
    }

    /**
     * Never finishes the activity through the normal back path; each press either shows a toast or
     * ends the process.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at time T shows the toast and stores T. A press at T+3000 gives 3000,
        // which is not above 5000, so the process exits. A press at T+6000 shows the toast again
        // and restarts the window. A gap of exactly 5000 also exits.
        if (currentTime - lastBackPressTime > 5000L) {
            MessageShowManager.showToast(
                stringsManager.getOnlineString(
                    this,
                    R.string.Id_429f931c7b67
                )
            )
            lastBackPressTime = System.currentTimeMillis()
        } else {
            // exitProcess ends the process outright with status 0, skipping the normal activity
            // finish and any remaining lifecycle callbacks.
            exitProcess(0)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel
    }
}
