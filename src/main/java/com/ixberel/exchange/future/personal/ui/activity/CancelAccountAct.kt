/*
 * Hosts the account cancellation screen: it binds the cancellation layout to AccountCancellationVm
 * and relays the view model's UI events to the shared dispatcher. onCreate sets up the theme, the
 * binding and the window insets. onViewEvents opens six eventManager subscriptions, one per event
 * type, each keyed by the view model class and this activity class. Each subscription passes
 * through a checkEventType filter, is tied to the activity lifecycle by lifecycleTransformer, and
 * is stored in compositeDisposable. Matching events are then handed to dispatchEvent, so the view
 * model never touches the activity directly.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.personal.ui.viewmodel.AccountCancellationVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivityCancellationAccountBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelAccountAct : Hilt_CancelAccountAct() {
    /**
     * Assigned in onCreate by DataBindingUtil; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityCancellationAccountBinding
    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity, so the same instance survives configuration changes.
     */
    private val viewModel: AccountCancellationVm by viewModels()

    /**
     * Order matters: the theme call runs before the layout is inflated, and insets can only be
     * applied once the root view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so whatever it changes on the activity is already in place
        // when the layout's views are created.
        CommonUtilsOfSystem.applyColorTheme(this@CancelAccountAct)

        // setContentView both inflates the layout and installs it as the window content, returning
        // the generated binding.
        mBinding =
            DataBindingUtil.setContentView(this@CancelAccountAct, R.layout.activity_cancellation_account)
        // Gives the layout's binding expressions their view model; without it, bound views have no
        // data source.
        mBinding.setViewModel(viewModel)
        // Applied to the root of the freshly inflated binding, which is why this step must follow
        // setContentView.
        UIUtils.applyWindowInsets(mBinding.root)
    }

    /**
     * Each of the six blocks below follows one pattern and differs only in the event class:
     * observe, filter, bind to lifecycle, subscribe, dispatch. To handle a new event type, add one
     * more block of the same shape.
     */
    override fun onViewEvents() {
        // Asks eventManager for the stream of CommonNewDialogEvent keyed by the view model class
        // and this activity class, then keeps the subscription in compositeDisposable so it can be
        // disposed with the others.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    AccountCancellationVm::class.java,
                    CancelAccountAct::class.java,
                    CommonNewDialogEvent::class.java,
                )
                .filter {
                    // Only events for which checkEventType returns false reach the subscriber; a
                    // true result drops the event silently.
                    !OrderDetailUtils.checkEventType(it, "it", CommonNewDialogEvent::class.java)
                }
                .compose(mObservableHelper.lifecycleTransformer(this@CancelAccountAct, null))
                .subscribe({ event ->
                    if (event is CommonNewDialogEvent) {
                        // The type check only decides whether a warning is logged first; the event
                        // is dispatched on both paths.
                        dispatchEvent(event)
                    } else {
                        // Reached only when the stream delivers an object that is not the
                        // requested class; the event is still forwarded on the next line rather
                        // than dropped.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                        dispatchEvent(event)
                    }
                }, { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" +
                            CommonNewDialogEvent::class.java.name +
                            ", error message:" +
                            error.message +
                            ", stack trace:",
                    )
                    // A stream error is logged at debug level and printed, but in RxJava onError
                    // ends the stream, so this subscription receives no further dialog events
                    // afterwards.
                    error.printStackTrace()
                }),
        )
        // Same pattern for ShowMessageUtilEvent: filter, lifecycle binding, dispatch on both
        // branches, log on error.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    AccountCancellationVm::class.java,
                    CancelAccountAct::class.java,
                    ShowMessageUtilEvent::class.java,
                )
                .filter {
                    !OrderDetailUtils.checkEventType(it, "it", ShowMessageUtilEvent::class.java)
                }
                .compose(mObservableHelper.lifecycleTransformer(this@CancelAccountAct, null))
                .subscribe({ event ->
                    if (event is ShowMessageUtilEvent) {
                        dispatchEvent(event)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                        dispatchEvent(event)
                    }
                }, { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" +
                            ShowMessageUtilEvent::class.java.name +
                            ", error message:" +
                            error.message +
                            ", stack trace:",
                    )
                    error.printStackTrace()
                }),
        )
        // Same pattern for FinishActivityEvent, which the view model publishes through this stream
        // to have the screen closed via dispatchEvent.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    AccountCancellationVm::class.java,
                    CancelAccountAct::class.java,
                    FinishActivityEvent::class.java,
                )
                .filter {
                    !OrderDetailUtils.checkEventType(it, "it", FinishActivityEvent::class.java)
                }
                .compose(mObservableHelper.lifecycleTransformer(this@CancelAccountAct, null))
                .subscribe({ event ->
                    if (event is FinishActivityEvent) {
                        dispatchEvent(event)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                        dispatchEvent(event)
                    }
                }, { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" +
                            FinishActivityEvent::class.java.name +
                            ", error message:" +
                            error.message +
                            ", stack trace:",
                    )
                    error.printStackTrace()
                }),
        )
        // Same pattern for StartActivityEvent, which is routed through dispatchEvent to open
        // another screen from the view model's request.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    AccountCancellationVm::class.java,
                    CancelAccountAct::class.java,
                    StartActivityEvent::class.java,
                )
                .filter {
                    !OrderDetailUtils.checkEventType(it, "it", StartActivityEvent::class.java)
                }
                .compose(mObservableHelper.lifecycleTransformer(this@CancelAccountAct, null))
                .subscribe({ event ->
                    if (event is StartActivityEvent) {
                        dispatchEvent(event)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                        dispatchEvent(event)
                    }
                }, { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" +
                            StartActivityEvent::class.java.name +
                            ", error message:" +
                            error.message +
                            ", stack trace:",
                    )
                    error.printStackTrace()
                }),
        )
        // Same pattern for LoadingEvent; an error here also ends the stream, so later loading
        // events from the view model are no longer received.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    AccountCancellationVm::class.java,
                    CancelAccountAct::class.java,
                    LoadingEvent::class.java,
                )
                .filter {
                    !OrderDetailUtils.checkEventType(it, "it", LoadingEvent::class.java)
                }
                .compose(mObservableHelper.lifecycleTransformer(this@CancelAccountAct, null))
                .subscribe({ event ->
                    if (event is LoadingEvent) {
                        dispatchEvent(event)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                        dispatchEvent(event)
                    }
                }, { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" +
                            LoadingEvent::class.java.name +
                            ", error message:" +
                            error.message +
                            ", stack trace:",
                    )
                    error.printStackTrace()
                }),
        )

        // Same pattern for VerifyThreeCodeEvent, the last of the six subscriptions registered on
        // each call to onViewEvents.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    AccountCancellationVm::class.java,
                    CancelAccountAct::class.java,
                    VerifyThreeCodeEvent::class.java,
                )
                .filter {
                    !OrderDetailUtils.checkEventType(it, "it", VerifyThreeCodeEvent::class.java)
                }
                .compose(mObservableHelper.lifecycleTransformer(this@CancelAccountAct, null))
                .subscribe({ event ->
                    if (event is VerifyThreeCodeEvent) {
                        dispatchEvent(event)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                        dispatchEvent(event)
                    }
                }, { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" +
                            VerifyThreeCodeEvent::class.java.name +
                            ", error message:" +
                            error.message +
                            ", stack trace:",
                    )
                    error.printStackTrace()
                }),
        )
    }

    companion object
}
