/*
 * Holds lastDays and portfolioId as mutable properties; not a data class.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class StatisticalDateTradingVolumeReq(var lastDays:String?,var portfolioId:String) : BaseEntity() {

}
