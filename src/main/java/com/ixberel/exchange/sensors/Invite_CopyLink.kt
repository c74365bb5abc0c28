/*
 * Carries one required invite_way string; its @Props description matches Invite_Enter's.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

@Props(des = "邀请的第一个界面")
data class Invite_CopyLink(
    @PropItem(des = "邀请方式")
    var  invite_way:String
):BaseEntity()
