/*
 * One trader level: its profit-share ratio kept as a string, and its follower cap.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class FollowerTeacherConfigLevel (
        val distribute_ratio: String,//分润比例
        val level: Int,//等级
        val max_follower_count: Int//最大跟单用户数
) : BaseEntity()
