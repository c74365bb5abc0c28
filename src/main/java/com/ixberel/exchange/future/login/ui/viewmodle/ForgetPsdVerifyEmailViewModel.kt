/*
 * Drives the forgot-password email verification screen: it picks a default country, keeps the
 * screen texts and button states in observable fields, and sends the reset-email verification
 * request. attach must run first, because it stores the activity that later requests are bound to.
 * It then loads the country list if the shared ConfigManager list is empty and resolves the client
 * IP country, and each finished lookup calls applyDefaultCountry again. Input checks feed
 * submitEnabled and nextEnabled. sendResetEmail reports back through the given
 * VerifyThreeCodeEvent callbacks and, on a non-null response, posts events that open
 * ForgetPwdAndResetAct and close the current activity.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.login.ui.activity.ForgetPwdAndResetAct
import com.ixberel.exchange.future.login.ui.activity.ForgetPwdVerifyEmailAct
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VerifyResetPsdEmailReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.VerifyResetPsdEmailRsp
import com.ixberel.exchange.other.getSystemCountryCode
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@HiltViewModel
class ForgetPsdVerifyEmailViewModel @Inject constructor(private val userAccountDataStore: UserAccountDataStore,
                                                        private val exceptionManager: ExceptionManager,
                                                        val configManager: ConfigManager,
                                                        private val configRepo: PublicConfigDataStore,
                                                        private val localConfigRepo: LocalConfigDataStore,
                                                        @ApplicationContext val context: Context,
                                                        val stringsManager: StringsManager) : BaseViewModel() {

    // 基础属性
    val viewModelClass: Class<*> = ForgetPsdVerifyEmailViewModel::class.java
    /**
     * Used with viewModelClass as the source and target class of each loading, message, start and
     * finish event this view model posts.
     */
    val activityClass: Class<*> = ForgetPwdVerifyEmailAct::class.java
    /**
     * Set only by attach; calling sendResetEmail before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: ForgetPwdVerifyEmailAct
    /**
     * Filled by the IP lookup in attach; until then applyDefaultCountry cannot pick a country by
     * IP.
     */
    var ipEntity: IPEntity? = null
    /**
     * Set from outside this class; it is the value checked by isInputValid, updateSubmitState and
     * updateNextState, and it is passed on to the next screen.
     */
    var email: String? = null
    /**
     * Both are written only while selectedCountry is null, so the first country
     * applyDefaultCountry finds stays chosen and defaultCountry records the same pick.
     */
    var defaultCountry: RegisterCountryListBean? = null
    var selectedCountry: RegisterCountryListBean? = null

    // UI状态Fields - 按功能分组

    // 国家相关
    val countryNameField = ObservableField<String>()
    val phoneHintField = ObservableField<String>()

    /**
     * Extra gate for nextEnabled; this view model never sets it to false.
     */
    val isEnabledField = ObservableField(true)
    val phoneCodeText = ObservableField<String>("")

    // 按钮文本
    val actionText = ObservableField(stringsManager.getOnlineString(context,
            R.string.layout_phone_or_email_use_email_to_send))

    // 标题文本
    val subtitleText = ObservableField(stringsManager.getOnlineString(
        context,
        R.string.d_api_930,
    ))
    /**
     * The initial texts equal the non-point branch of applyDefaultCountry, so the screen looks the
     * same before any country is chosen.
     */
    val titleText = ObservableField(stringsManager.getOnlineString(
            context,
            R.string.layout_phone_or_email_reset_email))

    // 表单验证状态
    val submitEnabled = ObservableField(false)
    /**
     * Written only by updateNextState.
     */
    val nextEnabled = ObservableField(false)

    /** Requests are bound to the owner by lifecycleTransformer, so nothing else is held to release. */
    fun detach() {}

    fun attach(owner: LifecycleOwner) {
        // The cast fails with ClassCastException for any other owner type.
        lifecycleOwner = (owner as ForgetPwdVerifyEmailAct)
        updateSubmitState()
        // The country list lives in the shared ConfigManager, so it is fetched only when empty and
        // reused otherwise.
        if (configManager.countryList.size == 0) {
            configRepo.fetchCountryRegisterConfig()
                    .compose(observableHelper.lifecycleTransformer(
                        lifecycleOwner,
                        event = null
                    ))
                    .subscribe(object : WebRequestObserver<List<RegisterCountryListBean>>(exceptionManager) {
                        override fun onResult(t: List<RegisterCountryListBean>?) {
                            // Clearing before adding keeps a repeated fetch from leaving
                            // duplicates; a null result leaves the list empty and skips
                            // applyDefaultCountry.
                            configManager.countryList.clear()
                            if (t != null) {
                                configManager.countryList.addAll(t)
                                applyDefaultCountry()
                            }
                        }
                    })

        }

        // Runs at once against whatever list is cached, before either request returns. The zip
        // below sets ipEntity only once both the IP lookup and the support-email fetch emit. An
        // error in either, including a failed cast of the IP response, still ends in
        // applyDefaultCountry.
        applyDefaultCountry()

        // Resolve the country of the client IP, then apply the default country again
        Observable.zip(
            configRepo.convertIpToCountry(),
            localConfigRepo.fetchSupportEmailByCountry()
        ) { ipResp: Any, _ ->
            ipEntity = (ipResp as WebRequestResponse<*>).result as IPEntity?
        }
            .compose(observableHelper.lifecycleTransformer(
                owner,
                event = null
            ))
            .subscribeBy(
                onError = {
                    applyDefaultCountry()
                },
                onNext = {
                    applyDefaultCountry()
                })
    }

    // Prefers the point country matching the IP, then the one matching the system country code
    fun applyDefaultCountry() {
        // Only point countries can be chosen, whether by IP or by system country code.
        val pointCountries = configManager.countryList
            .filter { it.isPointCountry }
        // lastOrNull means the last of several entries with the same code wins; the match ignores
        // case, so "us" matches "US".
        val ipCountry = pointCountries.lastOrNull { it.code.equals(ipEntity?.country, true) }
        val systemCountryCode = getSystemCountryCode(context)
        val systemCountry = pointCountries.lastOrNull { it.code.equals(systemCountryCode, true) }


        // The IP country wins over the system country; if neither matches, selectedCountry stays
        // null and later calls try again.
        if (selectedCountry == null) {
            if (ipCountry != null) {
                selectedCountry = ipCountry
                defaultCountry = ipCountry
            } else if (systemCountry != null) {
                selectedCountry = systemCountry
                defaultCountry = systemCountry
            }
        }

        // Example: mobile_code "44" shows "+44"; no country or no code shows an empty string.
        phoneCodeText.set(selectedCountry?.mobile_code?.let { "+$it" } ?: "")
        updateSubmitState()

        // Point countries get the send-code texts; any other state, including no country, gets the
        // initial texts.
        if (selectedCountry?.isPointCountry == true) {
            titleText.set(stringsManager.getOnlineString(context,
                R.string.layout_phone_or_email_need_to_use_email_to_reset_pwd,
            ))
            subtitleText.set(stringsManager.getOnlineString(context,
                R.string.layout_phone_or_email_need_to_use_email_to_send,
            ))
            actionText.set(stringsManager.getOnlineString(context,
                R.string.layout_email_edittext_send_code,
            ))
        } else {
            titleText.set(stringsManager.getOnlineString(context, R.string.layout_phone_or_email_reset_email))
            subtitleText.set(stringsManager.getOnlineString( context, R.string.d_api_930))
            actionText.set(stringsManager.getOnlineString(context,
                R.string.layout_phone_or_email_use_email_to_send,
            ))
        }
    }

    fun isInputValid(): Boolean {
        return submitEnabled.get() == true
                && selectedCountry != null && selectedCountry?.mobile_code.isNullOrEmpty() == false
                && email?.matches(Regex("\\d+")) == true && email?.length ?: 0 >= 3
    }

    /**
     * Posts a loading event whose cancelable flag is the argument; sendResetEmail posts true
     * before the request and false once it ends.
     */
    fun setLoading(isDisMiss: Boolean) {
        val loadingEvent = LoadingEvent(viewModelClass, activityClass)
        loadingEvent.cancelable = isDisMiss
        eventManager.postEvent(loadingEvent)
    }

    fun updateSubmitState() {
        // Uses the same digit and length check as isInputValid, but gated on a point country
        // instead of a mobile code. Elvis binds before >=, so a null email counts as length 0 and
        // fails.
        submitEnabled.set(selectedCountry?.isPointCountry == true
                && email?.matches(Regex("\\d+")) == true && email?.length ?: 0 >= 3)
    }

    fun showMessage(msg: String, type: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(viewModelClass, msg, type).apply {
            this.target = activityClass.name
        })
    }

    fun updateNextState() {
        val inputValid = this.isInputValid()
        nextEnabled.set(
            email.isNullOrEmpty() == false && isEnabledField.get() == true && (inputValid || email?.contains("@") == true)
        )
    }

    /**
     * countryCode is the only field sent in the request; the request method name and the API path
     * use the same string.
     */
    fun sendResetEmail(countryCode: String, event: VerifyThreeCodeEvent) {
        setLoading(true)
        val req = VerifyResetPsdEmailReq(countryCode)

        val request = WebRequest(req)
        request.setMethod("public/verify_reset_mail")
        val url = userAccountDataStore.urlManager.buildApiUrl("public/verify_reset_mail")
        userAccountDataStore.userAccountApi
            .verifyResetPasswordEmail(url, request)
            .compose(observableHelper.lifecycleTransformer(
                lifecycleOwner,
                event = null
            ))
            .subscribe(object : WebRequestObserver<VerifyResetPsdEmailRsp>(exceptionManager) {
                // Runs after the default error handling. codeConfig gets (false,false,true) for
                // mobile reset and (false,true,false) for every other bizType, then the server
                // message is shown as an error.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    setLoading(false)
                    if (event.bizType == BizType.BizType_MobileResetPassword) {
                        event.codeConfig?.invoke(false,false,true)
                    }
                    else {
                        event.codeConfig?.invoke(false,true,false)
                    }

                    showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                }

                // onFirstSend fires for any successful reply. Only a non-null body opens
                // ForgetPwdAndResetAct, with the response under "data" and the email under
                // "email", and then finishes this activity.
                override fun onResult(t: VerifyResetPsdEmailRsp?) {
                    setLoading(false)
                    event.onFirstSend?.invoke()
                    t?.let {
                        val startSelfEvent = StartActivityEvent(viewModelClass,
                            activityClass,
                            ForgetPwdAndResetAct::class.java)
                        val bundle = Bundle().apply {
                            putSerializable("data", it)
                            putString("email", email)
                        }
                        startSelfEvent.options = bundle
                        eventManager.postEvent(startSelfEvent)
                        eventManager.postEvent(FinishActivityEvent(viewModelClass, activityClass.name))
                    }

                }
            })
    }

}
