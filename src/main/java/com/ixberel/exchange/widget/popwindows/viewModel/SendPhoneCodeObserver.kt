/*
 * Handles the server's reply to a phone-code send request by writing straight into a
 * BindPhoneVerifyViewModel. Errors and map replies that carry a code are localized through the
 * view model's error-code manager and shown with setPhone. When localization only echoes the code,
 * the server's own text is shown instead. A String reply counts as success. A String or map reply
 * ends loading, cancels any earlier countdown and starts a one-second Flowable countdown on the
 * send button. Its subscriber is stored in countdownSubscriber so that the next reply or the last
 * tick can stop it.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SendPhoneCodeObserver(val bindPhoneVerifyViewModel: BindPhoneVerifyViewModel, exceptionManager: ExceptionManager) :
    WebRequestObserver<Any>(exceptionManager) {

    /**
     * This path starts no countdown, so canResend keeps whatever value it already had.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        bindPhoneVerifyViewModel.showLoading(false)
        var errorMessage =
            bindPhoneVerifyViewModel.httpErrorCodeManager.localizeErrorCode(errorData.code, errorData.errorMessage)
        // The localized text equals the code, ignoring case, so the raw server message is used
        // instead.
        if (errorData.code.equals(errorMessage, true)) {
            errorMessage = errorData.errorMessage
        }
        bindPhoneVerifyViewModel.setPhone(errorMessage)

    }

    override fun onResult(result: Any?) {
        bindPhoneVerifyViewModel.showLoading(false)

        if (result is String) {
            bindPhoneVerifyViewModel.showMessage(
                bindPhoneVerifyViewModel.mStringManager.getOnlineString(bindPhoneVerifyViewModel.context, R.string.u1000590),
                NoticeTipType.SUCCESS
            )
            // Cancelling first keeps an earlier timer from writing to the same label.
            bindPhoneVerifyViewModel.countdownSubscriber?.cancel()
            var secondsLeft = 60
            // The label shows 60 seconds at once; the first tick arrives about 1.5 s later, after
            // the one-second initial delay plus the 500 ms delay.
            OrderDetailUtils.setConcatenatedField(
                bindPhoneVerifyViewModel.mStringManager.getOnlineString(bindPhoneVerifyViewModel.context, R.string.u1000576),
                "(",
                secondsLeft,
                "s)",
                bindPhoneVerifyViewModel.sendButtonText
            )
            bindPhoneVerifyViewModel.canResend.set(false)

            // 根据秒数创建倒计时 Flowable（每秒发射一次）
            val subscriber = Flowable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The lambda captures secondsLeft, so each one-second tick lowers it. Starting at
                        // 60, the button shows 59 after the first second and is restored after the
                        // 60th tick.
                        secondsLeft--
                        if (secondsLeft < 1) {
                            // At zero the timer cancels itself, the plain label returns and
                            // resending is allowed again.
                            bindPhoneVerifyViewModel.countdownSubscriber?.cancel()
                            bindPhoneVerifyViewModel.sendButtonText.set(

                                bindPhoneVerifyViewModel.mStringManager.getOnlineString(
                                    bindPhoneVerifyViewModel.context,
                                    R.string.u1000576
                                )

                            )
                            bindPhoneVerifyViewModel.canResend.set(true)
                            secondsLeft = 60
                        } else {
                            OrderDetailUtils.setConcatenatedField(
                                bindPhoneVerifyViewModel.mStringManager.getOnlineString(
                                    bindPhoneVerifyViewModel.context,
                                    R.string.u1000576
                                ), "(", secondsLeft, "s)", bindPhoneVerifyViewModel.sendButtonText
                            )
                        }

                    }
                ) as LambdaSubscriber<Long>
            // The subscribe result is cast to LambdaSubscriber so it can be stored here and
            // cancelled later.
            bindPhoneVerifyViewModel.countdownSubscriber = subscriber


        } else if (result is LinkedTreeMap<*, *>) {
            var errorCode: String? = null
            var errorMessage: String? = null
            // A map without code shows no message but still restarts the countdown below.
            if (result["code"] != null) {


                // Gson stores JSON numbers in a LinkedTreeMap as Double, so a code of 1001 arrives
                // as 1001.0 and becomes "1001" before lookup.
                errorCode = if (result["code"] is Double) {
                    (result["code"] as Double).toInt().toString()
                } else {
                    result["code"].toString()
                }
                // A missing msg becomes an empty string before localization.
                errorMessage = result["msg"]?.toString() ?: ""
                errorMessage =
                    bindPhoneVerifyViewModel.httpErrorCodeManager.localizeErrorCode(errorCode, errorMessage)
                if (errorCode.equals(errorMessage, true)) {
                    result["msg"]?.let { errorMessage = it.toString() }
                }
                bindPhoneVerifyViewModel.setPhone(errorMessage)
            }

            bindPhoneVerifyViewModel.countdownSubscriber?.cancel()
            // The countdown length comes from expire when present, so 120.0 gives 120 seconds;
            // without expire it is 60.
            var secondsLeft = if (result["expire"] != null) {

                (result["expire"].toString().toDouble()?.toInt() ?: 60)


            } else {
                60
            }

            OrderDetailUtils.setConcatenatedField(
                bindPhoneVerifyViewModel.mStringManager.getOnlineString(bindPhoneVerifyViewModel.context, R.string.u1000576),
                "(",
                secondsLeft,
                "s)",
                bindPhoneVerifyViewModel.sendButtonText
            )
            bindPhoneVerifyViewModel.canResend.set(false)

            // 根据秒数创建倒计时 Flowable（每秒发射一次）
            val subscriber = Flowable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        secondsLeft--
                        if (secondsLeft < 1) {
                            bindPhoneVerifyViewModel.countdownSubscriber?.cancel()
                            bindPhoneVerifyViewModel.sendButtonText.set(

                                bindPhoneVerifyViewModel.mStringManager.getOnlineString(
                                    bindPhoneVerifyViewModel.context,
                                    R.string.u1000576
                                )
                            )
                            bindPhoneVerifyViewModel.canResend.set(true)
                            // When the countdown finishes, the counter resets to 60 rather than to
                            // the server's expire value.
                            secondsLeft = 60
                        } else {
                            OrderDetailUtils.setConcatenatedField(
                                bindPhoneVerifyViewModel.mStringManager.getOnlineString(
                                    bindPhoneVerifyViewModel.context,
                                    R.string.u1000576
                                ), "(", secondsLeft, "s)", bindPhoneVerifyViewModel.sendButtonText
                            )
                        }

                    }
                ) as LambdaSubscriber<Long>
            bindPhoneVerifyViewModel.countdownSubscriber = subscriber

        }


    }
}
