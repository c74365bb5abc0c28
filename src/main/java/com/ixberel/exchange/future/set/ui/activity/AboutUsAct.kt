/*
 * Shows an about screen whose layout is bound to AboutInfoVm and whose view model events are
 * routed to this activity. onCreate applies the color theme, inflates and binds the layout, then
 * calls initData with the package name. onResume refreshes the overlay permission state and the
 * currency label each time the screen comes back to the front.
 */
package com.ixberel.exchange.future.set.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.network.entity.ClearEvent
import com.ixberel.exchange.databinding.ActivityAboutUsBinding
import com.ixberel.exchange.future.set.ui.viewmodle.AboutInfoVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.OpenGooglePlayEvent
import com.ixberel.exchange.presentation.viewevents.ShareDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMsgEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsAct : Hilt_AboutUsAct() {
    val viewModel: AboutInfoVm by viewModels()
    lateinit var mBinding: ActivityAboutUsBinding

    /**
     * Registers the seven event types from AboutInfoVm that this activity reacts to.
     */
    override fun onViewEvents() {
        handleEvent<AboutInfoVm, AboutUsAct, StartActivityEvent>()
        handleEvent<AboutInfoVm, AboutUsAct, ShowMessageUtilEvent>()
        handleEvent<AboutInfoVm, AboutUsAct, OpenGooglePlayEvent>()
        handleEvent<AboutInfoVm, AboutUsAct, CommonNewDialogEvent>()
        handleEvent<AboutInfoVm, AboutUsAct, StartMsgEvent>()
        handleEvent<AboutInfoVm, AboutUsAct, ShareDialogEvent>()
        handleEvent<AboutInfoVm, AboutUsAct, ClearEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the layout is inflated after the theme is applied.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        mBinding.viewModel = viewModel
        viewModel.initData(packageName)
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, because the user can grant or revoke the overlay
        // permission in system settings while away from this screen.
        var isOpenFloatingWindow = android.provider.Settings.canDrawOverlays(this)
        // The overlay permission entry is shown only while the permission is missing
        viewModel.isOpenFloatingWindowCommand.set(!isOpenFloatingWindow)
        // Without the permission, overlayEnabled is forced to false; with it, the stored value is
        // left as is.
        if(!isOpenFloatingWindow){
            viewModel.overlayEnabled.set(false)
        }
        // Built again on each resume, so a currency change made elsewhere shows here on return, as
        // the legal currency and its sign joined by one space.
        viewModel.infoText.set(viewModel.marketManager.getLegalCurrency2() + " " + viewModel.marketManager.getCurrencySign())
    }

    companion object
}
