/*
 * Shows the account-freeze screen: it binds the layout to an AccountFreezeVm, fills a contact
 * title from the current user profile, and sets window insets on the root view. onViewEvents
 * subscribes to four event types that the view model sends to this activity. Every event that gets
 * through the filter is handed to dispatchEvent. The subscriptions go into compositeDisposable and
 * pass through a lifecycle transformer.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.personal.ui.viewmodel.AccountFreezeVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivityFreezeBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

@AndroidEntryPoint
class FreezeAccountAct : Hilt_FreezeAccountAct() {

    /**
     * Created lazily on first access by the viewModels() delegate and scoped to this activity, so
     * it outlives configuration changes that recreate the activity.
     */
    private  val viewModel:AccountFreezeVm by viewModels()


    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding :ActivityFreezeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the theme is already in place when the layout is inflated.
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_freeze)
        // Gives the layout's binding expressions access to the view model, including the
        // errorMessage value written below.
        mBinding.setViewModel(viewModel)
        // The profile is read once here, so later changes to userInfo do not update the title on
        // this screen.
        var userInfo = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
        // The contact text is written into the view model's errorMessage holder. The layout can
        // read it through the binding set above.
        val emailTitle = viewModel.errorMessage

        // Show the bound phone number, otherwise the masked e-mail address
        if (userInfo != null && !userInfo.mobile_no.isNullOrEmpty()){
            // The phone number takes priority over the e-mail. For example, mobile_code 1 and
            // mobile_no 5550100 give "+1 5550100".
            emailTitle.set("+${userInfo.mobile_code} ${userInfo.mobile_no}")
        } else if (userInfo != null && userInfo.emailSetted ){
            // If userInfo is null, or it has no phone number and emailSetted is false, neither
            // branch runs and errorMessage keeps its earlier value.
            emailTitle.set(userInfo.emailDesensitization)
        }
        val root: View = mBinding.root
        // IME padding and side padding are both turned off for the root view.
        UIUtils.setupWindowInsets(
            root,
            applyImePadding = false,
            keepSidePadding = false,
            mode = 14
        )

    }
    /**
     * Sets up four subscriptions that differ only in the event class: FinishActivityEvent,
     * ShowMessageUtilEvent, StartActivityEvent and VerifyThreeCodeEvent. Each one drops an event
     * when OrderDetailUtils.isFilteredOut returns true for it, and each is added to
     * compositeDisposable.
     */
    override fun onViewEvents() {
        eventManager.observeEvents(AccountFreezeVm::class.java,FreezeAccountAct::class.java, FinishActivityEvent::class.java)
            .filter { !OrderDetailUtils.isFilteredOut(it, "it", FinishActivityEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe((object : Consumer<Event> {
                override fun accept(receivedEvent: Event) {
                    // Both branches call dispatchEvent. An event whose type does not match is only
                    // logged, then dispatched anyway.
                    if (receivedEvent is FinishActivityEvent) {
                        dispatchEvent(receivedEvent)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(receivedEvent)
                    }
                }
            }), (object : Consumer<Throwable> {
                // By RxJava rules, an error ends this subscription, so no further
                // FinishActivityEvents reach this activity after it runs.
                override fun accept(throwable: Throwable) {
                    LogUtil.logInfo(
                        "EventManager",
                        "Handle Event Error!!! Event:" + FinishActivityEvent::class.java.name + ", error message:" + throwable.message + ", stack trace:"
                    )
                    throwable.printStackTrace()
                }
            })).addTo(compositeDisposable)
        // Follows the same pattern as the FinishActivityEvent subscription above, for
        // ShowMessageUtilEvent.
        eventManager.observeEvents(AccountFreezeVm::class.java,FreezeAccountAct::class.java, ShowMessageUtilEvent::class.java)
            .filter { !OrderDetailUtils.isFilteredOut(it, "it", ShowMessageUtilEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe((object : Consumer<Event> {
                override fun accept(receivedEvent: Event) {
                    if (receivedEvent is ShowMessageUtilEvent) {
                        dispatchEvent(receivedEvent)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(receivedEvent)
                    }
                }
            }), (object : Consumer<Throwable> {
                // After an error, this stream delivers no more ShowMessageUtilEvents.
                override fun accept(throwable: Throwable) {
                    LogUtil.logInfo(
                        "EventManager",
                        "Handle Event Error!!! Event:" + ShowMessageUtilEvent::class.java.name + ", error message:" + throwable.message + ", stack trace:"
                    )
                    throwable.printStackTrace()
                }
            })).addTo(compositeDisposable)
        // Follows the same pattern, for StartActivityEvent.
        eventManager.observeEvents(AccountFreezeVm::class.java,FreezeAccountAct::class.java, StartActivityEvent::class.java)
            .filter { !OrderDetailUtils.isFilteredOut(it, "it", StartActivityEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe((object : Consumer<Event> {
                override fun accept(receivedEvent: Event) {
                    if (receivedEvent is StartActivityEvent) {
                        dispatchEvent(receivedEvent)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(receivedEvent)
                    }
                }
            }), (object : Consumer<Throwable> {
                // After an error, this stream delivers no more StartActivityEvents.
                override fun accept(throwable: Throwable) {
                    LogUtil.logInfo(
                        "EventManager",
                        "Handle Event Error!!! Event:" + StartActivityEvent::class.java.name + ", error message:" + throwable.message + ", stack trace:"
                    )
                    throwable.printStackTrace()
                }
            })).addTo(compositeDisposable)
        // Follows the same pattern, for VerifyThreeCodeEvent.
        eventManager.observeEvents(AccountFreezeVm::class.java,FreezeAccountAct::class.java, VerifyThreeCodeEvent::class.java)
            .filter { !OrderDetailUtils.isFilteredOut(it, "it", VerifyThreeCodeEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe((object : Consumer<Event> {
                override fun accept(receivedEvent: Event) {
                    if (receivedEvent is VerifyThreeCodeEvent) {
                        dispatchEvent(receivedEvent)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(receivedEvent)
                    }
                }
            }), (object : Consumer<Throwable> {
                // After an error, this stream delivers no more VerifyThreeCodeEvents.
                override fun accept(throwable: Throwable) {
                    LogUtil.logInfo(
                        "EventManager",
                        "Handle Event Error!!! Event:" + VerifyThreeCodeEvent::class.java.name + ", error message:" + throwable.message + ", stack trace:"
                    )
                    throwable.printStackTrace()
                }
            })).addTo(compositeDisposable)
    }

}
