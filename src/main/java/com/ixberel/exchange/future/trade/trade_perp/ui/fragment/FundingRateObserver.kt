/*
 * Shows an instrument's funding rate as a percentage and starts a once-per-second countdown to its
 * expire_time in lastPriceTextView. The countdown is an Rx interval stored in
 * fragment.resumeSubscriber. Its ticks go to FundingCountdownConsumer, which calls getFundingRate
 * when the count runs out, so these two classes form a refresh loop.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.annotation.SuppressLint
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.market.data.entity.FundingRateRsp
import com.ixberel.exchange.utils.DateUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FundingRateObserver(
    val fragment: PerpetualTradeFragment,
    val instrument: Instrument,
    exceptionManager: ExceptionManager
) : WebRequestObserver<FundingRateRsp?>(exceptionManager) {


    @SuppressLint("CheckResult")
    override fun onResult(data: FundingRateRsp?) {
        // A null response leaves both labels and any running countdown untouched.
        data?.let {
            val expireTime = data!!.expire_time
            // The seconds left until expire_time are floored at 1, so take() always gets a
            // positive count. An already expired time therefore counts down one second and then
            // refetches.
            val diff = ((expireTime - System.currentTimeMillis()) / 1000).coerceAtLeast(1)

            val setTextI18n = buildString {
                // The rate is scaled by 100 before formatting, so a rate of 0.0001 is passed as
                // 0.01 with an accuracy of 4.
                append(fragment.stringsManager.showWithAccuracy(4, data.rate * 100))
                append("% ")
            }
            fragment.binding!!.tvInterestRate.text = "${ setTextI18n}"

            //计算expireTime和当前时间差
            val time =DateUtil.formatClock(diff)

            fragment.binding!!.lastPriceTextView.text =time

            //每秒调用一次
            fragment.resumeSubscriber?.dispose()
            // The previous countdown is disposed above, so only one countdown updates the label.
            // With diff 5, ticks 0 to 4 arrive one second apart; the consumer shows 5, 4, 3 and 2
            // seconds, and at tick 4 it refreshes.
            val subscriber =
                Flowable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation()).take(diff)
                    //添加超时时间
                    .timeout(1500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FundingCountdownConsumer(diff,fragment,instrument))

            //保存
            fragment.resumeSubscriber = subscriber


        }
    }


}
