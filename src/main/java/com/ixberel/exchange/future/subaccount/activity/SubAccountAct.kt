/*
 * Shows a sub-account list screen backed by the Hilt-provided SubAccountManagementVm. onCreate
 * inflates a data-bound layout, gives it the view model, wires the recycler view to the view
 * model's list connector, then calls init. Navigation, loading and message events from the view
 * model, and permission events from AccessControlHandler, go to the base activity's dispatchEvent.
 * Data reloads in onResume.
 */
package com.ixberel.exchange.future.subaccount.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountManagementVm
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivitySubacountsBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StatusBarUtil
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubAccountAct : Hilt_SubAccountAct() {
    companion object

    private val viewModel: SubAccountManagementVm by viewModels()
    private lateinit var mBinding: ActivitySubacountsBinding
    /**
     * Each registration ties one event type from one source to this activity and passes the event
     * on unchanged.
     */
    override fun onViewEvents() {
        handleEvent<SubAccountManagementVm, SubAccountAct, StartActivityEvent> { event ->
            dispatchEvent(event)
        }
        handleEvent<AccessControlHandler, SubAccountAct, PermissionEvent> { event ->
            dispatchEvent(event)
        }
        handleEvent<SubAccountManagementVm, SubAccountAct, LoadingEvent> { event ->
            dispatchEvent(event)
        }
        handleEvent<SubAccountManagementVm, SubAccountAct, ShowMessageUtilEvent> { event ->
            dispatchEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.main_color_bg))
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subacounts)
        // The binding must exist here, because the list setup below reads mBinding.recyclerView.
        mBinding.bindViewModel(viewModel)
        UIUtils.setupListFull(
            this,
            mBinding.recyclerView,
            viewModel.subAccountListConnector,
            0,
            2131101074,
            false,
            false,
            false
        )
        // Runs only after the binding and list are wired.
        viewModel.init(this)
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so this loads the first data too. Coming back from
        // another screen reloads the list.
        viewModel.getData(true)
    }
}
