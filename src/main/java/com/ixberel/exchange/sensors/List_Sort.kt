/*
 * Records a list sort: page, first tab, second tab, sort order and sorted column.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Every field is a mutable var, and only tab_name_2 accepts null.
 */
@Props(des = "各个列表查询类型数据排序触发事件")
data class List_Sort(
    @PropItem(des = "当前页面")
    var current_page:String,
    @PropItem(des = "自然属性1Tab名称")
    var tab_name_1:String,
    @PropItem(des = "自然属性2Tab名称")
    var tab_name_2:String?,
    @PropItem(des = "排序顺序")
    var sort_type:String,
    @PropItem(des = "排序列名称")
    var sort_name:String
):BaseEntity()
