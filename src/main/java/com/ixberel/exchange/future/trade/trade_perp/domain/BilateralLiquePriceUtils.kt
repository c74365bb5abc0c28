/*
 * Estimates the liquidation price that a perpetual order would lead to. calculateLiquidPrice reads
 * the user's margin type, leverage, positions, open orders and account assets from the UserManager
 * singleton, and instrument and market data from MarketManager. It picks a reference price and an
 * order quantity, then branches on margin mode and order view type. Isolated opening orders go to
 * calculateIsolatedLiquidPrice and cross opening orders go to calculateCrossLiquidPrice, both fed
 * tier figures from getMaintenanceMargin and getMaintenanceMarginRate; isolated closing orders
 * return the existing position's price, "--" or null. Every other mode or view type returns null,
 * and all arithmetic runs through NumberUtils on strings.
 */
package com.ixberel.exchange.future.trade.trade_perp.domain

import com.ixberel.exchange.utils.showVolume
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager

/**
 * Holds no state of its own. Each call reads whatever UserManager and MarketManager hold at that
 * moment, so the result follows the latest pushed asset, position and order data.
 */
object BilateralLiquePriceUtils {

    /**
     * Returns null when the instrument is unknown, when the margin mode resolves to Multi, or when
     * the view type has no branch in the chosen mode. Otherwise it returns the string built by
     * NumberUtils, a position's liquid_price, or "--".
     */
    fun calculateLiquidPrice(
        perpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp>,
        dir: MakeOrderDir,
        maxBuy: String,
        maxSell: String,
        buyQty: String?,
        sellQty: String?,
        req: MakeOrderReq,
        slArray: DoubleArray?,
        mMarketManager: MarketManager,
        mStringManager: StringsManager
    ): String? {
        // The per-instrument config is looked up by req.instrument_name. A missing config leaves
        // marginType null here and leverageValue null below.
        val marginType =
            (UserManager.getInstance().mUserPerpetualHM[req.instrument_name] as UserPerpetualConfig?)?.margin_type
        // The match ignores case, so "ISOLATE" maps to Isolated and "Cross" maps to Cross. A null
        // or any other value maps to Multi, which no branch below handles, so the call ends at the
        // final return null.
        val marginMode: MarginModeType = when {
            marginType.equals("isolate", true) -> MarginModeType.Isolated
            marginType.equals("cross", true) -> MarginModeType.Cross
            else -> MarginModeType.Multi
        }
        // Leverage is taken for the order direction dir. It feeds only userOpenTotal, which is
        // used by the isolated opening branches alone.
        val leverageValue =
            ((UserManager.getInstance().mUserPerpetualHM[req.instrument_name] as UserPerpetualConfig?)?.getLeverageValue(
                dir
            ))
        // Positions and open orders come from the same perpetual OrderSumBean. Without that bean
        // both are null: position lookups then yield null positions, and the open-order scan in
        // the close branches is skipped.
        val perpPosition =
            (UserManager.getInstance().mUserOrders[InstrumentKind.perpetual] as OrderSumBean?)?.getPosition()
        val openOrderByAll =
            (UserManager.getInstance().mUserOrders[InstrumentKind.perpetual] as OrderSumBean?)?.getOpenOrder()
        // Market data may be absent. The cross branches read mark_price from it directly.
        val instrument = mMarketManager.getInstrumentByName(req.instrument_name)
        val marketData = mMarketManager.perpetualManager.marketDataMap[req.instrument_name]
        // The UserManager and MarketManager reads above run before this check. Only an unknown
        // instrument stops the calculation here.
        instrument ?: return null
        // Reference price in priority order: a limit order uses req.price, then an IF_TOUCHED or
        // STOP conditional order uses trigger_price. Anything else uses slArray when it is given,
        // or else the mark price.
        val priceStr = if (req.type == PriceType.limit) {
            req.price.toString()
        } else if (req.condition_type == ConditionType.IF_TOUCHED.value || req.condition_type == ConditionType.STOP.value) {
            req.trigger_price.toString()
        } else {
            // slArray index 0 serves OpenLong and CloseShort, and index 1 serves CloseLong and
            // OpenShort. For example, a market OpenShort with slArray [100.0, 95.0] gets priceStr
            // "95.0". Any other view type falls back to the mark price.
            slArray?.let {
                when (req.makeOrderViewType) {
                    MakeOrderViewType.OpenLong, MakeOrderViewType.CloseShort -> {
                        it[0].toString()
                    }

                    MakeOrderViewType.CloseLong, MakeOrderViewType.OpenShort -> {
                        it[1].toString()
                    }

                    else -> {
                        marketData?.mark_price.toString()
                    }
                }
            } ?: marketData?.mark_price.toString()
        }
        // Only OpenLong uses buyQty as the base amount; every other view type, including
        // CloseShort, uses sellQty. This base is read only by the percent-based branches below.
        val amount = if (req.makeOrderViewType == MakeOrderViewType.OpenLong) {
            buyQty
        } else {
            sellQty
        }
        // The quantity is always passed through showVolume with this instrument, so later sizes
        // share its volume format.
        val requestAmount = showVolume(
            instrument,
            mStringManager,
            if (req.market_amount_order) {
                // In percent mode req.amount is applied to the user's openable amount through
                // multiplyAll. A null amount gives a null quantity.
                if (req.percent_amount_order) {//通过仓位百分比进行市价委托
                    //用户可开数量
                    amount?.multiplyAll(req.amount)
                } else {//通过数量标准进行市价委托
                    // A market order entered by standard amount combines req.amount with the
                    // chosen priceStr through NumberUtils.m.
                    NumberUtils.m(req.amount, priceStr)
                }
            } else {
                // Limit orders follow the same percent rule as market orders. Otherwise req.amount
                // is used as it stands.
                if (req.percent_amount_order) {//通过仓位百分比
                    amount?.multiplyAll(req.amount)
                } else {
                    req.amount
                }
            }
        )
        // Combines leverageValue with priceStr and requestAmount. It becomes part of initMargin in
        // the isolated OpenLong and OpenShort branches only.
        val userOpenTotal =
            NumberUtils.l(leverageValue, NumberUtils.t(priceStr, requestAmount))
        when (marginMode) {
            // 逐仓
            MarginModeType.Isolated -> {
                // Isolated mode handles all four view types. Any other type falls to the empty
                // else and then to the final return null.
                when (req.makeOrderViewType) {
                    //以taker价格成交，加一个仓位计算开仓后的预估强平价格
                    MakeOrderViewType.OpenLong -> {
                        //持仓强平
                        val perpPositionOne =
                            perpPosition?.stream()
                                ?.filter { it.instrument_name == req.instrument_name }
                                ?.filter { it.direction == MakeOrderDir.Buy.value }
                                ?.findFirst()

                        // The first Buy position on this instrument is taken, or null. With null,
                        // every position field below is null and absValueString turns its size
                        // into "0", so only the new order's figures remain.
                        val position = if (perpPositionOne?.isPresent == true) {
                            perpPositionOne.get()
                        } else {
                            null
                        }
                        //总保证金
                        val initMargin = NumberUtils.b(userOpenTotal, position?.margin)
                        //总持仓
                        val size =
                            showVolume(
                                instrument,
                                mStringManager,
                                NumberUtils.b(requestAmount, absValueString(position?.size))
                            )

                        // Merges the existing position's average_price and absolute size with the
                        // new priceStr and requestAmount. The merged figure is then brought
                        // together with the combined size through NumberUtils.m.
                        val opPrice = NumberUtils.m(
                            NumberUtils.b(
                                NumberUtils.r(position?.average_price,
                                    absValueString(position?.size)),
                                NumberUtils.t(priceStr, requestAmount)
                            ), size
                        )
                        // Both tier lookups below use this same value, so the maintenance amount
                        // and the rate always come from the same tier.
                        val maintenanceValue = NumberUtils.t(opPrice, size)
                        val maintenanceMargin =
                            getMaintenanceMargin(
                                maintenanceValue,
                                perpetualLeverageListData
                            )
                        val maintenanceMarginRate =
                            getMaintenanceMarginRate(
                                maintenanceValue,
                                perpetualLeverageListData
                            )
                        // maintenanceMargin is passed in the tempMaintenanceValue slot of
                        // calculateIsolatedLiquidPrice, next to the rate of the same tier.
                        return calculateIsolatedLiquidPrice(MakeOrderDir.Buy,
                            initMargin,
                            maintenanceMargin,
                            size,
                            opPrice,
                            maintenanceMarginRate)
                    }

                    // Returns without calling either calculator. The result depends only on the
                    // Sell position's size compared with the order size, grown by pending orders.
                    MakeOrderViewType.CloseShort -> {
                        //订单数量
                        var size = requestAmount
                        // The open-order scan runs only for limit orders, and only when the order
                        // summary holds open orders. Market and conditional orders keep size equal
                        // to requestAmount.
                        if (req.type == PriceType.limit && openOrderByAll != null) {
                            val instrumentSell =
                                openOrderByAll
                                    .filter { it.instrument_name == req.instrument_name }
                                    .filter { it.direction.equals("Buy", true) }
                                    .filter { NumberUtils.h(it.price.toString(), priceStr) }
                            // Each pending Buy order on this instrument that passes the
                            // NumberUtils.h price check adds its amount paired with filled_amount
                            // through NumberUtils.x. The totals are folded into size one at a time
                            // in list order.
                            instrumentSell?.forEach {
                                size =
                                    NumberUtils.b(size,
                                        NumberUtils.x(it.amount.toString(),
                                            it.filled_amount.toString()))
                            }
                        }
                        // 先取出强平价格
                        val selectedPositionOne =
                            perpPosition?.stream()?.filter { it.instrument_name == req.instrument_name }
                                ?.filter { it.direction == MakeOrderDir.Sell.value }
                                ?.findFirst()
                        // The first Sell position on this instrument is taken, or null.
                        val selectedPosition =
                            if (selectedPositionOne?.isPresent == true) selectedPositionOne.get() else null
                        // The absolute position size, or "0" when there is no position. This gives
                        // the three outcomes below a defined input.
                        val am = absValueString(selectedPosition?.size)
                        // Three outcomes: the position's own liquid_price when NumberUtils.i
                        // holds, "--" when NumberUtils.n holds, and null otherwise. With no
                        // position, liquid_price is null as well.
                        return if (NumberUtils.i(am, size)) { //如果自身持仓大于等于 预计开仓 则强平价格不变
                            selectedPosition?.liquid_price
                        } else { //如果非要开仓的话 则逼近强平价
                            if (NumberUtils.n(am, size)) {
                                "--"
                            } else {
                                null
                            }
                        }
                    }

                    // Mirrors CloseShort with the sides swapped: it scans pending Sell orders
                    // using NumberUtils.g(priceStr, price), with the arguments in the other order,
                    // and compares against the Buy position.
                    MakeOrderViewType.CloseLong -> {
                        //订单数量
                        var size = requestAmount
                        if (req.type == PriceType.limit && openOrderByAll != null) {
                            val instrumentSell =
                                openOrderByAll
                                    .filter { it.instrument_name == req.instrument_name }
                                    .filter { it.direction.equals("Sell", true) }
                                    .filter { NumberUtils.g(priceStr, it.price) }
                            // Remaining amounts of matching Sell orders are folded into size in
                            // list order, the same way as in CloseShort.
                            instrumentSell?.forEach {
                                size =
                                    NumberUtils.b(size,
                                        NumberUtils.x(it.amount.toString(),
                                            it.filled_amount.toString()))
                            }
                        }
                        // 先取出强平价格
                        val selectedPositionOne =
                            perpPosition?.stream()?.filter { it.instrument_name == req.instrument_name }
                                ?.filter { it.direction == MakeOrderDir.Buy.value }
                                ?.findFirst()
                        // The first Buy position on this instrument is taken, or null.
                        val selectedPosition =
                            if (selectedPositionOne?.isPresent == true) selectedPositionOne.get() else null
                        val am = absValueString(selectedPosition?.size)
                        // Same three outcomes as CloseShort, taken from the first Buy position on
                        // this instrument.
                        return if (NumberUtils.i(am, size)) { //如果自身持仓大于等于 预计开仓 则强平价格不变
                            selectedPosition?.liquid_price
                        } else { //如果非要开仓的话 则逼近强平价
                            if (NumberUtils.n(am, size)) {
                                "--"
                            } else {
                                null
                            }
                        }
                    }

                    // Same steps as isolated OpenLong, but it merges into the first Sell position
                    // and passes Sell to the calculator. This flips the sign that
                    // calculateIsolatedLiquidPrice applies.
                    MakeOrderViewType.OpenShort -> {
                        //持仓强平
                        val perpPositionOne =
                            perpPosition?.stream()
                                ?.filter { it.instrument_name == req.instrument_name }
                                ?.filter { it.direction == MakeOrderDir.Sell.value }
                                ?.findFirst()
                        // Null when there is no Sell position, which makes the merged size and
                        // price rest on the new order alone.
                        val position = if (perpPositionOne?.isPresent == true) {
                            perpPositionOne.get()
                        } else {
                            null
                        }
                        //总保证金
                        val initMargin = NumberUtils.b(userOpenTotal, position?.margin)

                        val size =
                            showVolume(
                                instrument,
                                mStringManager,
                                NumberUtils.b(requestAmount, absValueString(position?.size))
                            )
                        // Merges the existing short's average_price and absolute size with
                        // priceStr and requestAmount, as in OpenLong.
                        val opPrice = NumberUtils.m(
                            NumberUtils.b(
                                NumberUtils.r(position?.average_price,
                                    absValueString(position?.size)),
                                NumberUtils.t(priceStr, requestAmount)
                            ), size
                        )
                        //计算强平价格
                        val maintenanceValue =
                            NumberUtils.t(opPrice, size)
                        // The tier is again chosen by opPrice paired with the merged size, so the
                        // amount and the rate match.
                        val maintenanceMargin =
                            getMaintenanceMargin(
                                maintenanceValue,
                                perpetualLeverageListData
                            )
                        val maintenanceMarginRate =
                            getMaintenanceMarginRate(
                                maintenanceValue,
                                perpetualLeverageListData
                            )
                        //清算价格
                        return calculateIsolatedLiquidPrice(MakeOrderDir.Sell,
                            initMargin,
                            maintenanceMargin,
                            size,
                            opPrice,
                            maintenanceMarginRate)
                    }

                    else -> {

                    }
                }
            }
            //全仓
            MarginModeType.Cross -> {
                //根据 【维持保证金】算出剩余保证金，扣除开仓价值 能算百分比，
                when (req.makeOrderViewType) {
                    // Cross OpenLong treats the merged Buy side (new order plus existing long) as
                    // the own side, and the existing Sell position as the opposite side. It passes
                    // both to calculateCrossLiquidPrice along with account-wide balance,
                    // maintenance margin and UPL.
                    MakeOrderViewType.OpenLong -> {
                        //账户余额
                        //1、对手方的持仓（开空） 2、自身持仓（开空） 3、实时UPL (用户UPL) 4、自身持仓（开多） 5、维持保证金(用户维持保证金)
                        val selfShortP = perpPosition?.stream()
                            ?.filter { it.instrument_name == req.instrument_name }
                            ?.filter { it.direction == MakeOrderDir.Sell.value }
                            ?.findFirst()

                        // The short position on the same instrument, or null. With null, its size
                        // becomes "0" and openPrice becomes "0".
                        val selfShortPosition = if (selfShortP?.isPresent == true) {
                            selfShortP.get()
                        } else {
                            null
                        }

                        val longP = perpPosition?.stream()
                            ?.filter { it.instrument_name == req.instrument_name }
                            ?.filter { it.direction == MakeOrderDir.Buy.value }
                            ?.findFirst()

                        // The existing long position, or null. Null leaves mySize and opPrice
                        // built from the new order alone.
                        val longPostion = if (longP?.isPresent == true) {
                            longP.get()
                        } else {
                            null
                        }
                        //自身持仓（开多） 成交多仓数量
                        val mySize =
                            showVolume(
                                instrument,
                                mStringManager,
                                NumberUtils.b(requestAmount, absValueString(longPostion?.size))
                            )
                        // The same merge as isolated OpenLong, with the arguments inside
                        // NumberUtils.b given in the other order.
                        val opPrice =
                            NumberUtils.m(
                                NumberUtils.b(
                                    NumberUtils.t(requestAmount, priceStr),
                                    NumberUtils.r(longPostion?.average_price,
                                        absValueString(longPostion?.size))
                                ), mySize
                            )

                        // The short side's absolute size, formatted for this instrument. It goes
                        // in the openPosition slot of calculateCrossLiquidPrice.
                        val openingPositionAmount =
                            showVolume(instrument,
                                mStringManager,
                                absValueString(selfShortPosition?.size))
                        // The short side's average price, with the text "0" when there is no short
                        // position.
                        val openPrice = selfShortPosition?.average_price ?: "0"
                        //现共计维持保证金
                        //对手方持仓均价*张数
                        val shortValue =
                            NumberUtils.r(selfShortPosition?.average_price,
                                absValueString(selfShortPosition?.size))
                        //开仓价*张数
                        val longValue = NumberUtils.t(opPrice, mySize)
                        //获取维持保证金额度

                        //维持保证金率，
                        val mmr = getMaintenanceMargin(longValue, perpetualLeverageListData)
                        // mmr and mmr_rate are looked up by longValue (the merged Buy side), and
                        // shortMMR and shortMMR_RATE by shortValue. They reach the calculator in
                        // the mark_maintenance_rate, op_mark_maintenance_rate, mmr_mark_rate and
                        // op_mark_rate slots.
                        val mmr_rate = getMaintenanceMarginRate(longValue,
                            perpetualLeverageListData)

                        // With no short position, shortValue is built from null inputs. The tier
                        // lookups still return strings, "0" or "0.0" when the value is null.
                        val shortMMR = getMaintenanceMargin(shortValue, perpetualLeverageListData)
                        val shortMMR_RATE = getMaintenanceMarginRate(shortValue, perpetualLeverageListData)

                        //账户余额 可用余额
                        val walletBalance = getAvailableBalance()
                        //维持保证金
                        val sum_mmr =
                            NumberUtils.b(NumberUtils.s(NumberUtils.t(
                                mmr_rate,
                                absValueString(longPostion?.size)),
                                marketData?.mark_price),
                                NumberUtils.s(NumberUtils.t(shortMMR_RATE,
                                    absValueString(selfShortPosition?.size)), marketData?.mark_price))
                        //现总维持保证金
                        val userCrossMMR =
                            UserManager.getInstance().getAssetDataStore().perpetual.value?.total_maintenance_margin_cross
                        //用户全仓
                        val totalMaintainMarginCross = NumberUtils.x(userCrossMMR, sum_mmr)
                        // The cross UPL total is "0" when no asset data has arrived yet.
                        val userTotalUpl =
                            UserManager.getInstance().getAssetDataStore().perpetual.value.let {
                                if (it != null) it.total_upl_cross else "0"
                            }
                        // Sums floating_profit_loss over every position on this instrument, long
                        // and short alike, starting from "0". The instrument name is matched
                        // ignoring case here, unlike the exact match used for the position
                        // lookups.
                        val upl = perpPosition?.filter { it.instrument_name.equals(req.instrument_name,true) }?.fold("0") {
                                sum, element ->
                            NumberUtils.a(element.floating_profit_loss, sum)
                        } ?: "0"
                        // The account UPL and this instrument's UPL are combined through
                        // NumberUtils.x before they reach the calculator.
                        val userUPL = NumberUtils.x(userTotalUpl, upl)
                        //清算价格
                        return calculateCrossLiquidPrice(walletBalance,
                            totalMaintainMarginCross,
                            userUPL, mmr, shortMMR, mySize,
                            opPrice,
                            openingPositionAmount,
                            openPrice.toString(), mmr_rate, shortMMR_RATE)
                    }

                    // Cross OpenShort mirrors OpenLong, with the merged Sell side as the own side
                    // and the first Buy position as the opposite side.
                    MakeOrderViewType.OpenShort -> {

                        //账户情况  对手方
                        val selectPoint = perpPosition?.stream()
                            ?.filter { it.instrument_name == req.instrument_name }
                            ?.filter { it.direction == MakeOrderDir.Buy.value }
                            ?.findFirst()

                        // selectPoint is null when there is no order summary, and empty when no
                        // Buy position matches. Both cases give a null opPosition.
                        val opPosition = selectPoint?.let {
                            if (it.isPresent) {
                                it.get()
                            } else {
                                null
                            }
                        }

                        val selfPostion =
                            perpPosition?.stream()
                                ?.filter { it.instrument_name == req.instrument_name }
                                ?.filter { it.direction == MakeOrderDir.Sell.value }
                                ?.findFirst()
                        // The existing short position, or null. Null leaves mySize and opPrice
                        // built from the new order alone.
                        val myPosition = if (selfPostion?.isPresent == true) {
                            selfPostion.get()
                        } else {
                            null
                        }


                        val mySize =
                            showVolume(
                                instrument,
                                mStringManager,
                                NumberUtils.b(requestAmount, absValueString(myPosition?.size))
                            )
                        val opPrice = NumberUtils.m(
                            NumberUtils.b(
                                NumberUtils.t(requestAmount, priceStr),
                                NumberUtils.r(myPosition?.average_price,
                                    absValueString(myPosition?.size))
                            ), mySize
                        )

                        // The Buy side's average price, or "0" when there is none.
                        val openPrice = opPosition?.average_price ?: "0"
                        //现共计维持保证金
                        //对手方持仓均价*张数
                        val shortValue =
                            NumberUtils.r(opPosition?.average_price,
                                absValueString(opPosition?.size))
                        //开仓价*张数
                        val longValue = NumberUtils.t(opPrice, mySize)
                        //获取维持保证金额度

                        //维持保证金率，
                        val mmr = getMaintenanceMargin(shortValue, perpetualLeverageListData)
                        // Here shortValue holds the Buy position's figure and longValue holds the
                        // merged Sell side. So mmr and mmr_rate belong to the Buy side, and
                        // shortMMR and shortMMR_RATE to the new short.
                        val mmr_rate = getMaintenanceMarginRate(shortValue, perpetualLeverageListData)

                        // These tier figures for the merged Sell side go in the op_ slots of the
                        // calculator call below.
                        val shortMMR = getMaintenanceMargin(longValue, perpetualLeverageListData)
                        val shortMMR_RATE = getMaintenanceMarginRate(longValue, perpetualLeverageListData)

                        //账户余额
                        val walletBalance = getAvailableBalance()
                        //维持保证金
                        val sum_mmr =
                            NumberUtils.b(NumberUtils.s(NumberUtils.t(mmr_rate,
                                absValueString(opPosition?.size)),
                                marketData?.mark_price),
                                NumberUtils.s(NumberUtils.t(shortMMR_RATE,
                                    absValueString(myPosition?.size)), marketData?.mark_price))
                        //现总维持保证金
                        val userCrossMMR =
                            UserManager.getInstance().getAssetDataStore().perpetual.value?.total_maintenance_margin_cross
                        //用户全仓
                        val totalMaintainMarginCross = NumberUtils.x(userCrossMMR, sum_mmr)
                        // "0" when no asset data has arrived yet, as in OpenLong.
                        val userTotalUpl =
                            UserManager.getInstance().getAssetDataStore().perpetual.value.let {
                                if (it != null) it.total_upl_cross else "0"
                            }
                        // Sums the floating profit and loss of both sides on this instrument,
                        // starting from "0".
                        val upl = perpPosition?.filter { it.instrument_name.equals(req.instrument_name,true) }?.fold("0") {
                                sum, element ->
                            NumberUtils.a(element.floating_profit_loss, sum)
                        } ?: "0"
                        // Combined with the account UPL through NumberUtils.x. The calculator then
                        // receives the Buy side as openPosition/openPrice and the merged short as
                        // op_openPosition/op_openPrice.
                        val userUPL = NumberUtils.x(userTotalUpl, upl)
                        //清算价格
                        return calculateCrossLiquidPrice(walletBalance,
                            totalMaintainMarginCross,
                            userUPL, mmr, shortMMR, absValueString(opPosition?.size),
                            openPrice.toString(),
                            mySize,
                            opPrice, mmr_rate, shortMMR_RATE)

                    }

                    else -> {

                    }
                }
            }

            else -> {

            }
        }

        // Reached by Multi margin mode and by any view type without a branch in the chosen mode.
        return null

    }

    //全仓计算
    fun calculateCrossLiquidPrice(
        walletBalance: String?,
        totalMaintainMarginCross: String?,
        userUPL: String?,
        mark_maintenance_rate: String?,
        op_mark_maintenance_rate: String?,
        openPosition: String?,
        openPrice: String?,
        op_openPosition: String?,
        op_openPrice: String?,
        mmr_mark_rate: String?,
        op_mark_rate: String?
    ): String {
        // Combines the available balance, the adjusted cross maintenance margin, the UPL and both
        // sides' maintenance amounts through NumberUtils.x, c and b. The slots named
        // *_maintenance_rate receive the tier amounts from getMaintenanceMargin.
        val marginPart = NumberUtils.c(NumberUtils.x(walletBalance, totalMaintainMarginCross), userUPL,
            NumberUtils.b(mark_maintenance_rate, op_mark_maintenance_rate))
        // The own side's size paired with its price through NumberUtils.t. It is set against the
        // opposite side's size and price in the numerator.
        val positionValue = NumberUtils.t(openPosition, openPrice)
        // The denominator pairs each side's tier rate with its size and combines them with
        // op_openPosition and openPosition through NumberUtils.c. The result is whatever
        // NumberUtils.m returns for the two parts.
        return NumberUtils.m(
            NumberUtils.b(marginPart, NumberUtils.x(NumberUtils.t(op_openPosition, op_openPrice), positionValue)),
            NumberUtils.c(NumberUtils.t(mmr_mark_rate, openPosition), NumberUtils.t(op_mark_rate, op_openPosition),
                NumberUtils.x(op_openPosition, openPosition))
        )
    }

    //逐仓计算

    fun calculateIsolatedLiquidPrice(
        makeOrderDir: MakeOrderDir?,
        initMargin: String?,
        tempMaintenanceValue: String?,
        size: String?,
        opPrice: String?,
        maintenanceMarginRate: String?,
    ): String {

        //计算强平价格
        val dir =
            if (makeOrderDir == MakeOrderDir.Buy) "-1" else "1"
        val maintenanceMarginRate = maintenanceMarginRate
        // Rebuilt from opPrice and size, separate from tempMaintenanceValue, which holds the
        // tier's maintenance amount from the caller.
        val maintenanceValue = NumberUtils.t(opPrice, size)
        val maintenanceValueForce =
            NumberUtils.t(maintenanceValue, dir)
        // The numerator brings together initMargin, the tier amount and the signed position value
        // through NumberUtils.b.
        val numerator =
            NumberUtils.b(NumberUtils.b(initMargin, tempMaintenanceValue),
                maintenanceValueForce)
        // size paired with the tier rate; the signed size from the next step is added through
        // NumberUtils.b.
        val denominatorPart1 =
            NumberUtils.t(size, maintenanceMarginRate)
        val denominatorPart2 =
            NumberUtils.t(size, dir)
        val denominator =
            NumberUtils.b(denominatorPart1, denominatorPart2)
        // The numerator and denominator are brought together through NumberUtils.m; the result is
        // returned as is, with no check on the sign.
        val liquidPriceUsdt =
            NumberUtils.m(numerator, denominator)

        return liquidPriceUsdt
    }

    //获取账户余额，可用保证金
    fun getAvailableBalance(): String {

        // "0" when no perpetual asset data is present.
        val asset = UserManager.getInstance().getAssetDataStore().perpetual.value
        asset ?: return "0"
        val walletBalance = asset.wallet_balance
        val margin = asset.total_wallet_balance_isolated
        // Combines wallet_balance with total_wallet_balance_isolated through NumberUtils.x. Both
        // cross branches use this as walletBalance.
        return NumberUtils.x(walletBalance, margin)
    }

    //获取维持保证金额度
    fun getMaintenanceMargin(
        tempMaintenanceValue: String?,
        perpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp>,
    ): String {
        // A null value gives "0" here but "0.0" in getMaintenanceMarginRate. An empty tier list
        // gives "0.0" in both.
        tempMaintenanceValue ?: return "0"
        if (perpetualLeverageListData.isEmpty()) return 0.0.toString()
        // Tiers are chosen by position: the smallest tier passing the check against the value
        // wins. If none pass, the largest tier overall is used, whatever the tier list order.
        val s = perpetualLeverageListData.filter {
            // The filter compares each tier's position, not its toString form, against the value;
            // getMaintenanceMarginRate converts it first.
            NumberUtils.i(it.position, tempMaintenanceValue)
        }
        return (if (s.isEmpty()) {
            // reduce is called only on a non-empty list, thanks to the isEmpty guard above. A tier
            // whose maintenance_margin is null yields "0.0".
            perpetualLeverageListData.reduce { a, b -> if (NumberUtils.i(b.position.toString(), a.position.toString())) b else a }.maintenance_margin
        } else {
            s.reduce { a, b -> if (NumberUtils.i(b.position.toString(), a.position.toString())) a else b }.maintenance_margin
        } ?: 0.0).toString()

    }

    //获取维持保证金率
    fun getMaintenanceMarginRate(
        tempMaintenanceValue: String?,
        perpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp>,
    ): String {
        // Uses the same tier choice as getMaintenanceMargin, so the same value and list select the
        // same tier for the amount and the rate.
        tempMaintenanceValue ?: return 0.0.toString()
        if (perpetualLeverageListData.isEmpty()) return 0.0.toString()
        val s = perpetualLeverageListData.filter {
            NumberUtils.i(it.position.toString(), tempMaintenanceValue)
        }.toList()
        return (if (s.isEmpty()) {
            // No tier passes the check, so the tier picked over the whole list is used. Its null
            // maintenance_margin_rate becomes "0.0".
            perpetualLeverageListData.reduce { a, b -> if (NumberUtils.i(b.position.toString(), a.position.toString())) b else a }.maintenance_margin_rate
        } else {
            // Among the passing tiers, the reduce keeps a when NumberUtils.i(b, a) holds; ties
            // keep the earlier entry.
            s.reduce { a, b -> if (NumberUtils.i(b.position.toString(), a.position.toString())) a else b }.maintenance_margin_rate
        } ?: 0.0).toString()

    }

    /**
     * null gives "0"; otherwise the magnitude as Double text, for example -2.5 gives "2.5" and 3.0
     * gives "3.0". Callers use it so that short positions with negative sizes feed positive sizes
     * into the merges.
     */
    fun absValueString(d: Double?): String {
        d ?: return "0"
        return Math.abs(d).toString()
    }

}
