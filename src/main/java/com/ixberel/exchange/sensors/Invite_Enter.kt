/*
 * Records the page an invite flow starts from; current_page has no default.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

@Props(des = "邀请的第一个界面")
data class Invite_Enter(
    @PropItem(des = "当前页面1.邀请/推广分享小卡片上")
    var  current_page:String
):BaseEntity()
