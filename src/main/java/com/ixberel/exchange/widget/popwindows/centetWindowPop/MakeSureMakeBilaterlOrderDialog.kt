/*
 * Shows a centred dialog that sums up a pending order before it is sent, and lets the user confirm
 * or close it. Nearly all rows are filled in onViewCreated from the MakeOrderReq, the Instrument,
 * the latest market data and the optional Alert. Which rows are visible depends on which fields of
 * the request are null. Confirming dismisses the dialog and then calls callBack, so callBack must
 * be set before the user taps. The binding, market manager, user case and MMKV manager it uses
 * come from the inherited base dialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopMakesureOrderPerpBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.trade.placeorder.Alert
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ixberel.exchange.utils.showVolume

/**
 * Takes everything it displays through the constructor; fragmentManager is kept only so
 * showIfAlive can show the dialog itself.
 */
@AndroidEntryPoint
class MakeSureMakeBilaterlOrderDialog(
    private val fragmentManager: FragmentManager,
    private val makeOrderReq: MakeOrderReq,
    private val instrument: Instrument?,
    private val conditionType: String,   // ConditionType
    private val price: String?,
    private val approxAmount: String?,
    private val leverage: Int?,
    private val buyMax: String,
    private val sellMax: String,
    private val approxQuote: String?,
    tradeUnit: TradeUnit,
    private val alert: Alert?
) : Hilt_MakeSureMakeBilaterlOrderDialog<PopMakesureOrderPerpBinding>() {

    /**
     * Shows the dialog under an empty tag only when the given activity is not destroyed; otherwise
     * the call does nothing.
     */
    fun showIfAlive(mActivity: Activity) {
        if (!mActivity.isDestroyed) {
            show(fragmentManager, "")
        }
    }

    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Lazy because requireContext only works once the fragment is attached; its first use is
     * inside onViewCreated.
     */
    private val colorManager: ColorManager by lazy {
        ColorManager.getInstance(requireContext())
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        return PopMakesureOrderPerpBinding.inflate(inflater, container)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CENTER
    }

    override fun getGravity(): Int {
       return Gravity.CENTER
    }

    /**
     * Every value row is filled only when instrument is non-null, but the three click and check
     * listeners below are always attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instrument?.let {
            mBinding.bottomText.setText(it.showName)
            mBinding.liquidationPrice2.visibility = View.VISIBLE
            //数量
            if (approxAmount == null) {
                mBinding.avgPrice.visibility = View.GONE
            } else {
                mBinding.avgPrice.visibility = View.VISIBLE
                mBinding.avgPrice.setValue("≈ $approxAmount")
            }

            // The value is set even when approxQuote is null, but the row is hidden in that case,
            // so "≈ null" is never visible.
            if (approxQuote == null) {
                mBinding.profitType.visibility = View.GONE
            } else {
                mBinding.profitType.visibility = View.VISIBLE
            }
            mBinding.profitType.setValue("≈ $approxQuote")

            //杠杆倍数
            mBinding.expectToProfit.setValue("${leverage}X")
            //标记价格
            val marketData =
                mMarketManager.getMarketData(it)
            // Without market data the mark-price row keeps whatever the layout gave it.
            marketData?.let {
                mBinding.feelIndex.setValue("${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, it.mark_price)} ${instrument.priceUnit}")
            }
            //价格
            if (makeOrderReq.type == "market") {
                // Market orders have no limit price, so a localised label stands in for it.
                mBinding.feelPrice.setValue(mStringManager.getOnlineString(context, R.string.order_market))
            } else {
                mBinding.feelPrice.setValue(
                    "${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.price)} ${instrument.priceUnit}")
            }


            // For percentage orders the base size follows direction: OpenLong and CloseShort take
            // alert.maxAmountLong, falling back to buyMax, and every other type takes
            // alert.maxAmountShort or sellMax. That size is formatted with showVolume, combined
            // with amount through multiplyAll, and the result is formatted again.
            if (makeOrderReq.percent_amount_order){
                mBinding.liquidationPrice2.setValue("≈ ${showVolume(instrument, mStringManager, multiplyAll(
                    showVolume(instrument, mStringManager,
                    if(makeOrderReq.makeOrderViewType == MakeOrderViewType.OpenLong){
                        alert?.maxAmountLong?.toPlainString()?:buyMax
                    }else if(makeOrderReq.makeOrderViewType == MakeOrderViewType.CloseShort){
                        alert?.maxAmountLong?.toPlainString()?:buyMax
                    } else{
                        alert?.maxAmountShort?.toPlainString() ?: sellMax
                    })
                    ,makeOrderReq.amount))} ${instrument.volumeUnit}")
            }else if (makeOrderReq.market_amount_order) {
                 // 预估成交数量：amount 按 orderPrice 折算
                  val approxAmt =
                      makeOrderReq.amount?.let { it.divideValues(alert?.orderPrice) }
                  // When amount is null, approxAmt is null too and is passed to showVolume as is.
                  mBinding.liquidationPrice2.setValue("≈ ${showVolume(instrument, mStringManager, approxAmt)} ${instrument.volumeUnit}")
            }else {
                  // Here amount is already a volume, so it only gets thousand separators.
                  mBinding.liquidationPrice2.setValue("≈ ${mStringManager.formatSeparated(makeOrderReq.amount)} ${instrument.volumeUnit}")
              }
            //触发类型

            if (conditionType=="TRAILING") {
                // For trailing orders this leaves only the trail-price row of the three visible.
                // profitClose's visibility is set again by the trigger-price check further down,
                // and that later check wins.
                ViewUtils.showOnlyFirst(
                    mBinding.positionDirection,
                    mBinding.feelPrice,
                    mBinding.profitClose,
                )
                mBinding.positionDirection.setValue(mStringManager.formatSeparated(makeOrderReq.trail_price))
                mBinding.positionDirection.visibility = View.VISIBLE
            } else {

                // For any other condition type only the trail row is hidden; feelPrice and
                // profitClose keep their earlier state.
                mBinding.positionDirection.visibility = View.GONE

            }

            //下单方向
            val perpPosition = UserManager.isOneWayPosition(mUserCase.mUserManager.getAssetDataStore().perpetual.value)
            // In one-way position mode the open labels read as open long or open short; otherwise
            // the buy-long and sell-short strings are used.
            when (makeOrderReq.makeOrderViewType) {
                MakeOrderViewType.OpenLong -> {
                    mBinding.marketNote.setTextColor(colorManager.getColorLong())
                    mBinding.marketNote.setText(if (perpPosition) mStringManager.getOnlineString(context, R.string.opne_long) else mStringManager.getOnlineString(context, R.string.make_order_buy_long))
                }

                MakeOrderViewType.OpenShort -> {
                    mBinding.marketNote.setTextColor(colorManager.getColorShort())
                    mBinding.marketNote.setText(if (perpPosition) mStringManager.getOnlineString(context, R.string.opne_short) else mStringManager.getOnlineString(context, R.string.make_order_sell_short))
                }

                // Closing a long sells, so it uses the short colour. Closing a short mirrors this
                // with the long colour.
                MakeOrderViewType.CloseLong -> {
                    mBinding.marketNote.setTextColor(colorManager.getColorShort())
                    mBinding.marketNote.setText( mStringManager.getOnlineString(context, R.string.close_long))
                }
                MakeOrderViewType.CloseShort -> {
                    mBinding.marketNote.setTextColor(colorManager.getColorLong())
                    mBinding.marketNote.setText( mStringManager.getOnlineString(context, R.string.close_short))
                }

                else -> {

                }
            }
            // The trigger price has no unit suffix, unlike the other price rows.
            if (makeOrderReq.trigger_price !=null){
                mBinding.profitClose.visibility = View.VISIBLE
                mBinding.profitClose.setValue( "${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.trigger_price)}")
            }else{
                mBinding.profitClose.visibility = View.GONE
            }


            // Take-profit type 1 maps to the type2 string and every other value to type1. The row
            // stays visible for close directions, but its text is only written for OpenLong and
            // OpenShort.
            if (makeOrderReq.take_profit_price != null) {
                mBinding.orderPrice.visibility = View.VISIBLE
                val takeProfitTypeTxt = when (makeOrderReq.take_profit_type) {
                    1 -> {
                        mStringManager.getOnlineString(context, R.string.order_takeprofit_type2)
                    }
                    else -> {
                        mStringManager.getOnlineString(context, R.string.order_takeprofit_type1)
                    }
                }
                when (makeOrderReq.makeOrderViewType) {
                    MakeOrderViewType.OpenLong -> {
                        // A long profits when price rises, so its target is shown as at least the
                        // take-profit price.
                        mBinding.orderPrice.setValue( "${takeProfitTypeTxt}≥${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.take_profit_price)}")
                    }
                    MakeOrderViewType.OpenShort -> {
                        mBinding.orderPrice.setValue( "${takeProfitTypeTxt}≤${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.take_profit_price)}")
                    }

                    else -> {

                    }
                }

            } else {
                mBinding.orderPrice.visibility = View.GONE
            }


            // Stop loss mirrors take profit: a long stops at or below the price and a short at or
            // above it.
            if (makeOrderReq.stop_loss_price != null) {
                mBinding.liquidationPrice.visibility = View.VISIBLE
                val stopLossTypeTxt = when (makeOrderReq.stop_loss_type) {
                    1 -> mStringManager.getOnlineString(context, R.string.order_takeprofit_type2)
                    else ->   mStringManager.getOnlineString(context, R.string.order_takeprofit_type1)
                }
                when (makeOrderReq.makeOrderViewType) {
                    MakeOrderViewType.OpenLong -> {
                        mBinding.liquidationPrice.setValue("${stopLossTypeTxt}≤${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.stop_loss_price)}")
                    }
                    MakeOrderViewType.OpenShort -> {
                        mBinding.liquidationPrice.setValue("${stopLossTypeTxt}≥${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, makeOrderReq.stop_loss_price)}")
                    }

                    else -> {

                    }
                }
            } else {
                mBinding.liquidationPrice.visibility = View.GONE
            }


            //价格

            if (price==null){
                // With no price given, the whole comparison block is hidden.
                mBinding.contentArea.visibility = View.GONE

            }else{
                mBinding.contentArea.visibility = View.VISIBLE
                // A "--" price has no number to compare with the mark price, so both the
                // difference and the rate show dashes.
                if ("--".equals(price, true)) {

                    val text = "${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, price)} ${instrument.priceUnit}"
                    val color = colorManager.getThemeColor()
                    mBinding.expectToPunit.setValueWithColor(color, text)

                    mBinding.feelAndPunit.setValue("--")
                    mBinding.feelAndRate.setValue("--")
                } else {
                    val text = "${mStringManager.formatOrderBookPrice(instrument.priceAccuracy, price)} ${instrument.priceUnit}"
                    val color = colorManager.getThemeColor()
                    mBinding.expectToPunit.setValueWithColor(color, text)
                    // Difference and rate are shown only when market data exists. For example, a
                    // price of 105 against a mark of 100 gives a difference of 5 and a ratio of
                    // 0.05, which formatSignedPercentOnly then renders.
                    marketData?.run {
                        val difference = NumberUtils.subtractStrings(price,mark_price.toString())
                        val percent = NumberUtils.divideStrings(difference,mark_price.toString())
                        mBinding.feelAndPunit.setValue("${mStringManager.formatOrderBookPrice(instrument.priceAccuracy,difference)} ${instrument.priceUnit}")
                        mBinding.feelAndRate.setValue("${mStringManager.formatSignedPercentOnly(percent)}")
                    }
                }
            }
        }
        // Acts as the confirm button. If no callBack is set, the dialog still closes and nothing
        // is submitted.
        mBinding.agreementNotice.setOnClickListener {
            dismiss()
            callBack?.onConfirm()
        }
        // Each toggle writes the checked state to MMKV at once, whether or not the order is later
        // confirmed.
        mBinding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            mMMKVManager.encodeValue(isChecked, SavedCache.MAKE_BILATERAL_ORDER_TIP)
        }
        // Acts as cancel: it closes the dialog without calling callBack.
        mBinding.noticeText.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Set by the caller before showing; a null value means confirming only closes the dialog.
     */
    var callBack: CallBack? = null

    /**
     * The single hook through which confirmation leaves this dialog.
     */
    interface CallBack {
        fun onConfirm()
    }


}
