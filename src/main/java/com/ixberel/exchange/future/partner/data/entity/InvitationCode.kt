/*
 * Invitation code record whose constructor fields stay fixed once it is created.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class InvitationCode(
    val count:Int,
    val createTime:String,
    val id:String,
    val invitationCode:String,
    val linkType:String,
):BaseEntity(){
    var remark:String?= null
    /**
     * Starts as true, unlike the false default in GetLinkConfigurationInfoDetails.
     */
    var isDefault = true
}
