/*
 * Hosts the "become a leader" screen. The layout is bound to BecomeTeacherVm, so the view model
 * drives the screen, while the activity relays the view model's events back to itself. In
 * onViewEvents two lifecycle-bound subscriptions listen for events sent from BecomeTeacherVm to
 * this activity: one for finishing the screen and one for showing a message. Each subscription
 * passes the event on to dispatchEvent.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.databinding.ActivityBecomeLeaderBinding
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.BecomeTeacherVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer

@AndroidEntryPoint
class ToBeLeaderAct : Hilt_ToBeLeaderAct() {
    lateinit var mBinding: ActivityBecomeLeaderBinding
    /**
     * Scoped to this activity. The same instance is given to the layout binding and receives this
     * activity as currentActivity.
     */
    private val viewModel by viewModels<BecomeTeacherVm>()

    /**
     * Both subscriptions go into compositeDisposable and are limited to the lifecycle through
     * mObservableHelper.
     */
    override fun onViewEvents() {
        //关闭当前界面
        compositeDisposable.add(
            eventManager.observeEvents(BecomeTeacherVm::class.java, ToBeLeaderAct::class.java, FinishActivityEvent::class.java)
                .filter { FinishActivityEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer<Any>(this, null))
                .subscribe(Consumer<Any> {
                    // The stream is typed Any, so the item is cast to Event. A non-Event item
                    // would throw and be handled by the error consumer.
                    val receivedEvent = it as Event
                    // Only events of the filtered type are expected here
                    if (receivedEvent !is FinishActivityEvent) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        // A type that does not match is logged but still dispatched.
                        dispatchEvent(receivedEvent)
                    } else {
                        dispatchEvent(receivedEvent)
                    }
                }, Consumer<Throwable> { Log.e("EventManager", FinishActivityEvent::class.java.name, it) }))
        // Same pattern as above, for ShowMessageUtilEvent from the same view model.
        compositeDisposable.add(
            eventManager.observeEvents(BecomeTeacherVm::class.java, ToBeLeaderAct::class.java, ShowMessageUtilEvent::class.java)
                .filter { ShowMessageUtilEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer<Any>(this, null))
                .subscribe(Consumer<Any> {
                    val receivedEvent = it as Event
                    if (receivedEvent !is ShowMessageUtilEvent) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(receivedEvent)
                    } else {
                        dispatchEvent(receivedEvent)
                    }
                }, Consumer<Throwable> { Log.e("EventManager", ShowMessageUtilEvent::class.java.name, it) }))


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        // Inflated with no parent and not attached. setContentView then installs the root view.
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_become_leader,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        setContentView(mBinding.root)
        // The layout's expressions read this view model. It is set after inflation so the binding
        // has it from the first pass.
        mBinding.viewModel = viewModel
        // The view model keeps a reference to this activity.
        viewModel.currentActivity = this
        // Called once the root is the content view.
        mBinding.root.setupWindowInsets()
    }

    companion object
}
