/*
 * Estimates the liquidation price that a copy-trading order would leave behind, for one portfolio
 * and one instrument, before the order is sent. calculateLiquidationPrice reads the portfolio's
 * instrument config, positions, open orders and assets from the copy trading data store. It picks
 * an order price and quantity from the form, then branches first on margin mode and then on order
 * view type. Isolated opens feed merged size, average and margin into
 * calculateIsolatedLiquidationPrice; isolated closes compare the position size with the order
 * quantity plus matching pending orders; cross opens gather wallet, maintenance and unrealized
 * figures for calculateCrossLiquidationPrice. Maintenance margin and rate come from the tier list
 * passed in, and amounts move through NumberUtils mostly as strings.
 */
package com.ixberel.exchange.future.copy.domain

import app.chart.callbacks.CallbackDispatcher
import com.ixberel.exchange.utils.showVolume
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import app.orderfilter.InstrumentNameMatcher
import app.orderfilter.PredicateSwitch
import java.util.function.Predicate
import kotlin.math.abs

/**
 * 双向持仓强平价计算器
 * 支持逐仓和全仓两种保证金模式
 */
object BilateralLiquidationCalculator {

    /**
     * 计算下单后的双向强平价
     *
     * @param dir 方向（Buy=做多, Sell=做空）
     * @param portfolioId 策略ID
     * @param maxBuy 最大可买数量
     * @param maxSell 最大可卖数量
     * @param maxNetPositionOpenBuy 净仓位最大可买
     * @param maxNetPositionOpenSell 净仓位最大可卖
     * @param tradeForm 下单表单数据
     * @param dSCQ 价格数据 [开多/平空价格, 开空/平多价格]
     * @param perpetualLeverageListData 永续合约风险限额数据
     * @param marketManager 行情管理器
     * @param stringsManager 字符串管理器
     * @return 强平价格；无法计算时返回 null 或 "--"
     */
    fun calculateLiquidationPrice(
        dir: MakeOrderDir,
        portfolioId: String?,
        maxBuy: String,
        maxSell: String,
        maxNetPositionOpenBuy: String?,
        maxNetPositionOpenSell: String?,
        tradeForm: CopyTradeMakeOrderReq,
        dSCQ: DoubleArray?,
        perpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp>,
        marketManager: MarketManager,
        stringsManager: StringsManager
    ): String? {
        // Without a portfolio id none of the per-portfolio maps below can be read, so the estimate
        // is abandoned at once.
        portfolioId ?: return null

        // The config map is keyed by portfolio id and then by instrument name. If either key is
        // missing, list is null, the margin mode falls to Multi and leverage stays null.
        val userConfigs =
            UserManager.getInstance().getCopyTradingDataStore().insConfigs.value
        val list = userConfigs?.get(portfolioId)?.get(tradeForm.instrument_name)

        // Both comparisons ignore case. Any other value, or a missing config, gives Multi, which
        // neither branch below handles, so the method then returns null at the end.
        val marginModeType = when {
            "isolate".equals(list?.marginType, true) -> MarginModeType.Isolated
            "cross".equals(list?.marginType, true) -> MarginModeType.Cross
            else -> MarginModeType.Multi
        }

        // Leverage depends on the order direction, because the config can hold a separate value
        // per side.
        val leverage = list?.getLeverageValue(dir)?.toString()
        // Positions and open orders are both looked up by portfolio id only. The instrument
        // filtering happens later, inside each branch.
        val showPositionList =
            UserManager.getInstance().getCopyTradingDataStore().positions.value?.get(portfolioId)
        val openOrderList =
            UserManager.getInstance().getCopyTradingDataStore().openOrders.value?.get(portfolioId)
        // moneyArray refers to the same open order list and is only read in the isolated close
        // branches.
        val moneyArray: List<QryOpenOrderRsp>? = openOrderList

        // An instrument unknown to the market manager ends the estimate before any price math is
        // done.
        val perpetual = marketManager.getInstrumentByName(tradeForm.instrument_name) ?: return null

        val accuracy = perpetual.volumeAccuracy

        // marketData may be null. In that case every mark_price read below yields null instead of
        // throwing.
        val marketData = marketManager
            .perpetualManager
            .marketDataMap.get(tradeForm.instrument_name)

        // 获取下单价格
        val orderPrice = if (tradeForm.type == "limit") {
            // A limit order is priced at its own limit price, whatever its condition type.
            tradeForm.price.toString()
        } else {
            // For non-limit orders, a conditional order of type IF_TOUCHED or STOP is priced at
            // its trigger price, even if dSCQ is supplied.
            if (((tradeForm.condition_type == "IF_TOUCHED") || (tradeForm.condition_type == "STOP"))) {
                tradeForm.trigger_price
            } else {
                // For a plain market order, dSCQ index 0 serves OpenLong and CloseShort and index
                // 1 serves OpenShort and CloseLong. Any other view type, or a null dSCQ, falls
                // back to the mark price.
                if (null != dSCQ) {
                    if ((tradeForm.makeOrderViewType == MakeOrderViewType.OpenLong) || (tradeForm.makeOrderViewType == MakeOrderViewType.CloseShort)) {
                        dSCQ[0].toString()
                    } else if ((tradeForm.makeOrderViewType == MakeOrderViewType.OpenShort) || (tradeForm.makeOrderViewType == MakeOrderViewType.CloseLong)) {
                        dSCQ[1].toString()
                    } else {
                        marketData?.mark_price
                    }
                } else {
                    marketData?.mark_price
                }
            }
        }

        // k starts from the buy-side net limit for OpenLong and CloseShort. Every other view
        // type starts from the sell-side limit. k is reassigned several times
        // below, and in the close branches it grows with pending order volume before the final
        // comparison.
        var k: String?

        if ((tradeForm.makeOrderViewType == MakeOrderViewType.OpenLong) || (tradeForm.makeOrderViewType == MakeOrderViewType.CloseShort)) {
            k = maxNetPositionOpenBuy
        } else {
            k = maxNetPositionOpenSell
        }

        // Percent orders pass the net limit and the form amount to orangex_muti. Non-percent
        // market-amount orders instead pass the amount with orderPrice to orangex_divide, and a
        // null amount leaves k null. Non-percent non-market orders take the form amount as is,
        // which discards the net limit chosen above.
        k = if (tradeForm.market_amount_order == true) {
            if (tradeForm.percent_amount_order == true) {
                com.ixberel.exchange.baseConfig.orangex_muti(k, tradeForm.amount)
            } else {
                val btc = tradeForm.amount
                btc?.let { com.ixberel.exchange.baseConfig.orangex_divide(it, orderPrice) }
            }
        } else {
            if (tradeForm.percent_amount_order == true) {
                com.ixberel.exchange.baseConfig.orangex_muti(k, tradeForm.amount)
            } else {
                tradeForm.amount
            }
        }

        // The quantity is formatted through showVolume with the instrument before any further
        // arithmetic, so every later step works on that formatted string.
        k = showVolume(perpetual, stringsManager, k)

        // nv is derived from the order price, the quantity k and the leverage. The isolated open
        // branches then combine it with the existing position margin.
        val nv = NumberUtils.m(
            NumberUtils.t(
                orderPrice.toString(),
                k
            ),
            leverage
        )

        // The isolated branch returns from every path, so the cross check below runs only when the
        // mode is not Isolated.
        if (MarginModeType.Isolated == marginModeType) {
            return when (tradeForm.makeOrderViewType) {
                // The position is found through two PredicateSwitch filters, applied in order. If
                // nothing matches, found_position is null and its size falls back to "0" through
                // toAbsoluteString.
                MakeOrderViewType.OpenLong -> {
                    // 通过 filter 和 findFirst 查找仓位
                    val found_position = findPosition(
                        showPositionList,
                        PredicateSwitch(1, InstrumentNameMatcher(tradeForm, 0)),
                        PredicateSwitch(6, CallbackDispatcher(4))
                    )

                    // The new position's margin, size and average are each built from the order
                    // values (nv, k and orderPrice) together with the matching existing position
                    // values.
                    val margin = NumberUtils.b(nv, found_position?.margin)
                    val size = NumberUtils.b(
                        k,
                        toAbsoluteString(found_position?.size)
                    ) //已有仓位
                    // aver pairs the existing average_price with the existing absolute size, and
                    // orderPrice with k, then relates the combined result to the merged size.
                    val aver = NumberUtils.m(
                        NumberUtils.b(
                            NumberUtils.r(
                                found_position?.average_price,
                                toAbsoluteString(found_position?.size)
                            ),
                            NumberUtils.t(
                                orderPrice.toString(), k
                            )
                        ),
                        size
                    )

                    // The maintenance tier is chosen from the value NumberUtils.t(aver, size). The
                    // same key is used for the rate, so the margin and the rate always come from
                    // the same tier.
                    val dmain = getMaintenanceMargin(
                        NumberUtils.t(aver, size), perpetualLeverageListData
                    )

                    val dmainrate =
                        getMaintenanceMarginRate(NumberUtils.t(aver, size), perpetualLeverageListData)

                    // Buy makes calculateIsolatedLiquidationPrice use the sign "-1" in its
                    // formula.
                    calculateIsolatedLiquidationPrice(
                        MakeOrderDir.Buy,
                        margin,
                        dmain,
                        size,
                        aver,
                        dmainrate
                    )
                }

                // This mirrors OpenLong, with different PredicateSwitch filters and the Sell
                // direction, which gives the sign "1".
                MakeOrderViewType.OpenShort -> {
                    // 通过 filter 和 findFirst 查找仓位
                    val found_position = findPosition(
                        showPositionList,
                        PredicateSwitch(8, InstrumentNameMatcher(tradeForm, 3)),
                        PredicateSwitch(9, CallbackDispatcher(6))
                    )

                    val margin1 = NumberUtils.b(nv, found_position?.margin)
                    val size1 = NumberUtils.b(
                        k,
                        toAbsoluteString(found_position?.size)
                    )
                    val aver1 = NumberUtils.m(
                        NumberUtils.b(
                            NumberUtils.r(
                                found_position?.average_price,
                                toAbsoluteString(found_position?.size)
                            ),
                            NumberUtils.t(
                                orderPrice.toString(), k
                            )
                        ),
                        size1
                    )

                    val dmain1 = getMaintenanceMargin(
                        NumberUtils.t(aver1, size1), perpetualLeverageListData
                    )

                    val dmainrate1 =
                        getMaintenanceMarginRate(NumberUtils.t(aver1, size1), perpetualLeverageListData)

                    calculateIsolatedLiquidationPrice(
                        MakeOrderDir.Sell,
                        margin1,
                        dmain1,
                        size1,
                        aver1,
                        dmainrate1
                    )
                }

                // Unlike the open branches, this lookup uses a single PredicateSwitch with no
                // InstrumentNameMatcher.
                MakeOrderViewType.CloseLong -> {
                    // 通过 filter 和 findFirst 查找仓位
                    val short_position = findPosition(
                        showPositionList,
                        PredicateSwitch(10, CallbackDispatcher(3))
                    )

                    // With no matching position, size2 is "0", and the comparison below is made
                    // against zero.
                    val size2 = toAbsoluteString(short_position?.size)

                    // 通过filter找到对应条件的订单
                    if (tradeForm.type == "limit") {
                        // The instrument match is a case-insensitive substring test. For example,
                        // a form instrument "BTC" also matches an order on "BTC-USDT".
                        val openArray = moneyArray?.filter { orderView ->
                            orderView.instrument_name.contains(tradeForm.instrument_name, ignoreCase = true)
                        }

                        // Only Sell orders are kept, and only those for which
                        // NumberUtils.g(orderPrice, price) holds, with orderPrice as the first
                        // argument.
                        val openArrays = openArray
                            ?.filter { "Sell".equals(it.direction, true) }
                            ?.filter { NumberUtils.g(orderPrice.toString(), it.price) }

                        // Each kept order adds NumberUtils.x(amount, filled_amount) into k through
                        // NumberUtils.b. Non-limit forms skip this step, so k stays the form
                        // quantity.
                        openArrays?.forEach {
                            k = NumberUtils.b(
                                k, NumberUtils.x(it.amount.toString(), it.filled_amount.toString())
                            )
                        }
                    }

                    // The result has three outcomes: the found position's existing liquid_price
                    // when NumberUtils.i holds, "--" when NumberUtils.n holds, and null otherwise.
                    if (NumberUtils.i(size2, k)) {
                        short_position?.liquid_price
                    } else if (NumberUtils.n(size2, k)) {
                        "--"
                    } else {
                        null
                    }
                }

                // This mirrors CloseLong, with a different PredicateSwitch and with pending Buy
                // orders instead of Sell orders.
                MakeOrderViewType.CloseShort -> {
                    // 通过 filter 和 findFirst 查找仓位
                    val long_position = findPosition(
                        showPositionList,
                        PredicateSwitch(7, CallbackDispatcher(5))
                    )

                    val size3 = toAbsoluteString(long_position?.size)

                    // 通过filter找到对应条件的订单
                    if (tradeForm.type == "limit") {
                        val moneyArr = moneyArray?.filter { orderView ->
                            orderView.instrument_name.contains(tradeForm.instrument_name, ignoreCase = true)
                        }

                        // Here the order price is the first argument to NumberUtils.h and the
                        // form's orderPrice is the second, which is the reverse of the argument
                        // order in CloseLong.
                        val openArrays = moneyArr
                            ?.filter { "Buy".equals(it.direction, true) }
                            ?.filter { NumberUtils.h(
                                it.price.toString(),
                                orderPrice.toString()
                            ) }

                        openArrays?.forEach {
                            k = NumberUtils.b(
                                k,
                                NumberUtils.x(it.amount.toString(), it.filled_amount.toString())
                            )
                        }
                    }

                    if (NumberUtils.i(size3, k)) {
                        long_position?.liquid_price
                    } else if (NumberUtils.n(size3, k)) {
                        "--"
                    } else {
                        null
                    }
                }

                else -> {
                    // OpenLong, OpenShort, CloseLong and CloseShort are the only view types this
                    // branch handles.
                    null
                }
            }
        }

        // The cross branch handles only the open view types; the close types get null here.
        if (MarginModeType.Cross == marginModeType) {
            return when (tradeForm.makeOrderViewType) {
                // Two positions are looked up with different filter pairs. short_position1
                // supplies the size and average that get merged with the order, and long_liquidity
                // supplies the second leg passed to the cross formula.
                MakeOrderViewType.OpenLong -> {
                    // 通过 filter 和 findFirst 查找仓位
                    val short_position1 = findPosition(
                        showPositionList,
                        PredicateSwitch(11, InstrumentNameMatcher(tradeForm, 4)),
                        PredicateSwitch(12, CallbackDispatcher(7))
                    )

                    val long_liquidity = findPosition(
                        showPositionList,
                        PredicateSwitch(13, InstrumentNameMatcher(tradeForm, 5)),
                        PredicateSwitch(0, CallbackDispatcher(8))
                    )

                    val size4 = NumberUtils.b(
                        k,
                        toAbsoluteString(short_position1?.size)
                    )
                    // The merged average pairs k with orderPrice and the existing average_price
                    // with the existing absolute size, then relates the result to size4.
                    val aver4 = NumberUtils.m(
                        NumberUtils.b(
                            NumberUtils.t(
                                k, orderPrice.toString()
                            ),
                            NumberUtils.r(
                                short_position1?.average_price,
                                toAbsoluteString(short_position1?.size)
                            )
                        ),
                        size4
                    )

                    val liquidity = toAbsoluteString(long_liquidity?.size)

                    // A missing position or a null avgOpenPrice becomes "0", so the cross formula
                    // always receives a value.
                    val avg = long_liquidity?.avgOpenPrice ?: "0"
                    val dmain4 = getMaintenanceMargin(
                        NumberUtils.t(aver4, size4), perpetualLeverageListData
                    )
                    val dmainrate4 = getMaintenanceMarginRate(
                        NumberUtils.t(aver4, size4), perpetualLeverageListData
                    )

                    // The second leg's tier is keyed on NumberUtils.r of its average_price and
                    // absolute size. The order's own leg uses NumberUtils.t(aver4, size4) instead.
                    val liquiditAverAssuredDmain =
                        getMaintenanceMargin(
                            NumberUtils.r(
                                long_liquidity?.average_price,
                                toAbsoluteString(long_liquidity?.size)
                            ), perpetualLeverageListData
                        )

                    val liquiditAverAssuredDmainrate = getMaintenanceMarginRate(
                        NumberUtils.r(
                            long_liquidity?.average_price,
                            toAbsoluteString(long_liquidity?.size)
                        ), perpetualLeverageListData
                    )


                    // Cross net assets come from the portfolio's wallet_balance together with
                    // total_wallet_balance_isolated, and are "0" when the portfolio has no asset
                    // record.
                    val netAssets = getIsolatedWalletBalance(portfolioId)
                    // bother combines each leg's maintenance rate and absolute size with the
                    // current mark price. If marketData is null, null is passed to NumberUtils.s
                    // for both legs.
                    val bother = NumberUtils.b(
                        NumberUtils.s(
                            NumberUtils.t(
                                dmainrate4, toAbsoluteString(short_position1?.size)
                            ), marketData?.mark_price?.toDouble()
                        ),
                        NumberUtils.s(
                            NumberUtils.t(
                                liquiditAverAssuredDmainrate,
                                toAbsoluteString(long_liquidity?.size)
                            ), marketData?.mark_price?.toDouble()
                        )
                    )

                    // The portfolio's total cross maintenance margin is adjusted by bother. A
                    // missing asset record passes null into NumberUtils.x.
                    val cMC = NumberUtils.x(getCrossMaintenanceMargin(portfolioId), bother)

                    // arrv starts at "0" and folds in the floating_profit_loss of every position
                    // whose name contains the form instrument. If no position matches, it stays
                    // "0".
                    var arrv = "0"

                    if (showPositionList != null) {
                        showPositionList.filter { position ->
                            position.instrument_name.contains(tradeForm.instrument_name, ignoreCase = true)
                        }.forEach {
                            arrv = NumberUtils.a(it.floating_profit_loss, arrv)
                        }
                    }

                    // The portfolio's total cross unrealized PnL is adjusted by the instrument's
                    // summed floating PnL.
                    val liquiditCR = NumberUtils.x(getCrossUnrealizedPnl(portfolioId), arrv)

                    // Here size4 and aver4 fill slots s6 and s7, and the second leg's size and avg
                    // fill s8 and s9. The rates dmainrate4 and liquiditAverAssuredDmainrate fill
                    // s10 and s11.
                    calculateCrossLiquidationPrice(
                        netAssets, cMC, liquiditCR, dmain4, liquiditAverAssuredDmain, size4, aver4, liquidity, avg, dmainrate4, liquiditAverAssuredDmainrate
                    )
                }

                MakeOrderViewType.OpenShort -> {
                    // 通过 filter 和 findFirst 查找仓位
                    val short_position2 = findPosition(
                        showPositionList,
                        PredicateSwitch(4, InstrumentNameMatcher(tradeForm, 2)),
                        PredicateSwitch(5, CallbackDispatcher(2))
                    )

                    // As in OpenLong, two positions are found with separate filter pairs.
                    // short_position2 is merged with the order, and long_liquidity1 is the other
                    // leg.
                    val long_liquidity1 = findPosition(
                        showPositionList,
                        PredicateSwitch(2, InstrumentNameMatcher(tradeForm, 1)),
                        PredicateSwitch(3, CallbackDispatcher(1))
                    )

                    val size5 = NumberUtils.b(
                        k,
                        toAbsoluteString(short_position2?.size)
                    )
                    val aver5 = NumberUtils.m(
                        NumberUtils.b(
                            NumberUtils.t(
                                k, orderPrice.toString()
                            ),
                            NumberUtils.r(
                                short_position2?.average_price,
                                toAbsoluteString(short_position2?.size)
                            )
                        ),
                        size5
                    )

                    val liquidity2 = toAbsoluteString(long_liquidity1?.size)

                    val avg2 = long_liquidity1?.avgOpenPrice ?: "0"

                    // In this branch, dmain5 and dmainrate5 come from the other leg, keyed on its
                    // average price and size. The tier values for the merged order leg are stored
                    // in liquiditAverAssuredDmain2 and its rate.
                    val dmain5 = getMaintenanceMargin(
                        NumberUtils.r(
                            long_liquidity1?.average_price,
                            toAbsoluteString(long_liquidity1?.size)
                        ), perpetualLeverageListData
                    )
                    val dmainrate5 = getMaintenanceMarginRate(
                        NumberUtils.r(
                            long_liquidity1?.average_price,
                            toAbsoluteString(long_liquidity1?.size)
                        ), perpetualLeverageListData
                    )

                    val liquiditAverAssuredDmain2 =
                        getMaintenanceMargin(
                            NumberUtils.t(
                                aver5,
                                size5
                            ), perpetualLeverageListData
                        )
                    val liquiditAverAssuredDmainrate2 =
                        getMaintenanceMarginRate(
                            NumberUtils.t(
                                aver5,
                                size5
                            ), perpetualLeverageListData
                        )

                    val netAssets2 = getIsolatedWalletBalance(portfolioId)
                    // The other leg's rate is paired with that leg's absolute size. The merged
                    // leg's rate is paired with short_position2's existing absolute size, not with
                    // size5.
                    val bother2 = NumberUtils.b(
                        NumberUtils.s(
                            NumberUtils.t(
                                dmainrate5, toAbsoluteString(long_liquidity1?.size)
                            ), marketData?.mark_price?.toDouble()
                        ), NumberUtils.s(
                            NumberUtils.t(
                                liquiditAverAssuredDmainrate2,
                                toAbsoluteString(
                                    short_position2?.size
                                )
                            ), marketData?.mark_price?.toDouble()
                        )
                    )
                    val cMC2 = NumberUtils.x(getCrossMaintenanceMargin(portfolioId), bother2)

                    var arrv2 = "0"

                    if (showPositionList != null) {
                        showPositionList.filter { position ->
                            position.instrument_name.contains(tradeForm.instrument_name, ignoreCase = true)
                        }.forEach {
                            arrv2 = NumberUtils.a(it.floating_profit_loss, arrv2)
                        }
                    }

                    val liquiditCR2 = NumberUtils.x(getCrossUnrealizedPnl(portfolioId), arrv2)

                    // In this call liquidity2 and avg2 fill slots s6 and s7, and size5 and aver5
                    // fill s8 and s9. That follows the pairing rule in
                    // calculateCrossLiquidationPrice, which ties s10 to s6 and s11 to s8.
                    calculateCrossLiquidationPrice(
                        netAssets2, cMC2, liquiditCR2, dmain5, liquiditAverAssuredDmain2,
                        liquidity2, avg2, size5,
                        aver5, dmainrate5, liquiditAverAssuredDmainrate2
                    )
                }

                else -> {
                    null
                }
            }
        }

        // This is reached only for Multi mode, that is, for a missing or unrecognized marginType.
        return null
    }

    /**
     * 计算全仓强平价
     */
    fun calculateCrossLiquidationPrice(
        s1: String?,
        s2: String?,
        s3: String?,
        s4: String?,
        s5: String?,
        s6: String?,
        s7: String?,
        s8: String?,
        s9: String?,
        s10: String?,
        s11: String?
    ): String {
        // The local s1 and s2 shadow the parameters of the same name. The parameter values are
        // read only in this first expression and are replaced afterwards.
        val s1 = NumberUtils.c(
            NumberUtils.x(s1, s2),
            s3,
            NumberUtils.b(s4, s5)
        )

        // From here on s2 holds NumberUtils.t of s6 and s7, the first size/price pair.
        val s2 = NumberUtils.t(s6, s7)

        // The numerator combines the local s1 with the second pair s8/s9 and the first pair
        // product. The denominator pairs rate s10 with s6 and rate s11 with s8, so each caller
        // must keep each rate next to its own size.
        return NumberUtils.m(NumberUtils.b(
            s1, NumberUtils.x(NumberUtils.t(s8, s9), s2)),NumberUtils.c(NumberUtils.t(s10, s6), NumberUtils.t(s11, s8), NumberUtils.x(
            s8, s6
        )))
    }

    /**
     * 封装逻辑：转字符串并使用 abs 方法
     */
    fun toAbsoluteString(value: Double?): String {
        // Null gives "0" and -2.5 gives "2.5". Double.toString switches to exponent form, for
        // example "1.0E7", at magnitudes of ten million and above.
        return value?.let { abs(it).toString() } ?: "0"
    }

    /**
     * 计算逐仓强平价
     */
    fun calculateIsolatedLiquidationPrice(
        dir: MakeOrderDir,
        netAssets: String?,
        dmain: String?,
        size: String?,
        aver: String?,
        dmainrate: String?
    ): String {
        // The sign string is "-1" for Buy and "1" for every other direction.
        val fbType = if (dir == MakeOrderDir.Buy) "-1" else "1"
        // qd is NumberUtils.t of aver and size, applied again with the sign, so Buy and Sell
        // differ only through fbType.
        val qd = NumberUtils.t(
            NumberUtils.t(aver, size), fbType
        )
        // The numerator folds margin, maintenance margin and qd together. The denominator combines
        // size scaled by the maintenance rate with size scaled by the sign.
        return NumberUtils.m(
            NumberUtils.b(
                NumberUtils.b(netAssets, dmain), qd
            ), NumberUtils.b(
                NumberUtils.t(size, dmainrate), NumberUtils.t(size, fbType)
            )
        )
    }

    /**
     * 获取逐仓钱包余额
     */
    fun getIsolatedWalletBalance(portfolioId: String?): String {
        // The cross branches also use this to read portfolio assets, so they depend on the same
        // store entry.
        val userAsset =
            UserManager.getInstance().getCopyTradingDataStore().portfolioAssets.value?.get(portfolioId)

        return if (userAsset == null) {
            "0"
        } else {
            // The result comes from NumberUtils.x applied to wallet_balance and
            // total_wallet_balance_isolated of the portfolio's asset record.
            NumberUtils.x(userAsset.wallet_balance, userAsset.total_wallet_balance_isolated)
        }
    }

    /**
     * 获取维持保证金
     */
    fun getMaintenanceMargin(
        amount: String,
        perpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp>
    ): String {
        // An empty tier list yields "0.0", and later first() calls cannot be reached with an empty
        // list.
        if (perpetualLeverageListData.isEmpty()) {
            return 0.0.toString()
        }

        // Tiers are tested in list order, so the list order decides which tier wins when several
        // satisfy NumberUtils.i(position, amount).
        val recList = perpetualLeverageListData.filter { rec ->
            NumberUtils.i(rec.position.toString(), amount)
        }

        // When no tier qualifies, the first tier in the list is used instead of returning zero.
        val rec = recList.toList().let { v ->
            if (v.isEmpty()) {
                perpetualLeverageListData.first()

            } else v.first()
        }

        // A tier with a null maintenance_margin reports "0.0".
        return if (rec != null) {
            (rec.maintenance_margin ?: 0.0).toString()

        } else 0.0.toString()
    }

    /**
     * 获取维持保证金率
     */
    fun getMaintenanceMarginRate(amount:String,perpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp>?):String{
        // This behaves like getMaintenanceMargin but also accepts a null list, which is treated as
        // empty and returns "0.0".
        if (perpetualLeverageListData.isNullOrEmpty()) {
            return 0.0.toString()
        }

        val recList = perpetualLeverageListData.filter { rec ->
            NumberUtils.i(rec.position.toString(), amount)
        }

        // The fallback is the same as for the margin: if no tier qualifies, the list's first tier
        // supplies the rate.
        val rec = recList.toList().let { v ->
            if (v.isEmpty()) {
                perpetualLeverageListData.first()

            } else v.first()
        }

        return if (rec != null) {
            (rec.maintenance_margin_rate ?: 0.0).toString()

        } else 0.0.toString()
    }

    /**
     * 获取全仓维持保证金
     */
    fun getCrossMaintenanceMargin(portfolioId: String?): String? {
       val userAsset =
            UserManager.getInstance().getCopyTradingDataStore().portfolioAssets.value?.get(portfolioId)

        // Unlike the other asset readers, a missing record gives null rather than "0", and a null
        // total_maintenance_margin_cross also passes through as null.
        userAsset ?: return null
        return userAsset.total_maintenance_margin_cross
    }

    /**
     * 获取全仓未实现盈亏
     */
    fun getCrossUnrealizedPnl(portfolioId: String?): String {
        val userAsset =
            UserManager.getInstance().getCopyTradingDataStore().portfolioAssets.value?.get(portfolioId)

        // A missing asset record or a null total_upl_cross both become "0".
        return userAsset?.total_upl_cross ?: "0"
    }

    /**
     * The predicates are applied in order as successive filters, so a position must pass all of
     * them. With no predicates, the first position is returned. A null list or no match gives
     * null, and because findFirst is lazy, scanning stops at the first match.
     */
    private  fun findPosition(
        positions: List<PerpPositionEntity>?,
        vararg wheres: Predicate<in PerpPositionEntity>
    ): PerpPositionEntity? {
        // 起始 Stream，若 positions 为 null 则直接结束
        var stream = positions?.stream() ?: return null

        // 依次应用所有过滤条件
        for (predicate in wheres) {
            stream = stream.filter(predicate)
        }

        // 取第一个匹配项
        return stream.findFirst().orElse(null)
    }

}
