package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.addValues
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentPerpetualTradeBilateralBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.trade.placeorder.TradeOrderTwoManager
import com.ixberel.exchange.future.trade.trade_perp.domain.BilateralLiquePriceUtils
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.abs

/**
 * Order form for perpetual trading with separate long and short actions. It turns form state into
 * a MakeOrderReq.
 */
@AndroidEntryPoint
class PerpPlaceOrderBilateralFragment : BaseTradeFragment() {

    private var binding: FragmentPerpetualTradeBilateralBinding? = null
    private var minOrderType: Int = 0
    private var baseFragment: MyBaseFragment? = null
    private var instrument: Instrument? = null
    private var marginMode: Int = 0
    private var tpslEntity: TradeTPSLEntity? = null
    private var isInitialized: Boolean = false
    private lateinit var orderType: OrderType
    private lateinit var priceType: PriceType
    private lateinit var stplPriceType: StplPriceType
    private val itemList = ArrayList<Any?>()

    @Inject
    lateinit var accessControlHandler: AccessControlHandler

    private var tradeOrderTwoManager: TradeOrderTwoManager? = null

    private lateinit var baseBuyPrice: String
    private lateinit var baseSellPrice: String


    /**
     * Checks the order, may warn about low bonus equity, then builds a MakeOrderReq from the form
     * and passes it on together with the current alert.
     */
    fun placeOrder(makeOrderViewType: MakeOrderViewType) {
        var bonusMma = 0.0
        val checkOut = validateOrder(makeOrderViewType)

        // Nothing is sent unless validation passes and an instrument is set.
        if (checkOut && instrument != null) {
            // closing orders skip the bonus equity check
            if (makeOrderViewType != MakeOrderViewType.CloseLong && makeOrderViewType != MakeOrderViewType.CloseShort) {
                val perpAsset = userRepository.userAccountDataStore.perpAssetStore().perpAsset.value
                val bonusEquity = perpAsset?.bonusEquity ?: 0.0
                val bonusType = perpAsset?.bonusType
                // The check runs only for bonus type 2 with positive bonus equity. Otherwise the
                // order continues without a warning.
                if (bonusType == 2 && bonusEquity > 0.0) {
                    //查询现有持仓的维持保证金
                    val allPositionsMap = userRepository.userAccountDataStore.userPositionsMap
                    // Positions are read from the "perpetual" entry. If it is missing, no existing
                    // margin is added.
                    val sumEntity = allPositionsMap.get("perpetual")
                    val itemKey = instrument?.instrumentKey
                    var positionMaintenanceMargin = 0.0
                    sumEntity?.position?.let {
                        it.forEach {
                            if (it != null && it.size != 0.0) {
                                val maintenanceMarginNew = it.maintenance_margin ?: 0.0
                                val instrumentKey = instrument?.instrumentKey
                                //方向相反，新增持仓维持保证金，方向相同忽略
                                if (instrumentKey != null && it.instrument_name == instrumentKey
                                    && (it.direction == "buy") == (makeOrderViewType == MakeOrderViewType.OpenLong)
                                ) {

                                } else {
                                    // Adds up maintenance margin from every non-empty position
                                    // except the one on this instrument and on the order's side.
                                    // That position's size is instead merged with the new amount
                                    // below, so its margin is counted once.
                                    positionMaintenanceMargin =
                                        addValues(positionMaintenanceMargin, maintenanceMarginNew).toDouble()
                                }
                            }
                        }
                    }
                    //新增维持保证金
                    instrument?.let {
                        var orderPrice =
                            getOrderPrice(
                                if (makeOrderViewType == MakeOrderViewType.OpenLong) MakeOrderDir.Buy else MakeOrderDir.Sell
                            ).toDoubleOrNull() ?: 0.0
                        // A missing, unparseable or negative price is clamped to 0. Every product
                        // built from it is then 0.
                        orderPrice = if (orderPrice > 0) {
                            orderPrice
                        } else {
                            0.0
                        }
                        val alert = tradeOrderTwoManager?.alert
                        var amountNew =
                            if (binding!!.profitLabel.visibility == View.VISIBLE) {
                                val baseAmount = if (makeOrderViewType == MakeOrderViewType.OpenLong) {
                                    baseBuyPrice
                                } else {
                                    baseSellPrice
                                }
                                multiplyAll(
                                    baseAmount,
                                    divideValues(binding!!.leverageSeekBar.progress, 100)
                                ).toDouble().let { baseAmount ->
                                    when (tradeUnit) {
                                        TradeUnit.Amount -> {
                                            // Amount
                                            baseAmount
                                        }

                                        // In Cost units the max long or short amount from the
                                        // alert is used when present. It is rounded to the
                                        // instrument's volume accuracy, then scaled by the
                                        // seek-bar fraction.
                                        TradeUnit.Cost -> {
                                            // The seek-bar fraction is kept to six decimals,
                                            // matching the amount sent in percentage mode.
                                            val progress = stringsManager.showWithAccuracy(
                                                6, divideValues(binding!!.leverageSeekBar.progress, 100)
                                            )
                                            val baseAmount =
                                                if (makeOrderViewType == MakeOrderViewType.OpenLong || makeOrderViewType == MakeOrderViewType.CloseShort) {
                                                    alert?.maxAmountLong
                                                        ?.toPlainString() ?: baseBuyPrice
                                                } else {
                                                    alert?.maxAmountShort
                                                        ?.toPlainString() ?: baseSellPrice
                                                }
                                            multiplyAll(
                                                stringsManager.showWithAccuracy(
                                                    it.volumeAccuracy, baseAmount
                                                ), progress
                                            ).toDouble()
                                        }

                                        else -> {
                                            // Converts the scaled value into an amount at the
                                            // order price. A result that doesn't parse counts as
                                            // zero.
                                            divideValues(baseAmount, orderPrice).toDoubleOrNull()
                                                ?: 0.0
                                        }
                                    }

                                }
                            } else {
                                when (tradeUnit) {
                                    TradeUnit.Amount -> {
                                        binding!!.quantityInput.value.toDoubleOrNull() ?: 0.0
                                    }

                                    TradeUnit.Cost -> {
                                        val makeOrderDir =
                                            if (makeOrderViewType == MakeOrderViewType.OpenLong || makeOrderViewType == MakeOrderViewType.CloseShort) MakeOrderDir.Buy else MakeOrderDir.Sell
                                        val ratio =
                                            if (makeOrderDir == MakeOrderDir.Buy) alert?.amountBuy else alert?.percentageOfQuantitySell

                                        val maxAmount =
                                            if (makeOrderDir == MakeOrderDir.Buy) alert?.maxAmountLong
                                                ?.toPlainString()
                                                ?: baseBuyPrice else alert?.maxAmountShort
                                                ?.toPlainString() ?: baseSellPrice
                                        multiplyAll(maxAmount, ratio).toDoubleOrNull()
                                            ?: 0.0
                                    }

                                    else -> {
                                        // Amount → Cost
                                        binding!!.quantityInput.value.toDoubleOrNull()?.let { quantity ->
                                            divideValues(quantity, orderPrice).toDoubleOrNull()
                                        } ?: 0.0
                                    }
                                }
                            }
                        // A negative amount is clamped to 0 before it is added to the existing
                        // position.
                        amountNew = if (amountNew > 0) amountNew else 0.0
                        //查询原持仓量
                        val itemSize = userRepository.userAccountDataStore.userPositionsMap.let {
                            val direction =
                                if (makeOrderViewType == MakeOrderViewType.OpenLong) "buy" else "sell"
                            val oderPosition =
                                if (itemKey == null) null else it.get("perpetual")?.position?.find {
                                    it != null && it.instrument_name == itemKey && it.direction == direction
                                }
                            oderPosition?.size ?: 0.0
                        }
                        // Gives the new amount a sign, plus for long and minus for short, then
                        // adds the existing same-side size. Example: an OpenLong of 2 on a buy
                        // position of 3 gives 5, and at price 100 the notional below is 500.
                        val amountNewAll = multiplyAll(
                            amountNew,
                            if (makeOrderViewType == MakeOrderViewType.OpenLong) 1.0 else -1.0
                        ).toDoubleOrNull()?.let { signedAmount ->
                            addValues(signedAmount, itemSize).toDoubleOrNull()
                        } ?: 0.0
                        // abs keeps the notional non-negative before it is looked up in the margin
                        // tiers.
                        val amountNewAll2 = multiplyAll(abs(amountNewAll), orderPrice)
                        val rateAmount = amountNewAll2.toDoubleOrNull()
                        val amountNew2 = rateAmount.toString()
                        //新增持仓的维持保证金比例
                        val amountNewRate =
                            BilateralLiquePriceUtils.getMaintenanceMarginRate(amountNew2, itemList).toDouble()
                        val amountMMA =
                            BilateralLiquePriceUtils.getMaintenanceMargin(amountNew2, itemList)
                                .toDouble()
                        // Logs the inputs of the margin estimate: new amount, price, existing
                        // size, tier rate and tier amount.
                        LogUtil.logMessage("markeorder===amountNew==${amountNew}==orderPrice==${orderPrice}==amountOld=${itemSize}=mmr=${amountNewRate}==mmr=${amountMMA}")
                        // The new margin is notional times the tier rate plus the tier amount. A
                        // null notional counts as zero.
                        bonusMma = rateAmount?.let { amount ->
                            addValues(multiplyAll(amount, amountNewRate), amountMMA).toDouble()
                        } ?: 0.0
                    }
                    //新增开仓手续费
                    val orderFeeNew = instrument?.let {
                        var orderPrice =
                            getOrderPrice(
                                if (makeOrderViewType == MakeOrderViewType.OpenLong) MakeOrderDir.Buy else MakeOrderDir.Sell
                            ).toDoubleOrNull() ?: 0.0
                        orderPrice = if (orderPrice > 0) {
                            orderPrice
                        } else {
                            0.0
                        }
                        val alert = tradeOrderTwoManager?.alert
                        var amountNew =
                            if (binding!!.profitLabel.visibility == View.VISIBLE) {
                                val baseAmount = if (makeOrderViewType == MakeOrderViewType.OpenLong) {
                                    baseBuyPrice
                                } else {
                                    baseSellPrice
                                }
                                multiplyAll(
                                    baseAmount,
                                    divideValues(binding!!.leverageSeekBar.progress, 100)
                                ).toDouble().let { baseAmount ->
                                    when (tradeUnit) {
                                        TradeUnit.Amount -> {
                                            // Amount
                                            baseAmount
                                        }

                                        // In this fee block, Cost units in percentage mode use the
                                        // alert's ratio times the max amount, not the seek-bar
                                        // fraction used in the margin block above.
                                        TradeUnit.Cost -> {
                                            val makeOrderDir =
                                                if (makeOrderViewType == MakeOrderViewType.OpenLong || makeOrderViewType == MakeOrderViewType.CloseShort) MakeOrderDir.Buy else MakeOrderDir.Sell
                                            val ratio =
                                                if (makeOrderDir == MakeOrderDir.Buy) alert?.amountBuy else alert?.percentageOfQuantitySell
                                            val maxAmount =
                                                if (makeOrderDir == MakeOrderDir.Buy) alert?.maxAmountLong
                                                    ?.toPlainString() ?: baseBuyPrice else alert?.maxAmountShort
                                                    ?.toPlainString() ?: baseSellPrice
                                            multiplyAll(maxAmount, ratio).toDoubleOrNull()
                                                ?: 0.0
                                        }

                                        else -> {
                                            divideValues(baseAmount, orderPrice).toDoubleOrNull()
                                                ?: 0.0
                                        }
                                    }

                                }
                            } else {
                                when (tradeUnit) {
                                    TradeUnit.Amount -> {
                                        binding!!.quantityInput.value.toDoubleOrNull() ?: 0.0
                                    }

                                    TradeUnit.Cost -> {
                                        val makeOrderDir =
                                            if (makeOrderViewType == MakeOrderViewType.OpenLong || makeOrderViewType == MakeOrderViewType.CloseShort) MakeOrderDir.Buy else MakeOrderDir.Sell
                                        val ratio =
                                            if (makeOrderDir == MakeOrderDir.Buy) alert?.amountBuy else alert?.percentageOfQuantitySell
                                        val maxAmount =
                                            if (makeOrderDir == MakeOrderDir.Buy) alert?.maxAmountLong
                                                ?.toPlainString()
                                                ?: baseBuyPrice else alert?.maxAmountShort
                                                ?.toPlainString() ?: baseSellPrice
                                        multiplyAll(maxAmount, ratio).toDoubleOrNull()
                                            ?: 0.0
                                    }

                                    else -> {
                                        // Amount → Cost
                                        binding!!.quantityInput.value.toDoubleOrNull()?.let { quantity ->
                                            divideValues(quantity, orderPrice).toDoubleOrNull()
                                        } ?: 0.0
                                    }
                                }
                            }
                        amountNew = if (amountNew > 0) amountNew else 0.0
                        //开仓手续费
                        val fee =
                            tradeOrderTwoManager?.let { manager ->
                                val procedureManager = manager.dataProvider
                                val procedureEntity = procedureManager.orderType

                                val lastPrice = manager.lastPrice ?: BigDecimal.ZERO

                                val takerFeeRate = manager.takerFeeRate
                                val makerFeeRate = manager.makerFeeRate

                                // OpenLong and CloseShort are buys (1). Every other view type is a
                                // sell (-1).
                                val direction = if (makeOrderViewType == MakeOrderViewType.OpenLong || makeOrderViewType == MakeOrderViewType.CloseShort) 1 else -1
                                val conditionAuto =
                                    procedureEntity == OrderType.Conditional
                                // A conditional order with a market price type also counts as
                                // market and pays the taker rate.
                                val isMarket = procedureEntity == OrderType.MARKET
                                        || procedureEntity == OrderType.Conditional && procedureManager.priceType == PriceType.PriceType_market
                                val feeRate: BigDecimal? =
                                    when (procedureEntity) {

                                        // ================= 条件 / Stop =================
                                        OrderType.Conditional -> {
                                            if (isMarket) {
                                                //市价
                                                takerFeeRate
                                            } else {
                                                //限价
                                                val conditionalPrice = procedureManager.getConditionalPrice()
                                                // With no last price or no conditional price the
                                                // rate is null, which becomes a zero fee below.
                                                if (lastPrice.compareTo(BigDecimal.ZERO) == 0
                                                    || conditionalPrice.compareTo(BigDecimal.ZERO) == 0
                                                ) {
                                                    null
                                                } else {
                                                    when (direction) {
                                                        // ===== Sell =====
                                                        -1 -> {
                                                            // A sell with its price at or below the last price
                                                            // is treated as filling at once, so it pays the
                                                            // taker rate. Otherwise it pays the maker rate.
                                                            if (lastPrice <= conditionalPrice) takerFeeRate
                                                            else makerFeeRate
                                                        }
                                                        // ===== Buy =====
                                                        1 -> {
                                                            // Example: with a last price of 100, a buy at 101
                                                            // pays taker and a buy at 99 pays maker.
                                                            if (lastPrice > conditionalPrice) takerFeeRate
                                                            else makerFeeRate
                                                        }
                                                        else -> makerFeeRate
                                                    }
                                                }
                                            }
                                        }


                                        // ================= 市价单 =================
                                        OrderType.MARKET -> takerFeeRate


                                        // ================= 限价单 =================
                                        OrderType.LIMIT -> {
                                            val limitPrice = (if (conditionAuto) procedureManager.getConditionalPrice() else manager.limitPrice)
                                                ?: BigDecimal.ZERO
                                            // A zero last price gives no rate. A null limit price
                                            // is compared as zero, so a sell pays maker and a buy
                                            // pays taker.
                                            if (lastPrice.compareTo(BigDecimal.ZERO) == 0) {
                                                null
                                            } else {
                                                when (direction) {
                                                    // ========= Sell =========
                                                    -1 -> {
                                                        if (lastPrice <= limitPrice) takerFeeRate
                                                        else makerFeeRate
                                                    }

                                                    // ========= Buy =========
                                                    1 -> {
                                                        if (lastPrice > limitPrice) takerFeeRate
                                                        else makerFeeRate
                                                    }

                                                    else -> makerFeeRate
                                                }
                                            }
                                        }

                                        // Trailing orders always use the maker rate here.
                                        OrderType.TRACKING -> makerFeeRate

                                        else -> makerFeeRate
                                    }
                                (feeRate ?: BigDecimal.ZERO).toDouble()
                            } ?: 0.0

                        // Opening fee is amount times price times rate. Example: 2 × 100 × 0.0005
                        // = 0.1.
                        amountNew * orderPrice * fee
                    } ?: 0.0
                    // warn when the bonus equity left after maintenance margin and opening fee falls below 5%
                    if (bonusEquity - (positionMaintenanceMargin + bonusMma + orderFeeNew) < 0.05 * bonusEquity) {
                        // Example: with bonus equity 100, existing margin 60, new margin 30 and
                        // fee 6, only 4 is left, which is under 5, so the dialog is shown.
                        eventManager.emit(CommonNewDialogEvent(PerpPlaceOrderBilateralFragment::class.java,
                            DialogShowEntity(
                                null,
                                baseStringsManager.getResString(
                                    context, R.string.place_order_error8
                                )
                            )).apply {
                            style = CommonDialogNew.DialogShowStyle.Three
                            tag = PerpPlaceOrderBilateralFragment::class.java.name
                            listener = {
                                confirmOrder(makeOrderViewType)
                            }
                        })
                        // Returning here stops this call before any request is built. After the
                        // warning, the order goes on only through the dialog's confirm listener.
                        return
                    }
                }
            }


            // hide keyboard
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())


            /* ---------------- 构建请求 ---------------- */
            // create request body
            val req = MakeOrderReq(instrument?.instrument_name!!)


            // TIF
            when (binding!!.marginLabel.text.toString()) {
                "GTC" -> req.time_in_force = "good_til_cancelled"
                "IOC" -> req.time_in_force = "immediate_or_cancel"
                "FOK" -> req.time_in_force = "fill_or_kill"
            }


            // order type branch
            when (orderType) {

                // A limit order carries a price only when the price type is limit.
                OrderType.LIMIT -> if (priceType == PriceType.PriceType_limit) {
                    req.price = binding!!.priceInput.value
                }

                OrderType.MARKET -> {
                    // 市价单不设置 price 和 trigger 相关参数
                }

                OrderType.Conditional -> {
                    val marketManager = marketRepository.marketsDataStore.instrumentMap
                    val marketData = marketManager[instrument?.instrument_name]
                    // For conditional orders the trigger price is read from amountInput, not
                    // priceInput.
                    req.trigger_price = binding!!.amountInput.value
                    req.trigger_price_type = stplPriceType.code
                    if (priceType == PriceType.PriceType_limit) {
                        req.price = binding!!.priceInput.value
                    }

                    // The current price comes from the last price or the mark price, whichever the
                    // trigger price type selects.
                    val currentPrice =
                        if (stplPriceType == StplPriceType.StplPriceType_LastPrice) marketData?.last_price else marketData?.mark_price
                    // Without market data for this instrument, condition_type stays unset.
                    currentPrice?.let { current ->
                        val condition = if (NumberUtils.isGreaterOrEqualStrings(
                                current.toString(), req.trigger_price
                            )
                        ) {
                            // The current price is at or above the trigger, so the market has to
                            // fall to reach it. Buys (OpenLong, CloseShort) then trigger as
                            // IF_TOUCHED and sells trigger as STOP.
                            when (makeOrderViewType) {
                                MakeOrderViewType.OpenLong -> ConditionType.IF_TOUCHED
                                MakeOrderViewType.OpenShort -> ConditionType.STOP
                                MakeOrderViewType.CloseLong -> ConditionType.STOP
                                MakeOrderViewType.CloseShort -> ConditionType.IF_TOUCHED
                            }

                        } else {
                            // The current price is below the trigger, so the market has to rise.
                            // Buys trigger as STOP and sells as IF_TOUCHED. Example: current 100,
                            // trigger 105, OpenLong gives STOP.
                            when (makeOrderViewType) {
                                MakeOrderViewType.OpenLong -> ConditionType.STOP
                                MakeOrderViewType.OpenShort -> ConditionType.IF_TOUCHED
                                MakeOrderViewType.CloseLong -> ConditionType.IF_TOUCHED
                                MakeOrderViewType.CloseShort -> ConditionType.STOP
                            }
                        }
                        req.condition_type = condition.code
                    }

                }

                OrderType.TRACKING -> {
                    // A trailing order is sent with condition type TRAILING and its trail distance
                    // taken from priceInput.
                    req.condition_type = "TRAILING"
                    req.trail_price = binding!!.priceInput.value
                }
            }

            // TP/SL
            tpslEntity?.let {
                // Take-profit uses the entity's trigger fields and stop-loss uses its price
                // fields.
                req.take_profit_type = it.triggerPriceType?.code
                req.take_profit_price = it.triggerPrice
                req.stop_loss_type = it.priceType?.code
                req.stop_loss_price = it.price
            }


            // flags & advanced params
            req.reduce_only = minOrderType != 0
            // Post-only is set only when the box is both checked and enabled.
            req.post_only = binding!!.confirmCheck.isChecked && binding!!.confirmCheck.isEnabled
            req.advanced = "usdt"
            req.type = priceType.code
            // Any unit other than Amount is sent as a market-amount order.
            req.market_amount_order = tradeUnit != TradeUnit.Amount
            req.percent_amount_order = binding!!.profitLabel.visibility == View.VISIBLE


            // In percentage mode the amount is the seek-bar fraction to six decimals, for example
            // progress 25 gives 0.25, not a quantity.
            if (req.percent_amount_order) {
                req.amount =
                    stringsManager.showWithAccuracy(
                        6, divideValues(binding!!.leverageSeekBar.progress, 100)
                    )
            } else {
                // Otherwise the raw text of the quantity field is sent.
                req.amount = binding!!.quantityInput.text.toString()
            }

            req.makeOrderViewType = makeOrderViewType

            // go ahead
            tradeOrderTwoManager?.alert?.let { alert ->

                confirmOrder(req, alert, tradeUnit)
            }
        }

    }


}
