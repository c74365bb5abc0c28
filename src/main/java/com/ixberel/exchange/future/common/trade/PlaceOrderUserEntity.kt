/*
 * Holds the user's available balance and bonus state for an order panel and tells whether a newer
 * snapshot differs.
 */
package com.ixberel.exchange.future.common.trade

import com.ixberel.exchange.core.entity.BaseEntity

class PlaceOrderUserEntity(val isLogin: Boolean) : BaseEntity() {
    var availableValue: String? = ""
    var bonus: String? = ""
    var isAdvancedBonus: Boolean = false
    var bonusExpiredTime: Long = 0

    /**
     * Returns true for null or when any of the four balance and bonus fields differs; isLogin is
     * not compared, so two entities that differ only in login state count as unchanged.
     */
    fun dataChanged(entity: PlaceOrderUserEntity?): Boolean {
        if (entity == null) return true
        else {
            if (entity.availableValue == this.availableValue && entity.bonus == this.bonus && entity.isAdvancedBonus == this.isAdvancedBonus && entity.bonusExpiredTime == this.bonusExpiredTime)
                return false
            return true
        }

    }
}
