/*
 * Renders one perpetual-futures position as a card next to the K-line chart. The four-argument
 * setPositionData stores the activity, instrument, position entity and source flag, then calls the
 * two-argument overload to fill every label. That overload hands off to updateItem when the market
 * manager holds live data for the instrument, and to updateOriginalItem otherwise, which prices
 * the position from the entity alone. Both compute unrealized PnL, return rate and margin, and
 * colour them by sign. Action clicks go to a PositionViewClickListener with the stored entity and
 * instrument, and two dialogs re-render the card from that same stored state.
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
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.multiply2
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.subtract2
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashTextView
import com.ixberel.exchange.views.definedSystemView.MyTextView
import com.ixberel.exchange.views.kLine.CalculateMananer
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeBasicPriceDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSwitchPositionDialog
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class KlinePositionView : LinearLayout {
    /**
     * Lazy, so the ColorManager is fetched with this view's context only the first time a colour
     * or background is needed.
     */
    val mColorManager: ColorManager by lazy { ColorManager.getInstance(context) }

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var mConfigManager: ConfigManager

    @Inject
    lateinit var mCalculateMananer: CalculateMananer

    @Inject
    lateinit var mMarketManager: MarketManager

    @Inject
    lateinit var mUserUseCase: UserUseCase

    /**
     * Null until setViewClickListener is called. Every forwarding click uses a safe call, so with
     * no listener those taps do nothing.
     */
    private var mListener: PositionViewClickListener? = null

    fun setViewClickListener(listener: PositionViewClickListener) {
        mListener = listener
    }

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository

    /**
     * Source flag from the four-argument setPositionData. Here only the value 2 matters: it makes
     * the ADL level come from the entity alone and skips the user's cached map.
     */
    private var mIsFrom = 0
    /**
     * Host for both dialogs' fragment manager. It stays null until the four-argument overload
     * runs, and while it is null neither dialog opens.
     */
    private var mAct: FragmentActivity? = null
    private var mMax = "0"
    /**
     * Display mode for the amount row. 0 shows the size in the instrument's volume unit, and any
     * other index shows a USDT value. Set by the switch dialog and kept across later binds.
     */
    private var postionType = 0
    /**
     * Last bound entity and instrument, used by click forwarding and by dialog callbacks to
     * re-render. Only the four-argument overload assigns them.
     */
    private var mPerpPositionEntity: PerpPositionEntity?=null
    private var mInstrument: Instrument?=null
    /**
     * Public copy of the bound entity's orderKey, refreshed on every four-argument bind.
     */
    var positionKey: String?=null


    /**
     * Delegates so that views created in code also inflate the layout and wire the click handlers.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With attachToRoot true, inflate returns this view itself, so the lookups below find the
        // children just added under it.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.view_kline_position, this, true)
        itemPositionDir = rootView.findViewById(R.id.itemPositionDir)
        itemPositionName = rootView.findViewById(R.id.itemPositionName)
        itemPositionMarginType = rootView.findViewById(R.id.itemPositionMarginType)
        itemPositionTimes = rootView.findViewById(R.id.itemPositionTimes)
        itemPositionAdjust = rootView.findViewById(R.id.itemPositionAdjust)
        hidePositionDetail = rootView.findViewById(R.id.hidePositionDetail)
        positionDetail = rootView.findViewById(R.id.positionDetail)
        positionChange = rootView.findViewById(R.id.positionChange)
        itemPositionUPLUnit = rootView.findViewById(R.id.itemPositionUPLUnit)
        itemPositionROEUnit = rootView.findViewById(R.id.itemPositionROEUnit)
        itemPositionUPLValue = rootView.findViewById(R.id.itemPositionUPLValue)
        itemPositionUPLRateValue = rootView.findViewById(R.id.itemPositionUPLRateValue)
        itemPositionPNLValue = rootView.findViewById(R.id.itemPositionPNLValue)
        itemPositionROEValue = rootView.findViewById(R.id.itemPositionROEValue)
        itemPositionAmountUnit = rootView.findViewById(R.id.itemPositionAmountUnit)
        itemPositionmarginUnit = rootView.findViewById(R.id.itemPositionmarginUnit)
        itemPositionAmountValue = rootView.findViewById(R.id.itemPositionAmountValue)
        itemPositionMarginValue = rootView.findViewById(R.id.itemPositionMarginValue)
        itemPositionMarginValueAdd = rootView.findViewById(R.id.itemPositionMarginValueAdd)
        itemPositionMarginRatio = rootView.findViewById(R.id.itemPositionMarginRatio)
        itemPositionEntryPrice = rootView.findViewById(R.id.itemPositionEntryPrice)
        positionBasicPriceTitle = rootView.findViewById(R.id.positionBasicPriceTitle)
        itemPositionMarkPriceValue = rootView.findViewById(R.id.itemPositionMarkPriceValue)
        itemPositionLiqPriceValue = rootView.findViewById(R.id.itemPositionLiqPriceValue)
        itemPositionAutoMarginDescri = rootView.findViewById(R.id.itemPositionAutoMarginDescri)
        itemPositionAutoMarginStatus = rootView.findViewById(R.id.itemPositionAutoMarginStatus)
        itemPositionADLStatus = rootView.findViewById(R.id.itemPositionADLStatus)
        itemPositionADL = rootView.findViewById(R.id.itemPositionADL)
        perpPositionTpslLL = rootView.findViewById(R.id.perpPositionTpslLL)
        posReversal = rootView.findViewById(R.id.posReversal)
        itemPositionClose = rootView.findViewById(R.id.itemPositionClose)
        posFastClose = rootView.findViewById(R.id.posFastClose)

        // Toggles the detail panel. The icon becomes ic_arrow_up when the panel collapses and
        // ic_arrow_down_svg when it expands.
        hidePositionDetail.clickWithTrigger {
            if (positionDetail.visibility == View.VISIBLE) {
                positionDetail.visibility = View.GONE
                hidePositionDetail.setImageResource(R.drawable.ic_arrow_up)
            } else {
                positionDetail.visibility = View.VISIBLE
                hidePositionDetail.setImageResource(R.drawable.ic_arrow_down_svg)
            }
        }

        // Needs the instrument for the volume unit and the activity for the fragment manager. A
        // tap before the first four-argument bind is ignored.
        positionChange.clickWithTrigger {
            if (mInstrument == null || mAct == null) return@clickWithTrigger
            val unit = mInstrument?.volumeUnit ?: return@clickWithTrigger
            val tradeSwitchPositionDialog =
                TradeSwitchPositionDialog(postionType, unit, object : TradeSwitchPositionDialog.CallBack {
                    // The new index is stored before re-rendering, so setPositionData reads it
                    // when choosing the amount format. If nothing is bound yet, the index is still
                    // kept for the next bind.
                    override fun onOptionSelected(currentIndex: Int) {
                        postionType = currentIndex
                        if  (mInstrument == null || mPerpPositionEntity == null) return
                        setPositionData(mInstrument!!, mPerpPositionEntity!!)
                    }
                })
            tradeSwitchPositionDialog.show(
                mAct!!.supportFragmentManager,
                ""
            )
        }
        // Each forwarded click passes its own view id, so one listener can tell the controls
        // apart. The entity and instrument may be null if nothing has been bound.
        itemPositionADL.clickWithTrigger {
            mListener?.setListener(
                R.id.itemPositionADL,
                mPerpPositionEntity,
                mInstrument,
            )
        }
        itemPositionMarginValueAdd.clickWithTrigger {
            mListener?.setListener(R.id.itemPositionMarginValueAdd, mPerpPositionEntity, mInstrument)
        }
        itemPositionAutoMarginDescri.clickWithTrigger {
            mListener?.setListener(
                R.id.itemPositionAutoMarginDescri,
                mPerpPositionEntity,
                mInstrument
            )
        }
        itemPositionAutoMarginStatus.clickWithTrigger {
            mListener?.setListener(R.id.itemPositionAutoMarginStatus, mPerpPositionEntity, mInstrument)
        }

        perpPositionTpslLL.clickWithTrigger {
            mListener?.setListener(R.id.perpPositionTpslLL, mPerpPositionEntity, mInstrument)
        }

        itemPositionAdjust.clickWithTrigger {
            mListener?.setListener(R.id.itemPositionAdjust, mPerpPositionEntity, mInstrument)
        }

        itemPositionClose.clickWithTrigger {
            mListener?.setListener(R.id.itemPositionClose, mPerpPositionEntity, mInstrument)
        }

        posFastClose.clickWithTrigger {
            mListener?.setListener(R.id.posFastClose, mPerpPositionEntity, mInstrument)
        }
        posReversal.clickWithTrigger {
            mListener?.setListener(R.id.posReversal, mPerpPositionEntity, mInstrument)
        }
        // mAct and mPerpPositionEntity are only assigned together by the four-argument overload,
        // so when mAct is non-null the entity forced below is present too. onChanged re-renders
        // from the stored data.
        itemPositionUPLUnit.clickWithTrigger {
            if (mAct?.supportFragmentManager != null) {
                val dialog = TradeChangeBasicPriceDialog(mPerpPositionEntity!!, object : TradeChangeBasicPriceDialog.CallBack {
                    override fun onChanged() {
                        if  (mInstrument == null || mPerpPositionEntity == null) return
                        setPositionData(mInstrument!!, mPerpPositionEntity!!)
                    }
                })
                dialog.show(mAct?.supportFragmentManager!!, "")
            }
        }
        itemPositionROEUnit.clickWithTrigger {
            mListener?.setListener(R.id.itemPositionROEUnit, mPerpPositionEntity, mInstrument)
        }


    }

    /**
     * Stores state before rendering, so click handlers and dialog callbacks later act on exactly
     * the position shown.
     */
    fun setPositionData(act: FragmentActivity, item: Instrument, entity: PerpPositionEntity, isFrom: Int) {
        positionKey = entity.orderKey
        mAct = act
        mPerpPositionEntity = entity
        mInstrument = item
        mIsFrom = isFrom
        setPositionData(item, entity)
    }

    /**
     * Renders only and leaves the stored fields alone. Callers that use just this overload leave
     * clicks and dialogs working on the last four-argument bind.
     */
    fun setPositionData(item: Instrument, entity: PerpPositionEntity) {
        itemPositionName.text = item.show_name.toString()
        itemPositionEntryPrice.text = mStringManager.formatSeparated(
            mStringManager.formatOrderBookPrice(item.priceAccuracy, entity.average_price)
        )
        itemPositionTimes.text = "${entity.getLeverageBySide()}X"
        itemPositionMarginRatio.text = mStringManager.formatPercentString(entity.risk_level)
        // The margin unit label is always USDT, whatever the instrument.
        itemPositionmarginUnit.text = context.getString(R.string.perp_margin) + " (USDT)"
        // A null margin_type leaves the previous margin-type text in place.
        entity.margin_type?.let {
            itemPositionMarginType.text = mStringManager.getStringByLocalMap(context, it)
        }


        // abs drops the short sign in both modes. In USDT mode the average price and size are
        // rounded to their accuracies before NumberUtils.mutiplu, and the result is shown with 2
        // decimals; for example average price 100.5 and size -3 give inputs 100.5 and 3.
        if (postionType == 0) {
            itemPositionAmountUnit.text =
                resources.getString(R.string.system_hold) + " (" + item.volumeUnit + ")"
            itemPositionAmountValue.text =
                mStringManager.formatSeparated(mStringManager.showWithAccuracy(item.volumeAccuracy, abs(entity.size)))

        } else {
            itemPositionAmountUnit.text =
                resources.getString(R.string.system_hold) + "(USDT)"
            itemPositionAmountValue.text =
                mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, NumberUtils.mutiplu(
                    mStringManager.showWithAccuracy(item.priceAccuracy,entity.average_price),
                    mStringManager.showWithAccuracy(item.volumeAccuracy,abs(entity.size))
                )))
        }

        // Buy and Long share one label and background, as do Sell and Short. Any other value shows
        // the raw direction and keeps whatever background the previous bind set.
        when (entity.direction) {
            MakeOrderDir.Buy.value,
            DirectionSide.Long.value
            -> {
                itemPositionDir.text = context.getString(R.string.perp_trade_buy)
                itemPositionDir.setBackgroundResource(mColorManager.getLongBg())
            }
            MakeOrderDir.Sell.value,
            DirectionSide.Short.value -> {
                itemPositionDir.text = context.getString(R.string.perp_trade_sell)
                itemPositionDir.setBackgroundResource(mColorManager.getShortBg())
            }
            else -> {
                itemPositionDir.text = entity.direction
            }
        }
        itemPositionDir.setTextColor(mColorManager.getColorBySide(entity.direction))

        // Matching ignores case. A margin_type that is neither Cross nor Isolated changes neither
        // the add-margin button nor the auto-margin icon.
        if (MarginModeType.Cross.value.equals(entity.margin_type, true)) {
            itemPositionMarginValueAdd.visibility = View.GONE
            itemPositionAutoMarginStatus.setImageResource(R.drawable.ic_auto_margin_false)
        } else if (MarginModeType.Isolated.value.equals(entity.margin_type, true)) {
            itemPositionMarginValueAdd.visibility = View.VISIBLE
            if (entity.autoIncreaseMargin) {
                itemPositionAutoMarginStatus
                    .setImageResource(R.drawable.ic_auto_margin_true)
            } else {
                itemPositionAutoMarginStatus
                    .setImageResource(R.drawable.ic_auto_margin_false)
            }
        }

        // 优先取用户信息中缓存的ADL等级, 没有时取持仓自带的, 都没有则为0
        val adlLevel = if (mIsFrom == 2){
            // Source 2 uses the entity's level even when it is null, which falls through to the
            // adl0 icon below.
            entity.adlLevel
        }else{
            mUserUseCase.mUserManager.mUserInfo.mPerpADLHM.get(entity.orderKey)?:(if (entity.adlLevel != null){
                entity.adlLevel
            }else{0})
        }
        // Levels 1 to 5 each get their own icon. 0, null or any other value shows
        // ic_position_adl0.
        when (adlLevel) {
            1 -> {
                itemPositionADLStatus.setImageResource(R.drawable.ic_position_adl1)
            }
            2 -> {
                itemPositionADLStatus.setImageResource(R.drawable.ic_position_adl2)
            }
            3 -> {
                itemPositionADLStatus.setImageResource(R.drawable.ic_position_adl3)
            }
            4 -> {
                itemPositionADLStatus.setImageResource(R.drawable.ic_position_adl4)
            }
            5 -> {
                itemPositionADLStatus.setImageResource(R.drawable.ic_position_adl5)
            }
            else -> {
                itemPositionADLStatus.setImageResource(R.drawable.ic_position_adl0)
            }
        }

        // Sets only the title. updateItem checks the same setting again to pick the price it
        // actually uses.
        if (mConfigManager.isCalculatePNLByMarkPrice()){
            positionBasicPriceTitle.text = context.getString(R.string.market_mark_price)
        }else{
            positionBasicPriceTitle.text = context.getString(R.string.market_last_price)
        }

        itemPositionLiqPriceValue.text = mStringManager.formatSeparated(
            mStringManager.formatOrderBookPrice(item.priceAccuracy, entity.liquid_price)
        )
        // Live market data is looked up by instrumentKey. When it is missing, the card still
        // renders from the entity's own mark price.
        val marketData = mMarketManager.mPerpetualManager.mPerpMarketHashMap.get(item.instrumentKey)

        if (marketData != null){
            updateItem(entity, item, marketData)
        }else{
            updateOriginalItem(entity, item)
        }

    }


    /**
     * Live-price path. UPL uses the configured mark or last price, while cross margin and cross
     * return rate always use the live mark price.
     */
    private fun updateItem(
        entity: PerpPositionEntity,
        item: Instrument,
        mMarketData: MarketData,
    ) {
        // Same choice as the title set in setPositionData, so the label and the value shown under
        // it agree.
        val basicprice: Double = if (mConfigManager.isCalculatePNLByMarkPrice()){
            mMarketData.mark_price
        }else{
            mMarketData.last_price
        }
        // A direction equal to MakeOrderDir.Buy.value or DirectionSide.Long.value counts as +1.
        // Every other value is taken as -1 in the UPL sign.
        val currentSide = if (entity.direction == MakeOrderDir.Buy.value || entity.direction == DirectionSide.Long.value) 1.0 else -1.0
        // BigDecimal.valueOf goes through the Double's string form, so a price such as 110.1
        // enters as 110.1 rather than its binary expansion.
        val decimal = BigDecimal.valueOf(basicprice)
        // 未实现盈亏 = (基准价格 - 开仓均价) * 持仓数量 * 方向
        val operator = decimal.subtract2(entity.average_price).multiply2(abs(entity.size)).multiply2(currentSide)
        // Only the literal Cross, in any case, takes this branch. Isolated and every other value
        // take the entity.margin branch below.
        if ("Cross".equals(entity.margin_type,true)){
            // Cross margin is not read from the entity. It is rebuilt from |size| and the live
            // mark price, combined by orangex_muti, then passed with the side's leverage to
            // orangex_divide.
            val margin = orangex_divide(
                orangex_muti(abs(entity.size),mMarketData.mark_price),
                 entity.getLeverageBySide())

            // The return rate nests operator, |size|, the mark price and the leverage through
            // orangex_divide twice and orangex_muti once, so it never reads entity.margin.
            val uplRateValue =
                    orangex_muti(
                       orangex_divide(orangex_divide(operator,abs(entity.size)),mMarketData.mark_price),
                         entity.getLeverageBySide())
            itemPositionMarginValue.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2,margin))
            itemPositionROEValue.text = mStringManager.formatSignedPercentString(uplRateValue.toString())
            // UPL and ROE are both coloured from the rate's comparison result, not from operator
            // directly. A true result takes the up colour and anything else the down colour.
            if (NumberUtils.compare(
                    uplRateValue,
                    0
                )
            ) {
                itemPositionUPLValue.setTextColor(mColorManager.getColorUp())
                itemPositionROEValue.setTextColor(mColorManager.getColorUp())
            } else {
                itemPositionUPLValue.setTextColor(mColorManager.getColorDown())
                itemPositionROEValue.setTextColor(mColorManager.getColorDown())
            }
        }else{
            // Isolated return rate is operator set against the margin recorded on the entity, so
            // it shifts whenever margin is added to the position.
            val uplRateValue =
            orangex_divide(operator,entity.margin)

            if (NumberUtils.compare(
                    uplRateValue,
                    0
                )
            ) {
                itemPositionUPLValue.setTextColor(mColorManager.getColorUp())
                itemPositionROEValue.setTextColor(mColorManager.getColorUp())
            } else {
                itemPositionUPLValue.setTextColor(mColorManager.getColorDown())
                itemPositionROEValue.setTextColor(mColorManager.getColorDown())
            }

            itemPositionROEValue.text = mStringManager.formatSignedPercentString(uplRateValue.toString())
            itemPositionMarginValue.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2,entity.margin))
        }

        var uplValue: String
        // The plus prefix is added only for a strictly positive UPL. Zero and losses get no
        // prefix; with the example above, 20 becomes "+" followed by its 8-decimal form.
        if (operator.compareTo(BigDecimal(0)) > 0){
            uplValue = "+" + mStringManager.showWithAccuracy(8, operator)
        }else{
            uplValue =mStringManager.showWithAccuracy(8, operator)
        }


        // Shows the same base price used for UPL, at the instrument's price accuracy.
        itemPositionMarkPriceValue.text =
            mStringManager.formatSeparated(mStringManager.showWithAccuracy(item.priceAccuracy, basicprice))
        // The converted value is derived from the signed UPL string, prefix included, using the
        // market manager's rates.
        itemPositionUPLRateValue.text = mStringManager.getPriceValueByRate(uplValue, mMarketManager)
        itemPositionUPLValue.text = uplValue
    }

    /**
     * Fallback when no live market entry exists. Every price input here is entity.mark_price,
     * whatever the mark-or-last setting says, and otherwise the steps mirror updateItem.
     */
    private fun updateOriginalItem(
        entity: PerpPositionEntity,
        item: Instrument
    ) {
        // The entity's own mark price is used both as the UPL base and for the cross margin and
        // cross rate.
        val basicprice: Double = entity.mark_price
        val currentSide = if (entity.direction == MakeOrderDir.Buy.value || entity.direction == DirectionSide.Long.value) 1.0 else -1.0
        val decimal = BigDecimal.valueOf(basicprice)
        val operator = decimal.subtract2(entity.average_price).multiply2(abs(entity.size)).multiply2(currentSide)
        // Same branch rule as updateItem: only Cross in any case uses the rebuilt margin, and
        // everything else divides by entity.margin.
        if ("Cross".equals(entity.margin_type,true)){
            val margin = orangex_divide(
                orangex_muti(abs(entity.size),entity.mark_price),
                entity.getLeverageBySide())

            val uplRateValue =
                orangex_muti(
                    orangex_divide(orangex_divide(operator,abs(entity.size)),entity.mark_price),
                    entity.getLeverageBySide())
            itemPositionMarginValue.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2,margin))
            itemPositionROEValue.text = mStringManager.formatSignedPercentString(uplRateValue.toString())
            if (NumberUtils.compare(
                    uplRateValue,
                    0
                )
            ) {
                itemPositionUPLValue.setTextColor(mColorManager.getColorUp())
                itemPositionROEValue.setTextColor(mColorManager.getColorUp())
            } else {
                itemPositionUPLValue.setTextColor(mColorManager.getColorDown())
                itemPositionROEValue.setTextColor(mColorManager.getColorDown())
            }
        }else{
            val uplRateValue =
                orangex_divide(operator,entity.margin)

            if (NumberUtils.compare(
                    uplRateValue,
                    0
                )
            ) {
                itemPositionUPLValue.setTextColor(mColorManager.getColorUp())
                itemPositionROEValue.setTextColor(mColorManager.getColorUp())
            } else {
                itemPositionUPLValue.setTextColor(mColorManager.getColorDown())
                itemPositionROEValue.setTextColor(mColorManager.getColorDown())
            }

            itemPositionROEValue.text = mStringManager.formatSignedPercentString(uplRateValue)
            itemPositionMarginValue.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2,entity.margin))
        }

        var uplValue: String
        // Same sign rule as updateItem: only a positive UPL is prefixed with a plus sign.
        if (operator.compareTo(BigDecimal(0)) > 0){
            uplValue = "+" + mStringManager.showWithAccuracy(8, operator)
        }else{
            uplValue =mStringManager.showWithAccuracy(8, operator)
        }


        itemPositionMarkPriceValue.text =
            mStringManager.formatSeparated(mStringManager.showWithAccuracy(item.priceAccuracy, basicprice))
        itemPositionUPLRateValue.text = mStringManager.getPriceValueByRate(uplValue, mMarketManager)
        itemPositionUPLValue.text = uplValue
    }

    fun resetStatus() {
    }


    /**
     * One callback serves every forwarded control. The id argument is the R.id of the tapped view,
     * and entity or instrument are null when nothing has been bound yet.
     */
    interface PositionViewClickListener {
        fun setListener(id: Int, entity: PerpPositionEntity?, instrument: Instrument?)
    }


    /**
     * These views are assigned in the two-argument constructor, and the one-argument constructor
     * delegates to it, so all of them are set once construction finishes.
     */
    val itemPositionDir: MyTextView
    val itemPositionName: MyTextView
    val itemPositionMarginType: MyTextView
    val itemPositionTimes: MyTextView

    val itemPositionAdjust: ImageView
    val hidePositionDetail: ImageView

    val positionDetail: LinearLayout
    val positionChange: LinearLayout


    val itemPositionUPLUnit: MyTextView
    val itemPositionROEUnit: DashTextView //收益率

    val itemPositionUPLValue: MyTextView  //未实现盈亏
    val itemPositionUPLRateValue: MyTextView //未实现盈亏折合价值
    val itemPositionPNLValue: MyTextView //已实现盈亏
    val itemPositionROEValue: MyTextView //收益率

    val itemPositionAmountUnit: MyTextView
    val itemPositionmarginUnit: MyTextView
    val itemPositionAmountValue: MyTextView //持仓数量
    val itemPositionMarginValue: MyTextView

    /**
     * Shown only for Isolated positions and hidden for Cross. Its tap is forwarded to the
     * listener.
     */
    val itemPositionMarginValueAdd: ImageView
    val itemPositionMarginRatio: MyTextView

    val itemPositionEntryPrice: MyTextView
    val positionBasicPriceTitle: MyTextView //标记价格 或者 最新价格
    val itemPositionMarkPriceValue: MyTextView
    val itemPositionLiqPriceValue: MyTextView
    val itemPositionAutoMarginDescri: DashTextView

    /**
     * Shows the auto-margin-on icon only for Isolated positions with autoIncreaseMargin set. Cross
     * always shows the off icon.
     */
    val itemPositionAutoMarginStatus: ImageView

    /**
     * Its image reflects the ADL level resolved in setPositionData, while taps on itemPositionADL
     * are forwarded to the listener.
     */
    val itemPositionADLStatus: ImageView
    val itemPositionADL: LinearLayout

    val perpPositionTpslLL: MyTextView //止盈止损

    val posReversal: MyTextView
    val itemPositionClose: MyTextView
    val posFastClose: ImageView
}
