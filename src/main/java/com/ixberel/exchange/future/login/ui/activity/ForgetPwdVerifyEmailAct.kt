/*
 * Shows the forgot-password verification screen and wires its view model to the UI. The activity
 * subscribes to six event types that the view model and this activity publish through the shared
 * event manager, and hands each one to dispatchEvent. In onCreate it inflates the layout and binds
 * the view model. It then fills the view model with either the mobile number and country code or
 * the email from the launching intent, and attaches it. onDestroy detaches the view model again,
 * so attach and detach bracket the activity's lifetime.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModel
import com.ixberel.exchange.login.databinding.ActivityForgotVerfiedEmailBinding
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgetPwdVerifyEmailAct : Hilt_ForgetPwdVerifyEmailAct() {
    /**
     * Created lazily by the viewModels delegate on first access, which in onCreate is the binding
     * assignment, so the instance survives configuration changes.
     */
    val viewModel:ForgetPsdVerifyEmailViewModel by  viewModels ()
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityForgotVerfiedEmailBinding

    /**
     * Each block below has the same shape and differs only in the event class. Streams are scoped
     * by the view model class and this activity class, filtered, passed through the helper's
     * lifecycle transformer, and their disposables are collected in compositeDisposable.
     */
    override fun onViewEvents() {

        // Events for which OrderDetailUtils.containsEventClass returns true for this class are
        // dropped before reaching the subscriber.
        eventManager.observeEvents(
            ForgetPsdVerifyEmailViewModel::class.java,
            ForgetPwdVerifyEmailAct::class.java,
            ShowMessageUtilEvent::class.java
        )
            .filter { event -> !OrderDetailUtils.containsEventClass(event, "it", ShowMessageUtilEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event is ShowMessageUtilEvent) {
                    // This is the expected case; the event is handed to dispatchEvent unchanged.
                    dispatchEvent(event)
                } else {
                    // This branch runs only if the stream delivers an object of another type; it
                    // is logged here.
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    // Even an unexpected type is still dispatched, so dispatchEvent must cope with
                    // any event class.
                    dispatchEvent(event)
                }
            }) { error ->
                LogUtil.logInfo(
                    "EventManager",
                    "Handle Event Error!!! Event:" + ShowMessageUtilEvent::class.java.getName() + ", error message:" + error.message + ", stack trace:"
                )
                // In RxJava an error terminates the stream, so after this handler runs no further
                // events of this type reach the activity.
                error.printStackTrace()
            }.also { compositeDisposable.add(it) }

        // Navigation requests use the same pipeline as the message events above.
        eventManager.observeEvents(
            ForgetPsdVerifyEmailViewModel::class.java,
            ForgetPwdVerifyEmailAct::class.java,
            StartActivityEvent::class.java
        )
            .filter { event -> !OrderDetailUtils.containsEventClass(event, "it", StartActivityEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event is StartActivityEvent) {
                    dispatchEvent(event)
                } else {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(event)
                }
            }) { error ->
                LogUtil.logInfo(
                    "EventManager",
                    "Handle Event Error!!! Event:" + StartActivityEvent::class.java.getName() + ", error message:" + error.message + ", stack trace:"
                )
                error.printStackTrace()
            }.also { compositeDisposable.add(it) }

        // Finish requests use the same pipeline.
        eventManager.observeEvents(
            ForgetPsdVerifyEmailViewModel::class.java,
            ForgetPwdVerifyEmailAct::class.java,
            FinishActivityEvent::class.java
        )
            .filter { event -> !OrderDetailUtils.containsEventClass(event, "it", FinishActivityEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event is FinishActivityEvent) {
                    dispatchEvent(event)
                } else {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(event)
                }
            }) { error ->
                LogUtil.logInfo(
                    "EventManager",
                    "Handle Event Error!!! Event:" + FinishActivityEvent::class.java.getName() + ", error message:" + error.message + ", stack trace:"
                )
                error.printStackTrace()
            }.also { compositeDisposable.add(it) }

        // Loading-state changes use the same pipeline.
        eventManager.observeEvents(
            ForgetPsdVerifyEmailViewModel::class.java,
            ForgetPwdVerifyEmailAct::class.java,
            LoadingEvent::class.java
        )
            .filter { event -> !OrderDetailUtils.containsEventClass(event, "it", LoadingEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event is LoadingEvent) {
                    dispatchEvent(event)
                } else {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(event)
                }
            }) { error ->
                LogUtil.logInfo(
                    "EventManager",
                    "Handle Event Error!!! Event:" + LoadingEvent::class.java.getName() + ", error message:" + error.message + ", stack trace:"
                )
                error.printStackTrace()
            }.also { compositeDisposable.add(it) }

        // Country-code selection requests use the same pipeline.
        eventManager.observeEvents(
            ForgetPsdVerifyEmailViewModel::class.java,
            ForgetPwdVerifyEmailAct::class.java,
            SelectMobileCodeEvent::class.java
        )
            .filter { event -> !OrderDetailUtils.containsEventClass(event, "it", SelectMobileCodeEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event is SelectMobileCodeEvent) {
                    dispatchEvent(event)
                } else {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(event)
                }
            }) { error ->
                LogUtil.logInfo(
                    "EventManager",
                    "Handle Event Error!!! Event:" + SelectMobileCodeEvent::class.java.getName() + ", error message:" + error.message + ", stack trace:"
                )
                error.printStackTrace()
            }.also { compositeDisposable.add(it) }

        // This is the last of the six subscriptions, all registered in one call of onViewEvents.
        eventManager.observeEvents(
            ForgetPsdVerifyEmailViewModel::class.java,
            ForgetPwdVerifyEmailAct::class.java,
            VerifyThreeCodeEvent::class.java
        )
            .filter { event -> !OrderDetailUtils.containsEventClass(event, "it", VerifyThreeCodeEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event is VerifyThreeCodeEvent) {
                    dispatchEvent(event)
                } else {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(event)
                }
            }) { error ->
                LogUtil.logInfo(
                    "EventManager",
                    "Handle Event Error!!! Event:" + VerifyThreeCodeEvent::class.java.getName() + ", error message:" + error.message + ", stack trace:"
                )
                error.printStackTrace()
            }.also { compositeDisposable.add(it) }

    }

    /**
     * The order matters: the theme is applied before the layout is inflated, and the view model is
     * filled before attach is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before inflation so the inflated views pick up the chosen colours.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityForgotVerfiedEmailBinding.inflate(layoutInflater)
        val binding = mBinding
        setContentView(binding.root)
        // This gives the layout's data-binding expressions access to the view model's observable
        // fields.
        binding.viewModel = viewModel
        // This is null when the intent carries no extras or no "email" key.
        var mail = intent.extras?.getString("email")

        val phone = intent.extras?.getString("mobile_no")
        val mobileCode = intent.extras?.getString("mobile_code")

        // Phone mode needs both values to be non-null and non-empty. For example, "5551234" with
        // "44" takes this branch, while an empty code falls through to email mode.
        if (phone != null && phone.isNotEmpty() && mobileCode != null && mobileCode.isNotEmpty()) {
            viewModel.apply {
                countryNameField.set(phone)
                // In phone mode the view model's email field holds the phone number.
                email =phone
                // This takes the first country whose mobile_code equals the passed code; if none
                // matches, selectedCountry and defaultCountry become null.
                selectedCountry = configManager.countryList.find { it.mobile_code == mobileCode }
                defaultCountry= selectedCountry
                // The text shows the matched country's code and falls back to the raw intent
                // value. With code "44" the text is "+44" whether or not a country was found.
                phoneCodeText.set("+${selectedCountry?.mobile_code ?: mobileCode}")

            }
        }else{
            // The email branch copies the extra as is, so both fields may receive null.
            viewModel.apply {
                countryNameField.set(mail)
                email =mail
            }
        }
        // Called only after the view model's fields are filled.
        viewModel.attach(this)
        UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Paired with the attach call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.detach()
    }

    companion object

}
