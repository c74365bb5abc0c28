/*
 * Fills a screen's view model from the launching intent and then relays four kinds of view events
 * to it. onCreate reads a verification response and an email from the intent extras, works out
 * confirmEnabled and the loading flag from them, and attaches listeners and a callback that each
 * receive this activity. onBaseCreated opens one subscription per event type, keyed by the view
 * model class, this activity class and the event class. Each subscription passes through a
 * lifecycle transformer, forwards what it receives to dispatchEvent, logs errors, and is stored in
 * compositeDisposable.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModel
import com.ixberel.exchange.login.databinding.ActivityForgotResetBinding
import com.ixberel.exchange.netWork.longNetWork.responseEntity.VerifyResetPsdEmailRsp
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable

@Suppress("unused")
@AndroidEntryPoint
class ForgetPwdAndResetAct : Hilt_ForgetPwdAndResetAct() {

    companion object {
        /**
         * Passed as the second argument to both scroll-view listeners created in onCreate.
         */
        internal const val DEFAULT_STATE : Int = 0
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityForgotResetBinding

    val viewModel : ForgetPsdResetViewModel by viewModels()

    var isFirstCreate: Boolean = true
    /** Scrolling is locked while the password field has focus (see TouchLockListener). */
    @JvmField var touchEnabled = true

    /**
     * Needed because a touch listener is set on the scroll view without a matching performClick
     * call.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityForgotResetBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Data-binding expressions in the layout read from this instance, so it is set right after
        // inflation.
        mBinding.viewModel = viewModel
        // If the "data" key is present, its value is cast directly to VerifyResetPsdEmailRsp;
        // missing extras or a missing key leave verifyResponse null.
        @Suppress("DEPRECATION")
        viewModel.verifyResponse = if (intent.extras?.containsKey("data") == true) {
            (intent.extras?.get("data")) as VerifyResetPsdEmailRsp
        } else {
            null
        }
        // account is only overwritten when a non-null "email" extra exists; otherwise the view
        // model keeps whatever value it already had.
        intent.extras?.getString("email")?.also {
            viewModel.account = it
        }

        // With no response the result is false; otherwise it takes opt_for_sign_in, which the !!
        // requires to be non-null.
        viewModel.confirmEnabled = if(viewModel.verifyResponse==null){
            false
        }else{
            viewModel.verifyResponse?.opt_for_sign_in!!
        }
        viewModel.lifecycleOwner = this
        val confirmEnabled = viewModel.confirmEnabled
        val loading = viewModel.loading

        // loading always mirrors confirmEnabled: a response with opt_for_sign_in = true sets
        // loading to true, and a launch without "data" sets it to false.
        if (confirmEnabled){
            loading.set(true)
        }else{
            loading.set(false)
        }


        // Both scroll-view listeners receive this activity and DEFAULT_STATE, so they can read its
        // fields such as touchEnabled.
        mBinding.scrollView.setOnScrollChangeListener(ScrollCheckDialogListener(this, DEFAULT_STATE))
        viewModel.callback = LoginAndLinkedEventHandler(this, 3)
        mBinding.scrollView.setOnTouchListener(TouchLockListener(this,DEFAULT_STATE))
        // Applies window insets to the root view after the content view is set.
        UIUtils.setupWindowInsets(mBinding.root)
    }
    override fun onBaseCreated() {
        val eventManager = eventManager
        // Pipeline shared by all four subscriptions: events for this view model and activity pair
        // are dropped when containsEventClass returns true, bounded by the lifecycle transformer,
        // and then dispatched.
        val disposable: Disposable =
            eventManager.observeEvents(
                ForgetPsdResetViewModel::class.java,
                ForgetPwdAndResetAct::class.java,
                FinishActivityEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", FinishActivityEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe({ event ->
                    if (!(event is FinishActivityEvent)) {
                        // Both branches call dispatchEvent, so every event that passes the filter
                        // is handled; an event that is not a FinishActivityEvent also writes an
                        // error log first.
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(event)
                    } else {
                        dispatchEvent(event)
                    }
                }
                ) { throwable: Throwable ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + FinishActivityEvent::class.java.name + ", error message:" + throwable.message + ", stack trace:",
                    )
                    // In RxJava an error ends the stream, so after this point the subscription
                    // receives no more events.
                    throwable.printStackTrace()
                }
        // Stored in compositeDisposable so that it can be disposed together with the other three
        // subscriptions.
        compositeDisposable.add(disposable)


        // Same pipeline as above, for ShowMessageUtilEvent.
        val disposable2: Disposable =
            eventManager.observeEvents(
                ForgetPsdResetViewModel::class.java,
                ForgetPwdAndResetAct::class.java,
                ShowMessageUtilEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", ShowMessageUtilEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe({ event ->
                    if (!(event is ShowMessageUtilEvent)) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(event)
                    } else {
                        dispatchEvent(event)
                    }
                }
                ) { throwable: Throwable ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + ShowMessageUtilEvent::class.java.name + ", error message:" + throwable.message + ", stack trace:",
                    )
                    throwable.printStackTrace()
                }
        compositeDisposable.add(disposable2)

        // Same pipeline, for StartActivityEvent.
        val disposable1: Disposable =
            eventManager.observeEvents(
                ForgetPsdResetViewModel::class.java,
                ForgetPwdAndResetAct::class.java,
                StartActivityEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", StartActivityEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe({ event ->
                    if (!(event is StartActivityEvent)) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(event)
                    } else {
                        dispatchEvent(event)
                    }
                }
                ) { throwable: Throwable ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + StartActivityEvent::class.java.name + ", error message:" + throwable.message + ", stack trace:",
                    )
                    throwable.printStackTrace()
                }
        compositeDisposable.add(disposable1)


        // Same pipeline, for LoadingEvent.
        val disposable3: Disposable =
            eventManager.observeEvents(
                ForgetPsdResetViewModel::class.java,
                ForgetPwdAndResetAct::class.java,
                LoadingEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", LoadingEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe({ event ->
                    if (!(event is LoadingEvent)) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(event)
                    } else {
                        dispatchEvent(event)
                    }
                }
                ) { throwable: Throwable ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + LoadingEvent::class.java.name + ", error message:" + throwable.message + ", stack trace:",
                    )
                    throwable.printStackTrace()
                }
        // compositeDisposable now holds all four subscriptions opened by this method.
        compositeDisposable.add(disposable3)

    }

}
