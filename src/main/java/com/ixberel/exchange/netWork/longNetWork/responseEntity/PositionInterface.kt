/*
 * Models one open position and exposes it through the BaseOrder, SharePositionMode,
 * PositionLineImp and DiffInterface contracts it implements. Constructor fields hold the
 * position's prices, size and profit figures. Body properties such as margin, take-profit and
 * stop-loss settings, roe and leverage start at defaults and are assigned afterwards. The kind
 * string decides the instrument kind, or the instrument name's dash count does when kind is null.
 * isRemove flags zero-size positions unless the kind is exactly "future".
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

class PositionInterface(
    val average_price: Double,
    val currency: String,
    val delta: String,
    val direction: String,
    var floating_profit_loss: Double,
    val gamma: String,
    val instrument_name: String,
    val kind: String?,
    var mark_price: Double,
    var realized_profit_loss: Double,
    val session_price: String,
    val size: Double,
    val theta: String,
    val total_profit_loss: Double,
    val vega: String,
    val version: String,
    val zero_margin_size: String,
    var instrId: Int,
) : BaseOrder(), Serializable, SharePositionMode, PositionLineImp,
    DiffInterface {
    var margin_type: String? = null
    var margin_balance: String? = null
    var initial_margin: String? = null
    var maintenance_margin: String? = null

    //强平价格默认值
    var liquid_price: String = "0.0"
    var available_withdraw_funds: String? = null
    /**
     * Defaults to an empty string rather than null; it is one of the values getContents returns.
     */
    var margin: String = ""

    var total_rpl: Double? = null

    //仓位ID
    var pos_id: String? = null
    /**
     * Amounts already covered by stop-loss and take-profit; getSlAvaible and getTpAvaible subtract
     * them from the absolute size.
     */
    var stopLossAmount: String? = null
    var takeProfitAmount: String? = null

    var trader_name: String? = null

    /**
     *  止盈价格
     */
    var take_profit_price: Double? = null

    /**
     *  止盈类型
     */
    var take_profit_type: String? = null

    /**
     *  止损价格
     */
    var stop_loss_price: Double? = null

    /**
     *  止损类型
     */
    var stop_loss_type: String? = null

    var risk_level: String? = null
    var traceType: UserType? = null
    var roe: Double = 0.0
    override var basicPrice: Double = 0.0
    var openTime: Long = 0L
    override var leverage: Int = 0

    var autoIncreaseMargin = false

    //合约订单ID
    var order_id: String? = null

    /**
     * Nullable but starts at 0, not null.
     */
    var indexByRank: Int? = 0

    /**
     * Lists the values exposed for DiffInterface comparison; mark_price and floating_profit_loss
     * are not among them.
     */
    override fun getContents(): Array<Any?> {
        return arrayOf(
            instrId,
            leverage,
            roe,
            basicPrice,
            size,
            average_price,
            liquid_price,
            margin,
            autoIncreaseMargin,
            adlLevel,
        )
    }
    override fun getLineShowInstrId(): Int {
        return instrId
    }
    var position_side: String = "BOTH"
    /**
     * Nullable, with -1 as its default.
     */
    var adlLevel: Int? = -1
    /**
     * Any nonzero record count makes hasTPSLOrders return true.
     */
    var stopLossRecord = 0
    var takeProfitRecord = 0
    /**
     * Because an open position has no close, this returns null, and tradeClosedDate returns the
     * current time on every read.
     */
    override val lastOrClosePrice: String? get() {
        return null
    }

    override val tradeClosedDate: Long get() {
        return System.currentTimeMillis()
    }

    override val instrumentkey: String get() {
        return instrument_name
    }

    override val realizedPnl: String? get() {
        return realized_profit_loss.toString()
    }

    /**
     * Returns the single leverage field whatever positionSide is, as getLeverageValue also does.
     */
    fun getLeverageBySide(): Int {
        return leverage
    }

    /**
     * Only lowercase "buy" and "sell" map to Long and Short; any other value, including "BUY",
     * gives Both.
     */
    override val positionSide: DirectionSide get() {
        return when (direction) {
            "buy" -> DirectionSide.Long
            "sell" -> DirectionSide.Short
            else -> DirectionSide.Both
        }
    }

    fun getBasicPriceValue(): Double {
        return basicPrice
    }

    override val avgOpenPrice: String get() {
        return average_price.toString()
    }

    override val roeOrRoi: Double get() {
        return roe
    }

    /**
     * realUPL and realRoeOrRoi are always null for this type.
     */
    override val realUPL: String? get() {
        return null
    }

    override val realRoeOrRoi: String? get() {
        return null
    }

    /**
     * Returns an empty string when order_id is null.
     */
    override fun getUniqueKey(): String {
        return order_id ?: ""
    }

    /**
     * With instrId 12 and a null pos_id, this gives "12_null", because string templates print
     * null.
     */
    override val orderKey: String get() {
        return "${instrId}_${pos_id}"
    }


    fun getLeverageValue(): Int {
        return leverage
    }

    fun hasTPSLOrders(): Boolean {
        return takeProfitRecord != 0 || stopLossRecord != 0
    }
    /**
     * A non-null kind decides first: "option" in any case gives Options, anything starting with
     * "future" gives Futures, and any other value gives Margin.
     */
    val insKind: InstrumentKind
        get() = when {
            kind?.equals("option", true) == true -> {
                InstrumentKind.Options
            }
            // A null kind becomes empty here, fails the check, and falls through to the name-based
            // branch.
            kind.orEmpty().startsWith("future", true) -> {
                InstrumentKind.Futures
            }
            kind != null -> {
                InstrumentKind.Margin
            }
            else -> {
                // With no kind, the dash-separated parts decide: "A-B-C-D" gives Options, "A-B"
                // gives Futures, and "A" or "A-B-C" gives Margin.
                when (instrument_name.split("-").size) {
                    4 -> {
                        InstrumentKind.Options
                    }
                    2 -> {
                        InstrumentKind.Futures
                    }
                    else -> {
                        InstrumentKind.Margin
                    }
                }
            }
        }

    /**
     * Only the exact kind "future", in any case, is never removed; "futures" or a null kind is
     * removed once size is 0.0.
     */
    override fun isRemove(): Boolean {
        return if ("future".equals(kind, ignoreCase = true)) {
            false
        } else {
            size == 0.0
        }
    }

    override fun getLineShowSize(): Double {
        return this.size
    }

    override fun getLineShowSide(): String {
        return this.direction
    }

    override fun getLineShowPnl(): Double {
        return this.floating_profit_loss
    }

    override fun getLineShowRoe(): Double {
        return this.roe
    }

    override fun getLineShowTime(): Long {
        return this.openTime
    }

    override fun getLineShowAvPrice(): Double {
        return average_price
    }
    /**
     * Math.abs drops the sign of size, so a short of -3.0 is treated the same as a long of 3.0.
     */
    fun getSlAvaible(): String {
        return Math.abs(size).subtractValues(
            stopLossAmount
        )
    }
    fun getTpAvaible(): String {
        return Math.abs(size).subtractValues(
            takeProfitAmount
        )
    }
    /**
     * A null or 0.0 price shows "--"; otherwise Double.toString is used, so 15000000.0 shows as
     * "1.5E7".
     */
    fun getTakeProfitPrice(): String {
        return if (take_profit_price?.let { it != 0.0 } == true) take_profit_price.toString()
        else "--"
    }
    /**
     * Follows the same null, zero and formatting rule as getTakeProfitPrice.
     */
    fun getStopLossPrice(): String {
        return if (stop_loss_price?.let { it != 0.0 } == true) stop_loss_price.toString()
        else "--"
    }
}
