/*
 * Drives a per-tick countdown to an instrument's creation_timestamp on PerpetualTradeFragment.
 * Each tick recomputes the remaining milliseconds from the wall clock and splits them into
 * zero-padded days, hours, minutes and seconds for countdownLayout. Once that time is reached, it
 * disposes fragment.countdownSubscriber and calls initInstrumentInfo(instrument, true).
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.annotation.SuppressLint
import com.ixberel.exchange.common.ins.entity.Instrument
import io.reactivex.rxjava3.functions.Consumer

class CountdownTickConsumer(
    val fragment: PerpetualTradeFragment,
    val instrument: Instrument
) : Consumer<Long> {
    @SuppressLint("SetTextI18n")
    override fun accept(time: Long) {
        //计算creation_timestamp和当前时间差
        val diff = instrument.creation_timestamp - System.currentTimeMillis()
        // This branch is reached once creation_timestamp is at or before the current time;
        // countdownSubscriber is disposed before the instrument info is re-initialised.
        if (diff < 1) {

            fragment.countdownSubscriber?.dispose()
            fragment.initInstrumentInfo(instrument,true)
        } else {
            //天 = 相差的毫秒数 / (1000*60*60*24)
            val dayCount = diff / (1000 * 60 * 60 * 24)
            // Worked example: a diff of 90,061,000 ms equals 86,400,000 + 3,600,000 + 60,000 +
            // 1,000, so days, hours, minutes and seconds all come out as 1 and are padded to "01".
            // Counts of 10 or more, such as 100 days, print unpadded in full.
            val day = if (dayCount < 10) "0$dayCount" else dayCount.toString()

            //小时 = (相差的毫秒数- 天*1000*60*60*24)/(1000*60*60)
            val hourCount = (diff - dayCount * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            val hour = if (hourCount < 10) "0$hourCount" else hourCount.toString()

            //分钟 = (相差的毫秒数- 天*1000*60*60*24-小时*1000*60*60)/(1000*60)
            val minuteCount =
                (diff - dayCount * (1000 * 60 * 60 * 24) - hourCount * (1000 * 60 * 60)) / (1000 * 60)
            val minute = if (minuteCount < 10) "0$minuteCount" else minuteCount.toString()

            //秒 =  (相差的毫秒数- 天*1000*60*60*24-小时*1000*60*60-分钟个数*1000*60)/1000
            val secondCount =
                ((diff - dayCount * (1000 * 60 * 60 * 24) - hourCount * (1000 * 60 * 60) - minuteCount * (1000 * 60)) / 1000).toInt()
            val second = if (secondCount < 10) "0$secondCount" else secondCount.toString()

            // The day string goes to hourView, hours to minuteView, minutes to secondView and
            // seconds to separatorView. binding!! throws NullPointerException if binding is null
            // when a tick arrives.
            fragment.binding!!.countdownLayout.hourView.text =  day.toString()

            fragment.binding!!.countdownLayout.minuteView.text =  hour
            fragment.binding!!.countdownLayout.secondView.text =  minute
            fragment.binding!!.countdownLayout.separatorView.text =  second
        }

    }
}
