/*
 * Tells a listener that a view switched between showing detail and collapsed.
 */
package com.ixberel.exchange.views.kLine

interface ShowDetailCallBack {
    fun onShowDetailChanged(show: Boolean)
}
