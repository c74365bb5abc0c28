package com.ixberel.exchange.widget.popwindows.entity

class SelectFloatMarketEntity(val key: String,val showName: String ) {
/**
 * selected starts false and is the only mutable field.
 */
var selected: Boolean = false
}
