/*
 * Hosts the login screen: it inflates the layout, binds it to LoginViewModel and reacts to the
 * events that view model posts through the shared event manager. onViewEvents subscribes to one
 * event type per block. Most events go back to dispatchEvent; email input opens a suggestion
 * popup, a county event opens a dialog, and registration and passkey events go to
 * LoginEventHandler. Google sign-in runs the other way: the view model calls googleLoginCallback,
 * googleLogin asks the credential manager for a credential, and handleCredentialResult passes the
 * Google ID token back to the view model. onCreate must run first, because it sets mBinding and
 * the view model fields and callback that the other methods read.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import kotlinx.coroutines.launch
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.LoginPsdErrorEvent
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog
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

/**
 * Hilt injects into this activity through the generated Hilt_LoginAct base class.
 */
@AndroidEntryPoint
class LoginAct : Hilt_LoginAct() {


    /**
     * Set in onCreate. Because it is lateinit, reading it before onCreate throws
     * UninitializedPropertyAccessException. showEmailInputPop takes accountEdit from it as the
     * popup anchor and the source of the popup width.
     */
    lateinit var mBinding: ActivityLoginNewBinding
    /**
     * viewModels() scopes this to the activity, so the same instance survives configuration
     * changes; this is why onDestroy clears event fields on it.
     */
    private val mViewModel: LoginViewModel by viewModels()
    /**
     * Null until the first non-empty suggestion list; it is created then and reused afterwards.
     */
    private var emailPopup: SelectItemEmailPop? = null
    /**
     * Typed text equal to this value is treated like blank input and closes the popup.
     */
    var lastEmailInput: String? = null
    /**
     * One buffer serves every call: it is cleared and refilled each time. The same list is handed
     * to the popup when it is created and to its adapter on each refresh.
     */
    private val emailSuggestions = ArrayList<SelectEmailEntity>()

    fun showEmailInputPop(event: EmailInputEvent) {
        val inputText = event.email
        if (!inputText.isNullOrBlank() && inputText != lastEmailInput && event.enabled) {
            emailSuggestions.clear()
            if (inputText.contains("@")) {
                // When the text has more than one "@", as in "a@b@c", only the first two pieces
                // are used, so the domain is "b".
                val split = inputText.split("@")
                val name = split[0]
                val domain = split[1]
                mViewModel.emailSuffixes.forEach { emailName ->
                    if (emailName.startsWith("@$domain")) {
                        emailSuggestions.add(SelectEmailEntity(name, emailName))
                    }
                }
            } else {
                mViewModel.emailSuffixes.forEach { emailName ->
                    emailSuggestions.add(SelectEmailEntity(inputText, emailName))
                }
            }
            // When nothing matches, any open popup is closed and the method returns before a popup
            // is created.
            if (emailSuggestions.isEmpty()) {
                if (emailPopup?.isShowing == true) {
                    emailPopup?.dismiss()
                }
                return
            }
            if (emailPopup == null) {
                // The width is read from the account field once, at creation. Later size changes
                // of the field do not resize the reused popup.
                val pop = SelectItemEmailPop(
                    this@LoginAct, emailSuggestions, mBinding.accountEdit.measuredWidth
                )
                // Leaves keyboard interaction to the popup's focusability setting, as PopupWindow
                // defines for this mode.
                pop.inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
                emailPopup = pop
                // Taps on a suggestion go to LoginActEmailSelectCallback, which is given this
                // activity.
                emailPopup?.callback = LoginActEmailSelectCallback(this@LoginAct)
            }
            if (emailPopup?.isShowing == false) {
                // Showing is skipped once the activity is destroyed, because the popup is attached
                // to the anchor's window.
                if (!isDestroyed) {
                    emailPopup?.showAsDropDown(mBinding.accountEdit)
                }
            }
            // Runs whether the popup was just shown or was already open, so an open popup picks up
            // the new list.
            val adapter = emailPopup?.adapter
            adapter?.setList(emailSuggestions)
            adapter?.notifyDataSetChanged()
        } else {
            if (emailPopup?.isShowing == true) {
                emailPopup?.dismiss()
            }
        }
    }


    /**
     * Each block below follows one pattern. It observes one event type sent from LoginViewModel to
     * LoginAct and passes the stream through OrderDetailUtils.bindLoginLifecycle. It then
     * subscribes and adds the subscription to compositeDisposable. Every error callback is empty,
     * so a stream error is dropped without logging.
     */
    override fun onViewEvents() {
        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                StartActivityEvent::class.java
            )).subscribe({
            dispatchEvent(it)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                ActivationCodeEvent::class.java
            )).subscribe({
            dispatchEvent(it)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                PhoneActivationCodeEvent::class.java
            )).subscribe({
            dispatchEvent(it)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                CodeSendTFADialogEvent::class.java
            )).subscribe({
            dispatchEvent(it)
        }, {}).apply { compositeDisposable.add(this) }


        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                FinishActivityEvent::class.java
            )).subscribe(
            { fEvent ->
                // 判断是否存活
                if (!isDestroyed && !isFinishing) {
                    // Dispatching happens only while the activity is neither destroyed nor
                    // finishing; otherwise the event is dropped.
                    dispatchEvent(fEvent)
                }
            }, {}
        ).apply { compositeDisposable.add(this) }

        // This event is not dispatched. It carries its own login request, config store and
        // callbacks, and a GoogleChooseCountyDialog built from them is shown with an empty tag.
        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                GoogleChooseCountyEvent::class.java
            )).subscribe({
            // The chosen country is converted to a string before it reaches onCountySelected. When
            // that callback is null, the call is skipped.
            GoogleChooseCountyDialog(it.loginReq, it.mPublicConfigDataStore, { country ->
                it.onCountySelected?.invoke(country.toString())
            }, it.onCancel).show(supportFragmentManager, "")
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                HideKeyboardEvent::class.java
            )).subscribe({ dispatchEvent(it) }, {}).apply { compositeDisposable.add(
            this
        ) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                LoginCodeSendTFAEvent::class.java
            )).subscribe({
            dispatchEvent(it)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                PhoneCodeDialogEvent::class.java
            )).subscribe({
            dispatchEvent(it)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                LoadingEvent::class.java
            )).subscribe({ loadingEvent ->
            dispatchEvent(loadingEvent)
        }, {}).apply { compositeDisposable.add(this) }


        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                ShowMessageUtilEvent::class.java
            )).subscribe({ messageEvent ->
            dispatchEvent(messageEvent)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                StoragePermissionEvent::class.java
            )).subscribe({
            dispatchEvent(it)
        }, {}).apply { compositeDisposable.add(this) }

        // Email input bypasses dispatchEvent and drives the suggestion popup directly.
        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                EmailInputEvent::class.java
            )).subscribe({ event ->
            showEmailInputPop(event)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                LoginPsdErrorEvent::class.java
            )).subscribe({ errorEvent ->
            dispatchEvent(errorEvent)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                CommonNewDialogEvent::class.java
            )).subscribe({
            dispatchEvent(it)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                NewDeviceCodeEvent::class.java
            )).subscribe({ event ->
            dispatchEvent(event)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                VerifyThreeCodeEvent::class.java
            )).subscribe({ event ->
            dispatchEvent(event)
        }, {}).apply { compositeDisposable.add(this) }

        OrderDetailUtils.bindLoginLifecycle(
            activity = this, viewModel = this, coreViewModel = null, obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                SelectMobileCodeEvent::class.java
            )).subscribe({ event ->
            dispatchEvent(event)
        }, {}).apply { compositeDisposable.add(this) }


        // These last two subscriptions wrap the whole chain in compositeDisposable.add instead of
        // using apply, with the same effect. Their events go to LoginEventHandler, created with a
        // second argument of 2 or 3, instead of to dispatchEvent.
        compositeDisposable.add(
            OrderDetailUtils.bindLoginLifecycle(
                activity = this,
                viewModel = this,
                coreViewModel = null,
                obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                RegisteSuccessEvent::class.java
            )
            ).subscribe(
                {
                    LoginEventHandler(this, 2).invoke(it) // a new account opens the main screen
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
                obs = eventManager.observeEvent(
                LoginViewModel::class.java,
                LoginAct::class.java,
                PasskeyCertificateEvent::class.java
            )
            ).subscribe(
                {
                    LoginEventHandler(this, 3).invoke(it) // the passkey dialog (the generic handler has none)
                },
                {
                }
            )
        )

    }

    /** Google sign-in through the credential manager; the answer goes to handleCredentialResult. */
    fun googleLogin() {
        // The server client ID comes from the google_client_id string resource. The backend
        // request in handleCredentialResult uses google_key instead.
        val option = GetSignInWithGoogleOption.Builder(getString(R.string.google_client_id)).build()
        val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
        // lifecycleScope ties the coroutine to this activity, so a pending getCredential call is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                // getCredential suspends until a credential is returned or the flow fails. Only a
                // successful response reaches handleCredentialResult.
                handleCredentialResult(CredentialManager.create(this@LoginAct).getCredential(this@LoginAct, request))
            } catch (e: Exception) {
                // Any failure, including the user dismissing the sheet, is only logged, and only
                // when it has a message. No UI state changes.
                e.message?.let { Log.e("#LOGIN#", it) }
            }
        }
    }

    /**
     * 处理Credential结果
     * @param result Credential获取响应
     */
    fun handleCredentialResult(result: GetCredentialResponse) {
        // Of the branches below, only the CustomCredential one sends anything to the view model.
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
                // Builds the backend request from the ID token in the credential's data bundle.
                // Bundle.getString returns null for an absent key, so identityToken can be null.
                val third = ThirdLoginReq()
                third.identityToken = custom.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                third.googleClientId = getString(R.string.google_key)
                third.grant_type = "google_bingding_auth"
                third.step = null
                // Loading is switched on before authLoginFinal is called, so it is visible while
                // that call runs.
                mViewModel.showLoading(true)
                // The given name from the same bundle goes alongside the request and is null if
                // absent.
                mViewModel.authLoginFinal(third, custom.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"))
            }
            else -> {
                // Any other credential type is logged and ignored.
                Log.e("TAG1212", "Unexpected type of credential")
            }
        }
    }

    fun applyEnterAnimation() {
        // On API 34 and up, the open transition is registered with overrideActivityTransition.
        // Older versions use the deprecated overridePendingTransition with the same two animation
        // resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.fade_in, R.anim.no_anim)
        } else {
            @Suppress("DEPRECATION") overridePendingTransition(
                R.anim.fade_in, R.anim.no_anim
            )
        }
    }

    fun applyExitAnimation() {
        // Mirrors the enter variant for the close transition: no_anim is the entering animation
        // and fade_out the exiting one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.no_anim, R.anim.fade_out)
        } else {
            @Suppress("DEPRECATION") overridePendingTransition(
                R.anim.no_anim, R.anim.fade_out
            )
        }
    }

    override fun onBackPressed() {
        // Back always finishes this screen. When the "from" extra matched "welcome" ignoring case,
        // the main screen is started first; a null ticket does not match.
        if (mViewModel.pendingTicket.equals("welcome", ignoreCase = true)) {
            MainNavigator.startMain(this)
        }
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and setViewModel use it.
        mBinding = ActivityLoginNewBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root!!)
        mBinding.setViewModel(mViewModel)
        // pendingTicket and banner are placed on the view model before init(this) runs.
        mViewModel.pendingTicket = intent.extras?.getString("from")
        // banner is only replaced when the key is present. A null or non-BannerEntity value under
        // that key makes the cast throw.
        if (intent.extras?.containsKey("banner") == true){
            mViewModel.banner = intent.extras?.get("banner") as BannerEntity
        }
        mViewModel.init(this)
        // The view model triggers Google sign-in through this callback, which holds a reference to
        // this activity.
        mViewModel.googleLoginCallback = {
            googleLogin()
        }
        UIUtils.setupWindowInsets(mBinding.root)
    }




    override fun onDestroy() {
        // 清理mViewModel的事件状态
        mViewModel.loginCodeSendTfaEvent = null
        // These stored events are cleared before super.onDestroy, because the view model can
        // outlive this activity instance.
        mViewModel.phoneCodeDialogEvent = null
        mViewModel.activationCodeEvent = null

        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // After the base onStop, a pending country picker event has its dismiss callback invoked
        // once and is then cleared, so a later stop does not invoke it again.
        mViewModel.countryPickerEvent?.also {
            it.onDismissCallback?.invoke()
            mViewModel.countryPickerEvent = null
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
    /**
     * Returns the event types this screen reports to its base class as ignored; OTPNoticeEvent is
     * the only entry.
     */
    override fun getIgnoredEvents() = arrayListOf<Class<*>>(
        OTPNoticeEvent::class.java
    )
}
