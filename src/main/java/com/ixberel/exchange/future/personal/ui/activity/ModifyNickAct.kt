/*
 * Hosts a nickname-change screen. It applies the color theme, inflates a data-bound layout, links
 * the layout to a Hilt-injected view model, and then gives that view model the activity and a
 * string from the launching intent. Three event streams are keyed by the view model and this
 * activity: finish, show-message and loading. Each stream is subscribed the same way and routed to
 * dispatchEvent. Every subscription is composed with the lifecycle transformer, and its disposable
 * is held in the shared compositeDisposable.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.personal.ui.viewmodel.NicknameChangeVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivitySubChangeNickNameBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModifyNickAct : Hilt_ModifyNickAct() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivitySubChangeNickNameBinding
    /**
     * Created lazily by viewModels() on first access and scoped to this activity, so it outlives
     * configuration changes.
     */
    private val nicknameViewModel: NicknameChangeVm by viewModels()

    companion object {
        const val DEFAULT_VALUE4: Int = 0b0000
    }

    override fun onViewEvents() {

        // Events from the view model are forwarded to the activity while it is alive
        eventManager.observeEvents(NicknameChangeVm::class.java, ModifyNickAct::class.java, FinishActivityEvent::class.java)
            .filter {
                // Only events for which the helper returns false pass. The two blocks below repeat
                // this pattern, each with its own event class.
                !OrderDetailUtils.containsEventClass(it, "it", FinishActivityEvent::class.java)
            }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is FinishActivityEvent) {
                    // This branch is reached only when the stream delivers something other than
                    // the requested type. The event is logged but still dispatched, so both
                    // branches end in the same call.
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(
                        event
                    )
                } else {
                    dispatchEvent(
                        event
                    )
                }
            }, { e ->
                LogUtil.d(
                    "EventManager",
                    "Handle Event Error!!! Event:" + FinishActivityEvent::class.java.name + ", error message:" + e.message + ", stack trace:"
                )
                // Errors are only logged. In RxJava, onError ends the subscription, so this stream
                // delivers nothing further after a failure.
                e.printStackTrace()
            }).also { d -> compositeDisposable.add(d) }

        eventManager.observeEvents(NicknameChangeVm::class.java, ModifyNickAct::class.java, ShowMessageUtilEvent::class.java)
            .filter {
                !OrderDetailUtils.containsEventClass(it, "it", ShowMessageUtilEvent::class.java)
            }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is ShowMessageUtilEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(
                        event
                    )
                } else {
                    dispatchEvent(
                        event
                    )
                }
            }, { e ->
                LogUtil.d(
                    "EventManager",
                    "Handle Event Error!!! Event:" + ShowMessageUtilEvent::class.java.name + ", error message:" + e.message + ", stack trace:"
                )
                e.printStackTrace()
            }).also { d -> compositeDisposable.add(d) }

        eventManager.observeEvents(NicknameChangeVm::class.java, ModifyNickAct::class.java, LoadingEvent::class.java)
            .filter {
                !OrderDetailUtils.containsEventClass(it, "it", LoadingEvent::class.java)
            }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is LoadingEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(
                        event
                    )
                } else {
                    dispatchEvent(
                        event
                    )
                }
            }, { e ->
                LogUtil.d(
                    "EventManager",
                    "Handle Event Error!!! Event:" + LoadingEvent::class.java.name + ", error message:" + e.message + ", stack trace:"
                )
                e.printStackTrace()
            }).also { d -> compositeDisposable.add(d) }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the Hilt-generated base can inject before the view model or binding is
        // touched.
        super.onCreate(savedInstanceState)

        // Called before setContentView, so the layout is inflated after the theme is applied.
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_change_nick_name)
        // Must follow the assignment above, since mBinding is set only by setContentView.
        mBinding.bindViewModel(nicknameViewModel)


        // Gives the view model a direct reference to this activity.
        nicknameViewModel.activity = this

        // The user id is passed in by the caller's intent extras
        nicknameViewModel.nickname = intent.extras?.getString("uid")

        // Runs last, on the root of the already inflated layout.
        UIUtils.setupWindowInsets(mBinding.root)
    }
}
