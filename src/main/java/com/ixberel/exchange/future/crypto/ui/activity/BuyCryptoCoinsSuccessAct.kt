/*
 * Shows a layout without loading any data: applies the color theme, inflates the view binding and
 * sets it as content, points the toolbar end icon at the back dispatcher, then applies window
 * insets to the root.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import android.os.Bundle

import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.databinding.ActivityBuyCryptoSuccessBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyCryptoCoinsSuccessAct : Hilt_BuyCryptoCoinsSuccessAct() {
    companion object {}

    lateinit var mBinding: ActivityBuyCryptoSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)

        ActivityBuyCryptoSuccessBinding.inflate(layoutInflater).also {
            mBinding = it
            setContentView(it.root)
        }

        mBinding.navigationBar.setToolBarEndIcon(2131231551)
        mBinding.navigationBar.setToolBarEndIconClicker {
            // Going through the dispatcher runs any registered back callbacks before the default
            // finish.
            onBackPressedDispatcher.onBackPressed()
        }

        mBinding.root.setupWindowInsets()
    }
}
