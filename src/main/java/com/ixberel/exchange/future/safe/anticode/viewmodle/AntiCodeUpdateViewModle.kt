/*
 * Runs the screen for changing the user's anti-phishing code. The screen stores what the user
 * types through antiCodeChange, and updateAntiCode checks its length. It then posts a
 * VerifyCodeEvent so the screen collects a verification code, from the authenticator when
 * two-factor is on and from email otherwise. That event's confirm callback sends the change
 * request. Loading, messages, the dialog and closing all travel as events posted through
 * eventManager and addressed to AntiCodeUpdateAct by class name. init must run before confirm
 * fires, because the request is bound to lifecycleOwner.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.safe.anticode.AntiCodeUpdateAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AntiCreateReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AntiCodeUpdateViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    @ApplicationContext val ctx: Context
) : BaseViewModel() {

    /**
     * Sender and target used for the loading and verification events below; showMsgEvent and
     * finish spell out the same pair inline.
     */
    val fromClass = AntiCodeUpdateViewModle::class.java
    val toClass = AntiCodeUpdateAct::class.java.name

    var antiCode: String? = null


    /**
     * Read once at construction, so it shows "--" when no user info is loaded or the field is
     * null, and it is not refreshed after a successful change.
     */
    val antiCodeUpdateValueView = ObservableField(
        (mUserRepo.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp?)?.fantifishing ?: "--"
    )

    /**
     * Set to false when validation fails and reset to true at the start of every check.
     */
    val antiCodeIsRight = ObservableField(true)


    /**
     * Used by lifecycleTransformer when the request is sent; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun updateAntiCode() {
        if (!checkData()) return
        // Without loaded user info, open2fa is false and the email path is taken.
        val userInfo = mUserRepo.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp?
        val open2fa = userInfo?.tfa_enabled ?: false

        val params: HashMap<String, Any> = hashMapOf()
        // An empty string is stored when antiCode is null; codeSendEvent copies these entries into
        // the event's params.
        params["fantifishing"] = antiCode ?: ""

        // Dialog type 1 goes with the authenticator send type and dialog type 2 with the email
        // one.
        val loginCodeEvent = if (open2fa) {
            codeSendEvent(1, null, CodeSendType.ANTI_TFA.value, params)
        } else {
            codeSendEvent(2, null, CodeSendType.ANTI_EMAIL.value, params)
        }

        // Only the code from the active channel is used; emailCode and isGoogle are ignored, and
        // antiCode is read when the callback runs.
        loginCodeEvent.confirm = { emailCode, codeGoogleCode, codeEmailCode, isGoogle ->
            val secondCode = if (open2fa) {
                codeGoogleCode
            } else {
                codeEmailCode
            }
            secondCode?.let { sCode ->
                antiCode?.let { aCode ->
                    val createReq = AntiCreateReq(aCode)
                    createReq.verificationCode = sCode

                    showLoading(true)
                    mUserRepo.antiCodeCreate(createReq)
                        .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                        .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                            override fun onSuccess(data: Any?) {
                                showLoading(false)
                                // Closes the verification dialog and refreshes user info before
                                // the screen closes.
                                loginCodeEvent.dismss?.invoke()
                                mUserRepo.qryUserInfo()
                                finish()
                            }

                            override fun onFailure(errorData: ErrorData) {
                                super.onFailure(errorData)
                                showLoading(false)
                                // The first argument flags the authenticator field and the second
                                // the email field, so only the channel in use is marked wrong.
                                if (open2fa) {
                                    loginCodeEvent.codeStatusError?.invoke(true, null)
                                } else {
                                    loginCodeEvent.codeStatusError?.invoke(null, true)
                                }
                                showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                                // Only this error code is logged to analytics; the !! cannot fail
                                // here because the code has just compared equal to a non-null
                                // literal.
                                if (errorData.code == "8000") {
                                    mFireBase.logEvent(
                                        SensorsEventName.EmailVerificationCode_Error_Log,
                                        EmailVerificationCode_Error_Log(
                                            createReq,
                                            "/api/v1/private/edit_fantifishing",
                                            errorData.code!!,
                                            errorData.errorMessage,
                                            System.currentTimeMillis()
                                        )
                                    )
                                }
                            }
                        })
                }
            }
        }
        eventManager.postEvent(loginCodeEvent)
    }

    fun antiCodeChange(code: String?) {
        this.antiCode = code
    }

    // The anti-phishing code must be 4 to 8 characters long
    private fun checkData(): Boolean {
        antiCodeIsRight.set(true)
        // For example, "abc" (3) fails, "abcd" (4) and "abcdefgh" (8) pass, and a 9-character code
        // fails; both failures mark the field and post a notice.
        if (antiCode.isNullOrEmpty() || antiCode!!.length < 4 || antiCode!!.length > 8) {
            antiCodeIsRight.set(false)
            showMsgEvent(ctx.getString(R.string.anti_notice_input_code), NoticeTipType.NOTICE)
            return false
        }
        return true
    }

    fun showLoading(show: Boolean) {
        LoadingEvent(fromClass, toClass).apply {
            this.showLoading = show
            // Posted with show true before the request and false on both success and failure.
            eventManager.postEvent(this)
        }
    }

    fun codeSendEvent(
        dialogType: Int,
        bizType: String?,
        emailKey: String?,
        map: HashMap<String, Any>
    ): VerifyCodeEvent {
        return VerifyCodeEvent(fromClass).apply {
            this.dialogType = dialogType
            // The bizType string is passed through BizType.fromCode; this class always passes
            // null.
            this.bizType = BizType.fromCode(bizType)
            this.emailKey = emailKey
            this.params.putAll(map)
            this.to = toClass
        }
    }

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        ShowMessageUtilEvent(AntiCodeUpdateViewModle::class.java, msg, type).apply {
            // Addressed to the same screen as toClass, so the message appears on the update
            // screen.
            this.to = AntiCodeUpdateAct::class.java.name
            eventManager.postEvent(this)
        }
    }

    fun finish() {
        // Asks the update screen to close; it is called only after the change succeeds.
        FinishActivityEvent(AntiCodeUpdateViewModle::class.java, AntiCodeUpdateAct::class.java.name).also {
            eventManager.postEvent(it)
        }
    }


}
