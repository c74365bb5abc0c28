/*
 * Drives the last step of password recovery. It checks the new password and its confirmation as
 * they are entered, then submits the new password to the reset endpoint. The two validate methods
 * store the text and set the observable state and error fields. validateConfirmPassword compares
 * against the password kept by validateNewPassword, so that one must run first. submitData needs
 * lifecycleOwner set. It encrypts the password and sends the reset request, and on success logs
 * out, stores account and posts events that open LoginAct and close this screen. Loading and
 * messages reach the screen only as events through eventManager.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.login.ui.activity.ForgetPwdAndResetAct
import com.ixberel.exchange.future.login.ui.activity.LoginAct
import com.ixberel.exchange.future.login.ui.activity.LoginAndLinkedEventHandler
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ForgotPsdResetReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.VerifyResetPsdEmailRsp
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.accountKey
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 忘记密码-设置密码
 */
@HiltViewModel
class ForgetPsdResetViewModel @Inject constructor(
    val dataStore: UserAccountDataStore,
    private val exceptionManager: ExceptionManager,
    val sessionManager: UserSessionManager,
    private val storage: MMKVUtil,
    val stringsManager: StringsManager
) : BaseViewModel() {
    val activityClass = ForgetPwdAndResetAct::class.java
    val viewModelClass = ForgetPsdResetViewModel::class.java
    lateinit var lifecycleOwner: ForgetPwdAndResetAct
    var verifyResponse: VerifyResetPsdEmailRsp ? = null
    /**
     * Starts true, and empty input sets it back to true, so an empty field shows no error.
     */
    var isPasswordValid  = true
    val passwordValidState  = androidx.databinding.ObservableField(true)
    val passwordError = androidx.databinding.ObservableField<String>()
    /**
     * Ranges from 0 to 4, one point for each rule met in validateNewPassword.
     */
    var passwordStrength = 0
    val confirmValidState  = androidx.databinding.ObservableField(true)
    val confirmError = androidx.databinding.ObservableField<String>()
    var confirmValid  = true
    val submitEnabled = androidx.databinding.ObservableField(true)
    val loading = androidx.databinding.ObservableField(false)

    var account : String ? = null

    var confirmEnabled : Boolean = false

    val submitError = androidx.databinding.ObservableField<String>()
    var callback : LoginAndLinkedEventHandler ? = null


    var verifyCode : String? = null
    var password : String? = null
    var confirmPassword : String ? = null

    fun validateNewPassword(r: String?) {
        password = r?.toString()
        if (r.isNullOrEmpty()){
            this.isPasswordValid = true
            passwordValidState.set(true)
        }
        r?.let {
            if (r.toString().isNotEmpty() && r.toString().isNotEmpty()) {
                // The first gate is the format check. Failing it sets the error state and the
                // format message, and no strength is computed.
                val passwordValid = PatternUtils.isValidPassword(password)
                if (!passwordValid) {
                    this.isPasswordValid = false
                    passwordError.set(stringsManager.getOnlineString(context, R.string.string_password_format_invalid))
                    this.passwordValidState.set(false)
                } else {
                    this.passwordValidState.set(true)
                    var strength = 0
                    // Example: "abcdefG1" has a lowercase letter, an uppercase letter, a digit and
                    // length 8, which is within 8 to 32, so strength is 4 and it passes.
                    // "abcdefgh" scores 2.
                    if (PatternUtils.hasLowercase(r.toString())) strength++
                    if (PatternUtils.hasUppercase(r.toString())) strength++
                    if (PatternUtils.hasDigit(r.toString())) strength++
                    if (8 <= it.length && it.length < 33) strength++
                    this.passwordStrength = strength
                    // A score below 4 is reported only through isPasswordValid and passwordError.
                    // passwordValidState stays true here.
                    if (strength < 4) {
                        this.isPasswordValid = false
                        passwordError.set(stringsManager.getOnlineString(context, R.string.string_password_must_include_abc123))
                    } else {
                        this.isPasswordValid = true
                    }
                }
            }
        }
    }
    //校验确认密码
    fun validateConfirmPassword(r : String?)  {
        confirmPassword = r?.toString()
        // Empty input clears the error state but leaves confirmValid at its previous value.
        if (confirmPassword.isNullOrEmpty()){
            confirmValidState.set(true)
        }else {
            val passwordValid = PatternUtils.isValidPassword(confirmPassword)
            if (!passwordValid) {
                this.confirmValid = false
                confirmValidState.set(false)
                confirmError.set(stringsManager.getOnlineString(context, R.string.string_password_format_invalid))
            } else {
                confirmValidState.set(true)
                // Plain string equality with the password from validateNewPassword. A mismatch
                // leaves confirmValidState true and shows only through confirmValid and
                // confirmError.
                confirmValid = (password == confirmPassword)
                if (!confirmValid) {
                    confirmError.set(stringsManager.getOnlineString(context, R.string.string_confirm_password_not_match))
                }
            }
        }
    }
    /**
     * Showing and hiding post the same event type. The flag travels only in cancelable.
     */
    private fun showLoading(showOrHide : Boolean) {
        val loadingEvent = LoadingEvent(viewModelClass, activityClass)
        loadingEvent.cancelable = showOrHide
        eventManager.postEvent(loadingEvent)
    }


    private fun showMessage(message: String, type: NoticeTipType) {
        val messageEvent: ViewEvent = ShowMessageUtilEvent(viewModelClass, message, type)
        // The target is set to the activity name so the message goes to this screen.
        messageEvent.target = activityClass.name
        eventManager.postEvent(messageEvent)
    }
    fun submitData(response : VerifyResetPsdEmailRsp,captchaCode : String?){
        showLoading(true)
        // Only the password is encrypted. It is null if validateNewPassword never ran.
        val dataJson = HashMap<String, String?>()
        dataJson["password"] = password
        val encryptData = CryptoUtil.encryptJsonMap(dataJson)
        // The request pairs the certification from the verification step with the encrypted
        // password and the captcha code, which may be null.
        val submitReq = ForgotPsdResetReq(response.certification,encryptData,captchaCode)
        val endpoint = "public/submit_reset_password"
        val verifyReq = WebRequest(submitReq)
        verifyReq.method = endpoint
        // The same endpoint string is used for the request's method field and for the URL built by
        // urlManager.
        val endpointWithMethod = dataStore.urlManager.buildApiUrl(endpoint)
        val logoutResult: Observable<WebRequestResponse<Any>> = dataStore.userAccountApi.resetForgottenPassword(endpointWithMethod,verifyReq )
        logoutResult.compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                // Steps on success run in this order: hide loading, show the success message, log
                // out, save the account, open LoginAct, then finish this screen.
                override fun onResult(responseData: Any?) {
                    showLoading(false)
                    showMessage(stringsManager.getOnlineString(context, R.string.string_password_update_success), NoticeTipType.SUCCESS)
                    sessionManager.logout()
                    // The account is written through MMKVUtil with accountKey after the session
                    // has been logged out. It may be null.
                    storage.put(account,accountKey)
                    val event = StartActivityEvent(
                        viewModelClass,
                        activityClass,
                        LoginAct::class.java
                    )
                    event.options = null
                    eventManager.postEvent(event)
                    val event2 = FinishActivityEvent(
                        viewModelClass,
                        activityClass.name
                    )
                    eventManager.postEvent(event2)
                }
                // onComplete also hides loading, so a successful call posts the hide event twice.
                override fun onComplete() {
                    showLoading(false)
                }
                override fun handleError(errorData: ErrorData) {
                    // The base handling runs first, then loading is hidden and the server's error
                    // message is shown.
                    super.handleError(errorData)
                    showLoading(false)
                    showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                }
            })
    }
}
