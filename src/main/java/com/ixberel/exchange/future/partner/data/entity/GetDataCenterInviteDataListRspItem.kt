/*
 * One invite data row, with amounts kept as String and counts as Int; as a data class it gets
 * value-based equality and copy.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetDataCenterInviteDataListRspItem (
    val commissionAmount : String, 
    val createTime : String, 
    val invitationCode : String, 
    val registeredNumber : Int, 
    val topUpAmount : String, 
    val topUpNumber : Int, 
    val tradingAmount : String, 
    val tradingNumber : Int, 
) : BaseEntity()
