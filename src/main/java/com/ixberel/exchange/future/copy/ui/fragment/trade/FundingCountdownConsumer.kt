/*
 * On each timer tick, shows the funding time left. At one second or less it disposes the timer and
 * fetches a new funding rate.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.DateUtil

import io.reactivex.rxjava3.functions.Consumer

class  FundingCountdownConsumer(val expireDate: Long, val fragment: CopyTradingFrg, val instrument: Instrument) :
    Consumer<Long> {
    override fun accept(t: Long) {
        // t is the interval's tick index, so for example 60 at tick 59 gives 1 and triggers the
        // refetch.
        val seconds = expireDate - t
        if (seconds <= 1){
            //进行资金费率的重新获取
            fragment.orderSubscriber?.dispose()
            fragment.fetchFundingRate(instrument)
        }else {
            fragment.mBinding.summaryTextView.text = DateUtil.formatClock(seconds)
        }
    }
}
