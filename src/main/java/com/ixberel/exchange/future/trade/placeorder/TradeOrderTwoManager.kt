/*
 * Works out, for a long side (side 1) and a short side (side -1), the order price, the per-unit
 * cost, the largest openable size and the cost of the entered amount, and pushes each result to
 * view and alert. loadData copies prices, fees, leverages, balances and entered amounts from
 * uiDataProvider into fields. calcPrices combines those fields with the current side to set
 * orderPrice, referencePrice, feeRate, totalValue and the totals of open orders and positions.
 * reset runs the long pass and then the short pass and stores each side's maximum in
 * longOrderAmount/price and shortOrderAmount/amount. calcOrderCost reads those stored maxima, so
 * reset must have run before refresh gives meaningful figures.
 */
package com.ixberel.exchange.future.trade.placeorder

import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.StringsManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs
import kotlin.math.max

/**
 * All working values live in mutable fields shared by the methods below, and calcPrices and
 * calcOrderCost change side. Calls on one instance therefore depend on each other's order and are
 * not independent.
 */
class TradeOrderTwoManager(
    val uiDataProvider: TradeOrderManager.UIDataProvider, val view: TradeOrderManager.IView,
    val stringManager: StringsManager
) : TradeOrderManager() {

    /**
     * Set in calcPrices to |longOpenQty| * maxLongPrice and subtracted from sidePrice in reset's
     * long pass, so value already tied up in open long orders lowers the limit.
     */
    var longOpenValueLimit: BigDecimal? = null
    /**
     * Short counterpart of longOpenValueLimit, built from shortOpenQty and maxShortPrice.
     */
    var shortOpenValueLimit: BigDecimal? = null
    /**
     * Sum of getOpenOrders sizes whose direction is "buy" or "long". The sizes are added as given,
     * so the sign comes from the data.
     */
    var longPositionSize: BigDecimal? = null
    /**
     * Sum of getOpenOrders sizes for every other direction, also added with the sign the data
     * gives.
     */
    var shortPositionSize: BigDecimal? = null
    /**
     * Set to zero at the start of each reset pass and multiplied by side inside balanceLimit, so
     * with the shown code it takes nothing away.
     */
    var pendingAdjustment: BigDecimal? = null
    /**
     * Largest of referencePrice, markPrice and the highest open buy order price, rebuilt on every
     * calcPrices call. reset divides by it.
     */
    var maxLongPrice: BigDecimal? = null
    /**
     * Largest of referencePrice, markPrice and the highest open sell order price.
     */
    var maxShortPrice: BigDecimal? = null
    /**
     * Loaded from getMaxQuantity. Used only to clamp referencePrice in order type ordinal 1, and
     * only when it is positive.
     */
    var upperLimit: BigDecimal? = null
    /**
     * Loaded from getTotalAmount. Like upperLimit, it clamps ordinal-1 reference prices only when
     * positive.
     */
    var lowerLimit: BigDecimal? = null
    /**
     * bidPrice when side is 1 and askPrice when side is -1. It is the numerator of the
     * position-limit quotient in reset.
     */
    var sidePrice: BigDecimal? = null
    var markPrice: BigDecimal? = null
    var takerFeeRate: BigDecimal? = null
    var makerFeeRate: BigDecimal? = null
    var slippageRate: BigDecimal? = null
    /**
     * Starts each calcPrices call as makerFeeRate. The market branches switch it to takerFeeRate,
     * and so do limit prices that cross the mark price.
     */
    var feeRate: BigDecimal? = null
    var instrument: Instrument? = null
    var longOrderAmount: BigDecimal? = null
    var shortOrderAmount: BigDecimal? = null
    var unitSymbol: String? = null
    /**
     * Loaded from getDecimalPlaces, but calcPrices overwrites it with longLeverage or
     * shortLeverage before any calculation reads it.
     */
    var leverage: Int = 0

    /**
     * Leverage for the long side. In hedge mode calcPrices gives it to the short side instead.
     */
    var longLeverage: Int = 0
    var shortLeverage: Int = 0
    var bidPrice: BigDecimal? = null
    var askPrice: BigDecimal? = null
    /**
     * Parsed from availableValue, with "0.0" when the user is missing. Multiplied by leverage to
     * give the margin-bound quantity.
     */
    var availableBalance: BigDecimal? = null

    var lastPrice: BigDecimal? = null
    var orderPrice: BigDecimal? = null

    var maxBuyOrderPrice: BigDecimal? = null
    var maxSellOrderPrice: BigDecimal? = null
    /**
     * Slippage-adjusted price rounded to priceAccuracy. When it is zero, the maximum and cost
     * outputs are forced to zero.
     */
    var referencePrice: BigDecimal? = null

    var side: Int = 1// 1表示开多, -1表示开空

    /**
     * Extra per-unit charge added to totalValue. It is always zero in hedge mode.
     */
    var feeCost: BigDecimal? = null

    /**
     * Per-unit cost: referencePrice plus its leveraged fee, plus feeCost. Quantity * totalValue /
     * leverage gives a margin figure.
     */
    var totalValue: BigDecimal? = null

    /**
     * Unfilled amount of open long orders, accumulated in calcPrices. It is zero or positive.
     */
    var longOpenQty: BigDecimal? = null
    /**
     * Unfilled amount of open non-long orders, accumulated as negative numbers.
     */
    var shortOpenQty: BigDecimal? = null

    /**
     * 默认 数量
     */
    var defaultAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Entered long amount from getTriggerPrice. calcOrderCost uses it instead of defaultAmount
     * when it is non-null and non-zero.
     */
    var longAmount: BigDecimal? = BigDecimal.ZERO
    /**
     * Entered short amount from getStopPrice. Unlike longAmount it may be null, and then
     * defaultAmount is used.
     */
    var shortAmount: BigDecimal? = BigDecimal.ZERO


    /**
     * Does not recompute longOrderAmount, shortOrderAmount, price or amount. calcOrderCost reads
     * the values the last reset left there. After this call, side stays at -1.
     */
    override fun refresh() {
        //刷新行情数据
        loadData()
        //计算开多数据情况
        calcOrderCost(1)
        //计算开空数据情况
        calcOrderCost(-1)
    }

    /**
     * Runs the long pass and then the short pass. Each pass sets side, recalculates prices and
     * takes the smaller of a balance bound and a position bound.
     */
    override fun reset() {
        //刷新行情数据
        loadData()


        // With no instrument loaded both passes are skipped, and the view, price and amount keep
        // their earlier values.
        instrument?.let {
            // side must be set before calcPrices, because it chooses leverage, sidePrice, slippage
            // direction and the fee.
            side = 1
            calcPrices()
            pendingAdjustment = BigDecimal.ZERO

            // 1. 计算基础的可开数量（保证金限制）
            val balanceLimit = if (totalValue?.compareTo(BigDecimal.ZERO) == 0) {
                // A zero totalValue gives a zero bound instead of a division by zero. Otherwise
                // the bound is availableBalance * leverage / totalValue at scale
                // max(priceAccuracy, 8), rounded down. For example, 100 * 10 / 2000 = 0.5.
                BigDecimal.ZERO
            } else {
                availableBalance?.let { balance ->
                    val leveragedBalance = balance.multiply(BigDecimal.valueOf(leverage.toLong()))
                    leveragedBalance.divide(totalValue, max(instrument?.priceAccuracy ?: 0, 8), RoundingMode.DOWN)
                        .subtract(BigDecimal.valueOf(side.toLong()).multiply(pendingAdjustment))
                } ?: BigDecimal.ZERO
            }

            // 2. 计算单向持仓的限制
            val maxPrice = maxLongPrice
            // The position bound is (sidePrice - maxLongPrice * |longPositionSize| -
            // longOpenValueLimit) / maxLongPrice at scale 3, rounded down. For example, (5000 -
            // 2000*1 - 1000) / 2000 = 1.000. A zero maxPrice gives 0. maxTradable is the smaller
            // of this bound and balanceLimit.
            val sidePositionLimit = if (maxPrice != null && maxPrice.compareTo(BigDecimal.ZERO) == 0) {
                BigDecimal.ZERO
            } else {
                sidePrice?.subtract(maxPrice?.multiply(longPositionSize?.abs()))
                    ?.subtract(longOpenValueLimit)
                    ?.divide(maxPrice, 3, RoundingMode.DOWN) ?: BigDecimal.ZERO
            }
            // 3. 取两个限制的最小值
            val maxTradable = sidePositionLimit.min(balanceLimit)

            val hedgeMode = isHedgeMode()
            // In hedge mode the long maximum is the magnitude of the negative part of
            // shortPositionSize: -3 gives 3, while 2 gives 0. Otherwise it is maxTradable.
            longOrderAmount = if (hedgeMode) {
                // 持仓模式的计算逻辑
                shortPositionSize?.min(BigDecimal.ZERO)?.multiply(BigDecimal.valueOf(-1L))
            } else {
                // 默认模式的计算逻辑
                maxTradable
            }
            // alert gets the unrounded maximum quantity, or zero when it is null.
            alert?.maxAmountLong = longOrderAmount ?: BigDecimal.ZERO

            // Rounds maxTradable to volumeAccuracy by formatting it as text and parsing it back.
            var maxAmount =
                BigDecimalPool.fromString(stringManager.showWithAccuracy(instrument?.volumeAccuracy, maxTradable))
            instrument?.volumeAccuracy
            val tradeUnit = uiDataProvider.getTradeUnit()
            instrument?.volumeAccuracy

            val accuracy: Int?
            // 按 TradeUnit 的声明顺序分支
            when (tradeUnit.ordinal) {
                // TradeUnit ordinal 0 shows a quote value at priceAccuracy. Without hedge mode it
                // is quantity * orderPrice, for example 0.5 * 2000 = 1000.
                0 -> {
                    accuracy = instrument?.priceAccuracy
                    maxAmount = if (hedgeMode) {
                        // Multiplying before taking min(0) keeps only a negative product, and that
                        // magnitude is shown.
                        shortPositionSize?.multiply(orderPrice)?.min(BigDecimal.ZERO)
                            ?.multiply(BigDecimal.valueOf(-1L)) ?: BigDecimal.ZERO
                    } else {
                        maxAmount.multiply(orderPrice)
                    }
                }

                // Ordinal 1 shows a quantity at volumeAccuracy. Only hedge mode replaces the
                // rounded maxTradable.
                1 -> {
                    accuracy = instrument?.volumeAccuracy
                    if (hedgeMode) {
                        maxAmount = shortPositionSize?.min(BigDecimal.ZERO)
                            ?.multiply(BigDecimal.valueOf(-1L)) ?: BigDecimal.ZERO
                    }
                }

                // Ordinal 2 shows margin at 2 decimals. Without hedge mode it is quantity *
                // totalValue / leverage, for example 0.5 * 2000 / 10 = 100. A zero leverage gives
                // 0.
                2 -> {
                    accuracy = 2
                    if (hedgeMode) {
                        // In hedge mode the long pass divides by shortLeverage, matching
                        // calcPrices, which gives the short leverage to the long side.
                        val shortLev = shortLeverage
                        maxAmount = if (shortLev == 0) {
                            BigDecimal.ZERO
                        } else {
                            shortPositionSize?.multiply(totalValue)
                                ?.divide(BigDecimal.valueOf(shortLev.toLong()), 2, RoundingMode.DOWN)
                                ?.min(BigDecimal.ZERO)
                                ?.multiply(BigDecimal.valueOf(-1L)) ?: BigDecimal.ZERO
                        }
                    } else if (leverage != 0) {
                        maxAmount = maxAmount.multiply(totalValue)
                            ?.divide(
                                BigDecimal.valueOf(leverage.toLong()),
                                max(instrument?.priceAccuracy ?: 0, 8),
                                RoundingMode.DOWN
                            ) ?: BigDecimal.ZERO
                    } else {
                        maxAmount = BigDecimal.ZERO
                    }

                    // 最小下单保证金
                    val minMargin = if (leverage != 0) {
                        // The minimum-size margin uses the larger of min_trade_amount and
                        // longOrderAmount * 1e-6, times totalValue / leverage. For example, 0.001
                        // * 2000 / 10 = 0.2.
                        val minAmountMargin =
                            BigDecimalPool.fromString(uiDataProvider.getInstrument()?.min_trade_amount)
                                .max(longOrderAmount?.multiply(BigDecimalPool.fromDouble(1e-06)))
                                .multiply(totalValue)
                                .divide(
                                    BigDecimal.valueOf(leverage.toLong()),
                                    max(instrument?.priceAccuracy ?: 0, 8),
                                    RoundingMode.DOWN
                                )
                        val minNotional = BigDecimalPool.fromString(instrument?.min_notional)
                        val orderPriceValue = orderPrice
                        // The minimum-notional quantity is min_notional / orderPrice, for example
                        // 5 / 2000 = 0.0025. It is 0 when orderPrice is null or not positive,
                        // which avoids dividing by zero.
                        val minNotionalAmount =
                            if (orderPriceValue != null && orderPriceValue.compareTo(BigDecimal.ZERO) > 0) {
                                minNotional.divide(
                                    orderPriceValue,
                                    max(instrument?.priceAccuracy ?: 0, 8),
                                    RoundingMode.DOWN
                                )
                            } else {
                                BigDecimal.ZERO
                            }
                        // Only outside hedge mode does the notional rule count: 0.0025 * 2000 / 10
                        // = 0.50. The larger of the two margins wins, here 0.5.
                        val minNotionalMargin = if (hedgeMode) {
                            BigDecimal.ZERO
                        } else {
                            minNotionalAmount.multiply(totalValue)
                                ?.divide(BigDecimal.valueOf(leverage.toLong()), 2, RoundingMode.DOWN)
                        }
                        minAmountMargin.max(minNotionalMargin)
                    } else {
                        BigDecimal.ZERO
                    }
                    // The minimum margin for the long side is passed through showUnrealizedPnl.
                    view.showUnrealizedPnl(minMargin!!)
                }

                else -> throw NoWhenBranchMatchedException()
            }

            // Outside hedge mode, a null or zero orderPrice or referencePrice forces the maximum
            // to zero, because `?: 0` makes null count as zero.
            if (((orderPrice?.compareTo(BigDecimal.ZERO) ?: 0) == 0 ||
                        (referencePrice?.compareTo(BigDecimal.ZERO) ?: 0) == 0) && !isHedgeMode()
            ) {
                maxAmount = BigDecimal.ZERO
            }

            // A maximum of zero or less shows the fixed approximate-zero text. A larger one is
            // formatted at the branch accuracy, with grouping applied only above 1000.
            if (maxAmount.compareTo(BigDecimal.ZERO) <= 0) {
                view.showCurrencyUnit("\u2248 0.00 $unitSymbol")
                view.showMarginRate(BigDecimal.ZERO)
            } else {
                val text = stringManager.showWithAccuracy(accuracy, maxAmount)
                val shown = if (maxAmount.compareTo(BigDecimalPool.fromInt(1000)) > 0) {
                    stringManager.formatSeparated(text)
                } else {
                    text
                }
                view.showCurrencyUnit("\u2248 $shown $unitSymbol")
                view.showMarginRate(maxAmount)
            }
            // price holds the long maximum in the chosen unit. calcOrderCost later reads it in
            // hedge mode and for showQuantity.
            price = maxAmount
        }
        instrument?.let {
            side = -1
            calcPrices()
            // Rounding here uses the provider's instrument volumeAccuracy with a fallback of 9,
            // not the loaded instrument field as in the long pass.
            val volumeAccuracy = uiDataProvider.getInstrument()?.volumeAccuracy ?: 9
            pendingAdjustment = BigDecimal.ZERO

            // 1. 计算基础的可开数量（保证金限制）
            val balanceLimit = if (totalValue?.compareTo(BigDecimal.ZERO) == 0) {
                // This bound has no `?: ZERO` fallback, so a null availableBalance leaves it null.
                BigDecimal.ZERO
            } else {
                availableBalance?.let { balance ->
                    val leveragedBalance = balance.multiply(BigDecimal.valueOf(leverage.toLong()))
                    leveragedBalance.divide(totalValue, max(instrument?.priceAccuracy ?: 0, 8), RoundingMode.DOWN)
                        .subtract(BigDecimal.valueOf(side.toLong()).multiply(pendingAdjustment))
                }
            }

            // 2. 计算单向持仓的限制
            val maxPrice = maxShortPrice
            // Same position bound as the long pass, built from maxShortPrice, |shortPositionSize|
            // and shortOpenValueLimit.
            val sidePositionLimit = if (maxPrice != null && maxPrice.compareTo(BigDecimal.ZERO) == 0) {
                BigDecimal.ZERO
            } else {
                sidePrice?.subtract(maxPrice?.multiply(shortPositionSize?.abs()))
                    ?.subtract(shortOpenValueLimit)
                    ?.divide(maxPrice, 3, RoundingMode.DOWN) ?: BigDecimal.ZERO
            }
            // 3. 取两个限制的最小值
            val maxTradable = sidePositionLimit.min(balanceLimit)

            val hedgeMode = isHedgeMode()
            // In hedge mode the short maximum is the positive part of longPositionSize: 2 gives 2,
            // while -1 gives 0.
            shortOrderAmount = if (hedgeMode) {
                // 持仓模式的计算逻辑
                longPositionSize?.max(BigDecimal.ZERO)
            } else {
                // 默认模式的计算逻辑
                maxTradable
            }
            alert?.maxAmountShort = shortOrderAmount ?: BigDecimal.ZERO

            var maxAmount =
                BigDecimalPool.fromString(stringManager.showWithAccuracy(volumeAccuracy, maxTradable))
            val tradeUnit = uiDataProvider.getTradeUnit()
            instrument?.volumeAccuracy

            val accuracy: Int?
            // 按 TradeUnit 的声明顺序分支
            when (tradeUnit.ordinal) {
                0 -> {
                    accuracy = instrument?.priceAccuracy
                    maxAmount = if (hedgeMode) {
                        // Hedge-mode quote value is max(0, longPositionSize * orderPrice). This is
                        // the mirror of the long pass, which takes the negative part of the short
                        // size.
                        BigDecimal.ZERO.max(longPositionSize?.multiply(orderPrice))
                    } else {
                        maxAmount.multiply(orderPrice)
                    }
                }

                1 -> {
                    accuracy = instrument?.volumeAccuracy
                    if (hedgeMode) {
                        maxAmount = BigDecimal.ZERO.max(longPositionSize)
                    }
                }

                2 -> {
                    accuracy = 2
                    if (hedgeMode) {
                        // In hedge mode the short pass divides by longLeverage. The scale is
                        // max(priceAccuracy, 8) rather than the long pass's 2.
                        val longLev = longLeverage
                        maxAmount = if (longLev != 0) {
                            BigDecimal.ZERO.max(
                                longPositionSize?.multiply(totalValue)
                                    ?.divide(
                                        BigDecimal.valueOf(longLev.toLong()),
                                        max(instrument?.priceAccuracy ?: 0, 8),
                                        RoundingMode.DOWN
                                    )
                            )
                        } else {
                            BigDecimal.ZERO
                        }
                    } else if (leverage != 0) {
                        maxAmount = maxAmount.multiply(totalValue)
                            ?.divide(
                                BigDecimal.valueOf(leverage.toLong()),
                                max(instrument?.priceAccuracy ?: 0, 8),
                                RoundingMode.DOWN
                            ) ?: BigDecimal.ZERO
                    } else {
                        maxAmount = BigDecimal.ZERO
                    }

                    // 最小下单保证金
                    val minMargin = if (leverage != 0) {
                        // Same two-part minimum margin as the long pass, but seeded with
                        // shortOrderAmount.
                        val minAmountMargin =
                            BigDecimalPool.fromString(uiDataProvider.getInstrument()?.min_trade_amount)
                                .max(shortOrderAmount?.multiply(BigDecimalPool.fromDouble(1e-06)))
                                .multiply(totalValue)
                                .divide(
                                    BigDecimal.valueOf(leverage.toLong()),
                                    max(instrument?.priceAccuracy ?: 0, 8),
                                    RoundingMode.DOWN
                                )
                        val minNotional = BigDecimalPool.fromString(instrument?.min_notional)
                        val orderPriceValue = orderPrice
                        val minNotionalAmount =
                            if (orderPriceValue != null && orderPriceValue.compareTo(BigDecimal.ZERO) > 0) {
                                minNotional.divide(
                                    orderPriceValue,
                                    max(instrument?.priceAccuracy ?: 0, 8),
                                    RoundingMode.DOWN
                                )
                            } else {
                                BigDecimal.ZERO
                            }
                        val minNotionalMargin = if (hedgeMode) {
                            BigDecimal.ZERO
                        } else {
                            minNotionalAmount.multiply(totalValue)
                                ?.divide(BigDecimal.valueOf(leverage.toLong()), 2, RoundingMode.DOWN)
                        }
                        minAmountMargin.max(minNotionalMargin)
                    } else {
                        BigDecimal.ZERO
                    }
                    // The short side's minimum margin is reported through showMaintenanceMargin.
                    view.showMaintenanceMargin(minMargin!!)
                }

                else -> throw NoWhenBranchMatchedException()
            }

            if (((orderPrice?.compareTo(BigDecimal.ZERO) ?: 0) == 0 ||
                        (referencePrice?.compareTo(BigDecimal.ZERO) ?: 0) == 0) && !isHedgeMode()
            ) {
                maxAmount = BigDecimal.ZERO
            }

            if (maxAmount.compareTo(BigDecimal.ZERO) <= 0) {
                // The short side uses showErrorMessage and showRealizedPnl where the long side
                // uses showCurrencyUnit and showMarginRate.
                view.showErrorMessage("\u2248 0.00 $unitSymbol")
                view.showRealizedPnl(BigDecimal.ZERO)
            } else {
                val text = stringManager.showWithAccuracy(accuracy, maxAmount)
                val shown = if (maxAmount.compareTo(BigDecimalPool.fromInt(1000)) > 0) {
                    stringManager.formatSeparated(text)
                } else {
                    text
                }
                view.showErrorMessage("\u2248 $shown $unitSymbol")
                view.showRealizedPnl(maxAmount)
            }
            // amount holds the short maximum, the counterpart of price.
            amount = maxAmount
        }
    }


    /**
     * Rounds a value to the provider instrument's volumeAccuracy by a round trip through
     * showWithAccuracy text. It returns a new BigDecimal parsed from that text.
     */
    fun formatVolume(value: BigDecimal?): BigDecimal {
        val precision = uiDataProvider.getInstrument()?.volumeAccuracy
        var valueString =
            stringManager.showWithAccuracy(precision, value)
        return BigDecimalPool.fromString(
            valueString
        )
    }

    /**
     * Reads side, the loaded market fields and the open-order and position lists. It writes
     * leverage, sidePrice, feeRate, orderPrice, referencePrice, feeCost, totalValue and all the
     * open-order and position aggregates. Call loadData first and set side beforehand.
     */
    fun calcPrices() {
        val hedgeMode = isHedgeMode()
        val trade = uiDataProvider

        // 设置显示单位
        if (trade.getTradeUnit() == TradeUnit.Amount) {
            // Amount units show the volume unit; every other trade unit shows the price unit.
            unitSymbol = instrument?.volumeUnit
            instrument?.min_trade_amount
        } else {
            unitSymbol = instrument?.priceUnit
            instrument?.tick_size
        }

        // 根据方向设置杠杆和价格限制
        if (side == 1) {
            // Outside hedge mode each side uses its own leverage. In hedge mode the sides swap, so
            // a long order uses shortLeverage.
            leverage = longLeverage
            if (hedgeMode) {
                leverage = shortLeverage
            }
            sidePrice = bidPrice
        } else {
            leverage = shortLeverage
            if (hedgeMode) {
                leverage = longLeverage
            }
            sidePrice = askPrice
        }

        // A zero or negative slippage is replaced by 0.0002. A null slippage is left as it is.
        if (slippageRate != null && slippageRate!!.compareTo(BigDecimal.ZERO) <= 0) {
            slippageRate = BigDecimal.valueOf(0.0002)
        }

        val direction = side
        feeRate = makerFeeRate

        var basePrice: BigDecimal? = null
        var reference: BigDecimal? = null
        // mid starts as the loaded mark price. Limit and conditional branches may refresh it from
        // getLimitPrice.
        var mid: BigDecimal? = markPrice

        // 以输入价格为基准，穿过标记价时按吃单费率并加滑点
        fun calcLimitPrices(useCurrentPrice: Boolean) {
            // The input price is lastPrice when it is positive, otherwise getCurrency parsed,
            // otherwise 0. The early return on zero exits only this local function; the code after
            // the `when` still assigns orderPrice from basePrice.
            val inputPrice = (if ((lastPrice ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) > 0) {
                lastPrice
            } else {
                BigDecimalPool.fromString(trade.getCurrency())
            }) ?: BigDecimal.ZERO
            basePrice = inputPrice
            if (inputPrice.compareTo(BigDecimal.ZERO) == 0) {
                orderPrice = BigDecimal.ZERO
                referencePrice = BigDecimal.ZERO
                return
            }
            if (useCurrentPrice) {
                markPrice = trade.getLimitPrice()
                mid = markPrice
            }
            // A long limit above mid crosses the mark price, so the reference is raised by
            // slippage and the taker fee applies. For example, 2010 with slippage 0.0002 gives
            // 2010.402. At or below mid, the maker fee and the raw price are kept.
            if (side == 1) {
                if ((basePrice?.compareTo(mid) ?: 0) > 0) {
                    reference = basePrice?.multiply(
                        BigDecimalPool.fromDouble(1.0).add(slippageRate ?: BigDecimal.ZERO)
                    )
                    feeRate = takerFeeRate
                } else {
                    reference = basePrice
                }
            } else {
                // A short limit at or below mid crosses the mark price, so the reference is
                // lowered by slippage and charged the taker fee.
                if ((basePrice?.compareTo(mid) ?: 0) <= 0) {
                    reference = basePrice?.multiply(
                        BigDecimalPool.fromDouble(1.0).subtract(slippageRate ?: BigDecimal.ZERO)
                    )
                    feeRate = takerFeeRate
                } else {
                    reference = basePrice
                }
            }
        }

        // 计算实际交易价格
        run calc@{
            // 按 OrderType 的声明顺序分支
            when (trade.getOrderType().ordinal) {
                // Branches follow OrderType declaration order. Ordinal 0 is a limit price that
                // keeps the loaded mark price.
                0 -> calcLimitPrices(false)

                // Ordinal 1 starts from mid with side-signed slippage: 2000 gives 2000.4 for long
                // and 1999.6 for short.
                1 -> {
                    feeRate = takerFeeRate
                    basePrice = mid
                    reference = mid?.multiply(
                        BigDecimalPool.fromDouble(1.0)
                            .add(BigDecimalPool.fromInt(direction).multiply(slippageRate))
                    )
                    if (direction == 1) {
                        // A long reference below a positive lowerLimit is raised to it, and to the
                        // larger of the two limits when upperLimit is also positive. With limits
                        // 2100 and 2200, 2000.4 becomes 2200.
                        if ((lowerLimit?.compareTo(BigDecimal.ZERO) ?: 0) > 0 &&
                            (reference?.compareTo(lowerLimit) ?: 0) < 0
                        ) {
                            reference = lowerLimit
                            if ((upperLimit?.compareTo(BigDecimal.ZERO) ?: 0) > 0) {
                                reference = upperLimit?.max(lowerLimit)
                            }
                        }
                    } else {
                        // A short reference above a positive upperLimit is lowered to it, and to
                        // the smaller of the two limits when lowerLimit is also positive.
                        if ((upperLimit?.compareTo(BigDecimal.ZERO) ?: 0) > 0 &&
                            (reference?.compareTo(upperLimit) ?: 0) > 0
                        ) {
                            reference = upperLimit
                            if ((lowerLimit?.compareTo(BigDecimal.ZERO) ?: 0) > 0) {
                                reference = lowerLimit?.min(upperLimit)
                            }
                        }
                    }
                }

                2 -> {
                    // A market price type uses getLimitPrice with side-signed slippage and the
                    // taker fee. Other price types go through the limit path with a refreshed mark
                    // price.
                    if (trade.getPriceType() == PriceType.PriceType_market) {
                        feeRate = takerFeeRate
                        val currentPrice = trade.getLimitPrice()
                        if (currentPrice.compareTo(BigDecimal.ZERO) == 0) {
                            orderPrice = BigDecimal.ZERO
                            referencePrice = BigDecimal.ZERO
                            // return@calc also skips the orderPrice, alert and referencePrice
                            // assignments below, so both prices stay at the zeros set just above.
                            return@calc
                        }
                        basePrice = currentPrice
                        val slippage = slippageRate?.multiply(BigDecimalPool.fromInt(side))
                        val factor = slippage?.add(BigDecimal.ONE) ?: BigDecimal.ONE
                        reference = basePrice?.multiply(factor)
                        markPrice = trade.getLimitPrice()
                    } else {
                        calcLimitPrices(true)
                        markPrice = trade.getLimitPrice()
                        mid = markPrice
                    }
                }

                3 -> {
                    // Ordinal 3 offsets mid by side * getMaxFeeRate: with mid 2000 and offset 5,
                    // long gives 1995 and short gives 2005. A zero offset zeroes both prices.
                    val offset = trade.getMaxFeeRate()
                    if (offset == 0.0) {
                        orderPrice = BigDecimal.ZERO
                        referencePrice = BigDecimal.ZERO
                        return@calc
                    }
                    val price = mid?.subtract(BigDecimalPool.fromDouble(side * offset))
                    basePrice = price
                    reference = price
                }

                else -> throw NoWhenBranchMatchedException()
            }

            // orderPrice is the unslipped base price. referencePrice is the slipped price rounded
            // to priceAccuracy through text.
            this.orderPrice = basePrice
            alert?.orderPrice = basePrice ?: BigDecimal.ZERO
            this.referencePrice =
                BigDecimalPool.fromString(
                    stringManager.showWithAccuracy(
                        instrument?.priceAccuracy,
                        reference
                    )
                )
        }

        // The mark price is read after the `when`, because the conditional branches can replace
        // markPrice.
        val mark = markPrice

        // 计算价差成本
        feeCost = if (hedgeMode) {
            BigDecimal.ZERO
        } else {
            // feeCost is leverage * max(0, (referencePrice - mark) * side), so only adverse
            // slippage counts. With leverage 10, reference 2000.4 and mark 2000 on the long side,
            // the result is 4.0.
            BigDecimal.valueOf(leverage.toLong())
                .multiply(
                    BigDecimal.ZERO.max(
                        referencePrice?.subtract(mark ?: BigDecimal.ZERO)
                            ?.multiply(BigDecimal.valueOf(side.toLong()))
                    )
                )
        }

        // 计算总价值
        totalValue = referencePrice?.let {
            // totalValue = ref + ref * leverage * feeRate + feeCost. For example, 2000 +
            // 2000*10*0.0005 + 4 = 2014. It is null when referencePrice is null.
            it.add(
                it.multiply(
                    BigDecimal.valueOf(leverage.toLong())?.multiply(feeRate) ?: BigDecimal.ZERO
                ) ?: BigDecimal.ZERO
            ).add(feeCost ?: BigDecimal.ZERO)
        }
        alert?.unitValue = totalValue ?: BigDecimal.ZERO

        // 处理持仓数据
        longOpenQty = BigDecimal.ZERO
        // Every aggregate is zeroed before the loops, so repeated calls do not add up.
        shortOpenQty = BigDecimal.ZERO
        longOpenValueLimit = BigDecimal.ZERO
        shortOpenValueLimit = BigDecimal.ZERO
        maxBuyOrderPrice = BigDecimal.ZERO
        maxSellOrderPrice = BigDecimal.ZERO
        maxLongPrice = BigDecimal.ZERO
        maxShortPrice = BigDecimal.ZERO

        // 计算最大买卖订单价格
        // 遍历持仓列表

        for (position in uiDataProvider.getPositionList<QryOpenOrderRsp>()) {
            // Only open-side entries with a positive amount count, and conditional orders count
            // only once triggered. Each adds its unfilled size, signed +1 for "buy"/"long" and -1
            // otherwise. For example, a sell of 2 with 0.5 filled adds -1.5 to shortOpenQty.
            if (position.isOpenSide()) {
                if (!position.isConditionOrder || position.trigger_touch) {
                    val quantity = position.amount.toDoubleOrNull() ?: 0.0
                    if (quantity > 0) {
                        // 获取数量和成交量
                        val amount =
                            position.amount.toDoubleOrNull()?.let { abs(it) } ?: 0.0
                        val filledAmount =
                            position.filled_amount.toDoubleOrNull()?.let { abs(it) } ?: 0.0

                        // 计算方向和成交数量
                        val direction = (position.direction == "buy" || position.direction == "long").let {
                            if (it) 1 else -1
                        }
                        val profit = (amount - filledAmount) * direction
                        // 更新多头持仓数量
                        if (direction == 1) {
                            longOpenQty = longOpenQty?.add(BigDecimalPool.fromDouble(profit))
                            // The highest price among counted entries is tracked separately for
                            // each direction. It feeds maxLongPrice and maxShortPrice.
                            maxBuyOrderPrice =
                                maxBuyOrderPrice?.max(BigDecimalPool.fromDouble(position.price))
                        } else {
                            shortOpenQty = shortOpenQty?.add(BigDecimalPool.fromDouble(profit))
                            maxSellOrderPrice =
                                maxSellOrderPrice?.max(BigDecimalPool.fromDouble(position.price))
                        }
                    }
                }
            }

        }

        // A null referencePrice starts the maximum from zero, so the open order price alone can
        // set it.
        maxLongPrice =
            (referencePrice?.max(mark) ?: BigDecimal.ZERO).max(maxBuyOrderPrice)
        maxShortPrice =
            (referencePrice?.max(mark) ?: BigDecimal.ZERO).max(maxSellOrderPrice)

        // For example, an open quantity of 1.5 at a max price of 2010 gives a value limit of 3015.
        longOpenValueLimit = longOpenQty?.abs()?.multiply(maxLongPrice)
        shortOpenValueLimit = shortOpenQty?.abs()?.multiply(maxShortPrice)

        longPositionSize = BigDecimal.ZERO
        shortPositionSize = BigDecimal.ZERO

        // Position sizes come from the provider's getOpenOrders list and are split by the same
        // direction strings.
        uiDataProvider.getOpenOrders<PerpPositionEntity>().forEach { order ->
            if (order.direction == "buy" || order.direction == "long") {
                longPositionSize = longPositionSize?.add(BigDecimalPool.fromDouble(order.size))
            } else {
                shortPositionSize = shortPositionSize?.add((BigDecimalPool.fromDouble(order.size)))
            }
        }

    }


    /**
     * Recomputes prices for the given side, then shows the size and two costs of the entered
     * amount. It relies on longOrderAmount, shortOrderAmount, price and amount from the last
     * reset.
     */
    fun calcOrderCost(side: Int) {
        this.side = side
        calcPrices()
        val hedgeMode = isHedgeMode()
        // Unlike calcPrices, this leverage is never swapped in hedge mode. Long always divides by
        // longLeverage here.
        val leverage: Int = if (side == 1) this.longLeverage else this.shortLeverage
        var amount: BigDecimal = defaultAmount
        val longValue = longAmount
        val shortValue = shortAmount
        // A non-null, non-zero side amount overrides defaultAmount. Otherwise defaultAmount is
        // used.
        if (side == 1 && longValue != null && longValue.compareTo(BigDecimal.ZERO) != 0) {
            amount = longValue
        } else if (side == -1 && shortValue != null && shortValue.compareTo(BigDecimal.ZERO) != 0) {
            amount = shortValue
        }

        val maxOrderValue: BigDecimal
        val maxOrderCost: BigDecimal?
        var maxOrderCost2: BigDecimal?
        // 按 TradeUnit 的声明顺序分支
        when (uiDataProvider.getTradeUnit().ordinal) {
            // The branch tests use uiDataProvider.isHedgeMode(), while the zeroing of
            // maxOrderCost2 uses the local hedgeMode from getPositionMode; the two come from
            // separate calls. Ordinal 0 treats amount as a quote value.
            0 -> {
                val orderQty = if (side == 1) longOrderAmount else shortOrderAmount

                val maxOrderQty = if (uiDataProvider.isHedgeMode()) {
                    // In hedge mode getSymbol is read as a percentage of the side's maximum. "25"
                    // with a maximum of 4 gives 1.
                    val x = uiDataProvider.getSymbol()?.toDoubleOrNull()?.div(100) ?: 0.0
                    orderQty?.multiply(BigDecimalPool.fromDouble(x))
                } else {
                    val orderPriceValue = orderPrice
                    if (orderPriceValue != null && orderPriceValue.compareTo(BigDecimal.ZERO) != 0) {
                        // Outside hedge mode the quote value becomes a quantity, for example 1000
                        // / 2000 = 0.5. A null or zero orderPrice gives 0.
                        amount.divide(orderPriceValue, max(instrument?.priceAccuracy ?: 0, 8), RoundingMode.DOWN)
                    } else {
                        BigDecimal.ZERO
                    }
                }
                val available = formatVolume(maxOrderQty)
                // 可开数量
                maxOrderValue = available
                // maxOrderCost is quantity * orderPrice. maxOrderCost2 is the margin, quantity *
                // totalValue / leverage, and it is zeroed in hedge mode or at zero leverage.
                maxOrderCost = available.multiply(orderPrice)

                maxOrderCost2 = if (hedgeMode || leverage == 0) BigDecimal.ZERO else
                    available.multiply(totalValue)
                        .divide(BigDecimalPool.fromInt(leverage), max(instrument?.priceAccuracy ?: 0, 8), RoundingMode.DOWN)
            }

            1 -> {
                val available = formatVolume(
                    if (uiDataProvider.isHedgeMode()) {
                        // In hedge mode the entered amount is multiplied by the side maximum that
                        // reset stored: price for long and amount for short.
                        amount.multiply(if (side == 1) price else this.amount)
                    } else {
                        amount
                    }
                )
                maxOrderValue = available
                maxOrderCost = available.multiply(orderPrice)
                maxOrderCost2 = if (hedgeMode || leverage == 0) BigDecimal.ZERO else
                    available.multiply(totalValue)
                        .divide(BigDecimalPool.fromInt(leverage), max(instrument?.priceAccuracy ?: 0, 8), RoundingMode.DOWN)
            }

            2 -> {
                // Ordinal 2 treats amount as margin and scales the side's maximum quantity by a
                // ratio.
                val orderMargin = if (side == 1) longOrderAmount else shortOrderAmount

                var ratio = 0.0
                if (uiDataProvider.isHedgeMode()) {
                    ratio = uiDataProvider.getSymbol()?.toDoubleOrNull() ?: 0.0
                    ratio /= 100.0
                } else {
                    val maxMargin = if (leverage != 0) {
                        orderMargin?.multiply(totalValue)
                            ?.divide(BigDecimalPool.fromInt(leverage), max(instrument?.priceAccuracy ?: 0, 8), RoundingMode.DOWN)
                    } else {
                        BigDecimal.ZERO
                    }
                    if (maxMargin != null && maxMargin.compareTo(BigDecimal.ZERO) != 0) {
                        // The ratio is amount / maximum margin. With a maximum of 0.5, totalValue
                        // 2000 and leverage 10, the maximum margin is 100. Entering 40 gives 0.4,
                        // so the quantity is 0.2. The ratio passes through a double.
                        ratio = amount.divide(maxMargin, max(instrument?.priceAccuracy ?: 0, 8), RoundingMode.DOWN)
                            .toDouble()
                    }
                }

                maxOrderValue = formatVolume(orderMargin?.multiply(BigDecimalPool.fromDouble(ratio)))
                maxOrderCost = maxOrderValue.multiply(orderPrice)

                maxOrderCost2 = if (leverage != 0) {
                    maxOrderValue.multiply(totalValue)
                        .divide(BigDecimalPool.fromInt(leverage), max(instrument?.priceAccuracy ?: 0, 8), RoundingMode.DOWN)
                } else {
                    BigDecimal.ZERO
                }
                if (hedgeMode) {
                    maxOrderCost2 = BigDecimal.ZERO
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // A null or zero orderPrice or referencePrice forces the margin cost to zero in every
        // mode.
        if ((orderPrice?.compareTo(BigDecimal.ZERO) ?: 0) == 0 ||
            (referencePrice?.compareTo(BigDecimal.ZERO) ?: 0) == 0
        ) {
            maxOrderCost2 = BigDecimal.ZERO
        }

        if (side == 1) {
            view.showEstimatedFee(maxOrderValue)
            // The `!!` calls need maxOrderCost and maxOrderCost2 to be non-null, which in turn
            // needs orderPrice and totalValue to be set.
            view.showMaxSellAmount(maxOrderCost!!)
            view.showPrice(maxOrderCost2!!)

            TradeOrderLog.log("#COST#", "SIDE_LONG order cost: $maxOrderCost2")
            // Only a positive margin is passed on. Anything else is shown as zero.
            if (maxOrderCost2.compareTo(BigDecimal.ZERO) > 0) {
                view.showLiquidationPrice(maxOrderCost2)
            } else {
                view.showLiquidationPrice(BigDecimal.ZERO)
            }
        } else {
            view.showTotalAmount(maxOrderValue)
            view.showAvailableBalance(maxOrderCost!!)
            view.showInitialMargin(maxOrderCost2!!)

            TradeOrderLog.log("#COST#", "SIDE_SHORT order cost: $maxOrderCost2")

            if (maxOrderCost2.compareTo(BigDecimal.ZERO) > 0) {
                view.showMaxBuyAmount(maxOrderCost2)
            } else {
                view.showMaxBuyAmount(BigDecimal.ZERO)
            }
        }

        // The same `!!` rule applies here: the side maximum that reset stored must be non-null.
        val volume = if (side == 1) price else this.amount
        view.showQuantity(volume!!, side)


    }

    fun loadData() {

        // A missing mark_price loads as 0, and calcLimitPrices then compares against that zero.
        markPrice = BigDecimalPool.fromDouble(uiDataProvider.getMarketData()?.mark_price ?: 0.0)
        instrument = uiDataProvider.getInstrument()

        availableBalance =
            BigDecimalPool.fromString(uiDataProvider.getPlaceOrderUser()?.availableValue ?: "0.0")

        bidPrice = uiDataProvider.getAvailableBalance()
        askPrice = uiDataProvider.getMarkPrice()

        // 计算 takerFeeRate
        var baseFeeRate: Double = uiDataProvider.getUserInfo()?.baseFee?.toDoubleOrNull() ?: 0.0
        // A missing or non-positive baseFee multiplier becomes 1, so commissions pass through
        // unchanged. For example, a commission of 0.0005 with a multiplier of 0.8 gives a rate of
        // 0.0004.
        if (baseFeeRate <= 0.0) {
            baseFeeRate = 1.0
        }
        val takerCommission: Double = instrument?.taker_commission?.toDoubleOrNull() ?: 0.0
        takerFeeRate = BigDecimal.valueOf(takerCommission * baseFeeRate)

        // 计算 makerFeeRate
        val makerCommission: Double = instrument?.maker_commission?.toDoubleOrNull() ?: 0.0
        makerFeeRate = BigDecimal.valueOf(makerCommission * baseFeeRate)


        // 其他赋值
        lastPrice = BigDecimalPool.fromString(uiDataProvider.getCurrency())
        lowerLimit = uiDataProvider.getTotalAmount()
        upperLimit = uiDataProvider.getMaxQuantity()
        defaultAmount = uiDataProvider.getBalance()
        // longAmount falls back to zero, but shortAmount keeps whatever getStopPrice returns,
        // including null.
        longAmount = uiDataProvider.getTriggerPrice() ?: BigDecimal.ZERO
        shortAmount = uiDataProvider.getStopPrice()
        leverage = uiDataProvider.getDecimalPlaces()

        longLeverage = uiDataProvider.getLeverage()
        shortLeverage = uiDataProvider.getMarginMode()
        // The slippage read here is replaced by 0.0002 in calcPrices when it is not positive.
        slippageRate = BigDecimalPool.fromDouble(uiDataProvider.getFeeRate())

    }


    /**
     * Hedge mode means getPositionMode equals 1. calcPrices, reset and part of calcOrderCost use
     * this check.
     */
    fun isHedgeMode() = uiDataProvider.getPositionMode() == 1

}
