/*
 * Holds one order-history record: twelve constructor values that identify and describe an order,
 * plus mutable body properties for side, fees, profit, leverage and timing that default to zero,
 * false or null until assigned. Equality, hashing and toString are written by hand over the
 * constructor values only. getPriceValueShow turns price into display text through a
 * StringsManager, using a localized label for the market-price marker and a separated,
 * accuracy-limited number otherwise.
 */
package com.ixberel.exchange.future.copy.data.entity

import android.content.Context
import com.ixberel.exchange.R
import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.utils.StringsManager

data class OrderHistoryItem(
    val averagePrice: String,
    val createTime: Long,
    val direction: String,
    val filledAmount: String,
    val instrumentName: String,
    val orderAmount: String,
    val orderId: String,
    val orderType: String,
    val portfolioId: String,
    val portfolioName: String,
    val price: Double,
    val showName: String
) : BaseEntity() {

    /**
     * Everything declared in the class body is left out of equals, hashCode and toString, so two
     * items that differ only in, say, fee or roi still compare equal and hash alike.
     */
    var side = 1

    var currency: String? = null

    var source: String? = null

    var time = 0L
    var amount: String? = null
    var openAvgPrice: String? = null
    var closeAvgPrice: String? = null
    var fee: String? = null

    val feeReal: String? = "0"

    /**
     * 实际支付费用
     */
    val feeActual: String? = "0"
    var errorCode = 0


    val feeBonus: String? = "0"

    var fee_coin_type: String? = "USDT"

    var closeRealPnlTotal: String? = null

    /**
     * 总手续费
     */
    var feeTotal: String? = null

    /**
     * 平仓实际收益
     */
    var closePnlTotal: String? = null

    /**
     * 资金费
     */
    var fundingFeeTotal: String? = null
    var fee_use_coupon = false

    /**
     * 投资额
     */
    var totalInvestment: String? = null

    /**
     * 杠杆倍数
     */
    var leverage: Int = 0

    var kind: String? = null

    var feeUseCoupon: Boolean = false

    var tradeId: String? = null

    var orderState: String? = null

    var marginType: String? = null

    var tradingDirection: String? = null

    /**
     * 平仓时间
     */
    var closeTime: Long = 0L

    /**
     * 开仓时间
     */
    var openTime: Long = 0L

    /**
     * 收益率
     */
    var roi: Double = 0.00

    /**
     * 当前收益
     */
    var rpl: Double = 0.00

    /**
     * 是否显示0收益
     */
    var showZeroRpl = false

    /**
     * Returns true only when all twelve constructor values match, checked in declaration order and
     * stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistoryItem) return false

        other as OrderHistoryItem

        if (averagePrice != other.averagePrice) return false
        if (createTime != other.createTime) return false
        if (direction != other.direction) return false
        if (filledAmount != other.filledAmount) return false
        if (instrumentName != other.instrumentName) return false
        if (orderAmount != other.orderAmount) return false
        if (orderId != other.orderId) return false
        if (orderType != other.orderType) return false
        if (portfolioId != other.portfolioId) return false
        if (portfolioName != other.portfolioName) return false
        // Uses compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches the bit-based Double.hashCode used below.
        if (price.compareTo(other.price) != 0) return false
        if (showName != other.showName) return false

        return true
    }

    /**
     * Folds the same twelve values with the usual multiply-by-31 step, so objects that are equal
     * under equals always produce the same hash; Int overflow just wraps.
     */
    override fun hashCode(): Int {
        var result = averagePrice.hashCode()
        result = result * 31 + createTime.hashCode()
        result = result * 31 + direction.hashCode()
        result = result * 31 + filledAmount.hashCode()
        result = result * 31 + instrumentName.hashCode()
        result = result * 31 + orderAmount.hashCode()
        result = result * 31 + orderId.hashCode()
        result = result * 31 + orderType.hashCode()
        result = result * 31 + portfolioId.hashCode()
        result = result * 31 + portfolioName.hashCode()
        result = result * 31 + price.hashCode()
        result = result * 31 + showName.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderHistoryItem(averagePrice=$averagePrice, " +
            "createTime=$createTime, " +
            "direction=$direction, " +
            "filledAmount=$filledAmount, " +
            "instrumentName=$instrumentName, " +
            "orderAmount=$orderAmount, " +
            "orderId=$orderId, " +
            "orderType=$orderType, " +
            "portfolioId=$portfolioId, " +
            "portfolioName=$portfolioName, " +
            "price=$price, " +
            "showName=$showName)"
    }

    /**
     * A price of -1 stands for a market order and shows a text instead of a number.
     */
    fun getPriceValueShow(ctx: Context, accuracy: Int?, mStringsManager: StringsManager): String {
        // The test is exact: a price of -1.0 yields the label, while -1.5 or 0.0 go to the numeric
        // branch.
        return if (price == -1.0) {
            mStringsManager.getOnlineString(ctx, R.string.text_market_price_show_open)
        } else {
            // Rounding comes first via showWithAccuracy, which receives accuracy even when it is
            // null, and formatSeparated then works on that result.
            mStringsManager.formatSeparated(mStringsManager.showWithAccuracy(accuracy, price))
        }
    }
}
