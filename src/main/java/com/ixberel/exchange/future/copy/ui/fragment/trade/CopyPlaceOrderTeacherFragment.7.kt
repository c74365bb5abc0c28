package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.text.TextUtils
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TimeInForce
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CopyPlaceOrderTeacherFragment : Hilt_CopyPlaceOrderTeacherFragment() {

    var mTradeTPSLEntity: TradeTPSLEntity? = null //止盈止损

    private var mTabIndex = 0//下单tab

    private var mOrderType: OrderType? = null //下单类型
    private var mPriceType: PriceType? = null //市价或限价
    private var mTriggerPriceType: StplPriceType? = null //触发价格类型

    private var mInstrument: Instrument? = null //ins
    private var mOrderBookProxy: OrderBookProxy? = null //盘口
    private var mPortfolioId: String? = null //当前携带的portfolioId

    //当前可用余额
    private var currentAvailableValue: String? = null

    private var maxBuy: String? = "0" //计算购买力极限值（ 开多）
    private var maxSell: String? = "0" //计算购买力极限值（ 开空）


    //计算当前方向的最大可下单量
    private fun calculateTitularMaxValue(
        type: MakeOrderDir,
        instrument: Instrument?,
    ): String? {
        val data = mMarketManager.mPerpetualManager.mPerpMarketHashMap[instrument?.marketDataKey]

        var result: String? = ""
        // Without an order book proxy a zeroed two-element array is used. Index 0 is the best ask
        // and index 1 the best bid, and 0.0 or -1.0 at either index switches that side to the mark
        // price.
        val orderBookArray = mOrderBookProxy?.getOrderBookFirst() ?: DoubleArray(2)
        //盘口一档价格,无效时取标记价格
        var askFirst: String? = if (orderBookArray[0] == 0.0
                || orderBookArray[0] == -1.0
        ) data?.mark_price.toString() else orderBookArray[0].toString()
        var bidFirst: String? = if (orderBookArray[1] == 0.0
                || orderBookArray[1] == -1.0
        ) data?.mark_price.toString() else orderBookArray[1].toString()
        // Buy size is leveraged buying power divided by a per-unit cost: a price times (1 + fee
        // rate), plus the entry loss. For example, available 1000 at 10x gives 9950; price 100
        // with fee 0.0005 gives 100.05, entry loss adds 0.1, so the size is 9950 / 100.15 ≈ 99.35.
        if (type == MakeOrderDir.Buy) {
            val fee = calculateEntryOrderPrice(type)
            // The taker rate applies when NumberUtils.compareNoEqual(entry price, mark price)
            // holds, otherwise the maker rate.
            val takerFee = if (NumberUtils.compareNoEqual(
                    calculateEntryOrderPrice(type),
                    data?.mark_price.toString()
                )
            ) mInstrument?.taker_commission else mInstrument?.maker_commission
            val takerFeeRatio = NumberUtils.add("1", takerFee)
            var itemPrice =
                if (askFirst != null) if (NumberUtils.compare(
                        fee,
                        askFirst
                    )
                ) NumberUtils.mutiplu(askFirst, takerFeeRatio) else NumberUtils.mutiplu(
                    fee,
                    takerFeeRatio
                ) else NumberUtils.mutiplu(fee, takerFeeRatio)
            val entryLoss = calculateEntryLoss(type, askFirst, bidFirst)
            val totalOrderPrice = NumberUtils.add(itemPrice, entryLoss)
            result = NumberUtils.divide(
                calculateTitularAvailable(
                    type,
                    mInstrument?.instrumentKey
                ), totalOrderPrice
            )
        } else {
            // Mark price goes first in both comparisons here, and one condition picks both the
            // taker rate and the mark price as the sell price.
            val takerFee =
                if (NumberUtils.compareNoEqual(
                        data?.mark_price.toString(),
                        calculateEntryOrderPrice(type)
                    )
                ) mInstrument?.taker_commission else mInstrument?.maker_commission
            val sellPrice =
                if (NumberUtils.compareNoEqual(
                        data?.mark_price.toString(),
                        calculateEntryOrderPrice(type)
                    )
                ) data?.mark_price.toString() else calculateEntryOrderPrice(
                    type
                )
            val takerFeeRatio = NumberUtils.add("1", takerFee)
            var itemPrice =
                if (bidFirst != null) if (NumberUtils.compare(
                        bidFirst,
                        sellPrice
                    )
                ) NumberUtils.mutiplu(bidFirst, takerFeeRatio) else NumberUtils.mutiplu(
                    sellPrice,
                    takerFeeRatio
                ) else NumberUtils.mutiplu(sellPrice, takerFeeRatio)
            val entryLoss = calculateEntryLoss(type, askFirst, bidFirst)
            val totalOrderPrice = NumberUtils.add(itemPrice, entryLoss)
            result = NumberUtils.divide(
                calculateTitularAvailable(
                    type,
                    mInstrument?.instrumentKey
                ), totalOrderPrice
            )
        }
        return result
    }

    //开销费,开仓损失(Slippage Calculate)
    fun calculateEntryLoss(type: MakeOrderDir, askFirst: String?, bidFirst: String?): Double {
        // Trailing orders have no entry loss, so their maximum size uses only price and fee.
        if (mOrderType == OrderType.TS) {
            //如果是移动委托,就不考虑开仓损失
            return 0.0
        }
        var entryLoss: String? = "0"
        // For limit orders, the entry loss of 0.1% of the best ask (Buy) or best bid (Sell) is
        // added only when NumberUtils.compareNoEqual holds for the entered price against that
        // quote. An empty price field counts as "0". Market orders always add it, e.g. an ask of
        // 100 gives 0.1.
        if (mPriceType == PriceType.PriceType_limit) {
            //限价
            val price =
                (if (getMBinding()!!.copyTradePriceBilateral.value.isNullOrEmpty()) "0" else getMBinding()!!.copyTradePriceBilateral.value)
            entryLoss = if (type == MakeOrderDir.Buy && NumberUtils.compareNoEqual(price, askFirst)
            ) {
                NumberUtils.mutiplu(askFirst, 0.001)
            } else if (type == MakeOrderDir.Sell && NumberUtils.compareNoEqual(bidFirst, price)) {
                NumberUtils.mutiplu(bidFirst, 0.001)
            } else {
                " 0.0"
            }
        } else {
            entryLoss = if (type == MakeOrderDir.Buy) NumberUtils.mutiplu(
                askFirst,
                0.001
            ) else NumberUtils.mutiplu(bidFirst, 0.001)
        }
        return entryLoss.toDouble()
    }

    //计算用户currentAvailableValue * 当前Ins该方向设置的杠杆倍数
    fun calculateTitularAvailable(type: MakeOrderDir, insKey: String?): String {
        // Without an instrument key or a portfolio there is no leverage config, so buying power is
        // "0".
        if (insKey == null || mPortfolioId == null) {
            return "0"
        }
        // Leverage is looked up by portfolio, then by mInstrument's instrumentKey, for the given
        // direction. insKey is only checked for null.
        val insLevel = NumberUtils.mutiplu(
            mUserRepo.mUserManager.mUserCopyInfo.mCopyPortFolioInsConfig.value?.get(mPortfolioId)
                ?.get(
                    mInstrument?.instrumentKey
                )?.getLeverageValue(type).toString(), currentAvailableValue
        )
        // 0.5% of buying power is held back, e.g. 1000 × 10 × 0.995 = 9950.
        val maxAvolValue =
            NumberUtils.mutiplu(insLevel, "0.995") //购买力预留千5
        return maxAvolValue
    }

    //Ordering
    private fun makeOrder(type: MakeOrderViewType) {
        // Field checks run first, so their tips show even when the instrument or portfolio is
        // missing.
        if (!checkDataRead(type) || mInstrument == null || mPortfolioId == null) {
            return
        }

        // The non-null assertions rely on the null checks just above.
        val req = CopyTradeMakeOrderReq(mInstrument?.instrument_name!!, mPortfolioId!!)

        // Time in force is taken from the chooser's label. Any other label leaves the request
        // default.
        when (getMBinding()!!.gFIChooseBilateral.text.toString()) {
            "FOK" -> req.time_in_force = TimeInForce.FOK.value
            "GTC" -> req.time_in_force = TimeInForce.GTC.value
            "IOC" -> req.time_in_force = TimeInForce.IOC.value
        }

        when (mOrderType) {
            OrderType.LIMIT -> {
                if (mPriceType == PriceType.PriceType_limit) {
                    req.price = getMBinding()!!.copyTradePriceBilateral.value
                }
            }

            OrderType.Conditional -> {
                val data =
                    mMarketManager.mPerpetualManager.mPerpMarketHashMap.get(mInstrument?.instrument_name)
                req.trigger_price = getMBinding()!!.copyTradeTriggerPriceBilateral.value
                // Conditional orders require mTriggerPriceType to be set, or this throws.
                req.trigger_price_type = mTriggerPriceType!!.value
                if (mPriceType == PriceType.PriceType_limit) {
                    req.price = getMBinding()!!.copyTradePriceBilateral.value
                }
                // The reference price is the last price only for the LastPrice trigger type,
                // otherwise the mark price.
                val triggerValue =
                    if (mTriggerPriceType == StplPriceType.StplPriceType_LastPrice) data?.last_price else data?.mark_price
                // With no market data for the instrument, condition_type stays unset.
                triggerValue?.let {
                    // Buys (open long, close short) and sells (open short, close long) always get
                    // opposite condition types, and the result of NumberUtils.compare(reference
                    // price, trigger price) swaps which side gets STOP and which gets IF_TOUCHED.
                    val conditionType = if (NumberUtils.compare(
                            it.toString(), req.trigger_price
                        )
                    ) {
                        when (type) {
                            MakeOrderViewType.OpenLong -> ConditionType.IF_TOUCHED
                            MakeOrderViewType.OpenShort -> ConditionType.STOP

                            MakeOrderViewType.CloseLong -> ConditionType.STOP
                            MakeOrderViewType.CloseShort -> ConditionType.IF_TOUCHED
                        }.value
                    } else {
                        when (type) {
                            MakeOrderViewType.OpenLong -> ConditionType.STOP
                            MakeOrderViewType.OpenShort -> ConditionType.IF_TOUCHED

                            MakeOrderViewType.CloseLong -> ConditionType.IF_TOUCHED
                            MakeOrderViewType.CloseShort -> ConditionType.STOP
                        }.value
                    }
                    req.condition_type = conditionType
                }
            }

            OrderType.TS -> {
                req.condition_type = ConditionType.TRAILING.value
                // Trailing orders reuse the price field as the trail value.
                req.trail_price = getMBinding()!!.copyTradePriceBilateral.value
            }

            else -> {}
        }


        mTradeTPSLEntity?.let {
            // Take-profit and stop-loss types are sent as whole-number strings. A missing type
            // becomes the text "null".
            req.take_profit_type = it.take_profit_type?.value?.toInt().toString()
            req.take_profit_price = it.take_profit_price
            req.stop_loss_type = it.stop_loss_type?.value?.toInt().toString()
            req.stop_loss_price = it.stop_loss_price
        }

        //平仓
        req.reduce_only = mTabIndex != 0
        //只做maker
        req.post_only = getMBinding()!!.tradePostBilateral.isChecked && getMBinding()!!.tradePostBilateral.isEnabled
        req.advanced = "usdt"
        req.type = mPriceType!!.value
        // Any unit other than Amount marks the amount as a market-value amount.
        req.market_amount_order = getMTradeUnit() != TradeUnit.Amount
        req.percent_amount_order = getMBinding()!!.tradePercentBilateral.visibility == View.VISIBLE
        req.makeOrderViewType = type
        // Percent mode sends the slider progress divided by 100 at 4 decimals, e.g. progress 25
        // gives 0.25.
        if (req.percent_amount_order) {
            //百分比
            val p = getMBinding()!!.copyTradeSeekBarBilateral.progress
            req.amount =
                mStringManager.showWithAccuracy(4, p.orangex_divide(100))
        } else {
            //金额
            req.amount = getMBinding()!!.tradeAmountBilateral.text.toString()
        }
        makeSure(req)
    }

    private fun checkDataRead(type: MakeOrderViewType): Boolean {
        // Closing a long is gated on maxSell and closing a short on maxBuy. Both start at "0", so
        // closing stays blocked until they hold a nonzero value.
        if (type == MakeOrderViewType.CloseLong && NumberUtils.equal(
                maxSell,
                "0"
            )
        ) {
            //购买力极限值（ 开空）为0
            mMessageShowUtil.showTip(
                requireActivity(),
                resources.getString(R.string.close_no_long_tip),
                NoticeTipType.NOTICE
            )
            // Here the keyboard is hidden, while empty-field errors below open it on the empty
            // field.
            SystemUtils.hideKeyBoard(requireActivity())
            return false
        } else if (type == MakeOrderViewType.CloseShort && NumberUtils.equal(
                maxBuy,
                "0"
            )
        ) {
            //购买力极限值（ 开多）为0
            mMessageShowUtil.showTip(
                requireActivity(),
                resources.getString(R.string.close_no_short_tip),
                NoticeTipType.NOTICE
            )
            SystemUtils.hideKeyBoard(requireActivity())
            return false
        }


        // Conditional orders need a trigger price, and a price only in limit mode. Trailing orders
        // need only the trail value in the price field. Other orders need a price only in limit
        // mode.
        if (mOrderType == OrderType.Conditional) {
            //触发价格为空 或者限价价格为空 就提示不可下单
            if (getMBinding()!!.copyTradeTriggerPriceBilateral.value.isNullOrEmpty()) {
                mMessageShowUtil.showTip(
                    requireActivity(),
                    resources.getString(R.string.triggerprice_is_empty),
                    NoticeTipType.NOTICE
                )
                SystemUtils.showKeyBoard(getMBinding()!!.copyTradeTriggerPriceBilateral)
                return false
            }
            //限价
            else if (PriceType.PriceType_limit == mPriceType
                && TextUtils.isEmpty(getMBinding()!!.copyTradePriceBilateral.value)
            ) {
                mMessageShowUtil.showTip(
                    requireActivity(),
                    resources.getString(R.string.notice_price_is_empty),
                    NoticeTipType.NOTICE
                )
                SystemUtils.showKeyBoard(getMBinding()!!.copyTradePriceBilateral)
                return false
            }
        } else if (mOrderType == OrderType.TS) {
            if (getMBinding()!!.copyTradePriceBilateral.value.isNullOrEmpty()) {
                mMessageShowUtil.showTip(
                    requireActivity(),
                    resources.getString(R.string.notice_trailing_is_empty),
                    NoticeTipType.NOTICE
                )
                SystemUtils.showKeyBoard(getMBinding()!!.copyTradePriceBilateral)
                return false
            }
        } else if (PriceType.PriceType_limit == mPriceType
            && TextUtils.isEmpty(getMBinding()!!.copyTradePriceBilateral.value)
        ) {
            mMessageShowUtil.showTip(
                requireActivity(),
                resources.getString(R.string.notice_price_is_empty),
                NoticeTipType.NOTICE
            )
            SystemUtils.showKeyBoard(getMBinding()!!.copyTradePriceBilateral)
            return false
        }

        // Percent mode rejects an empty percent label or a zero slider. No keyboard is shown
        // because there is no text field to fill.
        if (getMBinding()!!.tradePercentBilateral.visibility == View.VISIBLE) {
            //百分比
            if (getMBinding()!!.tradePercentBilateral.text.isNullOrEmpty() || getMBinding()!!.copyTradeSeekBarBilateral.progress == 0) {
                mMessageShowUtil.showTip(
                    requireActivity(),
                    resources.getString(R.string.notice_size_is_empty),
                    NoticeTipType.NOTICE
                )
                return false
            }
        } else {
            //金额
            if (getMBinding()!!.tradeAmountBilateral.text.isNullOrEmpty()) {
                mMessageShowUtil.showTip(
                    requireActivity(),
                    resources.getString(R.string.notice_size_is_empty),
                    NoticeTipType.NOTICE
                )
                SystemUtils.showKeyBoard(getMBinding()!!.tradeAmountBilateral)
                return false
            }
        }
        return true
    }

}
