/*
 * Hosts the sub-account password-change screen. onCreate pulls a SubAccountEntity from the launch
 * intent into SubAccountPasswordChangeVm, calls the view model's init, binds the layout to it and
 * wires scroll, touch and window-inset handling. Every touch on the scroll container calls the
 * view model's check. onViewEvents opens five eventManager subscriptions, one per event type sent
 * from the view model to this activity, and hands each received event to dispatchEvent. Each
 * subscription is added to compositeDisposable, so disposing that container ends all five.
 */
package com.ixberel.exchange.future.subaccount.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.home.ui.fragment.FragmentScrollListener
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountPasswordChangeVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivitySubChangePsdBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity's dependencies, which is why it extends Hilt_SubModifyPwdAct rather
 * than the base activity directly.
 */
@AndroidEntryPoint
class SubModifyPwdAct: Hilt_SubModifyPwdAct() {

    /**
     * The androidx viewModels delegate creates the view model lazily on first access and scopes it
     * to this activity, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<SubAccountPasswordChangeVm>()

    /**
     * Reading this before setContentView runs in onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivitySubChangePsdBinding

    var isFirstLoad = true

    // Written by CallbackDispatcher case 10.
    var ready = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied after super.onCreate but before setContentView, so the inflated
        // layout picks up the chosen colours.
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        // The binding comes from DataBindingUtil.setContentView, so the inflated layout becomes
        // this activity's content and mBinding is valid from here on.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_change_psd)
        mBinding.bindViewModel(viewModel)
        // The launcher must put a SubAccountEntity under the "data" key. If extras are null or the
        // key is missing, the null is cast to a non-null type and onCreate throws. subAccount is
        // assigned before init is called, so it is already set when init runs.
        viewModel.subAccount = intent.extras?.get("data") as SubAccountEntity
        viewModel.init(this)
        mBinding.scrollContainer.setOnScrollChangeListener(FragmentScrollListener(this,1))
        // The dispatcher is stored on the view model as its observer, built with this activity and
        // the number 10.
        viewModel.observer = CallbackDispatcher(this, 10)
        // Returning false leaves the touch unconsumed, so the container still scrolls normally
        // while check runs on every touch event, including each move.
        mBinding.scrollContainer.setOnTouchListener(View.OnTouchListener { _, _ ->
            viewModel.check()
            false
        })
        UIUtils.setupWindowInsets(
            mBinding.root,
            applyImePadding = false,
            keepSidePadding = false,
        )
    }

    /**
     * Each of the five chains below has the same shape. It observes one event class sent from
     * SubAccountPasswordChangeVm to SubModifyPwdAct. It keeps only events for which
     * containsEventClass returns false, composes the helper's lifecycle transformer and then
     * subscribes.
     */
    override fun onViewEvents() {
        // This chain carries ShowMessageUtilEvent. In the success handler, both branches end in
        // dispatchEvent. The only difference is that an event of another type is first logged as
        // an error.
        compositeDisposable.add(eventManager.observeEvents(
            SubAccountPasswordChangeVm::class.java,
            SubModifyPwdAct::class.java, ShowMessageUtilEvent::class.java
        )
            .filter { !OrderDetailUtils.containsEventClass(it,"it",ShowMessageUtilEvent::class.java) }.compose(mObservableHelper.lifecycleTransformer<Event>(this,null))
            .subscribe(
                { receivedEvent: Event ->
                    if (!(receivedEvent is ShowMessageUtilEvent)) {
                        // This log fires only when the delivered event is not a
                        // ShowMessageUtilEvent, and the event is still dispatched afterwards.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(receivedEvent)
                    } else {
                        dispatchEvent(receivedEvent)
                    }
                },
                { e: Throwable ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + ShowMessageUtilEvent::class.java.name + ", error message:" + e.message + ", stack trace:"
                    )
                    // The log line ends with "stack trace:", but the trace itself is written
                    // separately by printStackTrace rather than added to that message.
                    e.printStackTrace()
                }
            ))
        // This chain carries FinishActivityEvent. Its error handler is passed as a trailing
        // lambda, but it behaves the same as the handlers in the other chains.
        compositeDisposable.add(eventManager.observeEvents(SubAccountPasswordChangeVm::class.java,
                    SubModifyPwdAct::class.java, FinishActivityEvent::class.java
                )
                    .filter { !OrderDetailUtils.containsEventClass(it,"it",FinishActivityEvent::class.java) }
                    .compose(mObservableHelper.lifecycleTransformer<Event>(this,null))
                    .subscribe({ receivedEvent: Event ->
                        if (receivedEvent !is FinishActivityEvent) {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            dispatchEvent(receivedEvent)
                        } else {
                            dispatchEvent(receivedEvent)
                        }
                    }) { e: Throwable ->

                        LogUtil.d(
                            "EventManager",
                            ("Handle Event Error!!! Event:" + FinishActivityEvent::class.java.getName()).toString() + ", error message:" + e.message + ", stack trace:"
                        )
                        e.printStackTrace()
                    })
        // This chain carries CommonNewDialogEvent. It follows the same filter, compose and
        // dispatch path as the other chains.
        compositeDisposable.add(
        eventManager.observeEvents(SubAccountPasswordChangeVm::class.java,
            SubModifyPwdAct::class.java, CommonNewDialogEvent::class.java
        )
            .filter { !OrderDetailUtils.containsEventClass(it,"it",CommonNewDialogEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer<Event>(this,null))
            .subscribe(
                { receivedEvent: Event ->
                    if (!(receivedEvent is CommonNewDialogEvent)) {
                        // This error log is reached only when something other than a
                        // CommonNewDialogEvent gets through; the event is then dispatched anyway.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(receivedEvent)
                    } else {
                        dispatchEvent(receivedEvent)
                    }
                },
                { e: Throwable ->
                    LogUtil.d(
                        "EventManager",
                        ("Handle Event Error!!! Event:" + CommonNewDialogEvent::class.java.getName()).toString() + ", error message:" + e.message + ", stack trace:"
                    )
                    e.printStackTrace()
                }
            ))
        // This chain carries VerifyCodeEvent. Received events go to dispatchEvent like all the
        // others, with no extra handling in this activity.
        compositeDisposable.add(
         eventManager.observeEvents(SubAccountPasswordChangeVm::class.java,
                SubModifyPwdAct::class.java, VerifyCodeEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it,"it",VerifyCodeEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer<Event>(this,null))
                .subscribe(
                    { receivedEvent: Event ->
                        if (!(receivedEvent is VerifyCodeEvent)) {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            dispatchEvent(receivedEvent)
                        } else {
                            dispatchEvent(receivedEvent)
                        }
                    },
                    { e: Throwable ->
                        LogUtil.d(
                            "EventManager",
                            ("Handle Event Error!!! Event:" + VerifyCodeEvent::class.java.name).toString() + ", error message:" + e.message + ", stack trace:"
                        )
                        e.printStackTrace()
                    }
                ))
        // This chain carries LoadingEvent. It is the last of the five subscriptions added to
        // compositeDisposable.
        compositeDisposable.add( eventManager.observeEvents(SubAccountPasswordChangeVm::class.java,
                SubModifyPwdAct::class.java, LoadingEvent::class.java
            )
                .filter{ !OrderDetailUtils.containsEventClass(it,"it",LoadingEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer<Event>(this,null))
                .subscribe(
                    { receivedEvent: Event ->
                        if (!(receivedEvent is LoadingEvent)) {
                            // This error log is reached only for an event that is not a
                            // LoadingEvent; that event is still passed to dispatchEvent.
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            dispatchEvent(receivedEvent)
                        } else {
                            dispatchEvent(receivedEvent)
                        }
                    },
                    { e: Throwable ->
                        LogUtil.d(
                            "EventManager",
                            ("Handle Event Error!!! Event:" + LoadingEvent::class.java.name).toString() + ", error message:" + e.message + ", stack trace:"
                        )
                        e.printStackTrace()
                    }
                ))
    }

    /**
     * The companion object declares no members.
     */
    companion object

}
