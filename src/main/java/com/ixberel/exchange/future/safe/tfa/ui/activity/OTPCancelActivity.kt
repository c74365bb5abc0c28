/*
 * Screen for turning off two-factor authentication. A button on the email code field requests a
 * code and then starts a countdown on that button, and a button on the authenticator field fills
 * that field from the clipboard. Confirm checks that both fields are filled and sends them
 * together in one deactivation request. Success opens the security settings screen; failure shows
 * the server message and, for one error code, also logs an analytics event. The countdown's
 * disposable is shared between sendCode, which replaces it, and onDestroy, which stops it.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityOtpCancelBinding
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpCancelViewMdole
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DeactivateTfaReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendReq
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

// Disables two-factor authentication after checking the email code and the authenticator code
@AndroidEntryPoint
class OTPCancelActivity : Hilt_OTPCancelActivity() {
    companion object {
        /**
         * Launches the screen with no extras, since nothing is read from the intent.
         */
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, OTPCancelActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityOtpCancelBinding
    private val viewModel: OtpCancelViewMdole by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, which is where the layout gets inflated.
        SystemUtils.initTheme(this)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_otp_cancel)
        mBinding.viewModle = viewModel

        mBinding.otpCancelEmailCode.setOnBtnClickListener {
            sendEmailCode()
        }

        mBinding.otpCancelTFACode.setOnBtnClickListener {
            // Replaces whatever is in the authenticator field with the clipboard content.
            mBinding.otpCancelTFACode.setValue(PasteUtils.getPaste(this))
        }

        mBinding.otpComfirm.clickWithTrigger() {
            // Nothing is sent unless checkData passes. The request takes the authenticator input
            // first and the email input second.
            if (checkData()) {
                val req =DeactivateTfaReq(
                    mBinding.otpCancelTFACode.input,
                    mBinding.otpCancelEmailCode.input
                )
                userAccountDataStore.disable2FA(
                    req
                ).compose(mObservableHelper.lifecycleTransformer(this))
                    .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                        override fun onSuccess(data: Any?) {
                            // Opens the settings screen without finishing this activity here.
                            SecureSetAct.start(this@OTPCancelActivity)
                        }

                        override fun onFailure(errorData: ErrorData) {
                            super.onFailure(errorData)
                            messageShowManager.showTip(
                                this@OTPCancelActivity,
                                errorData.errorMessage,
                                NoticeTipType.ERROR
                            )
                            // Only code "8000" is logged. The event carries the request, the
                            // endpoint path, the code, the message and the current time in
                            // milliseconds. The !! cannot fail because the code has just matched a
                            // non-null string.
                            if (errorData.code=="8000"){
                                mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Error_Log,
                                    EmailVerificationCode_Error_Log(
                                        req, "/api/v1/private/deactivate_tfa",
                                        errorData.code!!,errorData.errorMessage, System.currentTimeMillis()))
                            }

                        }
                    })
            }
        }
    }

    private fun checkData(): Boolean {
        // isNullOrEmpty treats null and "" alike. The email field is checked first, so when both
        // fields are empty only the email tip appears.
        if (mBinding.otpCancelEmailCode.input.isNullOrEmpty()) {
            messageShowManager.showTip(this, resources.getString(R.string.notice_email_code_is_empty), NoticeTipType.NOTICE)
            return false
        }

        if (mBinding.otpCancelTFACode.input.isNullOrEmpty()) {
            messageShowManager.showTip(this, resources.getString(R.string.notice_google_code_is_empty), NoticeTipType.NOTICE)
            return false
        }

        return true
    }

    private fun sendEmailCode() {
        // The countdown starts only after the server reports success, so a failed send leaves the
        // button clickable for another try.
        userAccountDataStore.emailSend(EmailSendReq(null, CodeSendType.DISABLE_GOOGLE_CODE.value)).compose(
            mObservableHelper.lifecycleTransformer(
                this
            )
        ).subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
            override fun onSuccess(data: Any?) {
                messageShowManager.showTip(this@OTPCancelActivity,resources.getString(R.string.code_success), NoticeTipType.SUCCESS)
                sendCode()
            }

            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                messageShowManager.showTip(this@OTPCancelActivity, errorData.errorMessage, NoticeTipType.ERROR)
            }
        })
    }

    fun sendCode(){
        mBinding.otpCancelEmailCode.setOnBtnClickable(false)
        // Disposing the previous timer stops an older countdown from writing labels at the same
        // time as the new one.
        timeDisposable?.dispose()
        timeDisposable =   Observable.interval(0,1, TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()).subscribe {
            // interval emits 0 at once, so the label shows 60s, 59s and on down to 0s at tick 60.
            // At tick 61, about 61 seconds in, the resend label returns and the button is enabled
            // again.
            if (it > 60) {
                mBinding.otpCancelEmailCode.setBtnValue(resources.getString(R.string.system_resend))
                mBinding.otpCancelEmailCode.setOnBtnClickable(true)
                // Disposing from inside the subscriber stops any further ticks.
                timeDisposable?.dispose()
            } else {
                mBinding.otpCancelEmailCode.setBtnValue("${60 - it}s")
            }
        }
    }

    /**
     * Stays null until the first successful send.
     */
    var timeDisposable: Disposable?=null

    override fun onDestroy() {
        // Stops the timer so it no longer updates the binding after the screen is destroyed.
        timeDisposable?.dispose()
        super.onDestroy()
    }

    override fun onViewEvents() {
        super.onViewEvents()
        // Passes the view model class and the StartActivityEvent type to the base class's
        // handleEvent.
        handleEvent(OtpCancelViewMdole::class.java, StartActivityEvent::class.java)
    }
}
