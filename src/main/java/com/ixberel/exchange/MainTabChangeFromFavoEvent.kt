/*
 * Main-tab change event carrying an optional child fragment name and an instrument kind, default
 * Favo.
 */
package com.ixberel.exchange

import com.ixberel.exchange.common.ins.InstrumentKind

class MainTabChangeFromFavoEvent(
    override var from: Class<*>,
    override var to: String?
) : MainTabChangeEvent(from, to) {
    var targetChildFragmentName: String? = null
    var mKind: InstrumentKind = InstrumentKind.Favo
}
