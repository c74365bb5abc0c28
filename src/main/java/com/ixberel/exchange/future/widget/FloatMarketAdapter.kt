/*
 * Declares a top-level log tag constant whose value names the market list adapter.
 */
package com.ixberel.exchange.future.widget

const val TAG = "MarketListAdapter"
