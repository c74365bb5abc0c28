package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.DateUtil
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

class FundingCountdownConsumer(
    val countdownSeconds: Long,
    val frg: DemoTradingFrg,
    val instrument: Instrument
): Consumer<Long> {
    override fun accept(t: Long) {
        // t is the tick count. With countdownSeconds 60, ticks run 0 to 59, so the last one leaves 1.
        val remaining = countdownSeconds - t   // 剩余秒
        // At one second or less, no clock is drawn and the next funding rate is fetched.
        if (remaining <= 1L) {
            frg.tickerSubscriber?.let { SubscriptionHelper.cancel(it) }

            // 倒计时结束后再拉下一轮
            frg.getFundingRate(instrument)
        } else {
            frg.mBinding.tenthTextView.text = DateUtil.formatClock(remaining)
        }
    }

}
