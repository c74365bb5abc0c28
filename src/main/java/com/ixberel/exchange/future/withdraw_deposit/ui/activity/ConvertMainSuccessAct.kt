/*
 * Shows a success screen whose title and subtitle come from the launching intent's extras, with a
 * Hilt-provided view model bound to the layout through data binding. Start-activity events raised
 * by that view model reach this screen through the event manager subscription in onViewEvents.
 * That subscription is tied to the activity lifecycle and collected into compositeDisposable.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import io.reactivex.rxjava3.kotlin.addTo

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.utils.joinInto
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.BaseActivity2HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.BaseActivity2HandleEventFilter
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityConvertSuccessBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertMainSuccessViewModle
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConvertMainSuccessAct : Hilt_ConvertMainSuccessAct(){
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val viewModel: ConvertMainSuccessViewModle by viewModels()
    lateinit var mBinding: ActivityConvertSuccessBinding

    override fun onViewEvents() {

        // Only StartActivityEvent instances sent from the view model to this activity pass the
        // filter, and each is handed to dispatchEvent; stream errors go to the typed error
        // handler.
        eventManager
            .observeEvents(ConvertMainSuccessViewModle::class.java, ConvertMainSuccessAct::class.java, StartActivityEvent::class.java)
            .filter(BaseActivity2HandleEventFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                {
                    if (it is StartActivityEvent) {
                        dispatchEvent(it)
                    } else {
                        // Reached only if the filter lets a different event type through; the
                        // event is logged and still dispatched rather than dropped.
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(it)
                    }
                },
                BaseActivity2HandleEventErrorHandler(StartActivityEvent::class.java)
            )
            .addTo(compositeDisposable)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        // The binding must exist before setViewModel, and the view model's fields are filled only
        // after binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_convert_success)
        mBinding.setViewModel(viewModel)
        // If the intent carries no extras, both title and subtitle stay null.
        viewModel.title = intent.extras?.getString("Data")
        viewModel.subtitle = intent.extras?.getString("UnitKey")
        val message = viewModel.tip
        joinInto(viewModel.title, " ", viewModel.subtitle, message)
        UIUtils.setupWindowInsets(mBinding.root)
    }
}
