/*
 * Handles the reply to a send-code request for a PhoneCodeDialog. On success it shows a tip, locks
 * the resend button and starts a fresh one-second countdown whose ticks go to
 * PhoneCodeCountdownConsumer. On error it passes the data to the base handler and then shows the
 * message as a tip.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PhoneCodeSendObserver(val dialog: PhoneCodeDialog, mExceptionManager: ExceptionManager) : WebRequestObserver<Any>(mExceptionManager){
    override fun onSuccess(response: Any?) {
        dialog.mMessageShowManager.showTipForCode(dialog.requireActivity(), dialog.stringsManager.getOnlineString(dialog.context, R.string.LOC_SEND_CODE_SUCCESS),
            NoticeTipType.SUCCESS)
        dialog.mBinding.codeInputItem.setOnBtnClickable(false)
        // Stops any earlier countdown so two timers never lower the same countdown.
        dialog.subscriber?.let { SubscriptionHelper.cancel(it) }
        // Requests without limit; errors go to the default error consumer.
        val subscriber = LambdaSubscriber<Long>(PhoneCodeCountdownConsumer(dialog), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        // The first tick arrives after about 1.5 s (the 1 s interval plus the 500 ms delay), then
        // one per second. Ticks are delivered on the main thread so the views can be updated.
        Flowable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        // Stored so that a later send, the consumer or onDismiss can cancel it.
        dialog.subscriber = subscriber
    }
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        dialog.mMessageShowManager.showTipForCode(dialog.requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
    }
}
