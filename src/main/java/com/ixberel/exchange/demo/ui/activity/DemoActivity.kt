/*
 * Hosts the demo screen: onCreate applies the app color theme, then inflates activity_demo through
 * data binding and keeps the binding for later use.
 */
package com.ixberel.exchange.demo.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.ActivityDemoBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DemoActivity : Hilt_DemoActivity() {

    /**
     * lateinit, so it is set in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityDemoBinding
    override fun onBaseCreated() {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_demo)
    }

    override fun onResume() {
        super.onResume()
    }

}
