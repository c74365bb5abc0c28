/*
 * Provides the compact order panel shown over the K-line chart, through which the user sizes and
 * places a perpetual order or a portfolio order without leaving the chart. The host first calls
 * updateKlineBoardView with the activity, instrument, order book and chart price. That call sets
 * the order and price types, refreshes leverage and margin labels, and recomputes the buy and sell
 * maximums through CalculateMananer. The user then sizes the order either by typing an amount or
 * by dragging the seek bar, and the visibility of the percent label records which of the two modes
 * is active. The buy and sell buttons validate the input, build a MakeOrderReq or
 * CopyTradeMakeOrderReq, and may show a confirmation dialog. The request then goes to the
 * registered ViewClickListener, which does the actual submission.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TimeInForce
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.domain.TeacherTradeLiquePriceUtils
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.domain.BilateralLiquePriceUtils
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.CurrencyEditText
import com.ixberel.exchange.views.definedSystemView.MyTextView
import com.ixberel.exchange.views.kLine.CalculateMananer
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.views.orderBookView.OrderBookVerticalView
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginModeDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeChangeMarginModeDialog
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MakeCommonOrderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The only outlet for finished order requests; if no listener is set, confirmed orders are
     * dropped silently by makePerpOrder and makeCopyOrder.
     */
    private var mViewClickListener: ViewClickListener? = null

    /**
     * Implemented by the host, which receives a fully built request after validation and any
     * confirmation dialog have passed.
     */
    interface ViewClickListener {
        /**
         * Called for the portfolio path (mIsfrom == 2) with a request that already carries the
         * portfolio id from mPortID.
         */
        fun makeCopyOrderByView(params: CopyTradeMakeOrderReq)
        /**
         * Called for the perpetual path; isLong is true for the buy button and false for the sell
         * button.
         */
        fun makePerpOrderByView(req: MakeOrderReq, isLong: Boolean)
    }

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mMessageShowUtil: MessageShowManager

    @Inject
    lateinit var mExceptionManager: ExceptionManager

    @Inject
    lateinit var mUserUseCase: UserUseCase

    @Inject
    lateinit var mTradeRepo: TradeRepository

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository

    @Inject
    lateinit var mConfigManager: ConfigManager

    @Inject
    lateinit var mMarketManager: MarketManager

    /**
     * Built lazily from the view's context; it supplies the long and short colours for the
     * two-sided leverage label.
     */
    val mColorManager: ColorManager by lazy { ColorManager(context) }

    @Inject
    lateinit var mCalculateMananer: CalculateMananer

    /**
     * Position and leverage rows copied in by setLeverageListData. They feed the max-size
     * calculation and both liquidation-price estimates, so they should be set before updateMaxView
     * runs.
     */
    private var mPerpetualLeverageListData = ArrayList<PerpetualleveragePositionRsp>()

    @Inject
    lateinit var observableHelper: ObservableHelper

    private var mMax = "0"

    /**
     * Together with mPriceType, this is set from the chart's KLineViewPlaceOrderType in
     * updateKlineBoardView. It decides whether the chart price becomes the order price and how
     * calculateEntryOrderPrice picks its price.
     */
    private var mOrderType = OrderType.MARKET

    private var mPriceType = PriceType.PriceType_limit

    /**
     * Source of the best bid and ask pair passed as price bounds to the calculator and liquidation
     * estimates; when absent, doubleArrayOf(0.0, 0.0) is used instead.
     */
    private var mKlinePlaceBoardOrderBook: OrderBookVerticalView? = null

    /**
     * Holds the unit labels offered by the unit picker, in the order volume unit then price unit,
     * so index 0 maps to TradeUnit.Amount and index 1 to TradeUnit.Usdt in UnitSelectCallBack.
     */
    private var mAmountUnitList = ArrayList<String>()
    var mAmountAccuracy = 2
    var mInstrument: Instrument? = null

    @Inject
    lateinit var mCopyRepo: CopyRepository

    /**
     * Amount means sizes are counted in the instrument's volume unit, and Usdt means they are
     * counted in its price unit. It switches the size labels, the cost formula and the
     * market_amount_order flag.
     */
    var mTradeUnit = TradeUnit.Amount

    /**
     * Maximum open sizes as decimal strings, written only by updateMaxView and never left negative
     * or null there. Cost, seek-bar descriptions and confirmation dialogs all read them, so they
     * are stale until updateMaxView has run for the current price and type.
     */
    private var maxBuy = "0"
    private var maxSell = "0"

    /**
     * Refreshed from server leverage data by updatePlaceOrderInfo or updateCopyUserInfo; the
     * margin-mode dialogs receive it encoded as 0 for Cross, 1 for Isolated and 2 otherwise.
     */
    var mMarginModeType = MarginModeType.Cross

    /**
     * The value 2 selects the portfolio path (mPortID, copy dialogs, CopyTradeMakeOrderReq); any
     * other value selects the plain perpetual path.
     */
    var mIsfrom = 1

    /**
     * Portfolio id; on the portfolio path every action first checks it and shows the no-portfolio
     * notice when it is null.
     */
    var mPortID: String? = null

    private var mSeekBarRookTracking = false

    /**
     * Held for dialogs, tips and the keyboard; every action that needs it is wrapped in mAct?.let,
     * so nothing happens before updateKlineBoardView has supplied it.
     */
    private var mAct: FragmentActivity? = null

    /**
     * Price picked on the chart. It becomes the limit price for LIMIT orders and the trail price
     * for trailing portfolio orders, and it is cleared by resetStatus so that the next update
     * recomputes the maximums.
     */
    private var mKLinePriceOrderPrice: String? = null

    /**
     * Last chart order type seen; paired with mKLinePriceOrderPrice to skip updateMaxView when
     * neither has changed.
     */
    private var mKLinePriceType: KLineViewPlaceOrderType

    private val klineOrderBoardType: MyTextView
    private val klineOrderBoardLeverageNormal: MyTextView
    private val klineOrderBoardMarginModeSelector: MyTextView
    private val klineOrderBoardAmountItem: RelativeLayout
    private val klineOrderBoardPercent: MyTextView
    public val klineOrderBoardAmount: CurrencyEditText
    public val klineOrderBoardAmountUnit: MyTextView
    private val klineOrderBoardSeekBarLL: ConstraintLayout
    private val seekDescriTipOne: MyTextView
    private val seekDescriBuy: MyTextView
    private val seekDescriTipTwo: MyTextView
    private val seekDescriAllTip: Group
    private val seekDescriSell: MyTextView
    public val seekDescriUnit: MyTextView
    private val klineOrderBoardSeekBar: IndicatorSeekBar
    private val klineFastBuy: LinearLayout
    private val klineOrderBoardSell: MyTextView
    private val klineOrderBoardMaxBuy: MyTextView
    private val klineFastSell: LinearLayout
    private val klineOrderBoardMaxSell: MyTextView
    private val klineOrderBoardBuy: MyTextView

    init {
        // Inflation must come first because every findViewById below looks up a child of
        // view_kline_makeorder, and the listeners set afterwards use those children.
        LayoutInflater.from(context).inflate(R.layout.view_kline_makeorder, this, true)
        klineOrderBoardType = findViewById(R.id.klineOrderBoardType)
        klineOrderBoardLeverageNormal = findViewById(R.id.klineOrderBoardLeverageNormal)
        klineOrderBoardMarginModeSelector = findViewById(R.id.klineOrderBoardMarginModeSelector)
        klineOrderBoardAmountItem = findViewById(R.id.klineOrderBoardAmountItem)
        klineOrderBoardPercent = findViewById(R.id.klineOrderBoardPercent)
        klineOrderBoardAmount = findViewById(R.id.klineOrderBoardAmount)
        klineOrderBoardAmountUnit = findViewById(R.id.klineOrderBoardAmountUnit)
        klineOrderBoardSeekBarLL = findViewById(R.id.klineOrderBoardSeekBarLL)
        seekDescriTipOne = findViewById(R.id.seekDescriTipOne)
        seekDescriBuy = findViewById(R.id.seekDescriBuy)
        seekDescriTipTwo = findViewById(R.id.seekDescriTipTwo)
        seekDescriAllTip = findViewById(R.id.seekDescriAllTip)
        seekDescriSell = findViewById(R.id.seekDescriSell)
        seekDescriUnit = findViewById(R.id.seekDescriUnit)
        klineOrderBoardSeekBar = findViewById(R.id.klineOrderBoardSeekBar)
        klineFastBuy = findViewById(R.id.klineFastBuy)
        klineOrderBoardSell = findViewById(R.id.klineOrderBoardSell)
        klineOrderBoardMaxBuy = findViewById(R.id.klineOrderBoardMaxBuy)
        klineFastSell = findViewById(R.id.klineFastSell)
        klineOrderBoardMaxSell = findViewById(R.id.klineOrderBoardMaxSell)
        klineOrderBoardBuy = findViewById(R.id.klineOrderBoardBuy)

        // Both quick-trade buttons run the same validate-then-build flow and differ only in
        // direction; clickWithTrigger wraps the click handling.
        klineFastBuy.clickWithTrigger {
            if (checkData()) {
                handleDataToMakeOrder(true)
            }
        }

        klineFastSell.clickWithTrigger {
            if (checkData()) {
                handleDataToMakeOrder(false)
            }
        }

        // Tapping the percent label leaves percent mode: both texts are cleared and the two views
        // go to ViewUtils.showOnlyFirst with the amount field first, then the field is made
        // focusable and the keyboard opens for typing.
        klineOrderBoardPercent.clickWithTrigger {

            // Clearing both texts means that no stale size survives the switch, whichever mode
            // checkData later detects through the label's visibility.
            klineOrderBoardPercent.text = ""
            klineOrderBoardAmount.setText("")

            ViewUtils.showOnlyFirst(klineOrderBoardAmount, klineOrderBoardPercent)

            klineOrderBoardAmount.setFocusable(true)
            klineOrderBoardAmount.setFocusableInTouchMode(true)

            SystemUtils.showKeyBoard(klineOrderBoardAmount)
        }


        // The library replaces ${PROGRESS} with the current value, so the bubble over the thumb
        // reads for example 40%.
        klineOrderBoardSeekBar.setIndicatorTextFormat("\${PROGRESS}%")
        klineOrderBoardSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams != null) {
                    // Vibrates only on even progress values, which limits feedback during a drag
                    // to every second step, with further throttling left to vibrateThrottled.
                    if (seekParams.progress % 2 == 0) {
                        VibrateUtils.vibrateThrottled()
                    }
                }
                // Any drag switches to percent mode. The percent label becomes visible, the typed
                // amount is hidden and erased, and the label shows the progress, for example 40%.
                // checkData, the order builders and the cost helpers all detect this mode from
                // that visibility.
                klineOrderBoardPercent.visibility = View.VISIBLE
                klineOrderBoardAmount.visibility = View.INVISIBLE
                klineOrderBoardAmount.setText("")
                klineOrderBoardPercent.text = "${seekParams?.progress}%"
                updateSeekDescri()

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                mSeekBarRookTracking = true
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

                mSeekBarRookTracking = false

            }

        })

        // Opens the unit picker preselected on the current unit (0 for Amount, 1 for Usdt);
        // UnitSelectCallBack applies the choice.
        klineOrderBoardAmountUnit.clickWithTrigger {
            mAct?.let { it1 ->
                SystemUtils.hideKeyBoard(it1)
                // The picker is shown 100 ms after the keyboard is hidden, which lets the
                // keyboard's dismissal settle before the popup is anchored to the unit label.
                klineOrderBoardAmountUnit.postDelayed({
                    SelectItemDropPop(
                        it1,
                        mAmountUnitList,
                        if (mTradeUnit == TradeUnit.Amount) 0 else 1,
                        UnitSelectCallBack(this@MakeCommonOrderView)
                    ).showAt(klineOrderBoardAmountUnit)
                }, 100)
            }
        }


        // The margin-mode dialog differs by path. The portfolio path needs a portfolio id and
        // passes it to CopyTradeChangeMarginModeDialog, and the perpetual path uses
        // PerpTradeChangeMarginModeDialog. Both paths require a login and an instrument.
        klineOrderBoardMarginModeSelector.clickWithTrigger {

            if (mIsfrom == 2) {
                mAct?.let { act ->
                    SystemUtils.hideKeyBoard(act)
                    // This check runs before the login check, so a user without a portfolio sees
                    // the notice even when logged out.
                    if (mPortID == null) {
                        mMessageShowUtil.showTip(
                            act,
                            resources.getString(R.string.copytrade_teacher_noportfolios),
                            NoticeTipType.NOTICE
                        )
                        return@clickWithTrigger
                    }
                    if (!mUserUseCase.mUserManager.ensureLoggedIn(act)) return@clickWithTrigger

                    // The dialog takes the current mode as an index: Cross 0, Isolated 1, and any
                    // other mode such as Multi 2.
                    val leverageType = when (mMarginModeType) {
                        MarginModeType.Cross -> 0
                        MarginModeType.Isolated -> 1
                        else -> 2
                    }

                    val instrument = mInstrument
                    val portId = mPortID

                    // The fields are copied into locals so that the null checks smart-cast; if
                    // either value is missing, no dialog opens.
                    if (instrument != null && portId != null) {
                        CopyTradeChangeMarginModeDialog(
                            leverageType,
                            instrument,
                            portId,
                            CopyTradeMarginModeCallback(
                                this@MakeCommonOrderView,
                                act
                            )
                        ).show(act.supportFragmentManager, "")
                    }
                }
            } else {


                // The perpetual margin-mode flow needs the activity, a logged-in user and an
                // instrument, but no portfolio id.
                mAct?.let { act ->
                    SystemUtils.hideKeyBoard(act)
                    if (!mUserUseCase.mUserManager.ensureLoggedIn(act)) return@clickWithTrigger
                    val leverageType = when (mMarginModeType) {
                        MarginModeType.Cross -> 0
                        MarginModeType.Isolated -> 1
                        else -> 2
                    }

                    val instrument = mInstrument

                    if (instrument != null) {
                        PerpTradeChangeMarginModeDialog(
                            leverageType,
                            instrument,
                            PerpMarginModeCallback(
                                this@MakeCommonOrderView,
                                act
                            )
                        ).show(act.supportFragmentManager, "")
                    }
                }
            }
        }

        // Opens the leverage dialog for the current instrument. The portfolio path passes the
        // portfolio id and instrument name to CopyTradeAdjustLeverageNewDialog, and the perpetual
        // path passes only the symbol to PerpTradeAdjustLeverageNewDialog.
        klineOrderBoardLeverageNormal.clickWithTrigger {
            if (mIsfrom == 2) {
                mAct?.let { act ->
                    SystemUtils.hideKeyBoard(act)

                    if (mPortID == null) {
                        mMessageShowUtil.showTip(
                            act,
                            resources.getString(R.string.copytrade_teacher_noportfolios),
                            NoticeTipType.NOTICE
                        )
                        return@clickWithTrigger
                    }

                    if (!mUserUseCase.mUserManager.ensureLoggedIn(act)) return@clickWithTrigger

                    // Copies into locals so the null checks on both the portfolio id and the
                    // instrument name smart-cast before the dialog is built.
                    if (mPortID != null) {
                        val portId = mPortID
                        val instrumentName = mInstrument?.instrument_name
                        val callBack = CopyLeverageCallback(
                            this@MakeCommonOrderView,
                            act
                        )
                        if (portId != null && instrumentName != null) {
                            CopyTradeAdjustLeverageNewDialog(
                                portId,
                                instrumentName,
                                null,
                                null,
                                callBack
                            ).show(act.supportFragmentManager, "")
                        }
                    }
                }

            } else {

                mAct?.let { act ->
                    SystemUtils.hideKeyBoard(act)
                    if (!mUserUseCase.mUserManager.ensureLoggedIn(act)) return@clickWithTrigger
                    // On the perpetual path the leverage dialog stays closed while the label is
                    // empty or shows "-", that is, before updatePlaceOrderInfo has filled in real
                    // leverage.
                    if (klineOrderBoardLeverageNormal.text == null || "-" == klineOrderBoardLeverageNormal.text) return@clickWithTrigger
                    val callBack = PerpLeverageCallback(
                        this@MakeCommonOrderView,
                        act
                    )
                    //用新的调整杠杆的
                    mInstrument?.let { instrument ->
                        instrument.instrument_name?.let { symbol ->
                            PerpTradeAdjustLeverageNewDialog(
                                symbol, null, callBack
                            ).show(act.supportFragmentManager, "")
                        }
                    }


                }
            }
        }

        // The initial chart type is MarkOrder, so the first updateKlineBoardView call with type
        // MarkOrder and a null price finds nothing changed and skips updateMaxView.
        mKLinePriceType = KLineViewPlaceOrderType.MarkOrder

    }


    /**
     * The context parameter is this same view. The pick sets mTradeUnit and the unit label, with
     * index 0 showing base_currency and any other index showing priceUnit. It then calls
     * resetStatus, which hides the panel and clears the size and the remembered price.
     */
    inner class UnitSelectCallBack(val context: MakeCommonOrderView) : SelectItemDropPop.SelectItemDropCallBack {
        override fun onItemSelected(pos: Int) {
            if (pos == 0) {
                mTradeUnit = TradeUnit.Amount
                klineOrderBoardAmountUnit.text = mInstrument?.base_currency
            } else {
                mTradeUnit = TradeUnit.Usdt
                klineOrderBoardAmountUnit.text = mInstrument?.priceUnit
            }
            // Because resetStatus clears mKLinePriceOrderPrice, the next updateKlineBoardView call
            // with a non-null price counts as a change and refreshes the maximums in the new unit.
            context.resetStatus()
        }
    }

    /**
     * The entry point the host calls whenever the chart selection changes. It stores the context,
     * hides the panel when there is no instrument, and sets the unit lists and button texts for
     * perpetuals. It then refreshes the leverage labels and order type, and recomputes the
     * maximums only when the price or type differs from the last call.
     */
    fun updateKlineBoardView(
        act: FragmentActivity,
        isFrom: Int,
        portID: String?,
        instrument: Instrument?,
        klinePlaceBoardOrderBook: OrderBookVerticalView,
        type: KLineViewPlaceOrderType,
        price: String?
    ) {
        // The fields are stored before the null check, so even a hidden panel keeps the latest
        // activity, path and portfolio id.
        mAct = act
        mIsfrom = isFrom
        mPortID = portID
        mInstrument = instrument
        mKlinePlaceBoardOrderBook = klinePlaceBoardOrderBook
        if (instrument == null) {
            visibility = View.GONE
            return
        }
        // Unit labels and button captions are only set for perpetual instruments; other kinds keep
        // whatever a previous call left.
        if (instrument.kind_2 == InstrumentKind.Perpetual) {
            seekDescriUnit.text = if (mTradeUnit == TradeUnit.Amount) {
                " " + mInstrument?.volumeUnit
            } else {
                " " + mInstrument?.priceUnit
            }
            // Rebuilt on each call in the fixed order volume unit then price unit, which matches
            // the picker indexes; the !! means a perpetual instrument here must not be null, as
            // the earlier return already ensures.
            mAmountUnitList.clear()
            mAmountUnitList.add(mInstrument!!.volumeUnit)
            mAmountUnitList.add(mInstrument!!.priceUnit)
            val perpAsset: PerpAsset? =
                mUserUseCase.mUserManager.getAssetDataStore().perpetual.value
            // A loaded perpetual asset with dual_side_position false selects the perp_trade_buy
            // and perp_trade_sell captions; a dual-side asset or a missing asset selects share_buy
            // and share_sell.
            if (perpAsset != null && !perpAsset.dual_side_position) {
                klineOrderBoardBuy.text = resources.getString(R.string.perp_trade_buy)
                klineOrderBoardSell.text = resources.getString(R.string.perp_trade_sell)
            } else {
                klineOrderBoardBuy.text = resources.getString(R.string.share_buy)
                klineOrderBoardSell.text = resources.getString(R.string.share_sell)
            }
        }
        // Sets the decimal places the amount field accepts from the instrument's volume accuracy,
        // with 2 as the default.
        klineOrderBoardAmount.setAcurrency(mInstrument?.volumeAccuracy ?: 2)
        updatePlaceOrderInfo()
        // LimitOrder and MarkOrder set both mOrderType and mPriceType. Any other chart type only
        // changes the caption to system_temp and keeps the previous order and price types.
        klineOrderBoardType.text = when (type) {
            KLineViewPlaceOrderType.LimitOrder -> {
                mOrderType = OrderType.LIMIT
                mPriceType = PriceType.PriceType_limit
                resources.getString(R.string.ordertype_limit)
            }

            KLineViewPlaceOrderType.MarkOrder -> {
                mOrderType = OrderType.MARKET
                mPriceType = PriceType.PriceType_market
                resources.getString(R.string.ordertype_market)
            }

            else -> {
                resources.getString(R.string.system_temp)
            }
        }
        // Unlike the unit picker, which shows base_currency for Amount, this label uses volumeUnit
        // for Amount and priceUnit for Usdt, each with a leading space.
        if (mTradeUnit == TradeUnit.Usdt) {
            klineOrderBoardAmountUnit.text = " " + (mInstrument?.priceUnit ?: "")
        } else {
            klineOrderBoardAmountUnit.text = " " + (mInstrument?.volumeUnit ?: "")
        }
        // Compares the new price and type with the stored ones, so repeated calls with an
        // identical selection, such as the same price and LimitOrder, do not recompute the
        // maximums.
        if (mKLinePriceOrderPrice != price || type != mKLinePriceType) {
            mKLinePriceType = type
            mKLinePriceOrderPrice = price
            updateMaxView()
        }
    }

    /**
     * Returns the panel to a hidden, empty amount-entry state. The seek bar goes back to 0, both
     * size texts are cleared, the amount field is shown and the percent label is removed.
     */
    fun resetStatus() {
        visibility = View.GONE
        klineOrderBoardSeekBar.setProgress(0f)
        // Forgetting the price makes the next updateKlineBoardView call with a price take the
        // refresh branch, as the null stored value no longer matches.
        mKLinePriceOrderPrice = null
        klineOrderBoardAmount.setText("")
        klineOrderBoardPercent.text = ""
        klineOrderBoardAmount.visibility = View.VISIBLE
        klineOrderBoardPercent.visibility = View.GONE
    }

    /**
     * Returns true only when a size is present for the current mode. Percent mode needs a
     * non-empty label and progress above 0. Amount mode needs non-empty text, and when the text is
     * missing it also reopens the keyboard on the field.
     */
    private fun checkData(): Boolean {
        // Mode is decided by the percent label's visibility, the same signal the order builders
        // and cost helpers use, so all of them agree on the mode.
        if (klineOrderBoardPercent.visibility == View.VISIBLE) {
            val percent = klineOrderBoardPercent.text
            if (percent == null || percent.isEmpty() || klineOrderBoardSeekBar.progress == 0) {
                mAct?.let {
                    mMessageShowUtil.showTip(
                        it,
                        resources.getString(R.string.notice_size_is_empty),
                        NoticeTipType.NOTICE
                    )
                }
                return false
            }
        } else {
            val matter = klineOrderBoardAmount.text
            if (matter == null || matter.isEmpty()) {
                mAct?.let {
                    mMessageShowUtil.showTip(
                        it,
                        resources.getString(R.string.notice_size_is_empty),
                        NoticeTipType.NOTICE
                    )
                }
                SystemUtils.showKeyBoard(klineOrderBoardAmount)

                return false
            }
        }

        return true
    }

    /**
     * Builds the request for the current path. Both paths take the instrument name with !!, so
     * mInstrument and its instrument_name must be non-null when a buy or sell button is pressed.
     * Limit and trailing details come from mOrderType and the chart price.
     */
    private fun handleDataToMakeOrder(isLong: Boolean) {
        mAct?.let {
            SystemUtils.hideKeyBoard(it)
        }
        // The buttons only open positions: buy maps to OpenLong and sell to OpenShort, and the
        // confirmation step derives its side and cost from this value.
        val type = if (isLong) MakeOrderViewType.OpenLong else MakeOrderViewType.OpenShort

        // The portfolio request also supports trailing orders and sets reduce_only and post_only
        // to false explicitly; the perpetual request below sets neither.
        if (mIsfrom == 2) {
            if (mPortID == null) {
                mAct?.let { act ->
                    mMessageShowUtil.showTip(
                        act,
                        resources.getString(R.string.copytrade_teacher_noportfolios),
                        NoticeTipType.NOTICE
                    )
                }
                return
            }
            val biParams = CopyTradeMakeOrderReq(
                mInstrument?.instrument_name!!, mPortID!!
            )
            biParams.time_in_force = TimeInForce.GTC.value
            // For LIMIT the chart price is attached only while mPriceType is also limit, and
            // MARKET attaches no price, so the exchange fills at market.
            when (mOrderType) {
                OrderType.LIMIT -> {//限价
                    if (mPriceType == PriceType.PriceType_limit) {
                        biParams.price = mKLinePriceOrderPrice
                    }
                }

                // Trailing orders carry the chart price as trail_price and mark the request
                // TRAILING, which later routes it to the confirmation dialog without a liquidation
                // price.
                OrderType.TS -> {//追踪
                    biParams.condition_type = ConditionType.TRAILING.value
                    biParams.trail_price = mKLinePriceOrderPrice
                }

                else -> {

                }
            }


            biParams.reduce_only = (false)
            biParams.post_only = (false)
            biParams.advanced = ("usdt")
            biParams.type = mPriceType.value

            // True whenever the size unit is Usdt, which marks the amount as a price-unit value
            // rather than a volume.
            biParams.market_amount_order = mTradeUnit != TradeUnit.Amount

            // Percent orders send a fraction instead of a size: progress 35 becomes 35 / 100 =
            // 0.35, shown with 4 decimals. Otherwise the typed text is sent unchanged.
            biParams.percent_amount_order = klineOrderBoardPercent.visibility == View.VISIBLE

            biParams.makeOrderViewType = type

            if (biParams.percent_amount_order) {
                biParams.amount = mStringManager.showWithAccuracy(
                    4, orangex_divide(
                        klineOrderBoardSeekBar.progress, 100
                    )
                )
            } else {
                biParams.amount = klineOrderBoardAmount.text.toString()
            }
            makeSureCopy(biParams)
        } else {
            // The perpetual request carries only the limit price, with no trailing branch and no
            // reduce_only or post_only flags; the remaining fields follow the same rules as the
            // portfolio request above.
            val biParams = MakeOrderReq(mInstrument?.instrument_name!!)
            biParams.time_in_force = TimeInForce.GTC.value
            when (mOrderType) {
                OrderType.LIMIT -> {//限价
                    if (mPriceType == PriceType.PriceType_limit) {
                        biParams.price = mKLinePriceOrderPrice
                    }
                }

                else -> {

                }
            }

            biParams.advanced = ("usdt")
            biParams.type = mPriceType.value

            biParams.market_amount_order = mTradeUnit != TradeUnit.Amount

            biParams.percent_amount_order = klineOrderBoardPercent.visibility == View.VISIBLE

            biParams.makeOrderViewType = type

            if (biParams.percent_amount_order) {
                biParams.amount = mStringManager.showWithAccuracy(
                    4, orangex_divide(
                        klineOrderBoardSeekBar.progress, 100
                    )
                )
            } else {
                biParams.amount = klineOrderBoardAmount.text.toString()
            }
            // isLong is forwarded unchanged to the listener after any confirmation.
            makeSurePerp(biParams,isLong)
        }
    }

    /**
     * Checks the stored setting orangex_makeOrderNeedSure. When it is off, the order goes straight
     * to the listener. When it is on, a confirmation dialog shows cost, leverage and maximums, and
     * in the non-trailing case an estimated liquidation price too.
     */
    private fun makeSurePerp(biParams: MakeOrderReq,isLong: Boolean) {
        mAct?.let { act ->
            if (MMKVUtil.getInstance().getBoolean("orangex_makeOrderNeedSure")) {
                // Cost is computed only for OpenLong and OpenShort and gets the price unit
                // appended, for example a cost of 200 gives "200 " plus priceUnit; other view
                // types leave it null.
                var cost: String? = null

                if (biParams.makeOrderViewType == MakeOrderViewType.OpenLong) {
                    cost = calculateCost(MakeOrderDir.Buy) + " " + mInstrument?.priceUnit
                } else if (biParams.makeOrderViewType == MakeOrderViewType.OpenShort) {
                    cost = calculateCost(MakeOrderDir.Sell) + " " + mInstrument?.priceUnit
                }
                // OpenLong and CloseLong count as buys and every other type as a sell; the side
                // chooses which leverage value the dialog displays.
                val side = if (biParams.makeOrderViewType == MakeOrderViewType.OpenLong || biParams.makeOrderViewType == MakeOrderViewType.CloseLong) {
                    MakeOrderDir.Buy
                } else {
                    MakeOrderDir.Sell
                }
                // Trailing orders have no liquidation estimate, so that dialog argument is null;
                // the dialog's callback receives the request and isLong to place the order on
                // confirmation.
                if (biParams.condition_type == ConditionType.TRAILING.value) {
                    MakeSureMakeBilaterlOrderDialog(
                        act.supportFragmentManager,
                        biParams,
                        mInstrument,
                        biParams.condition_type,
                        null,
                        cost,
                        mUserUseCase.mUserManager.mUserPerpetualHM[biParams.instrument_name]?.getLeverageValue(
                            side
                        ),
                        maxBuy, maxSell, null, mTradeUnit, null
                    ).apply {
                        showIfAlive(act)
                        callBack = MakeSurePerpCallbackOne(this, this@MakeCommonOrderView, biParams,isLong)
                    }
                } else {
                    // Estimates the liquidation price from the open positions, side, both
                    // maximums, the request and the best order-book prices, with (0.0, 0.0) used
                    // when no order book is attached.
                    val bilaterlLiquePrice = BilateralLiquePriceUtils.calculateBilateralLiquePrice(
                        mPerpetualLeverageListData,
                        side, maxBuy, maxSell, biParams, mKlinePlaceBoardOrderBook?.getOrderBookFirst() ?: doubleArrayOf(0.0, 0.0),
                        mMarketManager
                    )
                    var bilaterlLiquePriceStr = bilaterlLiquePrice
                    // When NumberUtils.compareNoEqual("0", estimate) holds, the estimate is
                    // replaced by "--" before display; a null estimate is passed through
                    // unchanged.
                    if (bilaterlLiquePrice != null && (NumberUtils.compareNoEqual(
                            "0",
                            bilaterlLiquePrice
                        ))
                    ) {
                        bilaterlLiquePriceStr = "--"
                    }
                    MakeSureMakeBilaterlOrderDialog(
                        act.supportFragmentManager,
                        biParams,
                        mInstrument,
                        biParams.condition_type,
                        bilaterlLiquePriceStr,
                        cost,
                        mUserUseCase.mUserManager.mUserPerpetualHM[biParams.instrument_name]?.getLeverageValue(
                            side
                        ),
                        maxBuy, maxSell, null, mTradeUnit, null
                    ).apply {
                        showIfAlive(act)
                        callBack = MakeSurePerpCallbackTwo(
                            this, this@MakeCommonOrderView, biParams,isLong
                        )
                    }
                }
            } else {
                // With confirmation turned off, the built request reaches the listener directly.
                makePerpOrder(biParams,isLong)
            }
        }
    }

    /**
     * Public so that the confirmation callbacks, which receive this view, can hand the confirmed
     * request to the listener.
     */
    fun makePerpOrder(biParams: MakeOrderReq,isLong: Boolean) {
        mViewClickListener?.makePerpOrderByView(biParams,isLong)
    }

    /**
     * Mirrors makeSurePerp for portfolio orders. Cost comes from calculateCostByPortID without a
     * unit suffix, and leverage comes from the copy-trading config keyed by portfolio id and then
     * instrument key. Both dialogs are shown only when mPortID is still non-null.
     */
    private fun makeSureCopy(biParams: CopyTradeMakeOrderReq) {
        mAct?.let { act ->
            if (MMKVUtil.getInstance().getBoolean("orangex_makeOrderNeedSure")) {

                var cost: String? = null

                when (biParams.makeOrderViewType) {
                    MakeOrderViewType.OpenLong -> {
                        cost = calculateCostByPortID(MakeOrderDir.Buy)
                    }

                    MakeOrderViewType.OpenShort -> {
                        cost = calculateCostByPortID(MakeOrderDir.Sell)
                    }

                    else -> {
                        cost = null
                    }
                }

                // Same side rule as the perpetual path: OpenLong and CloseLong are buys, and
                // everything else is a sell.
                val side =
                    if (biParams.makeOrderViewType == MakeOrderViewType.OpenLong || biParams.makeOrderViewType == MakeOrderViewType.CloseLong) {
                        MakeOrderDir.Buy
                    } else {
                        MakeOrderDir.Sell
                    }

                // The trailing dialog gets a null liquidation price; both dialogs convert the
                // string condition type with ConditionType.parseOfString.
                if (biParams.condition_type == ConditionType.TRAILING.value) {
                    mPortID?.let { portID ->

                        MakeSureMakeTeacherOrderDialog(
                            act.supportFragmentManager,
                            biParams,
                            mInstrument,
                            ConditionType.parseOfString(biParams.condition_type),
                            null,
                            cost,
                            mUserUseCase.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value?.get(
                                portID
                            )?.get(
                                mInstrument?.instrumentKey
                            )?.getLeverageValue(
                                side
                            )?.toString(),
                            maxBuy,
                            maxSell,
                            object : MakeSureMakeTeacherOrderDialog.CallBack {
                                override fun onConfirm() {
                                    makeCopyOrder(biParams)
                                }
                            }, null, mTradeUnit, null).showIfAlive(act)
                    }
                } else {

                    // The portfolio estimate also takes the portfolio id; a value that satisfies
                    // compareNoEqual("0", value) is shown as "--", exactly as on the perpetual
                    // path.
                    val bilaterlLiquePrice = TeacherTradeLiquePriceUtils.calculateBilateralLiquePrice(
                        side, mPortID, maxBuy, maxSell, biParams, mKlinePlaceBoardOrderBook?.getOrderBookFirst() ?: doubleArrayOf(0.0, 0.0),
                        mPerpetualLeverageListData, mMarketManager
                    )
                    var bilaterlLiquePriceStr = bilaterlLiquePrice
                    if (bilaterlLiquePrice != null && (NumberUtils.compareNoEqual(
                            "0", bilaterlLiquePrice
                        ))
                    ) {
                        bilaterlLiquePriceStr = "--"
                    }
                    mPortID?.let { portID ->

                        MakeSureMakeTeacherOrderDialog(
                            act.supportFragmentManager,
                            biParams,
                            mInstrument,
                            ConditionType.parseOfString(biParams.condition_type),
                            bilaterlLiquePriceStr,
                            cost,
                            mUserUseCase.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value?.get(
                                portID
                            )?.get(
                                mInstrument?.instrumentKey
                            )?.getLeverageValue(
                                side
                            )?.toString(),
                            maxBuy,
                            maxSell,
                            object : MakeSureMakeTeacherOrderDialog.CallBack {
                                override fun onConfirm() {
                                    makeCopyOrder(biParams)
                                }
                            }, null, mTradeUnit, null).showIfAlive(act)
                    }
                }
            } else {
                // With confirmation turned off, the portfolio request reaches the listener
                // directly.
                makeCopyOrder(biParams)
            }
        }
    }

    private fun makeCopyOrder(biParams: CopyTradeMakeOrderReq) {
        mViewClickListener?.makeCopyOrderByView(biParams)
    }

    /**
     * Estimates margin cost as order value divided by leverage. For a logged-out user, or when
     * mUserPerpetualHM has no entry for the instrument key, costResult keeps its initial value,
     * which is then formatted to 2 decimals.
     */
    public fun calculateCost(side: MakeOrderDir): String {
        var costResult = ""
        if (mUserUseCase.mUserManager.isLoggedIn) {
            val price = calculateEntryOrderPrice(side)
            // Order value depends on unit and mode. Amount with a typed size is price × size, for
            // example 20000 × 0.1 = 2000. Usdt with percent is max × progress / 100. Usdt with a
            // typed size uses the size as is.
            val matter = if (mTradeUnit == TradeUnit.Amount) {
                if (klineOrderBoardPercent.visibility == View.VISIBLE) {
                    // Amount unit in percent mode: the cost base is price × (side maximum × progress /
                    // 100). For example, price 20000, maxBuy 0.5 and progress 40 give 20000 × 0.2
                    // = 4000. The sell side uses maxSell instead.
                    orangex_muti(
                        price, orangex_divide(
                            orangex_muti(
                                if (side == MakeOrderDir.Buy) maxBuy else maxSell,
                                klineOrderBoardSeekBar.progress
                            ), 100
                        )
                    )
                } else {
                    // For a typed amount the value is price × amount; with a 10X leverage for the
                    // side, 2000 gives 2000 / 10 = 200.
                    orangex_muti(price, klineOrderBoardAmount.value)
                }
            } else {
                // In Usdt units the maximums are already price-unit values, so no price factor
                // applies: maxBuy 500 at progress 20 gives 100.
                if (klineOrderBoardPercent.visibility == View.VISIBLE) {
                    orangex_muti(
                        if (side == MakeOrderDir.Buy) maxBuy else maxSell, orangex_divide(
                            klineOrderBoardSeekBar.progress, 100
                        )
                    )
                } else {
                    klineOrderBoardAmount.value
                }
            }
            // The leverage used belongs to the requested side, so a two-sided isolated position
            // with 10X long and 20X short divides the same value by 10 or by 20.
            mUserUseCase.mUserManager.mUserPerpetualHM[mInstrument?.instrumentKey]?.let { leverageInfo ->
                costResult = NumberUtils.divide(
                    matter,
                    leverageInfo.getLeverageValue(side)
                )
            }
        }
        return mStringManager.showWithAccuracy(2, costResult)
    }

    /**
     * Recalculates the maximums only while the panel is visible; the entity argument is not read.
     */
    fun updatePerpAsset(entity: PlaceOrderUserEntity) {
        if (visibility == View.VISIBLE) {
            updateMaxView()
        }
    }


    /**
     * Loads the shared CalculateMananer with the instrument, order and price types, chart price,
     * positions, order-book bounds and portfolio settings. It then asks for the buy and sell
     * maximum sizes and rewrites both "max" labels and the seek descriptions. Nothing happens
     * without an instrument.
     */
    public fun updateMaxView() {
        mInstrument?.let {
            mCalculateMananer.instrument = it
            mCalculateMananer.priceType = mPriceType
            mCalculateMananer.orderType = mOrderType
            mCalculateMananer.limitPrice = mKLinePriceOrderPrice
            // The calculator gets its own copy of the position list, so later changes from
            // setLeverageListData do not alter the list it holds.
            mCalculateMananer.orderList = ArrayList<Any>(mPerpetualLeverageListData)
            mCalculateMananer.priceBounds = mKlinePlaceBoardOrderBook?.getOrderBookFirst() ?: doubleArrayOf(
                    0.0,
                    0.0
                )
            // Portfolio mode and id steer the calculator toward portfolio balances; on the
            // perpetual path mPortID is still passed as stored.
            mCalculateMananer.isPortfolio = mIsfrom == 2
            mCalculateMananer.portfolioId = mPortID
            // A null result becomes "0", and any value that fails NumberUtils.compare against 0 is
            // also forced to "0". This keeps the stored maximums usable by later multiplications.
            maxBuy = mCalculateMananer.getMaxOpenSize(MakeOrderDir.Buy) ?: "0"
            maxSell = mCalculateMananer.getMaxOpenSize(MakeOrderDir.Sell) ?: "0"
            if (!NumberUtils.compare(
                    maxBuy,
                    0
                )
            ) {
                maxBuy = "0"
            }
            if (!NumberUtils.compare(
                    maxSell,
                    0
                )
            ) {
                maxSell = "0"
            }

            // accuracy stays at 2 unless the unit is Amount, where the volume accuracy is used
            // instead.
            var accuracy = 2
            var unit = ""

            // Each label shows the trade_max text, the value and the unit. Values that pass
            // NumberUtils.compare against 1000000 use formatAmountWithUnit1, and smaller ones are
            // rounded to the accuracy and then separated.
            if (TradeUnit.Amount == mTradeUnit) {
                unit = it.volumeUnit
                accuracy = it.volumeAccuracy
                klineOrderBoardMaxBuy.text =
                    if (NumberUtils.compare(maxBuy, "1000000")) {
                        "${resources.getString(R.string.trade_max)} ${
                            mStringManager.formatAmountWithUnit1(
                                maxBuy
                            )
                        } $unit"
                    } else {
                        "${resources.getString(R.string.trade_max)} ${
                            mStringManager.formatSeparated(
                                mStringManager.showWithAccuracy(
                                    accuracy, maxBuy
                                )
                            )
                        } $unit"
                    }
                klineOrderBoardMaxSell.text =
                    if (NumberUtils.compare(maxSell, "1000000")) {
                        "${resources.getString(R.string.trade_max)} ${
                            mStringManager.formatAmountWithUnit1(
                                maxSell
                            )
                        } $unit"
                    } else {
                        "${resources.getString(R.string.trade_max)} ${
                            mStringManager.formatSeparated(
                                mStringManager.showWithAccuracy(
                                    accuracy, maxSell
                                )
                            )
                        } $unit"
                    }
            } else {
                // In Usdt units the label unit becomes priceUnit and the rounding uses the default
                // accuracy of 2.
                unit = it.priceUnit
                klineOrderBoardMaxBuy.text =
                    if (NumberUtils.compare(maxBuy, "1000000")) {
                        "${resources.getString(R.string.trade_max)} ${
                            mStringManager.formatAmountWithUnit1(
                                maxBuy
                            )
                        } $unit"
                    } else {
                        "${resources.getString(R.string.trade_max)} ${
                            mStringManager.formatSeparated(
                                mStringManager.showWithAccuracy(
                                    accuracy, maxBuy
                                )
                            )
                        } $unit"
                    }
                klineOrderBoardMaxSell.text =
                    if (NumberUtils.compare(maxSell, "1000000")) {
                        "${resources.getString(R.string.trade_max)} ${
                            mStringManager.formatAmountWithUnit1(
                                maxSell
                            )
                        } $unit"
                    } else {
                        "${resources.getString(R.string.trade_max)} ${
                            mStringManager.formatSeparated(
                                mStringManager.showWithAccuracy(
                                    accuracy, maxSell
                                )
                            )
                        } $unit"
                    }
            }
            // The seek-bar descriptions depend on the new maximums, so they are refreshed at the
            // end.
            updateSeekDescri()
        }
    }

    /**
     * Portfolio version of calculateCost with the same order-value rules. It divides by the
     * leverage from the copy-trading config for this portfolio and instrument key, does not check
     * login, and starts from "0" when no config is found.
     */
    private fun calculateCostByPortID(side: MakeOrderDir): String {
        var costResult = "0"
        val price = calculateEntryOrderPrice(side)
        val matter = if (mTradeUnit == TradeUnit.Amount) {
            if (klineOrderBoardPercent.visibility == View.VISIBLE) {
                orangex_muti(
                    price, orangex_divide(
                        orangex_muti(
                            if (side == MakeOrderDir.Buy) maxBuy else maxSell,
                            klineOrderBoardSeekBar.progress
                        ), 100
                    )
                )
            } else {
                orangex_muti(price, klineOrderBoardAmount.value)
            }
        } else {
            if (klineOrderBoardPercent.visibility == View.VISIBLE) {
                orangex_muti(
                    if (side == MakeOrderDir.Buy) maxBuy else maxSell, orangex_divide(
                        klineOrderBoardSeekBar.progress, 100
                    )
                )
            } else {
                klineOrderBoardAmount.value
            }
        }

        // The config lookup is keyed first by portfolio id and then by instrumentKey; a missing
        // level leaves costResult at "0".
        mPortID?.let { portID ->
            mUserUseCase.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value?.get(
                portID
            )?.get(
                mInstrument?.instrumentKey
            )?.let { config ->
                costResult = NumberUtils.divide(
                    matter,
                    config.getLeverageValue(
                        side
                    )
                )
            }
        }
        // The cost is formatted to 2 decimals without a unit, unlike the perpetual cost that
        // makeSurePerp labels with priceUnit.
        return mStringManager.showWithAccuracy(2, costResult)
    }

    /**
     * Picks the price used to value an order. LIMIT uses the chart price, or "0" when absent.
     * MARKET uses the instrument's current mark price from the perpetual market map, or "0". Every
     * other order type returns "1". The type argument is not used.
     */
    public fun calculateEntryOrderPrice(type: MakeOrderDir): String {
        val priceDefault = "0"
        val price = when (mOrderType) {
            OrderType.LIMIT -> {//限价
                mKLinePriceOrderPrice ?: priceDefault
            }

            OrderType.MARKET -> {//市价
                mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument?.marketDataKey]?.mark_price?.toString() ?: priceDefault
            }

            else -> {
                "1"
            }
        }

        // An empty price string is normalised to "0", so the callers' multiplications always get a
        // numeric string.
        return if (price.isNotEmpty()) price else priceDefault
    }

    /**
     * Fills the two preview amounts under the seek bar. In percent mode each side is its maximum ×
     * progress / 100, and in amount mode both sides show the typed amount. The tip group is hidden
     * whenever there is nothing to preview.
     */
    fun updateSeekDescri() {

        // Rounding follows the active unit: volume accuracy for Amount and price accuracy for
        // Usdt.
        val accuracy = if (TradeUnit.Amount == mTradeUnit) {
            mInstrument?.volumeAccuracy
        } else {
            mInstrument?.priceAccuracy
        }
        if (klineOrderBoardPercent.visibility == View.VISIBLE) {
            // Progress 0 means no size has been chosen, so the whole preview group is hidden
            // instead of showing zeros.
            if (klineOrderBoardSeekBar.progress == 0) {
                seekDescriAllTip.visibility = View.INVISIBLE
            } else {
                seekDescriAllTip.visibility = View.VISIBLE
                // For example, maxBuy 0.5 at progress 40 gives 0.5 × 40 / 100 = 0.2, rounded to
                // the unit's accuracy.
                val buyDescri = mStringManager.showWithAccuracy(
                    accuracy,
                    orangex_divide(
                        orangex_muti(maxBuy, klineOrderBoardSeekBar.progress), 100
                    )
                )
                // Values that pass NumberUtils.compare against 1000000 switch to the compact
                // formatAmountWithUnit1 form.
                seekDescriBuy.text =
                    if (NumberUtils.compare(buyDescri, "1000000"))
                        mStringManager.formatAmountWithUnit1(buyDescri)
                    else
                        buyDescri.toString()

                //显示的是卖出
                val maxRes = maxSell
                // The sell preview applies the same percentage to maxSell, so both directions can
                // show different amounts for one slider position.
                val sellDesc = mStringManager.showWithAccuracy(
                    accuracy, orangex_divide(
                        orangex_muti(maxRes, klineOrderBoardSeekBar.progress), 100
                    )
                )
                seekDescriSell.text =
                    if (NumberUtils.compare(sellDesc, "1000000"))
                        mStringManager.formatAmountWithUnit1(sellDesc)
                    else
                        sellDesc.toString()
            }
        } else {
            // In amount mode the typed size is the same for both directions, so both previews show
            // the same value.
            if (klineOrderBoardAmount.text.isNullOrEmpty()) {
                seekDescriAllTip.visibility = View.INVISIBLE
            } else {
                seekDescriAllTip.visibility = View.VISIBLE
                val buyDescri = klineOrderBoardAmount.text.toString()
                seekDescriBuy.text =
                    if (NumberUtils.compare(buyDescri, "1000000"))
                        mStringManager.formatAmountWithUnit1(buyDescri)
                    else
                        mStringManager.showWithAccuracy(accuracy, buyDescri)

                val sellDesc = klineOrderBoardAmount.text.toString()
                seekDescriSell.text =
                    if (NumberUtils.compare(sellDesc, "1000000"))
                        mStringManager.formatAmountWithUnit1(sellDesc)
                    else
                        mStringManager.showWithAccuracy(accuracy, sellDesc)
            }
        }
    }

    /**
     * Fills the leverage and margin-mode labels from the user's perpetual settings for this
     * instrument. It does this only while the panel is visible and not on the portfolio path,
     * which uses updateCopyUserInfo instead. Without a settings entry, the labels keep their
     * current text.
     */
    public fun updatePlaceOrderInfo() {
        if (visibility == View.VISIBLE && mIsfrom != 2) {
            //显示左侧信息

            val symbol = mInstrument?.instrument_name

            val leverageInfo = mUserUseCase.mUserManager.mUserPerpetualHM[symbol]
            if (leverageInfo != null) {

                //左侧杠杆部分
                if (leverageInfo.dual_side_position) {
                    // Two-sided isolated positions can have different long and short leverage, so
                    // both are shown and coloured. Two-sided positions in other margin modes show
                    // only long_leverage.
                    if (leverageInfo.margin_type.equals(MarginModeType.Isolated.value, ignoreCase = true)) {
                        val sideBuy =
                            leverageInfo.long_leverage.toString() + "X"
                        val sideSell =
                            leverageInfo.short_leverage.toString() + "X"

                        // With 10X long and 20X short the text is "10X  20X"; indexOf gives 0 and
                        // lastIndexOf gives 5. Using lastIndexOf keeps the spans apart when both
                        // sides are equal, as with "10X  10X".
                        val all: CharSequence = "$sideBuy  $sideSell"
                        val ssBuilder: SpannableStringBuilder = SpannableStringBuilder(all)
                        val startBuy: Int = all.indexOf(sideBuy)
                        val startSell: Int = all.lastIndexOf(sideSell)
                        ssBuilder.setSpan(
                            ForegroundColorSpan(mColorManager.getColorLong()),
                            startBuy,
                            startBuy + sideBuy.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        ssBuilder.setSpan(
                            ForegroundColorSpan(mColorManager.getColorShort()),
                            startSell,
                            startSell + sideSell.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        klineOrderBoardLeverageNormal.text = ssBuilder
                    } else {
                        klineOrderBoardLeverageNormal.text =
                            leverageInfo.long_leverage.toString() + "X"
                    }
                } else {
                    // One-way positions use the single leverage value, for example 25 shown as
                    // "25X".
                    klineOrderBoardLeverageNormal.text =
                        leverageInfo.leverage.toString() + "X"
                }


                //左侧模式部分
                val marType =
                    MarginModeType.parseOfString(leverageInfo.margin_type)
                // The parsed margin mode is stored here as well as displayed, because the
                // margin-mode dialog reads mMarginModeType to choose its starting index.
                mMarginModeType = marType
                klineOrderBoardMarginModeSelector.text =
                    when (mMarginModeType) {
                        MarginModeType.Cross -> {
                            resources.getString(R.string.trade_margin_mode_cross)
                        }

                        MarginModeType.Isolated -> {
                            resources
                                .getString(R.string.trade_margin_mode_isolated)
                        }

                        MarginModeType.Multi -> {
                            resources
                                .getString(R.string.trade_margin_mode_multi)
                        }
                    }
            }
        }
    }

    /**
     * Applies a portfolio's per-instrument settings to the labels. The update is ignored unless
     * the response's instrumentName equals the current instrumentKey, so a response for another
     * instrument cannot overwrite the labels.
     */
    fun updateCopyUserInfo(result: UserConfigByPortfolioIdRsp?) {
        //处理用户账号信息
        result?.let {
            if (it.instrumentName == mInstrument?.instrumentKey) {
                mMarginModeType = MarginModeType.parseOfString(it.marginType)
                klineOrderBoardMarginModeSelector.text =
                    mStringManager.getStringByLocalMap(context, it.marginType)
                // Same label rules as updatePlaceOrderInfo. Two-sided isolated shows both
                // leverages coloured, other two-sided modes show the long leverage, and one-way
                // shows the single leverage.
                if (it.dualSidePosition) {
                    if (mMarginModeType == MarginModeType.Isolated) {

                        val sideBuy =
                            it.longLeverage.toString() + "X"
                        val sideSell =
                            it.shortLeverage.toString() + "X"

                        // Three spaces separate the values here, so "10X   20X" puts the short
                        // span at index 6 rather than 5.
                        val all: CharSequence = "$sideBuy   $sideSell"
                        val ssBuilder: SpannableStringBuilder = SpannableStringBuilder(all)
                        val startBuy: Int = all.indexOf(sideBuy)
                        val startSell: Int = all.lastIndexOf(sideSell)
                        ssBuilder.setSpan(
                            ForegroundColorSpan(mColorManager.getColorLong()),
                            startBuy,
                            startBuy + sideBuy.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        ssBuilder.setSpan(
                            ForegroundColorSpan(mColorManager.getColorShort()),
                            startSell,
                            startSell + sideSell.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        klineOrderBoardLeverageNormal.text = ssBuilder
                    } else {
                        klineOrderBoardLeverageNormal.text =
                            it.longLeverage.toString() + "X"
                    }
                } else {
                    klineOrderBoardLeverageNormal.text =
                        it.leverage.toString() + "X"
                }
            }
        }
    }

    /**
     * Copies the caller's positions into the view's own list instead of keeping the caller's list;
     * the new data takes effect at the next updateMaxView or confirmation.
     */
    fun setLeverageListData(perpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp>) {
        mPerpetualLeverageListData.clear()
        mPerpetualLeverageListData.addAll(perpetualLeverageListData)
    }

    /**
     * Replaces any earlier listener; only the most recent one receives order requests.
     */
    fun setViewClickListener(listener: ViewClickListener) {

        mViewClickListener = listener
    }

}
