package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.PERP_ORDER_TYPE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.PERP_PRICE_TYPE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.PERP_STPL_PRICE_TYPE_KEY
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop

/**
 * One handler serves several pickers, chosen by selector: 0 order type, 1 stop trigger price
 * reference, 2 margin mode, 3 price type for conditional orders. Any other value is the wallet
 * action menu.
 */
class PerpSelectCallbackHandler(
    val fragment: PerpPlaceOrderSingleFragment,
    val selector: Int
) : SelectItemSupendPop.SelectCallBack, SelectItemReturnIndexPop.SelectWalletCallBack {

    /**
     * position indexes straight into orderTypeLabels, marginModes or priceTypeLabels with no
     * bounds check, so it must be within the list the pop was built from.
     */
    override fun onItemSelected(position: Int) {
        with(fragment) {
            when (selector) {
                0 -> {
                    selectedOrderTypeIndex = position
                    val orderType = orderTypeLabels[position]
                    binding!!.orderTypeLabel.setText(context?.let { stringsManager.localizeTransactionType(it, orderType) })
                    // The raw label string is saved under PERP_ORDER_TYPE_KEY, not the localized
                    // hint text.
                    MMKVUtil.getInstance().put(orderType, PERP_ORDER_TYPE_KEY)
                    // A label that fromValue maps to none of the four branches changes no
                    // type-specific state. It still reaches the shared refresh steps after this
                    // block.
                    when (com.ixberel.exchange.baseConfig.OrderType.fromValue(orderType)) {
                        com.ixberel.exchange.baseConfig.OrderType.LIMIT -> {
                            updatePriceFieldEnabled(true)
                            this.orderType = com.ixberel.exchange.baseConfig.OrderType.LIMIT
                            priceType = com.ixberel.exchange.baseConfig.PriceType.PriceType_limit
                            binding!!.priceInput.visibility = View.VISIBLE
                            binding!!.priceInput.isEnabled = true
                            binding!!.marketPriceLabel.setVisibility(View.GONE)
                            binding!!.triggerTypeRow.setVisibility(View.GONE)
                            binding!!.priceStepper.setVisibility(View.VISIBLE)
                            binding!!.contentLayout.setVisibility(View.GONE)
                            binding!!.priceInput.setHintText(
                                12,
                                stringsManager.getOnlineString(context, R.string.A0205_1_1_112)
                            )
                            // Prefills the limit price with the last traded price, formatted to
                            // the instrument's priceAccuracy. This is skipped when there is no
                            // instrument or no market data for its key.
                            instrument?.instrumentKey?.let { key ->
                                marketManager.marketDataStore.marketDataMap[key]?.let {
                                    binding!!.priceInput.setText(stringsManager.showWithAccuracy(instrument?.priceAccuracy, it.last_price))
                                }
                            }
                        }
                        // Market orders hide the price input and empty its text, so no earlier
                        // limit price remains in the hidden field.
                        com.ixberel.exchange.baseConfig.OrderType.MARKET -> {
                            this.orderType = com.ixberel.exchange.baseConfig.OrderType.MARKET
                            priceType = com.ixberel.exchange.baseConfig.PriceType.PriceType_market
                            updatePriceFieldEnabled(false)
                            binding!!.marketPriceLabel.setVisibility(View.VISIBLE)
                            binding!!.triggerTypeRow.setVisibility(View.GONE)
                            binding!!.priceInput.visibility = View.GONE
                            binding!!.priceStepper.setVisibility(View.GONE)
                            binding!!.priceInput.setText("")
                            binding!!.priceStepper.setVisibility(View.GONE)
                            binding!!.priceInput.setHintText(
                                12,
                                stringsManager.getOnlineString(context, R.string.A0205_1_1_52)
                            )
                            binding!!.contentLayout.setVisibility(View.GONE)
                            binding!!.priceInput.setText("")
                        }
                        com.ixberel.exchange.baseConfig.OrderType.Conditional -> {
                            this.orderType = com.ixberel.exchange.baseConfig.OrderType.Conditional
                            updateOrderTypeUi()
                            // Conditional keeps whatever priceType was already chosen instead of
                            // resetting it. The price field is enabled only when that type is
                            // limit.
                            if (priceType == com.ixberel.exchange.baseConfig.PriceType.PriceType_limit) {
                                updatePriceFieldEnabled(true)
                            } else {
                                updatePriceFieldEnabled(false)
                            }
                            binding!!.marketPriceLabel.setVisibility(View.GONE)
                            binding!!.triggerTypeRow.setVisibility(View.VISIBLE)
                            binding!!.priceStepper.setVisibility(View.GONE)
                            binding!!.contentLayout.setVisibility(View.VISIBLE)
                            binding!!.priceInput.isEnabled = true
                            // selectedPriceIndex must be a valid index into priceTypeLabels.value,
                            // or this line throws.
                            binding!!.triggerTypeRow.setText(priceTypeLabels.value[selectedPriceIndex])
                            binding!!.priceInput.setHintText(
                                12,
                                stringsManager.getOnlineString(context, R.string.A0205_1_1_112)
                            )
                            refreshOrderInputs(true)
                            updateTifOptions()
                        }
                        com.ixberel.exchange.baseConfig.OrderType.TS -> {
                            this.orderType = com.ixberel.exchange.baseConfig.OrderType.TS
                            priceType = com.ixberel.exchange.baseConfig.PriceType.PriceType_limit
                            updatePriceFieldEnabled(true)
                            binding!!.marketPriceLabel.setVisibility(View.GONE)
                            binding!!.triggerTypeRow.setVisibility(View.GONE)
                            binding!!.priceInput.visibility = View.VISIBLE
                            binding!!.priceStepper.setVisibility(View.GONE)
                            binding!!.contentLayout.setVisibility(View.GONE)
                            binding!!.priceInput.setText("")
                            binding!!.priceInput.isEnabled = true
                            binding!!.priceInput.setHintText(
                                12,
                                stringsManager.getOnlineString(context, 2131954765)
                            )
                            refreshOrderInputs(true)
                            updateTifOptions()
                        }
                    }
                    // These run after every order-type change and after the branch above, so they
                    // see the new orderType and priceType.
                    updateMarginModeDisplay()
                    clearInputs()
                    refreshAvailableBalance()
                    refreshFeeDisplay()
                }
                1 -> {
                    val newScale: StplPriceType
                    // Position 0 means last price. Every other position is treated as mark price.
                    if (position == 0) {
                        binding!!.stopPriceTypeLabel.setText(stringsManager.getOnlineString(context, R.string.A0428_1_1_6))
                        newScale = StplPriceType.StplPriceType_LastPrice
                    } else {
                        binding!!.stopPriceTypeLabel.setText(stringsManager.getOnlineString(context, R.string.A0428_1_1_7))
                        newScale = StplPriceType.StplPriceType_MarkPrice
                    }
                    stplPriceType = newScale
                    // The enum's value is persisted, not the picker position.
                    scale.put(newScale.value, PERP_STPL_PRICE_TYPE_KEY)
                }
                2 -> {
                    selectedMarginIndex = position
                    binding!!.costValue.setText(marginModes[position])
                    refreshFeeDisplay()
                }
                3 -> {
                    selectedPriceIndex = position
                    // Position 0 selects limit and shows the price input instead of profitLabel.
                    // Any other position selects market and swaps them.
                    if (position == 0) {
                        ViewUtils.showOnlyFirst(binding!!.priceInput, binding!!.marketPriceLabel)
                        updatePriceFieldEnabled(true)
                        priceType = com.ixberel.exchange.baseConfig.PriceType.PriceType_limit
                    } else {
                        ViewUtils.showOnlyFirst(binding!!.marketPriceLabel, binding!!.priceInput)
                        updatePriceFieldEnabled(false)
                        priceType = com.ixberel.exchange.baseConfig.PriceType.PriceType_market
                    }
                    binding!!.triggerTypeRow.setText(priceTypeLabels.value[position])
                    // priceType is saved after it is set in the branch above, so the stored value
                    // matches the current selection.
                    MMKVUtil.getInstance().put(priceType.value, PERP_PRICE_TYPE_KEY)
                    updateMarginModeDisplay()
                    refreshFeeDisplay()
                    refreshAvailableBalance()
                    clearInputs()
                }
                else -> {
                    // Wallet menu: 0 opens deposit only if access is granted, 1 opens a transfer
                    // into the perpetual area, and 2 opens convert with the quote currency (null
                    // with no instrument). Other positions do nothing.
                    when (position) {
                        0 -> {
                            if (accessControlHandler.checkDepositAccess(PerpPlaceOrderBilateralFragment::class.java)) {
                                DepositMainAct.start(requireContext())
                            }
                        }
                        1 -> {
                            TransferMainAct.start(requireContext(), null, AssetArea.Perpetual)
                        }
                        2 -> {
                            ConvertMainAct.start(requireContext(), instrument?.quote_currency)
                        }
                    }
                }
            }
        }
    }
}
