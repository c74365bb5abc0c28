/*
 * Callback notified with the Instrument that becomes the current one.
 */
package com.ixberel.exchange.future.common

import com.ixberel.exchange.common.ins.entity.Instrument

interface InstrumentChangeListener {
    fun onInstrumentChanged(instrument: Instrument)
}
