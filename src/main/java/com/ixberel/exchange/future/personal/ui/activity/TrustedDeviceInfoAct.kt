/*
 * Shows the details of one trusted device. The launching intent supplies a model and a client
 * name, which are copied into TrustedDeviceDetailVm and joined into its filter text before getData
 * loads the list into the view model's adapter. The binding is inflated first because the
 * view-model binding and the list setup both read it. Data is loaded again on every resume.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceDetailVm
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivityTrustedDeviceDetailBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrustedDeviceInfoAct: Hilt_TrustedDeviceInfoAct() {

    lateinit var mBinding: ActivityTrustedDeviceDetailBinding
    val viewModel: TrustedDeviceDetailVm by viewModels()

    override fun onViewEvents() {
        // Registers handling of loading and activity-start events, keyed by the view model class
        // and this activity class.
        handleEvent<LoadingEvent>(TrustedDeviceDetailVm::class.java, TrustedDeviceInfoAct::class.java)
        handleEvent<StartActivityEvent>(TrustedDeviceDetailVm::class.java, TrustedDeviceInfoAct::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trusted_device_detail)

        // Both extras may be absent. A null model keeps the view model's current startTime, while
        // endTime always takes clientName as it is.
        val model = intent.getStringExtra("Model")
        val clientName = intent.getStringExtra("clientName")
        mBinding.bindViewModel(viewModel)
        setupRecyclerView()
        model?.let {
            viewModel.startTime = it
        }
        viewModel.endTime = clientName
        // For example, Model "X1" and clientName "App" give the filter text "X1(App)".
        viewModel.filterText.set("${viewModel.startTime}(${clientName})")
        viewModel.getData()
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    private fun setupRecyclerView() {
        val recyclerView = mBinding.recyclerView
        // The list is attached to the view model's adapter, so items loaded by getData appear
        // there.
        UIUtils.setupListFull(
            this,
            recyclerView,
            viewModel.adapter,
            1,
            2131100083,
            false,
            false,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so on first start getData runs a second time right after
        // the call in onCreate.
        viewModel.getData()
    }

    companion object

}
