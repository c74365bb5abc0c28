/*
 * Hosts the preference screen. Callers go through start, which launches the activity only when
 * UserManager.ensureLoggedIn returns true. onCreate then applies the theme, inflates the
 * data-bound layout and gives the layout the Hilt-provided PreferenceViewModel.
 */
package com.ixberel.exchange.future.set.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.ActivityPreferenceBinding
import com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferenceActivity : Hilt_PreferenceActivity() {

    private lateinit var mBinding: ActivityPreferenceBinding
    /**
     * viewModels creates this lazily on first access, which happens in onCreate after
     * super.onCreate has run Hilt injection.
     */
    private val viewModel: com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel by viewModels()

    companion object {
        fun start(ctx: Context) {
            // If the check returns false, nothing is started here.
            if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                val intent = Intent(ctx, PreferenceActivity::class.java)
                ctx.startActivity(intent)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so that the inflated views use it.
        SystemUtils.initTheme(this)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_preference)
        // This lets the layout's binding expressions read from and call into the view model.
        mBinding.viewModle = viewModel
    }

}
