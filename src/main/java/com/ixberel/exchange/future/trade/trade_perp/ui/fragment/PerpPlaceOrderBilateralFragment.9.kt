package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentPerpetualTradeBilateralBinding
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.ORDER_TYPE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.PRICE_TYPE_KEY
import com.ixberel.exchange.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

// The fragment that places perpetual orders in bilateral mode.
// These members restore the saved price and order types, apply an instrument to the inputs,
// and switch the visible rows and labels for each order type.
// Members used here but declared elsewhere in the class:
//   fun clearInputs()
//   fun resetAmountInputs(reset: Boolean)
//   fun resetTpsl()
//   fun updateTifOptions()
//   fun updateSubmitEnabled()
//   fun updateToggleBackground(enabled: Boolean)
//   fun updateUnitLabels()
//   fun refreshOrderState()
//   fun getStringManager(): StringsManager
@AndroidEntryPoint
class PerpPlaceOrderBilateralFragment : BaseTradeFragment() {
    private var binding: FragmentPerpetualTradeBilateralBinding? = null
    private var placeOrderUser: PlaceOrderUserEntity? = null
    private var marginMode: Int = 0
    private var isChecked: Boolean = false
    private var orderType: OrderType? = null
    private var priceType: PriceType? = null
    private var instrument: Instrument? = null
    private val rightPanelItems: ArrayList<String> by lazy { ArrayList<String>() }
    private val pendingItems = ArrayList<String?>()
    private val mmkvUtil: MMKVUtil = MMKVUtil.instance()

    fun restoreOrderType() {
        // marginMode indexes rightPanelItems (0 for limit, 1 for market), so the list needs at
        // least marginMode + 1 entries or this throws. The Conditional branch sets the label again
        // after restoring the price type.
        binding!!.leverageLabel.text = rightPanelItems[marginMode]
        // With nothing saved, the order type falls back to "Limit".
        val orderTypeString = mmkvUtil.getStringOrDefault(ORDER_TYPE_KEY, "Limit")
        // A null result skips everything below, including the shared refresh steps.
        orderTypeString?.let { typeString ->
            binding!!.hintLabel.text = context?.let { context ->
                getStringManager().localizeTransactionType(context, typeString)
            }
            // A result matching none of these four branches leaves orderType and priceType as they
            // were, but the shared steps after the branch still run.
            when (OrderType.fromValue(typeString)) {
                OrderType.LIMIT -> {
                    orderType = OrderType.LIMIT
                    priceType = PriceType.PriceType_limit
                    updateToggleBackground(true)
                    binding!!.priceInput.visibility = View.VISIBLE
                    binding!!.costLabel.visibility = View.GONE
                    binding!!.leverageLabel.visibility = View.GONE
                    binding!!.modeRow.visibility = View.VISIBLE
                    binding!!.leverageRow.visibility = View.GONE
                    binding!!.priceInput.setText("")
                    binding!!.priceInput.isEnabled = true
                    binding!!.priceInput.setHintText(12, stringsManager.getString(context, R.string.text_limit_price))
                }
                OrderType.MARKET -> {
                    orderType = OrderType.MARKET
                    priceType = PriceType.PriceType_market
                    updateToggleBackground(false)
                    binding!!.priceInput.setText("")
                    binding!!.modeRow.visibility = View.GONE
                    binding!!.priceInput.setHintText(12, stringsManager.getString(context, R.string.text_mark_price))
                    binding!!.costLabel.visibility = View.VISIBLE
                    binding!!.leverageLabel.visibility = View.GONE
                    binding!!.priceInput.visibility = View.GONE
                    binding!!.leverageRow.visibility = View.GONE
                    binding!!.priceInput.setText("")
                }
                OrderType.Conditional -> {
                    orderType = OrderType.Conditional
                    // Only Conditional takes its price type from the saved value. This also sets
                    // marginMode and which of priceInput and costLabel is shown, so the toggle
                    // below follows the saved choice.
                    restorePriceType()
                    if (priceType == PriceType.PriceType_limit) {
                        updateToggleBackground(true)
                    } else {
                        updateToggleBackground(false)
                    }
                    binding!!.leverageLabel.visibility = View.VISIBLE
                    binding!!.modeRow.visibility = View.GONE
                    binding!!.leverageRow.visibility = View.VISIBLE
                    binding!!.priceInput.isEnabled = true
                    binding!!.priceInput.setHintText(12, stringsManager.getString(context, R.string.text_limit_price))
                    resetAmountInputs(true)
                    clearInputs()
                }
                OrderType.TS -> {
                    orderType = OrderType.TS
                    priceType = PriceType.PriceType_limit
                    updateToggleBackground(true)
                    binding!!.costLabel.visibility = View.GONE
                    binding!!.priceInput.visibility = View.VISIBLE
                    binding!!.modeRow.visibility = View.VISIBLE
                    binding!!.leverageLabel.visibility = View.GONE
                    binding!!.leverageRow.visibility = View.GONE
                    binding!!.priceInput.setText("")
                    binding!!.priceInput.isEnabled = true
                    // The last assignment wins, so the mode row ends up hidden for TS.
                    binding!!.modeRow.visibility = View.GONE
                    binding!!.priceInput.setHintText(12, stringsManager.getString(context, R.string.text_trail_active_price))
                    resetAmountInputs(true)
                    clearInputs()
                }
            }
            // These run for every order type, after the branch has set orderType and priceType.
            refreshOrderState()
            resetTpsl()
            updateTifOptions()
            updateSubmitEnabled()
        }
    }
    fun restorePriceType() {
        // With nothing saved, the price type falls back to "limit".
        val type = mmkvUtil.getStringOrDefault(PRICE_TYPE_KEY, "limit")
        type?.let {
            when(PriceType.fromValue(type)) {
                PriceType.PriceType_limit -> {
                    ViewUtils.showOnlyFirst(binding!!.priceInput, binding!!.costLabel)
                    // marginMode is the index into rightPanelItems used at the end of this block.
                    marginMode = 0
                    priceType = PriceType.PriceType_limit
                }
                PriceType.PriceType_market -> {
                    ViewUtils.showOnlyFirst(binding!!.costLabel, binding!!.priceInput)
                    marginMode = 1
                    priceType = PriceType.PriceType_market
                }
            }
            binding!!.leverageLabel.text = rightPanelItems[marginMode]
        }
    }
    fun applyInstrument(reset: Boolean) {
        // With no instrument, nothing happens, not even the reset.
        instrument?.let { ins ->
            if (reset) {
                resetTpsl()
                updateTifOptions()
                binding!!.priceInput.setText("")
                binding!!.amountInput.setText("")
                binding!!.quantityInput.setText("")
                resetAmountInputs(true)
            }
            binding!!.amountInput.updatePrice(ins.priceTick, ins.priceAccuracy)
            binding!!.priceInput.updatePrice(ins.priceTick, ins.priceAccuracy)
            // The list is cleared first, so repeated calls don't pile up entries. The order is
            // fixed: volumeUnit, then priceUnit twice, giving three entries, e.g. [volumeUnit,
            // priceUnit, priceUnit].
            pendingItems.clear()
            pendingItems.add(ins.volumeUnit)
            pendingItems.add(ins.priceUnit)
            pendingItems.add(ins.priceUnit)
            // The leading space separates the unit from the text before it.
            binding!!.stopLabel.text = " ${ins.volumeUnit}"
            updateUnitLabels()
        }
    }
}
