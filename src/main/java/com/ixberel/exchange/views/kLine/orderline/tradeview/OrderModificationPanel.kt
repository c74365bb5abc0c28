/*
 * Edits the size of one open limit order. setDefaultValue fills the labels, the amount field and
 * the injected calculator from the order, and stores in amountText the value that the slider
 * scales. Dragging the seek bar writes a share of amountText into the amount field. The change
 * button copies the field back into the order entity, passes the entity to changeOpenOrderListener
 * and hides the panel. Call setDefaultValue first: until then amountText is "0" and instrument is
 * null, and the change button does nothing while placeOrderEntity is null.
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
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.orangex_add
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.views.CurrencyEditText
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.CalculateMananer
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderModificationPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_OrderModificationPanel(context, attrs) {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * The ColorManager is built from this view's context the first time mColorManager is read;
     * setDefaultValue reads it to color the side label.
     */
    private val colorManagerLazy = lazy {
        ColorManager(context)
    }
    @Inject
    lateinit var mStringManager: StringsManager
    @Inject
    lateinit var mCalculateMananer: CalculateMananer
    val klineEditOpenOrderName: CustomTextView
    val klineEditOpenOrderHideDetail: ImageView
    val klineEditOpenOrderDetail: RelativeLayout
    val klineEditOpenOrderSide: CustomTextView
    val klineEditOpenOrderMarginType: CustomTextView
    val klineEditOpenOrderLeverage: CustomTextView
    val klineEditOpenOrderAmountItem: RelativeLayout
    val klineEditOpenOrderAmount: CurrencyEditText
    val klineEditOpenOrderAmountUnit: CustomTextView

    private val tradeUnit: TradeUnit
    val klineEditOpenOrderSeekBar: SIndicatorSeekBar
    val klineEditOpenOrderCancel: CustomTextView
    val klineEditOpenOrderChange: CustomTextView
    /**
     * The property setter gets another JVM name because, without it, it would clash with
     * setChangeOpenOrderListener below, which has the same JVM signature.
     */
    @set:JvmName("setChangeOpenOrderListenerProperty")
    var changeOpenOrderListener: ChangeOpenOrderViewListener? = null
    private var instrument: Instrument? = null
    /**
     * This is the base for the slider, where progress P puts P percent of this value into the
     * amount field; setDefaultValue replaces it with orangex_add of the calculator's max size and
     * the order size.
     */
    private var amountText: String = "0"
    private val positions = mutableListOf<PerpPositionEntity>()
    var placeOrderEntity: PlaceOrderEntity? = null
    val mColorManager: ColorManager get() = colorManagerLazy.value

    init {
        // Because attachToRoot is true, inflate returns this panel itself, so each findViewById
        // below searches the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_order_modification_panel, this, true)
        klineEditOpenOrderName = view.findViewById<CustomTextView>(R.id.nameView)
        klineEditOpenOrderHideDetail = view.findViewById<ImageView>(R.id.hideDetailView)
        klineEditOpenOrderDetail = view.findViewById<RelativeLayout>(R.id.detailView)
        klineEditOpenOrderSide = view.findViewById<CustomTextView>(R.id.sideView)
        klineEditOpenOrderMarginType = view.findViewById<CustomTextView>(R.id.marginTypeView)
        klineEditOpenOrderLeverage = view.findViewById<CustomTextView>(R.id.leverageView)
        klineEditOpenOrderAmountItem = view.findViewById<RelativeLayout>(R.id.amountItem)
        klineEditOpenOrderAmount = view.findViewById<CurrencyEditText>(R.id.amountInput)
        klineEditOpenOrderAmountUnit = view.findViewById<CustomTextView>(R.id.amountUnitView)
        klineEditOpenOrderSeekBar = view.findViewById<SIndicatorSeekBar>(R.id.seekBar)
        klineEditOpenOrderCancel = view.findViewById<CustomTextView>(R.id.cancelView)
        klineEditOpenOrderChange = view.findViewById<CustomTextView>(R.id.changeView)
        // The backslash stops Kotlin string templating, so the seek bar gets the literal
        // ${PROGRESS} placeholder followed by a percent sign.
        klineEditOpenOrderSeekBar.setIndicatorTextFormat("\${PROGRESS}%")
        klineEditOpenOrderSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                seekParams.let {
                    if (it != null) {
                        // A vibration is requested only on even progress values, such as 2 and 4
                        // but not 3; vibrateThrottledClick decides whether it actually buzzes.
                        if (it.progress % 2 == 0) {
                            VibrateUtils.vibrateThrottledClick()
                        }
                    }
                }
                // Fill the amount field with the selected percentage of amountText
                val multiplyAll = (amountText.multiplyAll(seekParams?.progress))
                // Example: amountText "3" at progress 50 gives 150, and dividing by 100 gives 1.5,
                // which is then shown with the instrument's volumeAccuracy.
                val divideValues = multiplyAll.divideValues(100)
                val showWithAccuracy = mStringManager.showWithAccuracy(
                    instrument?.volumeAccuracy,
                    divideValues,
                )
                // This overwrites whatever the user typed, so the field always reflects the last
                // slider position.
                klineEditOpenOrderAmount?.setText(showWithAccuracy)

            }

            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
            }
        })

        klineEditOpenOrderAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // Hiding the panel this way calls no listener, and placeOrderEntity keeps its old size.
        klineEditOpenOrderHideDetail.setDebouncedClickListener {
            this.visibility = View.GONE
        }

        // Cancel also only hides the panel, exactly like the hide-detail icon.
        klineEditOpenOrderCancel.setDebouncedClickListener {
            this.visibility = View.GONE
        }

        klineEditOpenOrderChange.setDebouncedClickListener {
            placeChangeOrder()
        }

        tradeUnit = TradeUnit.Amount

    }

    /**
     * This does nothing while placeOrderEntity is null, so a press before setDefaultValue leaves
     * the panel open.
     */
    private fun placeChangeOrder() {
        placeOrderEntity?.let {
            // The size is written into the same entity object that setDefaultValue stored, so any
            // other holder of that reference also sees the new size.
            it.size = StringsManager.formatDisplayPriceForType(klineEditOpenOrderAmount?.text.toString(), instrument?.volumeAccuracy)
            changeOpenOrderListener?.onOrderPlaced(it)
            this.visibility = View.GONE
        }
    }

    /**
     * Fills the panel for one open order and sets amountText to the largest size still openable at
     * the order's own (limit) price plus the order's current size, so 100% on the slider is never
     * below the existing size. tradeMode 2 is copy trading under portId.
     */
    fun setDefaultValue(act: Activity, ins: Instrument, data: PlaceOrderEntity, leverageList: ArrayList<*>, orderBookFirst: DoubleArray, tradeMode: Int, portId: String?) {
        instrument = ins
        placeOrderEntity = data
        klineEditOpenOrderName.text = resources.getString(R.string.ordertype_limit) + " " + ins.showName
        // The comparison ignores case, and any other direction, null included, takes the sell
        // branch below.
        val isBuy = "BUY".equals(data.direction, true)
        // Example: positionSide LONG shows share_buy for BUY and close_long otherwise, SHORT shows
        // close_short for BUY and share_sell otherwise, and any other side falls back to the
        // perp_trade labels.
        klineEditOpenOrderSide.text = resources.getString(when {
            "LONG".equals(data.positionSide, true) -> if (isBuy) R.string.share_buy else R.string.close_long
            "SHORT".equals(data.positionSide, true) -> if (isBuy) R.string.close_short else R.string.share_sell
            else -> if (isBuy) R.string.perp_trade_buy else R.string.perp_trade_sell
        })
        klineEditOpenOrderSide.setBackgroundResource(if (isBuy) mColorManager.getLongBg() else mColorManager.getShortBg())
        klineEditOpenOrderSide.setTextColor(if (isBuy) mColorManager.getColorLong() else mColorManager.getColorShort())
        klineEditOpenOrderAmountUnit.text = ins.volumeUnit
        klineEditOpenOrderAmount.setAcurrency(ins.volumeAccuracy)
        // A null order size leaves the amount field empty.
        klineEditOpenOrderAmount.setText(data.size ?: "")
        klineEditOpenOrderMarginType.text = mStringManager.localizeTransactionType(context, data.marginType)
        // For example, leverage 20 is shown as "20 X".
        klineEditOpenOrderLeverage.text = "${data.leverage} X"
        // All calculator fields are set before getMaxOpenSize, so the call works from this order's
        // instrument, limit price, trade mode and book prices.
        mCalculateMananer.instrument = ins
        mCalculateMananer.orderType = OrderType.LIMIT
        mCalculateMananer.priceType = PriceType.PriceType_limit
        mCalculateMananer.limitPrice = data.price.toString()
        mCalculateMananer.isPortfolio = tradeMode == 2
        mCalculateMananer.portfolioId = portId
        // Only the non-null entries are copied, into a new list, so later changes to leverageList
        // do not reach the calculator.
        mCalculateMananer.orderList = ArrayList<Any>(leverageList.filterNotNull())
        mCalculateMananer.priceBounds = orderBookFirst
        // If the calculator returns null, the max falls back to "0", so amountText is then built
        // from the order size alone.
        val max = mCalculateMananer.getMaxOpenSize(if (isBuy) MakeOrderDir.Buy else MakeOrderDir.Sell) ?: "0"
        amountText = orangex_add(max, data.size)
    }

    interface ChangeOpenOrderViewListener {
        fun onAmountChanged(amount: String)
        /**
         * onOrderPlaced receives the entity whose size placeChangeOrder has just overwritten.
         */
        fun onOrderPlaced(amount: PlaceOrderEntity)
    }

    /**
     * This has the same effect as assigning changeOpenOrderListener directly.
     */
    fun setChangeOpenOrderListener(listner: ChangeOpenOrderViewListener) {
        this.changeOpenOrderListener = listner
    }


    /**
     * The stored list is replaced, not appended to; passing null empties it, and the entries are
     * copied so the caller's list can change afterwards.
     */
    fun setPositionData(positions: List<PerpPositionEntity>?) {
        this.positions.clear()
        positions?.let {
            this.positions.addAll(it)
        }
    }
}
