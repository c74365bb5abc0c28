/*
 * Shows the about screen by inflating its data-bound layout and handing that binding the
 * activity-scoped AboutUsViewModel. The view model is initialised with the app's package name and
 * this activity. It is also told each time the screen resumes. onViewEvents subscribes the
 * activity to every event type that view model can emit, so its actions reach the activity.
 */
package com.ixberel.exchange.future.set.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.entity.ClearEvent
import com.ixberel.exchange.databinding.ActivityAboutUsBinding
import com.ixberel.exchange.future.set.ui.viewmodle.AboutUsViewModel
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.OpenGooglePlayEvent
import com.ixberel.exchange.presentation.viewevents.ShareDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMsgEvent
import com.ixberel.exchange.utils.SystemUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AboutUsActivity: Hilt_AboutUsActivity(){
    /**
     * Created lazily on first access, scoped to this activity, and kept across configuration
     * changes.
     */
    private val viewModel: AboutUsViewModel by viewModels()
    private lateinit var mBinding: ActivityAboutUsBinding

    /**
     * Hilt fills this field during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var mWebSocketTool: WebSocketManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so any theme it applies reaches the inflated views.
        SystemUtils.initTheme(this)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_about_us) as ActivityAboutUsBinding
        // The layout's expressions read this variable, so it is set right after inflation.
        mBinding.viewModle = this.viewModel

        viewModel.init(packageName,this)
    }


    override fun onViewEvents() {
        super.onViewEvents()
        // Every event type from the view model is routed through eventRouter
        handleEvent<StartActivityEvent>(AboutUsViewModel::class.java)
        handleEvent<ShowMessageUtilEvent>(AboutUsViewModel::class.java)
        handleEvent<OpenGooglePlayEvent>(AboutUsViewModel::class.java)
        handleEvent<CommonNewDialogEvent>(AboutUsViewModel::class.java)
        handleEvent<StartMsgEvent>(AboutUsViewModel::class.java)
        handleEvent<ShareDialogEvent>(AboutUsViewModel::class.java)
        handleEvent<ClearEvent>(AboutUsViewModel::class.java)
    }

    /**
     * Called on every return to the foreground, not only the first.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    companion object {
        /**
         * Convenience launcher that opens this screen with no extras.
         */
        fun start(ctx: Context) {
            val starter = Intent(ctx, AboutUsActivity::class.java)
            ctx.startActivity(starter)
        }
    }
}
