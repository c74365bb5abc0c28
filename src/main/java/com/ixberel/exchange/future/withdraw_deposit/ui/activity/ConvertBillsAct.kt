/*
 * Shows a list screen whose layout is bound to ConvertBillsViewModle and whose recycler view uses
 * that view model's adapter. onCreate applies the colour theme, inflates the binding, attaches the
 * view model and list, and only then calls viewModel.init. Separately, SelectItemDialogEvent
 * events sent from the view model to this activity are routed into dispatchEvent.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.databinding.ActivityConvertBillsBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertBillsViewModle
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConvertBillsAct : Hilt_ConvertBillsAct() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityConvertBillsBinding

    /**
     * Created lazily on first access and scoped to this activity.
     */
    private val viewModel by viewModels<ConvertBillsViewModle>()

    override fun onViewEvents() {
        // The subscription is held in compositeDisposable and bound to this activity's lifecycle
        // by the transformer.
        compositeDisposable.add(
            eventManager.observeEvents(ConvertBillsViewModle::class.java, ConvertBillsAct::class.java, SelectItemDialogEvent::class.java)
                .filter(HandleEventFilter(this, SelectItemDialogEvent::class.java))
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe({ receivedEvent ->
                    if (receivedEvent !is SelectItemDialogEvent<*>) {
                        // A wrong event type is only logged; it is still dispatched below.
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    }

                    dispatchEvent(receivedEvent)
                }, HandleEventErrorHandler(SelectItemDialogEvent::class.java))
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Runs before setContentView so the inflated views use the applied theme.
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_convert_bills)

        mBinding.setViewModel(viewModel)
        // Item spacing is 2 dp, converted to pixels for this device.
        UIUtils.setupListFull(this, mBinding.recyclerView, viewModel.getAdapter(), CommonUtilsOfSystem.dpToPx(this, 2.0f), 2131099686, true, true, false)
        // Runs after the view model's adapter is attached to the recycler view.
        viewModel.init(this)

        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    companion object
}
