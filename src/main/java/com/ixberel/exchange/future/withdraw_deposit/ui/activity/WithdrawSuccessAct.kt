/*
 * Shows the screen after a withdrawal succeeds. onCreate inflates the data-bound layout and binds
 * the view model. It then copies the coin, withdraw id and inner count from the launch intent into
 * the view model and hands it this activity. onViewEvents sends the view model's finish,
 * navigation, dialog and message events to the base activity's handlers.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.WithdrawSuccessBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSuccessViewModle
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawSuccessAct : Hilt_WithdrawSuccessAct() {

    /**
     * viewModels() scopes this to the activity and creates it on first access, so it outlives
     * configuration changes.
     */
    private val viewModel: WithDrawSuccessViewModle by viewModels()
    /**
     * Set in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: WithdrawSuccessBinding

    // Routes the view model's events to the default handlers of the base activity
    override fun onViewEvents() {
        handleEvent<WithDrawSuccessViewModle, FinishActivityEvent>()
        handleEvent<WithDrawSuccessViewModle, StartActivityEvent>()
        handleEvent<WithDrawSuccessViewModle, CommonNewDialogEvent>()
        handleEvent<WithDrawSuccessViewModle, ShowMessageUtilEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated.
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = DataBindingUtil.setContentView(this, R.layout.withdraw_success)
        mBinding.setViewModel(viewModel)
        // Missing extras become empty strings, e.g. no "coin" extra gives an empty title.
        viewModel.title = intent.extras?.getString("coin").orEmpty()
        viewModel.message = intent.extras?.getString("withdraw_id").orEmpty()
        // The ?: 0 also covers an intent with no extras bundle at all.
        viewModel.refreshCount = intent.extras?.getInt("inner",0)?:0
        // The view model keeps a direct reference to this activity.
        viewModel.successActivity = this
        UIUtils.setupWindowInsets(mBinding.root)
    }

    companion object
}
