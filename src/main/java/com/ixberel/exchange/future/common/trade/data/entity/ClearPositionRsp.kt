/*
 * Response carrying a nullable total count of closed positions.
 */
package com.ixberel.exchange.future.common.trade.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ClearPositionRsp(val totalClosePosition: Int?):BaseEntity() {
}
