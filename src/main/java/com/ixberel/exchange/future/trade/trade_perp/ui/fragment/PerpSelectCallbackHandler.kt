/*
 * Handles picks from two kinds of pop-up menu for PerpPlaceOrderSingleFragment, using the selector
 * fixed at construction. Wallet-menu picks come in through onSelect and reach the same
 * onItemSelected. Selector 0 sets the order type, 1 sets the stop-price reference, 2 sets
 * time-in-force, 3 sets the conditional price type, and any other value acts on the wallet menu.
 * Each branch writes fragment fields, reshapes the bound views, may persist the choice through
 * MMKV, and then reruns the fragment's recalculations. The fragment's binding must be non-null
 * whenever a pick arrives, because every view access uses !!.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.future.common.market.data.entity.MarketData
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

class PerpSelectCallbackHandler(
    val fragment: PerpPlaceOrderSingleFragment,
    val selector: Int
) : SelectItemSupendPop.SelectCallBack, SelectItemReturnIndexPop.SelectWalletCallBack {

    /**
     * position indexes straight into orderTypeLabels, marginModes or priceTypeLabels with no
     * bounds check, so it must be within the list the pop was built from.
     */
    // The wallet menu reports its pick here; the wallet branch below handles it.
    override fun onSelect(index: Int) = onItemSelected(index)

    override fun onItemSelected(position: Int) {
        with(fragment) {
            when (selector) {
                0 -> {
                    orderTypePosition = position
                    // The raw order-type value taken from mBuyLabel drives both the saved
                    // preference and the OrderType.fromValue dispatch below; the label shows its
                    // localized form.
                    val orderType = mBuyLabel[position]
                    binding!!.orderTypeLabel.setText(context?.let { stringsManager.localizeTransactionType(it, orderType) })
                    // The raw value is stored under PERP_ORDER_TYPE_KEY, not the localized text.
                    MMKVUtil.getInstance().put(orderType, PERP_ORDER_TYPE_KEY)
                    // Each branch assigns mOrderType, so the shared calls after this when see the
                    // newly chosen type.
                    when (com.ixberel.exchange.baseConfig.OrderType.fromValue(orderType)) {
                        com.ixberel.exchange.baseConfig.OrderType.LIMIT -> {
                            updateTabBackground(true)
                            this.mOrderType = com.ixberel.exchange.baseConfig.OrderType.LIMIT
                            mPriceType = com.ixberel.exchange.baseConfig.PriceType.PriceType_limit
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
                            // Limit orders prefill the price with the instrument's last price from
                            // the perpetual market map, formatted to priceAccuracy. If ins, its
                            // key or the market entry is missing, the field keeps its current
                            // text.
                            ins?.instrumentKey?.let { key ->
                                (marketManager.perpetualManager.marketDataMap[key] as MarketData?)?.let {
                                    binding!!.priceInput.setText(stringsManager.showWithAccuracy(ins?.priceAccuracy, it.last_price))
                                }
                            }
                        }
                        // Market orders hide and empty the price input and show the market price
                        // label in its place.
                        com.ixberel.exchange.baseConfig.OrderType.MARKET -> {
                            this.mOrderType = com.ixberel.exchange.baseConfig.OrderType.MARKET
                            mPriceType = com.ixberel.exchange.baseConfig.PriceType.PriceType_market
                            updateTabBackground(false)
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
                            this.mOrderType = com.ixberel.exchange.baseConfig.OrderType.Conditional
                            // The tab style here follows whatever mPriceType initPriceType leaves
                            // behind.
                            initPriceType()
                            if (mPriceType == com.ixberel.exchange.baseConfig.PriceType.PriceType_limit) {
                                updateTabBackground(true)
                            } else {
                                updateTabBackground(false)
                            }
                            binding!!.marketPriceLabel.setVisibility(View.GONE)
                            binding!!.triggerTypeRow.setVisibility(View.VISIBLE)
                            binding!!.priceStepper.setVisibility(View.GONE)
                            binding!!.contentLayout.setVisibility(View.VISIBLE)
                            binding!!.priceInput.isEnabled = true
                            // priceTypeLabels.value must be an ArrayList with a CharSequence at
                            // index mGear; otherwise the casts or the index lookup throw.
                            binding!!.triggerTypeRow.setText((priceTypeLabels.value as ArrayList<*>)[mGear] as CharSequence)
                            binding!!.priceInput.setHintText(
                                12,
                                stringsManager.getOnlineString(context, R.string.A0205_1_1_112)
                            )
                            // The Conditional and TS branches both clear the price fields and
                            // rebuild the time-in-force choices; the limit and market branches do
                            // neither.
                            clearPriceFields(true)
                            refreshTifOptions()
                        }
                        // TS keeps a limit price type and an editable price field, but hides the
                        // stepper, the trigger row and the content layout.
                        com.ixberel.exchange.baseConfig.OrderType.TS -> {
                            this.mOrderType = com.ixberel.exchange.baseConfig.OrderType.TS
                            mPriceType = com.ixberel.exchange.baseConfig.PriceType.PriceType_limit
                            updateTabBackground(true)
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
                            clearPriceFields(true)
                            refreshTifOptions()
                        }
                    }
                    // These four calls run after every order-type pick, whichever branch ran
                    // above.
                    updatePostOnlyEnabled()
                    clearInputs()
                    refreshTradeManager()
                    calculateMinValue()
                }
                // Position 0 selects last price and any other position selects mark price. The
                // label is updated, and the enum's value is saved under PERP_STPL_PRICE_TYPE_KEY
                // through the fragment's mmkv.
                1 -> {
                    val newScale: StplPriceType
                    if (position == 0) {
                        binding!!.stopPriceTypeLabel.setText(stringsManager.getOnlineString(context, R.string.A0428_1_1_6))
                        newScale = StplPriceType.StplPriceType_LastPrice
                    } else {
                        binding!!.stopPriceTypeLabel.setText(stringsManager.getOnlineString(context, R.string.A0428_1_1_7))
                        newScale = StplPriceType.StplPriceType_MarkPrice
                    }
                    stplPriceType = newScale
                    mmkv.put(newScale.value, PERP_STPL_PRICE_TYPE_KEY)
                }
                2 -> {
                    // mTifIndex and the label come from the same position in mTifOptions, and
                    // calculateMinValue then runs with the new index.
                    mTifIndex = position
                    binding!!.tifLabel.setText(mTifOptions[position])
                    calculateMinValue()
                }
                3 -> {
                    // mGear is stored so that the Conditional order-type branch can read the same
                    // label index later.
                    mGear = position
                    // Position 0 means a limit price; any other position means market. The two
                    // showOnlyFirst calls swap the order of the price input and the market price
                    // label.
                    if (position == 0) {
                        ViewUtils.showOnlyFirst(binding!!.priceInput, binding!!.marketPriceLabel)
                        updateTabBackground(true)
                        mPriceType = com.ixberel.exchange.baseConfig.PriceType.PriceType_limit
                    } else {
                        ViewUtils.showOnlyFirst(binding!!.marketPriceLabel, binding!!.priceInput)
                        updateTabBackground(false)
                        mPriceType = com.ixberel.exchange.baseConfig.PriceType.PriceType_market
                    }
                    binding!!.triggerTypeRow.setText((priceTypeLabels.value as ArrayList<*>)[position] as CharSequence)
                    // The price type's value is saved, not the position, so picking position 2
                    // stores the same market value as picking position 1.
                    MMKVUtil.getInstance().put(mPriceType.value, PERP_PRICE_TYPE_KEY)
                    // These are the same follow-up calls as in the order-type branch, with
                    // clearInputs moved to the end.
                    updatePostOnlyEnabled()
                    calculateMinValue()
                    refreshTradeManager()
                    clearInputs()
                }
                else -> {
                    // In the wallet menu, 0 opens deposit only if the access check passes, 1 opens
                    // transfer for the perpetual area, and 2 opens convert with the instrument's
                    // quote currency, which is null when ins is null. Any other position does
                    // nothing.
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
                            ConvertMainAct.start(requireContext(), ins?.quote_currency)
                        }
                    }
                }
            }
        }
    }
}
