/*
 * Records a target URL, icon name and icon position as read-only strings; data-class equality
 * compares all three.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class IconClick(
    /*
            * 跳转之后的页面url
            * */
    val target_url: String,
    /*
    * icon的名称
    * */
    val icon_name :String,
    /*
    * icon在页面的位置
    * */
    val icon_position :String

) : BaseEntity()
