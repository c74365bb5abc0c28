/*
 * Shows the account-unfreeze status screen and forwards view-model events to the activity's own
 * handler. onViewEvents opens six Rx subscriptions, one per event type, through eventManager. Each
 * subscription drops events that OrderDetailUtils.checkEvent flags, is tied to the activity
 * lifecycle, and is held in compositeDisposable. onCreate inflates the binding and copies the
 * launching intent's extras into the view model. The "time" extra then decides whether the screen
 * shows the success state or the verify state.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle
import com.ixberel.exchange.login.R
import com.ixberel.exchange.login.databinding.ActivityUnfreezenAccountBinding
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.LoginCodeSendTFAEvent
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnFrozenAccountAct : Hilt_UnFrozenAccountAct() {
    companion object{
        const val INITIAL_STATE = 0
    }

    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityUnfreezenAccountBinding

    /**
     * Each of the six blocks below follows the same pipeline and differs only in the event class.
     * Events pass when checkEvent returns false, flow through the lifecycle transformer, and reach
     * dispatchEvent.
     */
    override fun onViewEvents() {


        // observeEvents is keyed by the view-model class, this activity class and the event class,
        // so only StartActivityEvent emissions for this pairing arrive here.
        compositeDisposable.add(eventManager.observeEvents(UnFreezenAccountViewModle::class.java,UnFrozenAccountAct::class.java, StartActivityEvent::class.java).filter { OrderDetailUtils.checkEvent(it, "it", StartActivityEvent::class.java).not() }
            .compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(
                { event ->
                    if (event !is StartActivityEvent) {
                        // The type check only logs; a mismatched event still reaches dispatchEvent
                        // on the next line.
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    }
                    dispatchEvent(event)
                },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + StartActivityEvent::class.java.name + ", error message:${error.message}, stack trace:"
                    )
                    // The error is logged and swallowed here. In RxJava an onError ends the
                    // subscription, so this event type stops arriving until onViewEvents
                    // subscribes again.
                    error.printStackTrace()
                }))

        // Same pipeline as above, for NewDeviceCodeEvent.
        compositeDisposable.add(eventManager.observeEvents(UnFreezenAccountViewModle::class.java,UnFrozenAccountAct::class.java, NewDeviceCodeEvent::class.java).filter { OrderDetailUtils.checkEvent(it, "it", NewDeviceCodeEvent::class.java).not() }
            .compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(
                { event ->
                    if (event !is NewDeviceCodeEvent) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    }
                    dispatchEvent(event)
                },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + NewDeviceCodeEvent::class.java.name + ", error message:${error.message}, stack trace:"
                    )
                    error.printStackTrace()
                }))

        // Same pipeline, for ShowMessageUtilEvent.
        compositeDisposable.add(eventManager.observeEvents(UnFreezenAccountViewModle::class.java,UnFrozenAccountAct::class.java, ShowMessageUtilEvent::class.java).filter { OrderDetailUtils.checkEvent(it, "it", ShowMessageUtilEvent::class.java).not() }
            .compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(
                { event ->
                    if (event !is ShowMessageUtilEvent) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    }
                    dispatchEvent(event)
                },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + ShowMessageUtilEvent::class.java.name + ", error message:${error.message}, stack trace:"
                    )
                    error.printStackTrace()
                }))

        // Same pipeline, for LoginCodeSendTFAEvent.
        compositeDisposable.add(eventManager.observeEvents(UnFreezenAccountViewModle::class.java,UnFrozenAccountAct::class.java, LoginCodeSendTFAEvent::class.java).filter { OrderDetailUtils.checkEvent(it, "it", LoginCodeSendTFAEvent::class.java).not() }
            .compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(
                { event ->
                    if (event !is LoginCodeSendTFAEvent) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    }
                    dispatchEvent(event)
                },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + LoginCodeSendTFAEvent::class.java.name + ", error message:${error.message}, stack trace:"
                    )
                    error.printStackTrace()
                }))

        // Same pipeline, for FinishActivityEvent.
        compositeDisposable.add(eventManager.observeEvents(UnFreezenAccountViewModle::class.java,UnFrozenAccountAct::class.java, FinishActivityEvent::class.java).filter { OrderDetailUtils.checkEvent(it, "it", FinishActivityEvent::class.java).not() }
            .compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(
                { event ->
                    if (event !is FinishActivityEvent) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    }
                    dispatchEvent(event)
                },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + FinishActivityEvent::class.java.name + ", error message:${error.message}, stack trace:"
                    )
                    error.printStackTrace()
                }))

        // Same pipeline, for VerifyThreeCodeEvent.
        compositeDisposable.add(eventManager.observeEvents(UnFreezenAccountViewModle::class.java,UnFrozenAccountAct::class.java, VerifyThreeCodeEvent::class.java).filter { OrderDetailUtils.checkEvent(it, "it", VerifyThreeCodeEvent::class.java).not() }
            .compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(
                { event ->
                    if (event !is VerifyThreeCodeEvent) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    }
                    dispatchEvent(event)
                },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + VerifyThreeCodeEvent::class.java.name + ", error message:${error.message}, stack trace:"
                    )
                    error.printStackTrace()
                }))

    }

    /**
     * viewModels() is lazy, so the instance is created on first access; here that happens in
     * onCreate after super.onCreate.
     */
    val viewModel: UnFreezenAccountViewModle by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated before setContentView, and mBinding must be set before the
        // view-model block below binds to it.
        mBinding = ActivityUnfreezenAccountBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // A missing extra, or a null extras bundle, leaves each string field as "". For example,
        // an intent with only "email" gives authTicket = "" and email set. Bundle.getFloat returns
        // 0f for an absent key, so progress is 0f without "time" as well.
        viewModel.apply {
            authTicket = intent.extras?.getString("authTicket") ?: ""
            emailTicket = intent.extras?.getString("emailTicket") ?: ""
            email = intent.extras?.getString("email") ?: ""
            mobileNo = intent.extras?.getString("mobile_no") ?: ""
            mobileCode = intent.extras?.getString("mobile_code") ?: ""
            step = intent.extras?.getString("step") ?: ""
            progress = intent.extras?.getFloat("time") ?: 0f
        }.run {
            mBinding.setViewModel(this)
            // The explicit this is the view model, so this sets the view model's lifecycleOwner to
            // the activity.
            this.lifecycleOwner = this@UnFrozenAccountAct

            // Any positive time picks the success state; for example, time = 3.5f shows
            // ic_success. A value of 0f or below, including a missing extra, shows the verify
            // state.
            if (progress > 0f) {
                iconRes.set(R.drawable.ic_success)
                // Reading firstLazy.value initialises the lazy holder on first use. Strings come
                // from stringsManager with the activity as context.
                firstLazy.value.set(stringsManager.getOnlineString(this@UnFrozenAccountAct, R.string.unfreeze_success_title_with_product))
                secondLazy.value.set(stringsManager.getOnlineString(this@UnFrozenAccountAct, R.string.unfreeze_success_message_with_product))
            } else {
                iconRes.set(R.drawable.ic_status_verify)
                firstLazy.value.set(stringsManager.getOnlineString(this@UnFrozenAccountAct, R.string.unfreeze_status_verify_title))
                secondLazy.value.set(stringsManager.getOnlineString(this@UnFrozenAccountAct, R.string.unfreeze_status_verify_message))
            }

            // The flag is the opposite of the branch above: progress 0f gives true in the verify
            // state, and progress 3.5f gives false in the success state.
            checkedFlag.set(progress <= 0f)

        }

        // Assigned after the binding and the state are set up. The view model holds this action
        // along with a reference to the activity.
        viewModel.successCallback = ActivityDeferredAction(this, 2)
        // Insets are applied to the inflated root view, which is the view given to setContentView.
        UIUtils.setupWindowInsets(mBinding.root)

    }
}
