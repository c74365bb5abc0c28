package com.ixberel.exchange.widget.popwindows.viewModel

import androidx.databinding.ObservableField
import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.sensors.SensorsEventName
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Same flow as the private variant: analytics outcome, tip, then a resend countdown stored in
 * viewModel.countdownSubscriber.
 */
class EmailSendPublicObserver(private val viewModel: VerifyTwoCodeDialogViewNewModle,private val sensorParams:HashMap<String, Any?>, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(
    exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        // Loading is cleared on every failure before the event is tracked and the error tip is
        // shown.
        super.handleError(errorData)
        viewModel.setLoading(false)
        sensorParams["is_success"] = false
        viewModel.sensors.track(
            SensorsEventName.EmailVerificationCode_Request,
            sensorParams
        )
        viewModel.showTip(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(result: Any?) {
        viewModel.setLoading(false)
        val e = Functions.ERROR_CONSUMER
        val resendEnabled: ObservableField<Boolean> = viewModel.resendEnabled
        val countdownText = viewModel.countdownText
        val context = viewModel.context
        val stringsManager = viewModel.stringsManager
        var expire: Int

        // A String result is success and a LinkedTreeMap is a failure body with "code", "msg" and
        // "expire". Any other value, or null, leaves the countdown untouched.
        when (result) {
            is String -> {
                sensorParams["is_success"] = true
                viewModel.sensors.track(
                    SensorsEventName.EmailVerificationCode_Request,
                    sensorParams
                )
                val showTip = stringsManager.getFormattedString(context, R.string.resend_email)
                viewModel.showTip(showTip, NoticeTipType.SUCCESS)
                // Cancelling any running countdown first keeps a single timer driving
                // countdownText.
                viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                // The label begins at the resend text plus "(60s)" and drops by one each tick.
                expire = 60
                OrderDetailUtils.setConcatenatedField(stringsManager.getFormattedString(context, R.string.funds_resend2), "(", expire, "s)", countdownText)
                resendEnabled.set(false)
                val flowable = Flowable.interval(1L,  1L, TimeUnit.SECONDS, Schedulers.computation())
                    .l(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // resend countdown, one step per second
                val it = Consumer<Long>{
                    // After 60 ticks expire hits 0. The label reverts, resend is enabled again and
                    // expire returns to 60.
                    expire -= 1
                    if (expire<1){
                        viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                        viewModel.countdownText.set(stringsManager.getFormattedString(viewModel.context, R.string.funds_resend2))
                        viewModel.resendEnabled.set(true)
                        expire =60
                    }else{
                        OrderDetailUtils.setConcatenatedField(stringsManager.getFormattedString(viewModel.context, R.string.funds_resend2), "(", expire, "s)", viewModel.countdownText)
                    }
                }
                var flowableSubscribe = LambdaSubscriber(it, e)
                flowable.subscribe(flowableSubscribe)
                // Kept on the view model so the next send or a passed vcode check can stop it.
                viewModel.countdownSubscriber =
                    flowableSubscribe
            }
            is LinkedTreeMap<*, *> -> {
                sensorParams["is_success"] = false
                val map = result
                viewModel.sensors.track(
                    SensorsEventName.EmailVerificationCode_Request,
                    sensorParams
                )
                val showTip = map["code"]
                // A body without "code" shows no tip, yet the countdown below still starts.
                showTip?.let {
                    // Numeric codes arrive from Gson as Double, so 8110.0 is compared as "8110".
                    val errorCode = if (showTip is Double) showTip.toInt().toString() else showTip.toString()
                    if (errorCode.equals("8110", ignoreCase = true)) {
                        val showTip = stringsManager.getFormattedString(context, R.string.passkey_11)
                        viewModel.showTip(showTip, NoticeTipType.NOTICE)
                    } else {
                        var errorMsg = viewModel.errorMapper.mapError(errorCode, map["msg"]?.toString()?: "")
                        // When the mapper hands back the code itself, the raw "msg" is shown if
                        // the body has one.
                        if (errorCode.equals(errorMsg, ignoreCase = true)) {
                            map["msg"]?.let { errorMsg = it.toString() }
                        }
                        viewModel.showTip(errorMsg, NoticeTipType.ERROR)
                    }
                }
                viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }

                expire = if (map["expire"] != null) {
                    map["expire"]?.let {
                        it.toString().toDouble().toInt()
                    }?:0
                } else {
                    60
                }
                OrderDetailUtils.setConcatenatedField(stringsManager.getFormattedString(context, R.string.funds_resend2), "(", expire, "s)", countdownText)
                // The button is disabled for the returned wait even though the send failed.
                resendEnabled.set(false)
                val flowable = Flowable.interval(1L,  1L, TimeUnit.SECONDS, Schedulers.computation())
                    .l(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // resend countdown, one step per second
                val it = Consumer<Long>{
                    expire -= 1
                    if (expire<1){
                        viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                        viewModel.countdownText.set(stringsManager.getFormattedString(viewModel.context, R.string.funds_resend2))
                        viewModel.resendEnabled.set(true)
                        expire =60
                    }else{
                        OrderDetailUtils.setConcatenatedField(stringsManager.getFormattedString(viewModel.context, R.string.funds_resend2), "(", expire, "s)", viewModel.countdownText)
                    }
                }
                var flowableSubscribe = LambdaSubscriber(it, e)
                flowable.subscribe(flowableSubscribe)
                viewModel.countdownSubscriber =
                    flowableSubscribe
            }
            else -> {
            }
        }
    }

}
