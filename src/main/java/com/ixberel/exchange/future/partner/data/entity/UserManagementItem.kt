/*
 * Holds one user row of account, amount and fee fields; it is also Serializable, so it can be
 * passed as one object.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

data class UserManagementItem(
    val account: String,
    val cumulativeTotalRecharge: String,
    val cumulativeWithdrawalAmount: String,
    val currentTotalAssets: String,
    val email: String,
    val firstRechargeTime: Long,
    val firstTradingTime: Long,
    val id: String,//用户Id
    val registrationTime: Long,
    val remark: String,
    val uid: String,
    val baseFee: String,//基础手续费分佣
    val perpetualRefundRate: String //合约手续费返点比例
) : BaseEntity(), Serializable
