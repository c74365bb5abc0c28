/*
 * Has List_Sort's page and tab fields without the sort pair, and reuses its @Props description.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

@Props(des = "各个列表查询类型数据排序触发事件")
data class List_View(
    @PropItem(des = "页面层级，1级写name，2级写tab_name")
    var current_page:String,
    @PropItem(des = "自然属性1Tab名称")
    var tab_name_1:String,
    @PropItem(des = "自然属性2Tab名称")
    var tab_name_2:String?
):BaseEntity()
