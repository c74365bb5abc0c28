/*
 * Carries the filter for an order-history list request: only portfolioId is passed at
 * construction, and the direction, instrument, time range, order type, fill and status filters are
 * assigned afterwards and default to null.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class OrderHistoryListReq(
    var portfolioId: String?
) : BaseEntity(), Serializable {

    var perpetualOrderType: ArrayList<String>? = null

    /**
     * 方向：多，空
     */
    var direction: String? = null

    /**
     * 币对名称
     */
    var instrumentName: String? = null
    var startTime: Long? = null
    var endTime: Long? = null

    /**
     * 订单类型
     */
    var orderType: String? = null

    var onlyFilled: Boolean? = null

    var statusList: ArrayList<String>? = null


    /**
     * Only portfolioId is compared, so two requests with different filters count as equal;
     * hashCode uses Kotlin's nullable hashCode, which gives 0 for a null id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistoryListReq) return false

        other as OrderHistoryListReq

        if (portfolioId != other.portfolioId) return false

        return true
    }
    override fun hashCode(): Int {
        return portfolioId.hashCode()
    }

    override fun toString(): String {
        return "OrderHistoryListReq(portfolioId=$portfolioId)"
    }

}
