package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

// 参与的项目列表
data class EarnOrderItem(
    val amount: String,// 质押数量
    val coinType: String,// 币种
    val estApy: String,// 年化收益
    val fullName: String?,// Staking项目名称
    val id: String,// Staking订单ID
    val period: Int,// 周期，0：活期，1：定期
    val productId: String?,// Staking池id
    val progress: Int,// 进度，仅在状态为2时有效，进度0~100
    val redemptionTime: Long?,// 赎回时间
    val status: Int,// 状态：1:等待计息;2:计息中;3:赎回中;4: 已完成;5:资产不足取消赎回;6:兑付失败;9:申购失败'
    val subscriptionTime: Long?,// 申购时间
    val totalProfit: String,// 累计收益
    val userId: String?,// 用户ID
    val yesterdayProfit: String?// 昨日收益
) : BaseEntity()
