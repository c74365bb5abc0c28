/*
 * Shows a notice screen whose three view model fields come from strings in the launching intent,
 * bound to the layout through data binding. onCreate applies the color theme, inflates the layout,
 * copies the extras into the view model, binds it and sets window insets on the root. onViewEvents
 * subscribes to finish and start events published for this view model and activity pair. It
 * forwards each event to dispatchEvent and keeps both subscriptions in compositeDisposable.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.login.ui.viewmodle.ChangePsdNoticeViewModel
import com.ixberel.exchange.login.databinding.ActivityChangePsdNoticeBinding
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePwdNoticeAct : Hilt_ChangePwdNoticeAct() {
    lateinit var mBinding: ActivityChangePsdNoticeBinding
    private val viewModel: ChangePsdNoticeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before inflation so the inflated views resolve the applied theme's attributes.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityChangePsdNoticeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The keys map as written: "email" to title, "mobile_no" to content, "mobile_code" to
        // buttonText; a missing extra, or no extras at all, leaves that field null.
        viewModel.title = this.intent.extras?.getString("email")
        viewModel.content = this.intent.extras?.getString("mobile_no")
        viewModel.buttonText = this.intent.extras?.getString("mobile_code")
        // Bound only after all three fields are set.
        mBinding.setViewModel(viewModel)
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onViewEvents() {
        // The stream is selected by view model class, activity class and event type, then filtered
        // to FinishActivityEvent and passed through the helper's lifecycle transformer for this
        // activity.
        val finishDisposable = eventManager
            .observeEvents(
                ChangePsdNoticeViewModel::class.java,
                ChangePwdNoticeAct::class.java,
                FinishActivityEvent::class.java
            )
            .filter { FinishActivityEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                { event: Event ->
                    // The filter should only let matching events through
                    if (event !is FinishActivityEvent) {
                        // This branch only logs, so a mismatched event still reaches dispatchEvent
                        // below.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    dispatchEvent(event)
                },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${FinishActivityEvent::class.java.name}, error message:${error.message}, stack trace:"
                    )
                    // RxJava ends a subscription after onError, so later finish events are not
                    // handled by this stream.
                    error.printStackTrace()
                }
            )
        // Held with the other subscription in compositeDisposable.
        compositeDisposable.add(finishDisposable)

        // Same pipeline as above, but for StartActivityEvent.
        val startDisposable = eventManager
            .observeEvents(
                ChangePsdNoticeViewModel::class.java,
                ChangePwdNoticeAct::class.java,
                StartActivityEvent::class.java
            )
            .filter { StartActivityEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                { event: Event ->
                    // The filter should only let matching events through
                    if (event !is StartActivityEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    dispatchEvent(event)
                },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${StartActivityEvent::class.java.name}, error message:${error.message}, stack trace:"
                    )
                    error.printStackTrace()
                }
            )
        compositeDisposable.add(startDisposable)
    }

}
