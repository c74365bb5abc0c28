/*
 * Routes a pick from one of the order form's pop-up menus back into
 * PerpPlaceOrderBilateralFragment and its view binding. Each instance serves one menu, fixed by
 * selectorType. Values 0 to 3 are the form's own selectors, and any other value treats the index
 * as a wallet action. Picks from both menu interfaces end in onItemSelected. That method writes
 * the choice into shared fragment fields such as priceType, orderType, marginMode and
 * stplPriceType, saves some of them with MMKV, reshapes the visible views and then asks the
 * fragment to recompute its state.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.orderTypeKey
import com.ixberel.exchange.utils.DataSaveUtils.priceTypeKey
import com.ixberel.exchange.utils.DataSaveUtils.stplPriceTypeKey
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop

import kotlin.NoWhenBranchMatchedException

/**
 * Holds no state of its own; every effect lands on the wrapped fragment, so one fragment can own
 * several instances that differ only in selectorType.
 */
class PerpBilateralSelectCallback(
    val fragment: PerpPlaceOrderBilateralFragment,
    val selectorType: Int
) :
    SelectItemSupendPop.SelectCallBack, SelectItemReturnIndexPop.SelectWalletCallBack {
    // The wallet menu reports its pick here; the wallet branch below handles it.
    override fun onSelect(index: Int) = onItemSelected(index)

    override fun onItemSelected(position: Int) {
        // position is used directly as an index into fragment lists (timeInForceOptions,
        // priceTypeLabels, orderTypeLabels), so it must lie within the list the menu was built
        // from or the lookup throws.
        when (selectorType) {
            // Time-in-force selection
            0 -> {
                // The raw index is kept in quantityPrecision, and the label shows the localized
                // option at that same index.
                fragment.quantityPrecision = position
                fragment!!.binding!!.marginLabel.text = fragment.stringsManager.localizeTransactionType(
                    fragment.requireContext(),
                    fragment.timeInForceOptions[position]
                )
                // Runs last, after both the field and the label have changed.
                fragment.updateSubmitEnabled()
            }

            // Limit / market price type selection
            1 -> {
                // marginMode keeps the raw index; the conditional order-type branch later reads it
                // to pick its label from priceTypeLabels, so both branches rely on the same index
                // order.
                fragment.marginMode = position
                if (position == 0) {
                    // Index 0 means limit. Here priceInput is passed first and costLabel second,
                    // and the market case swaps the pair.
                    ViewUtils.showOnlyFirst(
                        fragment.binding!!.priceInput,
                        fragment.binding!!.costLabel
                    )
                    fragment.updateToggleBackground(true)
                    fragment.priceType = PriceType.PriceType_limit
                } else {
                    fragment.updateToggleBackground(false)
                    ViewUtils.showOnlyFirst(
                        fragment.binding!!.costLabel,
                        fragment.binding!!.priceInput
                    )
                    fragment.priceType = PriceType.PriceType_market
                }
                // The value of priceTypeLabels is asserted non-null with !!, so this throws if it
                // has not been set yet.
                fragment.binding!!.leverageLabel.text = fragment.priceTypeLabels.value!![position]
                // Saved only after priceType is assigned above, so the stored value matches this
                // pick.
                MMKVUtil.getInstance().put(
                    fragment.priceType?.value,
                    priceTypeKey
                )
                // These four calls run in this order on every price-type pick, with resetTpsl
                // last, once the new price type is in place.
                fragment.refreshOrderState()
                fragment.updateSubmitEnabled()
                fragment.updateTifOptions()
                fragment.resetTpsl()
            }

            // Trigger price reference selection
            2 -> {
                // Index 0 selects the last price and any other index the mark price; the label
                // text comes from getOnlineString for the matching string.
                if (position == 0) {
                    fragment.binding!!.feeRateLabel.text =
                        fragment.stringsManager.getOnlineString(
                            fragment.context,
                            R.string.latest_price
                        )
                    fragment.stplPriceType = StplPriceType.StplPriceType_LastPrice
                } else {
                    fragment.binding!!.feeRateLabel.text =
                        fragment.stringsManager.getOnlineString(
                            fragment.context,
                            R.string.market_price
                        )
                    fragment.stplPriceType = StplPriceType.StplPriceType_MarkPrice
                }
                // Unlike the price-type and order-type picks, no fragment refresh follows; only
                // the label, stplPriceType and the stored value change.
                fragment.mmkvUtil.put(
                    fragment.stplPriceType?.value,
                    stplPriceTypeKey
                )
            }

            // Order type selection
            3 -> {
                // typeStr is both shown and saved raw under orderTypeKey, so the stored value is
                // the label string itself.
                val typeStr = fragment.orderTypeLabels[position]
                val context = fragment.context
                // Without an attached context the hint is set to null instead of a localized
                // label.
                fragment!!.binding!!.hintLabel.setText(
                    if (context != null) fragment.stringsManager.localizeTransactionType(
                        context,
                        typeStr
                    ) else null
                )
                MMKVUtil.getInstance().put(typeStr, orderTypeKey)
                // The branch is chosen by the ordinal of the parsed OrderType, so the declaration
                // order of OrderType's constants decides which layout applies; an ordinal above 3
                // throws NoWhenBranchMatchedException.
                when (OrderType.fromValue(fragment.orderTypeLabels[position]).ordinal) {
                    0 -> {
                        // LIMIT forces limit pricing and shows an editable price input and
                        // modeRow. It hides the cost label, the leverage row and its label.
                        fragment.orderType = OrderType.LIMIT
                        fragment.priceType = PriceType.PriceType_limit
                        fragment.updateToggleBackground(true)
                        fragment!!.binding!!.costLabel.setVisibility(View.GONE)
                        fragment!!.binding!!.leverageRow.visibility =
                            View.GONE
                        fragment!!.binding!!.priceInput.isEnabled =
                            true
                        fragment!!.binding!!.priceInput.setVisibility(
                            View.VISIBLE
                        )
                        fragment!!.binding!!.modeRow.setVisibility(
                            View.VISIBLE
                        )
                        fragment!!.binding!!.leverageLabel.visibility =
                            View.GONE
                        fragment!!.binding!!.priceInput.setHintText(
                            12,
                            fragment.stringsManager.getOnlineString(
                                fragment.context,
                                R.string.enter_price
                            )
                        )
                        // Prefills the price with the instrument's last price at its
                        // priceAccuracy; if the instrument, its key or its market data is missing,
                        // the input keeps whatever it held.
                        if (fragment.instrument != null && fragment.instrument!!.instrumentKey != null) {
                            val marketData: MarketData? = fragment.marketManager.perpetualManager
                                .marketDataMap.get(
                                    fragment.instrument!!.instrumentKey
                                ) as MarketData?
                            if (marketData != null) {
                                fragment!!.binding!!.priceInput.setText(
                                    fragment.stringsManager.showWithAccuracy(
                                        if (fragment.instrument != null) fragment.instrument!!.priceAccuracy else null,
                                        marketData.last_price
                                    )
                                )
                            }
                        }
                    }

                    1 -> {
                        // MARKET clears and hides the price input and shows costLabel in its
                        // place; the best-price hint is still set on the hidden input.
                        fragment.orderType = OrderType.MARKET
                        fragment.priceType = PriceType.PriceType_market
                        fragment.updateToggleBackground(false)
                        fragment!!.binding!!.priceInput.setText("")
                        fragment!!.binding!!.modeRow.setVisibility(View.GONE)
                        fragment!!.binding!!.priceInput.setHintText(
                            12,
                            fragment.stringsManager.getOnlineString(
                                fragment.context,
                                R.string.best
                            )
                        )
                        fragment!!.binding!!.costLabel.setVisibility(View.VISIBLE)
                        fragment!!.binding!!.priceInput.setVisibility(View.GONE)
                        fragment!!.binding!!.leverageRow.visibility =
                            View.GONE
                        fragment!!.binding!!.leverageLabel.visibility =
                            View.GONE
                    }

                    2 -> {
                        // For conditional orders the price type is restored by the fragment rather
                        // than forced, and the toggle follows whichever type comes back.
                        fragment.orderType = OrderType.Conditional
                        fragment.restorePriceType()
                        if (fragment.priceType === PriceType.PriceType_limit) {
                            fragment.updateToggleBackground(true)
                        } else {
                            fragment.updateToggleBackground(false)
                        }
                        // Only this order type shows the leverage row and its label. The label is
                        // taken from priceTypeLabels at marginMode, the index last picked in the
                        // price-type menu.
                        fragment!!.binding!!.leverageRow.setVisibility(
                            View.VISIBLE
                        )
                        fragment!!.binding!!.priceInput.isEnabled =
                            true
                        fragment!!.binding!!.modeRow.setVisibility(
                            View.GONE
                        )
                        fragment!!.binding!!.leverageLabel.setVisibility(
                            View.VISIBLE
                        )
                        fragment!!.binding!!.leverageLabel.setText(
                            fragment.priceTypeLabels.value!![fragment.marginMode]
                        )
                        fragment!!.binding!!.priceInput.setHintText(
                            12,
                            fragment.stringsManager.getOnlineString(
                                fragment.context,
                                R.string.enter_price
                            )
                        )
                        // This branch and TS make both reset calls after the layout change; LIMIT
                        // and MARKET make neither.
                        fragment.resetAmountInputs(true)
                        fragment.clearInputs()
                    }

                    3 -> {
                        // TS forces limit pricing like LIMIT, but empties the price input and
                        // keeps modeRow hidden. Its hint asks for a callback value instead of a
                        // price.
                        fragment.orderType = OrderType.TS
                        fragment.priceType = PriceType.PriceType_limit
                        fragment.updateToggleBackground(true)
                        fragment!!.binding!!.costLabel.setVisibility(View.GONE)
                        fragment!!.binding!!.leverageRow.visibility =
                            View.GONE
                        fragment!!.binding!!.priceInput.setVisibility(
                            View.VISIBLE
                        )
                        fragment!!.binding!!.priceInput.setText("")
                        fragment!!.binding!!.priceInput.isEnabled =
                            true
                        fragment!!.binding!!.modeRow.setVisibility(
                            View.GONE
                        )
                        fragment!!.binding!!.leverageLabel.setVisibility(
                            View.GONE
                        )
                        fragment!!.binding!!.priceInput.setHintText(
                            12,
                            fragment.stringsManager.getOnlineString(
                                fragment.context,
                                R.string.enter_callback
                            )
                        )
                        fragment.resetAmountInputs(true)
                        fragment.clearInputs()
                    }

                    else -> throw NoWhenBranchMatchedException()

                }
                // Shared tail for all four order types, reached only when no branch threw.
                fragment.refreshOrderState()
                fragment.resetTpsl()
                fragment.updateTifOptions()
                fragment.updateSubmitEnabled()
            }

            // Wallet actions: deposit, transfer, convert
            else -> if (position == 0) {
                // Any selectorType other than 0 to 3 lands here. Deposit opens only if
                // checkDepositAccess allows it for this fragment class, and positions other than
                // 0, 1 and 2 do nothing.
                val mAccessControlHandler: AccessControlHandler =
                    fragment.accessControlHandler
                if (mAccessControlHandler.checkDepositAccess(PerpPlaceOrderBilateralFragment::class.java)) {
                    DepositMainAct.start(
                        fragment.requireContext()
                    )
                }
            } else if (position == 1) {
                // Transfer opens in the perpetual asset area, with null as its second argument.
                TransferMainAct.start(
                    fragment.requireContext(),
                    null,
                    AssetArea.Perpetual
                )
            } else if (position == 2) {
                // Convert receives the instrument's quote currency, or null when no instrument is
                // set.
                ConvertMainAct.start(
                    fragment.requireContext(),
                    if (fragment.instrument != null) fragment.instrument!!.quote_currency else null
                )
            }
        }
    }
}
