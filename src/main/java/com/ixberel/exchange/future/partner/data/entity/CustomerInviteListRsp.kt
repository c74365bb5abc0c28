/*
 * Pairs a CustomeItem ArrayList with remaidCount; the val list stays mutable.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CustomerInviteListRsp(

    val invitationCodeList: ArrayList<CustomeItem>,
    val remaidCount:Int
): BaseEntity()
