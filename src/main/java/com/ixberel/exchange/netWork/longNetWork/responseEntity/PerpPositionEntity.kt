/*
 * Holds one trading position's prices, size, profit and loss, margin, leverage and
 * take-profit/stop-loss data, and exposes it through the BaseOrder, SharePositionMode,
 * PositionLineImp and DiffInterface contracts. The constructor carries the core position values.
 * The fields declared in the body start at zero, empty, "0.0", "BOTH", -1 or null defaults until
 * they are assigned. Most overrides return or stringify a single field. A few derive a value:
 * fallback profit and loss, the instrument kind, the long/short side and the identity keys.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.baseConfig.DirectionSide
import com.ixberel.exchange.baseConfig.UserType
import com.ixberel.exchange.baseConfig.subtractValues
import com.ixberel.exchange.common.appconfiginfo.DiffInterface
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.common.user.data.entity.BaseOrder
import com.ixberel.exchange.views.kLine.klineView.entity.PositionLineImp
import com.ixberel.exchange.widget.popwindows.SharePositionMode
import java.io.Serializable
import kotlin.math.abs

class PerpPositionEntity(
    var average_price: Double,
    var currency: String?,
    var delta: String?,
    var direction: String,
    var floating_profit_loss: Double,
    var gamma: String?,
    var instrument_name: String,
    var kind: String?,
    var mark_price: Double,
    var realized_profit_loss: Double,
    var session_price: String?,
    var size: Double,
    var theta: String?,
    var total_profit_loss: Double?,
    var vega: String?,
    var version: String?,
    var zero_margin_size: String?,
    var realUpl: String? = null,
    var realRoe: String? = null,
    var instrId: Int
) : BaseOrder(), Serializable, SharePositionMode, PositionLineImp,DiffInterface {
    var margin: String = ""
    var autoIncreaseMargin = false
    var roe: Double = 0.0
    //强平价
    var liquid_price: String = "0.0"
    var total_rpl: Double? = null
    override val lastOrClosePrice: String? get() {
        return mark_price.toString()
    }

    override val tradeClosedDate: Long get() {
        // Not a stored close time: every read returns the current clock value, so two reads can
        // differ.
        return System.currentTimeMillis()
    }

    override val avgOpenPrice: String get() {
        return average_price.toString()
    }
    override fun isRemove(): Boolean {
        // Null kind also counts as not "future", so a position with null kind and size exactly 0.0
        // is removable, while a zero-size "future" position is kept.
        return !"future".equals(kind, true) && size == 0.0
    }
    override val realizedPnl: String get() {
        // An exact 0.0 realized value is treated as absent and the floating value is shown
        // instead, e.g. realized 0.0 with floating 12.5 yields "12.5".
        if (realized_profit_loss == 0.0) {
            return floating_profit_loss.toString()
        } else {
            return realized_profit_loss.toString()
        }
    }

    override val realRoeOrRoi: String? get() {
        return realRoe
    }

    override val realUPL: String? get() {
        return realUpl
    }

    override val roeOrRoi: Double get() {
        return roe
    }
    override val orderKey: String get() {
        // pos_id defaults to "", so before it is set an instrId of 12 gives the key "12_".
        return "${instrId}_${pos_id}"
    }
    override fun getUniqueKey(): String {
        // Every position whose order_id is null shares the same empty key.
        return order_id?:""
    }
    var totalTradeFee: String ?=null
    var totalFundingFee: String ?=null
    var trader_name:String ?=null
    var order_id: String? = null
    var openTime: Long = 0
    var traceType : UserType? =null
    //当前仓位是否有TPSL单
    fun hasTPSLOrders(): Boolean {
        // Any nonzero count, including a negative one, counts as having an order.
        return takeProfitRecord != 0 || stopLossRecord != 0
    }
    //止盈记录
    var takeProfitRecord:Int = 0
    //止损记录
    var stopLossRecord:Int = 0
    var pos_id: String = ""
    var margin_type: String? = null
    var margin_balance: String? = null
    var maintenance_margin: String? = null
    var initial_margin: String? = null
    var available_withdraw_funds: String? = null
    var risk_level: String? = null
    override var basicPrice = 0.0
    fun getBasicPriceValue(): Double {
        return basicPrice
    }

    override var leverage = 0
    fun getLeverageValue(): Int {
        return this.leverage
    }

    ///止损价格
    var stop_loss_price: Double? = null
    ///止盈价格
    var take_profit_price:Double? = null
    var takeProfitAmount:String = "0.0"
    var stopLossAmount:String = "0.0"
    fun getStopLossPrice() : String {
        // Both null and exactly 0.0 mean no stop-loss price and display as "--".
        return if (stop_loss_price!=null && stop_loss_price!=0.0){
            stop_loss_price.toString()
        }else "--"
    }
    fun getTakeProfitPrice(): String {
        return if (take_profit_price!=null && take_profit_price!=0.0){
            take_profit_price.toString()
        }else "--"
    }
    fun getTpAvaible(): String {
        // Uses the absolute size, so short positions with negative size are handled like long
        // ones, e.g. size -3.0 is passed as 3.0 along with takeProfitAmount.
        return abs(size).subtractValues(takeProfitAmount)
    }

    fun getSlAvaible(): String {
        return abs(size).subtractValues(stopLossAmount)
    }
    var position_side:String = "BOTH"
    var stop_loss_type:String ?=null
    var take_profit_type:String ?=null
    var indexByRank : Int?=0

    ///adl
    var adlLevel:Int? = -1


    override val instrumentkey: String get() {
        return instrument_name
    }

    fun getInsKind(): InstrumentKind {
        // An explicit kind takes priority: "option" matched case-insensitively, then any kind
        // starting with "future", and every other non-null kind falls to Margin.
        return if (kind!=null){
            if (kind!!.equals("option", true))
                InstrumentKind.Options
            else if (kind!!.startsWith("future",true)){
                InstrumentKind.Futures
            }else{
                InstrumentKind.Margin
            }
        }else{
            // Without a kind, the dash-separated part count of the name decides, e.g. two parts
            // give Futures, four give Options, and one or three give Margin.
            return when(instrument_name.split("-").size){
                2->InstrumentKind.Futures
                4->InstrumentKind.Options
                else->InstrumentKind.Margin
            }
        }
    }

    override fun getLineShowTime(): Long {
        return openTime
    }

    override fun getLineShowPnl(): Double {
        return floating_profit_loss
    }

    override fun getLineShowAvPrice(): Double {
        return average_price
    }

    override fun getLineShowInstrId(): Int {
        return instrId
    }

    override fun getLineShowSide(): String {
        return direction
    }

    override fun getLineShowRoe(): Double {
        return roe
    }

    override fun getLineShowSize(): Double {
        return size
    }

    override fun getContents(): Array<Any?> {
        // The ten values sit in a fixed order, and fields left out, such as mark_price,
        // floating_profit_loss and direction, never change this array.
        return arrayOf(instrId,getLeverageBySide(),roe,basicPrice,size,average_price,liquid_price,margin,
            autoIncreaseMargin,adlLevel)
    }

    fun getLeverageBySide(): Int {
        return leverage
    }

    override val positionSide: DirectionSide get() {
        // Matching is exact and case-sensitive: only "buy" and "sell" map to Long and Short, and
        // any other text, including "Buy", gives Both.
        return if (direction== "buy"){
            DirectionSide.Long
        }else{
            if (direction== "sell"){
                DirectionSide.Short
            }else DirectionSide.Both
        }
    }
}
