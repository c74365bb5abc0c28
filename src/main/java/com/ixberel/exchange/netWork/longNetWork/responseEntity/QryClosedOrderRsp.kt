/*
 * Describes a closed position returned by the server and maps its raw fields onto the BaseOrder
 * and SharePositionMode properties. Realized PnL reads closeRealPnlTotal, the open and close
 * prices read the two averages, and the closed date reads closeTime. Equality and hashing use only
 * posId and instrumentName, so two records with the same pair are equal even when their other
 * fields differ.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.baseConfig.DirectionSide
import com.ixberel.exchange.future.common.user.data.entity.BaseOrder
import com.ixberel.exchange.widget.popwindows.SharePositionMode
import java.io.Serializable
import java.util.ArrayList

data class QryClosedOrderRsp(
    val posId: String,
    val instrumentName: String
) : BaseOrder(),Serializable ,SharePositionMode{
    //平仓盈亏
    override val realizedPnl: String?
        get() = closeRealPnlTotal

    //总投资额
    var totalInvestment: String? =null

    //资金费用
    var fundingFeeTotal: String? =null

    //手续费
    var feeTotal: String? =null

    //全仓 逐仓
    var marginType:String?=null

    //保证金币种
    var currency:String?=null

    var kind: String?=null

    //平仓均价
    var closeAvgPrice: String? =null

    //开仓均价
    var openAvgPrice: String? =null

    override val avgOpenPrice: String?
        get() = openAvgPrice

    //开仓时间
    var openTime: Long = 0

    //平仓时间
    var closeTime: Long = 0

    //仓位方向 0 卖 1 买
    var side: Int = 1

    override var leverage: Int = 0
    //roi
    var roi: Double = 0.0

    override val roeOrRoi: Double
        get() = roi

    //日期
    override val tradeClosedDate: Long
        get() = closeTime

    //是否强平
    var isLiqClose: Boolean = false

    var tradelist=ArrayList<Trade>()

    var showName:String? =null

    var amount:Double? =null

    var isOpenDetail: Boolean =false
    fun getLeverage_2():Int{
        return leverage
    }
    /**
     * Returns true for every closed order.
     */
    override fun isRemove(): Boolean {
        return true
    }
    override val lastOrClosePrice: String?
        get() = closeAvgPrice
    override val basicPrice: String?
        get() = null

    override val orderKey: String
        get() = posId
    override val instrumentkey: String
        get() = instrumentName
    /**
     * A side of 1 maps to Long and 0 maps to Short. Any other value maps to Both, and the default
     * side of 1 reads as Long.
     */
    override val positionSide: DirectionSide
        get() = when(side){
            1-> DirectionSide.Long
            0-> DirectionSide.Short
            else -> DirectionSide.Both
        }

    override val realUPL: String?
        get() = null

    override val realRoeOrRoi: String?
        get() = null

    var closeRealPnlTotal:String?=null

    var closePnlTotal:String?=null
    var positionId: String=""
    /**
     * Compares only posId and instrumentName. The mutable body fields such as roi, side or
     * tradelist play no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QryClosedOrderRsp) return false

        if (posId != other.posId) return false
        if (instrumentName != other.instrumentName) return false

        return true
    }

    /**
     * Combines the same two fields as equals with a multiplier of 31, so records that are equal
     * also get equal hashes.
     */
    override fun hashCode(): Int {
        var result = posId.hashCode()
        result = 31 * result + instrumentName.hashCode()
        return result
    }

}
