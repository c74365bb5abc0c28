/*
 * Implements the compact order-entry panel shown beside a chart: it inflates its layout, reads
 * leverage and margin settings from the user session, and lets the user enter an amount either as
 * typed text or as a seek-bar percentage. bind() has to run first, because it stores the host
 * activity, instrument, portfolio id and order book, then picks a TradeOrderTwoManager or
 * TradeOrderSingleManager and refreshes it. The manager reads panel state through uiDataProvider
 * and pushes its computed figures back through tradeOrderViewCallback, which fills the manager's
 * alert object and the max buy/sell labels. The buy and sell buttons call placeOrder. It builds a
 * MakeOrderReq, or a CopyTradeMakeOrderReq when mIsfrom is 2, and either hands it straight to
 * viewClickListener or first shows a confirmation dialog with a liquidation estimate, depending on
 * a saved flag.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.orangex_divide
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.domain.BilateralLiquidationCalculator
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import com.ixberel.exchange.future.trade.placeorder.TradeOrderManager
import com.ixberel.exchange.future.trade.placeorder.TradeOrderSingleManager
import com.ixberel.exchange.future.trade.placeorder.TradeOrderTwoManager
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.domain.BilateralLiquePriceUtils
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.CaseDispatchFunction
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.orderConfirmKey
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.views.CurrencyEditText
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.CalculateMananer
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView
import com.ixberel.exchange.manager.PerpetualManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginModeDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeChangeMarginModeDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject

/**
 * 交易界面面板
 * 
 * 将下单流程相关的所有状态与 UI 封装在一起，包括：
 * - 订单流程控制（类型切换、订单提交）。
 * - UI 交互（杠杆、保证金模式、百分比滑块、文本框等）。
 * - 通过接口向外通知事件。
 */
@AndroidEntryPoint
class TradingInterfacePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_TradingInterfacePanel(context, attrs) {

    /**
     * Receives the finished request only when the saved confirmation flag is off. onOrder serves
     * the perpetual path and onCopyOrder serves the path taken when mIsfrom is 2.
     */
    interface ViewClickListener {
        /**
         * 当用户点击下单按钮时触发
         * @param order 下单参数
         * @param isLong true 为多单，false 为空单
         */
        fun onOrder(order: MakeOrderReq, isLong: Boolean)

        /**
         * 当跟单模式下用户点击下单时触发
         */
        fun onCopyOrder(order: CopyTradeMakeOrderReq)
    }

    /**
     * Built lazily on first use. It is read only by setLeverageText to colour the long and short
     * leverage spans.
     */
    val mColorManager: ColorManager by lazy {
        ColorManager(context)
    }

    /**
     * Hilt fills this and the lateinit managers below when the view is injected. Reading any of
     * them before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mConfigManager: ConfigManager
    @Inject
    lateinit var mMarketManager: MarketManager
    @Inject
    lateinit var mCalculateMananer: CalculateMananer
    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository
    @Inject
    lateinit var mTradeRepo: TradingDataStore
    @Inject
    lateinit var observableHelper: ObservableHelper
    @Inject
    lateinit var mUserSessionManager: UserSessionManager
    @Inject
    lateinit var mMessageShowUtil: MessageShowManager
    @Inject
    lateinit var mExceptionManager: ExceptionManager
    @Inject
    lateinit var eventManager: EventManager
    @Inject
    lateinit var mCopyRepo: CopyTradingRepository
    @Inject
    lateinit var mmkvManager: MMKVManager
    /**
     * Replaced wholesale by setLeverageListData. getAvailableBalance and getMarkPrice search it
     * with the long or short leverage, and both liquidation calculators receive it in placeOrder.
     */
    val leverageListData = ArrayList<PerpetualleveragePositionRsp>()

    /**
     * 订单类型
     */
    private var orderType: OrderType = OrderType.MARKET

    /**
     * 价格类型
     */
    private var priceType: PriceType = PriceType.PriceType_limit

    /**
     * 交易单位
     */
    var tradeUnit: TradeUnit = TradeUnit.Amount

    /**
     * 最大可买数量
     */
    private var maxBuyAmount: String = "0"

    /**
     * 最大可卖数量
     */
    private var maxSellAmount: String = "0"

    /**
     * 来源页面，2 为跟单页面
     */
    var mIsfrom: Int = 1

    /**
     * 价格
     */
    private var price: String? = null

    /**
     * 持仓数据列表
     */
    private val positionList = ArrayList<PerpPositionEntity>()

    /**
     * 订单数据列表
     */
    val openOrderList = ArrayList<QryOpenOrderRsp>()

    /**
     * Set by bind. While it is null, bind hides the panel and the getters fall back to defaults
     * such as accuracy 2 and leverage 1.
     */
    var currentInstrument: Instrument? = null

    /**
     * Needed for tips, dialogs and keyboard handling. When it is null, placeOrder returns before
     * submitting anything and the tips are skipped.
     */
    var hostActivity: FragmentActivity? = null

    /**
     * The setter is renamed on the JVM because the generated
     * setViewClickListener(ViewClickListener?) would otherwise have the same JVM signature as the
     * explicit setViewClickListener function further down.
     */
    @set:JvmName("setViewClickListenerProperty")
    var viewClickListener: ViewClickListener? = null
    /**
     * In copy mode this keys the copy-trading insConfigs lookups for leverage. hasPortId checks it
     * before the copy margin dialog opens.
     */
    var mPortID: String? = null

    /**
     * These view references are assigned once in init, right after the layout is inflated into
     * this panel.
     */
    private val orderTypeView: CustomTextView
    val leverageText: CustomTextView
    val marginModeView: CustomTextView
    val percentView: CustomTextView
    val amountInput: CurrencyEditText
    val unitView: CustomTextView
    private val maxBuyText: CustomTextView
    private val maxSellText: CustomTextView
    private val amountGroup: Group
    private val amountBuyView:CustomTextView
    private val amountSellView:CustomTextView
    private val seekBar:SIndicatorSeekBar
    private val buyLabel:CustomTextView
    private val sellLabel:CustomTextView
    val unitSuffixView:CustomTextView
    /**
     * Set through updatePlaceOrderUser and handed to the manager by getPlaceOrderUser.
     */
    private var placeOrderUser : PlaceOrderUserEntity? = null
    /**
     * Kept together with price so that bind recomputes only when one of the two actually changes.
     */
    private var placeOrderType : KLineViewPlaceOrderType = KLineViewPlaceOrderType.MarkOrder
    /**
     * Stays null until bind creates it. Every use goes through ?., so input changes made before
     * bind do not reach any manager.
     */
    var tradeOrderManager: TradeOrderManager? = null

    /**
     * 当期的单位
     */
    private val unitNames = ArrayList<String?>()

    /**
     * Supplies the pair returned by getOrderBookFirst. Element 0 feeds getTotalAmount and element
     * 1 feeds getMaxQuantity, and both read 0 when the view or the pair is missing.
     */
    private var orderBookView: OrderBookColumnView? = null
    /**
     * The manager writes its results here. Most of them are rounded and copied into
     * tradeOrderManager.alert, which placeOrder reads later for the dialog cost, value and
     * Cost-unit amount. Several callbacks do nothing.
     */
    private val tradeOrderViewCallback: TradeOrderManager.IView = object :
        TradeOrderManager.IView {
        override fun showErrorMessage(maxBuyDisplay: String) {
        }

        // In percent mode the ratio is the seek progress divided by 100 and shown to 2 places, so
        // progress 35 gives 0.35. Otherwise the typed amount is divided by quantity. A type of 1
        // stores the ratio on the buy side and any other type stores it on the sell side.
        override fun showQuantity(quantity: BigDecimal, type: Int) {
            val percent = if (percentView.visibility == View.VISIBLE) {
                val newProgress = orangex_divide(seekBar.progress, 100)
                mStringManager.showWithAccuracy(
                    2,
                    newProgress
                )
            } else {
                orangex_divide(amountInput.value, quantity)
            }
            if (type==1){
                tradeOrderManager?.alert?.percentageOfQuantityBuy = percent
            }else{
                tradeOrderManager?.alert?.percentageOfQuantitySell = percent
            }

        }

        // The total arrives here and becomes costBuy at 2 decimals. The sell-side cost comes
        // through showInitialMargin.
        override fun showPrice(totalAmount: BigDecimal) {
            tradeOrderManager?.alert?.costBuy = mStringManager.showWithAccuracy(
                2,
                totalAmount
            )
        }

        override fun showCurrencyUnit(maxSellDisplay: String) {

        }

        override fun showLiquidationPrice(value: BigDecimal) {

        }

        override fun showMaxBuyAmount(maxAmount: BigDecimal) {

        }

        // The figure is stored as valueBuy at the instrument's price accuracy. It becomes the
        // buy-side value string in the confirmation dialog.
        override fun showMaxSellAmount(maxAmount: BigDecimal) {
            tradeOrderManager?.alert?.valueBuy = mStringManager.showWithAccuracy(
                currentInstrument?.priceAccuracy,
                maxAmount
            )
        }

        // This figure drives the "can buy" label and maxBuyAmount. refreshAmountDisplay scales
        // maxBuyAmount by the seek percentage, and the liquidation calculators receive it too.
        override fun showMarginRate(ratio: BigDecimal) {
            setMaxBuy(ratio.toString())
            maxBuyAmount = ratio.toString()
        }
        override fun showUnrealizedPnl(amount: BigDecimal) {
        }

        // The sell-side cost is stored as costSell at 2 decimals.
        override fun showInitialMargin(value: BigDecimal) {
            tradeOrderManager?.alert?.costSell =
                        mStringManager.showWithAccuracy(
                            2,value
                        )
        }

        override fun showMaintenanceMargin(value: BigDecimal) {
        }


        // The sell-side value is stored as valueSell at the instrument's price accuracy.
        override fun showAvailableBalance(reverse: BigDecimal) {
            tradeOrderManager?.alert?.valueSell = mStringManager.showWithAccuracy(
                currentInstrument?.priceAccuracy,
                reverse
            )
        }


        // The buy-side amount is kept at 2 decimals in alert.amountBuy.
        override fun showEstimatedFee(value: BigDecimal) {
            tradeOrderManager?.alert?.amountBuy = mStringManager.showWithAccuracy(
                2,
                value
            )
        }

        // This is the sell-side counterpart of showMarginRate. It updates the "can sell" label and
        // maxSellAmount.
        override fun showRealizedPnl(value: BigDecimal) {
            setMaxSell(value.toString())
            maxSellAmount = value.toString()

        }
        // The sell-side amount is kept at 2 decimals in alert.amountSell.
        override fun showTotalAmount(amount: BigDecimal) {
            tradeOrderManager?.alert?.amountSell = mStringManager.showWithAccuracy(
                2,
                amount
            )
        }

    }
    /**
     * Gives the manager read access to panel state. Each answer is computed when it is asked for,
     * so reset and refresh always see the current fields and views.
     */
    private val uiDataProvider = object : TradeOrderManager.UIDataProvider {
        override fun getOrderType(): OrderType {
            return orderType
        }
        override fun getPriceType(): PriceType {
            return priceType
        }

        // The managers read isHedgeMode as percent input, as the other order forms answer it.
        override fun isHedgeMode(): Boolean {
            return percentView.visibility == View.VISIBLE
        }

        // TradeOrderSingleManager.reset computes both sides when this is true.
        override fun isReduceOnly(): Boolean {
            return true
        }
        // Answers with the instrument's slippage value, or 0.0 when there is no instrument.
        override fun getFeeRate(): Double {
            return currentInstrument?.slippage ?: 0.0
        }

        // Parses the panel price. It answers 0.0 when the price is null or not numeric.
        override fun getMaxFeeRate(): Double {
            return price?.toDoubleOrNull() ?: 0.0
        }
        // Each BigDecimal here is built from a double through BigDecimalPool.fromDouble.
        override fun getMaxQuantity(): BigDecimal {
            val value = orderBookView?.getOrderBookFirst()?.get(
                    1
                )?:0.0
            return BigDecimalPool.fromDouble(value)
        }

        override fun getTotalAmount(): BigDecimal {
            val value = orderBookView?.getOrderBookFirst()?.get(
                    0
                )?:0.0
            return BigDecimalPool.fromDouble(value)
        }

        // Answers with the active leverage, which is the copy or the perpetual value depending on
        // mIsfrom.
        override fun getDecimalPlaces(): Int {
            return leverage
        }

        // Always answers 0.
        override fun getPositionMode(): Int {
            return DEFAULT_VISIBILITY_FLAG
        }

        // Looks up the leverageListData entry that matches the buy-side leverage through
        // PerpetualManager.findPosition, then parses the returned string.
        override fun getAvailableBalance(): BigDecimal {
            val value = leverageLong
            return BigDecimalPool.fromString(PerpetualManager.findPosition(value,leverageListData))
        }

        override fun getMarketData(): MarketData? {
            val map = mMarketManager.perpetualManager.cache
            return map[currentInstrument?.marketDataKey]
        }

        override fun getLeverage(): Int {
            // getLeverage reports the buy-side leverage. getMarginMode further down reports the
            // sell-side one.
            return leverageLong
        }

        // Works the same way as getAvailableBalance, but looks up the sell-side leverage.
        override fun getMarkPrice(): BigDecimal {
            val value = leverageShort
            return BigDecimalPool.fromString(PerpetualManager.findPosition(value,leverageListData))
        }

        override fun getTradeUnit(): TradeUnit {
            return tradeUnit
        }

        // The trigger and stop prices both answer with the current amount. In percent mode that is
        // progress/100, otherwise the typed text.
        override fun getTriggerPrice(): BigDecimal {
            return amountBuy
        }

        override fun getStopPrice(): BigDecimal {
            return amountSell
        }

        override fun getLimitPrice(): BigDecimal {
            return BigDecimal.ZERO
        }

        // The currency answers with the panel price, or "" when it is null. The symbol answers
        // with the raw seek progress, for example "40".
        override fun getCurrency(): String {
            return price.orEmpty()
        }

        override fun getSymbol(): String {
            return seekBar.progress.toString()
        }

        // Parses the typed amount. In percent mode the seek listener has cleared that text.
        override fun getBalance(): BigDecimal {
            return BigDecimalPool.fromString(amountInput.value)
        }

        // The label this@TradingInterfacePanel is needed here, because a bare currentInstrument
        // inside the object would not refer to the panel's property.
        override fun getInstrument() : Instrument? {
            return this@TradingInterfacePanel.currentInstrument
        }

        // Always answers false.
        override fun isConfirmed(): Boolean {
            return false
        }

        // Returns positions for the current instrument only, through an unchecked cast. Callers
        // must ask with T = PerpPositionEntity, or reading the elements throws ClassCastException.
        override fun <T> getOpenOrders(): ArrayList<T> {
            val list = ArrayList<PerpPositionEntity>()
            positionList.forEach {
                if (it.instrId == currentInstrument?.instrId){
                    list.add(it)
                }
            }
            return list as ArrayList<T>
        }

        // Returns the open orders for the current instrument, through the same unchecked cast. T
        // must be QryOpenOrderRsp.
        override fun <T> getPositionList(): ArrayList<T> {
            val list = ArrayList<QryOpenOrderRsp>()
            openOrderList.forEach {
                if (it.instrId == currentInstrument?.instrId){
                    list.add(it)
                }
            }
            return list as ArrayList<T>
        }

        override fun getMarginMode(): Int {
            return leverageShort
        }

        // Reads the global UserManager's current value, which is null until the profile has been
        // loaded.
        override fun getUserInfo(): QryUserInfoRsp? {
            return UserManager.getInstance().getUserProfileDataStore().userInfo.value
        }

        override fun getPlaceOrderUser(): PlaceOrderUserEntity? {
            return placeOrderUser
        }

    }
    /**
     * 当前交易单位是哪个
     */
    private val currentTradeUnitIndex:Int
        get() = when (tradeUnit) {
            // The positions match the order in which bind fills unitNames (volume unit, price
            // unit, price unit), so postPlaceOrderEvent can preselect the active unit.
            TradeUnit.Amount -> 0 // 数量
            TradeUnit.Usdt -> 1
            else -> 2
        }

    /**
     * When mIsfrom is 2, leverage comes from the copy configs keyed by mPortID and then
     * instrumentKey. Otherwise it comes from the perpetual map keyed by instrumentKey. A missing
     * entry yields 1.
     */
    private val leverage:Int
        get() = if (mIsfrom == 2) {
            leverageCopy
        } else {
            leveragePerp
        }

    private val leverageCopy:Int
        get() {
            val cache = mUserSessionManager.userManager.getCopyTradingDataStore().insConfigs.value
            return cache?.get(mPortID)?.get(currentInstrument?.instrumentKey)?.leverage ?: 1
        }

    /**
     * Buy-side leverage is read through getLeverageValue(MakeOrderDir.Buy). The source follows the
     * same copy/perpetual split as leverage.
     */
    private val leverageLong:Int
        get() = if (mIsfrom == 2) {
            leverageLongCopy
        } else {
            leverageLongPerp
        }

    /**
     * The copy config is looked up by mPortID and then instrumentKey. A missing entry yields 1.
     */
    private val leverageLongCopy:Int
        get() {
            val cache = mUserSessionManager.userManager.getCopyTradingDataStore().insConfigs.value
            return cache?.get(mPortID)?.get(currentInstrument?.instrumentKey)?.getLeverageValue(MakeOrderDir.Buy) ?: 1
        }

    /**
     * The perpetual config is looked up by instrumentKey. A missing entry yields 1.
     */
    private val leverageLongPerp:Int
        get() {
            val map = mUserSessionManager.userManager.mUserPerpetualHM
            return map[currentInstrument?.instrumentKey]?.getLeverageValue(MakeOrderDir.Buy) ?: 1
        }

    private val leveragePerp:Int
        get() {
            val map = mUserSessionManager.userManager.mUserPerpetualHM
            return map[currentInstrument?.instrumentKey]?.leverage ?: 1
        }

    /**
     * Sell-side leverage mirrors leverageLong, using MakeOrderDir.Sell.
     */
    private val leverageShort:Int
        get() = if (mIsfrom == 2) {
            leverageShortCopy
        } else {
            leverageShortPerp
        }

    private val leverageShortCopy:Int
        get() {
            val cache = mUserSessionManager.userManager.getCopyTradingDataStore().insConfigs.value
            return cache?.get(mPortID)?.get(currentInstrument?.instrumentKey)?.getLeverageValue(MakeOrderDir.Sell) ?: 1
        }

    private val leverageShortPerp:Int
        get() {
            val map = mUserSessionManager.userManager.mUserPerpetualHM
            return map[currentInstrument?.instrumentKey]?.getLeverageValue(MakeOrderDir.Sell) ?: 1
        }

    /**
     * Gives the starting selection for the margin-mode dialogs. This when has no else branch, so
     * it compiles only while MarginModeType has exactly these three constants.
     */
    private val marginModeIndex:Int
        get() = when (marginMode) {
            MarginModeType.Cross -> 0
            MarginModeType.Isolated -> 1
            MarginModeType.Multi -> 2
        }

    /**
     * In percent mode this is progress/100 as a decimal string, so progress 50 gives 0.5.
     * Otherwise it is the typed text. amountSell is computed identically.
     */
    private val amountBuy: BigDecimal
        get() = BigDecimalPool.fromString(
            if (percentView.visibility==VISIBLE){
                orangex_divide(seekBar.progress.toString(),100)
            }else{
                amountInput.value
            }
        )

    private val amountSell: BigDecimal
        get() = BigDecimalPool.fromString(
            if (percentView.visibility==VISIBLE){
                orangex_divide(seekBar.progress.toString(),100)
            }else{
                amountInput.value
            }
        )

    /**
     * Amount uses the volume accuracy, Cost uses 2, and any other unit uses the price accuracy. A
     * missing instrument falls back to 2.
     */
    private val amountAccuracy: Int
        get() = if (TradeUnit.Amount == tradeUnit) currentInstrument?.volumeAccuracy ?: 2 else if (
            TradeUnit.Cost != tradeUnit) {
            currentInstrument?.priceAccuracy ?: 2
        } else 2

    /**
     * Amount pairs the volume unit with the volume accuracy. Every other unit pairs the price unit
     * with 2 decimals.
     */
    private val tradeUnitAndAccuracy: Pair<String, Int>
        get() {
            return if (TradeUnit.Amount == tradeUnit) {
                Pair(currentInstrument?.volumeUnit ?: "", currentInstrument?.volumeAccuracy ?: 2)
            } else {
                Pair(currentInstrument?.priceUnit ?: "", 2)
            }
        }

    /**
     * Written only by updateLeverageAndMargin, which skips copy mode. In copy mode it keeps
     * whatever value it already had, which starts as Cross.
     */
    var marginMode = MarginModeType.Cross

    /**
     * The layout is inflated with attachToRoot true, so the panel itself becomes the parent. Every
     * findViewById below depends on the ids in that layout.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_trading_interface_panel,
            this,
            true
        )
        orderTypeView = findViewById(R.id.orderTypeView)
        leverageText = findViewById(R.id.leverageTextView)
        marginModeView = findViewById(R.id.marginModeView)
        val quantityInputLayout = findViewById<RelativeLayout>(R.id.quantityInputLayout)
        amountInput = findViewById(R.id.quantityInput)
        percentView=findViewById(R.id.percentView)
        unitView = findViewById(R.id.unitView)
        val amountPreviewLayout = findViewById<ConstraintLayout>(R.id.amountPreviewLayout)
        val amountBuyLabel = findViewById<CustomTextView>(R.id.amountBuyLabel)
        val amountSellLabel = findViewById<CustomTextView>(R.id.amountSellLabel)
        maxBuyText = findViewById(R.id.maxBuyText)
        maxSellText = findViewById(R.id.maxSellText)
        amountGroup = findViewById(R.id.amountGroup)
        amountBuyView = findViewById(R.id.amountBuyView)
        amountSellView = findViewById(R.id.amountSellView)
        val buyButton = findViewById<LinearLayout>(R.id.buyButton)
        val sellButton = findViewById<LinearLayout>(R.id.sellButton)
        seekBar = findViewById(R.id.seekBar)
        unitSuffixView = findViewById(R.id.unitSuffixView)
        buyLabel = findViewById(R.id.buyLabel)
        sellLabel = findViewById(R.id.sellLabel)
           // Debounced taps on buy and sell both go through placeOrder, with only the direction
           // flag differing.
           buyButton.setDebouncedClickListener {
               placeOrder(true)
           }
        sellButton.setDebouncedClickListener {
            placeOrder(false)
        }
           // Clearing the text fires the shared watcher, which resets the manager and the preview.
           // The seek bar keeps its position.
           percentView.setDebouncedClickListener {
               // 切回手动输入数量
               percentView.text = ""
               percentView.visibility = View.GONE
               amountInput.visibility = View.VISIBLE
               CommonUtilsOfSystem.showSoftKeyboard(amountInput)
           }

        // The backslash stops Kotlin from treating ${PROGRESS} as a string template, so the
        // literal token reaches the seek bar.
        seekBar.setIndicatorTextFormat("\${PROGRESS}%")
        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            // Vibration fires only on even progress values, for example 0, 2 and 4, which halves
            // the haptic ticks while dragging. Any movement switches to percent mode.
            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams != null && seekParams.progress%2 == 0) {
                    VibrateUtils.vibrateThrottledClick()
                }
                percentView.visibility=View.VISIBLE
                // The input becomes INVISIBLE rather than GONE, so the layout keeps its space. The
                // input is also cleared, so direct-entry values cannot mix with the percentage.
                amountInput.visibility=View.INVISIBLE
                amountInput.setText("")
                percentView.text="${seekParams?.progress}%"
                refreshAmountDisplay()
            }

            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {

            }
        })
        // Tapping the unit opens the unit chooser through postPlaceOrderEvent. Nothing happens if
        // no activity is bound.
        unitView.setDebouncedClickListener {
            hostActivity?.let { activity ->
                postPlaceOrderEvent(activity)
            }
        }
        marginModeView.setDebouncedClickListener {
            showMarginModeDialog()
        }
        // Tapping the leverage label only hides the soft keyboard.
        leverageText.setDebouncedClickListener {
            hostActivity?.let { activity ->
                CommonUtilsOfSystem.hideSoftKeyboard(activity)
            }
        }
        // The watcher is attached after all views exist, so the setups above cannot trigger it
        // before every reference is assigned.
        observeInputChanged()
    }

    /**
     * 数量输入框与百分比文本变化时刷新预览。
     */
    private fun observeInputChanged() {
        // One watcher serves both fields. Each finished edit first makes the manager recompute,
        // which updates alert and the max labels, and then redraws the preview.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                tradeOrderManager?.reset()
                refreshAmountDisplay()
            }
        }
        amountInput.addTextChangedListener(watcher)
        percentView.addTextChangedListener(watcher)
    }

    /**
     * 检查并显示 端口ID 错误提示
     */
    fun hasPortId(): Boolean{
        // Only null counts as missing. An empty id passes this check.
        if (mPortID == null) {
            hostActivity?.let { activity ->
                mMessageShowUtil.showTipForCode(
                    activity,
                    StringsManager.getOnlineString(mStringManager, context, R.string.code4, 4),
                    NoticeTipType.NOTICE
                )
            }
            return false
        }
        return true
    }

    /**
     * 检查交易数量是否有效
     */
    fun isAmountValid(): Boolean{
        // In percent mode the amount is invalid when the text is empty or progress is 0. In manual
        // mode only empty text is rejected, and the keyboard reopens, so an entry such as "0"
        // passes here.
        if (percentView.visibility==VISIBLE) {
            if (percentView.text.isNullOrEmpty() || seekBar.progress==0) {
                hostActivity?.let { activity ->
                    mMessageShowUtil.showTipForCode(
                        activity,
                        StringsManager.getOnlineString(mStringManager, context, R.string.order_amount_invalid, 4),
                        NoticeTipType.NOTICE
                    )
                }
                return false
            }
        }else{
            if (amountInput.text.isNullOrEmpty()) {
                hostActivity?.let { activity ->
                    mMessageShowUtil.showTipForCode(
                        activity,
                        StringsManager.getOnlineString(mStringManager, context, R.string.order_amount_invalid, 4),
                        NoticeTipType.NOTICE
                    )
                }
                CommonUtilsOfSystem.showSoftKeyboard(amountInput)
                return false
            }
        }
        return true
    }

    /**
     * For long 10 and short 20 this builds "10X  20X" and colours each part. lastIndexOf finds the
     * short part, so equal values such as "5X  5X" colour the second copy instead of colouring the
     * first one twice.
     */
    fun setLeverageText(long:Int,short:Int){
        val longText = "${long}X"
        val shortText = "${short}X"
        val fullText = "$longText  $shortText"

        val spannable = SpannableStringBuilder(fullText)
        val longStart = fullText.indexOf(longText)
        val shortStart = fullText.lastIndexOf(shortText)
        spannable.setSpan(
            ForegroundColorSpan(mColorManager.getColorLong()),
            longStart,
            longStart + longText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(mColorManager.getColorShort()),
            shortStart,
            shortStart + shortText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        leverageText.setText(spannable)

    }


    /**
     * Values of 1000 or more, compared numerically through NumberUtils, use the unit-suffixed
     * format. Smaller values come back unchanged.
     */
    fun formatVolume(value: String): String {
        return if (NumberUtils.isGreaterOrEqualStrings(value,"1000")) {
            mStringManager.formatAmountWithUnit1(value)
        } else {
            value
        }
    }

    /**
     * 格式化 “可买/可卖” 文本，达到 1000 时使用带单位的格式展示。
     */
    fun buildMaxText(precision: Int, value: String, unit: String): String {
            // Below 1000 the value is rounded to precision and separated into groups. At 1000 or
            // more precision is ignored and the compact unit format is used.
            val can =StringsManager.getOnlineString(mStringManager, context, R.string.spot_can, 4)
            return if (NumberUtils.isGreaterOrEqualStrings(value,"1000")) {
                "$can ${mStringManager.formatAmountWithUnit1(value)} $unit"
            } else {
                "$can ${mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(precision, value)
                )} $unit"
            }
    }

    /**
     * 执行下单或跟单操作。
     */

    fun placeOrder(isBuy: Boolean) {
        // Refreshing first makes alert reflect the current input before any cost, value or
        // percentage is read from it below.
        tradeOrderManager?.refresh()
        hostActivity?.let { CommonUtilsOfSystem.hideSoftKeyboard(it) }
        // Copy mode builds a CopyTradeMakeOrderReq with fixed flags: good-til-cancelled, not
        // reduce-only and not post-only.
        val isCopyTradeViewModel = mIsfrom == 2

        if (isCopyTradeViewModel) {
            val makeOrderViewType = if (isBuy) MakeOrderViewType.OpenLong else MakeOrderViewType.OpenShort
            val order = CopyTradeMakeOrderReq(currentInstrument?.instrument_name!!,
                mPortID!!).apply {
                this.time_in_force = "good_til_cancelled"
                reduce_only = false
                post_only = false
                advanced = "usdt"
                type = this@TradingInterfacePanel.priceType.value
                // Any unit other than Amount marks the request as a market-amount order. The
                // percent flag follows the input mode.
                market_amount_order = this@TradingInterfacePanel.tradeUnit != TradeUnit.Amount
                percent_amount_order = percentView.visibility == View.VISIBLE
                this.makeOrderViewType = makeOrderViewType
            }
            // Only a LIMIT order with a limit price type carries the panel price.
            // TRAILING_STOP_LOSS instead tags the request TRAILING and uses the price as the trail
            // price.
            when (orderType) {
                OrderType.LIMIT -> {
                    if (priceType == PriceType.PriceType_limit) {
                        order.price = price
                    }
                }

                OrderType.TRAILING_STOP_LOSS -> {
                    order.condition_type = "TRAILING"
                    order.trail_price = price

                }

                else -> {}
            }

            applyAmount(order,isBuy)
            // The method returns silently when there is no manager or alert, or when no activity
            // is bound.
            val alert = tradeOrderManager?.alert?:return
            val activity = hostActivity ?: return
            // OpenLong and CloseShort map to Buy and everything else maps to Sell. Since the
            // request was built as OpenLong or OpenShort, Buy here matches isBuy.
            val orderDir = when (order.makeOrderViewType) {
                MakeOrderViewType.OpenLong -> MakeOrderDir.Buy
                MakeOrderViewType.CloseShort -> MakeOrderDir.Buy
                else -> MakeOrderDir.Sell
            }
            // The Cost unit overwrites whatever applyAmount set. The amount becomes the alert's
            // side percentage rounded to 6 decimals, and the flags flip to percent rather than
            // market.
            if (TradeUnit.Cost == tradeUnit) {
                var newAmount = if (orderDir == MakeOrderDir.Buy) {
                    alert.percentageOfQuantityBuy
                }else
                    alert.percentageOfQuantitySell
                order.percent_amount_order = true
                order.market_amount_order = false
                order.amount = mStringManager.showWithAccuracy(
                    6, newAmount)
            }
            // When the saved confirmation flag is false, the request goes straight to the listener
            // and no dialog is shown.
            val confirmAlertDialog = MMKVUtil.getInstance().getBoolean(orderConfirmKey)
            if (!confirmAlertDialog) {
                viewClickListener?.onCopyOrder(order)
                return
            }
            // Each string is the alert figure followed by the price unit, for example costBuy
            // "12.50" becomes "12.50 " plus the unit. costSell or valueSell is used for sells.
            val unit = currentInstrument?.priceUnit?:""
            val coast = if (orderDir == MakeOrderDir.Buy) {
                "${alert.costBuy} $unit"
            } else {
                "${alert.costSell} $unit"
            }

            val value = if (orderDir == MakeOrderDir.Buy) {
                "${alert.valueBuy} $unit"
            } else {
                "${alert.valueSell} $unit"
            }
            OrderInfo(coast,value)
            // Leverage for the chosen direction comes from the copy configs as a string and may be
            // null if no config exists.
            val portId = mPortID ?: return
            val dataStore = mUserSessionManager.userManager.getCopyTradingDataStore()
            val cache = dataStore.insConfigs.value
            val leverage = cache?.get(portId)?.get(currentInstrument?.instrumentKey)?.getLeverageValue(orderDir)?.toString()
            // Trailing orders open the dialog without a liquidation estimate.
            if (order.condition_type == "TRAILING") {
                MakeSureMakeTeacherOrderDialog(activity.supportFragmentManager,
                    order,
                    currentInstrument,
                    ConditionType.fromValue(order.condition_type),
                    null,
                    coast,
                    leverage,
                    maxBuyAmount,
                    maxSellAmount,
                    CopyTrailingOrderConfirmCallback(this, order),
                    value,
                    this.tradeUnit,
                    tradeOrderManager?.alert
                ).showIfAlive(activity)
            } else {
                val currentAlert = tradeOrderManager?.alert ?: return
                // The estimate combines the max buy/sell figures, the alert's long/short maxima,
                // the first order-book pair (zeros when absent) and leverageListData.
                val record = BilateralLiquidationCalculator.calculateLiquidationPrice(
                    orderDir,
                    portId,
                    maxBuyAmount,
                    maxSellAmount,
                    currentAlert.maxAmountLong.toPlainString(),
                    currentAlert.maxAmountShort.toPlainString(),
                    order,
                    orderBookView?.getOrderBookFirst()?: doubleArrayOf(
                        0.0,
                        0.0
                    ),
                    this.leverageListData,
                    this@TradingInterfacePanel.mMarketManager,
                    this@TradingInterfacePanel.mStringManager
                )
                var newRecord : String? = null
                // A negative result is shown as "--". "-3.2" becomes "--", while "0" and positive
                // values are kept, as is null.
                if (record!=null&&NumberUtils.isGreaterThanStrings("0",record)){
                    newRecord="--"
                }else{
                    newRecord=record
                }
                MakeSureMakeTeacherOrderDialog(activity.supportFragmentManager,
                    order,
                    currentInstrument,
                    ConditionType.fromValue(order.condition_type),
                    newRecord,
                    coast,
                    leverage,
                    maxBuyAmount,
                    maxSellAmount,
                    CopyNormalOrderConfirmCallback(this, order),
                    value,
                    this.tradeUnit,
                    currentAlert
                ).showIfAlive(activity)
            }
        } else {
            // The perpetual path builds a MakeOrderReq with good-til-cancelled and the same unit
            // and percent flags. Reduce-only and post-only are left unset here.
            val makeOrderViewType = if (isBuy) MakeOrderViewType.OpenLong else MakeOrderViewType.OpenShort
                val order = MakeOrderReq(currentInstrument?.instrument_name!!).apply {
                this.time_in_force = "good_til_cancelled"
                advanced = "usdt"
                type = this@TradingInterfacePanel.priceType.value
                market_amount_order = this@TradingInterfacePanel.tradeUnit != TradeUnit.Amount
                percent_amount_order = percentView.visibility == View.VISIBLE
                this.makeOrderViewType = makeOrderViewType
            }
            // Only a limit order with a limit price type carries a price. Other types are sent
            // without one.
            if (orderType == OrderType.LIMIT && priceType == PriceType.PriceType_limit) {
                order.price = price
            }
            applyAmount(order,isBuy)
            // The method stops before anything is submitted when the manager has no alert.
            if (tradeOrderManager?.alert == null) return
            val activity = hostActivity ?: return
            val orderDir = when (order.makeOrderViewType) {
                MakeOrderViewType.OpenLong -> MakeOrderDir.Buy
                MakeOrderViewType.CloseShort -> MakeOrderDir.Buy
                // A null view type falls back to the button direction.
                null -> if (isBuy) MakeOrderDir.Buy else MakeOrderDir.Sell
                else -> MakeOrderDir.Sell
            }
            // As in copy mode, the Cost unit replaces the amount with the side percentage at 6
            // decimals.
            if (TradeUnit.Cost == tradeUnit) {
                val amount = if (orderDir == MakeOrderDir.Buy) {
                    tradeOrderManager?.alert?.percentageOfQuantityBuy
                }else
                    tradeOrderManager?.alert?.percentageOfQuantitySell
                order.percent_amount_order = true
                order.market_amount_order = false
                order.amount =  mStringManager.showWithAccuracy(
                    6,amount)
            }

            val confirmAlertDialog = MMKVUtil.getInstance().getBoolean(orderConfirmKey)
            if (!confirmAlertDialog) {
                viewClickListener?.onOrder(order, isBuy)
                return
            }
            val alert = tradeOrderManager?.alert
            val unit = currentInstrument?.priceUnit?:""
            val coast = if (orderDir == MakeOrderDir.Buy) {
                "${alert?.costBuy} $unit"
            } else {
                "${alert?.costSell} $unit"
            }

            val value = if (orderDir == MakeOrderDir.Buy) {
                "${alert?.valueBuy} $unit"
            } else {
                "${alert?.valueSell} $unit"
            }
            OrderInfo(coast,value)
            // This leverage is looked up by instrument_name, whereas leverageLongPerp uses
            // instrumentKey.
            val leverage = mUserSessionManager.userManager.mUserPerpetualHM.get(order.instrument_name)?.getLeverageValue(orderDir)
            if (order.condition_type == "TRAILING") {
                // The callback is assigned after showIfAlive, so the dialog only gets it once it
                // is already shown.
                val dialog = MakeSureMakeBilaterlOrderDialog(activity.supportFragmentManager,
                    order,
                    currentInstrument,
                    order.condition_type,
                    null,
                    coast,
                    leverage,
                    maxBuyAmount,
                    maxSellAmount,
                    value,
                    this@TradingInterfacePanel.tradeUnit,
                    tradeOrderManager?.alert)
                dialog.showIfAlive(activity)
                dialog.callBack = TrailingOrderConfirmCallback(dialog, this@TradingInterfacePanel, order, isBuy)
            } else {
                // Missing alert maxima fall back to "0" for the liquidation estimate.
                val maxAmountLong = tradeOrderManager?.alert?.maxAmountLong?.toPlainString() ?: "0"
                val maxAmountShort = tradeOrderManager?.alert?.maxAmountShort?.toPlainString() ?: "0"
                val record = BilateralLiquePriceUtils.calculateLiquidPrice(
                    this@TradingInterfacePanel.leverageListData,
                    orderDir,
                    maxBuyAmount,
                    maxSellAmount,
                    maxAmountLong,
                    maxAmountShort,
                    order,
                    orderBookView?.getOrderBookFirst()?: doubleArrayOf(
                        0.0,
                        0.0
                    ),
                    this@TradingInterfacePanel.mMarketManager,
                    this@TradingInterfacePanel.mStringManager
                )

                var newRecord : String? = null
                // Negative estimates are shown as "--", exactly as in the copy branch.
                if (record!=null&&NumberUtils.isGreaterThanStrings("0",record)){
                    newRecord="--"
                }else{
                    newRecord=record
                }
                val dialog = MakeSureMakeBilaterlOrderDialog(activity.supportFragmentManager,
                    order,
                    currentInstrument,
                    order.condition_type,
                    newRecord,
                    coast,
                    leverage,
                    maxBuyAmount,
                    maxSellAmount,
                    value,
                    this@TradingInterfacePanel.tradeUnit,
                    tradeOrderManager?.alert)
                dialog.showIfAlive(activity)
                dialog.callBack = NormalOrderConfirmCallback(dialog, this@TradingInterfacePanel, order, isBuy)
            }
        }

    }

    /**
     * 重置输入框并隐藏面板。
     */
    fun reset() {
        // Clearing price makes the next bind with any non-null price count as a change, so the
        // manager is recalculated.
        this.visibility = View.GONE
        seekBar.setProgress(0f)
        amountInput.setText("")
        percentView.setText("")
        amountInput.visibility=VISIBLE
        percentView.visibility= View.GONE
        price = null
    }

    /**
     * 当成交单位切换时，调整输入框 hint 文案。
     */
    fun updateAmountHint() {
        // The hint follows the unit: quantity for Amount, price for Usdt, and amount for the rest.
        val hint = when (tradeUnit) {
            TradeUnit.Amount -> StringsManager.getOnlineString(mStringManager, context, R.string.str_quantity, 4)
            TradeUnit.Usdt -> StringsManager.getOnlineString(mStringManager, context, R.string.str_price, 4)
            else -> StringsManager.getOnlineString(mStringManager, context, R.string.str_amount, 4)
        }
        amountInput.hint = hint
    }

    /**
     * 根据用户填写的金额/比例填充下单参数。
     */
    fun applyAmount(order: BaseEntity,isBuy: Boolean) {
        // Percent mode with the Cost unit uses the alert's side percentage as is. Other percent
        // modes send progress/100 at 6 places, so 40 gives 0.4. Manual mode sends the raw text.
        if (percentView.visibility==VISIBLE){
            if (TradeUnit.Cost == tradeUnit) {
                val alert = tradeOrderManager?.alert?:return
                setOrderAmount(order,(if (isBuy)  alert.percentageOfQuantityBuy else alert.percentageOfQuantitySell))
            }else{
                val newProgress = orangex_divide(seekBar.progress, 100)
                setOrderAmount(order,  mStringManager.showWithAccuracy(6,newProgress))
            }
        }else{
            setDirectOrderAmount(order)
        }

    }

    /**
     * The raw text goes out unrounded. An empty field sets an empty amount.
     */
    private fun setDirectOrderAmount(order: Any) {
        setOrderAmount(order, amountInput.text.toString())
    }

    /**
     * 提供给 Fragment 的绑定入口，只暴露面板所需信息。
     */
    fun bind(
        activity: FragmentActivity,
        isFrom: Int,
        portId: String?,
        instrument: Instrument?,
        orderBookView: OrderBookColumnView?,
        placeOrderType: KLineViewPlaceOrderType,
        price:String?
    ) {
        // These references are stored before the null check, so they are replaced even when the
        // panel ends up hidden.
        this.hostActivity = activity
        this.mIsfrom = isFrom
        this.mPortID = portId
        this.currentInstrument = instrument
        this.orderBookView = orderBookView
        if (instrument == null) {
            this.visibility = View.GONE
            return
        }

        // The saved unit code is read per instrument kind, with the current unit's value as the
        // default. The stored codes 0/1/2 mean Usdt/Amount/Cost, which differs from the ordering
        // used by currentTradeUnitIndex.
        tradeUnit = when( MMKVUtil.getInstance().getIntOrDefault(tradeUnit.value,"OrderbookValueType_${this.currentInstrument?.kind}"))
         {
             0 -> TradeUnit.Usdt
             1 -> TradeUnit.Amount // 数量
             2 -> TradeUnit.Cost // 成交额
             else -> TradeUnit.Amount
         }
        // Each bind creates a new manager. One-way position mode, or mIsfrom 2 or 3, uses
        // TradeOrderTwoManager; otherwise TradeOrderSingleManager is used.
        tradeOrderManager=if (UserManager.isOneWayPosition(mUserSessionManager.userManager.getAssetDataStore().perpetual.value)||mIsfrom == 2 ||mIsfrom == 3){
            TradeOrderTwoManager(
                uiDataProvider,
                tradeOrderViewCallback, mStringManager
            )
        }else{
            TradeOrderSingleManager(
                uiDataProvider,
                tradeOrderViewCallback, mStringManager
            )
        }
        tradeOrderManager?.refresh()
        if (currentInstrument?.instrumentKind ==InstrumentKind.Perpetual){

            // For perpetuals this sets the unit suffix and the chooser options. The unit options
            // are only filled here, so other kinds leave unitNames as it was.
            unitSuffixView.text =if (tradeUnit==TradeUnit.Amount) " ${currentInstrument?.volumeUnit}" else " ${currentInstrument?.priceUnit}"
           unitNames.clear()
            currentInstrument?.let {
                unitNames.add(it.volumeUnit)
                unitNames.add(it.priceUnit)
                unitNames.add(it.priceUnit)
            }
            val isOneWay=UserManager.isOneWayPosition(mUserSessionManager.userManager.getAssetDataStore().perpetual.value)
            // Hedged mode shows plain buy/sell labels, and one-way mode shows the net buy/sell
            // labels.
            if (!isOneWay){
                buyLabel.text = StringsManager.getOnlineString(mStringManager, context, R.string.str_buy, 4)
                sellLabel.text = StringsManager.getOnlineString(mStringManager, context, R.string.str_sell, 4)
            }else{
                buyLabel.text = StringsManager.getOnlineString(mStringManager, context, R.string.str_buy_net, 4)
                sellLabel.text = StringsManager.getOnlineString(mStringManager, context, R.string.str_sell_net, 4)
            }
        }
                // setupOrderType's leverage refresh does nothing while the panel is not visible.
                setupOrderType(placeOrderType)
        // Unit values 0 and 2 show the price unit. Any other value shows the volume unit.
        unitView.text = if (tradeUnit.value==0||tradeUnit.value==2) " ${currentInstrument?.priceUnit?:""}" else " ${currentInstrument?.volumeUnit?:""}"
        updateAmountHint()
        // The manager is recomputed only when the price or the order type changed since the last
        // bind.
        if (this.price != price || placeOrderType != this.placeOrderType) {
            this.placeOrderType = placeOrderType
            this.price = price
            if (currentInstrument !=null){
                tradeOrderManager?.reset()
                refreshAmountDisplay()
            }
        }

    }

    /**
     * An accuracy of 0 gives a signed integer keyboard, and anything else allows decimals.
     * Double.MAX_VALUE effectively removes the upper limit.
     */
    private fun setupOrderType(placeOrderType: KLineViewPlaceOrderType){
        val accuracy =  currentInstrument?.volumeAccuracy?:2
        amountInput.accuracy=(accuracy)
        amountInput.limit=(Double.MAX_VALUE)
        amountInput.inputType = if (accuracy==0){
           InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        }else{
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        }

        updateLeverageAndMargin()

        // Stop orders only change the label, so orderType and priceType keep their earlier values.
        val orderTypeText = when (placeOrderType) {
            KLineViewPlaceOrderType.MarkOrder -> {
                orderType = OrderType.MARKET
                priceType = PriceType.PriceType_market
                StringsManager.getOnlineString(mStringManager, context, R.string.str_market, 4)
            }

            KLineViewPlaceOrderType.LimitOrder -> {
                orderType = OrderType.LIMIT
                priceType = PriceType.PriceType_limit
                StringsManager.getOnlineString(mStringManager, context, R.string.str_limit_order, 4)
            }

            else -> {
                StringsManager.getOnlineString(mStringManager, context, R.string.order_stop_order, 4)
            }
        }

        orderTypeView.text = orderTypeText
    }
    /**
     * The list is copied into the panel's own list. The manager is recomputed only when an
     * instrument is set, and the final refresh is a no-op before bind.
     */
    fun setLeverageListData(perpetualLeverageListData : ArrayList<PerpetualleveragePositionRsp>) {
        leverageListData.clear()
        leverageListData.addAll(perpetualLeverageListData)
        if (currentInstrument!=null){
            tradeOrderManager?.reset()
            refreshAmountDisplay()
        }
        tradeOrderManager?.refresh()
    }

    /**
     * The label is ignored until an instrument is bound. The unit and accuracy follow
     * tradeUnitAndAccuracy.
     */
    fun setMaxBuy(maxBuy:String){
        if (currentInstrument!=null){
            val (unit,precision) = tradeUnitAndAccuracy
            maxBuyText.text = buildMaxText(precision, maxBuy,unit)
        }

    }
    fun setMaxSell(maxSell:String){
        if (currentInstrument!=null){
            val (unit,precision) = tradeUnitAndAccuracy
            maxSellText.text = buildMaxText(precision, maxSell,unit)
        }

    }
    /**
     * A null list keeps the previous positions.
     */
    fun setPositionData(positionDataList: List<PerpPositionEntity>?){
        if (positionDataList != null) {
            positionList.clear()
            positionList.addAll(positionDataList)
        }
    }

    fun setViewClickListener(listener: ViewClickListener) {
        viewClickListener = listener
    }

    /**
     * The user is always stored, but the manager is recomputed only while the panel is visible and
     * bound.
     */
    fun updatePlaceOrderUser(user: PlaceOrderUserEntity) {
        this.placeOrderUser = user
        if (this.visibility==VISIBLE&&currentInstrument!=null){
            tradeOrderManager?.reset()
            refreshAmountDisplay()
        }
    }

    /**
     * 刷新顶部杠杆与保证金模式文案（仅非跟单页面）。
     */
    fun updateLeverageAndMargin() {
        // The method returns early when the panel is hidden and skips copy mode. The config is
        // keyed by instrument_name, and a missing config leaves the labels unchanged.
        if (this@TradingInterfacePanel.visibility != VISIBLE) {
            return
        }
        if (mIsfrom != 2){
            val map = mUserSessionManager.userManager.mUserPerpetualHM
            val config = map[currentInstrument?.instrument_name] ?: return
            // Dual-side isolated shows both leverages. Dual-side cross shows only the long
            // leverage. One-way shows the single leverage.
            if ( config.dual_side_position ) {
                if ("isolate".equals(
                        config.margin_type,
                        true
                    )
                ){
                    setLeverageText(config.long_leverage,config.short_leverage)
                }else{
                    leverageText.text = "${config.long_leverage}X"

                }
            } else {
                leverageText.text = "${config.leverage}X"

            }

            marginMode = MarginModeType.fromValue(config.margin_type)
            val marginModeLabel = when (marginMode) {
                MarginModeType.Cross -> StringsManager.getOnlineString(mStringManager, context, R.string.order_margin_cross, 4)
                MarginModeType.Isolated -> StringsManager.getOnlineString(mStringManager, context, R.string.order_margin_isolated, 4)
                MarginModeType.Multi -> StringsManager.getOnlineString(mStringManager, context, R.string.order_margin_all_in_cross, 4)
            }
            marginModeView.text = marginModeLabel
        }

    }
    /**
     * 当价格/交易单位/精度变化时，重新计算顶部预览值与按钮上的数字。
     */
    fun refreshAmountDisplay() {
        // In percent mode each side shows its max scaled by progress: max "2.5" at progress 40
        // shows 1.0, and progress 0 hides the group. In manual mode both sides show the same typed
        // value.
        val precision = amountAccuracy
        val usePercent = percentView.visibility == VISIBLE
        if (usePercent) {
            if (seekBar.progress==0){
                amountGroup.visibility =  View.INVISIBLE
            }else{
                amountGroup.visibility =  View.VISIBLE
                amountBuyView.text = run {
                    val newProgress = orangex_divide(orangex_muti(maxBuyAmount,seekBar.progress),100)
                    formatVolume(mStringManager.showWithAccuracy(
                        precision,newProgress))
                }
                amountSellView.text = run {
                    val newProgress = orangex_divide(orangex_muti(maxSellAmount,seekBar.progress),100)
                    formatVolume(mStringManager.showWithAccuracy(
                        precision,newProgress))
                }
            }

        } else {
            val value =
                amountInput.text.toString()
            if (value.isEmpty()) {
                amountGroup.visibility =  View.INVISIBLE
            } else {
                amountGroup.visibility =  View.VISIBLE // 显示
                amountBuyView.text = formatVolume(mStringManager.showWithAccuracy(precision,value))
                amountSellView.text = formatVolume(mStringManager.showWithAccuracy(precision,value))
            }
        }
    }


    /**
     * The soft keyboard is hidden first, and nothing opens unless the user is logged in.
     */
    fun showMarginModeDialog(){
        val activity = hostActivity ?: return
        CommonUtilsOfSystem.hideSoftKeyboard(activity)
        val loggedIn = hostActivity?.let { mUserSessionManager.userManager.ensureLoggedIn(it) } ?: false
        if (!loggedIn) {
            return
        }
        // Copy mode additionally needs a portfolio id (hasPortId shows a tip otherwise) and opens
        // the copy dialog. Every other mode opens the perpetual dialog. Both start at
        // marginModeIndex.
        if (mIsfrom == 2) {
            if (hasPortId() && currentInstrument!=null&& mPortID!=null){
                CopyTradeChangeMarginModeDialog(
                    marginModeIndex,
                    currentInstrument!!,mPortID!!, CopyMarginModeChangeCallback(
                        this@TradingInterfacePanel,
                        activity
                    )
                ).show(activity.supportFragmentManager, "")
            }
        } else {
            val instrument = currentInstrument ?: return
            PerpTradeChangeMarginModeDialog(
                marginModeIndex,
                instrument, PerpMarginModeChangeCallback(this@TradingInterfacePanel, instrument,activity)
            ).show(activity.supportFragmentManager, "")
        }
    }
    /**
     * The event lists unitNames with nulls turned into "" and preselects the active unit. A chosen
     * option is passed to CaseDispatchFunction with code 4.
     */
    fun postPlaceOrderEvent(
        activity: FragmentActivity
    ){
        val unitIndex = currentTradeUnitIndex
        eventManager.postEvent(
            OrderPlaceMethodEvent(
                TradingInterfacePanel::class.java,
                ChartInfoAct::class.java.name
            ).apply {
                options = unitNames.map { it.orEmpty() }
                selectedPosition = unitIndex
                onSelected = { CaseDispatchFunction(4,this@TradingInterfacePanel,activity).invoke(it) }
            }
        )
    }
    /**
     * 订单信息封装类
     */
    data class OrderInfo(
        val cost: String,  // 花费
        val value: String  // 数量/总额
    )
    companion object {
        /**
         * Returned by getPositionMode.
         */
        private const val DEFAULT_VISIBILITY_FLAG = 0

        /**
         * Only CopyTradeMakeOrderReq and MakeOrderReq take the amount. Any other request object is
         * left untouched without an error.
         */
        @JvmStatic
        fun setOrderAmount(request: Any, amount: String?) {
            when (request) {
                is CopyTradeMakeOrderReq->{
                    request.amount = amount
                }
                else ->{
                    if (request is MakeOrderReq){
                        request.amount = amount
                    }

                }

            }
        }
    }

}
