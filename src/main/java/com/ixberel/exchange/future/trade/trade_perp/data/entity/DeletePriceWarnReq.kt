package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** Deletes one price alert by its id. */
class DeletePriceWarnReq(val id: String) : BaseEntity()
