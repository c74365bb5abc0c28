package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

/**
 * Bundle keys shared by newInstance and onCreate for the instrument arguments.
 */
const val PriceWarnFragInstruKey = "PriceWarnFragInstruKey"
const val PriceWarnFragInstruKind = "PriceWarnFragInstruKind"
