/*
 * Single non-null instrument_name; every request must name one instrument.
 */
package com.ixberel.exchange.future.common.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetNewTradesReq(val instrument_name: String) : BaseEntity()
