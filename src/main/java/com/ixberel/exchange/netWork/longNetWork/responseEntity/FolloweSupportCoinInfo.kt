/*
 * Describes one followable instrument: order and position flags, its ID, margin mode and a
 * separate display name.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class FolloweSupportCoinInfo (
        val has_order: Boolean,//是否有订单
        val has_positions: Boolean,//是否有持仓
        val instrument_name: String,//产品ID
        val margin_type: String,//保证金模式
        val show_name: String//显示用产品名称
) : BaseEntity()
