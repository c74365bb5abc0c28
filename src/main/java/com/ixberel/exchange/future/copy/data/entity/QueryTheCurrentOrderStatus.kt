/*
 * Pairs a portfolio id and copier asset user id with an integer status, comparing and hashing all
 * three.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * All three properties are var, so changing one after the object is used as a hash key changes its
 * hash.
 */
data class QueryTheCurrentOrderStatus(var portfolioId: String,var copierAssetUserId:String,var status:Int) : BaseEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryTheCurrentOrderStatus) return false

        if (portfolioId != other.portfolioId) return false
        if (copierAssetUserId != other.copierAssetUserId) return false
        if (status!= other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = portfolioId.hashCode()
        result = 31 * result + copierAssetUserId.hashCode()
        // An Int's hashCode is its own value.
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "QueryTheCurrentOrderStatus(portfolioId=$portfolioId, copierAssetUserId=$copierAssetUserId, status=$status)"
    }
}
