/*
 * Hosts the screen for linking a third-party sign-in to an email account, driving its layout from
 * a LoginLinkedViewModle while a LoginViewModel carries the shared login flow. onCreate inflates
 * and binds the layout, copies the email and ThirdLoginReq from the launching intent into the
 * linked view model, and wires the login view model and a LoginAndLinkedEventHandler callback to
 * this activity. onViewEvents then subscribes to events from both view models, using default
 * handling for most and a LoginAndLinkedEventHandler for a few.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.LoginPsdErrorEvent
import com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel
import com.ixberel.exchange.login.databinding.ActivityLinkLoginBinding
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.LoginCodeSendTFAEvent
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.PhoneCodeDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginAndLinkedAct : Hilt_LoginAndLinkedAct() {

    /**
     * Assigned first thing in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityLinkLoginBinding

    /**
     * Both view models are scoped to this activity by viewModels, so they outlive configuration
     * changes and the two are never shared with another screen.
     */
    val linkedViewModel by viewModels<LoginLinkedViewModle>()
    val loginViewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityLinkLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.setViewModel(linkedViewModel)

        // The email extra is optional; without it emailField is left as it was and the tip below
        // falls back to whatever emailField already holds.
        intent.extras?.getString("email")?.let { email ->
            LogUtil.logMessage("email====${email}")
            linkedViewModel.emailField.set(email)
        }

        // The non-null cast makes a "req" extra of type ThirdLoginReq a precondition: a missing
        // extra or another type throws here and the screen never finishes creating.
        linkedViewModel.thirdLoginReq = intent.extras?.get("req") as ThirdLoginReq

        // The activity class is assigned before init(this) is called.
        loginViewModel.loginActivityClass = LoginAndLinkedAct::class.java
        loginViewModel.init(this)
        // This handler, built with mode 2, is kept by the view model as its callback, unlike the
        // per-event handlers in onViewEvents.
        linkedViewModel.loginCallback = LoginAndLinkedEventHandler(this, 2)

        linkedViewModel.lifecycleOwner = this

        // Tip text with the "{email}" placeholder filled in, or null when no email is known
        linkedViewModel.tipField.set(

            linkedViewModel.emailField.get()
                ?.let { email ->
                    linkedViewModel.stringsManager.getOnlineString(linkedViewModel.context, 2131953265)
                        .replace("{email}", email)
                }

        )

        // Insets are applied after setContentView so the root view already exists.
        UIUtils.setupWindowInsets(mBinding.root)

    }

    /**
     * Each view model emits its own instances of shared event types such as StartActivityEvent and
     * LoadingEvent, so each type is registered once per view model that sends it.
     */
    override fun onViewEvents() {

        handleEvent<LoginLinkedViewModle, LoginAndLinkedAct, StartActivityEvent>()
        handleEvent<LoginLinkedViewModle, LoginAndLinkedAct, FinishActivityEvent>()
        handleEvent<LoginLinkedViewModle, LoginAndLinkedAct, HideKeyboardEvent>()
        handleEvent<LoginLinkedViewModle, LoginAndLinkedAct, LoadingEvent>()
        handleEvent<LoginLinkedViewModle, LoginAndLinkedAct, ShowMessageUtilEvent>()
        handleEvent<LoginLinkedViewModle, LoginAndLinkedAct, LoginPsdErrorEvent>()
        handleEvent<LoginLinkedViewModle, LoginAndLinkedAct, CommonNewDialogEvent>()

        handleEvent<LoginViewModel, LoginAndLinkedAct, StartActivityEvent>()
        handleEvent<LoginViewModel, LoginAndLinkedAct, FinishActivityEvent>()
        handleEvent<LoginViewModel, LoginAndLinkedAct, CommonNewDialogEvent>()
        handleEvent<LoginViewModel, LoginAndLinkedAct, CodeSendTFADialogEvent>()
        handleEvent<LoginViewModel, LoginAndLinkedAct, LoadingEvent>()
        handleEvent<LoginViewModel, LoginAndLinkedAct, LoginCodeSendTFAEvent>()

        // A fresh handler with mode 0 is built for each event received; PasskeyCertificateEvent
        // below uses mode 1 the same way.
        handleEvent<LoginViewModel, LoginAndLinkedAct, GoogleChooseCountyEvent> {
            LoginAndLinkedEventHandler(this, 0).invoke(it)
        }

        handleEvent<LoginViewModel, LoginAndLinkedAct, PhoneCodeDialogEvent>()
        handleEvent<LoginViewModel, LoginAndLinkedAct, ShowMessageUtilEvent>()
        handleEvent<LoginViewModel, LoginAndLinkedAct, NewDeviceCodeEvent>()

        handleEvent<LoginViewModel, LoginAndLinkedAct, PasskeyCertificateEvent> {
            LoginAndLinkedEventHandler(this, 1).invoke(it)

        }

    }

}
