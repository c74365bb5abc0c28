/*
 * Callback contract for a selected instrument, where either argument may be null.
 */
package com.ixberel.exchange.future.copy.ui.fragment

import com.ixberel.exchange.common.ins.entity.Instrument

interface OrderListFrg {
    abstract fun onInstrumentSelected(instrument: Instrument?, instrumentName: String?);
}
