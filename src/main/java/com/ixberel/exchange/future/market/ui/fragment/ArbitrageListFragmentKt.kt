/*
 * Bundle keys passed to ArbitrageListFragment for channel id and search flag.
 */
package com.ixberel.exchange.future.market.ui.fragment

const val listFragment_key = "listFragment_key"

const val arbitrage_search = "arbitrage_search"
