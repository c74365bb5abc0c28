package com.ixberel.exchange.widget.popwindows.entity

// A row of the cancel-orders type picker: the order type sent on cancel, its label, and whether open orders of that type exist.
class OrderTypeEntity(val type: String, val name: String, var enabled: Boolean) {
    // The list shows enabled rows in full colour and the rest dimmed.
    val selected get() = enabled
}
