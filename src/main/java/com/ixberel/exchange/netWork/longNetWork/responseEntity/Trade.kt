/*
 * Models a single trade record deserialized with Gson, where JSON keys map to fields by name
 * except "instrument_name" and "positionSide". It adapts those raw fields to the order, diff-list
 * and share-position interfaces it implements. Most overrides pass a field straight through,
 * convert a number to text, or return null or a fixed value.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.google.gson.annotations.SerializedName
import com.ixberel.exchange.baseConfig.DirectionSide
import com.ixberel.exchange.common.appconfiginfo.DiffInterface
import com.ixberel.exchange.future.common.user.data.entity.BaseOrder
import com.ixberel.exchange.widget.popwindows.SharePositionMode
import java.io.Serializable

/**
 * instrumentMarketkey holds the JSON "instrument_name" value and, with trade_id, forms the unique
 * key.
 */
class Trade(@SerializedName("instrument_name")val instrumentMarketkey: String, val trade_id: String): BaseOrder(), Serializable,
    DiffInterface, SharePositionMode {
    /**
     * 最新成交价格
     */
    var price: Double = 0.0

    /**
     *  买卖方向
     */
    var direction: String = "BUY"

    /**
     *  成交数量
     */
    var amount: Double = 0.0

    /**
     *  成交时的指数价格
     */
    var index_price: String? = null
    /**
     *  包含成交手续费
     */
    var fee: String? = "--"
    /**
     *  有效的手续费币种
     */
    var fee_currency: String = "USDT"

    /**
     * 委托单号
     */
    var order_id: String = ""

    /**
     *  taker是吃单，maker是发单
     */
    var role: String = ""

    /**
     *  成交创建时间戳
     */
    var timestamp: Long = 0

    /**
     * 实现盈亏
     */
    var rpl: Double  = 0.0

    /**
     *  委托状态
     */
    var state: String? = null

    var order_type: String? = null

    val fee_coin_type:String? = null

    var fee_use_coupon = false

    val feeCoupon:String? = "0"

    val feeBonus:String? = "0"

    val feeActual:String? = "0"

    val feeReal:String? = "0"

    /**
     * 是否是自成交
     */
    val self_trade: Boolean? = null

    val field1: Boolean? = null

    val show_name: String? = null

    override val instrumentkey: String get() {
       return instrumentMarketkey
    }

    override val orderKey: String get() {
        return order_id
    }

    /**
     * Compares case-insensitively, so "buy" counts as a buy; "SELL", an empty string or any other
     * value gives false.
     */
    fun isBuy(): Boolean {
        return "BUY".equals(direction,true)
    }

    /**
     * Returns true for every trade, whatever its fields hold.
     */
    override fun isRemove(): Boolean {
        return true
    }

    override val tradeClosedDate: Long get() {
        return timestamp
    }

    override val avgOpenPrice: String? get() {
        return entryPrice
    }
    /**
     * Double.toString gives text such as "0.0", and scientific notation such as "1.0E7" for values
     * of ten million and above.
     */
    override val lastOrClosePrice: String? get() {
        return price.toString()
    }

    override val basicPrice: String? get() {
        return null
    }
    override val realRoeOrRoi: String? get() {
        return null
    }

    override val realUPL: String? get() {
        return null
    }

    override val roeOrRoi: Double? get() {
        return roi;
    }

    /**
     * Joins the two values with no separator, e.g. trade_id "12" and instrument "BTC-PERP" give
     * "12BTC-PERP".
     */
    override fun getUniqueKey(): String {
        return trade_id + instrumentMarketkey
    }

    /**
     * Keeps a fixed element order: timestamp, price, amount, then the buy flag from isBuy().
     */
    override fun getContents(): Array<Any?> {
       return arrayOf(timestamp,price,amount,isBuy())
    }

    /**
     * Only "long", in any letter case, maps to Long. Null, "short" and every other value map to
     * Short.
     */
    override val positionSide: DirectionSide get() {
        return if (positionSide_2.equals("long",true)) {
            DirectionSide.Long
        } else {
            DirectionSide.Short
        }
    }

    override val realizedPnl: String? get() {
        return rpl.toString()
    }

    var marginType: String = ""
    /**
     * Holds the JSON "positionSide" under another name so it does not clash with the overriding
     * positionSide property.
     */
    @SerializedName("positionSide") var positionSide_2: String? = null
    var mark_price: String? = "0"
    var entryPrice: String? = "0"
    var posId: String? = null
    override var leverage: Int = 0
    var roi: Double = 0.0
    var iv: String? = null
    var source: String? = null
}
