/*
 * Shows a centred confirmation dialog that summarises a copy-trade order before it is placed and
 * runs a callback only when the user confirms with the agreement box ticked. The caller builds the
 * dialog with the request, instrument, market figures and limits, then calls showIfAlive. Once the
 * view exists, onViewCreated fills each row from the request and, where available, the
 * instrument's market data, and hides rows whose inputs are null. Both buttons close the dialog.
 * Toggling the checkbox writes the inverse of its state to GlobalManager.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopMakesureOrderPerpBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.future.trade.placeorder.Alert
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ixberel.exchange.utils.showVolume

/**
 * Hilt injects the fields of this fragment, so mStringManager can be used only after attach. The
 * order details come in through constructor parameters rather than arguments, and onViewCreated
 * reads them directly.
 */
@AndroidEntryPoint
class MakeSureMakeTeacherOrderDialog(
    private val fragmentManager: FragmentManager,
    private val request: CopyTradeMakeOrderReq,
    private val instrument: Instrument?,
    private val conditionType: ConditionType?,
    private val price: String?,
    // 下单成本
    private val approxValue: String?,
    // 杠杆倍
    private val leverage: String?,
    private val buyMax: String,
    private val sellMax: String,
    private val callBack: CallBack,
    // 数量
    private val approxAmount: String?,
    tradeUnit: TradeUnit,
    private val alert: Alert?

) :
    Hilt_MakeSureMakeTeacherOrderDialog<PopMakesureOrderPerpBinding>() {

    /**
     * Supplied by Hilt and used for every formatted number and localised label. Reading it before
     * injection throws, because it is lateinit.
     */
    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Lazy because requireContext only works once the fragment is attached. The first access must
     * therefore come from onViewCreated or later.
     */
    val colorManager: ColorManager by lazy {
        ColorManager.getInstance(requireContext())
    }


    /**
     * Called at most once for each confirm click, and only when the agreement checkbox is checked
     * at that moment.
     */
    fun interface CallBack {
        fun onConfirm()

    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDialogStyle(): DialogStyle? = DialogStyle.CENTER

    /**
     * Skips showing when the activity is already destroyed, since showing then could fail. The
     * dialog is added with an empty tag through the fragment manager given to the constructor.
     */
    fun showIfAlive(activity: Activity) {
        if (!activity.isDestroyed) {
            show(fragmentManager, "")
        }
    }


    /**
     * One class serves both buttons: it compares the clicked view by identity with the two
     * bindings, and any other view is ignored.
     */
    inner class MakeTeacherOrderConfirmClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v) {
                // Confirm button. The callback fires only if the box is ticked, but the dialog is
                // dismissed either way, so confirming without agreeing simply closes it.
                mBinding.agreementNotice -> {
                    if (mBinding.agreeCheckBox.isChecked) {
                        callBack.onConfirm()
                    }
                    dismiss()
                }
                // The second button only closes the dialog and never calls the callback.
                mBinding.noticeText -> {
                 dismiss()
                }
            }

        }

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = PopMakesureOrderPerpBinding.inflate(inflater, container)


    /**
     * Persists the checkbox choice as its negation: ticking stores false and unticking stores
     * true.
     */
    inner class CacheToggleListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            GlobalManager.setMakeTeacherOrderCheck(!isChecked)

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every row is filled only when an instrument is present. With a null instrument, the view
        // keeps its layout defaults and only the listeners are attached below.
        instrument?.let { ins ->
            // 币对
            mBinding.bottomText.text = ins.showName
            mBinding.liquidationPrice2.isVisible = true
            // The row is hidden when approxAmount is null, so the "≈ null" text set on the next
            // line never shows.
            mBinding.profitType.isVisible = approxAmount != null
            mBinding.profitType.value = "≈ " + approxAmount
            // 下单成本
            if (approxValue == null) {
                mBinding.avgPrice.isVisible = false
            } else {
                mBinding.avgPrice.isVisible = true
                mBinding.avgPrice.value = "≈ " + approxValue
            }
            // 杠杆倍数
            mBinding.expectToProfit.value = "${leverage}X"
            // marketData is also reused further down for the spread rows. When it is null, both
            // the mark-price row and the spread calculation are skipped.
            val marketData: MarketData? = mMarketManager.getMarketData(ins)
            marketData?.let { md ->
                // 标记价格
                mBinding.feelIndex.value =
                    "${
                        mStringManager.formatSeparated(
                            StringsManager.showPriceWithAccuracy(
                                ins.priceAccuracy,
                                md.mark_price.toString(),
                                ins.priceTick
                            )
                        )
                    } ${ins.priceUnit}"

            }

            //数量
            if (request.market_amount_order) {

                //市价-金额
                val baseQty = request.amount?.let {
                    // Converts the quote amount of a market-amount order into a base quantity
                    // using the alert's order price. When request.amount is null, baseQty stays
                    // null.
                    it.divideValues(
                        alert?.orderPrice
                    )
                }

                // Formats the quantity for this instrument before the volume unit is appended.
                val market_amount_order_value = showVolume(
                    ins,
                    mStringManager, baseQty
                )
                mBinding.liquidationPrice2.value = "≈ $market_amount_order_value ${ins.volumeUnit}"
                //价格 //市价就是市价
                if("market" === request.type){
                    // Market orders show the localised market label in the price row instead of a
                    // number. Other types show request.price formatted to the instrument's price
                    // accuracy.
                    mBinding.feelPrice.value="${StringsManager.getOnlineString(mStringManager, context, R.string.string_market_2,4)}"
                }else{
                    mBinding.feelPrice.value = "${
                        mStringManager.formatOrderBookPrice(
                            ins.priceAccuracy,
                            request.price
                        )
                    } ${ins.priceUnit}"
                }
            } else {
                // Plain quantity orders show request.amount as given, only with separators added,
                // and no conversion.
                mBinding.liquidationPrice2.value =
                    "${mStringManager.formatSeparated(request.amount)} ${ins.volumeUnit}"
                //价格 //市价就是市价
                if("market" === request.type){
                    mBinding.feelPrice.value="${StringsManager.getOnlineString(mStringManager, context, R.string.string_market_2,4)}"
                }else{
                    mBinding.feelPrice.value = "${
                        mStringManager.formatOrderBookPrice(
                            ins.priceAccuracy,
                            request.price
                        )
                    } ${ins.priceUnit}"
                }
            }
            // 张-百分比
            if (request.percent_amount_order) {
                // The maximum depends on direction. OpenLong and CloseShort use the alert's long
                // maximum and fall back to buyMax when the alert or its value is null; every other
                // type uses the short maximum or sellMax.
                val instrumentMax =
                    if (request.makeOrderViewType == MakeOrderViewType.OpenLong || request.makeOrderViewType == MakeOrderViewType.CloseShort) {
                        alert?.maxAmountLong?.toPlainString()?: buyMax
                    } else {
                        alert?.maxAmountShort?.toPlainString()?:sellMax
                    }
                // The formatted maximum is then passed to multiplyAll with request.amount.
                val ratio = showVolume(
                    ins,
                    mStringManager, instrumentMax
                )
                val product = multiplyAll(
                    ratio, request.amount
                )
                val value = showVolume(
                    ins,
                    mStringManager, product
                )

                // Runs after the quantity branches above, so for percentage orders this value
                // replaces the one they set.
                mBinding.liquidationPrice2.value = "≈ $value ${ins.volumeUnit}"
            }
            // 跟踪
            if (conditionType == ConditionType.TRAILING) {
                // The trailing price goes in positionDirection, which is then made visible
                // explicitly. profitClose is passed here too, but the trigger-price check below
                // sets its visibility again afterwards.
                ViewUtils.showOnlyFirst(
                    mBinding.positionDirection, mBinding.feelPrice,
                    mBinding.profitClose
                )
                mBinding.positionDirection.value =
                    mStringManager.formatOrderBookPrice(ins.priceAccuracy, request.trail_price)
                mBinding.positionDirection.isVisible = true
            } else {
                mBinding.positionDirection.isVisible = false
            }



            // Sets the side label and its colour. OpenLong and CloseLong use the long colour, and
            // OpenShort and CloseShort use the short colour. Any other view type leaves the label
            // as it is.
            when (request.makeOrderViewType) {
                MakeOrderViewType.OpenLong -> {
                    mBinding.marketNote.setTextColor(colorManager.getColorLong())
                    mBinding.marketNote.setText(
                        StringsManager.getOnlineString(
                            mStringManager,
                            context,
                            R.string.trade_44_1,
                            4
                        )
                    )
                }

                MakeOrderViewType.CloseShort -> {
                    mBinding.marketNote.setTextColor(colorManager.getColorShort())
                    mBinding.marketNote.setText(
                        StringsManager.getOnlineString(
                            mStringManager,
                            context,
                            R.string.trade_45_1,
                            4
                        )
                    )
                }

                MakeOrderViewType.OpenShort -> {
                    mBinding.marketNote.setTextColor(colorManager.getColorShort())
                    mBinding.marketNote.setText(
                        StringsManager.getOnlineString(
                            mStringManager,
                            context,
                            R.string.string_open_short,
                            4
                        )
                    )
                }

                MakeOrderViewType.CloseLong -> {
                    mBinding.marketNote.setTextColor(colorManager.getColorLong())
                    mBinding.marketNote.setText(
                        StringsManager.getOnlineString(
                            mStringManager,
                            context,
                            R.string.string_close_long,
                            4
                        )
                    )
                }

                else -> {

                }
            }


            // 触发价格
            if (request.trigger_price != null) {
                // The trigger row appears only when a trigger price was sent. This comes after the
                // trailing block, so it decides the final visibility of profitClose.
                mBinding.profitClose.isVisible = true
                mBinding.profitClose.value =
                    mStringManager.formatOrderBookPrice(
                        ins.priceAccuracy,
                        request.trigger_price
                    )
            } else {
                mBinding.profitClose.isVisible = false
            }
            if (request.take_profit_price != null) {
                mBinding.orderPrice.isVisible = true
                // A take_profit_type of "1" selects label trade_68_1, and any other value,
                // including null, selects trade_68_2.
                val label = if (1.toString() == request.take_profit_type) {
                    StringsManager.getOnlineString(
                        mStringManager,
                        context,
                        R.string.trade_68_1,
                        4
                    )
                } else {
                    StringsManager.getOnlineString(
                        mStringManager,
                        context,
                        R.string.trade_68_2,
                        4
                    )
                }

                // The comparison sign follows direction: a long take-profit reads label≥price and
                // a short one reads label≤price. For the other view types the row is shown but no
                // value is assigned here.
                if (request.makeOrderViewType == MakeOrderViewType.OpenLong) {
                    mBinding.orderPrice.value =
                        "$label" + "≥" + mStringManager.formatOrderBookPrice(
                            ins.priceAccuracy,
                            request.take_profit_price
                        )
                } else if (request.makeOrderViewType == MakeOrderViewType.OpenShort) {
                    mBinding.orderPrice.value =
                        "$label" + "≤" + mStringManager.formatOrderBookPrice(
                            ins.priceAccuracy,
                            request.take_profit_price
                        )
                }
            } else {
                mBinding.orderPrice.isVisible = false
            }
            if (request.stop_loss_price != null) {
                mBinding.liquidationPrice.isVisible = true
                // Same label rule as take profit, driven by stop_loss_type.
                val label = if (1.toString() == request.stop_loss_type) {
                    StringsManager.getOnlineString(
                        mStringManager,
                        context,
                        R.string.trade_68_1,
                        4
                    )
                } else {
                    StringsManager.getOnlineString(
                        mStringManager,
                        context,
                        R.string.trade_68_2,
                        4
                    )
                }

                // The signs are the reverse of take profit: a long stop-loss reads label≤price and
                // a short one reads label≥price. Other view types leave the value unassigned.
                if (request.makeOrderViewType == MakeOrderViewType.OpenLong) {
                    mBinding.liquidationPrice.value =
                        "$label" + "≤" + mStringManager.formatOrderBookPrice(
                            ins.priceAccuracy,
                            request.stop_loss_price
                        )
                } else if (request.makeOrderViewType == MakeOrderViewType.OpenShort) {
                    mBinding.liquidationPrice.value =
                        "$label" + "≥" + mStringManager.formatOrderBookPrice(
                            ins.priceAccuracy,
                            request.stop_loss_price
                        )
                }
            } else {
                mBinding.liquidationPrice.isVisible = false
            }

            // A null price hides the whole limit-price block.
            if (price == null) {
                mBinding.contentArea.isVisible = false
            } else {
                mBinding.contentArea.isVisible = true
                // The "--" check ignores case. A price of "--" still goes into the main row, but
                // both spread rows show "--" because no difference can be computed from it.
                if ("--".equals(price, true)) {
                    mBinding.expectToPunit.setValueWithColor(
                        colorManager.getThemeColor(),
                        "${mStringManager.formatOrderBookPrice(ins.priceAccuracy, price)} ${ins.priceUnit}"
                    )
                    mBinding.feelAndPunit.value = "--"
                    mBinding.feelAndRate.value = "--"
                } else {
                    mBinding.expectToPunit.setValueWithColor(
                        colorManager.getThemeColor(),
                        "${mStringManager.formatOrderBookPrice(ins.priceAccuracy, price)} ${ins.priceUnit}"
                    )
                    // The spread is price minus mark price, and the rate divides that difference
                    // by the mark price. Both values are computed as strings by NumberUtils, and
                    // neither is computed when market data is missing.
                    marketData?.let { md ->
                        // 计算标记价格与限价的差即点差
                        val pointDifference =
                            NumberUtils.subtractStrings(
                                price,
                                md.mark_price.toString()
                            )
                        val rate = NumberUtils.divideStrings(
                            pointDifference,
                            md.mark_price.toString()
                        )
                        // The difference is first rounded to the instrument's accuracy and tick,
                        // then formatted for display with the price unit.
                        mBinding.feelAndPunit.value = "${
                            mStringManager.formatOrderBookPrice(
                                ins.priceAccuracy,
                                StringsManager.showPriceWithAccuracy(
                                    ins.priceAccuracy,
                                    pointDifference,
                                    ins.priceTick
                                )
                            )
                        } ${ins.priceUnit}"
                        // The rate is shown as a signed percentage.
                        mBinding.feelAndRate.value =
                            mStringManager.formatSignedPercentOnly(rate)

                    }
                }
            }
        }

        // Listeners are attached outside the instrument block, so the buttons and checkbox work
        // even when no instrument was given.
        mBinding.agreementNotice.setOnClickListener(MakeTeacherOrderConfirmClickListener())

        // Setting this listener does not fire it. The stored flag changes only when the user
        // actually toggles the box.
        mBinding.agreeCheckBox.setOnCheckedChangeListener(CacheToggleListener())
        mBinding.noticeText.setOnClickListener(MakeTeacherOrderConfirmClickListener())
    }
}
