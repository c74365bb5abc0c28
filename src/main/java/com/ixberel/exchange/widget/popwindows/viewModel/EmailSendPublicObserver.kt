/*
 * Handles replies to an email verification-code request for two dialogs, in the same way as the
 * private send observers. EmailSendPublicObserver updates VerifyThreeCodeViewModel without any
 * event logging. TwoCodeEmailSendPublicObserver updates VerifyTwoCodeDialogViewNewModle and logs
 * EmailVerificationCode_Request with is_success. A String reply shows a success tip and locks the
 * resend button for 60 seconds; a LinkedTreeMap reply shows a text picked from its code and msg
 * and locks it for expire seconds. Each lock cancels the stored timer subscriber, shows the full
 * count at once, and leaves a main-thread tick consumer to count down and re-enable the button.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.utils.StringsManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref
import androidx.databinding.ObservableField
import com.ixberel.exchange.sensors.SensorsEventName
import io.reactivex.rxjava3.functions.Consumer

/**
 * Unlike the private variant, it takes no sensor map and logs no event on either path.
 */
class EmailSendPublicObserver(private val viewModel: VerifyThreeCodeViewModel, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(exceptionManager) {

    override fun onResult(value: Any?) {
        // resetTimer is called first for any result, even one that is neither a String nor a map.
        VerifyThreeCodeViewModel.resetTimer(viewModel)

        if (value is String) {
            viewModel.showNotice(
                StringsManager.getOnlineString(
                    viewModel.stringsManager, viewModel.appContext,
                    R.string.verification_code_sent_successfully, 4
                ), NoticeTipType.SUCCESS
            )

            // The old countdown is cancelled so that two counters never write emailSendText at the
            // same time.
            if (viewModel.emailTimerSubscriber != null) {
                SubscriptionHelper.cancel(viewModel.emailTimerSubscriber)
            }
            // EmailSendPublicCountdown1 receives this IntRef and decrements it per tick; here only
            // the starting 60 is set.
            val countdown = Ref.IntRef()
            countdown.element = 60
            // Writes "(60s)" immediately, since the stream's first tick is about 1.5 s away.
            OrderDetailUtils.setConcatenatedField(
                StringsManager.getOnlineString(
                    viewModel.stringsManager, viewModel.appContext,
                    R.string.resend_mail, 4
                ),
                "(", countdown.element, "s)"
            , viewModel.emailSendText)
            // Stays false until the countdown consumer turns it back on.
            viewModel.emailSendEnabled.set(false)
            // RequestMax requests without bound on subscribe, matching the endless interval; a
            // stream error is left to ON_ERROR_MISSING.
            val subscriber = LambdaSubscriber<Long>(
                EmailSendPublicCountdown1(countdown, viewModel),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
            )
            // The first emission comes after 1 s plus the 500 ms delay, then one every second,
            // delivered on the main thread.
            Flowable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
            // Saved after subscribe; the countdown's later cancel reads this field, and the first
            // tick cannot arrive before it is set.
            viewModel.emailTimerSubscriber = subscriber
        } else if (value is LinkedTreeMap<*, *>) {
            //字典 code 信息msg expire
            val map = value as Map<String, Any>
            if (map["code"] != null) {
                var code = ""
                if (map["code"] is Double) {
                    // A code parsed by Gson as 8110.0 turns into "8110" through toInt; a
                    // non-Double code is turned into text unchanged.
                    code = ((map["code"] as Double).toInt()).toString()
                } else {
                    code = map["code"].toString()
                }
                // 8110 shows phone_not_in_captcha as a NOTICE, and msg is not used.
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
                    // The resolver gets the code and the raw msg, or an empty string when msg is
                    // missing.
                    msg = viewModel.errorMessageResolver.resolve(code, msg)
                    // A resolver result equal to the code means no better text was found, so the
                    // raw msg is shown when present. For example, code 7001, msg "busy" and
                    // resolver output "7001" show "busy".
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
            // The lock is applied whether or not the map has a code, so a map reply always
            // disables the button.
            var expire = 60
            if (map["expire"] != null) {
                // "20" and 20.0 both become 20; a value that is not numeric throws
                // NumberFormatException here.
                expire = map["expire"].toString().toDouble().toInt()
            }
            // An expire of 0 shows "(0s)" and the first tick restores the button.
            countdown.element = expire
            OrderDetailUtils.setConcatenatedField(
                StringsManager.getOnlineString(
                    viewModel.stringsManager, viewModel.appContext,
                    R.string.resend_mail, 4
                ),
                "(", countdown.element, "s)"
            , viewModel.emailSendText)
            viewModel.emailSendEnabled.set(false)
            // EmailSendPublicCountdown3 shares this IntRef; the stream itself matches the success
            // path.
            val subscriber = LambdaSubscriber<Long>(
                EmailSendPublicCountdown3(countdown, viewModel),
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

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // Failure also runs resetTimer, after the base class has handled the error and before the
        // notice is shown.
        VerifyThreeCodeViewModel.resetTimer(viewModel)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)
    }
}


/**
 * The two-code public variant clears loading, logs through mFireBase and counts down in a lambda
 * over a captured local var.
 */
class TwoCodeEmailSendPublicObserver(private val viewModel: VerifyTwoCodeDialogViewNewModle,private val sensorParams:HashMap<String, Any?>, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(
    exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // Clearing loading here ends the busy state on failure too, before the failed request is
        // logged with is_success false.
        viewModel.setLoading(false)
        sensorParams["is_success"] = false
        viewModel.mFireBase.logEvent(
            SensorsEventName.EmailVerificationCode_Request,
            sensorParams
        )
        viewModel.showTip(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(result: Any?) {
        // Runs for every result, including types the when ignores; for those, the previous
        // countdown and button state stay as they were.
        viewModel.setLoading(false)
        val e = Functions.ERROR_CONSUMER
        val resendEnabled: ObservableField<Boolean> = viewModel.resendEnabled
        val countdownText = viewModel.countdownText
        val context = viewModel.context
        val stringsManager = viewModel.stringsManager
        // Captured by the tick lambda as a shared mutable cell, so its decrements change this
        // variable.
        var expire: Int

        when (result) {
            is String -> {
                sensorParams["is_success"] = true
                viewModel.mFireBase.logEvent(
                    SensorsEventName.EmailVerificationCode_Request,
                    sensorParams
                )
                // The success tip is resend_email; the label below is built from funds_resend2.
                val showTip = stringsManager.getOnlineString(context, R.string.resend_email)
                viewModel.showTip(showTip, NoticeTipType.SUCCESS)
                // Stops any earlier countdown so only one lambda writes countdownText.
                viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                expire = 60
                // "(60s)" shows immediately; about 1.5 s later the first tick writes "(59s)".
                OrderDetailUtils.setConcatenatedField(stringsManager.getOnlineString(context, R.string.funds_resend2), "(", expire, "s)", countdownText)
                resendEnabled.set(false)
                val flowable = Flowable.interval(1L,  1L, TimeUnit.SECONDS, Schedulers.computation())
                    .delay(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // resend countdown, one step per second
                val it = Consumer<Long>{
                    // The label goes from 59 to 1; the tick reaching 0 cancels, writes plain
                    // funds_resend2, enables resend and puts expire back to 60.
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
                // Set right after subscribe and before any tick, so the cancel inside the lambda
                // hits this subscriber.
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
                // Without a code, no tip is shown, yet the countdown below still restarts.
                val showTip = map["code"]
                showTip?.let {
                    // Gson hands numeric codes over as Double, so 8110.0 becomes "8110".
                    val errorCode = if (showTip is Double) showTip.toInt().toString() else showTip.toString()
                    // 8110 shows passkey_11 as a NOTICE.
                    if (errorCode.equals("8110", ignoreCase = true)) {
                        val showTip = stringsManager.getOnlineString(context, R.string.passkey_11)
                        viewModel.showTip(showTip, NoticeTipType.NOTICE)
                    } else {
                        // When localizeErrorCode returns the bare code, the server's msg replaces
                        // it if there is one.
                        var errorMsg = viewModel.httpErrorCodeManager.localizeErrorCode(errorCode, map["msg"]?.toString()?: "")
                        if (errorCode.equals(errorMsg, ignoreCase = true)) {
                            map["msg"]?.let { errorMsg = it.toString() }
                        }
                        viewModel.showTip(errorMsg, NoticeTipType.ERROR)
                    }
                }
                viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }

                // An expire of 15.0 gives 15; with no expire key the wait is 60.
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
                    // If the server sent expire 1, the first tick reaches 0 and re-enables resend
                    // straight away.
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
