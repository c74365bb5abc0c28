package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogEditOpenorderTpslBinding
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.PriceEditText
import com.ixberel.exchange.widget.popwindows.PopwindowUtils

/**
 * The take-profit/stop-loss form of an unfilled open order (EditOpenOrderTpslDialog,
 * CopyTradeOpenOrderTpslDialog): a TP and an SL trigger price, each cleared by its icon. A buy order
 * needs TP above and SL below the order price (a sell the reverse); an empty or 0 price removes that
 * leg. Valid prices go to [onSubmit] as (tpPrice, tpType, slPrice, slType).
 *
 * The binding's view names have take-profit and stop-loss swapped against the layout ids: the ids in
 * the stop-loss range (takeProfitInput, takeProfitIcon, takeProfitLabel) belong to the stop-loss
 * row, and stopLossLabel is the confirm button.
 */
class OpenOrderTpslForm(
    private val dialog: DialogFragment,
    private val order: QryOpenOrderRsp,
    private val marketManager: MarketManager,
    private val messageShowManager: MessageShowManager,
    private val onSubmit: (String, Int?, String, Int?) -> Unit
) {
    lateinit var binding: DialogEditOpenorderTpslBinding
    private val slInput: PriceEditText get() = binding.takeProfitInput
    private val tpInput: PriceEditText get() = binding.stopLossInput

    /** Inflates into the window's content view and docks the sheet at the bottom, above the keyboard. */
    fun createView(inflater: LayoutInflater): View {
        val win = dialog.dialog!!.window!!
        binding = DialogEditOpenorderTpslBinding.inflate(inflater, win.findViewById(android.R.id.content) as ViewGroup)
        PopwindowUtils.applyWindowBackground(dialog.requireContext(), win)
        val params = win.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        win.attributes = params
        win.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    fun setup(view: View) {
        val instrument = marketManager.getInstrumentByName(order.instrument_name)
        instrument?.let {
            tpInput.acurrency = it.priceAccuracy
            slInput.acurrency = it.priceAccuracy
            binding.takeProfitLabel.text = it.priceUnit
            binding.confirmText.text = it.priceUnit
        }
        // 0 means the order has no take-profit / stop-loss yet.
        if (order.take_profit_price != 0.0) tpInput.setText(StringsManager.showPriceWithAccuracy(instrument?.priceAccuracy, order.take_profit_price.toString(), instrument?.priceTick))
        if (order.stop_loss_price != 0.0) slInput.setText(StringsManager.showPriceWithAccuracy(instrument?.priceAccuracy, order.stop_loss_price.toString(), instrument?.priceTick))
        binding.takeProfitIcon.setDebouncedClickListener { slInput.setText("") }
        binding.stopLossIcon.setDebouncedClickListener { tpInput.setText("") }
        binding.closeIcon.setDebouncedClickListener {
            CommonUtilsOfSystem.hideKeyboard(dialog.requireActivity(), view.windowToken)
            dialog.dismissAllowingStateLoss()
        }
        binding.stopLossLabel.setDebouncedClickListener {
            CommonUtilsOfSystem.hideKeyboard(dialog.requireActivity(), view.windowToken)
            submit(instrument?.priceAccuracy, instrument?.priceTick)
        }
    }

    /** False (with the tip) when a set price is on the wrong side of the order price. */
    private fun check(input: PriceEditText, isTp: Boolean, accuracy: Int?, tick: Double?): Boolean {
        val price = input.value
        if (price.isEmpty() || NumberUtils.isNumericallyEqual(price, "0")) return true
        val orderPrice = order.price.toString()
        val buy = order.direction == "buy"
        val ok = if (isTp == buy) NumberUtils.compareNoEqual(price, orderPrice) else NumberUtils.compareNoEqual(orderPrice, price)
        if (ok) return true
        input.requestInputFocus()
        val res = when {
            isTp && buy -> R.string.tpsl_pos_notice_tp_lower_open
            isTp -> R.string.tpsl_pos_notice_tp_more_open
            buy -> R.string.tpsl_pos_notice_sl_more_open
            else -> R.string.tpsl_pos_notice_sl_lower_open
        }
        val tip = dialog.getString(res).replace("{Price}", StringsManager.showPriceWithAccuracy(accuracy, orderPrice, tick))
        messageShowManager.showTip(dialog.requireActivity(), tip, NoticeTipType.NOTICE)
        return false
    }

    private fun submit(accuracy: Int?, tick: Double?) {
        if (!check(tpInput, true, accuracy, tick) || !check(slInput, false, accuracy, tick)) return
        onSubmit(
            tpInput.value, order.take_profit_type ?: StplPriceType.StplPriceType_LastPrice.value,
            slInput.value, order.stop_loss_type ?: StplPriceType.StplPriceType_LastPrice.value
        )
    }
}
