/*
 * Wraps a single required currency string on top of BaseEntity.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class GetPriceWarnEntity(
    val currency: String ,
): BaseEntity()
