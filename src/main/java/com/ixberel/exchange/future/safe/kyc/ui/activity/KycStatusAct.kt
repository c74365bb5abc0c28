/*
 * Shows the user's KYC status from KycStatusViewModel through data binding. onCreate sets the
 * theme and status bar colour, inflates the layout, hands the view model to the layout and then
 * calls bind. onViewEvents subscribes the screen to the view model's screen-start and loading
 * events.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityKycStatusBinding
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycStatusViewModel
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StatusBarUtil
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint

/** KYC status screen; the view model binds to it (bind) and reloads the user's KYC state. */
@AndroidEntryPoint
class KycStatusAct : Hilt_KycStatusAct() {

    lateinit var mBinding: ActivityKycStatusBinding

    private val viewModel by viewModels<KycStatusViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so that the inflated layout resolves its
        // attributes against it.
        SystemUtils.initTheme(this)
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.bg_second))
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_kyc_status)
        // The layout receives the view model before bind runs, so its bindings are already in
        // place when bind starts.
        mBinding.setViewModel(viewModel)
        viewModel.bind(this)
    }

    override fun onViewEvents() {
        super.onViewEvents()
        // Each handleEvent call subscribes this screen to one event type posted by
        // KycStatusViewModel.
        handleEvent<KycStatusViewModel, StartActivityEvent>()
        handleEvent<KycStatusViewModel, LoadingEvent>()
    }

    companion object {
        /** Opens the screen only when the account may use KYC. */
        fun start(ctx: Context) {
            // When the permission check returns false, no activity is started.
            if (SystemUtils.checkAccountFunctionPermission(ctx, FunctionList.AccountKyc, true)) {
                ctx.startActivity(Intent(ctx, KycStatusAct::class.java))
            }
        }
    }
}
