/*
 * Second step of the OTP flow: an activity that binds the activity_otp_two layout to an
 * OtpStepTwoViewModle and passes it the "Ticket" and "finishAfterSuccess" intent extras. It then
 * calls getData. Five event streams are opened in onViewEvents, one each for loading, message,
 * verify, start-activity and finish events, and every event on them is handed to dispatchEvent.
 * All five streams are held in compositeDisposable and bound to this activity's lifecycle.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.BaseActivity2.EventErrorLogger
import com.ixberel.exchange.baseConfig.BaseActivity2.IgnoredEventFilter
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityOtpTwoBinding
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepTwoViewModle
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

/**
 * OTP 第二步骤
 * */
@AndroidEntryPoint
class OTPSecondAct : Hilt_OTPSecondAct() {

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity.
     */
    private val viewModel by viewModels<OtpStepTwoViewModle>()
    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityOtpTwoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView, so whatever it applies is in place before the layout
        // inflates.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp_two)
        // Hands the view model to the layout's data binding.
        mBinding.setViewModel(viewModel)
        // Null when the extra is absent, and that null is passed on to pendingSecret unchanged.
        val ticket = intent.getStringExtra("Ticket")
        // Defaults to false when the extra is missing or the intent is null.
        val finishAfterSuccess = intent?.getBooleanExtra("finishAfterSuccess", false) ?: false

        // All three fields are set before getData so that the call sees them.
        viewModel.lifecycleOwner = this
        viewModel.pendingSecret = ticket
        viewModel.finishOnSuccess = finishAfterSuccess
        viewModel.getData()
        // Called after setContentView, so the bound root view already exists.
        UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Lists OTPNoticeEvent as this screen's only ignored event class; none of the five streams in
     * onViewEvents subscribes to that type.
     */
    override fun getIgnoredEvents(): ArrayList<Class<*>> {
        return arrayListOf(OTPNoticeEvent::class.java)
    }

    override fun onViewEvents() {
        // Each block follows the same pattern: events of one class from the view model or this
        // activity, then IgnoredEventFilter for that class, then the lifecycle transformer, then
        // dispatchEvent. EventErrorLogger tagged with the same class handles stream errors.
        compositeDisposable.add(eventManager.observeEvents(
            OtpStepTwoViewModle::class.java, OTPSecondAct::class.java, LoadingEvent::class.java)
            .filter(IgnoredEventFilter(this, LoadingEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is LoadingEvent) {
                    // Logged only when the stream delivers something that is not a LoadingEvent;
                    // the event is still dispatched.
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    this.dispatchEvent(event)
                } else {
                    this.dispatchEvent(event)
                }
            }, EventErrorLogger(LoadingEvent::class.java)))

        compositeDisposable.add(eventManager.observeEvents(
            OtpStepTwoViewModle::class.java, OTPSecondAct::class.java, ShowMessageUtilEvent::class.java)
            .filter(IgnoredEventFilter(this, ShowMessageUtilEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is ShowMessageUtilEvent) {
                    // Same check for ShowMessageUtilEvent; both branches still end in
                    // dispatchEvent.
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    this.dispatchEvent(event)
                } else {
                    this.dispatchEvent(event)
                }
            }, EventErrorLogger(ShowMessageUtilEvent::class.java)))

        compositeDisposable.add(eventManager.observeEvents(
            OtpStepTwoViewModle::class.java, OTPSecondAct::class.java, VerifyThreeCodeEvent::class.java)
            .filter(IgnoredEventFilter(this, VerifyThreeCodeEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is VerifyThreeCodeEvent) {
                    // Same check for VerifyThreeCodeEvent; a mismatched event is logged and
                    // dispatched anyway.
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    this.dispatchEvent(event)
                } else {
                    this.dispatchEvent(event)
                }
            }, EventErrorLogger(VerifyThreeCodeEvent::class.java)))

        compositeDisposable.add(eventManager.observeEvents(
            OtpStepTwoViewModle::class.java, OTPSecondAct::class.java, StartActivityEvent::class.java)
            .filter(IgnoredEventFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is StartActivityEvent) {
                    // Same check for StartActivityEvent; a mismatched event is logged and
                    // dispatched anyway.
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    this.dispatchEvent(event)
                } else {
                    this.dispatchEvent(event)
                }
            }, EventErrorLogger(StartActivityEvent::class.java)))

        compositeDisposable.add(eventManager.observeEvents(
            OtpStepTwoViewModle::class.java, OTPSecondAct::class.java, FinishActivityEvent::class.java)
            .filter(IgnoredEventFilter(this, FinishActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is FinishActivityEvent) {
                    // Same check for FinishActivityEvent, the last of the five streams; both
                    // branches still reach dispatchEvent.
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    this.dispatchEvent(event)
                } else {
                    this.dispatchEvent(event)
                }
            }, EventErrorLogger(FinishActivityEvent::class.java)))

    }
}
