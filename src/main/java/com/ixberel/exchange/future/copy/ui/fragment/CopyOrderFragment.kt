package com.ixberel.exchange.future.copy.ui.fragment

import com.ixberel.exchange.common.ins.entity.Instrument

/**
 * A tab of the copy trade page (positions, open orders) that shows the chosen instrument for the
 * chosen portfolio.
 */
interface CopyOrderFragment {
    fun setInstrument(instrument: Instrument?, portfolioId: String?)
}
