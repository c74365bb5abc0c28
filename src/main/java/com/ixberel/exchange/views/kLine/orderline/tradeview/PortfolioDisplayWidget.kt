/*
 * Shows one perpetual position as a custom view: side, name, margin type, leverage, amount, entry,
 * liquidation and reference price, margin, margin ratio, unrealised PnL and ROE. bindPosition
 * stores the instrument, position and position type, then calls updateViews. updateViews fills
 * every field from the position and, when the perpetual market manager holds market data for the
 * instrument key, from live prices. The two dialog callbacks redraw from the stored instrument and
 * position, so they have no effect before bindPosition. Action taps go through
 * PortfolioWidgetClickAction to the listener, and two views switch between the detail layout and
 * the compact one.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DirectionSide
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiply2
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.subtract2
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.CalculateMananer
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The init block reads none of the injected lateinit fields; only updateViews uses the managers.
 */
@AndroidEntryPoint
class PortfolioDisplayWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    Hilt_PortfolioDisplayWidget(context, attrs) {

    /**
     * Implemented by the host and set either through setViewClickListener or by assigning
     * viewClickListener.
     */
    interface PositionViewClickListener {
        fun onPositionAction(position: Int, positionEntity: PerpPositionEntity?, instrument: Instrument?)
    }

    /**
     * The property's setter takes a nullable listener and setViewClickListener takes a non-null
     * one, but both would compile to the same JVM signature, so the setter is renamed to avoid the
     * clash.
     */
    @set:JvmName("setViewClickListenerProperty")
    var viewClickListener: PositionViewClickListener? = null
    var activity: FragmentActivity? = null
    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository
    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Assigned only in bindPosition, together with positionEntity; the dialog callbacks read these
     * two fields, so calling updateViews directly does not change what they redraw.
     */
    var instrument: Instrument? = null
    @Inject
    lateinit var mCalculateMananer: CalculateMananer

    @Inject
    lateinit var mMarketManager: MarketManager
    var positionKey: String? = null

    /**
     * Built from the view's context on first use instead of being injected; updateViews is the
     * first caller.
     */
    val mColorManager: ColorManager by lazy { ColorManager(context) }
    @Inject
    lateinit var mConfigManager: ConfigManager
    @Inject
    lateinit var mUserSessionManager: UserSessionManager

    /**
     * Set by bindPosition and read only when choosing the ADL level; the value 2 makes the level
     * come from the position alone and skips the stored per-key levels.
     */
    private var positionType = 0
    /**
     * 0 shows the amount in the instrument's volume unit, and any other value shows a USDT
     * notional; SwitchPositionCallBack writes the chosen option index here before redrawing.
     */
    var displayMode = 0
    /**
     * Assigned in bindPosition; with instrument it is null until then, which makes both callbacks
     * return early.
     */
    var positionEntity: PerpPositionEntity? = null

    val itemPositionDir: CustomTextView
    val positionDetail: LinearLayout
    val positionChange: LinearLayout
    val itemPositionName: CustomTextView
    val itemPositionMarginType: CustomTextView
    val itemPositionTimes: CustomTextView
    val hidePositionDetail: ImageView
    val itemPositionAdjust: ImageView // 调整保证金

    val itemPositionUPLUnit: CustomTextView
    val itemPositionROEUnit: DashedTv

    val itemPositionUPLValue: CustomTextView
    val itemPositionMarkPriceValue: CustomTextView
    val itemPositionUPLRateValue: CustomTextView
    val itemPositionMarginValueAdd: ImageView

    val itemPositionLiqPriceValue: CustomTextView
    val itemPositionPNLValue: CustomTextView
    val itemPositionROEValue: CustomTextView

    val itemPositionAmountUnit: CustomTextView
    val itemPositionmarginUnit: CustomTextView
    val itemPositionAmountValue: CustomTextView
    val itemPositionMarginValue: CustomTextView
    val itemPositionMarginRatio: CustomTextView
    val positionBasicPriceTitle: CustomTextView
    val itemPositionEntryPrice: CustomTextView
    val itemPositionADL: LinearLayout
    val itemPositionADLStatus: ImageView
    val itemPositionAutoMarginDescri: DashedTv
    val itemPositionAutoMarginStatus: ImageView
    val perpPositionTpslLL: CustomTextView
    val posReversal: CustomTextView // 反手

    val posFastClose: ImageView
    val itemPositionClose: CustomTextView

    init {
        // Inflates with attachToRoot set to true so the layout's children belong to this view,
        // which is what the findViewById calls below depend on; it must run before them.
        LayoutInflater.from(context).inflate(2131559294, this, true)
        itemPositionDir = findViewById(R.id.item_position_dir)
        itemPositionName = findViewById(R.id.item_position_name)
        itemPositionMarginType = findViewById(R.id.item_position_margin_type)
        itemPositionTimes = findViewById(R.id.item_position_times)
        hidePositionDetail = findViewById(R.id.hide_position_detail)
        itemPositionAdjust = findViewById(R.id.item_position_adjust)
        positionDetail = findViewById(R.id.position_detail)
        positionChange = findViewById(R.id.position_change)
        itemPositionUPLUnit = findViewById(R.id.item_position_UPLUnit)
        itemPositionROEUnit = findViewById(R.id.item_position_ROEUnit)
        itemPositionUPLValue = findViewById(2131363436)
        itemPositionMarkPriceValue = findViewById(R.id.item_position_markPrice_value)
        itemPositionUPLRateValue = findViewById(R.id.item_position_UPLRate_value)
        itemPositionPNLValue = findViewById(R.id.item_position_PNL_value)
        itemPositionROEValue = findViewById(R.id.item_position_ROE_value)
        itemPositionAmountUnit = findViewById(R.id.item_position_amount_unit)
        itemPositionmarginUnit = findViewById(R.id.item_position_margin_unit)
        itemPositionAmountValue = findViewById(R.id.item_position_amount_value)
        itemPositionMarginValue = findViewById(R.id.item_position_margin_value)
        itemPositionMarginValueAdd = findViewById(R.id.item_position_margin_value_add)
        itemPositionMarginRatio = findViewById(R.id.item_position_margin_ratio)

        itemPositionEntryPrice = findViewById(R.id.item_position_entry_price)
        positionBasicPriceTitle = findViewById(R.id.position_basic_price_title)
        itemPositionClose  = findViewById(R.id.item_position_close)
        itemPositionAutoMarginDescri  = findViewById(R.id.itemPositionAutoMarginDescri)
        itemPositionAutoMarginStatus  = findViewById(R.id.itemPositionAutoMarginStatus)
        itemPositionADLStatus  = findViewById(R.id.item_position_ADL_status)
        itemPositionADL = findViewById(R.id.item_position_ADL)
        perpPositionTpslLL = findViewById(R.id.perpPositionTpslLL)
        posReversal = findViewById(R.id.posReversal)
        itemPositionLiqPriceValue = findViewById(R.id.item_position_liq_price_value)

        posFastClose = findViewById(R.id.posFastClose)
        // hidePositionDetail collapses the detail block and shows positionChange, and tapping
        // positionChange expands it again, so after either tap exactly one of the two is visible.
        hidePositionDetail.setDebouncedClickListener { hidePositionLayout() }

        positionChange.setDebouncedClickListener { onPositionDetailClick() }

        // Action codes are 0 auto-margin icon, 1 TP/SL, 2 adjust, 3 close, 4 fast close, 5
        // reversal, 6 UPL unit, 7 ROE unit, 10 ADL, 11 add margin and 12 auto-margin description;
        // PortfolioWidgetClickAction turns each into the view id the listener compares.
        itemPositionADL.setDebouncedClickListener { onPositionAction(10) }

        itemPositionMarginValueAdd.setDebouncedClickListener { onPositionAction(11) }
        itemPositionAutoMarginDescri.setDebouncedClickListener { onPositionAction(12) }

        itemPositionAutoMarginStatus.setDebouncedClickListener { onPositionAction(0) }

        perpPositionTpslLL.setDebouncedClickListener { onPositionAction(1) }

        itemPositionAdjust.setDebouncedClickListener { onPositionAction(2) }

        itemPositionClose.setDebouncedClickListener { onPositionAction(3) }

        posFastClose.setDebouncedClickListener { onPositionAction(4) }

        posReversal.setDebouncedClickListener { onPositionAction(5) }

        itemPositionUPLUnit.setDebouncedClickListener { onPositionAction(6) }

        itemPositionROEUnit.setDebouncedClickListener { onPositionAction(7) }
    }

    /**
     * This is the only place that stores the activity, instrument, position and type, so it must
     * run before any callback or action tap can use them; positionKey is copied from the
     * position's orderKey.
     */
    fun bindPosition(activity: FragmentActivity, instrument: Instrument, positionEntity: PerpPositionEntity, positionType: Int) {
        positionKey = positionEntity.orderKey
        this.activity = activity
        this.positionType = positionType
        this.positionEntity = positionEntity
        this.instrument = instrument
        updateViews(instrument, positionEntity)
    }

    /**
     * Every view is rewritten on each call except in a few branches noted below, so this method
     * can be called repeatedly as prices or settings change. It does not store its arguments.
     */
    fun updateViews(instrument: Instrument, positionEntity: PerpPositionEntity) {
        itemPositionName.text = instrument.show_name.toString()
        // Entry price is the position's average price, rounded to the instrument's price accuracy
        // and then given digit separators.
        itemPositionEntryPrice.text = mStringManager.formatSeparated(mStringManager.formatOrderBookPrice(instrument.priceAccuracy, positionEntity.average_price))
        // Leverage comes from getLeverageBySide, with an X suffix appended.
        itemPositionTimes.text = "${positionEntity.getLeverageBySide()}X"
        itemPositionMarginRatio.text = mStringManager.formatPercentString(positionEntity.risk_level)
        // The margin unit label always names USDT, whatever the instrument.
        itemPositionmarginUnit.text = "${mStringManager.getOnlineString(context, R.string.string_common_text_view_8428)} (USDT)"
        // A null margin type leaves the previous margin-type text in place.
        positionEntity.margin_type?.let {
            itemPositionMarginType.text = mStringManager.localizeTransactionType(context, it)
        }
        // For example, with a size of -3 and volume accuracy 0, mode 0 shows 3, because the sign
        // is dropped with Math.abs.
        when(displayMode){
            0 -> {
                itemPositionAmountUnit.text = mStringManager.getOnlineString(context, R.string.string_common_text_view_8766) + " (${instrument.volumeUnit})"
                itemPositionAmountValue.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(instrument.volumeAccuracy, Math.abs(positionEntity.size)))
            }

            else -> {
                itemPositionAmountUnit.text = mStringManager.getOnlineString(context, R.string.string_common_text_view_8766) + "(USDT)"
                // The notional is the average price rounded to price accuracy, times the absolute
                // size rounded to volume accuracy, shown with 2 decimals; for example 100.5 and
                // size -2 give 201.00.
                itemPositionAmountValue.text = mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(
                        2,
                        NumberUtils.multiplyStrings(
                            mStringManager.showWithAccuracy(
                                instrument.priceAccuracy,
                                positionEntity.average_price
                            ),
                            mStringManager.showWithAccuracy(instrument.volumeAccuracy, Math.abs(positionEntity.size))
                        )
                    )
                )
            }

        }

        // Buy or long values get the long label and background, and the literal "sell" or "short"
        // get the short ones. Any other value shows the raw direction text and keeps the old
        // background.
        when(positionEntity.direction){
            MakeOrderDir.Buy.value,
            DirectionSide.Long.value -> {
                itemPositionDir.text = mStringManager.getOnlineString(context, R.string.perp_string_trade_hold_grid_39)
                itemPositionDir.setBackgroundResource(mColorManager.getLongBg())
            }
            "sell",
            "short" -> {
                itemPositionDir.text = mStringManager.getOnlineString(context, R.string.perp_string_trade_hold_grid_42)
                itemPositionDir.setBackgroundResource(mColorManager.getShortBg())
            }
            else -> itemPositionDir.text = positionEntity.direction
        }
        // The text colour is set from the direction in every case, including unrecognised values.
        itemPositionDir.setTextColor(mColorManager.getColorBySide(positionEntity.direction))

        // Cross hides the add-margin icon and always shows auto-margin as off; isolate shows it
        // and reflects autoIncreaseMargin. Any other margin type leaves both views as they were.
        if("cross".equals(positionEntity.margin_type, ignoreCase = true)){
            itemPositionMarginValueAdd.visibility = View.GONE
            itemPositionAutoMarginStatus.setImageResource(R.mipmap.icon_off_normal_default)
        }else if("isolate".equals(positionEntity.margin_type, ignoreCase = true)) {
            itemPositionMarginValueAdd.visibility = View.VISIBLE
            if (positionEntity.autoIncreaseMargin == true) {
                itemPositionAutoMarginStatus.setImageResource(R.mipmap.icon_on_normal_default)
            } else {
                itemPositionAutoMarginStatus.setImageResource(R.mipmap.icon_off_normal_default)
            }
        }

        // When positionType is 2 only the position's own level is used, so a null there falls to
        // the level-0 icon. Otherwise the order is: the stored level for the orderKey, then the
        // position's level, then 0. For example, type 1 with no stored entry and a position level
        // of 3 gives 3.
        val adlLevel:Int? =
                if(positionType == 2) positionEntity.adlLevel
                else if(mUserSessionManager.userManager.getUserProfileDataStore().adlLevels.get(positionEntity.orderKey) != null) mUserSessionManager.userManager.getUserProfileDataStore().adlLevels.get(positionEntity.orderKey)
                else if(positionEntity.adlLevel != null) positionEntity.adlLevel
                else 0

        // Only levels 1 to 5 have their own icon; null, 0 and any other value show the level-0
        // icon.
        when (adlLevel) {
            1 -> itemPositionADLStatus.setImageResource(R.mipmap.icon_of_adl1)
            2 -> itemPositionADLStatus.setImageResource(R.mipmap.icon_of_adl2)
            3 -> itemPositionADLStatus.setImageResource(R.mipmap.icon_of_adl3)
            4 -> itemPositionADLStatus.setImageResource(R.mipmap.icon_of_adl4)
            5 -> itemPositionADLStatus.setImageResource(R.mipmap.icon_of_adl5)
            else -> itemPositionADLStatus.setImageResource(R.mipmap.icon_of_adl0)
        }

        // The same isUseMarkPrice flag that picks this title also picks whether the live branch
        // below uses the mark or the last price.
        if(mConfigManager.isUseMarkPrice()){
            positionBasicPriceTitle.text = mStringManager.getOnlineString(context, R.string.string_common_text_view_7714)
        }else{
            positionBasicPriceTitle.text = mStringManager.getOnlineString(context, R.string.string_common_text_view_7713)
        }

        // Liquidation price uses the same price-accuracy and separator formatting as the entry
        // price.
        itemPositionLiqPriceValue.text = mStringManager.formatSeparated(mStringManager.formatOrderBookPrice(instrument.priceAccuracy, positionEntity.liquid_price))
        // Live data is looked up by the instrument key; without it the else branch falls back to
        // the position's own mark price.
        val marketData: MarketData? = mMarketManager.perpetualManager.marketDataMap[instrument.instrumentKey]
        if(marketData!=null){
            val lastPrice: Double = if(mConfigManager.isUseMarkPrice()){
                marketData.getMark_price()
            }else{
                marketData.getLast_price()
            }
            // A direction of "buy" or the long value gives +1; every other value gives -1.
            val change:Double = (if("buy" == positionEntity.direction || DirectionSide.Long.value == positionEntity.direction) 1 else -1).toDouble()
            // PnL is (price − average price) × |size| × side sign. For example, a long with price
            // 105, average 100 and size 2 gives 10, and the same numbers on a short give -10.
            val pnl = BigDecimal.valueOf(lastPrice).subtract2(positionEntity.average_price).multiply2(Math.abs(positionEntity.size)).multiply2(change)

            // In cross mode, margin is |size| × market mark price ÷ leverage, and ROE is PnL ÷
            // |size| ÷ mark price × leverage; the mark price is used here even when the PnL used
            // the last price. For example, PnL 10, size 2, mark 105 and leverage 10 give margin 21
            // and ROE of about 0.476.
            if("Cross".equals(positionEntity.margin_type, ignoreCase = true)){
                val marginStr = OrderDetailUtils.absPositionSize(positionEntity).multiplyAll(marketData.getMark_price()).divideValues(positionEntity.getLeverageBySide())
                val roeStr = (pnl.divideValues(Math.abs(positionEntity.size)).divideValues(marketData.getMark_price()).multiplyAll(positionEntity.getLeverageBySide()))
                itemPositionMarginValue.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, marginStr))
                itemPositionROEValue.text = mStringManager.formatSignedPercentString(roeStr)

                // The sign test on ROE, not on PnL, colours both the UPL and the ROE fields with
                // the up or down colour.
                if (NumberUtils.isStringGreaterOrEqualInteger(0, roeStr)) {
                    itemPositionUPLValue.setTextColor(mColorManager.getColorUp())
                    itemPositionROEValue.setTextColor(mColorManager.getColorUp())
                } else {
                    itemPositionUPLValue.setTextColor(mColorManager.getColorDown())
                    itemPositionROEValue.setTextColor(mColorManager.getColorDown())
                }

            }else{
                // In non-cross mode ROE is PnL divided by the position's stored margin; for
                // example, PnL 10 and margin 50 give 0.2. The margin shown is that stored value
                // with 2 decimals.
                val roeStr = pnl.divideValues(positionEntity.margin)
                if (NumberUtils.isStringGreaterOrEqualInteger(0, roeStr)) {
                    itemPositionUPLValue.setTextColor(mColorManager.getColorUp())
                    itemPositionROEValue.setTextColor(mColorManager.getColorUp())
                } else {
                    itemPositionUPLValue.setTextColor(mColorManager.getColorDown())
                    itemPositionROEValue.setTextColor(mColorManager.getColorDown())
                }
                itemPositionROEValue.text = mStringManager.formatSignedPercentString(roeStr)
                itemPositionMarginValue.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, positionEntity.margin))
            }

            // A plus sign is added only for strictly positive PnL, so zero shows no sign. Negative
            // values keep whatever sign the 8-decimal formatting gives.
            val pnlStr = if( pnl > BigDecimal(0)) {
                "+" + mStringManager.showWithAccuracy(8, pnl)
            }else {
                "${mStringManager.showWithAccuracy(8, pnl)}"
            }

            // This field shows the price used for the PnL, which is the last price when mark price
            // is not selected.
            itemPositionMarkPriceValue.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(instrument.priceAccuracy, lastPrice))
            // The approximate-value field is built from the already signed PnL string with the
            // help of the market manager.
            itemPositionUPLRateValue.text = mStringManager.formatApproxValueNoSpace(pnlStr, mMarketManager)
            itemPositionUPLValue.text = pnlStr

        }else{
            /** 没有行情数据时，使用持仓自带的标记价格 */
            val lastPrice: Double = positionEntity.mark_price
            // This uses the same side sign and PnL formula as the live branch, but with the
            // position's own mark price.
            val change:Double = (if("buy" == positionEntity.direction || DirectionSide.Long.value == positionEntity.direction) 1 else -1).toDouble()
            val pnl = BigDecimal.valueOf(lastPrice).subtract2(positionEntity.average_price).multiply2(Math.abs(positionEntity.size)).multiply2(change)

            // Margin and ROE here match the live branch, with the position's mark_price in place
            // of the market's mark price.
            if("Cross".equals(positionEntity.margin_type, ignoreCase = true)){
                val marginStr = OrderDetailUtils.absPositionSize(positionEntity).multiplyAll(positionEntity.mark_price).divideValues(positionEntity.getLeverageBySide())
                val roe5Str = (pnl.divideValues(Math.abs(positionEntity.size)).divideValues(positionEntity.mark_price).multiplyAll(positionEntity.getLeverageBySide()))
                itemPositionMarginValue.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, marginStr))
                itemPositionROEValue.text = mStringManager.formatSignedPercentString(roe5Str)
                if (NumberUtils.isStringGreaterOrEqualInteger(0, roe5Str)) {
                    itemPositionUPLValue.setTextColor(mColorManager.getColorUp())
                    itemPositionROEValue.setTextColor(mColorManager.getColorUp())
                } else {
                    itemPositionUPLValue.setTextColor(mColorManager.getColorDown())
                    itemPositionROEValue.setTextColor(mColorManager.getColorDown())
                }

            }else{
                val roe5Str = pnl.divideValues(positionEntity.margin)
                if (NumberUtils.isStringGreaterOrEqualInteger(0, roe5Str)) {
                    itemPositionUPLValue.setTextColor(mColorManager.getColorUp())
                    itemPositionROEValue.setTextColor(mColorManager.getColorUp())
                } else {
                    itemPositionUPLValue.setTextColor(mColorManager.getColorDown())
                    itemPositionROEValue.setTextColor(mColorManager.getColorDown())
                }
                itemPositionROEValue.text = mStringManager.formatSignedPercentString(roe5Str)
                itemPositionMarginValue.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, positionEntity.margin))
            }

            val pnlStr = if( pnl > BigDecimal(0)) {
                "+" + mStringManager.showWithAccuracy(8, pnl)
            }else {
                "${mStringManager.showWithAccuracy(8, pnl)}"
            }

            itemPositionMarkPriceValue.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(instrument.priceAccuracy, lastPrice))
            itemPositionUPLRateValue.text = mStringManager.formatApproxValueNoSpace(pnlStr, mMarketManager)
            itemPositionUPLValue.text =pnlStr
        }
    }

    /**
     * This has the same effect as assigning viewClickListener, but it accepts only a non-null
     * listener.
     */
    fun setViewClickListener(viewClickListener: PositionViewClickListener ) {
        this.viewClickListener = viewClickListener
    }

    private fun hidePositionLayout() {
        positionDetail.visibility = View.GONE
        positionChange.visibility = View.VISIBLE
    }

    private fun onPositionDetailClick() {
        positionDetail.visibility = View.VISIBLE
        positionChange.visibility = View.GONE
    }

    // 将点击事件连同当前持仓与合约交给外部监听器处理 (the receiver is the clicked view)
    private fun View.onPositionAction(action: Int) {
        // A new PortfolioWidgetClickAction is built on each tap from this widget and the action
        // code, and is then invoked with the tapped view.
        PortfolioWidgetClickAction(this@PortfolioDisplayWidget, action).invoke(this)
    }
}
