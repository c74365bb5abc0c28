/*
 * Shows the first step of the OTP setup flow, with a data-bound layout tied to
 * OtpStepOneViewModel. The submit button calls ok on that view model. The intent flag
 * finishAfterSuccess is copied into the view model's enabledFlag in onCreate, before any tap can
 * reach ok. Events that the view model posts are routed to this screen by type through the
 * handleEvent registrations. The companion entry point opens the screen only when the AccountTfa
 * feature is permitted and the loaded user profile has loginEnable set.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityOtpOneBinding
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepOneViewModel
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OTPFirstAct : Hilt_OTPFirstAct() {

    lateinit var mBinding: ActivityOtpOneBinding

    val authenticatorPackage = "com.google.android.apps.authenticator2"

    private val viewModel: OtpStepOneViewModel by viewModels()

    /**
     * Registers the five event types from OtpStepOneViewModel that this screen handles.
     */
    override fun onViewEvents() {
        handleEvent<OtpStepOneViewModel, OTPFirstAct, LoadingEvent>()
        handleEvent<OtpStepOneViewModel, OTPFirstAct, StartActivityEvent>()
        handleEvent<OtpStepOneViewModel, OTPFirstAct, ShowMessageUtilEvent>()
        handleEvent<OtpStepOneViewModel, OTPFirstAct, VerifyThreeCodeEvent>()
        handleEvent<OtpStepOneViewModel, OTPFirstAct, FinishActivityEvent>()
    }

    companion object {
        /**
         * Returns without opening anything in three cases: the feature is not permitted, no
         * profile has been loaded yet, or loginEnable is false.
         */
        fun startIfLoginEnabled(ctx: Context) {
            if (!PermissionUtils.checkFeaturePermission(ctx, FeatureModuleEnum.AccountTfa)) {
                return
            }
            val profile = UserManager.getInstance().getUserProfileDataStore().userInfo.value ?: return
            if (profile.loginEnable) {
                ctx.startActivity(Intent(ctx, OTPFirstAct::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setContentView, so whatever theme it applies is already in place when
        // the layout is inflated.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, 2131558518)
        // Gives the layout's binding expressions access to the view model.
        mBinding.setViewModel(viewModel)

        val intent: Intent? = getIntent()
        // A missing intent and a missing extra both give false.
        val finishAfterSuccess = intent?.getBooleanExtra("finishAfterSuccess", false) ?: false
        viewModel.enabledFlag = finishAfterSuccess
        // The debounced listener keeps rapid repeated taps from calling ok several times.
        mBinding.submitButton.setDebouncedClickListener {
            viewModel.ok()
        }
        UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * @return the events this screen does not handle
     */
    override fun getIgnoredEvents(): ArrayList<Class<*>> {
        val ignoredEvents = ArrayList<Class<*>>()
        // OTPNoticeEvent is the only excluded type, and a new list is built on each call.
        ignoredEvents.add(OTPNoticeEvent::class.java)
        return ignoredEvents
    }
}
