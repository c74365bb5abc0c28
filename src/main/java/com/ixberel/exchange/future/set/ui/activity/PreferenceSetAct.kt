/*
 * Shows general settings bound to GeneralSettingsVm. On creation it seeds two of the ViewModel's
 * observable fields from values stored through mmkvUtil: the icon for the saved color mode and the
 * order-confirmation flag. The binding is assigned before the seeding, so the layout reflects the
 * fields once they are set. StartActivityEvent is the only event type registered from the
 * ViewModel.
 */
package com.ixberel.exchange.future.set.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.databinding.ActivityPrefrenceSetBinding
import com.ixberel.exchange.future.set.ui.viewmodle.GeneralSettingsVm
import com.ixberel.exchange.manager.ColorManager.ColorMode
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.KEY_ORDER_CONFIRM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferenceSetAct() :
    Hilt_PreferenceSetAct() {

    val viewModel: GeneralSettingsVm by viewModels()
    lateinit var mBinding: ActivityPrefrenceSetBinding

    override fun onViewEvents() {
        handleEvent<GeneralSettingsVm, PreferenceSetAct, StartActivityEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_prefrence_set)
        mBinding.viewModel = viewModel

        // When no color mode is stored the value reads as 0, which ColorMode.parseOfInt then maps.
        // Each of the four modes sets its own drawable on the icon field.
        when (ColorMode.parseOfInt(
            viewModel.mmkvUtil.getIntOrDefault(
                default = 0,
                MMKVUtil.colorModeKey
            )
        )) {
            ColorMode.RB -> viewModel.icon.set(viewModel.context.getDrawable(2131231470))
            ColorMode.BR -> viewModel.icon.set(viewModel.context.getDrawable(2131231159))
            ColorMode.RG -> viewModel.icon.set(viewModel.context.getDrawable(2131231474))
            ColorMode.GR -> viewModel.icon.set(viewModel.context.getDrawable(2131231293))
        }
        // Copies the stored KEY_ORDER_CONFIRM flag into enabled, so the bound control starts from
        // the saved choice.
        viewModel.enabled.set(viewModel.mmkvUtil.getBoolean(KEY_ORDER_CONFIRM))
        mBinding.root.setupWindowInsets()
    }
}
