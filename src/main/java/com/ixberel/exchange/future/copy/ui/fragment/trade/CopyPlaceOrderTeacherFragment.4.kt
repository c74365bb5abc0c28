package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.BottomWindowPop.CopyTradeTPSLDialog
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLReq
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CopyPlaceOrderTeacherFragment : BaseFragment() {



    private var mPortfolioId: String? = null

    @Inject
    lateinit var mStringManager: StringsManager

    private var mPerpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp> = arrayListOf()

    private var mInstrument: Instrument? = null

    private var mOrderType: OrderType? = null

    private var mPriceType: PriceType? = null                   //计价方式   委托限价、触发限价、触发市价

    private var maxBuy = "0"

    private var maxSell = "0"

   

    private var mTradeTPSLEntity: TradeTPSLEntity? = null


   

    private fun handleTPSL() {
        if (mPortfolioId == null) {
            return
        }
        SystemUtils.hideKeyBoard(requireActivity())
        if (!mUserRepo.checkIsLogin(requireContext())) {
            return
        }
        val req = TradeTPSLReq()
        // Trailing orders cannot carry take-profit or stop-loss.
        if (mOrderType == OrderType.TS) {
            mMessageShowUtil.showTip(requireActivity(), requireContext().getString(R.string.notice_tpsl_nosupport_trailing), NoticeTipType.NOTICE)
            return
        } else if (mOrderType == OrderType.LIMIT) {
            if (mBinding.copyTradePriceBilateral.value.isNullOrEmpty()) {
                mMessageShowUtil.showTip(requireActivity(), requireContext().getString(R.string.notice_price_is_empty), NoticeTipType.NOTICE)

                return
            }
            req.entryPrice = mBinding.copyTradePriceBilateral.value
        } else if (mOrderType == OrderType.MARKET) {
            // A market order's entry price is the instrument's last traded price.
            req.entryPrice = mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument?.instrument_name]?.last_price.toString()
        } else if (mOrderType == OrderType.Conditional) {
            if (mPriceType == PriceType.PriceType_limit) {
                if (mBinding.copyTradePriceBilateral.value.isNullOrEmpty()) {
                    mMessageShowUtil.showTip(requireActivity(), requireContext().getString(R.string.notice_price_is_empty), NoticeTipType.NOTICE)

                    return
                }
                req.entryPrice = mBinding.copyTradePriceBilateral.value
            } else {
                // A conditional market order has no limit price, so the trigger price serves as
                // the entry price.
                req.entryPrice = mBinding.copyTradeTriggerPriceBilateral.value
            }

        }

        // An empty size field is accepted only when the slider is above zero, since the percent
        // path uses the slider instead.
        if (mBinding.tradeAmountBilateral.value.isNullOrEmpty() && mBinding.copyTradeSeekBarBilateral.progress == 0) {
            mMessageShowUtil.showTip(requireActivity(), requireContext().getString(R.string.notice_size_is_empty), NoticeTipType.NOTICE)

            return
        }

        if (mBinding.tradePercentBilateral.visibility == View.VISIBLE) {
            req.percent = true
            req.percentBuyAmount = if (mTradeUnit == TradeUnit.Amount) {
                // In Amount units the result is maxBuy * progress / 100, e.g. 2 * 50 / 100 = 1. In
                // other units the progress fraction is also divided by the entry price, e.g. 1000
                // * (50 / 100 / 20000) = 0.025.
                orangex_divide(orangex_muti(maxBuy, mBinding.copyTradeSeekBarBilateral.progress), 100)
            } else orangex_muti(maxBuy, orangex_divide(orangex_divide(mBinding.copyTradeSeekBarBilateral.progress, 100), req.entryPrice))

            req.percentSellAmount = if (mTradeUnit == TradeUnit.Amount) {
                orangex_divide(orangex_muti(maxSell, mBinding.copyTradeSeekBarBilateral.progress), 100)
            } else orangex_muti(maxSell, orangex_divide(orangex_divide(mBinding.copyTradeSeekBarBilateral.progress, 100), req.entryPrice))
        } else {
            req.percent = false
            if (mTradeUnit == TradeUnit.Amount) {
                req.size = mBinding.tradeAmountBilateral.value
            } else {
                req.size = NumberUtils.divide(mBinding.tradeAmountBilateral.value, req.entryPrice)
            }
        }
        req.instrument = mInstrument
        req.priceType = mPriceType
        // The direction must be set before the leverage lookup, because leverage is read per
        // direction.
        req.dir = if (mTradeTPSLEntity?.tpslDir == 1) MakeOrderDir.Sell else MakeOrderDir.Buy
        // The early return at the top guarantees a non-null portfolio id here.
        mUserRepo.mUserManager.mUserCopyInfo.mCopyPortFolioInsConfig.value?.get(mPortfolioId!!)?.get(mInstrument?.instrumentKey)?.let {
            req.leverage = it.getLeverageValue(req.dir!!).toString()
        }
        req.mTradeTPSLEntity = mTradeTPSLEntity
        (CopyTradeTPSLDialog(
            mPortfolioId,
            req, PlaceOrderType.Bilateral,
            object : CopyTradeTPSLDialog.STPLCallBack {
                override fun makeSTPLOrder(req: TradeTPSLEntity) {
                    mTradeTPSLEntity = req
                    mTradeTPSLEntity?.let {
                        ViewUtils.setFirstViewVisiable(mBinding.tpsLDetailRLBilateral, mBinding.commonTpslLLBilateral)
                        if (it.tpslDir == 0) {
                            mBinding.bilateralTpSlTitile.text = requireContext().resources.getString(R.string.perp_trade_buy)
                            mBinding.bilateralTpSlTitile.setTextColor(mColorManager.colorLong)
                        } else {
                            mBinding.bilateralTpSlTitile.text = requireContext().resources.getString(R.string.perp_trade_sell)
                            mBinding.bilateralTpSlTitile.setTextColor(mColorManager.colorShort)
                        }

                        val text = mStringManager.showOrderBookPrice(mInstrument?.priceAccuracy, it.take_profit_price) + "/" + mStringManager.showOrderBookPrice(mInstrument?.priceAccuracy, it.stop_loss_price)
                        var showStr = text
                        // When the combined "take-profit/stop-loss" text is longer than 16
                        // characters, the two prices go on separate lines. The span boundary below
                        // is then found at the newline instead of the slash.
                        if (text.length > 16) {
                            showStr = text.replace("/", "\n")
                        }
                        val spannable = SpannableStringBuilder(showStr)
                        val start = if (showStr.contains("/")) {
                            showStr.indexOf("/")
                        } else {
                            showStr.indexOf("\n")
                        }
                        // The take-profit part before the separator gets the up color. The
                        // stop-loss part after the separator gets the down color.
                        spannable.setSpan(ForegroundColorSpan(mColorManager.colorUp), 0, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(ForegroundColorSpan(mColorManager.colorDown), start + 1, showStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                        mBinding.tpsLDetailValueBilateral.text = spannable
                    }


                }
            })).show(childFragmentManager, "")
    }

    fun calculateAll() {
        updateMaxView()
        calculateCost()
    }

    fun caNorRealMaxAmount(type: MakeOrderDir): String {
        mInstrument?.let {
            // The real maximum is the lower of the balance-based size and the size still allowed
            // by the leverage tier.
            var maxSize = Math.min(caNorMaxBySize(type, it).toDouble(), caNorMaxSizePosition(type))
            return maxSize.toString()
        }
        // With no instrument the maximum is "0".
        return 0.toString()
    }

    private fun caNorMaxBySize(type: MakeOrderDir, mInstrument: Instrument): String {
        return calculateTitularMaxValue(type, mInstrument)
    }

    private fun caNorMaxSizePosition(type: MakeOrderDir): Double {
        val mPerpMarketData = mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument?.marketDataKey]
        val mLeverage = mUserRepo.mUserManager.mUserCopyInfo.mCopyPortFolioInsConfig.value?.get(mPortfolioId)?.get(mInstrument?.instrumentKey)
        // Falls back to leverage 20 when the portfolio has no config for this instrument.
        var value = mLeverage?.getLeverageValue(type) ?: 20
        val perpConfig = mMarketManager.mPerpetualManager.getPerpPositionConfig(value, mPerpetualLeverageListData)


        val dir = if (type == MakeOrderDir.Buy) MakeOrderDir.Buy else MakeOrderDir.Sell
        val portfolioId = mPortfolioId
        val mPosition = portfolioId?.let { mUserRepo.mUserManager.mUserCopyInfo.mCopyPositionHM.value?.get(it) }
        var allPosition = 0.0
        if (portfolioId != null) {
            mPosition?.let { positionList ->
                allPosition = positionList.filter {
                    it != null
                }.filter {
                    dir.value == it.direction
                }.filter {
                    mInstrument?.instrumentKey == it.instrument_name
                }.filter {
                    !MarginModeType.Multi.value.equals(it.margin_type, true)
                }.map { Math.abs(it.size) }.sum()
            }
        }


        // Existing exposure is the total position size times the mark price.
        val positionValue = NumberUtils.mutiplu(mPerpMarketData?.mark_price, allPosition)

        val openOrder = mPortfolioId?.let { mUserRepo.mUserManager.mUserCopyInfo.mCopyOpenOrderHM.value?.get(it) }
        var allOrder = 0.0
        if (mPortfolioId != null) {
            openOrder?.let { orderList ->
                allOrder = orderList.filter {
                    it != null
                }.filter {
                    dir.value.equals(it.direction, true)
                }.filter {
                    NumberUtils.compareNoEqual(it.amount, "0")
                }.filter {
                    mInstrument?.instrumentKey == it.instrument_name
                }.filter {
                    !MarginModeType.Multi.value.equals(it.margin_type, true)
                }.map {
                    // Only the unfilled remainder counts. It is valued at the higher of mark and
                    // order price, so the reserved value is never underestimated.
                    val size = Math.abs(it.amount.toDouble()) - Math.abs(it.filled_amount.toDouble())
                    val price = if (mPerpMarketData == null) it.price else {
                        Math.max(mPerpMarketData.mark_price, it.price)
                    }
                    price * size
                }.sum()
            }
        }


        // Without market data the divisor stays 1, so the result is the remaining value itself
        // rather than a size.
        var divide: Any? = "1"
        if (mPerpMarketData != null) {
            // Buys divide by the lower of entry and mark price, sells by the higher.
            divide = if (type == MakeOrderDir.Buy) {
                Math.min(calculateEntryOrderPrice(type).toDouble(), mPerpMarketData.mark_price)
            } else {
                Math.max(calculateEntryOrderPrice(type).toDouble(), mPerpMarketData.mark_price)
            }
        }
        // Remaining room is the tier limit minus position value minus open-order value. For
        // example, (100000 - 30000 - 10000) / 20000 = 3.
        val sub = NumberUtils.subtract(perpConfig, positionValue)
        val sub2 = NumberUtils.subtract(sub, allOrder.toString())
        var divideLottery = 0.0
        // Any failure in the division leaves the maximum at 0.0.
        try {
            divideLottery = NumberUtils.divide(sub2, divide.toString())?.toDouble() ?: 0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return divideLottery
    }

    //u本位跟单

    fun caNorRealMaxU(type: MakeOrderDir): String {
        return mInstrument?.let {
            // Same rule as the size version: the lower of the balance-based and tier-based limits,
            // or "0" without an instrument.
            var maxU = Math.min(caNorTitularMaxByU(type, it).toDouble(), caNorMaxUPosition(type).toDouble())
            maxU.toString()
        } ?: 0.toString()
    }

 

}
