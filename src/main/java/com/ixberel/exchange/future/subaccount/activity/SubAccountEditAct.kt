/*
 * Hosts a screen for editing one sub-account: it inflates a data-bound layout tied to
 * SubAccountInfoEditVm and gives that view model the sub-account from the starting intent.
 * Message, navigation, verification-code and loading events come from the view model, and
 * permission events from AccessControlHandler. Each time the screen resumes, it asks the view
 * model to load data again.
 */
package com.ixberel.exchange.future.subaccount.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountInfoEditVm
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivitySubInfoEditBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubAccountEditAct : Hilt_SubAccountEditAct() {
    private val viewModel: SubAccountInfoEditVm by viewModels()
    lateinit var mBinding: ActivitySubInfoEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_info_edit)
        mBinding.bindViewModel(viewModel)
        // The starting intent must carry a SubAccountEntity under "data". If the extras or that
        // key are missing, the cast to a non-null type throws and the screen fails to open.
        viewModel.currentSubAccount = intent.extras?.getSerializable("data") as SubAccountEntity
        UIUtils.setupWindowInsets(mBinding.root)
    }


    override fun onViewEvents() {
        handleEvent<PermissionEvent>(AccessControlHandler::class.java)
        handleEvent<ShowMessageUtilEvent>(SubAccountInfoEditVm::class.java)
        handleEvent<StartActivityEvent>(SubAccountInfoEditVm::class.java)
        handleEvent<VerifyCodeEvent>(SubAccountInfoEditVm::class.java)

        handleEvent<LoadingEvent>(SubAccountInfoEditVm::class.java)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from a screen started through
        // StartActivityEvent, so the data is reloaded each time.
        viewModel.getData()
    }

    companion object
}
