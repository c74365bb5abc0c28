/*
 * Computes perpetual-contract liquidation prices and the margin figures that feed them, using
 * decimal strings through NumberUtils for all arithmetic. Margin and maintenance values come from
 * the perpetual asset snapshot in UserManager's asset store, the risk-limit tiers and the market's
 * mark price. Risk-limit lookups pick a tier by comparing each tier's position cap with size ×
 * multiples. The short wrappers under the order form's names only fill null arguments with
 * defaults and forward to the older methods. Isolated liquidation reuses the cross formula with
 * zero for the other positions' terms.
 */
package com.ixberel.exchange.future.trade.trade_perp.domain

import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.NumberUtils
import kotlin.math.abs

object SingleLiquePriceUtils
{
    // Builds the price from string operands: the numerator and denominator are each formed by
    // subtraction, then divided. If floatingMargin equals leverage, the denominator is zero.
    fun calcIsolatedLiquidPrice(
        perpCostPrice: String,      // P
        lastPrice: String,          // P'
        takerFeeRate: String,       // f_t
        fundingFeeRate: String,     // f_f
        leverage: Int,              // L
        contractSize: String,       // k
        maintenanceMarginRate: String, // m
        floatingMargin: String  // v
    ): String {
        // (P - P') + f_t + f_f
        val uBase = NumberUtils.addThreeStrings(
            NumberUtils.subtractStrings(perpCostPrice, lastPrice),
            takerFeeRate,
            fundingFeeRate
        )

        // L × k feeds both the denominator and the L × k × m term, so it is computed once.
        val lTimesK = NumberUtils.multiplyStrings(leverage.toString(), contractSize)
        val vTimesK = NumberUtils.multiplyStrings(floatingMargin, contractSize)
        val lkm = NumberUtils.multiplyStrings(lTimesK, maintenanceMarginRate)
        // 分子：uBase - L * k * m
        val numerator = NumberUtils.subtractStrings(uBase, lkm)
        // 分母：v * k - L * k
        val denominator = NumberUtils.subtractStrings(vTimesK, lTimesK)

        // 最终强平价格
        return NumberUtils.divideStrings(numerator, denominator)
    }

    // The denominator factors to f_t × (U − L), so it is zero when U equals L or the taker rate is
    // zero.
    fun calcCrossLiquidPrice(
        perpCostPrice: String,      // P
        lastPrice: String,          // P'
        leverage: Int,              // L
        takerFeeRate: String,       // f_t
        fundingFeeRate: String,     // f_f
        existingLoss: String        // U
    ): String {
        // 1. L * f_f * f_t
        val feeTerm = NumberUtils.multiplyStrings(fundingFeeRate, takerFeeRate)
        val lfee = NumberUtils.multiplyStrings(leverage.toString(), feeTerm)

        // 2. 分子：P + P' - L * f_f * f_t
        val numerator = NumberUtils.subtractStrings(
            NumberUtils.addStrings(perpCostPrice, lastPrice),
             lfee
        )

        // 3. 分母：f_t * U - L * f_t
        val denominator = NumberUtils.subtractStrings(
            NumberUtils.multiplyStrings(takerFeeRate, existingLoss),// f_t * U
            NumberUtils.multiplyStrings(leverage.toString(), takerFeeRate)//- L * f_t
        )

        // 4. 最终计算
        return NumberUtils.divideStrings(numerator, denominator)
    }

    // Gives wallet balance minus isolated initial margin. It returns "0" while the perpetual asset
    // value is still null.
    fun getAvailableBalance():String
    {
        val asset = UserManager.getInstance().getAssetDataStore().perpetual.value
        if (asset==null)
            return "0"
        else
            return NumberUtils.subtractStrings(asset.wallet_balance,asset.total_initial_margin_isolated)
    }

    // Finds the first tier in list order whose position cap is strictly greater than size ×
    // multiples. For example, size 2 and multiples 100 give 200; with caps 100, 500 and 1000, it
    // picks the 500 tier. A null size or empty list gives "0.0", not "0".
    fun getMaintenanceMargin(size:String?,multiples:String, riskLimits:ArrayList<PerpetualleveragePositionRsp>):String
    {
        if (size==null)
        {
            return 0.0.toString()
        }

        if (riskLimits.isEmpty())
            return 0.0.toString()
        val unReavl = riskLimits.filter { rsp->
            NumberUtils.isGreaterThanStrings(rsp.position.toString(),NumberUtils.multiplyStrings(size,multiples))
        }.toList()
        // With the same caps and a notional of 2000, no cap is above it, so the last tier is used.
        if (unReavl.isEmpty())
        {
            // When no limit is above the notional, this uses the last entry of the list.
            return (riskLimits.last().maintenance_margin ?: 0.0).toString()
        }
        else
        {
            return (unReavl.firstOrNull()?.maintenance_margin ?: 0.0).toString()
        }
    }

    // This is the same tier search as getMaintenanceMargin, but it reads the rate field and also
    // accepts a null list.
    fun getMaintenanceMarginRate(size:String?,multiples:String, riskLimits:ArrayList<PerpetualleveragePositionRsp>?):String
    {
        if (size==null)
        {
            return 0.0.toString()
        }

        if (riskLimits.isNullOrEmpty())
            return 0.0.toString()
        val unReavl = riskLimits.filter { rsp->
            NumberUtils.isGreaterThanStrings(rsp.position.toString(),NumberUtils.multiplyStrings(size,multiples))
        }.toList()
        if (unReavl.isEmpty())
        {
            return (riskLimits.last().maintenance_margin_rate ?: 0.0).toString()
        }
        else
        {
            return (unReavl.firstOrNull()?.maintenance_margin_rate ?: 0.0).toString()
        }
    }

    // Gives the account's cross maintenance margin without this position's share. That share is
    // rate × mark price × |size|. For example, rate 0.01, mark 2000 and size −3 remove 60. The
    // result is "0" when the asset snapshot or the market entry is missing.
    fun getCrossMaintenanceMargin(riskLimits:ArrayList<PerpetualleveragePositionRsp>?,
                                  perpCode:String,
                                  size:String,
                                  multiples:String,
                                  positionData: PerpPositionEntity?,
                                  marketManager: MarketManager):String
    {
        val asset = UserManager.getInstance().getAssetDataStore().perpetual.value
        val maintenanceRate = getMaintenanceMarginRate(size,multiples,riskLimits)
        val marketDataMap = (marketManager.perpetualManager.marketDataMap[perpCode])
        var total_maintenance_margin_cross = "0"
        if (asset!=null&&marketDataMap!=null)
        {
            val perUnitMaintenanceMargin = NumberUtils.multiplyStringByDouble(maintenanceRate,marketDataMap.mark_price)
            // With no position, the account total is returned unchanged.
            if (positionData == null)
            {
                total_maintenance_margin_cross = asset.total_maintenance_margin_cross
            }
            else
            {
                val needReduceByMaintenanceMargin = NumberUtils.multiplyStringByDouble(perUnitMaintenanceMargin,abs(positionData.size))
                total_maintenance_margin_cross = NumberUtils.subtractStrings(asset.total_maintenance_margin_cross,needReduceByMaintenanceMargin)
            }
        }
        return total_maintenance_margin_cross
    }

    // The order form's names. Tiers are picked by price × size; side is 1 for buy, -1 for sell.
    fun maintenanceMarginRate(price: String?, size: String?, riskLimits: ArrayList<PerpetualleveragePositionRsp>?) =
        getMaintenanceMarginRate(size, price ?: "0", riskLimits)
    // A null riskLimits becomes an empty list, so the result is then "0.0".
    fun maintenanceDeduction(price: String?, size: String?, riskLimits: ArrayList<PerpetualleveragePositionRsp>?) =
        getMaintenanceMargin(size, price ?: "0", riskLimits ?: arrayListOf())
    fun crossAvailableMargin() = getAvailableBalance()
    // The price argument goes into the multiples slot, so the tier is chosen by size × price.
    fun crossPositionMargin(riskLimits: ArrayList<PerpetualleveragePositionRsp>?, perpCode: String?, price: String?, size: String?,
                            positionData: PerpPositionEntity?, marketManager: MarketManager) =
        getCrossMaintenanceMargin(riskLimits, perpCode ?: "", size ?: "0", price ?: "0", positionData, marketManager)
    // Despite its name, this returns the cross unrealized PnL of the other positions.
    fun positionMargin(positionData: PerpPositionEntity?) = getTotalUnrealizedPnl(positionData)

    // Isolated: (margin + deduction - side*size*price) / (size*mmr - side*size).
    fun isolatedLiquidationPrice(margin: String?, mmr: String?, side: Int, size: String?, price: String?, deduction: String?): String =
        crossLiquidationPrice(margin, "0", "0", mmr, side, size, price, deduction)

    // Cross: the available balance less the other positions' maintenance margin plus their
    // unrealized PnL stands in for the margin of the isolated formula.
    fun crossLiquidationPrice(available: String?, otherMaintenance: String?, otherPnl: String?, mmr: String?, side: Int,
                              size: String?, price: String?, deduction: String?): String {
        // Worked case: available 500, other maintenance 50 and other PnL 20 give a margin of 470.
        val margin = NumberUtils.addStrings(NumberUtils.subtractStrings(available, otherMaintenance), otherPnl)
        val sideValue = NumberUtils.multiplyStrings(NumberUtils.multiplyStrings(size, price), side.toString())
        val numerator = NumberUtils.subtractStrings(NumberUtils.addStrings(margin, deduction), sideValue)
        // Example: margin 100, deduction 0, side 1, size 1, price 1000 and mmr 0.01 give (100 −
        // 1000) / (0.01 − 1), about 909.09.
        val denominator = NumberUtils.subtractStrings(NumberUtils.multiplyStrings(size, mmr), NumberUtils.multiplyStrings(size, side.toString()))
        return NumberUtils.divideStrings(numerator, denominator)
    }

    // Subtracting this position's floating PnL from the cross total leaves the PnL of every other
    // cross position. The result is "0" before asset data exists.
    fun getTotalUnrealizedPnl(positionData: PerpPositionEntity?):String
    {
        val asset = UserManager.getInstance().getAssetDataStore().perpetual.value
        if (asset==null)
        {
            return "0"
        }
        else
        {
            if (positionData == null)
            {
                return asset.total_upl_cross
            }
            else
            {
              return  NumberUtils.subtractStrings(asset.total_upl_cross,positionData.floating_profit_loss.toString())
            }
        }
    }
}
