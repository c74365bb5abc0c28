package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.util.ArrayList

/**
 * Only portfolioId is required at construction; every filter below starts null and is set
 * afterwards. Direction, statusList and perpetualOrderType take the codes listed in their
 * comments.
 */
data class CopyOrderHistoryReq(
    val portfolioId: String
) : BaseEntity() {
    /**
     * 交易方向
     * openLong-开多 openShort-开空 closeLong-平多 closeShort-平空
     */
    var direction: String? = null

    /**
     * 开始时间
     */
    var startTime: Long? = null

    /**
     * 结束时间
     */
    var endTime: Long? = null


    /**
     * 成交开始时间
     */
    var last_deal_start_time: Long? = null

    /**
     * 成交结束时间
     */
    var last_deal_end_time: Long? = null

    /**
     * 品种名称
     */
    var instrumentName: String? = null

    /**
     * perpetual-永续
     * delivery-交割
     * movement-异动
     * inverse--反向
     */
    var perpetualOrderType: ArrayList<String>? = null

    /**
     * 状态
     * new-待报单
     * wait-委托中
     * filled-已完成
     * partial-部成
     * canceled-已撤单
     * adl-自动减仓
     * delete-已删除
     * all
     */
    var statusList: ArrayList<String>? = null


    /**
     * true：只包含已成交的历史
     * false: 包含已成交和已取消的历史
     */
    var onlyFilled: Boolean? = null
}
