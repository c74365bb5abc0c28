package com.ixberel.exchange.future.login.ui.activity

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.LoginPsdErrorEvent
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel
import com.ixberel.exchange.login.R
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.LoginCodeSendTFAEvent
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.PhoneActivationCodeEvent
import com.ixberel.exchange.presentation.viewevents.PhoneCodeDialogEvent
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.widget.popwindows.entity.SelectEmailEntity
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemEmailPop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginAct : BaseActivity() {


    private lateinit var mBinding: ActivityLoginNewBinding
    private val mViewModel: LoginViewModel by viewModels()
    private var emailPopup: SelectItemEmailPop? = null
    private var lastEmailInput: String? = null
    private val emailSuggestions = ArrayList<SelectEmailEntity>()

    override fun showEmailInputPop(event: EmailInputEvent) {
        val inputText = event.text
        // Suggestions are rebuilt only for non-blank text that differs from lastEmailInput and
        // when the event asks for them. Any other input falls to the else branch and closes an
        // open popup.
        if (!inputText.isNullOrBlank() && inputText != lastEmailInput && event.showSuggestions) {
            emailSuggestions.clear()
            if (inputText.contains("@")) {
                // The text is known to contain "@", so split[1] always exists. Anything after a
                // second "@" is ignored. For example, "bob@gm" with suffixes "@gmail.com" and
                // "@yahoo.com" yields only (bob, @gmail.com), and "bob@" matches every suffix that
                // starts with "@".
                val split = inputText.split("@")
                val name = split[0]
                val domain = split[1]
                mViewModel.emailSuffixes.forEach { emailName ->
                    if (emailName.startsWith("@$domain")) {
                        emailSuggestions.add(SelectEmailEntity(name, emailName))
                    }
                }
            } else {
                // With no "@" typed yet, the whole text is paired with every known suffix.
                mViewModel.emailSuffixes.forEach { emailName ->
                    emailSuggestions.add(SelectEmailEntity(inputText, emailName))
                }
            }
            // An empty result hides any visible popup and returns before one is created or shown.
            if (emailSuggestions.isEmpty()) {
                if (emailPopup?.isShowing == true) {
                    emailPopup?.dismiss()
                }
                return
            }
            // The popup is built once and keeps the same emailSuggestions list, which later calls
            // clear and refill in place. Its width is the edit field's measured width at creation
            // time.
            if (emailPopup == null) {
                val pop = SelectItemEmailPop(
                    this@LoginAct, emailSuggestions, mBinding.accountEdit.measuredWidth
                )
                pop.inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
                emailPopup = pop
                emailPopup?.callback = object : SelectItemEmailPop.EmailSelectCallback {
                    override fun onEmailSelected(email: String) {
                    }
                }
            }
            if (emailPopup?.isShowing == false) {
                // A popup needs a live window token, so it is never shown on a destroyed activity.
                if (!isDestroyed) {
                    emailPopup?.showAsDropDown(mBinding.accountEdit)
                }
            }
            // The adapter is refreshed on every pass, whether the popup was just shown or already
            // open.
            val adapter = emailPopup?.adapter
            adapter?.H(emailSuggestions)
            adapter?.notifyDataSetChanged()
        } else {
            if (emailPopup?.isShowing == true) {
                emailPopup?.dismiss()
            }
        }
    }


    override fun onViewEvents() {
        // Every subscription below follows the same pattern. It keeps only events whose view is
        // this instance and whose view model is mViewModel, and the disposable is added to
        // compositeDisposable so it is released with it. The empty error handler means a failing
        // stream stops delivering without surfacing an error here.
        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = StartActivityEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({
            startActivity(it.intent)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = ActivationCodeEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({
            showActivationCodeDialog(
                activityClass = it.clearActivityClass, from = it.from
            )
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = PhoneActivationCodeEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({
            showPhoneActivationCodeDialog(
                title = it.title, sub = it.sub, callback = it.callback
            )
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = CodeSendTFADialogEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({
            // needPwd comes from the event here, while the LoginCodeSendTFAEvent path always
            // passes false.
            showVoiceCodeDialog(
                screenVoice = it.screenType, voiceBiz = it.voiceBiz, needPwd = it.needPwd
            )
        }, {}).apply { compositeDisposable.add(this) }


        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = FinishActivityEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe(
            { fEvent ->
                // 判断是否存活
                if (!isDestroyed && !isFinishing) {
                    // The alive check keeps a second finish event from finishing twice. When
                    // toLogin is set, the main screen is started right after finishing.
                    finish()
                    if (fEvent.toLogin){
                        MainNavigator.startMain(this)
                    }
                }
            }, {}
        ).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = GoogleChooseCountyEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({
            showCountyPickerDialog(
                countrys = it.data,
                callback = it.callback,
                currentCountry = mViewModel.getAccountCountry(),
            )
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = HideKeyboardEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({ hideKeyboard() }, {}).apply { compositeDisposable.add(
            this
        ) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = LoginCodeSendTFAEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({
            showVoiceCodeDialog(
                screenVoice = it.screenType, voiceBiz = it.voiceBiz, needPwd = false
            )
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = PhoneCodeDialogEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({
            showPhoneCodeDialog(
                action = it.action,
                phone = it.phone,
                dial = it.dial,
                countryName = it.countryName
            )
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = LoadingEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({ loadingEvent ->
            if (loadingEvent.show) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }, {}).apply { compositeDisposable.add(this) }


        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = ShowMessageUtilEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({ messageEvent ->
            showErrorUtil(messageEvent.message)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = StoragePermissionEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({
            storagePermission()
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = EmailInputEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({ event ->
            showEmailInputPop(event)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = LoginPsdErrorEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({ errorEvent ->
            showPsdNoticeUtil()
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = CommonNewDialogEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({
            showCommonNewDialog(
                title = it.title, confirmCallback = it.confirmCallback
            )
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = NewDeviceCodeEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({ event ->
            showNewDeviceTFADialog(
                twoFactorAuth = event.twoFactorAuth,
                voiceCodeBiz = event.voiceCodeBiz,
                isGoogleCount = event.isGoogleCount,
                isVoice = event.isVoice,
                source = event.source,
                isNewDevice = event.isNewDevice,
                needPwd = true
            )
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = VerifyThreeCodeEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({ event ->
            showNewDeviceTFADialog(
                twoFactorAuth = event.twoFactorAuth,
                isGoogleCount = event.isGoogleCount,
                source = event.source,
                isNewDevice = event.isNewDevice,
                needPwd = true,
                isThree = true,
                loginTime = event.loginTime,
                loginIp = event.loginIp
            )
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.a(
                viewModelClass = LoginViewModel::class.java,
                view = LoginAct::class.java,
                eventClass = SelectMobileCodeEvent::class.java
            ).filter { it.view == this && mViewModel == it.viewModel }).subscribe({ event ->
            showMobileCodeDialog(api = event.method)
        }, {}).apply { compositeDisposable.add(this) }


        compositeDisposable.add(
            OrderDetailUtils.bindLoginLifecycle(
                activity = this,
                viewModel = this,
                coreViewModel = null,
                obs = eventManager.a(
                    viewModelClass = LoginViewModel::class.java,
                    view = LoginAct::class.java,
                    eventClass = RegisteSuccessEvent::class.java
                ).filter { it.view == this && mViewModel == it.viewModel }
            ).subscribe(
                {
                },
                {
                }
            )
        )

        compositeDisposable.add(
            OrderDetailUtils.bindLoginLifecycle(
                activity = this,
                viewModel = this,
                coreViewModel = null,
                obs = eventManager.a(
                    viewModelClass = LoginViewModel::class.java,
                    view = LoginAct::class.java,
                    eventClass = PasskeyCertificateEvent::class.java
                ).filter { it.view == this && mViewModel == it.viewModel }
            ).subscribe(
                {
                    showPasskeyVerificationDialog(it.username, it.response)
                },
                {
                }
            )
        )

    }

    /**
     * 处理Credential结果
     * @param result Credential获取响应
     */
    fun handleCredentialResult(result: GetCredentialResponse) {
        val credential = result.credential

        when {
            // Passkey 认证成功
            credential is PublicKeyCredential -> {
                credential.authenticationResponseJson
            }
            // 密码认证成功
            credential is PasswordCredential -> {
                // 获取用户名和密码
                val username = credential.id
                val password = credential.password
            }
            // 第三方认证成功（如 Google）
            credential is CustomCredential -> {
                val custom = credential.data
                val third = ThirdLoginReq()
                third.identityToken = custom.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                third.googleClientId = getString(R.string.google_key)
                // The request is sent with this grant type and a null step, together with the
                // client id from resources.
                third.grant_type = "google_bingding_auth"
                third.step = null
                // Loading is shown before the request so it covers the whole login call.
                mViewModel.showLoading(true)
                mViewModel.loginWithAuth(third, custom.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"))
            }
            else -> {
                // Credential types other than the three above are only logged.
                Log.e("TAG1212", "Unexpected type of credential")
            }
        }
    }

    override fun applyEnterAnimation() {
        // API 33 and above take a different path. Below that, the deprecated
        // overridePendingTransition fades this screen in while the outgoing one uses no_anim.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.fade_in, R.anim.no_anim)
        } else {
            @Suppress("DEPRECATION") overridePendingTransition(
                R.anim.fade_in, R.anim.no_anim
            )
        }
    }

    override fun applyExitAnimation() {
        // On exit the order is reversed: the returning screen uses no_anim and this one fades out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.no_anim, R.anim.fade_out)
        } else {
            @Suppress("DEPRECATION") overridePendingTransition(
                R.anim.no_anim, R.anim.fade_out
            )
        }
    }

    override fun onBackPressed() {
        // Only when the screen was opened with from = "welcome" (case ignored) does back open the
        // main screen before finishing. A null pendingTicket compares as not equal, so the screen
        // just finishes.
        if (mViewModel.pendingTicket.equals("welcome", ignoreCase = true)) {
            MainNavigator.startMain(this)
        }
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLoginNewBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root!!)
        mBinding.viewModel = mViewModel
        // pendingTicket and banner are set on the view model before initWithOwner is called. A
        // missing "from" extra leaves pendingTicket null.
        mViewModel.pendingTicket = intent.extras?.getString("from")
        if (intent.extras?.containsKey("banner") == true){
            // When the "banner" key is present, its value must be a non-null BannerEntity for this
            // cast to succeed.
            mViewModel.banner = intent.extras?.get("banner") as BannerEntity
        }
        mViewModel.initWithOwner(this)
        // Each new activity instance reassigns this callback, so the view model calls googleLogin
        // on the current activity.
        mViewModel.googleLoginCallback = {
            googleLogin()
        }
        UIUtils.setupWindowInsets(mBinding.root)
    }




    /**
     * The view model outlives this activity across configuration changes, so each pending dialog
     * event gets its dismiss callback run and is then cleared before super.onDestroy(). Otherwise
     * the next instance would still hold an event whose dialog belonged to this one.
     */
    override fun onDestroy() {
        // 清理mViewModel的事件状态
        mViewModel.loginCodeSendTfaEvent?.onDismissCallback?.invoke()
        mViewModel.loginCodeSendTfaEvent = null
        mViewModel.phoneCodeDialogEvent?.onDismissCallback?.invoke()
        mViewModel.phoneCodeDialogEvent = null
        mViewModel.activationCodeEvent?.onDismissCallback?.invoke()
        mViewModel.activationCodeEvent = null

        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Unlike the other dialog events, the country picker event is dismissed and cleared on
        // every stop, not only on destroy, so it does not survive the screen leaving the
        // foreground.
        mViewModel.countryPickerEvent?.also {
            it.onDismissCallback?.invoke()
            mViewModel.countryPickerEvent = null
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
    /**
     * OTPNoticeEvent is returned as the only ignored event class for this screen.
     */
    override fun getIgnoredEvents() = arrayListOf<Class<*>>(
        OTPNoticeEvent::class.java
    )
}
