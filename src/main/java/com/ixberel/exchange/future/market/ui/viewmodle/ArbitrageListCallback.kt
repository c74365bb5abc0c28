package com.ixberel.exchange.future.market.ui.viewmodle

/**
 * 套利列表页回调
 */
interface ArbitrageListCallback
