/*
 * Hosts the notification preference screen. onCreate applies the color theme, inflates the
 * data-bound layout and hands it NotificationPreferenceVm, so the layout's binding expressions
 * read from and call into that ViewModel. StartActivityEvent is the only event type registered
 * from the ViewModel.
 */
package com.ixberel.exchange.future.set.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.databinding.ActivityNoticeSetBinding
import com.ixberel.exchange.future.set.ui.viewmodle.NotificationPreferenceVm
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeSetAct() :
    Hilt_NoticeSetAct() {

    val viewModel: NotificationPreferenceVm by viewModels()
    lateinit var mBinding: ActivityNoticeSetBinding

    override fun onViewEvents() {
        handleEvent<NotificationPreferenceVm, NoticeSetAct, StartActivityEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_notice_set)
        // Without this assignment the layout's binding expressions have no ViewModel to read from.
        mBinding.viewModel = viewModel

        mBinding.root.setupWindowInsets()
    }
}
