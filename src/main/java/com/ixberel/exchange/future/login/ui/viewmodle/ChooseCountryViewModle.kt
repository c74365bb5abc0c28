package com.ixberel.exchange.future.login.ui.viewmodle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.login.data.repository.LoginRepository
import com.ixberel.exchange.future.login.ui.activity.RegisterAct
import com.ixberel.exchange.future.login.ui.activity.RegisterSuccesActivity
import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.ReCaptchaManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginFinalReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RegistSupportEmailEntity
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RetainEntity
import com.ixberel.exchange.other.getSystemCountryCode
import com.ixberel.exchange.presentation.viewevents.BannedIpWarnDialogEvent
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import com.ixberel.exchange.presentation.viewevents.RegistRetainEvent
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Sign-up form of [RegisterAct] (country of residence, e-mail or phone, password, invite code).
 * The form's fields are bound two-way by ActivityChooseCountryBinding; the submit goes through
 * reCAPTCHA and then registerByEmail / registerByPhone (see [ChooseCountryFunction]).
 */
@HiltViewModel
class ChooseCountryViewModle @Inject constructor(
    val publicConfigDataStore: PublicConfigDataStore,
    val configManager: ConfigManager,
    val stringsManager: StringsManager,
    val userSessionManager: UserSessionManager,
    val exceptionManager: ExceptionManager,
    val webSocketManager: WebSocketManager,
    val loginRepository: LoginRepository,
    val localConfigDataStore: LocalConfigDataStore,
    val userAccountDataStore: UserAccountDataStore,
    val reCaptchaManager: ReCaptchaManager,
    @ApplicationContext val mContext: Context,
) : BaseViewModel() {
    val viewModelClass: Class<*> = ChooseCountryViewModle::class.java
    var registerActivityClass: Class<*> = RegisterAct::class.java
    lateinit var lifecycleOwner: LifecycleOwner

    // Bound fields (see the flag mapping of ActivityChooseCountryBindingImpl)
    val accountErrorText = ObservableField<String>()
    val emailValid = ObservableField(true)
    val tipMessage = ObservableField<String>()
    val phoneInputValid = ObservableField(false)
    val submitEnabled = ObservableField(false)
    val termsAccepted = ObservableField(false)
    /** The invite code. */
    val accountInput = ObservableField<String>()
    /** The terms line beside the checkbox; the binding links its terms words (2131953246). */
    val agreementText = ObservableField(mContext.getString(2131953836) + " " + mContext.getString(2131953246))
    val mobileCodeText = ObservableField<String>()
    val tipTitle = ObservableField<String>()
    /** Arrow of the invite-code field: collapsed, or expanded while [expanded]. */
    val inputIcon = ObservableField(2131231210)
    var expanded = false
    val passwordErrorText = ObservableField<String>()
    val passwordValid = ObservableField(true)
    val countryCodeText = ObservableField<String>()
    val selectedCountryName = ObservableField<String>()
    /** Mirror of the e-mail / phone field's text. */
    val passwordInput = ObservableField<String>()
    val hideEmailHint = ObservableField(false)

    var inputAccount: String? = null
    var password: String? = null
    var passwordStrength = 0
    var emailInputEvent: EmailInputEvent? = null
    var backCallback: ((Boolean) -> Unit)? = null
    var nextCallback: ((Boolean) -> Unit)? = null
    /** The "from" extra the screen was opened with. */
    @JvmField var pendingToken: String? = null
    /** Invite code handed in by the opener. */
    var prefilledInput: String? = null
    var isSilentRegister = false
    /** Set for a restricted region: sign-up is not offered and the warning shows instead. */
    var isRegistering = false
    @set:JvmName("setIsLoading") var isLoading = false
    var selectedCountry: RegisterCountryListBean? = null
    /** Country of the phone's dialling code, chosen apart from the country of residence. */
    var mobileCountry: RegisterCountryListBean? = null
    val selectedPhoneCountry: RegisterCountryListBean? get() = mobileCountry ?: selectedCountry
    var ipEntity: IPEntity? = null
    var isKorea = false
    var isChina = false
    val supportEmails = ArrayList<String>()
    var supportEmailConfig: RegistSupportEmailEntity? = null
    val emailSuffixes: List<String> get() = supportEmails
    var retainEntity: RetainEntity? = null
    /** The retention offer shows its reward to Korean residents. */
    val showAgain: Boolean get() = selectedCountry?.code.equals("KR", true)

    init {
        context = mContext
        appContext = mContext
    }

    /** Phone sign-up is offered only in countries flagged for it. */
    val isPointCountry: Boolean get() = selectedCountry?.isPointCountry == true
    val isPhoneNumberValid: Boolean get() = inputAccount?.matches(Regex("\\d{3,}")) == true
    val isShortPhoneNumber: Boolean get() = isPointCountry && inputAccount?.matches(Regex("\\d{1,2}")) == true
    /** True when the input is to be an e-mail address and is not one (the error case). */
    val isEmailInputValid: Boolean
        get() = !canSubmitPhone() && !Patterns.EMAIL_ADDRESS.matcher(inputAccount ?: "").matches()
    val isPasswordValid: Boolean
        get() = password.isNullOrEmpty() || (PatternUtils.isValidPassword(password) && passwordStrength >= 4)

    fun canSubmitPhone(): Boolean = isPointCountry && isPhoneNumberValid

    fun initialize(owner: BaseActivity2) {
        lifecycleOwner = owner
        registerActivityClass = owner.javaClass
        prefilledInput?.let { accountInput.set(it) }
        if (selectedCountry != null) updateSelectedCountry()
        if (configManager.countryList.isEmpty()) {
            publicConfigDataStore.fetchCountryRegisterConfig()
                .compose(observableHelper.lifecycleTransformer(owner, null))
                .subscribe(object : WebRequestObserver<List<RegisterCountryListBean>>(exceptionManager) {
                    override fun onResult(result: List<RegisterCountryListBean>?) {
                        configManager.countryList.clear()
                        result?.let(configManager.countryList::addAll)
                        lookUpIpCountry()
                    }
                })
        } else {
            lookUpIpCountry()
        }
    }

    /**
     * Loads the e-mail domains offered per country, then asks the server which country this IP is
     * in; [ChooseCountryFunction] kinds 4 / 3 take over.
     */
    fun lookUpIpCountry() {
        localConfigDataStore.fetchSupportEmailByCountry()
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<RegistSupportEmailEntity>(exceptionManager) {
                override fun onResult(result: RegistSupportEmailEntity?) {
                    supportEmailConfig = result
                    convertIpToCountry()
                }

                override fun onFailure(errorData: com.ixberel.exchange.core.utils.ErrorData) = convertIpToCountry()
            })
    }

    fun convertIpToCountry() {
        @Suppress("UNCHECKED_CAST")
        (publicConfigDataStore.convertIpToCountry() as Observable<WebRequestResponse<IPEntity>>)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<IPEntity>(exceptionManager) {
                override fun onResult(result: IPEntity?) {
                    ipEntity = result
                    ChooseCountryFunction(this@ChooseCountryViewModle, 4).invoke(Unit)
                }

                override fun onFailure(errorData: com.ixberel.exchange.core.utils.ErrorData) {
                    ChooseCountryFunction(this@ChooseCountryViewModle, 3).invoke(Unit)
                }
            })
    }

    /** Picks the IP's country from the list, else the system's, else the first one. */
    fun matchCountryByIp(ip: IPEntity?) {
        val list = configManager.countryList
        val systemCode = getSystemCountryCode(mContext)
        selectedCountry = list.firstOrNull { it.code.equals(ip?.country, true) }
            ?: list.firstOrNull { it.code.equals(systemCode, true) } ?: list.firstOrNull()
        updateSelectedCountry()
    }

    fun updateSelectedCountry() {
        val country = selectedCountry ?: return
        selectedCountryName.set(country.name)
        // Phone sign-up countries take a phone number or an e-mail, the others an e-mail only.
        tipTitle.set(stringsManager.getOnlineString(mContext, if (country.isPointCountry) 2131953987 else 2131953252))
        tipMessage.set(stringsManager.getOnlineString(mContext, if (country.isPointCountry) 2131953986 else 2131953984))
        countryCodeText.set(country.code)
        if (mobileCountry == null) mobileCodeText.set("+" + country.mobile_code)
        updateSubmitState()
    }

    /** Sign-up is not offered to a mainland China IP. */
    fun handleChinaIp() {
        isRegistering = true
        showBannedIpWarning()
    }

    /** The terms box is checked on submit (the confirm action's notice), not here. */
    fun updateSubmitState() {
        submitEnabled.set(selectedCountry != null && !inputAccount.isNullOrEmpty() && !password.isNullOrEmpty())
    }

    fun onPasswordChanged(content: String?) {
        password = content
        ChooseCountryFunction(this, 5).invoke(content ?: "")
        updateSubmitState()
    }

    /** Hides the e-mail suffix suggestions (the input is a phone number or lost focus). */
    fun showEmailInput() {
        val event = emailInputEvent ?: return
        event.email = inputAccount
        event.enabled = false
        eventManager.postEvent(event)
        hideEmailHint.set(false)
    }

    fun showBannedIpWarning() {
        val event = BannedIpWarnDialogEvent()
        event.sourceClass = viewModelClass
        event.from = viewModelClass
        event.target = registerActivityClass.name
        eventManager.postEvent(event)
    }

    fun startTargetActivity(bundle: Bundle?, cls: Class<out Activity>) {
        val event = StartActivityEvent(viewModelClass, registerActivityClass.name, cls)
        event.options = bundle
        eventManager.postEvent(event)
    }

    fun finishRegister() = eventManager.postEvent(FinishActivityEvent(viewModelClass, registerActivityClass.name))

    fun finishActivity() = finishRegister()

    fun showMessage(message: String?, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(viewModelClass, message ?: "", type)
        event.target = registerActivityClass.name
        eventManager.postEvent(event)
    }

    fun showMessageUtil(message: String?, isError: Boolean) =
        showMessage(message, if (isError) NoticeTipType.ERROR else NoticeTipType.NOTICE)

    fun showLoading(show: Boolean) {
        isLoading = show
        val event = LoadingEvent(viewModelClass, registerActivityClass)
        event.isShow = show
        eventManager.postEvent(event)
    }

    fun setLoading(show: Boolean) = showLoading(show)

    /** Back from the form: the retention offer configured for this country, or leave. */
    fun onBackPressed() = showRegistRetainDialogWithConfig()

    fun showRegistRetainDialogWithConfig() {
        @Suppress("UNCHECKED_CAST")
        (publicConfigDataStore.fetchDialogConfig(
            "REGISTRATION_RETENTION", selectedCountry?.code ?: "", LanguageUtils.getHtmlLanguageTag()
        ) as Observable<WebRequestResponse<DialogConfigRsp>>)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<DialogConfigRsp>(exceptionManager) {
                override fun onResult(result: DialogConfigRsp?) =
                    postRetain(result?.takeIf { it.shouldShowRetainDialog() })

                override fun onFailure(errorData: com.ixberel.exchange.core.utils.ErrorData) = postRetain(null)
            })
    }

    /** The retention offer: the server's config when it has one, else the local [retainEntity]. */
    fun postRetain(config: DialogConfigRsp?) {
        val event = RegistRetainEvent()
        event.fromClass = viewModelClass
        event.target = registerActivityClass.name
        event.showAgain = showAgain
        if (config != null) event.dialogConfig = config else event.retainEntity = retainEntity
        event.onConfirm = { finishRegister() }
        eventManager.postEvent(event)
    }

    /** Activation done: logs in with the reply's m as the login screen does (LoginViewModel.onLoginSuccess), then the success page. */
    fun loginRegistered(m: String?) {
        webSocketManager.loginFinal(LoginFinalReq(m, "cookie"))
            .timeout(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userSessionManager.setLoginValue(it); showRegisterSuccess() }, { showRegisterSuccess() })
    }

    /** Activation done: the account exists, so post the success for the screen. */
    fun showRegisterSuccess() {
        setLoading(false)
        val event = RegisteSuccessEvent(viewModelClass, registerActivityClass.name)
        eventManager.postEvent(event)
    }

    /** Opens the sign-up success page, then lets the screen finish. */
    fun getTask(act: BaseActivity2, event: RegisteSuccessEvent, onDone: () -> Unit) {
        act.startActivity(Intent(act, RegisterSuccesActivity::class.java).putExtra("from", pendingToken))
        onDone()
    }

    /** Country of residence for a Google sign-up; [onChosen] continues the sign-up. */
    fun chooseCountry(act: BaseActivity2, event: GoogleChooseCountyEvent, onChosen: () -> Any?) {
        GoogleChooseCountyDialog(event.loginReq, event.mPublicConfigDataStore, {
            event.onCountySelected?.invoke(it.toString())
            onChosen()
        }, event.onCancel).show(act.supportFragmentManager, "")
    }
}
