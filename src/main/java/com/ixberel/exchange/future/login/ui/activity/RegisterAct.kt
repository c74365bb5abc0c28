/*
 * Hosts the registration screen: onCreate copies launch extras into two view models, binds them to
 * the inflated layout and wires back, focus, keyboard and touch handling. Google sign-in runs
 * through Credential Manager in nextCallback, and handleCredentialResponse turns a Google ID token
 * into a ThirdLoginReq for loginViewModel. onViewEvents subscribes to events sent by either view
 * model to this activity and mostly hands them to dispatchEvent, with a few handled locally. As
 * the phone/email field changes, showEmailInputPop offers completed addresses in a dropdown and
 * scrollToEmailView moves the field into view.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel
import com.ixberel.exchange.login.R
import com.ixberel.exchange.login.databinding.ActivityChooseCountryBinding
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import com.ixberel.exchange.presentation.viewevents.BannedIpWarnDialogEvent
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.LoginCodeSendTFAEvent
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.PhoneActivationCodeEvent
import com.ixberel.exchange.presentation.viewevents.PhoneCodeDialogEvent
import com.ixberel.exchange.presentation.viewevents.RegistRetainEvent
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.widget.popwindows.entity.SelectEmailEntity
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemEmailPop
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.launch

/**
 * Hilt injection is applied through the generated Hilt_RegisterAct base, so both view models below
 * can be resolved by the viewModels() delegates.
 */
@AndroidEntryPoint
class RegisterAct :
    Hilt_RegisterAct() {
    /**
     * Owns the registration flow state: launch extras, the loading flag, the email suffix list and
     * the callbacks set in onCreate.
     */
    val chooseCountryViewModel: ChooseCountryViewModle by viewModels()
    /**
     * Handles third-party login and verification steps; its events are subscribed separately from
     * chooseCountryViewModel's in onViewEvents.
     */
    val loginViewModel by viewModels<LoginViewModel>()

    /**
     * Assigned in onCreate before any listener or callback that reads it can run; reading it
     * earlier throws because it is lateinit.
     */
    lateinit var mBinding: ActivityChooseCountryBinding
    /**
     * Created on the first non-empty suggestion list and reused afterwards, so only its data
     * changes between inputs.
     */
    var emailPopup: SelectItemEmailPop? = null
    var emailPopEnabled = true
    @JvmField var touchEnabled = true
    /**
     * An input equal to this value makes showEmailInputPop dismiss the popup instead of rebuilding
     * it.
     */
    var lastEmailInput: String? = null
    /**
     * The same list instance is handed to the popup at creation and refilled on every call, so
     * clearing it also clears what the adapter was given.
     */
    val emailEntries = ArrayList<SelectEmailEntity>()

    /**
     * Receives the result of CredentialManager.getCredential from nextCallback and branches on the
     * credential's runtime type; only the CustomCredential branch sends anything onward.
     */
    fun handleCredentialResponse(result: GetCredentialResponse) {
        val credential = result.credential
        when (credential) {
            is PublicKeyCredential -> {
                // passkey登录的通过使用JSON响应
                val responseJson = credential.authenticationResponseJson
            }

            is PasswordCredential -> {
                // 用户名密码登录
                val username = credential.id
                val password = credential.password
            }

            is CustomCredential -> {
                // google id token凭证, 直接拿参数>访问后台接口
                val bundle = credential.data
                // The Google ID token and this app's configured client id go into the request, and
                // step is left null for this call.
                val ssoLoginRequest = ThirdLoginReq()
                ssoLoginRequest.identityToken =
                    bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                ssoLoginRequest.googleClientId=getString(R.string.google_client_id)
                ssoLoginRequest.grant_type="google_bingding_auth"
                ssoLoginRequest.step = null
                // The loading state is turned on before the request so the touch and IME listeners
                // in onCreate block input while it runs.
                chooseCountryViewModel.showLoading(true)
                // The given name from the same credential bundle goes along as a second argument;
                // either bundle value may be null if the key is absent.
                loginViewModel.authLoginFinal(
                    ssoLoginRequest,
                    bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
                )
            }

            else -> {
                // 未预期的凭据类型
                LogUtil.logDebug("#LOGIN#", "Unexpected type of credential:" + result.credential)
            }
        }
    }

    /**
     * Every subscription follows one pattern: observeEvent is keyed by the sending view model
     * class, this activity class and one event type, the stream is wrapped by
     * bindRegisterLifecycle, and the Disposable joins compositeDisposable so it can be released
     * together. The first group listens to chooseCountryViewModel and the group starting with
     * StartActivityEvent from LoginViewModel listens to loginViewModel.
     */
    override fun onViewEvents() {
        // 每个事件先经过过滤, 再绑定到页面生命周期后订阅
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                BannedIpWarnDialogEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                CommonNewDialogEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                FinishActivityEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                StartActivityEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                RegistRetainEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                ActivationCodeEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                PhoneActivationCodeEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        // This keyboard event is handled here rather than through dispatchEvent: the soft keyboard
        // is hidden using the window's decor view token.
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                HideKeyboardEvent::class.java
            ).filter { true }
        ).subscribe({ _ ->
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                PhoneCodeDialogEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                ShowMessageUtilEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                LoadingEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        // Email input changes go to showEmailInputPop, which decides whether the suggestion
        // dropdown shows, updates or closes.
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                EmailInputEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            showEmailInputPop(event)
        }, { })
            .addTo(compositeDisposable)
        // Used on a registration success from chooseCountryViewModel: the goPhoneContainer flag is
        // written to this activity's own intent, then the view model is asked to finish the
        // activity.
        val registerSuccessCallback = {
            intent.putExtra("goPhoneContainer", true)
            chooseCountryViewModel.finishActivity()
        }
        // getTask receives the event and registerSuccessCallback; the callback is what finally
        // closes the screen on this path.
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                RegisteSuccessEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            chooseCountryViewModel.getTask(this, event, registerSuccessCallback)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                ChooseCountryViewModle::class.java,
                RegisterAct::class.java,
                SelectMobileCodeEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        // From here on the sources are loginViewModel events addressed to this activity.
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                StartActivityEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                ActivationCodeEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                CodeSendTFADialogEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                FinishActivityEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        // Reads chooseCountryViewModel.nextCallback only when invoked, so it uses the Google
        // sign-in lambda assigned in onCreate even if this runs before onCreate has set it.
        val googleCountryCallback = {
            chooseCountryViewModel.nextCallback?.invoke(true)
        }
        // After chooseCountry runs with the event, the callback restarts Google sign-in with the
        // same nextCallback used by googleLoginCallback.
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                GoogleChooseCountyEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            chooseCountryViewModel.chooseCountry(this, event, googleCountryCallback)
        }, { })
            .addTo(compositeDisposable)
        // Unlike the keyboard handler for chooseCountryViewModel, this one skips hiding the
        // keyboard once the activity is finishing.
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                HideKeyboardEvent::class.java
            ).filter { true }
        ).subscribe({ _ ->
            if (!this@RegisterAct.isFinishing) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                LoginCodeSendTFAEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                PhoneCodeDialogEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                LoadingEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                ShowMessageUtilEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        // Permission events are dropped once the activity is destroyed, so dispatchEvent only runs
        // for a live activity.
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                StoragePermissionEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            if (!this.isDestroyed) {
                dispatchEvent(event)
            }
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                CommonNewDialogEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                NewDeviceCodeEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        // Clears focus from both the phone and password inputs.
        val passkeyCallback = {
            mBinding.phoneInput.clearFocus()
            mBinding.passwordInput.clearFocus()
        }
        // The passkey event is dispatched only after focus has been cleared from both inputs.
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                PasskeyCertificateEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            // Both inputs lose focus before the passkey prompt shows.
            passkeyCallback()
            dispatchEvent(event)
        }, { })
            .addTo(compositeDisposable)
        // Closes the activity directly; unlike registerSuccessCallback it sets no intent extra and
        // does not go through chooseCountryViewModel.finishActivity.
        val loginRegisterSuccessCallback = {
            finish()
        }
        // Success reported by loginViewModel reuses getTask but ends with a plain finish().
        OrderDetailUtils.bindRegisterLifecycle(
            this, this, null,
            eventManager.observeEvent(
                LoginViewModel::class.java,
                RegisterAct::class.java,
                RegisteSuccessEvent::class.java
            ).filter { true }
        ).subscribe({ event ->
            chooseCountryViewModel.getTask(this, event, loginRegisterSuccessCallback)
        }, { })
            .addTo(compositeDisposable)
    }

    fun showEmailInputPop(event: EmailInputEvent) {
        val input = event.email
        // Blank input, input equal to lastEmailInput, or a disabled event only closes a popup that
        // is already showing; the list is left unchanged.
        if (input.isNullOrBlank() || input == lastEmailInput || !event.enabled) {
            emailPopup?.takeIf { it.isShowing }?.dismiss()
            return
        }
        emailEntries.clear()
        if (input.contains("@")) {
            // With more than one "@", such as "a@b@c", parts[1] is just "b" and anything after the
            // second "@" is not used; "bob@" gives an empty part, so every suffix starting with
            // "@" matches.
            val parts = input.split("@")
            val suffixInput = parts[1]
            chooseCountryViewModel.emailSuffixes.filter {
                it.startsWith("@$suffixInput")
            }.forEach { suffix ->
                emailEntries.add(SelectEmailEntity(parts[0], suffix))
            }
        } else {
            chooseCountryViewModel.emailSuffixes.forEach { suffix ->
                emailEntries.add(SelectEmailEntity(input, suffix))
            }
        }

        // When nothing matches, the popup is closed rather than shown empty.
        if (emailEntries.isEmpty()) {
            emailPopup?.takeIf { it.isShowing }?.dismiss()
            return
        }

        // Built once, as wide as the phone input's measured width; the input method mode follows
        // the popup's focusability, and selections go to RegisterActEmailSelectListener with this
        // activity.
        if (emailPopup == null) {
            emailPopup = SelectItemEmailPop(this, emailEntries, mBinding.phoneInput.getMeasuredWidth())
            emailPopup!!.inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
            emailPopup!!.callback = RegisterActEmailSelectListener(this)
        }

        // The popup is anchored below the phone input only when it is not already showing;
        // scrollToEmailView is called on that transition and not on later updates.
        emailPopup?.let {
            if (!it.isShowing) {
                if (!isDestroyed) {
                    it.showAsDropDown(mBinding.phoneInput)
                }
                scrollToEmailView()
            }
        }
        // Runs on every non-empty result, so an open popup refreshes its rows as the user keeps
        // typing.
        emailPopup?.let {
            it.adapter.run {
                setList(emailEntries)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Back handling is delegated entirely to chooseCountryViewModel; super is not called, so the
     * system back press does not close the activity by itself.
     */
    override fun onBackPressed() {
        chooseCountryViewModel.onBackPressed()
    }

    /**
     * topPosition is the phone input's top edge within its parent. Both the delayed runnable and
     * the global layout listener get this value as it was when the call was made.
     */
    fun scrollToEmailView() {
        val topPosition = mBinding.phoneInput.top
        LogUtil.logMessage("scrollEvent=======$topPosition")
        // The delayed scroll is posted only if the inner edit field has focus; the 100 ms delay
        // lets the popup and the keyboard settle first.
        if (mBinding.phoneInput.itemInput.isFocused) {
            mBinding.scrollView.postDelayed(RegisterActEmailScroller(topPosition, this, 0), 100)
        }
        val parentView = window.decorView
        val emailScrollListener = RegisterActScrollToEmailListener(this, topPosition)
        // The layout listener is added on every call whether or not the field is focused, and this
        // method does not remove it.
        parentView.viewTreeObserver.addOnGlobalLayoutListener(emailScrollListener)
    }

    /**
     * Launch extras are copied into both view models before chooseCountryViewModel.initialize
     * runs, so initialize already sees them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The colour theme is applied before inflation so the inflated views use it.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityChooseCountryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The same "from" extra is stored in both view models under different property names; both
        // are null when the activity starts without extras.
        chooseCountryViewModel.pendingToken = intent.extras?.getString("from")
        loginViewModel.pendingTicket = intent.extras?.getString("from")
        LogUtil.logMessage("from=register==${loginViewModel.pendingTicket}" )
        // The extra must be a RegisterCountryListBean or absent; a value of any other type makes
        // this cast throw.
        chooseCountryViewModel.selectedCountry = intent.extras?.get("countryInfo") as RegisterCountryListBean?
        chooseCountryViewModel.prefilledInput = intent.extras?.getString("inviteCode")
        // A missing extra, or missing extras, both leave isSilentRegister false.
        chooseCountryViewModel.isSilentRegister = intent.extras?.getBoolean("isActivity", false) ?: false
        mBinding.setChooseViewModel(chooseCountryViewModel)
        mBinding.setLoginViewModel(loginViewModel)
        // Called after both view models are bound to the layout, so changes made during initialize
        // reach the bound views.
        chooseCountryViewModel.initialize(this@RegisterAct)
        loginViewModel.lifecycleOwner = this
        loginViewModel.loginActivityClass = RegisterAct::class.java

        // 返回键
        mBinding.arrowImage.setDebouncedClickListener {
            chooseCountryViewModel.onBackPressed()
        }
        // 返回键
        mBinding.nameText.setDebouncedClickListener {
            chooseCountryViewModel.onBackPressed()
        }
        chooseCountryViewModel.backCallback = {
            chooseCountryViewModel.onBackPressed()
        }
        // Google 账号注册
        chooseCountryViewModel.nextCallback = {
            val googleIdOption = GetSignInWithGoogleOption.Builder(
                getString(R.string.google_client_id)
            )
                .build()
            val request: GetCredentialRequest = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()
            lifecycleScope.launch {
                try {
                    // A successful result goes straight to handleCredentialResponse on the same
                    // coroutine.
                    val result = CredentialManager.create(this@RegisterAct).getCredential(
                        this@RegisterAct,
                        request
                    )
                    handleCredentialResponse(result)
                } catch (e: Exception) {
                    // Any failure, including a cancelled or empty selection, is logged when it has
                    // a message and shown to the user; the message may be null.
                    e.message?.let { LogUtil.logDebug("#LOGIN#", it) }
                    chooseCountryViewModel.showMessageUtil(e.message, false)
                }
            }
        }

        // While loading, returning true consumes every touch so the scroll view does not scroll.
        // Otherwise, on finger lift the three inputs lose focus and false is returned so normal
        // scrolling still happens.
        mBinding.scrollView.setOnTouchListener { _, event ->
            if (chooseCountryViewModel.isLoading) {
                return@setOnTouchListener true
            }
            if (event.action == MotionEvent.ACTION_UP) {
                mBinding.phoneInput.clearFocus()
                mBinding.passwordInput.clearFocus()
                mBinding.searchEdit.clearFocus()
            }
            return@setOnTouchListener false
        }
        // Focus changes on the invite code field go to RegisterInviteCodeFocusListener with this
        // activity.
        mBinding.searchEdit.onFocusChangeListener = RegisterInviteCodeFocusListener(this)
        // The keyboard's Next action moves focus from the phone field to the password field unless
        // loading; returning true while loading consumes the action so focus stays put.
        mBinding.phoneInput.itemInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (chooseCountryViewModel.isLoading) {
                    return@setOnEditorActionListener true
                } else {
                    mBinding.passwordInput.itemInput.requestFocus()
                }
            }
            return@setOnEditorActionListener false
        }
        // The Go action hides the keyboard unless either view model is loading; returning false
        // afterwards leaves any default Go handling in place.
        mBinding.passwordInput.itemInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                if (loginViewModel.isLoading || chooseCountryViewModel.isLoading) {
                    return@setOnEditorActionListener true
                }
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
            return@setOnEditorActionListener false
        }

        // Lets loginViewModel trigger the same Google sign-in flow as the choose-country screen.
        loginViewModel.googleLoginCallback = {
            chooseCountryViewModel.nextCallback?.invoke(true)
        }
        // Both custom inputs get the same callback, which hides the keyboard using the decor
        // view's window token.
        mBinding.phoneInput.setItemInputHidKeyBoard {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
        mBinding.passwordInput.setItemInputHidKeyBoard {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
        // Window insets are applied to the root view; the two flags are passed through to UIUtils
        // unchanged.
        UIUtils.setupWindowInsets(mBinding.root, true, false)
    }
}
