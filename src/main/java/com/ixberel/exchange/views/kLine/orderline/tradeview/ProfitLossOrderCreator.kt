/*
 * Builds a header, an order-detail block (amount field, percent seek bar, available size, expected
 * PnL) and a cancel/submit row in code. It wires the seek bar, amount field and three buttons to
 * helper listener objects that receive this view. setOrderData must run first: it stores the
 * instrument, order and portId, decides take profit or stop loss, computes amountText and fills
 * every label before showing the panel. refreshState recomputes the PnL label from the stored
 * order and the typed amount, and hide or dismiss collapse the panel and reset the seek bar.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OpenOrderType
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.CurrencyEditText
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

// Chart panel for one TP or SL order of a position: new (MakeNew/ChangeOld) or existing (Activated).
@AndroidEntryPoint
class ProfitLossOrderCreator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_ProfitLossOrderCreator(context, attrs) {

    enum class KLineTPSLViewType { MakeNew, ChangeOld, Activated }

    interface TPSLViewClickListener {
        fun onCancelOrder(id: String)
        fun onSubmit(placeOrder: PositionMakeTPSLReq?, isSuccess: Boolean, error: String?)
        fun onClose(id: String)
        fun onEditOrder(id: PlaceOrderEntity?)
        /**
         * The default methods forward to the four base callbacks, so an implementer can override
         * just those four.
         */
        fun onActivatedClick(id: String) = onCancelOrder(id)
        fun onInactiveClick(id: String) = onClose(id)
        fun onSubmitTpsl(placeOrder: PositionMakeTPSLReq?, isSuccess: Boolean, error: String?) = onSubmit(placeOrder, isSuccess, error)
        fun onUpdateOrder(entity: PlaceOrderEntity?) = onEditOrder(entity)
    }

    /**
     * Resolved on every access. The hosting activity must be a BaseActivity2, or the cast throws.
     */
    val mStringManager: StringsManager
        get() = (CommonUtilsOfSystem.findActivity(context) as BaseActivity2).stringsManager

    var clickListener: TPSLViewClickListener? = null
    /**
     * Stays Activated until setOrderData sets it.
     */
    var viewType: KLineTPSLViewType = KLineTPSLViewType.Activated
    var placeOrderEntity: PlaceOrderEntity? = null
    val targetEntity get() = placeOrderEntity
    var instrument: Instrument? = null
    var portId: String? = null
    var isTakeProfit = false
    /** The size that 100 % on the seek bar stands for. */
    var amountText = "0.0"

    private val title = CustomTextView(context)
    val hideOrderDetail = ImageView(context)
    val orderDetail = LinearLayout(context).apply { orientation = VERTICAL }
    val amountInput = CurrencyEditText(context, null)
    val klineMakeTpslAmount: CurrencyEditText? get() = amountInput
    private val seekBar = SIndicatorSeekBar(context)
    private val available = CustomTextView(context)
    private val pnl = CustomTextView(context)
    private val cancel = CustomTextView(context)
    private val submit = CustomTextView(context)

    init {
        orientation = VERTICAL
        val header = LinearLayout(context)
        header.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(hideOrderDetail)
        addView(header)
        // Allows digits and a decimal point but no sign, so a negative amount cannot be typed.
        amountInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        orderDetail.addView(amountInput)
        orderDetail.addView(seekBar)
        orderDetail.addView(available)
        orderDetail.addView(pnl)
        addView(orderDetail)
        val buttons = LinearLayout(context)
        buttons.addView(cancel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(submit, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(buttons)
        hideOrderDetail.setImageResource(R.drawable.icon_look)
        cancel.setText(android.R.string.cancel)
        // The backslash stops Kotlin from treating ${PROGRESS} as a template, so the seek bar
        // receives that literal text.
        seekBar.setIndicatorTextFormat("\${PROGRESS}%")
        seekBar.setOnSeekChangeListener(ProfitLossCreatorSeekListener(this))
        amountInput.addTextChangedListener(ProfitLossCreatorTextWatcher(this))
        // The integer selects the action: 0 for the hide icon, 1 for cancel and 2 for submit, as
        // wired below.
        val onHide = ProfitLossClickAction(this, 0)
        val onCancel = ProfitLossClickAction(this, 1)
        val onSubmit = ProfitLossClickAction(this, 2)
        hideOrderDetail.setOnClickListener { onHide(it) }
        cancel.setOnClickListener { onCancel(it) }
        submit.setOnClickListener { onSubmit(it) }
    }

    /** Fills the panel for [entity]; [lastPrice] decides TP or SL for a new order, [portId] goes into the request. */
    fun setOrderData(instrument: Instrument, entity: PlaceOrderEntity, lastPrice: Double, portId: String?, type: KLineTPSLViewType) {
        this.instrument = instrument
        placeOrderEntity = entity
        this.portId = portId
        viewType = type
        val activated = type == KLineTPSLViewType.Activated
        // With positionSide BOTH, the order's direction decides the side: buy is long and sell is
        // short. Otherwise positionSide LONG or BUY is long, whatever the direction.
        val longSide = if ("BOTH".equals(entity.positionSide, true)) "buy".equals(entity.direction, true)
        else "long".equals(entity.positionSide, true) || "buy".equals(entity.positionSide, true)
        // An existing order is classified by its stored type. A new one is classified by its price
        // against the last price: long at 110 with last 100 is TP, and short at 90 with last 100
        // is also TP.
        isTakeProfit = if (activated) (entity.lastOrderType ?: entity.openOrderType) == OpenOrderType.TP
        else if (longSide) entity.price > lastPrice else lastPrice > entity.price
        val avail = if (isTakeProfit) entity.tpAvailable else entity.slAvailable
        // For an existing order, its own size is added to what is still available, so "2" plus
        // "0.5" gives "2.5". Null or non-numeric parts count as zero.
        amountText = if (activated) (dec(avail) + dec(entity.size)).toPlainString() else avail
        // Falls back to 2 decimals when the instrument has no volume accuracy.
        amountInput.setAcurrency(instrument.volumeAccuracy ?: 2)
        title.text = context.getString(if (isTakeProfit) R.string.trade_take_profit else R.string.trade_stop_lose) + " " + (instrument.showName ?: "")
        submit.text = context.getString(if (activated) R.string.order_update else R.string.order_create)
        available.text = mStringManager.showWithAccuracy(instrument.volumeAccuracy, amountText) + " " + (instrument.volumeUnit ?: "")
        seekBar.setProgress(0f)
        amountInput.setText(mStringManager.showWithAccuracy(instrument.volumeAccuracy, entity.size))
        // Runs after the amount field holds the order size, so the PnL matches the shown amount.
        refreshState()
        visibility = View.VISIBLE
    }

    /** Recomputes the expected PnL: (order price - entry price) x side x amount. */
    fun refreshState() {
        // Does nothing until setOrderData has stored an order.
        val e = placeOrderEntity ?: return
        val side = if ((e.positionDirection ?: e.direction).let { "buy".equals(it, true) || "long".equals(it, true) }) 1 else -1
        // For example, long, price 110, average 100 and amount 0.5 give 5 USDT. Without an average
        // price the difference is 0. BigDecimal.valueOf goes through the double's decimal string,
        // which avoids its binary expansion.
        val value = (BigDecimal.valueOf(e.price) - BigDecimal.valueOf(e.averagePrice ?: e.price)) * BigDecimal(side) * dec(amountInput.value)
        pnl.text = mStringManager.showWithAccuracy(2, value.toPlainString()) + " USDT"
    }

    fun hide() {
        visibility = View.GONE
        // Reopening the panel starts the seek bar at 0 again.
        seekBar.setProgress(0f)
    }

    fun dismiss() = hide()

    /**
     * Null or unparsable text becomes zero instead of throwing.
     */
    private fun dec(s: String?) = s?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
