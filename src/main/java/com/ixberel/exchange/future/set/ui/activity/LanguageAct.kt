/*
 * Shows a language list driven by LanguageSelectionVm. onCreate applies the color theme, inflates
 * the layout and attaches the ViewModel's adapter to the list in a loading state. Only then does
 * it call viewModel.init with this activity. onViewEvents registers the three event types the
 * ViewModel can send back: loading, finish and message events.
 */
package com.ixberel.exchange.future.set.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityLanguageBinding
import com.ixberel.exchange.future.set.ui.viewmodle.LanguageSelectionVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageAct() : Hilt_LanguageAct() {

    lateinit var mBinding: ActivityLanguageBinding

    val viewModel: LanguageSelectionVm by viewModels()

    override fun onViewEvents() {
        handleEvent<LanguageSelectionVm, LanguageAct, LoadingEvent>()
        handleEvent<LanguageSelectionVm, LanguageAct, FinishActivityEvent>()
        handleEvent<LanguageSelectionVm, LanguageAct, ShowMessageUtilEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, so the layout's views are created after the color theme
        // has been applied.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_language)
        // The adapter belongs to the ViewModel rather than the activity, so its data outlives a
        // recreated activity; the list starts in its loading state.
        UIUtils.setupListWithLoading(
            this,
            mBinding.languageList,
            viewModel.languageAdapter,
            0,
            2131099693,
            isLoading = true
        )
        // init runs after the list and adapter are wired, so anything the ViewModel loads lands in
        // a list that is already attached.
        viewModel.init(this)

        mBinding.root.setupWindowInsets()
    }

    companion object
}
