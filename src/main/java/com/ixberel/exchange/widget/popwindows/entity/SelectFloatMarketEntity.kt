/*
 * A market option whose key, name and selected flag stay mutable, with selected starting false.
 */
package com.ixberel.exchange.widget.popwindows.entity

class SelectFloatMarketEntity(var key: String,var showName: String ) {
var selected: Boolean = false
}
