/*
 * Statistics row for one invitation code: amounts are kept as strings, while the registration,
 * top-up and trading counts are integers.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class KolDataInviteItem(
    val commissionAmount:String ,
    val createTime:String ,
    val invitationCode:String ,
    val registeredNumber:Int ,
    val topUpAmount:String ,
    val topUpNumber:Int ,
    val tradingAmount:String ,
    val tradingNumber:Int ,
): BaseEntity()
