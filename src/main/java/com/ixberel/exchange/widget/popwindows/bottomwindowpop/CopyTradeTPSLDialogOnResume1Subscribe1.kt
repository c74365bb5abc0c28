/*
 * Acts as an RxJava Predicate that passes only MarketData whose instrument_name equals that of the
 * Instrument given at construction.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData

import io.reactivex.rxjava3.functions.Predicate

internal class CopyTradeTPSLDialogOnResume1Subscribe1 (private val ins : Instrument): Predicate<MarketData> {
    override fun test(it: MarketData): Boolean {
        // Kotlin == calls equals and accepts null on either side.
        return ins.instrument_name == it.instrument_name
    }

}
