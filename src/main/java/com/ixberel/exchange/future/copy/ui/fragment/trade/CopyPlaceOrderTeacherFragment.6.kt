package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.NumberUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CopyPlaceOrderTeacherFragment : Hilt_CopyPlaceOrderTeacherFragment() {
    private var mInstrument: Instrument? = null
    private var mPortfolioId: String? = null
    private var mTabIndex: Int = 0
    private var mOrderType: OrderType? = null
    private var mPriceType: PriceType? = null
    private var maxBuy: String? = null
    private var maxSell: String? = null

    /**
     * Recomputes maxBuy and maxSell for the current tab, price type, margin mode and trade unit,
     * then refreshes both max labels. It does nothing until both a portfolio and an instrument are
     * set.
     */
    fun updateMaxView() {
        if (mPortfolioId == null || mInstrument == null) return
        // Per-portfolio, per-instrument copy config. A missing entry leaves marginType null, which
        // takes the non-Multi branch.
        val configs = mUserRepo.mUserManager.mUserCopyInfo.mCopyPortFolioInsConfig.value
        val marginType = configs?.get(mPortfolioId)?.get(mInstrument?.instrumentKey)?.marginType
        // Tab 0 sizes a new position from margin; any other tab sizes a close from the position.
        maxBuy = if (mTabIndex == 0) {
            when (mPriceType) {
                PriceType.PriceType_limit -> {
                    // A limit order whose entry price is "0" gets a max of "0".
                    // calculateEntryOrderPrice turns an empty price into "0".
                    if (!mStringManager.isNullOrEmpty(calculateEntryOrderPrice(MakeOrderDir.Buy)) && !NumberUtils.equal(
                            calculateEntryOrderPrice(MakeOrderDir.Buy), "0"
                        )
                    ) {
                        // Margin mode is matched ignoring case, so "multi" and "MULTI" both select
                        // the Multi calculators.
                        if (MarginModeType.Multi.value.equals(marginType, true)) {
                            if (mTradeUnit == TradeUnit.Amount) caMultiNewMaxAmount(MakeOrderDir.Buy) else caMultiNewUAmount(
                                MakeOrderDir.Buy
                            )
                        } else {
                            if (mTradeUnit == TradeUnit.Amount) caNorRealMaxAmount(MakeOrderDir.Buy) else caNorRealMaxU(
                                MakeOrderDir.Buy
                            )
                        }
                    } else {
                        "0"
                    }
                }

                else -> {
                    if (MarginModeType.Multi.value.equals(marginType, true)) {
                        if (mTradeUnit == TradeUnit.Amount) caMultiNewMaxAmount(MakeOrderDir.Buy) else caMultiNewUAmount(
                            MakeOrderDir.Buy
                        )
                    } else {
                        if (mTradeUnit == TradeUnit.Amount) caNorRealMaxAmount(MakeOrderDir.Buy) else caNorRealMaxU(
                            MakeOrderDir.Buy
                        )
                    }

                }
            }
        } else {
            if (mTradeUnit == TradeUnit.Amount) calculateCloseSizeMax(MakeOrderDir.Buy) else calculateCloseValueMax(
                MakeOrderDir.Buy
            )
        }

        maxSell = if (mTabIndex == 0) {
            when (mPriceType) {
                PriceType.PriceType_limit -> {
                    if (!mStringManager.isNullOrEmpty(calculateEntryOrderPrice(MakeOrderDir.Sell)) && !NumberUtils.equal(
                            calculateEntryOrderPrice(MakeOrderDir.Sell), "0"
                        )
                    ) {
                        if (MarginModeType.Multi.value.equals(marginType, true)) {
                            if (mTradeUnit == TradeUnit.Amount) caMultiNewMaxAmount(MakeOrderDir.Sell) else caMultiNewUAmount(
                                MakeOrderDir.Sell
                            )
                        } else {
                            if (mTradeUnit == TradeUnit.Amount) caNorRealMaxAmount(MakeOrderDir.Sell) else caNorRealMaxU(
                                MakeOrderDir.Sell
                            )
                        }
                    } else {
                        "0"
                    }
                }

                else -> {
                    if (MarginModeType.Multi.value.equals(marginType, true)) {
                        if (mTradeUnit == TradeUnit.Amount) caMultiNewMaxAmount(MakeOrderDir.Sell) else caMultiNewUAmount(
                            MakeOrderDir.Sell
                        )
                    } else {
                        if (mTradeUnit == TradeUnit.Amount) caNorRealMaxAmount(MakeOrderDir.Sell) else caNorRealMaxU(
                            MakeOrderDir.Sell
                        )
                    }
                }
            }
        } else {
            if (mTradeUnit == TradeUnit.Amount) calculateCloseSizeMax(MakeOrderDir.Sell) else calculateCloseValueMax(
                MakeOrderDir.Sell

            )
        }

        // A max that fails the compare against 0 is replaced by "0", so the labels and the
        // seek-bar preview never work from it.
        if (!NumberUtils.compare(maxBuy, 0)) {
            maxBuy = "0"
        }
        if (!NumberUtils.compare(maxSell, 0)) {
            maxSell = "0"
        }
        mInstrument?.let { ins ->
            val unit: String
            val accuracy: Int
            // Amount mode shows the volume unit at the instrument's volume accuracy. Value mode
            // shows the price unit at a fixed 2 decimals.
            if (mTradeUnit == TradeUnit.Amount) {
                unit = ins.volumeUnit
                accuracy = ins.volumeAccuracy
            } else {
                unit = ins.priceUnit
                accuracy = 2
            }

            // Values past 1000000 use the short unit form; smaller ones are rounded and separated.
            mBinding.buyMaxValueBilateral.text = if (NumberUtils.compare(maxBuy, "1000000"))
                "≈ ${mStringManager.showAmountWithUnit(maxBuy)} $unit"
            else "≈ ${mStringManager.showFormatSeperate(mStringManager.showWithAccuracy(accuracy, maxBuy))} $unit"

            mBinding.sellMaxValueBilateral.text = if (NumberUtils.compare(maxSell, "1000000"))
                "≈ ${mStringManager.showAmountWithUnit(maxSell)} $unit"
            else "≈ ${mStringManager.showFormatSeperate(mStringManager.showWithAccuracy(accuracy, maxSell))} $unit"

            // Runs inside the instrument check, so the preview is refreshed only when an
            // instrument is present.
            updateSeekDescri()
        }

    }

    /**
     * Fills the buy and sell preview under the seek bar from either the percent slider or the
     * typed amount.
     */
    private fun updateSeekDescri() {
        // Null when there is no instrument in amount mode, and it is passed on as is.
        var mInstrumentDecimal: Int? = if (mTradeUnit == TradeUnit.Amount) {
            mInstrument?.volumeAccuracy
        } else {
            2
        }

        if (mBinding.tradePercentBilateral.visibility == View.VISIBLE) {
            if (mBinding.copyTradeSeekBarBilateral.progress == 0) {
                mBinding.seekDescriAllTip.visibility = View.INVISIBLE
            } else {
                mBinding.seekDescriAllTip.visibility = View.VISIBLE
                // Percent share of the max, e.g. maxBuy 250 at progress 40 gives 250 * 40 / 100 =
                // 100.
                var buyValue = mStringManager.showWithAccuracy(
                    mInstrumentDecimal,
                    (maxBuy.orangex_muti(mBinding.copyTradeSeekBarBilateral.progress)).orangex_divide(
                        100
                    )
                )
                mBinding.seekDescriBuy.text = if (NumberUtils.compare(
                        buyValue,
                        "1000000"
                    )
                ) mStringManager.showAmountWithUnit(buyValue) else buyValue

                var sellValue = mStringManager.showWithAccuracy(
                    mInstrumentDecimal,
                    (maxSell.orangex_muti(mBinding.copyTradeSeekBarBilateral.progress)).orangex_divide(
                        100
                    )
                )
                mBinding.seekDescriSell.text = if (NumberUtils.compare(
                        sellValue,
                        "1000000"
                    )
                ) mStringManager.showAmountWithUnit(sellValue) else sellValue
            }
        } else {
            // In typed mode buy and sell both preview the same entered amount.
            if (mBinding.tradeAmountBilateral.text != null && mBinding.tradeAmountBilateral.text?.isNotEmpty() == true) {
                mBinding.seekDescriAllTip.visibility = View.VISIBLE
                var buyValue = mBinding.tradeAmountBilateral.text.toString()
                mBinding.seekDescriBuy.text =
                    if (NumberUtils.compare(buyValue, "1000000")) mStringManager.showAmountWithUnit(
                        buyValue
                    )
                    else mStringManager.showWithAccuracy(mInstrumentDecimal, buyValue)

                var sellValue = mBinding.tradeAmountBilateral.text.toString()
                mBinding.seekDescriSell.text =
                    if (NumberUtils.compare(sellValue, "1000000")) mStringManager.showAmountWithUnit(
                        sellValue
                    )
                    else mStringManager.showWithAccuracy(mInstrumentDecimal, sellValue)

            } else {
                mBinding.seekDescriAllTip.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Estimates the margin cost of a new order for each side. It applies only on tab 0 and shows
     * "--" when logged out.
     */
    private fun calculateCost() {
        if (mTabIndex != 0) return
        if (mUserRepo.mUserManager.isLogin) {
            // Nothing entered and the slider at 0 means a zero cost.
            if ((mBinding.tradeAmountBilateral.text == null || mBinding.tradeAmountBilateral.text?.isEmpty() == true) && mBinding.copyTradeSeekBarBilateral.progress == 0) {
                mBinding.buyCostValueBilateral.text = "≈ 0 ${mInstrument?.priceUnit ?: ""}"
                mBinding.sellCostValueBilateral.text = "≈ 0 ${mInstrument?.priceUnit ?: ""}"
                return
            }
            if (mPriceType == PriceType.PriceType_limit && (mBinding.copyTradePriceBilateral.value.isNullOrEmpty())) {
                mBinding.buyCostValueBilateral.text = "≈ 0 ${mInstrument?.priceUnit ?: ""}"
                mBinding.sellCostValueBilateral.text = "≈ 0 ${mInstrument?.priceUnit ?: ""}"
                return
            }

            val buyKey: String = calculateEntryOrderPrice(MakeOrderDir.Buy)
            // Amount mode converts quantity to value with the entry price. For example, price
            // 20000 and amount 0.5 give 10000.
            var amount: String = if (mTradeUnit == TradeUnit.Amount) {
                if (mBinding.tradePercentBilateral.visibility == View.VISIBLE) buyKey.orangex_muti(
                    maxBuy.orangex_muti(mBinding.copyTradeSeekBarBilateral.progress).orangex_divide(
                        100
                    )
                ) else buyKey.orangex_muti(mBinding.tradeAmountBilateral.value)
            } else {
                // Value mode already holds a value. For example, maxBuy 500 at progress 30 gives
                // 0.3 * 500 = 150.
                if (mBinding.tradePercentBilateral.visibility == View.VISIBLE) maxBuy.orangex_muti(
                    mBinding.copyTradeSeekBarBilateral.progress.orangex_divide(100)
                ) else mBinding.tradeAmountBilateral.value
            }

            // The cost is the order value divided by the configured leverage
            mPortfolioId?.let {
                mUserRepo.mUserManager.mUserCopyInfo.mCopyPortFolioInsConfig.value?.let {
                    // Without a config for this portfolio and instrument, the cost text is left as
                    // it was.
                    it[mPortfolioId]?.get(mInstrument?.instrumentKey)?.let {
                        // Leverage is read per direction, so buy and sell may divide by different
                        // values. For example, 10000 at 10x costs 1000.
                        val leverage = it.getLeverageValue(MakeOrderDir.Buy)
                        val buyCost = NumberUtils.divide(amount, leverage)
                        mBinding.buyCostValueBilateral.text =
                            "≈ ${mStringManager.showFormatSeperate(mStringManager.showWithAccuracy(2, buyCost))} ${mInstrument?.priceUnit ?: ""}"
                    }
                }
            }

            val sellKey: String = calculateEntryOrderPrice(MakeOrderDir.Sell)
            // The buy amount is overwritten here; the buy cost text has already been set.
            amount = if (mTradeUnit == TradeUnit.Amount) {
                if (mBinding.tradePercentBilateral.visibility == View.VISIBLE) sellKey.orangex_muti(
                    maxSell.orangex_muti(mBinding.copyTradeSeekBarBilateral.progress).orangex_divide(
                        100
                    )
                ) else sellKey.orangex_muti(mBinding.tradeAmountBilateral.value)
            } else {
                if (mBinding.tradePercentBilateral.visibility == View.VISIBLE) maxSell.orangex_muti(
                    mBinding.copyTradeSeekBarBilateral.progress.orangex_divide(100)
                ) else mBinding.tradeAmountBilateral.value
            }

            mPortfolioId?.let {
                mUserRepo.mUserManager.mUserCopyInfo.mCopyPortFolioInsConfig.value?.let {
                    it[mPortfolioId]?.get(mInstrument?.instrumentKey)?.let {
                        val leverage = it.getLeverageValue(MakeOrderDir.Sell)
                        val sellCost = NumberUtils.divide(amount, leverage)
                        mBinding.sellCostValueBilateral.text =
                            "≈ ${mStringManager.showFormatSeperate(mStringManager.showWithAccuracy(2, sellCost))} ${mInstrument?.priceUnit ?: ""}"
                    }
                }
            }
        } else {
            mBinding.buyCostValueBilateral.text = "--${mInstrument?.priceUnit ?: ""}"
            mBinding.sellCostValueBilateral.text = "--${mInstrument?.priceUnit ?: ""}"
        }
    }


    /**
     * Returns the price an order would enter at for the given side, never empty ("0" instead).
     * mOrderType must be set before calling.
     */
    fun calculateEntryOrderPrice(type: MakeOrderDir): String {
        val data = mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument?.marketDataKey]
        var entryPrice = when (mOrderType) {
            OrderType.LIMIT -> {
                mBinding.copyTradePriceBilateral.value
            }

            // Market orders are priced at the current mark price of the instrument's market data.
            OrderType.MARKET -> {
                mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument?.marketDataKey]?.mark_price.toString()
            }

            // A conditional limit uses the typed price. A conditional market uses the trigger
            // price, or the mark price when no trigger is entered.
            OrderType.Conditional -> {
                if (mPriceType == PriceType.PriceType_limit) {
                    mBinding.copyTradePriceBilateral.value
                } else if (mBinding.copyTradeTriggerPriceBilateral.value.isNullOrEmpty()) {
                    data?.mark_price.toString()
                } else {
                    mBinding.copyTradeTriggerPriceBilateral.value
                }
            }

            // For TS the price field holds an offset from mark. For example, mark 100 and offset 2
            // give buy 98 and sell 102.
            OrderType.TS -> {
                data?.run {
                    if (type == MakeOrderDir.Buy) {
                        NumberUtils.subtract(data.mark_price.toString(), mBinding.copyTradePriceBilateral.value)
                    } else {
                        NumberUtils.add(data.mark_price.toString(), mBinding.copyTradePriceBilateral.value)
                    }
                }
            }

            // An unset order type ends in this exception rather than a price.
            null -> throw NoWhenBranchMatchedException()
        }
        if (entryPrice.isNullOrEmpty()) {
            entryPrice = "0"
        }
        return entryPrice
    }

}
