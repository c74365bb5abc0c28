/*
 * Shows a list of account access records: the activity binds AccessLogVm to its layout, gives the
 * view model's adapter to the recycler list, and asks the view model to load data on create and
 * again on each resume. It also subscribes to loading and start-activity events raised by that
 * view model, forwards each one to dispatchEvent, and ties those subscriptions to its lifecycle.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.personal.ui.viewmodel.AccessLogVm
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivityAccountinfoBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountActivitiesAct : Hilt_AccountActivitiesAct() {

    /**
     * Scoped to this activity by viewModels, so the same instance survives configuration changes
     * and both data loads reach it.
     */
    private val accessLogVm by viewModels<AccessLogVm>()
    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var mBinding: ActivityAccountinfoBinding

    /**
     * Both subscriptions follow one pattern: observe one event type, drop what the filter rejects,
     * bind to the lifecycle, dispatch, and log any stream error with its stack trace.
     */
    override fun onViewEvents() {
        eventManager.observeEvents(AccessLogVm::class.java, AccountActivitiesAct::class.java,
            LoadingEvent::class.java)
            .filter { !OrderDetailUtils.containsEventClass(it, "it", LoadingEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe({ receivedEvent: Event ->
                if (LoadingEvent::class.java.isInstance(receivedEvent)) {
                    dispatchEvent(receivedEvent)
                } else {
                    // Both branches dispatch; this one only logs that an event of another type got
                    // past the type filter.
                    Log.e("EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                }
            }) {
                LogUtil.d("EventManager",
                    "Handle Event Error!!! Event:${LoadingEvent::class.java.name}, error message:${it.message}, stack trace:")
                it.printStackTrace()
            }.also {
                // Collected so the subscription is disposed together with the activity's other
                // subscriptions.
                compositeDisposable.add(it)
            }


        eventManager.observeEvents(AccessLogVm::class.java, AccountActivitiesAct::class.java,
            StartActivityEvent::class.java)
            .filter { !OrderDetailUtils.containsEventClass(it, "it", StartActivityEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe({ receivedEvent: Event ->
                if (StartActivityEvent::class.java.isInstance(receivedEvent)) {
                    dispatchEvent(receivedEvent)
                } else {
                    Log.e("EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                }
            }) {
                LogUtil.d("EventManager",
                    "Handle Event Error!!! Event:${StartActivityEvent::class.java.name}, error message:${it.message}, stack trace:")
                it.printStackTrace()
            }.also {
                compositeDisposable.add(it)
            }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView so the inflated views pick up the theme.
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_accountinfo)

        // Gives the layout's binding expressions access to the view model.
        mBinding.setViewModel(accessLogVm)

        // The adapter belongs to the view model, so the list shows whatever getData puts into it.
        UIUtils.setupListFull(this,
            mBinding.recyclerList,
            accessLogVm.adapter,
            1,
            R.color.divider,
            false,
            false,
            false)

        accessLogVm.getData()

        mBinding.root.setupWindowInsets()
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate on first show, so data is requested again on every return
        // to the foreground.
        accessLogVm.getData()
    }

    companion object

}
