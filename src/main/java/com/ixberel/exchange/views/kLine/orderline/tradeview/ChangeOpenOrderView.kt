/*
 * Implements a collapsible panel for editing an open limit order on the chart, with a size field,
 * a percentage seek bar and cancel and change buttons. setData must run before the panel is used:
 * it stores the instrument and order, fills the labels through setView, sets up the injected
 * calculator with limit-order inputs and derives mMax, the size the seek bar's 100% stands for.
 * Dragging the seek bar writes a share of mMax into the size field, and that field's watcher
 * reports every text change through sizeChanged. The cancel and change buttons read the stored
 * order and pass its position id, or the order with its new size, to the single registered
 * listener.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.orangex_add
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.views.definedSystemView.MyTextView
import com.ixberel.exchange.views.kLine.CalculateMananer
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

@AndroidEntryPoint
class ChangeOpenOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Resolved on first use, which happens in setView when the side label is colored.
     */
    val mColorManager by lazy { ColorManager.getInstance(context) }
    private var mAct: Activity? = null
    /**
     * The order being edited, kept by reference; it stays null until setData, and while it is null
     * the cancel and change buttons do nothing.
     */
    private var mPlaceOrderEntity: PlaceOrderEntity? = null
    val klineEditOpenOrderName: com.ixberel.exchange.views.definedSystemView.MyTextView
    val klineEditOpenOrderHideDetail : ImageView
    val klineEditOpenOrderDetail:RelativeLayout
    val klineEditOpenOrderSide:com.ixberel.exchange.views.definedSystemView.MyTextView
    val klineEditOpenOrderMarginType:com.ixberel.exchange.views.definedSystemView.MyTextView
    val klineEditOpenOrderLeverage:com.ixberel.exchange.views.definedSystemView.MyTextView
    val klineEditOpenOrderAmountItem:RelativeLayout
    val klineEditOpenOrderAmount:com.ixberel.exchange.views.CurrencyEditText
    val klineEditOpenOrderAmountUnit:com.ixberel.exchange.views.definedSystemView.MyTextView
    val klineEditOpenOrderSeekBar:com.warkiz.widget.IndicatorSeekBar
    val klineEditOpenOrderCancel: MyTextView
    val klineEditOpenOrderChange:MyTextView

    /**
     * Null before setData, so a seek-bar drag before then formats the amount with a null accuracy.
     */
    private var mInstrument: Instrument? = null
    private var mTradeUnit: TradeUnit
    private var mListener:ChangeOpenOrderViewListener? = null

    @Inject
    lateinit var mCalculateMananer: CalculateMananer

    /**
     * The layout has to be inflated into this view before the findViewById calls.
     * initClickListener runs after them because it attaches listeners to those same views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_change_openorder, this, true)
        klineEditOpenOrderName = findViewById(R.id.klineEditOpenOrderName)
        klineEditOpenOrderHideDetail = findViewById(R.id.klineEditOpenOrderHideDetail)
        klineEditOpenOrderDetail = findViewById(R.id.klineEditOpenOrderDetail)
        klineEditOpenOrderSide = findViewById(R.id.klineEditOpenOrderSide)
        klineEditOpenOrderMarginType = findViewById(R.id.klineEditOpenOrderMarginType)
        klineEditOpenOrderLeverage = findViewById(R.id.klineEditOpenOrderLeverage)
        klineEditOpenOrderAmountItem = findViewById(R.id.klineEditOpenOrderAmountItem)
        klineEditOpenOrderAmount = findViewById(R.id.klineEditOpenOrderAmount)
        klineEditOpenOrderAmountUnit = findViewById(R.id.klineEditOpenOrderAmountUnit)
        klineEditOpenOrderSeekBar = findViewById(R.id.klineEditOpenOrderSeekBar)
        klineEditOpenOrderCancel = findViewById(R.id.klineEditOpenOrderCancel)
        klineEditOpenOrderChange = findViewById(R.id.klineEditOpenOrderChange)

        initClickListener()
        mTradeUnit = TradeUnit.Amount
    }

    /**
     * A mIsfrom of 2 turns on portfolio mode in the calculator. The position list is copied into a
     * new ArrayList<Any>, and orderbookFirst becomes the calculator's price bounds.
     */
    fun setData(act: Activity,ins: Instrument,mPerpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp>,orderbookFirst:DoubleArray, mIsfrom :Int,mPortID:String?,data: PlaceOrderEntity){
        mInstrument = ins
        mAct = act
        mPlaceOrderEntity = data
        setView(ins,data)
        mCalculateMananer.instrument = ins
        mCalculateMananer.orderType = com.ixberel.exchange.baseConfig.OrderType.LIMIT
        mCalculateMananer.priceType = com.ixberel.exchange.baseConfig.PriceType.PriceType_limit
        mCalculateMananer.limitPrice = data.price.toString()
        mCalculateMananer.isPortfolio = mIsfrom == 2
        mCalculateMananer.portfolioId = mPortID
        mCalculateMananer.orderList = ArrayList<Any>(mPerpetualLeverageListData)
        mCalculateMananer.priceBounds = orderbookFirst
        // The direction is matched against "buy" or "long" ignoring case, and anything else, null
        // included, asks for the Sell maximum; a null result falls back to "0".
        mMax = if(mInstrument == null){
            "0"
        }else{
            //LONG
            if("buy".equals(data.direction,true) || "long".equals(data.direction,true)){
                mCalculateMananer.getMaxOpenSize(com.ixberel.exchange.baseConfig.MakeOrderDir.Buy) ?: "0"
            }else{
                mCalculateMananer.getMaxOpenSize(com.ixberel.exchange.baseConfig.MakeOrderDir.Sell) ?: "0"
            }
        }
        // The order's own size is added so that 100% on the seek bar covers the current size plus
        // the extra the calculator allows. For example, a maximum of "3" and a size of 2 give an
        // mMax of 5.
        mMax = orangex_add(mMax, data.size)
    }

    /**
     * positionSide is compared ignoring case and direction is upper-cased. LONG with BUY shows
     * buy, and LONG with anything else shows close long. SHORT with BUY shows close short, and
     * SHORT with anything else shows sell. Any other side shows perp buy or sell. A BUY direction
     * always gets the long colors and everything else gets the short colors.
     */
    private fun setView(ins: Instrument,data:PlaceOrderEntity){
        klineEditOpenOrderName.text = resources.getString(R.string.ordertype_limit) + " "+ ins.showName
        if ("LONG".equals(data.positionSide, true)) {
            if (data.direction?.uppercase() == "BUY") {
                klineEditOpenOrderSide.text =
                    resources.getString(R.string.share_buy)
                klineEditOpenOrderSide.setBackgroundResource(mColorManager.getLongBg())
                klineEditOpenOrderSide.setTextColor(mColorManager.getColorLong())
            } else {
                klineEditOpenOrderSide.text =
                    resources.getString(R.string.close_long)
                klineEditOpenOrderSide.setBackgroundResource(mColorManager.getShortBg())
                klineEditOpenOrderSide.setTextColor(mColorManager.getColorShort())
            }
        } else if ("SHORT".equals(data.positionSide, true)) {
            if (data.direction?.uppercase() == "BUY") {
                klineEditOpenOrderSide.text =
                    resources.getString(R.string.close_short)
                klineEditOpenOrderSide.setBackgroundResource(mColorManager.getLongBg())
                klineEditOpenOrderSide.setTextColor(mColorManager.getColorLong())
            } else {
                klineEditOpenOrderSide.text =
                    resources.getString(R.string.share_sell)
                klineEditOpenOrderSide.setBackgroundResource(mColorManager.getShortBg())
                klineEditOpenOrderSide.setTextColor(mColorManager.getColorShort())
            }
        } else {
            if (data.direction?.uppercase() == "BUY") {
                klineEditOpenOrderSide.text =
                    resources.getString(R.string.perp_trade_buy)
                klineEditOpenOrderSide.setBackgroundResource(mColorManager.getLongBg())
                klineEditOpenOrderSide.setTextColor(mColorManager.getColorLong())
            } else {
                klineEditOpenOrderSide.text =
                    resources.getString(R.string.perp_trade_sell)
                klineEditOpenOrderSide.setBackgroundResource(mColorManager.getShortBg())
                klineEditOpenOrderSide.setTextColor(mColorManager.getColorShort())
            }
        }
        klineEditOpenOrderAmountUnit.text = ins.volumeUnit
        klineEditOpenOrderAmount.setAcurrency(ins.volumeAccuracy)
        // A null size leaves the field empty. Because the watcher is already attached, this also
        // fires sizeChanged.
        klineEditOpenOrderAmount.setText(data.size?.toString()?:"")
        klineEditOpenOrderMarginType.text = mStringManager.getStringByLocalMap(context,data.marginType)
        // A leverage of 10 shows as "10 X".
        klineEditOpenOrderLeverage.text = "${data.leverage} X"
    }
    /**
     * The amount that 100% on the seek bar stands for, kept as a decimal string; it is "0" until
     * setData runs.
     */
    private var mMax:String = "0"
    /**
     * True only between the start and end of a touch drag on the seek bar.
     */
    private var mSeekBarRookTracking = false
    fun setGone() {
        this.visibility = GONE
        klineEditOpenOrderSeekBar?.setProgress(0.0F)
    }

    private fun initClickListener() {
        // The backslash keeps Kotlin from interpolating the template, so the library gets the
        // literal ${PROGRESS} placeholder and shows values such as "40%".
        klineEditOpenOrderSeekBar.setIndicatorTextFormat("\${PROGRESS}%")
        klineEditOpenOrderSeekBar.setOnSeekChangeListener(object :
            com.warkiz.widget.OnSeekChangeListener {
            override fun onSeeking(seekParams: com.warkiz.widget.SeekParams?) {
                // Only even progress values trigger a vibration, and that call is throttled as
                // well.
                if (seekParams?.progress != null && seekParams.progress % 2 == 0) {
                    VibrateUtils.vibrateThrottled()
                }
                // The amount is mMax times progress divided by 100; with an mMax of 5 and progress
                // 40 this gives 2.
                val value = mMax.multiplyAll(seekParams?.progress)
                    .divideValues(100)
                // Writing the field runs its TextWatcher, so the listener also gets sizeChanged
                // for sizes set by the seek bar.
                klineEditOpenOrderAmount.setText(mStringManager.showWithAccuracy(mInstrument?.volumeAccuracy, value))
            }

            override fun onStartTrackingTouch(seekBar: com.warkiz.widget.IndicatorSeekBar?) {
                mSeekBarRookTracking = true
            }

            override fun onStopTrackingTouch(seekBar: com.warkiz.widget.IndicatorSeekBar?) {
                mSeekBarRookTracking = false
            }
        })

        klineEditOpenOrderAmount.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every text change, typed or set in code, is reported straight away with the raw
            // text, and null text is passed on as null.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mListener?.sizeChanged(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })



        // Toggles the detail section, showing the up arrow while it is collapsed and the down
        // arrow while it is expanded.
        klineEditOpenOrderHideDetail.clickWithTrigger {
            if(klineEditOpenOrderDetail.visibility == VISIBLE){
                klineEditOpenOrderHideDetail.setImageResource(R.drawable.ic_arrow_up)
                klineEditOpenOrderDetail.visibility = View.GONE
            }else{
                klineEditOpenOrderHideDetail.setImageResource(R.drawable.ic_arrow_down_svg)
                klineEditOpenOrderDetail.visibility = View.VISIBLE
            }
        }

        klineEditOpenOrderCancel.clickWithTrigger {
            if(mPlaceOrderEntity == null){
                return@clickWithTrigger
            }
            // If the order has no posId, the click is ignored; otherwise the listener gets that
            // id.
            var id = mPlaceOrderEntity?.posId ?: return@clickWithTrigger
            mListener?.cancel(id)
        }
        klineEditOpenOrderChange.clickWithTrigger {
            if(mPlaceOrderEntity == null){
                return@clickWithTrigger
            }
            // Writes the field's value into the same entity object that was passed to setData, so
            // the caller's instance is changed before update receives it.
            mPlaceOrderEntity?.size = klineEditOpenOrderAmount.value
            mListener?.update(mPlaceOrderEntity!!)
        }
    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun setChangeOpenOrderListener(listner: ChangeOpenOrderViewListener) {
        mListener = listner
    }


    /**
     * Callbacks fired by the cancel button, the change button and every edit of the size field.
     */
    interface ChangeOpenOrderViewListener {
        fun cancel(id:String)
        fun update(item: PlaceOrderEntity)
        fun sizeChanged(size:String?)
    }



}
