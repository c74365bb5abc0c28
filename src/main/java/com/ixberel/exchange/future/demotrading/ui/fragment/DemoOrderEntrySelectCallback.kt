/*
 * Handles a choice made in a SelectItemSupendPop list for the demo order-entry fragment. The mode
 * value fixes which list it serves: 0 for limit or market pricing, 1 for the time-in-force list, 2
 * for the order type, and any other value for the stop price reference. Each branch writes the
 * choice into fields of DemoOrderEntryFrg, reshapes the entry rows through its binding, persists
 * the choice with MMKVUtil where it applies, and then calls the fragment's refresh methods. Every
 * branch dereferences binding with !!, so a selection made after the view binding is cleared
 * throws a NullPointerException.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.ORDER_TYPE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.PRICE_TYPE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.STPL_PRICE_TYPE_KEY
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop

/**
 * mode is fixed at construction, so one instance serves one list. position is used directly as an
 * index into the fragment's matching list, so it must be within that list's bounds.
 */
class DemoOrderEntrySelectCallback(val frag: DemoOrderEntryFrg, val mode: Int) :
    SelectItemSupendPop.SelectCallBack {

    override fun onItemSelected(position: Int) {
        when (mode) {
            0 -> {
                frag.priceTypeIndex = position
                frag.apply {
                    // 限价/市价切换输入
                    if (position == 0) {
                        // Only position 0 counts as limit. Every other position, including any
                        // past the second entry, is treated as market.
                        ViewUtils.showOnlyFirst(binding!!.limitPriceEditText, binding!!.costTextView)
                        binding!!.submitRowLayout.background = resources.getDrawable(2131230929)
                        priceType = PriceType.PriceType_limit
                    } else {
                        ViewUtils.showOnlyFirst(binding!!.costTextView, binding!!.limitPriceEditText)
                        binding!!.submitRowLayout.background = resources.getDrawable(2131230936)
                        priceType = PriceType.PriceType_market
                    }
                    // The unit label is taken from tabTitles.value at the same position, so that
                    // list must hold an entry for every choice the pop offers.
                    binding!!.priceUnitTextView.text = (tabTitles.value)[position]

                    // Persisted after priceType is assigned above, so the stored key is the new
                    // choice and not the previous one.
                    MMKVUtil.getInstance().put(priceType.key, PRICE_TYPE_KEY)
                    // These fragment calls come after priceType and the visible input are
                    // switched, so they act on the new pricing mode.
                    refreshOrderAmounts()
                    updatePostOnlyState()
                    resetInputs()
                }
            }

            1 -> {
                frag.apply {
                    // The same position is both stored in pricePrecision and used to pick the
                    // timeInForceList entry shown in maxTextView.
                    pricePrecision = position
                    binding!!.maxTextView.text =
                        mStringsManager.localizeTransactionType(requireContext(), timeInForceList[position])
                    updatePostOnlyState()
                }
            }

            //委托类型
            2 -> {
                frag.apply {
                    selectedOrderTypeName = orderTypeNames[position]
                    // If the fragment has no context, the let yields null and the hint text is set
                    // to null.
                    binding!!.hintTextView.text =
                        context?.let {
                            mStringsManager.localizeTransactionType(it, orderTypeNames[position])
                        }

                    val selectedOrderType = selectedOrderTypeName

                    // The raw name is persisted before it is resolved to an OrderType, so it is
                    // stored even if fromName matches no branch below.
                    MMKVUtil.getInstance().put(selectedOrderType, ORDER_TYPE_KEY)

                    // Only LIMIT, MARKET, Conditional and TS are handled. A name mapping to
                    // anything else leaves orderType and the views unchanged, yet the refresh
                    // calls after this block still run.
                    when (OrderType.fromName(selectedOrderType)) {
                        OrderType.LIMIT -> {
                            // LIMIT also forces priceType to limit, so the pricing mode follows
                            // the order type here.
                            orderType = OrderType.LIMIT
                            priceType = PriceType.PriceType_limit

                            // 调整价格输入为限价模式
                            binding!!.costTextView.isVisible = false
                            binding!!.priceUnitTextView.isVisible = false
                            binding!!.limitPriceEditText.isVisible = true
                            binding!!.quantityRowLayout.visibility = View.VISIBLE
                            binding!!.priceRowLayout.visibility = View.GONE
                            binding!!.limitPriceEditText.setText("")
                            binding!!.limitPriceEditText.isEnabled = true
                            binding!!.limitPriceEditText.setHintText(
                                12,
                                StringsManager.getOnlineString(
                                    stringsManager,
                                    context,
                                    2131954761,
                                    4
                                )
                            )
                            binding!!.limitPriceEditText.setText("")
                        }

                        // MARKET shows costTextView, sets priceType to market, and hides, disables
                        // and empties the limit price field.
                        OrderType.MARKET -> {
                            orderType = OrderType.MARKET
                            priceType = PriceType.PriceType_market

                            // 调整为市价输入（cost），隐藏剩余输入
                            binding!!.costTextView.isVisible = true
                            binding!!.priceUnitTextView.isVisible = false
                            binding!!.limitPriceEditText.isVisible = false
                            binding!!.quantityRowLayout.visibility = View.GONE
                            binding!!.limitPriceEditText.setHintText(
                                12,
                                StringsManager.getOnlineString(
                                    stringsManager,
                                    context,
                                    2131953338,
                                    4
                                )
                            )
                            binding!!.priceRowLayout.visibility = View.GONE
                            binding!!.limitPriceEditText.isEnabled = false
                            binding!!.limitPriceEditText.setText("")
                        }

                        // Conditional is the only branch that leaves priceType as it was and the
                        // only one that shows priceRowLayout and priceUnitTextView. Here
                        // refreshPriceTypeInput sets up the price input instead of this branch.
                        OrderType.Conditional -> {
                            orderType = OrderType.Conditional
                            refreshPriceTypeInput()
                            binding!!.priceUnitTextView.isVisible = true
                            binding!!.quantityRowLayout.visibility = View.GONE
                            binding!!.priceRowLayout.visibility = View.VISIBLE
                            binding!!.limitPriceEditText.isEnabled = true
                            binding!!.limitPriceEditText.setHintText(
                                12,
                                StringsManager.getOnlineString(
                                    stringsManager,
                                    context,
                                    2131954761,
                                    4
                                )
                            )

                            // Conditional and TS also clear the amount and price inputs, while
                            // LIMIT and MARKET only empty the limit price text.
                            clearAmountInputs(true)
                            clearPriceAndAmount()
                        }

                        // TS uses limit pricing like LIMIT, but it hides the quantity row and sets
                        // its own hint string.
                        OrderType.TS -> {
                            orderType = OrderType.TS
                            priceType = PriceType.PriceType_limit
                            binding!!.costTextView.isVisible = false
                            binding!!.priceUnitTextView.isVisible = false
                            binding!!.limitPriceEditText.isVisible = true
                            binding!!.quantityRowLayout.visibility = View.GONE
                            binding!!.priceRowLayout.visibility = View.GONE
                            binding!!.limitPriceEditText.setText("")
                            binding!!.limitPriceEditText.isEnabled = true
                            binding!!.limitPriceEditText.setHintText(
                                12,
                                StringsManager.getOnlineString(
                                    stringsManager,
                                    context,
                                    2131954765,
                                    4
                                )
                            )
                            clearAmountInputs(true)
                            clearPriceAndAmount()
                        }
                    }
                    // These run after every order-type selection, once the branch has set
                    // orderType and the row visibility.
                    refreshOrderAmounts()
                    // 重置输入
                    resetInputs()
                    // 更新timeInForce显示
                    refreshTimeInForce()
                    // 更新Post Only状态
                    updatePostOnlyState()
                }
            }

            else -> {
                // Reached for mode 3 and for any other mode value not listed above.
                frag.apply {
                    when (position) {
                        // Position 0 selects last price. Any other position selects mark price. In
                        // both cases the stop price field is filled with the matching localized
                        // label.
                        0 -> {
                            binding!!.stopPriceEditText.setText(
                                StringsManager.getOnlineString(
                                    stringsManager,
                                    context,
                                    2131954847,
                                    4
                                )
                            )
                            stplPriceType = StplPriceType.StplPriceType_LastPrice
                        }

                        else -> {
                            binding!!.stopPriceEditText.setText(
                                StringsManager.getOnlineString(
                                    stringsManager,
                                    context,
                                    2131954848,
                                    4
                                )
                            )
                            stplPriceType = StplPriceType.StplPriceType_MarkPrice
                        }
                    }
                    // Persists the key of the stplPriceType just chosen under STPL_PRICE_TYPE_KEY,
                    // through the fragment's mmkvUtil rather than MMKVUtil.getInstance().
                    mmkvUtil.put(stplPriceType.key, STPL_PRICE_TYPE_KEY)
                }
            }
        }
    }
}
