/*
 * Handles replies to an email verification-code request for two dialogs: EmailSendPrivateObserver
 * drives VerifyThreeCodeViewModel and TwoCodeEmailSendPrivateObserver drives
 * VerifyTwoCodeDialogViewNewModle. Both log EmailVerificationCode_Request with an is_success flag
 * and show a tip. On a String or LinkedTreeMap reply, each cancels the dialog's stored timer
 * subscriber and starts a one-second Flowable that counts a resend label down, re-enabling the
 * button at the end. A String reply counts as success with a 60-second wait. A map reply carries
 * code, msg and expire: it shows a text chosen from code and msg, then waits expire seconds.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.StringsManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.functions.Consumer

/**
 * sensorParams is written in place with is_success before every log call, so the caller's map
 * keeps the outcome of the last callback.
 */
class EmailSendPrivateObserver(private val viewModel: VerifyThreeCodeViewModel, private val sensorParams: HashMap<String, Any>, exceptionManager: ExceptionManager) :
    WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // The error path calls resetTimer just as onResult does, then logs the request as failed
        // before showing the server's error message.
        VerifyThreeCodeViewModel.resetTimer(viewModel)
        sensorParams["is_success"] = false
        viewModel.getFirSupervisor().logEvent(SensorsEventName.EmailVerificationCode_Request, sensorParams)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(value: Any?) {
        // resetTimer runs for every result, including types that match neither branch below.
        VerifyThreeCodeViewModel.resetTimer(viewModel)

        if (value is String) {
            sensorParams["is_success"] = true
            viewModel.getFirSupervisor().logEvent(SensorsEventName.EmailVerificationCode_Request, sensorParams)
            viewModel.showNotice(
                StringsManager.getOnlineString(
                    viewModel.stringsManager, viewModel.appContext,
                    R.string.verification_code_sent_successfully, 4
                ), NoticeTipType.SUCCESS
            )

            // Cancels the previous email countdown first; otherwise its own counter would keep
            // writing emailSendText alongside the new one.
            if (viewModel.emailTimerSubscriber != null) {
                SubscriptionHelper.cancel(viewModel.emailTimerSubscriber)
            }
            // The IntRef is shared with EmailSendPrivateCountdown1, which decrements it on each
            // tick; this observer only sets the start value.
            val countdown = Ref.IntRef()
            countdown.element = 60
            // The "(60s)" label is shown at once, because the first tick arrives only after the
            // delays below.
            OrderDetailUtils.setConcatenatedField(
                StringsManager.getOnlineString(
                    viewModel.stringsManager, viewModel.appContext,
                    R.string.resend_mail, 4
                ),
                "(", countdown.element, "s)"
            , viewModel.emailSendText)
            // The button stays disabled until the countdown consumer sets emailSendEnabled back to
            // true.
            viewModel.emailSendEnabled.set(false)
            // RequestMax makes the subscriber request without bound, so the endless interval is
            // never throttled. ON_ERROR_MISSING means a stream error is not handled by this
            // subscriber and goes to RxJavaPlugins.
            val subscriber = LambdaSubscriber<Long>(
                EmailSendPrivateCountdown1(countdown, viewModel),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
            )
            // interval emits first after 1 s and delay adds 500 ms, so ticks arrive at about 1.5
            // s, 2.5 s and so on. They reach the consumer on the main thread, where it writes the
            // bound UI fields.
            Flowable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
            // Stored right after subscribe; the first tick comes at least 1.5 s later, so the
            // field already holds this subscriber when the countdown cancels it.
            viewModel.emailTimerSubscriber = subscriber
        } else if (value is LinkedTreeMap<*, *>) {
            // A map body is always logged as a failed request, whatever its code.
            sensorParams["is_success"] = false
            viewModel.getFirSupervisor().logEvent(SensorsEventName.EmailVerificationCode_Request, sensorParams)
            //字典 code 信息msg expire
            val map = value as Map<String, Any>
            if (map["code"] != null) {
                var code = ""
                // Gson reads untyped JSON numbers into a LinkedTreeMap as Double, so 8110.0
                // becomes "8110" here; a string code is used as is.
                if (map["code"] is Double) {
                    code = ((map["code"] as Double).toInt()).toString()
                } else {
                    code = map["code"].toString()
                }
                // Code 8110 shows phone_not_in_captcha as a NOTICE and ignores msg.
                if (code.equals("8110", ignoreCase = true)) {
                    viewModel.showNotice(
                        StringsManager.getOnlineString(
                            viewModel.stringsManager, viewModel.appContext, R.string
                                .phone_not_in_captcha, 4
                        )
                        , NoticeTipType.NOTICE
                    )
                } else {
                    var msg = ""
                    if (map["msg"] != null) {
                        msg = map["msg"].toString()
                    }
                    // resolve gets the code and the raw msg, which is empty when the map has none.
                    msg = viewModel.errorMessageResolver.resolve(code, msg)
                    // If resolve hands back the code itself, the raw msg replaces it when present.
                    // For example, code 5001 with msg "x" and resolve returning "5001" shows "x";
                    // with no msg, "5001" is shown.
                    if (code.equals(msg, ignoreCase = true)) {
                        if (map["msg"] != null) {
                            msg = map["msg"].toString()
                        }
                    }
                    viewModel.showNotice(msg, NoticeTipType.ERROR)
                }
            }

            // 按 expire 重新开始倒计时，缺省 60 秒
            if (viewModel.emailTimerSubscriber != null) {
                SubscriptionHelper.cancel(viewModel.emailTimerSubscriber)
            }
            val countdown = Ref.IntRef()
            // The countdown restarts even when the map has no code, so every map reply locks the
            // button.
            var expire = 60
            if (map["expire"] != null) {
                expire = map["expire"].toString().toDouble().toInt()
            }
            // With expire 0, the label shows "(0s)", and the first tick drops the counter to -1
            // and restores the button.
            countdown.element = expire
            OrderDetailUtils.setConcatenatedField(
                StringsManager.getOnlineString(
                    viewModel.stringsManager, viewModel.appContext,
                    R.string.resend_mail, 4
                ),
                "(", countdown.element, "s)"
            , viewModel.emailSendText)
            viewModel.emailSendEnabled.set(false)
            // EmailSendPrivateCountdown3 shares this IntRef; the stream itself is built and stored
            // exactly as on the success path.
            val subscriber = LambdaSubscriber<Long>(
                EmailSendPrivateCountdown3(countdown, viewModel),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
            )
            Flowable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
            viewModel.emailTimerSubscriber = subscriber
        }
    }
}


/**
 * Two-code variant: it clears the dialog's loading state, logs through mFireBase and keeps its
 * countdown in a captured local var instead of a separate consumer class.
 */
class TwoCodeEmailSendPrivateObserver(private val viewModel: VerifyTwoCodeDialogViewNewModle,private val sensorParams:HashMap<String, Any?>, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(
    exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // Loading is cleared in both callbacks, so a failed request also ends the dialog's busy
        // state.
        viewModel.setLoading(false)
        //神策
        sensorParams["is_success"] = false
        viewModel.mFireBase.logEvent(
            SensorsEventName.EmailVerificationCode_Request,
            sensorParams
        )
        viewModel.showTip(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(result: Any?) {
        // Loading is cleared for every result, including types the when below ignores; those leave
        // any running countdown and the button untouched.
        viewModel.setLoading(false)
        val e = Functions.ERROR_CONSUMER
        val resendEnabled: ObservableField<Boolean> = viewModel.resendEnabled
        val countdownText = viewModel.countdownText
        val context = viewModel.context
        val stringsManager = viewModel.stringsManager
        // The tick lambda captures expire as a shared mutable cell, so its decrements change this
        // same variable.
        var expire: Int
        when (result) {
            is String -> {
                sensorParams["is_success"] = true
                viewModel.mFireBase.logEvent(
                    SensorsEventName.EmailVerificationCode_Request,
                    sensorParams
                )
                // The success tip uses resend_email, while the countdown label below uses
                // funds_resend2.
                val showTip = stringsManager.getOnlineString(context, R.string.resend_email)
                viewModel.showTip(showTip, NoticeTipType.SUCCESS)
                // Cancelling the stored subscriber first stops an older countdown from also
                // writing countdownText.
                viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                expire = 60
                // The label shows "(60s)" right away; the lambda's first tick, about 1.5 s later,
                // writes "(59s)".
                OrderDetailUtils.setConcatenatedField(stringsManager.getOnlineString(context, R.string.funds_resend2), "(", expire, "s)", countdownText)

                resendEnabled.set(false)
                val flowable = Flowable.interval(1L,  1L, TimeUnit.SECONDS, Schedulers.computation())
                    .delay(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // resend countdown, one step per second
                val it = Consumer<Long>{
                    // Counts 59 down to 1 on the label; the tick that reaches 0 cancels, restores
                    // the plain funds_resend2 text, re-enables resend and sets expire back to 60.
                    expire -= 1
                    if (expire<1){
                        viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                        viewModel.countdownText.set(stringsManager.getOnlineString(viewModel.context, R.string.funds_resend2))
                        viewModel.resendEnabled.set(true)
                        expire =60
                    }else{
                        OrderDetailUtils.setConcatenatedField(stringsManager.getOnlineString(viewModel.context, R.string.funds_resend2), "(", expire, "s)", viewModel.countdownText)
                    }
                }
                var flowableSubscribe = LambdaSubscriber(it, e, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
                flowable.subscribe(flowableSubscribe)
                // Assigned after subscribe but before the first tick can fire, so the lambda's
                // cancel targets this subscriber.
                viewModel.countdownSubscriber =
                    flowableSubscribe
            }
            is LinkedTreeMap<*, *> -> {
                sensorParams["is_success"] = false
                val map = result
                viewModel.mFireBase.logEvent(
                    SensorsEventName.EmailVerificationCode_Request,
                    sensorParams
                )
                // When the map has no code, no tip is shown, but the countdown below still
                // restarts.
                val showTip = map["code"]
                showTip?.let {
                    // Double codes from Gson lose their fraction, so 8110.0 gives "8110".
                    val errorCode = if (showTip is Double) showTip.toInt().toString() else showTip.toString()
                    if (errorCode.equals("8110", ignoreCase = true)) {
                        val showTip = stringsManager.getOnlineString(context, R.string.passkey_11)
                        viewModel.showTip(showTip, NoticeTipType.NOTICE)
                    } else {
                        // If localizeErrorCode returns the code itself, the server's msg is shown
                        // when present; otherwise the localized text is shown.
                        var errorMsg = viewModel.httpErrorCodeManager.localizeErrorCode(errorCode, map["msg"]?.toString()?: "")
                        if (errorCode.equals(errorMsg, ignoreCase = true)) {
                            map["msg"]?.let { errorMsg = it.toString() }
                        }
                        viewModel.showTip(errorMsg, NoticeTipType.ERROR)
                    }
                }
                viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                // expire is parsed from the map when the key is present, so 45.0 gives 45; when
                // the key is absent it is 60.
                expire = if (map["expire"] != null) {
                    map["expire"]?.let {
                        it.toString().toDouble().toInt()
                    }?:0
                } else {
                    60
                }
                OrderDetailUtils.setConcatenatedField(stringsManager.getOnlineString(context, R.string.funds_resend2), "(", expire, "s)", countdownText)

                resendEnabled.set(false)
                val flowable = Flowable.interval(1L,  1L, TimeUnit.SECONDS, Schedulers.computation())
                    .delay(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // resend countdown, one step per second
                val it = Consumer<Long>{
                    // With expire 1 from the server, the first tick takes it to 0 and re-enables
                    // resend at once.
                    expire -= 1
                    if (expire<1){
                        viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                        viewModel.countdownText.set(stringsManager.getOnlineString(viewModel.context, R.string.funds_resend2))
                        viewModel.resendEnabled.set(true)
                        expire =60
                    }else{
                        OrderDetailUtils.setConcatenatedField(stringsManager.getOnlineString(viewModel.context, R.string.funds_resend2), "(", expire, "s)", viewModel.countdownText)
                    }
                }
                var flowableSubscribe = LambdaSubscriber(it, e, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
                flowable.subscribe(flowableSubscribe)
                viewModel.countdownSubscriber =
                    flowableSubscribe
            }
            else -> {
            }
        }
    }

}
