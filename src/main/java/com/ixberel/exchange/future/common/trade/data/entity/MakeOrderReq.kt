/*
 * Request for placing an order, where only instrument_name must be given. The other fields start
 * as a good-til-cancelled limit order with position side BOTH, condition NORMAL, every boolean
 * flag false and every price, trigger, take-profit and stop-loss field null. The class is open, so
 * it can be subclassed.
 */
package com.ixberel.exchange.future.common.trade.data.entity

import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.core.entity.BaseEntity

open class MakeOrderReq(val instrument_name:String):BaseEntity() {
    var kind:String?=null
    var type:String="limit"
    var amount:String?=null
    var price:String?=null
    var makeOrderViewType:MakeOrderViewType?=null
    var advanced:String?=null
    var time_in_force:String="good_til_cancelled"
    var reduce_only:Boolean=false
    var post_only:Boolean=false
    var market_amount_order:Boolean=false
    var trigger_price:String?=null
    var trigger_price_type:Int?=null
    var position_side:String="BOTH"
    var take_profit_price:String?=null
    var take_profit_type:Int?=null
    var stop_loss_price:String?=null
    var stop_loss_type:Int?=null
    var condition_type:String="NORMAL"
    var trail_price:String?=null
    var percent_amount_order:Boolean=false


}
