/*
 * Shows the user's KYC status screen by binding its layout to KycStatusViewModel, then reloading
 * the status on every resume and new intent. Both companion start methods open the screen only
 * when the AccountKyc permission check passes. One of them also passes a "from" string, which
 * onCreate forwards to the view model. The view model's start-activity and loading events are
 * handled through onViewEvents.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityKycStatusBinding
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycStatusViewModel
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StatusBarUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class KycStatusActivity : Hilt_KycStatusActivity() {

    private lateinit var mBinding: ActivityKycStatusBinding

    @Inject
    lateinit var mColorManager: ColorManager

    @Inject
    lateinit var mStringManager: StringsManager

    private val viewModel by viewModels<KycStatusViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.bg_second))
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_kyc_status)
        mBinding.setViewModel(viewModel)
        // The view model is attached to the binding and initialised with this activity before the
        // optional origin is set. The first data load comes later, from onResume.
        viewModel.init(this)
        intent.extras?.let {
            if (it.containsKey("from")){
                // getString can return null, and toString then passes the text "null" to setFrom.
                viewModel.setFrom(intent.extras?.getString("from").toString())
            }
        }
    }

    override fun onViewEvents() {
        super.onViewEvents()
        handleEvent<KycStatusViewModel, StartActivityEvent>()
        handleEvent<KycStatusViewModel, LoadingEvent>()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A re-delivered intent reloads the status on the existing view model. The new intent's
        // extras are not read here.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate on first display and again when the user comes back from another
        // screen, so status changes made elsewhere are fetched.
        viewModel.refresh()
    }

    companion object {
        // kyc认证过滤层
        fun start(ctx:Context){
            // When the permission check returns false, no activity is started.
            if (SystemUtils.checkAccountFunctionPermission(ctx,FunctionList.AccountKyc,true)){
                ctx.startActivity(Intent(ctx,KycStatusActivity::class.java))
            }
        }
        // kyc认证过滤层
        fun start(ctx:Context,from:String){
            if (SystemUtils.checkAccountFunctionPermission(ctx,FunctionList.AccountKyc,true)){
                val intent = Intent(ctx,KycStatusActivity::class.java)
                val bundle = Bundle()
                // The key must match the "from" key that onCreate reads.
                bundle.putString("from", from)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }
        }
    }
}
