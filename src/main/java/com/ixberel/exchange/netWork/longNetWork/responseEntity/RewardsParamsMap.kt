/*
 * Typed reward entry with a RewardsType type, a Long deadline and an Int claimed status.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.google.gson.JsonElement
import com.ixberel.exchange.baseConfig.RewardsType
import com.ixberel.exchange.core.entity.BaseEntity

data class RewardsParamsMap(
    val amount: String,
    val claimable: Boolean,
    val claimedStatus: Int,
    val coinType: String,
    val rewardsType: RewardsType,
    val claimedEndTime: Long,
) : BaseEntity() {
    /**
     * This is declared outside the constructor, so equals, hashCode, copy and toString ignore it;
     * it stays null until set.
     */
    var clientParam: JsonElement? = null
}
