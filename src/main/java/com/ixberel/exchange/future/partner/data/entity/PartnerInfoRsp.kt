/*
 * Holds a partner's profile, commission rates and invitation details from a response; implementing
 * Serializable lets it pass through Java serialization.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class PartnerInfoRsp(
    val baseFee: String,
    val counterUserEmail: String,
    val counterUserId: Int,
    val createTime: String,
    val flag: Int,
    val futureCommission: String,
    val grade: Int,
    val grandpaId: Int,
    val id: Int,
    val invitationCode: String,
    val kycState: Int,
    val maxCommissionRate: String,
    val minCommissionRate: String,
    val parentId: Int,
    val perpetualCommission: String,
    val processState: Int,
    val spotCommission: String,
    val username: String,
    val maxPerpetualRefundRate: String
) : BaseEntity(), Serializable
