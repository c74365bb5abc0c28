/*
 * A Hilt-injected activity that shows the anti-phishing code screen bound to AntiPhishingCodeVm.
 * onCreate applies the color theme, inflates the data-binding layout, attaches the view model and
 * starts observing user info, and onResume starts that observation again. onViewEvents subscribes
 * to StartActivityEvent traffic between the view model and this activity and passes each event to
 * dispatchEvent. The subscription is tied to the activity lifecycle and kept in
 * compositeDisposable.
 */
package com.ixberel.exchange.future.safe.anticode

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.EventErrorHandler
import com.ixberel.exchange.baseConfig.EventFilter
import com.ixberel.exchange.databinding.ActivityAntiCodeMainBinding
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeVm
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AntiCodePageAct : Hilt_AntiCodePageAct() {

    companion object {
        const val defaultState = 0
    }

    /**
     * viewModels() scopes the view model to this activity, so it lives through configuration
     * changes.
     */
    private val viewModel : AntiPhishingCodeVm by viewModels()
    /**
     * It is assigned in onCreate; reading it before that throws.
     */
    lateinit var mBinding: ActivityAntiCodeMainBinding

    override fun onViewEvents() {

        // The stream is narrowed to events from AntiPhishingCodeVm to this activity of type
        // StartActivityEvent, then filtered again by EventFilter.
        val disposable = eventManager
            .observeEvents(
                AntiPhishingCodeVm::class.java,
                AntiCodePageAct::class.java,
                StartActivityEvent::class.java,
            )
            .filter(EventFilter(this, StartActivityEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,
                    null,
                )
            )
            .subscribe(
                { receivedEvent ->
                    val isInstance = (receivedEvent is StartActivityEvent)
                    // Both branches dispatch the event; an event of another type first logs an
                    // error.
                    if (!isInstance) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                        dispatchEvent(receivedEvent)
                    } else {
                        dispatchEvent(receivedEvent)
                    }
                },
                EventErrorHandler(StartActivityEvent::class.java),
            )
        // Kept in compositeDisposable so it is released along with the activity's other
        // subscriptions.
        compositeDisposable.add(disposable)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(
            this,
            2131558450
        )
        // Binding the view model lets the layout expressions read its state.
        mBinding.setViewModel(viewModel)
        // The same observation runs again on every onResume.
        viewModel.observeUserInfo(this)
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onResume() {
        super.onResume()
        viewModel.observeUserInfo(this)
    }

}
