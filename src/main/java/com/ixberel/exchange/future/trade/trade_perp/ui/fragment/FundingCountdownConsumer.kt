/*
 * Consumes each tick of the funding countdown that FundingRateObserver starts. expireTime holds
 * the starting number of seconds and time is the tick index, so their difference is the number of
 * seconds left. That value is shown through DateUtil.formatClock until one second or less remains;
 * then resumeSubscriber is disposed and the funding rate is fetched again.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.annotation.SuppressLint
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.DateUtil
import io.reactivex.rxjava3.functions.Consumer

class FundingCountdownConsumer(
    val expireTime: Long,
    val fragment: PerpetualTradeFragment,
    val instrument: Instrument
) : Consumer<Long> {
    @SuppressLint("SetTextI18n")
    override fun accept(time: Long) {
        // remaining seconds = initial seconds minus elapsed ticks
        val diff = expireTime - time!!
        if (diff <= 1) {
            fragment.resumeSubscriber?.dispose()
            fragment.getFundingRate(instrument)
        } else {
            val effectiveDiff = diff
            val time = DateUtil.formatClock(effectiveDiff)
            fragment.binding!!.lastPriceTextView.text = time
        }

    }
}
