/*
 * Shows the withdrawal settings screen, binding its layout to WithdrawalSettingVm and reacting to
 * events that view model sends to this activity. onViewEvents sets up four event streams, one each
 * for StartActivityEvent, CommonNewDialogEvent, VerifyThreeCodeEvent and ShowMessageUtilEvent, and
 * each one ends in dispatchEvent. Every subscription goes into compositeDisposable so that they
 * can all be disposed together. onCreate applies the color theme, inflates and binds the layout,
 * and starts observing user info. It then applies window insets to the bound root view.
 */
package com.ixberel.exchange.future.set.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.EventClassFilter
import com.ixberel.exchange.baseConfig.EventErrorHandler
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.databinding.ActivityWithdrawalSettingBinding
import com.ixberel.exchange.future.set.ui.viewmodle.WithdrawalSettingVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer

@AndroidEntryPoint
class WithdrawalSettingAct : Hilt_WithdrawalSettingAct() {
    /**
     * All four subscriptions below share one shape and differ only in the event class. Each stream
     * is narrowed three times: observeEvents selects by sender, receiver and event class,
     * EventClassFilter checks the class again, and the helper's lifecycle transformer ties the
     * stream to this activity.
     */
    override fun onViewEvents() {
        eventManager
            .observeEvents(
                fromClass = WithdrawalSettingVm::class.java,
                toClass = this@WithdrawalSettingAct::class.java,
                eventClass = StartActivityEvent::class.java,
            ).filter(EventClassFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this@WithdrawalSettingAct, null))
            .subscribe(
                Consumer<Event> { event ->
                    if (event !is StartActivityEvent) {
                        // The mismatch is only logged. The event still reaches dispatchEvent
                        // below, so a wrong type is not dropped here.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                    }
                    // Navigation requests from the view model are handled by the shared dispatch
                    // path in the base activity.
                    dispatchEvent(event)
                },
                EventErrorHandler(StartActivityEvent::class.java),
            ).let { compositeDisposable.add(it) }
        // Same pipeline as above, for dialog events.
        eventManager
            .observeEvents(
                fromClass = WithdrawalSettingVm::class.java,
                toClass = this@WithdrawalSettingAct::class.java,
                eventClass = CommonNewDialogEvent::class.java,
            ).filter(EventClassFilter(this, CommonNewDialogEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this@WithdrawalSettingAct, null))
            .subscribe(
                Consumer<Event> { event ->
                    if (event !is CommonNewDialogEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                    }
                    dispatchEvent(event)
                },
                EventErrorHandler(CommonNewDialogEvent::class.java),
            ).let { compositeDisposable.add(it) }
        // Same pipeline, for the verification code event.
        eventManager
            .observeEvents(
                fromClass = WithdrawalSettingVm::class.java,
                toClass = this@WithdrawalSettingAct::class.java,
                eventClass = VerifyThreeCodeEvent::class.java,
            ).filter(EventClassFilter(this, VerifyThreeCodeEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this@WithdrawalSettingAct, null))
            .subscribe(
                Consumer<Event> { event ->
                    if (event !is VerifyThreeCodeEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                    }
                    dispatchEvent(event)
                },
                EventErrorHandler(VerifyThreeCodeEvent::class.java),
            ).let { compositeDisposable.add(it) }
        // Same pipeline, for message events.
        eventManager
            .observeEvents(
                fromClass = WithdrawalSettingVm::class.java,
                toClass = this@WithdrawalSettingAct::class.java,
                eventClass = ShowMessageUtilEvent::class.java,
            ).filter(EventClassFilter(this, ShowMessageUtilEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this@WithdrawalSettingAct, null))
            .subscribe(
                Consumer<Event> { event ->
                    if (event !is ShowMessageUtilEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                    }
                    dispatchEvent(event)
                },
                EventErrorHandler(ShowMessageUtilEvent::class.java),
            ).let { compositeDisposable.add(it) }
    }

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it survives configuration changes.
     */
    private val viewModel: WithdrawalSettingVm by viewModels()
    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityWithdrawalSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated on the next line, so the inflated
        // views are created after the theme change.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_setting)
        // Binding expressions in the layout can only reach the view model after this assignment.
        mBinding.viewModel = viewModel
        // The activity is passed as the owner, so the observation follows this activity's
        // lifecycle.
        viewModel.observeUserInfo(this)

        // Handle window insets
        UIUtils.setupWindowInsets(mBinding.root)
    }
}
