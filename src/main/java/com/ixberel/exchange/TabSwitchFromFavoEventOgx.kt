/*
 * Tab switch event from the favourites: it stores the source class and target symbol both in the
 * parent's fields and in its own, and marks the instrument kind as Favo.
 */
package com.ixberel.exchange

import com.ixberel.exchange.common.ins.InstrumentKind

class TabSwitchFromFavoEventOgx(
    from: Class<*>,
    targetSymbol: String?
) : TabSwitchEventOgx() {

    @JvmField var label: String? = null
    @JvmField val fromClass: Class<*>
    @JvmField val target: String?
    @JvmField var instrumentKind: InstrumentKind? = null

    init {
        tabClass = from
        tabName = targetSymbol
        fromClass = from
        target = targetSymbol
        instrumentKind = InstrumentKind.Favo
    }
}
