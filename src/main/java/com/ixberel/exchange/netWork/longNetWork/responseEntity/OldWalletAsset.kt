/*
 * Describes one currency's wallet holding as five strings: count, currency, frozen amount, mark
 * price and USDT value.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * All five values are non-null Strings; data class equality compares every one.
 */
data class OldWalletAsset(val count: String,
                          val currency: String,
                          val frozen: String,
                          val mark_price: String,
                          val usdt_value: String) : BaseEntity()
