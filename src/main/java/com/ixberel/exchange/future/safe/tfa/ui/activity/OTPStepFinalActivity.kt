/*
 * Handles the final step of turning on two-factor authentication. The user requests an email code,
 * pastes an authenticator code, ticks an agreement box and submits all three. onCreate binds the
 * layout and view model, then wires the click handlers. sendEmailCode asks the server for an email
 * code and, only on success, calls sendCode, which runs a one-second ticker that locks the send
 * button. The confirm handler runs checkData before calling enable2FA, opening SecureSetAct on
 * success and showing the server error otherwise. timeDisposable is shared by sendCode and
 * onDestroy, so a running countdown is cancelled when the screen is destroyed.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityOtpFinalBinding
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepFinalViewModle
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateTfaReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Qry2FADataRsp
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Serializable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class OTPStepFinalActivity : Hilt_OTPStepFinalActivity() {

    companion object {
        fun start(ctx: Context,data:Qry2FADataRsp) {
            val intent = Intent(ctx, OTPStepFinalActivity::class.java)
            val bundle = Bundle()
            // The cast to Serializable throws ClassCastException at runtime if the response type
            // does not implement it; the object travels under the extra key "data".
            bundle.putSerializable("data",data as Serializable)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before initClick runs, so every handler can use it; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityOtpFinalBinding

    private val viewModel: OtpStepFinalViewModle by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp_final)
        // Gives the layout's binding expressions access to the Hilt-provided view model.
        mBinding.viewModle = viewModel
        initClick()
    }

    private fun initClick() {
        mBinding.sendCodeEmail.setOnBtnClickListener {
            sendEmailCode()
        }

        mBinding.sendCodeTFA.setOnBtnClickListener {
            // The button beside the authenticator field replaces its text with whatever
            // PasteUtils.getPaste returns from this context.
            mBinding.sendCodeTFA.setValue(PasteUtils.getPaste(this))
        }

        mBinding.tfaComfirm.clickWithTrigger {
            if (checkData()){
                val input_code =  mBinding.sendCodeEmail.getInput()
                val otp_code =  mBinding.sendCodeTFA.getInput()
                // The checkbox state is sent as-is; checkData does not look at it, so an unticked
                // box still submits with agree = false.
                val agree = mBinding.sendCodeCheck.isChecked
                val req = ActivateTfaReq(agree, input_code, otp_code)
                userAccountDataStore.enable2FA(req)
                    .compose(mObservableHelper.lifecycleTransformer(this))
                    .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                        override fun onSuccess(result: Any?) {
                            SecureSetAct.start(this@OTPStepFinalActivity)
                        }

                        override fun onFailure(errorData: ErrorData) {
                            // The superclass failure handling runs first, then the server message
                            // is shown as an error tip.
                            super.onFailure(errorData)
                            messageShowManager.showTip(
                                this@OTPStepFinalActivity,
                                errorData.errorMessage,
                                NoticeTipType.ERROR
                            )
                            // Only error code "8000" is reported to analytics, with the request,
                            // the endpoint path, the code, the message and the current time; every
                            // other failure only shows the tip.
                            if (errorData.code == "8000"){
                                mFireBase.logEvent(
                                    SensorsEventName.EmailVerificationCode_Error_Log,
                                    EmailVerificationCode_Error_Log(
                                        req,
                                        "/api/v1/private/activate_tfa",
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

        mBinding.tvAgree.clickWithTrigger {
            // Tapping the agreement text toggles the checkbox, so the label acts as part of the
            // control.
            mBinding.sendCodeCheck.isChecked = !mBinding.sendCodeCheck.isChecked
        }
    }

    /**
     * Stops at the first empty field and shows one tip for it: the email code is checked before
     * the authenticator code. Null and "" both count as empty, but whitespace-only input passes.
     */
    private fun checkData():Boolean{
        val input =  mBinding.sendCodeEmail.getInput()
        if (input.isNullOrEmpty()){
            messageShowManager.showTip(
                this,
                this.resources.getString(R.string.notice_email_code_is_empty),
                NoticeTipType.NOTICE
            )
            return false
        }
        val input2 =  mBinding.sendCodeTFA.getInput()
        if (input2.isNullOrEmpty()){
            messageShowManager.showTip(
                this,
                this.resources.getString(R.string.notice_google_code_is_empty),
                NoticeTipType.NOTICE
            )
            return false
        }

        return true
    }

    private fun sendEmailCode() {
        // The first argument is null, and the send type marks the code as one for binding the
        // authenticator.
        val emailSendReq = EmailSendReq(
            null,
            CodeSendType.BIND_GOOGLE_CODE.value
        )
        userAccountDataStore.emailSend(emailSendReq)
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                override fun onSuccess(result: Any?) {
                    messageShowManager.showTip(
                        this@OTPStepFinalActivity,
                        resources.getString(R.string.code_success),
                        NoticeTipType.SUCCESS
                    )
                    // The countdown starts only after the server accepts the request; on failure
                    // the button stays clickable.
                    sendCode()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    messageShowManager.showTip(
                        this@OTPStepFinalActivity,
                        errorData.errorMessage,
                        NoticeTipType.ERROR
                    )
                }
            })
    }

    /**
     * Holds the current countdown subscription, so it can be replaced by sendCode or cancelled by
     * onDestroy.
     */
    var timeDisposable:Disposable?= null

    override fun onDestroy() {
        // Stops the ticker before teardown, so it never writes to views of a destroyed activity.
        timeDisposable?.dispose()
        super.onDestroy()
    }


    override fun onViewEvents() {
        super.onViewEvents()
        handleEvent(OtpStepFinalViewModle::class.java, StartActivityEvent::class.java)
    }


    // Disables the email send button and shows a 60 second countdown before allowing a resend
    fun sendCode() {
        mBinding.sendCodeEmail.setOnBtnClickable(false)
        // Cancels any earlier countdown, so repeated sends never leave two tickers writing to the
        // same button.
        timeDisposable?.dispose()
        // interval emits 0, 1, 2, … on a background scheduler; observeOn moves each tick to the
        // main thread for the view updates.
        timeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Ticks 0 through 60 show "60s" down to "0s". Tick 61, about 61 seconds after the
                // start, restores the resend label, re-enables the button and ends the
                // subscription.
                if (it > 60) {
                    mBinding.sendCodeEmail.setBtnValue(this.resources.getString(R.string.system_resend))
                    mBinding.sendCodeEmail.setOnBtnClickable(true)
                    timeDisposable?.dispose()
                } else {
                    mBinding.sendCodeEmail.setBtnValue("${60 - it}s")
                }
            }
    }



}
