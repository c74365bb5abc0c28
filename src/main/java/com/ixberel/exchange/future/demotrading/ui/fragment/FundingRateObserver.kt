/*
 * Shows the funding rate from a web reply and starts a once-a-second countdown to its expire_time.
 * Any earlier ticker is cancelled first. A fresh Flowable then feeds FundingCountdownConsumer, and
 * the new subscriber is kept in the fragment's tickerSubscriber, where that consumer cancels it
 * and fetches the next rate when the count ends.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.market.data.entity.FundingRateRsp
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FundingRateObserver(val frg: DemoTradingFrg,val instrument: Instrument,mExceptionManager: ExceptionManager): WebRequestObserver<FundingRateRsp>(
    exceptionManager = mExceptionManager
) {

    override fun onSuccess(result: FundingRateRsp?) {
        // A null result leaves the rate, the clock and the ticker as they are. remaining is in
        // whole seconds and truncated, so an expiry 60500 ms away gives 60.
        result?.let { rsp ->
            val remaining = (rsp.expire_time - System.currentTimeMillis()) / 1000   // 秒倒计时
            //更新资金费率UI展示
            frg.mBinding.ninthTextView.text = frg.stringsManager.showWithAccuracy(4,rsp.rate * 100) + "% "
            frg.mBinding.tenthTextView.text = DateUtil.formatClock(remaining)
            // Cancelling first keeps two tickers from writing to tenthTextView at the same time.
            frg.tickerSubscriber?.let { SubscriptionHelper.cancel(it) }

            // 创建每秒 tick 的 Flowable
            val flowable = Flowable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
                .take(remaining.coerceAtLeast(1L))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Errors go to Functions.ERROR_CONSUMER, and the subscriber requests without limit. If
            // the expiry has already passed, take still lets one tick through, and the consumer
            // sees a remaining value at or below one, so it cancels and fetches again.
            val subscriber = LambdaSubscriber<Long>(
                FundingCountdownConsumer(countdownSeconds = remaining,frg = frg,instrument = instrument),
                Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
            )
            flowable.subscribe(subscriber)
            frg.tickerSubscriber = subscriber


        }

    }

}
