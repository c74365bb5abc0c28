/*
 * Holds one claimed reward record, with claimedTime kept as a string.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class RewardClaimedItem(
    val activityId: String,
    val claimedStatus: Int,
    val claimedTime: String,
    val createTime: Long,
    val id: String,
    val rewardsParamsMap: RewardsParams?,
    val status: String,
    val title: String,
    val usedStatus: Boolean
): BaseEntity() {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var endTime : Long = 0

}
