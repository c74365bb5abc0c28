/*
 * Builds a centered confirmation dialog that sums up an order before it is sent. In onViewCreated
 * it reads the constructor values, the MakeOrderReq, the Alert and the current mark price from
 * mMarketManager, and writes formatted text into the rows of the binding. Several rows are shown
 * or hidden depending on which optional prices are set. Tapping agreementNotice calls
 * callBack.onConfirm and then dismisses. Tapping noticeText only dismisses. callBack must be
 * assigned before the user taps for the confirmation to reach the caller.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.utils.showVolume
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopMakesureOrderPerpBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.trade.placeorder.Alert
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * All order data arrives as constructor parameters, and onViewCreated reads it once to fill the
 * views.
 */
@AndroidEntryPoint
class MakeSureMakeSingleOrderDialog(val manager: FragmentManager?, val makeOrderDir: MakeOrderDir,val makeOrderReq:MakeOrderReq?,val instrument:Instrument?, val conditionType:String,val price:String?, val orderValue:String?, val leverage:Int?, val convertedValue:String?, tradeUnit: TradeUnit, val alert: Alert?):Hilt_MakeSureMakeSingleOrderDialog<PopMakesureOrderPerpBinding>() {
    /**
     * When this is null, tapping confirm still dismisses the dialog, but nobody is told.
     */
    var callBack:CallBack?=null
    @Inject
    lateinit var mStringManager:StringsManager

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access
     * happens in onViewCreated.
     */
    val colorManager: ColorManager by lazy {
        ColorManager.getInstance(requireContext())
    }
    override fun inflateBinding(inflater: LayoutInflater,container:ViewGroup?): ViewBinding {
        return PopMakesureOrderPerpBinding.inflate(inflater,container)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CENTER
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null instrument every row keeps its layout default, and only the click listeners
        // below are set.
        if (instrument != null) {
            mBinding.bottomText.text = instrument.showName
            mBinding.liquidationPrice2.visibility = View.VISIBLE
            mBinding.expectToProfit.value = orderValue
            // The text is set even when the row is hidden, so a null convertedValue never shows up
            // on screen.
            mBinding.profitType.visibility = if (convertedValue == null) View.GONE else View.VISIBLE
            mBinding.profitType.value = "≈ $convertedValue"
            mBinding.avgPrice.value = "${leverage}X"
            // A null marketData leaves the mark-price row unset and also skips the
            // price-difference rows further down.
            val marketData: MarketData? = mMarketManager.getMarketData(instrument)
            if(marketData != null){
                mBinding.feelIndex.value =
                    "${mStringManager.formatSeparated(mStringManager.showWithAccuracy(instrument.priceAccuracy, marketData.mark_price))} ${instrument.priceUnit}"
            }
            // The non-null assertion requires makeOrderReq to be present whenever instrument is;
            // otherwise it throws here.
            val makeOrderReq = this.makeOrderReq!!
            // For amount-based market orders, the amount is divided by alert.orderPrice to get a
            // volume. For example, amount 1000 with orderPrice 50 gives 20 before showVolume
            // formats it. A null amount passes null to showVolume.
            if(makeOrderReq.market_amount_order){
                val volumeValue = if (makeOrderReq.amount != null)  makeOrderReq.amount?.divideValues(alert?.orderPrice)else null
                val volume =   showVolume(instrument, mStringManager, volumeValue)
                mBinding.liquidationPrice2.value = "≈ $volume ${instrument.volumeUnit}"
                // A "market" type shows the localized market-price label; any other type shows the
                // request price at the instrument's price accuracy.
                if("market" == makeOrderReq.type){
                    mBinding.feelPrice.value =
                        mStringManager.getOnlineString(context, R.string.market_price)
                }else{
                    mBinding.feelPrice.value =
                        "${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.price)} ${instrument.priceUnit}"
                }
            }else{
                // Otherwise the amount is already a volume and is only formatted with separators.
                mBinding.liquidationPrice2.value = "≈ ${mStringManager.formatSeparated(makeOrderReq.amount)} ${instrument.volumeUnit}"
                if("market" == makeOrderReq.type){
                    mBinding.feelPrice.value = mStringManager.getOnlineString(context, R.string.market_price)
                }else{
                    mBinding.feelPrice.value =
                        "${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.price)} ${instrument.priceUnit}"
                }
            }
            // Percentage orders: the amount is a ratio of the maximum available volume for the side
            if(makeOrderReq.percent_amount_order){
                // Buy orders use maxAmountLong and sell orders use maxAmountShort. The formatted
                // available volume is multiplied by the ratio in amount; for example, 200
                // available with amount 0.25 gives 50. This runs after the branch above, so it
                // replaces the volume text set there.
                val  volumeAvailable = if(makeOrderDir == MakeOrderDir.Buy) alert?.maxAmountLong?.toPlainString() else alert?.maxAmountShort?.toPlainString()
                val amount = showVolume(instrument, mStringManager, volumeAvailable).multiplyAll(makeOrderReq.amount)
                mBinding.liquidationPrice2.value = "≈ ${showVolume(instrument, mStringManager, amount)} ${instrument.volumeUnit}"
            }
            // Trailing orders show trail_price in positionDirection. The row is then made visible
            // explicitly after the showOnlyFirst call.
            if (conditionType == "TRAILING") {
                ViewUtils.showOnlyFirst(mBinding.positionDirection, mBinding.feelPrice, mBinding.profitClose)
                mBinding.positionDirection.value = mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.trail_price)
                mBinding.positionDirection.visibility = View.VISIBLE
            } else {
                mBinding.positionDirection.visibility = View.GONE
            }

            if(makeOrderDir == MakeOrderDir.Buy){
                mBinding.marketNote.text = mStringManager.getOnlineString(context, R.string.buy_long)
                mBinding.marketNote.setTextColor(colorManager.getColorLong())
            }else{
                mBinding.marketNote.text = mStringManager.getOnlineString(context, R.string.sell_short)
                mBinding.marketNote.setTextColor(colorManager.getColorShort())
            }

            // The trigger row appears only when trigger_price is set.
            if (makeOrderReq.trigger_price != null) {
                mBinding.profitClose.visibility = View.VISIBLE
                mBinding.profitClose.value = mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.trigger_price)
            } else {
                mBinding.profitClose.visibility = View.GONE
            }
            if (makeOrderReq.take_profit_price != null) {
                mBinding.orderPrice.visibility = View.VISIBLE
                // A take_profit_type of 1 selects the mark-price label; null or any other value
                // selects the last-price label.
                val type =
                    if (makeOrderReq.take_profit_type == null || makeOrderReq.take_profit_type != 1) mStringManager.getOnlineString(context, R.string.last_price) else mStringManager.getOnlineString(context, R.string.mark_price)
                // Take-profit fires on a rise for buys and on a fall for sells, so the comparison
                // sign flips, e.g. "Last price≥105.5" for a buy.
                if (makeOrderDir == MakeOrderDir.Buy) {
                    mBinding.orderPrice.value =
                        "$type≥${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.take_profit_price)}"
                } else {
                    mBinding.orderPrice.value =
                        "$type≤${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.take_profit_price)}"
                }
            } else {
                mBinding.orderPrice.visibility = View.GONE
            }
            if (makeOrderReq.stop_loss_price != null) {
                mBinding.liquidationPrice.visibility = View.VISIBLE
                val type =
                    if ( makeOrderReq.stop_loss_type == null || makeOrderReq.stop_loss_type != 1) mStringManager.getOnlineString(context, R.string.last_price) else mStringManager.getOnlineString(context, R.string.mark_price)

                // Stop-loss uses the opposite signs to take-profit: ≤ for buys and ≥ for sells.
                if (makeOrderDir == MakeOrderDir.Buy) {
                    mBinding.liquidationPrice.value =
                        "$type≤${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.stop_loss_price)}"
                } else {
                    mBinding.liquidationPrice.value =
                        "$type≥${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.stop_loss_price)}"
                }
            } else {
                mBinding.liquidationPrice.visibility = View.GONE
            }

            // Without a price, the whole price-comparison area is hidden.
            if (price == null) {
                mBinding.contentArea.visibility = View.GONE
            } else {
                mBinding.contentArea.visibility = View.VISIBLE

                // "--" is a placeholder price; it is shown through the formatter, and both
                // difference rows show "--" instead of a computed value.
                if ("--".equals(price, ignoreCase = true)) {
                    mBinding.expectToPunit.setValueWithColor(
                        colorManager.getCommonValueColor(),
                        "${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, price)} ${instrument.priceUnit}"
                    )
                    mBinding.feelAndPunit.value = "--"
                    mBinding. feelAndRate.value = "--"
                } else {
                    mBinding.expectToPunit.setValueWithColor(
                        colorManager.getCommonValueColor(),
                        "${mStringManager.formatOrderBookPrice(
                            instrument.priceAccuracy,
                            price
                        )} ${instrument.priceUnit}"
                    )
                    // The difference is price minus mark price, and the percent is that difference
                    // divided by mark price. For example, price 105 against mark 100 gives 5 and
                    // 0.05, and the 0.05 goes to formatSignedPercentOnly. Without market data
                    // these rows keep their layout text.
                    if (marketData != null) {
                        val priceDiff = NumberUtils.subtractStrings(price, marketData.mark_price.toString())
                        val diffPercent = NumberUtils.divideStrings(priceDiff, marketData.mark_price.toString())
                        mBinding.feelAndPunit.value =
                            "${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, priceDiff)} ${instrument.priceUnit}"
                        mBinding. feelAndRate.value =
                            mStringManager.formatSignedPercentOnly(diffPercent)
                    }
                }
            }
        }

        // The callback runs before dismiss, so the caller learns of the confirmation while the
        // dialog is still attached.
        mBinding.agreementNotice.setOnClickListener {
            callBack?.onConfirm()
            dismiss()
        }

        mBinding.agreeCheckBox.setOnCheckedChangeListener { _, _ ->
        }
        // Closes the dialog without calling the callback, so the order is not confirmed.
        mBinding.noticeText.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Implemented by the caller to act when the user confirms the order; it is invoked at most
     * once per tap on agreementNotice.
     */
    interface CallBack{
        fun onConfirm()
    }
}
