package com.ixberel.exchange.widget.popwindows

/**
 * Marker interface with no members.
 */
interface SelectCoinImp
