/*
 * Shows the user's holdings in a list driven by the view model's adapter, and reloads them each
 * time the screen resumes. onCreate builds the layout, wires the list, gives the view model a
 * reference to this activity, and hooks up the row redeem action and the toolbar end icon.
 * onDestroy clears that reference again. View-model events reach this screen through the event
 * manager, pass to dispatchEvent, and end with the lifecycle and compositeDisposable.
 */
package com.ixberel.exchange.future.earn.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.earn.R
import com.ixberel.exchange.earn.databinding.ActMyHoldingsBinding
import com.ixberel.exchange.future.earn.viewmodel.MyHoldingsViewModel
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo

@AndroidEntryPoint
class MyHoldingsAct : Hilt_MyHoldingsAct() {
    private val viewModel by viewModels<MyHoldingsViewModel>()
    companion object {
        const val INITIAL_VALUE = 0
    }
    lateinit var binding : ActMyHoldingsBinding

    /**
     * Only these five event types are subscribed here, so any other event type the view model
     * sends is not dispatched by this activity.
     */
    override fun onViewEvents() {
        handleEvent<FinishActivityEvent>()
        handleEvent<ShowMessageUtilEvent>()
        handleEvent<StartActivityEvent>()
        handleEvent<CommonNewDialogEvent>()
        handleEvent<LoadingEvent>()
    }

    // Subscribes to view events of type T sent by the view model and forwards them to the base handler
    private inline fun <reified T : Event> handleEvent() {
        // The stream is narrowed to T, bound to this activity through the lifecycle transformer,
        // and its subscription is added to compositeDisposable.
        eventManager.observeEvents(MyHoldingsViewModel::class.java, MyHoldingsAct::class.java, T::class.java)
            .filter { T::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent: Event ->
                if (receivedEvent !is T) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, {
                // In RxJava an error ends this subscription, so after a failure no more events of
                // type T are handled for this screen.
                LogUtil.d(
                    "EventManager",
                    "Handle Event Error!!! Event:" + T::class.java.name + ", error message:" + it.message + ", stack trace:"
                )
                it.printStackTrace()
            })
            .addTo(compositeDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        val layoutInflater = this.layoutInflater
        binding = ActMyHoldingsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        UIUtils.setupListFull(
            this,
            binding.recyclerView,
            viewModel.holdingsAdapter,
            CommonUtilsOfSystem.dpToPx(this, 1f),
            R.color.dividing,
            false,
            false,
            false
        )
        // The view model keeps this activity until onDestroy sets it back to null.
        viewModel.activity = this
        // The row's action (redeem) reaches the view model; the adapter registers it as a child click.
        viewModel.holdingsAdapter.setOnItemChildClickListener { _, _, position -> viewModel.holdings.getOrNull(position)?.let(viewModel::redeem) }
        binding.root.setupWindowInsets()
        binding.navigationBar.apply {
            setToolBarEndIcon(R.drawable.ic_detail)
            setToolBarEndIconClicker{
                viewModel.onMoreClick(this@MyHoldingsAct)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.activity = null
    }
    override fun onResume() {
        super.onResume()
        // The load runs on every resume, not only the first, so coming back to this screen
        // refreshes the holdings.
        viewModel.loadHoldings()
    }
}
