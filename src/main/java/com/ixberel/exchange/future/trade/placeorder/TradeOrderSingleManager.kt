/*
 * Works out, for one order side at a time, the order price, a slippage-adjusted reference price, a
 * per-unit cost and the largest amount the account can place, and sends the results to the view.
 * loadMarketData copies every input from the UI data provider into fields and has to run first.
 * computePrices then derives prices, fee rate, open-order totals and position sizes for
 * currentSide, and both updateSideView and computeMaxAmounts call it before they use those fields.
 * computeMaxAmounts stores each side's maximum in maxBuyAmount or maxSellAmount through
 * computeFinalOutput, and updateSideView reads those maxima later, so reset calls them in that
 * order. Most methods share mutable fields and depend on currentSide, so a call for one side
 * overwrites intermediate values such as orderPrice and unitValue.
 */
package com.ixberel.exchange.future.trade.placeorder

import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.StringsManager
import app.text.TextHelper
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs

/**
 * All inputs come from uiDataProvider and all results go to view; stringManager formats numbers at
 * a given accuracy, and some of that formatted text is parsed back into BigDecimal.
 */
class TradeOrderSingleManager(
    private val uiDataProvider: TradeOrderManager.UIDataProvider,
    private val view: TradeOrderManager.IView,
    private val stringManager: StringsManager,
) : TradeOrderManager() {
    // --- Fields ---
    private var entryLoss: BigDecimal? = null
    /**
     * Cost of one unit at referencePrice: referencePrice × leverage × feeRate + referencePrice +
     * entryLoss; cost figures divide it by leverage.
     */
    private var unitValue: BigDecimal? = null
    /**
     * Sum of the unfilled volume of live buy-direction open orders, rebuilt on every computePrices
     * call; it is never negative.
     */
    private var openBuyAmount: BigDecimal? = null
    /**
     * Same total for sell-direction orders, but each volume is added multiplied by -1, so the
     * total is zero or negative.
     */
    private var openSellAmount: BigDecimal? = null
    /**
     * |openBuyAmount| × buyPriceCeiling, the notional already held by open buy orders.
     */
    private var buyRisk: BigDecimal? = null
    /**
     * |openSellAmount| × sellPriceCeiling.
     */
    private var sellRisk: BigDecimal? = null
    /**
     * Highest limit price among the counted buy orders, starting from zero.
     */
    private var buyMaxPrice: BigDecimal? = null
    private var sellMaxPrice: BigDecimal? = null
    /**
     * max(referencePrice, markPrice, buyMaxPrice); computeMaxAmounts uses it as the per-unit price
     * in its risk limit.
     */
    private var buyPriceCeiling: BigDecimal? = null
    private var sellPriceCeiling: BigDecimal? = null
    /**
     * Summed size of the positions whose direction equals currentSide; positionSizeShort sums all
     * the others, so the two swap contents when the side changes.
     */
    private var positionSizeLong: BigDecimal? = null
    private var positionSizeShort: BigDecimal? = null
    /**
     * Unit label placed after the maximum in the view text: the volume unit for TradeUnit.Amount,
     * the price unit otherwise.
     */
    private var unitName: String? = null
    /**
     * Copied from params.isReduceOnly() in loadMarketData; when true, reset computes and shows
     * both sides.
     */
    private var hedgeMode: Boolean = false

    /**
     * Formula:
     * buy: `pendingNetSize` = min(0, positionSizeShort + openBuyAmount)
     * sell: `pendingNetSize` = max(0, positionSizeShort + openSellAmount)
     */
    private var pendingNetSize: BigDecimal? = null
    /**
     * Largest amount for the current side from computeMaxAmounts, or |positionSizeShort| when the
     * order is confirmed; updateSideView scales it by the entered ratio.
     */
    private var maxAmount: BigDecimal? = null

    // --- Base Config ---
    private var leverage: Int = 0
    /**
     * limitLong and limitShort are only logged; sideLimit reads the same provider values directly.
     */
    private var limitLong: BigDecimal? = null
    private var limitShort: BigDecimal? = null
    /**
     * Amount that updateSideView uses only when side is neither 1 nor -1.
     */
    private var amount2: BigDecimal = BigDecimal.ZERO

    /**
     * Entered amounts per side: amountBuy for side 1, amountSell for side -1; null provider values
     * become zero.
     */
    private var amountBuy: BigDecimal = BigDecimal.ZERO
    private var amountSell: BigDecimal = BigDecimal.ZERO
    /**
     * reset sets it to 1 or -1; it acts as a sign multiplier for slippage, entry loss, trailing
     * gap and pending size.
     */
    var currentSide: Int = 1 // long
    // Buffer rate reserved per order in the bonus check; unset, callers use 0.001.
    var bufferRate: Double? = null
    /**
     * Written by computeFinalOutput for sides 1 and -1 and read back by updateSideView, so they
     * hold whatever unit the trade unit produced: quote value, volume or cost.
     */
    var maxBuyAmount: BigDecimal = BigDecimal.ZERO
    var maxSellAmount: BigDecimal = BigDecimal.ZERO

    // --- Injected External Data ---
    private var instrument: Instrument? = null
    /**
     * Entered price from params.getCurrency(); calculateBasePrice uses it only when it is
     * positive.
     */
    private var inputPrice: BigDecimal? = null
    /**
     * Unrounded order price from computePrices; a null or zero value forces the shown cost and
     * maximum to zero.
     */
    private var orderPrice: BigDecimal? = null
    /**
     * Parsed from the place-order user's availableValue, zero by default; it is the balance side
     * of the max-amount limit.
     */
    private var availableBalance: BigDecimal? = null
    /**
     * workingReferencePrice rounded to the instrument's price accuracy; it is the basis for entry
     * loss, unit value and the price ceilings.
     */
    private var referencePrice: BigDecimal? = null
    /**
     * priceCap and priceFloor bound a market order's reference price; a null or non-positive value
     * turns that bound off.
     */
    private var priceCap: BigDecimal? = null
    private var priceFloor: BigDecimal? = null
    /**
     * Budget for the risk limit: params.getAvailableBalance() on side 1, params.getMarkPrice()
     * otherwise, read again on each computePrices call.
     */
    private var sideLimit: BigDecimal? = null
    /**
     * Mark price from market data; trigger orders overwrite it with params.getLimitPrice(), and it
     * keeps that value until loadMarketData runs again.
     */
    private var markPrice: BigDecimal? = null

    // --- Fee Rates ---
    private var takerFee: BigDecimal? = null
    /**
     * takerFee and makerFee are the instrument commissions multiplied by the user's base fee
     * multiplier.
     */
    private var makerFee: BigDecimal? = null

    // --- Calculation Parameters (Populated from UIData) ---
    private var slippage: BigDecimal? = null

    /**
     * Fee rate used in unitValue: maker by default, taker for market, trigger-market and
     * mark-crossing limit prices.
     */
    private var feeRate: BigDecimal? = null

    /**
     * Recomputes only the current side's amount, value and cost; maxBuyAmount and maxSellAmount
     * keep the values from the last computeMaxAmounts call.
     */
    override fun refresh() {
        loadMarketData()
        updateSideView(currentSide)
    }

    /**
     * Reloads the base data and recomputes the maximum amounts (for both sides in hedge mode).
     */
    override fun reset() {
        loadMarketData()
        if (hedgeMode) {
            // currentSide has to be set before computeMaxAmounts, which reads it; updateSideView
            // then reads the maximum that call just stored. currentSide ends at -1.
            currentSide = 1
            computeMaxAmounts()
            updateSideView(currentSide)
            currentSide = -1
            computeMaxAmounts()
            updateSideView(currentSide)
        } else {
            // Without hedge mode, only the current side's maximum is computed, and nothing here
            // calls updateSideView.
            computeMaxAmounts()
        }
    }

    /**
     * Formats the value through stringManager at the instrument's volume accuracy and parses the
     * text back, so the amount has the same digits as the displayed number.
     */
    fun roundVolume(decimal: BigDecimal?): BigDecimal {
        return BigDecimalPool.fromString(stringManager.showWithAccuracy(uiDataProvider.getInstrument()?.volumeAccuracy, decimal))
    }

    // --- Method: getPrices / getPrice / getPriceT ---

    /**
     * Calculates the final order price and reference price based on order type and market state,
     * then the entry loss, unit value, open order totals and position sizes for the current side.
     */
    fun computePrices() {
        val params = uiDataProvider
        // region [Base Data]
        if (params.getTradeUnit() == TradeUnit.Amount) {
            // The unit label follows the trade unit chosen in the UI.
            unitName = instrument?.volumeUnit
            instrument?.min_trade_amount
        } else {
            unitName = instrument?.priceUnit
            instrument?.tick_size
        }

        // Leverage
        leverage = params.getDecimalPlaces()

        // Effective Margin/Limit
        sideLimit = if (currentSide == 1) params.getAvailableBalance() else params.getMarkPrice()

        // Slippage
        if ((slippage?.compareTo(BigDecimal.ZERO) ?: 1) <= 0) {
            // Only a zero or negative slippage gets the 0.0002 default; a null one yields 1 from
            // the elvis and is kept. loadMarketData never leaves it null.
            slippage = BigDecimal.valueOf(0.0002)
        }
        // Maker rate as the starting point; the branches below switch to takerFee for market-type
        // prices.
        feeRate = makerFee
        // endregion

        // region [Price Calculation Logic]
        var workingPrice: BigDecimal? = null
        var workingReferencePrice: BigDecimal? = null
        var workingTriggerPrice: BigDecimal? = null

        // Default assumption
        workingTriggerPrice = markPrice

        // Labelled so that a zero trigger price or trailing gap can leave the price block early
        // and skip the final assignment, while the cost and position code after the block still
        // runs.
        run priceBlock@{
            // Branches follow the ordinal of the order type enum, so reordering that enum changes
            // which pricing rule applies.
            when (params.getOrderType().ordinal) {
                0 -> {
                    // Limit Logic
                    calculateBasePrice(
                        params,
                        { workingPrice = it },
                        { workingTriggerPrice },
                        { workingTriggerPrice = it },
                        { workingReferencePrice = it },
                        false,
                    )
                }
                1 -> {
                    // Market Logic
                    feeRate = takerFee
                    // Market orders price at the mark, and the reference adds slippage in the
                    // side's direction. Example: mark 100 and slippage 0.0002 give 100.02 for a
                    // buy and 99.98 for a sell.
                    workingPrice = workingTriggerPrice
                    workingReferencePrice =
                        workingTriggerPrice?.multiply(
                            BigDecimalPool.fromDouble(1.0)
                                .add(BigDecimalPool.fromInt(currentSide).multiply(slippage)),
                        )

                    // Price Cap/Floor Logic
                    if (currentSide == 1) {
                        // A buy reference below a positive floor is raised to the floor, then to
                        // max(cap, floor) when a positive cap exists. Example: reference 99, floor
                        // 100, cap 105 gives 105. A null bound counts as zero and skips the check.
                        if (priceFloor?.compareTo(BigDecimal.ZERO) ?: 0 > 0 && workingReferencePrice?.compareTo(priceFloor) ?: 0 < 0) {
                            workingReferencePrice = priceFloor
                            if (priceCap?.compareTo(BigDecimal.ZERO) ?: 0 > 0) {
                                workingReferencePrice = (priceCap)?.max(priceFloor)
                            }
                        }
                    } else {
                        // A sell reference above a positive cap is lowered to the cap, then to
                        // min(cap, floor) when a positive floor exists. Example: reference 110,
                        // cap 105, floor 100 gives 100.
                        if (priceCap?.compareTo(BigDecimal.ZERO) ?: 0 > 0 && workingReferencePrice?.compareTo(priceCap) ?: 0 > 0) {
                            workingReferencePrice = priceCap
                            if (priceFloor?.compareTo(BigDecimal.ZERO) ?: 0 > 0) {
                                workingReferencePrice = (priceCap)?.min(priceFloor)
                            }
                        }
                    }
                }
                2 -> {
                    // Logic for Trigger Orders (Stop Limit/Market)
                    if (params.getPriceType() == PriceType.PriceType_market) {
                        feeRate = takerFee
                        val stopTriggerPrice = params.getLimitPrice()
                        // A zero trigger price zeroes both prices and leaves the block before the
                        // final assignment.
                        if (stopTriggerPrice.compareTo(BigDecimal.ZERO) == 0) {
                            orderPrice = BigDecimal.ZERO
                            referencePrice = BigDecimal.ZERO
                            TradeOrderLog.log("#ORDER#", "getPrice# Trigger price is 0, return")
                            return@priceBlock
                        }
                        workingPrice = stopTriggerPrice
                        val adjustmentFactor = slippage?.multiply(BigDecimalPool.fromInt(currentSide))
                        // A null slippage makes the factor 1, so the reference equals the trigger
                        // price. Example: trigger 200, slippage 0.0002, sell gives 199.96.
                        val priceWithSlippage = adjustmentFactor?.add(BigDecimal.ONE) ?: BigDecimal.ONE
                        workingReferencePrice = (workingPrice)?.multiply(priceWithSlippage)
                        // The trigger price replaces markPrice for the entry-loss step below and
                        // for later calls, until loadMarketData reloads it.
                        markPrice = params.getLimitPrice()
                    } else {
                        // Reuse Limit logic for stop limit orders
                        calculateBasePrice(
                            params,
                            { workingPrice = it },
                            { workingTriggerPrice },
                            { workingTriggerPrice = it },
                            { workingReferencePrice = it },
                            true,
                        )
                        // calculateBasePrice already set markPrice and the trigger local from this
                        // value; the stop price also becomes the trigger used afterwards.
                        markPrice = params.getLimitPrice()
                        workingTriggerPrice = markPrice
                    }
                }
                3 -> {
                    // Trailing Logic
                    val trailingGap = params.getMaxFeeRate()
                    // The gap comes from params.getMaxFeeRate(); an exact 0.0 zeroes both prices
                    // and leaves the block.
                    if (trailingGap == 0.0) {
                        referencePrice = BigDecimal.ZERO
                        orderPrice = referencePrice
                        TradeOrderLog.log("#ORDER#", "getPriceT# Trailing gap is 0, return")
                        return@priceBlock
                    }

                    // The gap is subtracted with the side's sign: mark 100 and gap 2 give 98 for a
                    // buy and 102 for a sell. No slippage is added, and the maker fee stays.
                    val calculatedGap = BigDecimalPool.fromDouble(currentSide.toDouble() * trailingGap)
                    val trailingPrice = workingTriggerPrice?.subtract(calculatedGap)

                    workingPrice = trailingPrice
                    workingReferencePrice = trailingPrice
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // Final Formatting & Assignment
            val precision = instrument?.priceAccuracy

            // orderPrice stays unrounded; only the reference price is rounded to priceAccuracy.
            orderPrice = workingPrice
            alert.orderPrice = workingPrice ?: BigDecimal.ZERO

            referencePrice = BigDecimalPool.fromString(stringManager.showWithAccuracy(precision, workingReferencePrice))

            TradeOrderLog.log("#ORDER#", "getPrice# orderPrice: $orderPrice, referencePrice: $referencePrice")
        }
        // endregion

        // region [CostAndFee Calculate]
        // --- Logic from getComputeItems ---
        // region [Entry loss]
        val unitEntryLoss =
            if (params.isConfirmed()) {
                // Confirmed orders carry no entry loss.
                BigDecimal.ZERO
            } else {
                // Entry loss = leverage × max(0, side × (reference − mark)), which is positive
                // only when the reference lies above the mark for a buy or below it for a sell.
                // Example: leverage 10 and a buy reference of 100.02 against mark 100 give 0.2; a
                // sell at 99.98 gives the same.
                val priceDifference = referencePrice?.subtract(markPrice ?: BigDecimal.ZERO)
                val directionalDiff = priceDifference?.multiply(BigDecimal.valueOf(currentSide.toLong()))
                val tierRisk = BigDecimal.ZERO
                BigDecimal.valueOf(leverage.toLong()).multiply(tierRisk.max(directionalDiff))
            }

        entryLoss = unitEntryLoss
        // endregion

        // region [Unite Value]
        val unionValue =
            referencePrice
                ?.multiply(BigDecimal.valueOf(leverage.toLong()))
                ?.multiply(feeRate)
                ?.add(referencePrice)
                ?.add(entryLoss ?: BigDecimal.ZERO)

        // Example: reference 100, leverage 10, fee 0.0005 and no entry loss give 0.5 + 100 =
        // 100.5. A null reference leaves unitValue null, and alert gets zero.
        unitValue = unionValue
        alert.unitValue = unitValue ?: BigDecimal.ZERO
        // endregion

        // region [Open Orders Calculate]
        openBuyAmount = BigDecimal.ZERO
        openSellAmount = BigDecimal.ZERO
        buyRisk = BigDecimal.ZERO
        sellRisk = BigDecimal.ZERO
        buyMaxPrice = BigDecimal.ZERO
        sellMaxPrice = BigDecimal.ZERO
        buyPriceCeiling = BigDecimal.ZERO
        sellPriceCeiling = BigDecimal.ZERO

        params.getPositionList<QryOpenOrderRsp>().forEach { openOrder ->
            if (!openOrder.isConditionOrder || openOrder.trigger_touch) {
                if ((
                        openOrder.amount
                            .toDoubleOrNull() ?: 0.0
                    ) > 0.0
                ) {
                    val direction = openOrder.direction
                    val orderDirection =
                        if (direction == "buy" || direction == "long") {
                            1
                        } else {
                            -1
                        }

                    val totalVolume = abs(openOrder.amount.toDoubleOrNull() ?: 0.0)
                    val filledVolume = abs(openOrder.filled_amount.toDoubleOrNull() ?: 0.0)
                    // Unfilled part of the order; for example, amount 5 with 2 filled leaves 3.
                    val pendingVolume = (totalVolume - filledVolume)
                    val limitPrice = openOrder.price

                    // Using BigDecimalPool for calculation, keeping consistency
                    if (orderDirection == 1) {
                        openBuyAmount = openBuyAmount?.add(BigDecimalPool.fromDouble(pendingVolume * orderDirection))
                        buyMaxPrice = buyMaxPrice?.max(BigDecimalPool.fromDouble(limitPrice))
                    } else {
                        // Multiplying pendingVolume by -1 makes the sell totals negative.
                        openSellAmount = openSellAmount?.add(BigDecimalPool.fromDouble(pendingVolume * orderDirection))
                        sellMaxPrice = sellMaxPrice?.max(BigDecimalPool.fromDouble(limitPrice))
                    }
                }
            }
        }

        // Each ceiling is the highest of the reference, the mark and that side's top open-order
        // price; a null reference falls back to zero before the comparison with order prices.
        // Example: reference 100, mark 101 and top buy 99 give 101.
        buyPriceCeiling = (referencePrice?.max(markPrice) ?: BigDecimal.ZERO).max(buyMaxPrice)
        sellPriceCeiling = (referencePrice?.max(markPrice) ?: BigDecimal.ZERO).max(sellMaxPrice)

        // Example: 3 pending buy units with a ceiling of 101 give a buy risk of 303.
        buyRisk = openBuyAmount?.abs()?.multiply(buyPriceCeiling)
        sellRisk = openSellAmount?.abs()?.multiply(sellPriceCeiling)
        // endregion

        // region [Positions Calculate]
        positionSizeLong = BigDecimal.ZERO
        positionSizeShort = BigDecimal.ZERO
        params.getOpenOrders<PerpPositionEntity>().forEach { walletPosition ->
            val direction = walletPosition.direction
            if ((if (direction == "buy" || direction == "long") {
                    1
                } else {
                    -1
                }) == currentSide
            ) {
                positionSizeLong = positionSizeLong?.add(BigDecimalPool.fromDouble(walletPosition.size))
            } else {
                positionSizeShort = positionSizeShort?.add(BigDecimalPool.fromDouble(walletPosition.size))
            }
        }
        // endregion

        TradeOrderLog.log(
            "#ORDER#",
            "getComputeItems positionSizeLong:$positionSizeLong positionSizeShort:$positionSizeShort" +
                "unitEntryLoss:$entryLoss currentSide:$currentSide feeRate：$feeRate unitValue:$unitValue",
        )
        // endregion
    }

    /**
     * Shared by limit and stop-limit. It sets the order price from the entered price when
     * positive, otherwise from params.getCurrency(), and the reference price from whether that price
     * crosses the mark.
     */
    private fun calculateBasePrice(
        params: TradeOrderManager.UIDataProvider,
        setPrice: (BigDecimal?) -> Unit,
        getFlowPrice: () -> BigDecimal?,
        setFlowPrice: (BigDecimal?) -> Unit,
        setRef: (BigDecimal?) -> Unit,
        isStopOrder: Boolean,
    ) {
        // Use the entered price when it is positive, otherwise the current price
        val inputVal = inputPrice ?: BigDecimal.ZERO
        val p = if (inputVal > BigDecimal.ZERO) inputPrice else BigDecimalPool.fromString(params.getCurrency())
        val currentPrice = p ?: BigDecimal.ZERO

        setPrice(currentPrice)

        // Nothing to compute without a price
        if (currentPrice.compareTo(BigDecimal.ZERO) == 0) {
            // Returns only from this helper: computePrices still runs its final assignment, where
            // the zero already passed to setPrice becomes orderPrice.
            orderPrice = BigDecimal.ZERO
            referencePrice = BigDecimal.ZERO
            TradeOrderLog.log("#ORDER#", "getPriceTwo# Price is 0, return")
            return
        }

        // For stop-limit orders, the price is tested against the stop price rather than the market
        // mark, and the caller's trigger local is updated too.
        if (isStopOrder) {
            markPrice = params.getLimitPrice()
            setFlowPrice(markPrice)
        }
        val currentMark = getFlowPrice()

        // A price crossing the mark is adjusted by slippage and charged the taker fee
        if (currentSide == 1) { // Buy
            // A buy above the mark gets reference price × (1 + slippage) and the taker fee; for
            // example, 101 with 0.0002 gives 101.0202. At or below the mark, the price itself is
            // used with the maker fee.
            if (currentPrice.compareTo(currentMark) > 0) {
                setRef(
                    currentPrice.multiply(BigDecimalPool.fromDouble(1.0).add(slippage ?: BigDecimal.ZERO)),
                )
                feeRate = takerFee
            } else {
                setRef(currentPrice)
            }
        } else { // Sell
            // A sell above the mark uses its own price with the maker fee; at or below it, the
            // reference is price × (1 − slippage) with the taker fee. For example, 99 gives
            // 98.9802.
            if (currentPrice.compareTo(currentMark) > 0) {
                setRef(currentPrice)
            } else {
                setRef(
                    currentPrice.multiply(BigDecimalPool.fromDouble(1.0).subtract(slippage ?: BigDecimal.ZERO)),
                )
                feeRate = takerFee
            }
        }
    }

    // --- Method: updateView ---
    /**
     * Calculates amount, value and cost for the given side and shows them.
     */
    @Suppress("KotlinConstantConditions")
    fun updateSideView(side: Int) {
        // currentSide has to change before computePrices, which reads it for every side-dependent
        // value.
        currentSide = side
        computePrices()
        val params = uiDataProvider

        val margin = params.isConfirmed()
        // Picks the side's entered amount; amount2 applies only to other side values.
        var amount = amount2
        amount =
            when (side) {
                1 -> amountBuy
                -1 -> amountSell
                else -> amount
            }

        val leverageInt = leverage
        var computeAmount: BigDecimal = BigDecimal.ZERO
        var orderValue: BigDecimal = BigDecimal.ZERO
        var orderCost: BigDecimal = BigDecimal.ZERO
        when (params.getTradeUnit()) {
            // For TradeUnit.Usdt, percent mode (isHedgeMode) takes maxAmount × getSymbol() / 100;
            // for example, 25 of 8 gives 2. Otherwise the entered amount is divided by orderPrice,
            // e.g. 1000 / 50000 = 0.02, and a zero or null price gives zero.
            TradeUnit.Usdt -> {
                val rounded =
                    if (params.isHedgeMode()) {
                        val percent = (params.getSymbol()?.toDoubleOrNull() ?: 0.0) / 100.0
                        maxAmount?.multiply(BigDecimalPool.fromDouble(percent))
                    } else {
                        if (orderPrice != null && orderPrice?.compareTo(BigDecimal.ZERO) != 0) {
                            // Divides at the price-accuracy scale (8 when unknown) and rounds
                            // down, and roundVolume then applies the volume accuracy.
                            amount.divide(orderPrice, instrument?.priceAccuracy ?: 8, RoundingMode.DOWN)
                        } else {
                            BigDecimal.ZERO
                        }
                    }

                // Rounding
                computeAmount = roundVolume(rounded)

                orderValue = computeAmount.multiply(orderPrice)
                // Cost = amount × unitValue / leverage, unless the order is confirmed or leverage
                // is zero. Example: 0.02 × 50025 / 10 = 100.05.
                orderCost =
                    if (!margin && leverageInt != 0) {
                        computeAmount
                            .multiply(unitValue)
                            .divide(BigDecimalPool.fromInt(leverageInt), instrument?.priceAccuracy ?: 8, RoundingMode.DOWN)
                    } else {
                        BigDecimal.ZERO
                    }
            }
            TradeUnit.Amount -> {
                val balanceToDisplay =
                    if (params.isHedgeMode()) {
                        if (currentSide == 1) {
                            amount.multiply(maxBuyAmount)
                        } else {
                            amount.multiply(maxSellAmount)
                        }
                    } else {
                        amount
                    }

                computeAmount = roundVolume(balanceToDisplay)

                orderValue = computeAmount.multiply(orderPrice)
                orderCost =
                    if (!margin && leverageInt != 0) {
                        computeAmount
                            .multiply(unitValue)
                            .divide(BigDecimalPool.fromInt(leverageInt), instrument?.priceAccuracy ?: 8, RoundingMode.DOWN)
                    } else {
                        BigDecimal.ZERO
                    }
            }
            else -> {
                // For the remaining trade unit, the entered amount is a cost: it becomes a ratio
                // of the largest cost, and that ratio then scales maxAmount.
                var amountRatioValue = 0.0

                // Percent mode reads the ratio from getSymbol() as a percentage.
                if (params.isHedgeMode()) {
                    val percent = params.getSymbol()?.toDoubleOrNull() ?: 0.0
                    amountRatioValue = percent / 100.0
                } else {
                    // Largest cost = maxAmount × unitValue / leverage at two decimals. Example:
                    // maxAmount 2, unitValue 50025 and leverage 10 give 10005.00; an entry of
                    // 5002.5 is ratio 0.5, so the amount is 1.
                    val l =
                        if (leverageInt != 0) {
                            maxAmount?.multiply(unitValue)?.divide(BigDecimalPool.fromInt(leverageInt), 2, RoundingMode.DOWN)
                        } else {
                            BigDecimal.ZERO
                        }
                    // A zero or null largest cost leaves the ratio at zero.
                    if (l != null && l.compareTo(BigDecimal.ZERO) != 0) {
                        amountRatioValue =
                            amount.divide(l, instrument?.priceAccuracy?.coerceAtLeast(8) ?: 8, RoundingMode.DOWN).toDouble()
                    }
                }
                computeAmount =
                    roundVolume(maxAmount?.multiply(BigDecimalPool.fromDouble(amountRatioValue)))

                orderValue = computeAmount.multiply(orderPrice)
                // Unlike the other units, the cost is computed first and then cleared for
                // confirmed orders; its scale is at least 8 decimals.
                orderCost =
                    if (leverage != 0) {
                        computeAmount.multiply(unitValue).divide(
                            BigDecimalPool.fromInt(leverageInt),
                            instrument?.priceAccuracy?.coerceAtLeast(8) ?: 8,
                            RoundingMode.DOWN,
                        )
                    } else {
                        BigDecimal.ZERO
                    }

                if (margin) {
                    orderCost = BigDecimal.ZERO
                }
            }
        }

        // Whatever the unit, a null or zero price clears the cost shown.
        if (orderPrice == null || orderPrice?.compareTo(BigDecimal.ZERO) == 0 ||
            referencePrice == null || referencePrice?.compareTo(BigDecimal.ZERO) == 0
        ) {
            orderCost = BigDecimal.ZERO
        }

        /*
         * Final Output Logic
         * View Call
         */
        // region [Unite Value Display (orderValueUnits)]
        if (side == 1) {
            view.showEstimatedFee(computeAmount)
            view.showMaxSellAmount(orderValue)
            view.showPrice(orderCost)
            if (orderCost.compareTo(BigDecimal.ZERO) > 0) {
                view.showLiquidationPrice(orderCost)
            } else {
                view.showLiquidationPrice(BigDecimal.ZERO)
            }
        } else {
            view.showTotalAmount(computeAmount)
            view.showAvailableBalance(orderValue)
            view.showInitialMargin(orderCost)
            if (orderCost.compareTo(BigDecimal.ZERO) >= 0) {
                view.showMaxBuyAmount(orderCost)
            } else {
                view.showMaxBuyAmount(BigDecimal.ZERO)
            }
        }
        // endregion

        // region [PostProcessing(not important)]
        val amountToShow = if (side == 1) maxBuyAmount else maxSellAmount
        view.showQuantity(amountToShow!!, side)
        TradeOrderLog.log(
            "#COST#",
            "maxBuyAmount:$maxBuyAmount maxSellAmount:$maxSellAmount amount:$amount2 " +
                "amountBuy:$amountBuy amountSell:$amountSell" +
                "alertCost:$orderCost alertAmount:$computeAmount alertValue:$orderValue",
        )
        // endregion
    }

    /**
     * Largest amount for currentSide, taken as the smaller of a balance limit and a risk limit; it
     * is stored in maxAmount and shown according to the trade unit.
     */
    private fun computeMaxAmounts() {
        // Without an instrument, nothing is recomputed and the previous maxima stay in place.
        if (instrument == null) {
            TradeOrderLog.log("#ORDER#", "~~~Instrument model not initialized, skip calculation~~~")
            return
        }

        // Refreshes prices, unitValue, open-order totals and positions for currentSide before they
        // are combined.
        computePrices()

        // 1. Calculate Pending Net Size
        if (currentSide == 1) {
            // Example: a buy with positionSizeShort −3 and openBuyAmount 1 gives min(0, −2) = −2.
            pendingNetSize = BigDecimal.ZERO.min(
                (positionSizeShort ?: BigDecimal.ZERO).add(openBuyAmount ?: BigDecimal.ZERO),
            )
        } else {
            pendingNetSize = BigDecimal.ZERO.max(
                (positionSizeShort ?: BigDecimal.ZERO).add(openSellAmount ?: BigDecimal.ZERO),
            )
        }

        // 2. Calculate Position & Order Costs
        val totalPositionAndOrderCosts: BigDecimal =
            if (unitValue?.compareTo(BigDecimal.ZERO) != 0) {
                // Balance limit = balance × leverage / unitValue − side × pendingNetSize, rounded
                // down at volume accuracy. Example: 1000 × 10 / 100.5 = 99.50 at two decimals;
                // with pendingNetSize −2 on a buy, that becomes 101.50. A zero unitValue gives
                // zero.
                availableBalance
                    ?.multiply(BigDecimal.valueOf(leverage.toLong()))
                    ?.divide(unitValue, instrument?.volumeAccuracy ?: 8, RoundingMode.DOWN)
                    ?.subtract(BigDecimal.valueOf(currentSide.toLong()).multiply(pendingNetSize)) ?: BigDecimal.ZERO
            } else {
                BigDecimal.ZERO
            }

        // 3. Calculate Risk
        val sideRisk = if (currentSide == 1) buyPriceCeiling else sellPriceCeiling
        val sideTotalRisk = if (currentSide == 1) buyRisk else sellRisk

        val availableRisk: BigDecimal
        val tickSize = instrument?.priceAccuracy ?: 2

        // Risk limit = (sideLimit − ceiling × |positionSizeLong| − open-order risk) / ceiling,
        // rounded down at price accuracy (2 when unknown). Example: 50000, ceiling 101, position
        // 10 and risk 303 give 48687 / 101 = 482.04. A zero ceiling gives zero.
        if (sideRisk?.compareTo(BigDecimal.ZERO) != 0) {
            availableRisk = sideLimit
                ?.subtract(sideRisk?.multiply(positionSizeLong?.abs()))
                ?.subtract(sideTotalRisk)
                ?.divide(sideRisk, tickSize, RoundingMode.DOWN) ?: BigDecimal.ZERO
        } else {
            availableRisk = BigDecimal.ZERO
        }

        // 4. Final Max Amount (Min of the above limits)
        val maxAvailableCalculated = availableRisk.min(totalPositionAndOrderCosts)

        val volumeAccuracy = instrument?.volumeAccuracy ?: 2
        // Rounded through the display formatter at volume accuracy, or 2 when that is unknown.
        val maxAvailable = BigDecimalPool.fromString(stringManager.showWithAccuracy(volumeAccuracy, maxAvailableCalculated))

        val params = uiDataProvider
        val confirmed = params.isConfirmed()
        // A confirmed order's maximum is the size of the positions in the other direction, not the
        // computed limit.
        maxAmount =
            if (confirmed) {
                positionSizeShort?.abs() ?: BigDecimal.ZERO
            } else {
                maxAvailable
            }
        // The per-side copy goes to alert, chosen by currentSide.
        if (currentSide == 1) {
            alert.maxAmountLong = maxAmount ?: BigDecimal.ZERO
        } else {
            alert.maxAmountShort = maxAmount ?: BigDecimal.ZERO
        }
        val tradeUnit = params.getTradeUnit()
        instrument?.volumeAccuracy
        // 5. Final Display Logic
        val view = this.view
        when (tradeUnit) {
            TradeUnit.Usdt -> {
                val usdtPrec = instrument?.priceAccuracy
                // Shown as quote value: price × maximum volume, e.g. 100 × 99.5 = 9950.
                val result =
                    if (confirmed) {
                        // Falls back to a size of 1 when positionSizeShort is null.
                        orderPrice?.multiply(positionSizeShort?.abs() ?: BigDecimal.ONE) ?: BigDecimal.ZERO
                    } else {
                        orderPrice?.multiply(maxAvailable) ?: BigDecimal.ZERO
                    }

                TradeOrderLog.log(
                    "#MaxBuySell#",
                    "Usdt result: $result orderPrice:$orderPrice maxAmount:$maxAvailable available:$availableBalance",
                )
                computeFinalOutput(view, usdtPrec, result, maxAvailable, availableRisk, totalPositionAndOrderCosts)
            }
            TradeUnit.Amount -> {
                val cryptoPrec = instrument?.volumeAccuracy
                // Shown as volume, the same value stored in maxAmount.
                val result =
                    if (confirmed) {
                        positionSizeShort?.abs() ?: BigDecimal.ZERO
                    } else {
                        maxAvailable
                    }
                computeFinalOutput(view, cryptoPrec, result, maxAvailable, availableRisk, totalPositionAndOrderCosts)
            }
            else -> {
                val percentPrec = 2
                // Shown as cost: volume × unitValue / leverage at no fewer than 8 decimals; zero
                // leverage gives zero.
                val result =
                    if (confirmed) {
                        if (leverage != 0) {
                            positionSizeShort
                                ?.abs()
                                ?.multiply(unitValue ?: BigDecimal.ONE)
                                ?.divide(
                                    BigDecimal.valueOf(leverage.toLong()),
                                    maxOf(instrument?.priceAccuracy ?: 0, 8),
                                    RoundingMode.DOWN,
                                ) ?: BigDecimal.ZERO
                        } else {
                            BigDecimal.ZERO
                        }
                    } else if (leverage != 0) {
                        maxAvailable
                            .multiply(unitValue ?: BigDecimal.ONE)
                            ?.divide(
                                BigDecimal.valueOf(leverage.toLong()),
                                maxOf(instrument?.priceAccuracy ?: 0, 8),
                                RoundingMode.DOWN,
                            ) ?: BigDecimal.ONE
                    } else {
                        BigDecimal.ZERO
                    }

                // Minimum cost from the minimum trade amount and the minimum notional
                val minAmount =
                    if (leverage != 0) {
                        val minTradeCost =
                            BigDecimalPool.fromString(params.getInstrument()?.min_trade_amount)
                                .max(maxAmount?.multiply(BigDecimalPool.fromDouble(1e-06)))
                                .multiply(unitValue)
                                .divide(BigDecimal.valueOf(leverage.toLong()), instrument?.priceAccuracy ?: 8, RoundingMode.DOWN)
                        val minNotional = BigDecimalPool.fromString(instrument?.min_notional)
                        val minNotionalAmount =
                            if ((orderPrice ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) > 0) {
                                minNotional.divide(orderPrice, instrument?.priceAccuracy ?: 8, RoundingMode.DOWN)
                            } else {
                                BigDecimal.ZERO
                            }
                        val minNotionalCost =
                            if (confirmed) {
                                BigDecimal.ZERO
                            } else {
                                minNotionalAmount
                                    .multiply(unitValue)
                                    ?.divide(BigDecimal.valueOf(leverage.toLong()), volumeAccuracy, RoundingMode.DOWN)
                            }
                        minTradeCost.max(minNotionalCost)
                    } else {
                        BigDecimal.ZERO
                    }
                // Buy and sell minimums go to separate view slots.
                if (currentSide == 1) {
                    view.showUnrealizedPnl(minAmount)
                } else {
                    view.showMaintenanceMargin(minAmount)
                }
                computeFinalOutput(view, percentPrec, result, maxAvailable, availableRisk, totalPositionAndOrderCosts)
            }
        }
    }

    /**
     * Stores the side's maximum in maxBuyAmount or maxSellAmount and shows it as a number plus a
     * "≈ value unit" text.
     */
    private fun computeFinalOutput(
        view: TradeOrderManager.IView,
        prec: Int?,
        computedMaxBuy: BigDecimal,
        computedMaxAvailable: BigDecimal,
        computedAvailableRisk: BigDecimal,
        computedPositionAndOrderCosts: BigDecimal,
    ) {
        // A null or zero order or reference price zeroes the maximum, whatever the computed value.
        val finalMaxBuy =
            if (orderPrice == null || orderPrice?.compareTo(BigDecimal.ZERO) == 0 ||
                referencePrice == null || referencePrice?.compareTo(BigDecimal.ZERO) == 0
            ) {
                BigDecimal.ZERO
            } else {
                computedMaxBuy
            }

        // Final Value Building
        if (finalMaxBuy.compareTo(BigDecimal.ZERO) <= 0) {
            if (currentSide == 1) {
                view.showMarginRate(BigDecimal.ZERO)
                view.showCurrencyUnit("≈ 0.00 $unitName")
                maxBuyAmount = BigDecimal.ZERO
            } else {
                view.showRealizedPnl(BigDecimal.ZERO)
                view.showErrorMessage("≈ 0.00 $unitName")
                maxSellAmount = BigDecimal.ZERO
            }
        } else {
            val formattedStrCrypto = stringManager.showWithAccuracy(prec, finalMaxBuy)
            val maxConcatFinal =
                if (finalMaxBuy.compareTo(BigDecimalPool.fromInt(1000)) > 0) {
                    stringManager.formatAmountWithUnit1(formattedStrCrypto)
                } else {
                    formattedStrCrypto
                }
            val formattedStr = TextHelper.concatFour("≈ ", maxConcatFinal, " ", unitName)
            if (currentSide == 1) {
                view.showMarginRate(finalMaxBuy)
                view.showCurrencyUnit(formattedStr)
                maxBuyAmount = finalMaxBuy
            } else {
                view.showRealizedPnl(finalMaxBuy)
                view.showErrorMessage(formattedStr)
                maxSellAmount = finalMaxBuy
            }
        }

        // LogSummary
        val t = uiDataProvider.getTradeUnit()
        TradeOrderLog.log(
            "#MaxBuySell#",
            "tradeUnit:$t maxSell:$maxSellAmount maxBuy:$maxBuyAmount orderPrice:$orderPrice" +
                " referencePrice:$referencePrice currentSide:$currentSide maxAmountTemp:$maxAmount" +
                " maxAmount:$computedMaxAvailable maxNominalAmount:$computedAvailableRisk" +
                " maxAvailable:$computedPositionAndOrderCosts unitValue:$unitValue slippage:$slippage" +
                " available:$availableBalance",
        )
    }

    /**
     * Copies every input from the provider into fields; computePrices depends on them, so this has
     * to run first. It also restores markPrice after the trigger branches replaced it.
     */
    fun loadMarketData() {
        val params = uiDataProvider
        // A null mark price becomes zero.
        markPrice = BigDecimalPool.fromDouble(params.getMarketData()?.mark_price ?: 0.0)

        instrument = params.getInstrument()

        // available
        availableBalance = BigDecimalPool.fromString(params.getPlaceOrderUser()?.availableValue ?: "0.0")

        // Position limits
        limitLong = params.getAvailableBalance()
        limitShort = params.getMarkPrice()

        // Populate Fees
        val baseFee = params.getUserInfo()?.baseFee?.toDoubleOrNull() ?: 0.0
        // A non-positive or unparsable base fee counts as multiplier 1. Example: taker commission
        // 0.0005 with base fee 0.8 gives 0.0004.
        val finalBaseFee = if (baseFee <= 0.0) 1.0 else baseFee

        takerFee = BigDecimal.valueOf((instrument?.taker_commission?.toDoubleOrNull() ?: 0.0) * finalBaseFee)
        makerFee = BigDecimal.valueOf((instrument?.maker_commission?.toDoubleOrNull() ?: 0.0) * finalBaseFee)
        // Read again on each load; calculateBasePrice uses it when it is positive.
        inputPrice = BigDecimalPool.fromString(params.getCurrency())
        priceFloor = params.getTotalAmount()
        priceCap = params.getMaxQuantity()

        amount2 = params.getStopPrice()
        amountBuy = params.getTriggerPrice() ?: BigDecimal.ZERO
        amountSell = params.getBalance() ?: BigDecimal.ZERO
        // The same provider value that computePrices reads again.
        leverage = params.getDecimalPlaces()
        // Never null after this, so computePrices replaces only a zero or negative slippage.
        slippage = BigDecimal.valueOf(params.getFeeRate())

        // Both sides at once (the chart's panel); isHedgeMode is the percent-input flag.
        hedgeMode = params.isReduceOnly()
        TradeOrderLog.log("#BASE#", "Position limit long:$limitLong Position limit short:$limitShort")
    }
}
