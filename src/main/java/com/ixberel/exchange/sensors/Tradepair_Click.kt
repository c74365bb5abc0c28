package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 点击币对
 * @param current_page 当前页面
 * @param tab_name_1 一级tab名称
 * @param tab_name_2 二级tab名称
 * @param tradepair_name 币对名称
 * @param trade_type 交易类型
 */
data class Tradepair_Click(
    var current_page: String,
    var tab_name_1: String,
    var tab_name_2: String?,
    var trade_type: String,
    var tradepair_name: String
) :
    BaseEntity()
