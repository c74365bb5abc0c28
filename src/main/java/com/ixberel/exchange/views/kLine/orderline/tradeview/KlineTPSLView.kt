/*
 * A take-profit or stop-loss panel that sits over a chart. A caller passes an instrument, a
 * PlaceOrderEntity, the last price, a port ID and a view type to setData. From these it decides
 * whether the panel is TP or SL, works out the largest quantity that can be closed, and fills the
 * labels and the size field. Typing a size or dragging the seek bar rewrites the size and
 * recomputes the estimated PnL. The cancel and confirm buttons report back through the
 * TPSLViewClickListener given to setListener, which should be set before the user can interact.
 * setGone hides the panel and resets the slider.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.content.Context
import android.icu.text.DecimalFormat
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.DirectionSide
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.orangex_add
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.orangex_subtract
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OpenOrderType
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.views.CurrencyEditText
import com.ixberel.exchange.views.definedSystemView.MyTextView
import com.ixberel.exchange.views.kLine.CalculateMananer
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KlineTPSLView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RelativeLayout(context, attrs) {

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository

    @Inject
    lateinit var mUserUseCase: UserUseCase

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var mCalculateMananer: CalculateMananer

    /**
     * Read only in the creation path of setData, where comparing it with the order price decides
     * between TP and SL.
     */
    private var mLastPrice: Double? = null

    private var mPlaceOrderEntity: PlaceOrderEntity? = null
    private var isBuy: Int = 0
    private var mInstrument: Instrument? = null
    private var mPortID: String? = null
    /**
     * Picks the title text, which quantity becomes mMax, and which half of PositionMakeTPSLReq the
     * confirm button fills.
     */
    private var isTp: Boolean = false
    private var mAct: FragmentActivity? = null
    private var mListener: TPSLViewClickListener? = null
    /**
     * Only Activated is tested anywhere. MakeNew, ChangeOld and null all take the creation
     * branches in setData and in the button handlers.
     */
    private var mViewType: KLineTPSLViewType? = KLineTPSLViewType.Activated
    /**
     * The percent pattern scales by 100 before printing, so a roeValue of 0.1234 is shown as
     * "12.34%".
     */
    val decimalFormat = DecimalFormat("#0.00%")

    @Inject
    lateinit var mMarketManager: MarketManager

    private var postionType: Int = 0

    @Inject
    lateinit var mConfigManager: ConfigManager

    val mColorManager by lazy {
        ColorManager.getInstance(context)
    }
    val klineMakeTpslName: MyTextView
    val klineMakeTpslHideDetail: ImageView
    val klineMakeTpslSide: MyTextView
    val klineMakeTpslMarginType: MyTextView
    val klineMakeTpslLeverage: MyTextView
    /**
     * Largest closable quantity, kept as a decimal string, which the seek bar percentage scales.
     * It starts at "0.0", so the slider can only produce a zero size until setData has run.
     */
    private var mMax = "0.0"
    val klineMakeTpslDetail: RelativeLayout
    val klineMakeTpslAmount: CurrencyEditText
    val klineMakeTpslAmountUnit: MyTextView
    val klineMakeTpslSeekBar: IndicatorSeekBar
    val tpslAvailableQuantityTitle: MyTextView
    val tpslAvailableQuantity: MyTextView
    val tpslRoeValue: MyTextView
    val tpslRoePercent: MyTextView
    val klineMakeTpslCancel: MyTextView
    val klineMakeTpslChange: MyTextView

    /**
     * The layout is inflated with attachToRoot true, so the child views are found under this view
     * itself.
     */
    init {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.view_kline_tpsl, this, true)

        klineMakeTpslName = view.findViewById(R.id.klineMakeTpslName)
        klineMakeTpslHideDetail = view.findViewById(R.id.klineMakeTpslHideDetail)
        klineMakeTpslSide = view.findViewById(R.id.klineMakeTpslSide)
        klineMakeTpslMarginType = view.findViewById(R.id.klineMakeTpslMarginType)
        klineMakeTpslLeverage = view.findViewById(R.id.klineMakeTpslLeverage)
        klineMakeTpslDetail = view.findViewById(R.id.klineMakeTpslDetail)
        klineMakeTpslAmount = view.findViewById(R.id.klineMakeTpslAmount)
        klineMakeTpslAmountUnit = view.findViewById(R.id.klineMakeTpslAmountUnit)
        klineMakeTpslSeekBar = view.findViewById(R.id.klineMakeTpslSeekBar)
        tpslAvailableQuantityTitle = view.findViewById(R.id.tpslAvailableQuantityTitle)
        tpslAvailableQuantity = view.findViewById(R.id.tpslAvailableQuantity)
        tpslRoeValue = view.findViewById(R.id.tpslRoeValue)
        tpslRoePercent = view.findViewById(R.id.tpslRoePercent)

        klineMakeTpslCancel = view.findViewById(R.id.klineMakeTpslCancel)
        klineMakeTpslChange = view.findViewById(R.id.klineMakeTpslChange)

        initview()
        isBuy = 1
        mViewType = KLineTPSLViewType.Activated
    }

    private var mSeekBarRookTracking=false
    private fun initview() {
        klineMakeTpslAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs for every change, including the setText calls made by the seek bar and by
            // setData, so PnL always follows the field. sizeChanged is sent only while the panel
            // is visible, which keeps a hidden panel's setData quiet.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updatePnl()
                if (visibility == View.VISIBLE) {
                    mListener?.sizeChanged(s.toString())
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        klineMakeTpslSeekBar.setIndicatorTextFormat("\${PROGRESS}%")
        klineMakeTpslSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                seekParams?.let {
                    // Vibrates on even progress values only, so dragging gives a tick every second
                    // percent, and that is throttled further by VibrateUtils.
                    if (it.progress % 2 == 0) {
                        VibrateUtils.vibrateThrottled()
                    }
                }
                // The size is mMax times progress over 100, formatted to volumeAccuracy. For mMax
                // "3.5" at 40% this is 3.5 × 40 / 100 = 1.4. Writing it into the field starts the
                // TextWatcher above.
                val p = orangex_divide(orangex_muti(mMax, seekParams?.progress), 100)
                klineMakeTpslAmount.setText(
                    mStringManager.showWithAccuracy(
                        mInstrument?.volumeAccuracy,
                        p
                    )
                )
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                mSeekBarRookTracking=true
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                mSeekBarRookTracking=false
            }
        })
        // Hides or shows the detail block and flips the arrow icon to match.
        klineMakeTpslHideDetail.clickWithTrigger {
            if (klineMakeTpslDetail.isVisible) {
                klineMakeTpslHideDetail.setImageResource(R.drawable.ic_arrow_up)
                klineMakeTpslDetail.visibility = View.GONE
            } else {
                klineMakeTpslHideDetail.setImageResource(R.drawable.ic_arrow_down_svg)
                klineMakeTpslDetail.visibility = View.VISIBLE
            }
        }
        // Activated panels cancel the existing order through cancelTpslOrder; any other type asks
        // the caller to drop the draft through cancelByView. If the entity or its posId is null,
        // nothing happens.
        klineMakeTpslCancel.clickWithTrigger {
            if (mViewType == KLineTPSLViewType.Activated) {
                mPlaceOrderEntity?.posId?.let {
                    mListener?.cancelTpslOrder(it)
                }
            } else {
                mPlaceOrderEntity?.posId?.let {
                    mListener?.cancelByView(it)
                }
            }
        }

        klineMakeTpslChange.clickWithTrigger {
            if (mViewType == KLineTPSLViewType.Activated) {
                // An unusable size is reported through makeTPSLOrder, with a null request, success
                // false and the size-empty message. The keyboard then opens on the size field and
                // the click ends there.
                if (NumberUtils.compare("0", klineMakeTpslAmount.value)) {
                    mListener?.makeTPSLOrder(
                        null,
                        false,
                        resources.getString(R.string.notice_size_is_empty)
                    )
                    SystemUtils.showKeyBoard(klineMakeTpslAmount)
                    return@clickWithTrigger
                }
                // This writes into the same entity object that was passed to setData, so the
                // caller sees the new size in its own reference before changeTPSLOrder runs.
                mPlaceOrderEntity?.size = klineMakeTpslAmount.value
                mListener?.changeTPSLOrder(mPlaceOrderEntity)
            } else {
                if (NumberUtils.compare("0", klineMakeTpslAmount.value)) {
                    mListener?.makeTPSLOrder(
                        null,
                        false,
                        resources.getString(R.string.notice_size_is_empty)
                    )
                    SystemUtils.showKeyBoard(klineMakeTpslAmount)
                    return@clickWithTrigger
                }
                // A request is built only when the instrument name, the positionSide and the
                // entity are all non-null. Otherwise the click does nothing.
                mInstrument?.instrument_name?.let { instrumentName ->
                    mPlaceOrderEntity?.positionSide?.let { positionSide ->
                        mPlaceOrderEntity?.let {
                            val req = PositionMakeTPSLReq(
                                instrumentName,
                                positionSide,
                                mPortID
                            )
                            // Only one side of the request is filled, and the other side's amount,
                            // price and type are set to null explicitly. Amount is the typed size,
                            // and price is the entity price cut to priceAccuracy.
                            if (isTp) {
                                req.also { mReq ->
                                    mReq.takeProfitAmount = klineMakeTpslAmount.value
                                    mReq.takeProfitPrice =
                                        mStringManager.showWithAccuracy(
                                            mInstrument?.priceAccuracy,
                                            mPlaceOrderEntity?.price
                                        )
                                    mReq.takeProfitType = 2
                                    mReq.stopLossAmount = null
                                    mReq.stopLossPrice = null
                                    mReq.stopLossType = null
                                }
                            } else {
                                req.also { mReq ->
                                    mReq.takeProfitAmount = null
                                    mReq.takeProfitPrice = null
                                    mReq.takeProfitType = null
                                    mReq.stopLossAmount = klineMakeTpslAmount.value
                                    mReq.stopLossPrice = mStringManager.showWithAccuracy(
                                        mInstrument?.priceAccuracy,
                                        mPlaceOrderEntity?.price
                                    )
                                    mReq.stopLossType = 2
                                }
                            }
                            mListener?.makeTPSLOrder(req)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads one order into the panel and has to run before the buttons mean anything. It stores
     * the inputs, classifies TP or SL, sets mMax, fills the labels and the size, and ends by
     * refreshing PnL.
     */
    fun setData(
        instrument: Instrument,
        item: PlaceOrderEntity,
        lastPrice: Double,
        portID: String?,
        viewType: KLineTPSLViewType?
    ) {
        this.mPlaceOrderEntity = item
        this.mInstrument = instrument
        this.mLastPrice = lastPrice
        this.mPortID = portID
        this.mViewType = viewType
        // Falls back to 2 decimals when the instrument gives no volume accuracy.
        klineMakeTpslAmount.setAcurrency(mInstrument?.volumeAccuracy ?: 2)
        if (viewType == KLineTPSLViewType.Activated) {
            // For an existing order, its own pending quantity can be reused on top of what is
            // available. With tpAvailable 2 and pendingQty 1.5, a TP panel allows up to 3.5.
            isTp = item.lastOrderType == OpenOrderType.TP
            klineMakeTpslChange.setText(resources.getString(R.string.order_update))
            if (isTp) {
                //最大可平 = 止盈可用量 + 订单量
                mMax = orangex_add(item.tpAvailable, item.pendingQty)
            } else {
                //最大可平 = 止损可用量 + 订单量
                mMax = orangex_add(item.slAvailable, item.pendingQty)
            }
        } else {
            // A new order counts as TP when its price lies on the profitable side of the last
            // price. For a buy or long at last price 100, a price of 105 gives TP and 95 gives SL.
            // For a sell or short this is reversed. A price equal to the last price gives SL.
            var tmpTps = true
            mLastPrice?.let {
                // Under BOTH, positionSide does not tell the side, so the order's direction
                // decides it.
                if ("BOTH".equals(item.positionSide, true)) {
                    if ("buy".equals(item.direction, true)) {
                        tmpTps = (item.price > mLastPrice!!)
                    } else {
                        tmpTps = (mLastPrice!! > item.price)
                    }
                } else {
                    if (DirectionSide.Long.value.equals(item.positionSide, true) || MakeOrderDir.Buy.value.equals(
                            item.positionSide,
                            true
                        )
                    ) {
                        tmpTps = (item.price > mLastPrice!!)
                    } else {
                        tmpTps = (mLastPrice!! > item.price)
                    }
                }
            }

            isTp = tmpTps

            klineMakeTpslChange.setText(resources.getString(R.string.order_create))
            // A new order can only use the free quantity; there is no pending amount to add back.
            if (isTp) {
                mMax = item.tpAvailable
            } else {
                mMax = item.slAvailable
            }
        }
        val style = if (isTp) {
            resources.getString(R.string.trade_take_profit)
        } else {
            resources.getString(R.string.trade_stop_lose)
        }
        klineMakeTpslName.setText(style + " " + mInstrument?.showName)
        // "Long" or "buy", ignoring case, gets the buy text and long colours. Any other
        // positionSide gets the sell text and short colours.
        if ("Long".equals(item.positionSide, true) || "buy".equals(item.positionSide, true)) {
            klineMakeTpslSide.setText(context.getString(R.string.perp_trade_buy))
            klineMakeTpslSide.setBackgroundResource(mColorManager.getLongBg())
            klineMakeTpslSide.setTextColor(mColorManager.getColorLong())
        } else {
            klineMakeTpslSide.setText(context.getString(R.string.perp_trade_sell))
            klineMakeTpslSide.setBackgroundResource(mColorManager.getShortBg())
            klineMakeTpslSide.setTextColor(mColorManager.getColorShort())
        }
        val marginType = item.marginType
        klineMakeTpslMarginType.setText(
            mStringManager.getStringByLocalMap(
                context,
                marginType
            )
        )

        // A leverage of 10 is shown as "10X".
        klineMakeTpslLeverage.setText("${item.leverage}" + "X")

        mInstrument?.volumeUnit?.let {
            klineMakeTpslAmountUnit.setText(it)
        }

        // Shows mMax cut to volumeAccuracy and followed by the volume unit.
        tpslAvailableQuantity.setText(
            mStringManager.showWithAccuracy(
                mInstrument?.volumeAccuracy,
                mMax
            ) + " " + mInstrument?.volumeUnit
        )
        val roeValue = item.roeValue
        // Only a strictly positive ROE uses the up colour; zero and negative values use the down
        // colour.
        if (roeValue > 0) {
            tpslRoePercent.setTextColor(mColorManager.getColorUp())
            tpslRoeValue.setTextColor(mColorManager.getColorUp())
        } else {
            tpslRoePercent.setTextColor(mColorManager.getColorDown())
            tpslRoeValue.setTextColor(mColorManager.getColorDown())
        }
        tpslRoePercent.setText(decimalFormat.format(roeValue))

        // Setting the size starts the TextWatcher, which already refreshes PnL and may send
        // sizeChanged. The explicit updatePnl call below repeats the refresh.
        klineMakeTpslAmount.setText(mStringManager.showWithAccuracy(mInstrument?.volumeAccuracy, item.size))
        updatePnl()

    }

    /**
     * Activated means editing an order that already exists. The other two values reach the same
     * creation code inside this view.
     */
    enum class KLineTPSLViewType {
        MakeNew,
        ChangeOld,
        Activated
    }


    fun setListener(clickListener: TPSLViewClickListener) {
        this.mListener = clickListener
    }

    /**
     * Callbacks from the panel to its host. makeTPSLOrder doubles as the error channel, with a
     * null request and success false.
     */
    interface TPSLViewClickListener {
        fun makeTPSLOrder(
            item: PositionMakeTPSLReq?,
            success: Boolean = true,
            errorMessage: String? = null
        )

        fun changeTPSLOrder(
            item: PlaceOrderEntity?,
            success: Boolean = true,
            errorMessage: String? = null
        )

        fun sizeChanged(amount: String)

        fun cancelTpslOrder(id: String)
        fun cancelByView(id: String)
    }

    /**
     * Estimated PnL is (order price − averagePrice) × side sign × typed size, shown with 2
     * decimals in USDT. A long with price 110, average 100 and size 2 gives 10 × 1 × 2 = "20.00
     * USDT", and the same values on a short give −20. With no entity the difference is "0.0", so
     * the result is zero.
     */
    private fun updatePnl() {
        // Shadows the isBuy field. It is +1 only when positionDir is "buy" or "long",
        // case-insensitive, and -1 otherwise, including when positionDir is null.
        val isBuy = if ("buy".equals(mPlaceOrderEntity?.direction, true) || "long".equals(mPlaceOrderEntity?.direction, true)) {
            1
        } else {
            -1
        }
        val pnl = mPlaceOrderEntity?.let {
            orangex_subtract(it.price, it.averagePrice)
        } ?: "0.0"
        val roeVallue = orangex_muti(pnl, isBuy, klineMakeTpslAmount.value)
        tpslRoeValue.setText(
            mStringManager.showWithAccuracy(
                2,
                roeVallue
            ) + " " + "USDT"
        )
    }

    /**
     * Resetting the slider to zero keeps an old percentage from showing the next time the panel
     * opens.
     */
    fun setGone() {

        this.visibility = View.GONE
        klineMakeTpslSeekBar.setProgress(0f)
    }
}
