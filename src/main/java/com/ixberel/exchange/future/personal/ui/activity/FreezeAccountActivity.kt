/*
 * Shows the freeze-account screen: on creation it applies the theme, inflates the data-bound
 * layout, hands FreezeViewModel to the binding and then calls the view model's init with this
 * activity. Four event types from that view model are registered through handleEvent.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.databinding.ActivityFreezeBinding
import com.ixberel.exchange.future.personal.ui.viewmodel.FreezeViewModel
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreezeAccountActivity : Hilt_FreezeAccountActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so any theme it sets is in place when the layout is
        // inflated.
        SystemUtils.initTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_freeze)
        mBinding.setViewModel(viewModel)
        viewModel.init(this)

    }


    /**
     * Scoped to this activity by viewModels, so the instance is kept across configuration changes;
     * it is created lazily on first access in onCreate.
     */
    private val viewModel by viewModels<FreezeViewModel>()
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding:ActivityFreezeBinding

    override fun onResume() {
        super.onResume()

    }


    // Events from FreezeViewModel are passed on to the base activity's eventRouter
    override fun onViewEvents() {
        super.onViewEvents()

        handleEvent<FinishActivityEvent>(FreezeViewModel::class.java)

        handleEvent<ShowMessageUtilEvent>(FreezeViewModel::class.java)

        handleEvent<StartActivityEvent>(FreezeViewModel::class.java)

        handleEvent<VerifyCodeEvent>(FreezeViewModel::class.java)
    }

}
