/*
 * Computes the largest order size a perpetual-contract order form allows, from mutable state the
 * caller sets first: instrument, order and price type, limit price, price bounds, mode flags and
 * orderList. getOrderPrice turns leveraged available margin into a size by dividing it by a
 * fee-adjusted entry price plus an offset. getMaxOpenSize and getMaxCloseSize take the amount
 * PerpetualManager.findPosition returns, subtract same-direction position and open-order exposure,
 * and cap that size with the remainder. The mode flags pick one data source everywhere: portfolio
 * first, then isolated, else the plain perpetual account, each read through userAccountDataStore.
 */
package com.ixberel.exchange.views.kLine

import javax.inject.Inject
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.manager.PerpetualManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager

import java.math.BigDecimal

import javax.inject.Singleton

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Singleton
class CalculateMananer @Inject constructor(val stringsManager: StringsManager,
                       val marketManager: MarketManager,
                       val userAccountDataStore: UserAccountDataStore,
) {

    /**
     * Read as the order price when orderType is LIMIT, and compared against the bounds in
     * getPriceOffset; null or empty falls back to "0".
     */
    var limitPrice: String? = "0"

    /**
     * Instrument the size methods work on; while it is null, getMaxOpenSize and getMaxCloseSize
     * return "0" at once.
     */
    var instrument : Instrument? = null

    /**
     * Checked before isIsolated in every lookup, so when both are true the portfolio source wins;
     * margin and leverage also need a non-null portfolioId, while open orders and positions do
     * not.
     */
    var isPortfolio = false
    var isIsolated = false
    var portfolioId: String? = null
    var orderType : OrderType = OrderType.MARKET

    var priceType : PriceType = PriceType.PriceType_market

    /**
     * Both size methods cast this to a list of PerpetualleveragePositionRsp before passing it to
     * findPosition, so it should hold only that type.
     */
    var orderList = ArrayList<Any>()
    /**
     * Index 0 is the lower and index 1 the upper price bound; 0.0 or -1.0 in either slot makes
     * getOrderPrice use the mark price instead.
     */
    var priceBounds = DoubleArray(2)

    /**
     * Returns a size, not a price: the instrument parameter only selects market data, while
     * commissions and the margin key come from the instrument field.
     */
    fun getOrderPrice(instrument: Instrument?, dir: MakeOrderDir): String {
        val key = instrument?.marketDataKey
        val marketDataCache = marketManager.perpetualManager.cache
        val marketData = marketDataCache[key] as MarketData?

        val lower = priceBounds[0]
        val upper = priceBounds[1]
        val min = if(lower == 0.0 || lower == -1.0)marketData?.mark_price.toString() else lower.toString()
        val max = if(upper == 0.0 || upper == -1.0)marketData?.mark_price.toString() else upper.toString()
        val marketPrice =  marketData?.mark_price.toString()

        // Size = available margin / (fee-adjusted entry price + price offset)
        return if (dir == MakeOrderDir.Buy){
            // A buy priced above mark is charged the taker commission, otherwise the maker
            // commission.
            val mer = if (NumberUtils.isGreaterThanStrings(getCurrentPrice(), marketPrice))this.instrument?.taker_commission else this.instrument?.maker_commission
            // Entry price is the lower of current price and lower bound, raised by the commission.
            // Example: current 100, bound 98, commission 0.0005 gives 98 × 1.0005 = 98.049; a
            // market offset of 0.098 makes 98.147, and margin 9950 yields about 101.38.
            val n = if (NumberUtils.isGreaterOrEqualStrings(getCurrentPrice(), min)) NumberUtils.multiplyStrings(min, NumberUtils.addStrings("1",mer)) else NumberUtils.multiplyStrings(getCurrentPrice(), NumberUtils.addStrings("1",mer))
            val priceOffset = getPriceOffset(dir, min, max)
            val p = NumberUtils.addDoubleToString(priceOffset, n)
            NumberUtils.divideStrings(getAvailableMargin(dir, this.instrument?.instrumentKey), p)

        }else {
            // For a sell, taker applies when mark is above the current price, and the reference m
            // is the higher of the two.
            val mer = if (NumberUtils.isGreaterThanStrings(marketPrice, getCurrentPrice()))this.instrument?.taker_commission else this.instrument?.maker_commission
            val m = if (NumberUtils.isGreaterThanStrings(marketPrice, getCurrentPrice())) marketPrice else getCurrentPrice()

            // Entry price is the higher of upper bound and m, times one plus commission; e.g. mark
            // 100, current 102, unset upper bound: max becomes "100", so 102 × (1 + maker) is
            // used.
            val n = if (NumberUtils.isGreaterOrEqualStrings(max, m)) NumberUtils.multiplyStrings(max, NumberUtils.addStrings("1",mer)) else NumberUtils.multiplyStrings(m, NumberUtils.addStrings("1",mer))
            val priceOffset = getPriceOffset(dir, min,max)
            val p = NumberUtils.addDoubleToString(priceOffset, n)
            NumberUtils.divideStrings(getAvailableMargin(dir,this.instrument?.instrumentKey), p)
        }

    }

    /**
     * Returns the smaller of the margin-based size from getOrderPrice and the size the remaining
     * amount can fund at the current price.
     */
    fun getMaxOpenSize(dir: MakeOrderDir): String? {
        val instrument = this@CalculateMananer.instrument?:return "0"
        val orderAmount = getOrderPrice(instrument, dir).toDouble()
        val maxSizeOrder = orderAmount

        val marketDataCache = marketManager.perpetualManager.cache
        val marketData = marketDataCache[instrument.marketDataKey] as MarketData?

        val leverage = getLeverage(dir)

        // Starts from the amount findPosition reports for this leverage; position and open-order
        // exposure are subtracted from it below.
        var needFreezeAmount = PerpetualManager.findPosition(leverage, orderList as ArrayList<PerpetualleveragePositionRsp>)
        val dirStr = if (dir == MakeOrderDir.Buy) "buy" else "sell"
        // Sums absolute sizes of positions in the same direction and instrument, skipping the
        // multi margin type (compared case-insensitively).
        val positionSize = getPositions()
            .filter { dirStr == it.direction }
            .filter { instrument.instrumentKey == it.instrument_name }
            .filter { !"multi".equals(it.margin_type,true) }
            .fold(0.0) { sum, it -> sum + abs(it.size) }

        val positionNeedFreeze = NumberUtils.multiplyDoubles(marketData?.mark_price,positionSize)

        val openOrderNeedFreeze = getOpenOrders()
            .filter { dirStr.equals(it.direction,true) }
            .filter { NumberUtils.isGreaterThanStrings(it.amount,"0") }
            .filter { instrument.instrumentKey ==  it.instrument_name }
            .filter { !"multi".equals(it.margin_type,true) }
            .fold(0.0){
                    // Each open order counts its unfilled part at the higher of mark and order
                    // price, or at its own price without market data. Example: amount 5, filled 2,
                    // price 95, mark 100 adds 3 × 100 = 300.
                    total, next -> total +  (abs(next.amount.toDouble()) - abs(next.filled_amount.toDouble())) * if (marketData == null) next.price else marketData.mark_price.coerceAtLeast(next.price)
            }
        // Divisor: a buy uses the lower of current and mark price, a sell the higher; without
        // market data it is "1", so this value is typed Any and passed on via toString.
        val currentPriceDouble = if (marketData != null) {
            if (dir == MakeOrderDir.Buy) {
                val price = getCurrentPrice().toDouble()
                if (price > marketData.mark_price) marketData.mark_price else price
            } else {
                getCurrentPrice().toDouble().coerceAtLeast(marketData.mark_price)
            }
        } else "1"

        needFreezeAmount = NumberUtils.subtractStrings(needFreezeAmount,positionNeedFreeze.toString())
        needFreezeAmount = NumberUtils.subtractStrings(needFreezeAmount,openOrderNeedFreeze.toString())
        // A failed division is logged and counts as 0.0, so the method then returns the smaller of
        // 0.0 and the margin-based size.
        val availableAmount = try { NumberUtils.divideStrings(needFreezeAmount,currentPriceDouble.toString()).toDouble() }
        catch (e: Exception){LogUtil.logError("caNorMaxSizePosition", e); 0.0}


        return min(maxSizeOrder,availableAmount).toString()
    }

    /**
     * Same exposure subtraction as getMaxOpenSize, but the remainder is not divided by a price,
     * and the cap is getOrderPrice times the current price.
     */
    fun getMaxCloseSize(dir: MakeOrderDir): String? {
        val instrument = this@CalculateMananer.instrument?:return "0"
        val currentPriceDouble = NumberUtils.multiplyStrings(getOrderPrice(instrument, dir),getCurrentPrice()).toDouble()

        val marketDataCache = marketManager.perpetualManager.cache
        val marketData = marketDataCache[instrument.marketDataKey] as MarketData?

        val leverage = getLeverage(dir)


        val needCloseSize = PerpetualManager.findPosition(leverage, orderList as ArrayList<PerpetualleveragePositionRsp>)
        val dirStr = if (dir == MakeOrderDir.Buy) "buy" else "sell"
        val positionSize = getPositions()
            .filter { dirStr == it.direction }
            .filter { instrument.instrumentKey == it.instrument_name }
            .filter { !"multi".equals(it.margin_type,true) }
            .fold(0.0) { sum, it -> sum + abs(it.size) }

        val positionNeedFreeze = NumberUtils.multiplyDoubles(marketData?.mark_price,positionSize)

        val openOrderNeedFreeze = getOpenOrders()
            .filter { NumberUtils.isGreaterThanStrings(it.amount,"0") }
            .filter { dirStr.equals(it.direction,true) }
            .filter { instrument.instrumentKey ==  it.instrument_name }
            .filter { !"multi".equals(it.margin_type,true) }
            .fold(0.0){
                    // Same unfilled-amount valuation as in getMaxOpenSize, written with max in
                    // place of coerceAtLeast.
                    total, next -> total +  (abs(next.amount.toDouble()) - abs(next.filled_amount.toDouble())) * if (marketData == null) next.price else max(marketData.mark_price,next.price)
            }



        val availableAmount = NumberUtils.subtractStrings(needCloseSize,positionNeedFreeze.toString())
        val availableAmount2 = NumberUtils.subtractStrings(availableAmount,openOrderNeedFreeze.toString())
        val maxSizeOrder = 1 * currentPriceDouble

        return min(maxSizeOrder,availableAmount2.toDouble()).toString()
    }

    /**
     * Extra per-unit amount that getOrderPrice adds to the entry price, 0.1% of the relevant
     * bound; TS orders get none.
     */
    fun getPriceOffset(
        dir: MakeOrderDir,
        min: String?,
        max: String?
    ): Double {
        if (orderType == OrderType.TS)return 0.0

        // For limit prices the offset applies only when the limit crosses the bound: a buy whose
        // limit exceeds the lower bound, or a sell whose limit is below the upper bound. Example:
        // buy, limit 101, min 98 gives 0.098.
        return if (priceType == PriceType.PriceType_limit){
            var limit = limitPrice?.takeIf { it.isNotEmpty() }?:"0"
            if ((dir == MakeOrderDir.Buy) && NumberUtils.isGreaterThanStrings(limit,min)){
                return NumberUtils.multiplyStringByDouble(min,0.001).toDouble()
            }else if ((dir == MakeOrderDir.Sell) && NumberUtils.isGreaterThanStrings(max,limit)){
                return NumberUtils.multiplyStringByDouble(max,0.001).toDouble()
            }
            return 0.0
        }else{
            // Non-limit price types always get the offset.
            if (dir == MakeOrderDir.Buy)
                return NumberUtils.multiplyStringByDouble(min,0.001).toDouble()
            else
                return NumberUtils.multiplyStringByDouble(max,0.001).toDouble()
        }
    }

    /**
     * Price used for the commission choice and the entry price: the limit price for LIMIT, the
     * mark price for MARKET, and "1" for any other type; an empty result becomes "0".
     */
    fun getCurrentPrice(): String{
        val price =  when(orderType){
            OrderType.LIMIT->limitPrice ?:"0"
            OrderType.MARKET->{
                val key = instrument?.marketDataKey
                val marketDataCache = marketManager.perpetualManager.cache
                val marketData = marketDataCache[key] as MarketData?
                marketData?.mark_price.toString()
            }
            else->"1"
        }
        return price.ifEmpty { "0" }
    }

    /**
     * Leveraged spendable funds: available funds from the source the mode flags choose, times
     * leverage, times 0.995. Example: funds 1000 at leverage 10 gives 9950. A null key returns
     * "0".
     */
    fun getAvailableMargin(dir: MakeOrderDir, key: String?): String {
        if (key == null)return "0"
        val leverage = getLeverage(dir)
        val userManager = userAccountDataStore.userManager
        var availableAmount = 0.0
        if (isPortfolio && portfolioId != null){
            val portfolioAssetsMap =userManager.getCopyTradingDataStore().portfolioAssets.value
            val portfolioAssetsEntity = portfolioAssetsMap?.get(portfolioId)
            availableAmount = portfolioAssetsEntity?.available_funds?.toDouble()?:0.0
        }else if(isIsolated){
            val asset = userManager.getAssetDataStore().sandbox.value
            availableAmount = asset?.available_funds?:0.0
        }else{
            val asset = userManager.getAssetDataStore().perpetual.value
            availableAmount = asset?.available_funds?:0.0
        }

        var availableM = ""
        try {
            // BigDecimal(Double) keeps the double's exact binary value, so the plain string can
            // carry many digits; any exception falls back to "0.0".
            val one = BigDecimal(leverage)
            val two = BigDecimal(availableAmount)
            availableM = one.multiply(two).toPlainString()
        }catch (e : Exception){
            LogUtil.logError("NumberUtils mutiplu5",e)
            availableM = "0.0"
        }
        return NumberUtils.multiplyStrings(availableM,"0.995")
    }

    /**
     * Leverage for the order side from the user's per-instrument config, falling back to 20 when
     * none is found; the isolated branch reads the demo-trading portfolio config keyed by
     * portfolioId.
     */
    fun getLeverage(dir: MakeOrderDir): Int {
        var result = 20
        val userManager = userAccountDataStore.userManager
        if (isPortfolio && portfolioId != null){
            val userPerpetualConfig = userManager.getCopyTradingDataStore().insConfigs.value
            val instrument = userPerpetualConfig?.get(portfolioId)?.get(this.instrument?.instrumentKey)
            if (instrument != null){
                result = instrument.getLeverageValue(dir)
            }
        }else if(isIsolated){
            val userPerpetualConfig = userManager.getDemoTradingDataStore().copyPortfolioInsConfig.value
            val instrument = userPerpetualConfig?.get(portfolioId)?.get(this.instrument?.instrumentKey)
            if (instrument != null){
                result = instrument.getLeverageValue(dir)
            }
        }else{
            val instrument = userManager.mUserPerpetualHM[this.instrument?.instrumentKey]
            result = (instrument as UserPerpetualConfig?)?.getLeverageValue(dir)?:20
        }

        return result
    }

    /**
     * Open orders for the active mode, keyed by portfolioId in portfolio and isolated modes; a
     * missing entry gives an empty list, so open-order exposure becomes zero.
     */
    fun getOpenOrders(): List<QryOpenOrderRsp> {
        val userManager = userAccountDataStore.userManager
        if (isPortfolio){
            val result = userManager.getCopyTradingDataStore().openOrders.value?.get(portfolioId)
            return if (result == null){
                ArrayList()
            }else{
                result
            }
        }else if(isIsolated){
            val result = userManager.getDemoTradingDataStore().copyOpenOrders.value?.get(portfolioId)
            return if (result == null){
                ArrayList()
            }else{
                result
            }
        }else{
            val result = userManager.mUserOrders["perpetual"]?.getOpenOrder()
            return if (result == null){
                ArrayList()
            }else{
                result
            }
        }


    }

    /**
     * Positions, chosen the same way as in getOpenOrders, with the same empty-list fallback.
     */
    fun getPositions(): List<PerpPositionEntity> {
        val userManager = userAccountDataStore.userManager
        if (isPortfolio){
            val result = userManager.getCopyTradingDataStore().positions.value?.get(portfolioId)
            return if (result == null){
                ArrayList()
            }else{
                result
            }
        }else if(isIsolated){
            val result = userManager.getDemoTradingDataStore().copyPositions.value?.get(portfolioId)
            return if (result == null){
                ArrayList()
            }else{
                result
            }
        }else{
            val result = userManager.mUserOrders["perpetual"]?.getPosition()
            return if (result == null){
                ArrayList()
            }else{
                result
            }
        }
    }

}
