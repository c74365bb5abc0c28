/*
 * Carries the filters and sort settings for a portfolio list query. Every field is mutable and
 * optional and starts at null, except hiddenFullList, which starts at false. Being Serializable
 * lets the whole request pass through Java serialization.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

class PortfolioListReq : BaseEntity(), Serializable {
    var api: String? = null
    var name: String? = null

    var orderBy: String? = null
    var hiddenFullList: Boolean? = false
    var sortingParams: String? = null
    var thirtyDayMaximumDrawdownEnd: String? = null
    var thirtyDayMaximumDrawdownStart: String? = null
    var thirtyDayRoiEnd: String? = null
    var thirtyDayRoiStart: String? = null
    var totalCopyAmountEnd: String? = null
    var totalCopyAmountStart: String? = null
    var totalLeadTraderAmountEnd: String? = null
    var totalLeadTraderAmountStart: String? = null
}
