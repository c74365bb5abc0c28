/*
 * Shows the password-change screen, whose layout is bound to PasswordChangeVm, and carries out the
 * view events that the view model sends to it. onViewEvents opens five identical subscriptions,
 * one per event type, filtered to the PasswordChangeVm-to-ModifyPwdAct route. Each one passes its
 * events to dispatchEvent, is tied to the lifecycle through lifecycleTransformer, and is held in
 * compositeDisposable. onCreate builds the binding and gives the view model a PwdFlagSetter built
 * from this activity, and onDestroy clears it again.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordChangeVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivityChangPasswordBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ModifyPwdAct superclass, which injects this activity's dependencies and
 * the Hilt view model factory.
 */
@AndroidEntryPoint
class ModifyPwdAct() : Hilt_ModifyPwdAct() {

    /**
     * Assigned in onCreate, so any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityChangPasswordBinding

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: PasswordChangeVm by viewModels<PasswordChangeVm>()

    var isFirstShow = true

    /**
     * Each block routes one event type: observeEvents selects events from PasswordChangeVm to
     * ModifyPwdAct, and the filter keeps only instances of that type.
     */
    override fun onViewEvents() {
        // Each subscription only lets events of its own type through; the mismatch branch is a safety net
        val disposable = eventManager.observeEvents(PasswordChangeVm::class.java, ModifyPwdAct::class.java, ShowMessageUtilEvent::class.java)
            .filter { !OrderDetailUtils.isNotInstance(it, "it", ShowMessageUtilEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is ShowMessageUtilEvent) {
                    // If an event of another type ever gets past the filter, it is logged but
                    // still dispatched, so it is never silently dropped.
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, { error ->
                LogUtil.d("EventManager", "Handle Event Error!!! Event:${ShowMessageUtilEvent::class.java.name}, error message:${error.message}, stack trace:")
                // In RxJava, an error ends only this subscription, so after one failure this event
                // type stops arriving while the other four keep working.
                error.printStackTrace()
            })
        // Held here so it is disposed together with the other subscriptions in
        // compositeDisposable.
        compositeDisposable.add(disposable)
        // Same pattern for StartActivityEvent.
        val disposable2 = eventManager.observeEvents(PasswordChangeVm::class.java, ModifyPwdAct::class.java, StartActivityEvent::class.java)
            .filter { !OrderDetailUtils.isNotInstance(it, "it", StartActivityEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is StartActivityEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, { error ->
                LogUtil.d("EventManager", "Handle Event Error!!! Event:${StartActivityEvent::class.java.name}, error message:${error.message}, stack trace:")
                error.printStackTrace()
            })
        compositeDisposable.add(disposable2)
        // Same pattern for FinishActivityEvent.
        val disposable3 = eventManager.observeEvents(PasswordChangeVm::class.java, ModifyPwdAct::class.java, FinishActivityEvent::class.java)
            .filter { !OrderDetailUtils.isNotInstance(it, "it", FinishActivityEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is FinishActivityEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, { error ->
                LogUtil.d("EventManager", "Handle Event Error!!! Event:${FinishActivityEvent::class.java.name}, error message:${error.message}, stack trace:")
                error.printStackTrace()
            })
        compositeDisposable.add(disposable3)
        // Same pattern for VerifyThreeCodeEvent.
        val disposable4 = eventManager.observeEvents(PasswordChangeVm::class.java, ModifyPwdAct::class.java, VerifyThreeCodeEvent::class.java)
            .filter { !OrderDetailUtils.isNotInstance(it, "it", VerifyThreeCodeEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is VerifyThreeCodeEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, { error ->
                LogUtil.d("EventManager", "Handle Event Error!!! Event:${VerifyThreeCodeEvent::class.java.name}, error message:${error.message}, stack trace:")
                error.printStackTrace()
            })
        compositeDisposable.add(disposable4)
        // Same pattern for LoadingEvent.
        val disposable5 = eventManager.observeEvents(PasswordChangeVm::class.java, ModifyPwdAct::class.java, LoadingEvent::class.java)
            .filter { !OrderDetailUtils.isNotInstance(it, "it", LoadingEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is LoadingEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, { error ->
                LogUtil.d("EventManager", "Handle Event Error!!! Event:${LoadingEvent::class.java.name}, error message:${error.message}, stack trace:")
                error.printStackTrace()
            })
        compositeDisposable.add(disposable5)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first, because the generated superclass performs injection here and viewModel
        // needs the injected factory.
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the layout is inflated only after the theme call.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView<ActivityChangPasswordBinding>(this, R.layout.activity_chang_password)
        // Layout binding expressions read their state from this view model instance.
        mBinding.setViewModel(viewModel)
        // The lambda is empty, so it replaces any earlier scroll listener with one that does
        // nothing.
        mBinding.scrollContainer.setOnScrollChangeListener { _, _, _, _, _ -> }
        // The helper holds a reference to this activity, which is why onDestroy sets it back to
        // null.
        viewModel.activityHelper = PwdFlagSetter(this, 0)
        val main = mBinding.root
        // Returning false leaves the touch unconsumed, so the scroll container still handles
        // scrolling itself.
        mBinding.scrollContainer.setOnTouchListener { _, _ -> false }
        UIUtils.setupWindowInsets(main, false, false, 14)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this activity, for example across a rotation, so dropping the
        // helper stops it from pointing at a destroyed activity.
        viewModel.activityHelper = null
    }

    companion object
}
