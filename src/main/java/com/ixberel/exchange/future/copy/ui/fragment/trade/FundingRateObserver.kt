/*
 * Shows a fetched funding rate as a percentage and starts a one-second countdown to its expiry,
 * replacing any timer the fragment holds. FundingCountdownConsumer then updates the display and
 * refetches at the end.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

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
    val fragment: CopyTradingFrg,
    val instrument: Instrument,
    exceptionManager: ExceptionManager
) : WebRequestObserver<FundingRateRsp>(exceptionManager) {
    override fun onResult(t: FundingRateRsp?) {
        t?.apply {
            //展示资金费率
            val seconds = ((this.expire_time - System.currentTimeMillis()) / 1000).coerceAtLeast(1)
            // A rate of 0.0001 is multiplied to 0.01 and formatted with accuracy 4, followed by "%
            // ".
            fragment.mBinding.leftTextView.text =
                fragment.stringsManager.showWithAccuracy(
                    4,
                    this.rate * 100
                ) + "% "
            val serverTime = DateUtil.formatClock(seconds)
            fragment.mBinding.summaryTextView.text = serverTime
            // Disposing first keeps a single countdown alive when results arrive repeatedly.
            fragment.orderSubscriber?.dispose()
            // take(seconds) emits ticks 0 to seconds-1, so the consumer's last value is 1.
            Flowable.interval(1, 1, TimeUnit.SECONDS).take(seconds)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    FundingCountdownConsumer(seconds, fragment, instrument)
                ).also {
                fragment.orderSubscriber = it}
        }

    }
}
