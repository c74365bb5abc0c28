/*
 * Applies the color theme, inflates the layout and places one DemoTradingFrg in frame_content,
 * then sets up window insets on the root view.
 */
package com.ixberel.exchange.future.demotrading.ui.activity

import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActDemoTradingMainBinding
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class DemoTradingAct : BaseActivity2() {
    private var fragment: DemoTradingFrg? = null
    lateinit var binding: ActDemoTradingMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this@DemoTradingAct)
        binding = ActDemoTradingMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // fragment is set only here, so on a new activity instance it is null and a new
        // DemoTradingFrg is made every time. replace swaps out any fragment the manager restored
        // into the container.
        if (fragment == null){
            fragment = DemoTradingFrg()
        }
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_content, it)
                .commit()
        }
        UIUtils.setupWindowInsets(binding.root)
    }
}
