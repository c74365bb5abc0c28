/*
 * Holds one take-profit/stop-loss order entry. Because it is a data class, only orderId takes part
 * in equals, hashCode and copy; every other field is a mutable property filled in after
 * construction. canUse is not stored: it is worked out from amount and filledAmount each time it
 * is read.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.baseConfig.subtractValues
import com.ixberel.exchange.core.entity.BaseEntity

//止盈止损订单列表
data class GetPositionTpslListRsp(
    val orderId: String
):BaseEntity(){
    var amount: String? = null //合约张数
    var averagePrice: String? = null//持仓均价
    var conditionType: String? = null //条件类型
    var createTime: Long? = null //开始时间Tick
    var customOrderId: String? = null //自定义id
    var direction: String? = null //仓位方向
    var instrumentName: String? = null //交易名称
    var orderState: String? = null //订单状态
    var orderType: String? = null //订单类型
    var positionSide: String? = null //持仓方向，双向持仓时使用。
    var postOnly: Boolean? = null //是否只做maget
    var price: String? = null //委托价
    var reduceOnly: Boolean? = null //是否只减仓
    var rpl: String? = null//持仓收益  已实现盈亏
    var showName: String? = null //展示名称
    /**
     * Non-null Double with a 0.0 default, unlike the String-typed prices around it.
     */
    var stopLossPrice: Double = 0.0
    var stopLossType: String? = null //止损类型
    var takeProfitPrice: Double = 0.0
    var takeProfitType: String? = null //止盈类型
    var timeInForce: String? = null //订单有效期，GoodTillCancel-GoodTillCancel
    var triggerPrice: String? = null //触发价
    var triggerTouch: Boolean? = null //是否价格范围
    var updateTime: Long? = null //结束时间Tick
    var filledAmount: String = "0.0" //成交张数
    val canUse: Double //可用数量
        get() {
            return if (amount!=null){
                 amount!!.subtractValues(filledAmount).toDouble()
            } else{
                0.0
            }
        }

    var triggerPriceType = 1
}
