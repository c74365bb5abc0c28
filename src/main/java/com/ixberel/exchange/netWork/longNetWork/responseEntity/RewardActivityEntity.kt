/*
 * Describes a reward activity as a list row: constructor fields come from the response, while the
 * mutable body fields start at defaults and can be filled in afterwards.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixberel.exchange.baseConfig.ActivityType
import com.ixberel.exchange.core.entity.BaseEntity

/**
 * itemType is a settable override, so one list can mix row layouts.
 */
data class RewardActivityEntity(
    val activityId: String,
    val createTime: Long,
    val id: String,
    val rewardsParamsMap: RewardsParamsMap?,
    val startTime: Long,
    val title: String,
    override var itemType: Int,
) : BaseEntity(), MultiItemEntity {

    var claimedStatus: Int = 0

    //领取时间
    var claimedTime: Long = 0

    var endTime: Long = 0

    //奖励是否使用
    var usedStatus: Boolean = false

    var status: String = ""

    /**
     * Stays LimitActivity until a caller assigns another type.
     */
    var activityType: ActivityType = ActivityType.LimitActivity

    //url
    var url: String = ""

    //图片
    var iconUrl: String = ""

    //内容
    var content: String = ""

    //语言
    var lang: String = ""

    //类型
    var activityModel: String = "1"

}
