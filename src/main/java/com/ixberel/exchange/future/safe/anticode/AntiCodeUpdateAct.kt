/*
 * Hosts the screen for changing the anti-phishing code. It binds the layout to an
 * AntiPhishingCodeUpdateVm and gives the view model a reference to itself. The view model does not
 * change views for messages, loading or closing. Instead it posts events tagged with its own class
 * and this activity's class name, and the registrations in onViewEvents match those tags.
 */
package com.ixberel.exchange.future.safe.anticode

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityAntiCodeUpdateBinding
import com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeUpdateVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AntiCodeUpdateAct : Hilt_AntiCodeUpdateAct() {
    private val viewModel: AntiPhishingCodeUpdateVm by viewModels()
    private lateinit var mBinding: ActivityAntiCodeUpdateBinding

    // Receive the view model's events on this screen
    override fun onViewEvents() {
        // Each registration pairs the view model class with this activity's class. That is the
        // same sender and target pair that AntiPhishingCodeUpdateVm and UpdateAntiCodeObserver put
        // on their loading, notice and FinishActivityEvent posts.
        handleEvent<ShowMessageUtilEvent>(AntiPhishingCodeUpdateVm::class.java, AntiCodeUpdateAct::class.java)
        handleEvent<FinishActivityEvent>(AntiPhishingCodeUpdateVm::class.java, AntiCodeUpdateAct::class.java)
        handleEvent<VerifyThreeCodeEvent>(AntiPhishingCodeUpdateVm::class.java, AntiCodeUpdateAct::class.java)
        handleEvent<LoadingEvent>(AntiPhishingCodeUpdateVm::class.java, AntiCodeUpdateAct::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.initStatusBar(this)

        // setViewModel points the layout's bindings at the same view model instance the activity
        // uses.
        mBinding = DataBindingUtil.setContentView<ActivityAntiCodeUpdateBinding>(this, R.layout.activity_anti_code_update).also {
            it.setViewModel(this.viewModel)
        }
        // Assigned after the content view exists, so the view model holds this activity from then
        // on.
        viewModel.activity = this
        UIUtils.setupWindowInsets(mBinding.root)

    }

    companion object
}
