/*
 * Responds to a pick in a selection popup on a copy-trading order-entry screen. It writes the
 * chosen value into the fragment's state, updates the bound views and stores some choices in MMKV.
 * The selectType given at construction decides which list the index belongs to: 1 is
 * time-in-force, 2 is the trigger price source, 0 is limit or market price type, and any other
 * value is order type. The callback holds no state of its own; after changing fields it calls the
 * fragment's refresh methods so the rest of the form follows the new choice. Every branch
 * dereferences the binding with !!, so the fragment's view must still exist when a pick arrives.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.priceTypeKey
import com.ixberel.exchange.utils.DataSaveUtils.stplPriceTypeKey
import com.ixberel.exchange.utils.DataSaveUtils.orderTypeKey
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop

/**
 * selectType is fixed at construction, so each popup needs its own instance; all reads and writes
 * go to the fragment passed in.
 */
class TeacherOrderEntrySelectCallBack(private val fragment: TeacherOrderEntryFrg, private val selectType: Int) :
    SelectItemSupendPop.SelectCallBack {

    override fun onItemSelected(index: Int) {
        when (selectType) {
            1 -> {
                // 列表选项切换
                fragment.selectedMode = index
                // index is used directly into timeInForceList, so the popup's rows must be in the
                // same order as that list and within its bounds.
                val types = fragment.timeInForceList
                val value = types[index]
                val text = fragment.stringsManager.localizeTransactionType(fragment.requireContext(), types[index])
                fragment.binding!!.labelQText.text = text
                // Called after selectedMode is assigned, so it sees the new time-in-force choice.
                fragment.updatePostOnlyState()
            }

            2 -> {
                // 触发价格类型（标记价格/最新成交价）
                if (index == 0) {
                    fragment.binding!!.labelA2Text.text =
                        fragment.stringsManager.getOnlineString(fragment.context, R.string.x__lastprice)
                    fragment.triggerPriceType = StplPriceType.StplPriceType_LastPrice
                } else {
                    fragment.binding!!.labelA2Text.text =
                        fragment.stringsManager.getOnlineString(fragment.context, R.string.x__markprice)
                    fragment.triggerPriceType = StplPriceType.StplPriceType_MarkPrice
                }
                // The enum's value is saved under stplPriceTypeKey; this branch writes through
                // fragment.mmkvUtil, while the other branches call MMKVUtil.getInstance().
                fragment.mmkvUtil.put(fragment.triggerPriceType.value, stplPriceTypeKey)
            }

            0 -> {
                // 价格类型（限价/市价）
                fragment.priceTypeIndex = index
                // Index 0 means limit, and any other index means market; the two calls pass the
                // price field and labelW1Text in opposite order, and the background drawable
                // changes with them.
                if (index == 0) {
                    fragment.priceType = PriceType.PriceType_limit
                    ViewUtils.showOnlyFirst(fragment.binding!!.priceEdit, fragment.binding!!.labelW1Text)
                    fragment.binding!!.layoutU1.background =
                        fragment.resources.getDrawable(R.drawable.open_position_long_bg)
                } else {
                    ViewUtils.showOnlyFirst(fragment.binding!!.labelW1Text, fragment.binding!!.priceEdit)
                    fragment.priceType = PriceType.PriceType_market
                    fragment.binding!!.layoutU1.background =
                        fragment.resources.getDrawable(R.drawable.common_button_bg)
                }
                // priceTypeLabels is indexed with the same index as the popup, so the two must
                // line up.
                fragment.binding!!.labelKText.text = fragment.priceTypeLabels[index]
                MMKVUtil.getInstance().put(fragment.priceType.value, priceTypeKey)
                // These three calls run after priceType is set, so each one sees the new limit or
                // market choice.
                fragment.refreshOrderInfo()
                fragment.updatePostOnlyState()
                fragment.resetInputs()
            }

            else -> {
                // 委托类型（限价/市价/条件单/跟踪单）
                val selectedName = fragment.orderTypeNames[index]
                // The raw name is kept on the fragment and saved under orderTypeKey before it is
                // parsed, so the stored string is what gets read back, not the enum.
                fragment.orderTypeName = selectedName
                fragment.binding!!.labelB2Text.text =
                    fragment.context?.let { fragment.stringsManager.localizeTransactionType(it, selectedName) }
                MMKVUtil.getInstance().put(selectedName, orderTypeKey)
                // The when handles four results and has no else; any other result keeps the name,
                // label and stored key but leaves orderType, priceType and the views unchanged
                // before the refresh calls below.
                when (OrderType.fromString(selectedName)) {
                    // Limit shows an editable price field with layoutY visible and layoutJ hidden,
                    // and clears any typed price.
                    OrderType.LIMIT -> {
                        fragment.orderType = OrderType.LIMIT
                        fragment.priceType = PriceType.PriceType_limit
                        fragment.binding!!.labelW1Text.visibility = View.GONE
                        fragment.binding!!.labelKText.visibility = View.GONE
                        fragment.binding!!.priceEdit.visibility = View.VISIBLE
                        fragment.binding!!.layoutY.visibility = View.VISIBLE
                        fragment.binding!!.layoutJ.visibility = View.GONE
                        fragment.binding!!.priceEdit.setText("")
                        fragment.binding!!.priceEdit.isEnabled = true
                        fragment.binding!!.priceEdit.setHintText(12,
                            fragment.stringsManager.getOnlineString(fragment.context, R.string.x_limitprice))
                        fragment.binding!!.priceEdit.setText("")
                    }

                    // Market hides and disables the price field and shows labelW1Text in its
                    // place, so no price is typed.
                    OrderType.MARKET -> {
                        fragment.orderType = OrderType.MARKET
                        fragment.priceType = PriceType.PriceType_market
                        fragment.binding!!.labelW1Text.visibility = View.VISIBLE
                        fragment.binding!!.labelKText.visibility = View.GONE
                        fragment.binding!!.priceEdit.visibility = View.GONE
                        fragment.binding!!.layoutY.visibility = View.GONE
                        fragment.binding!!.priceEdit.setHintText(12,
                            fragment.stringsManager.getOnlineString(fragment.context, R.string.x__marketprice))
                        fragment.binding!!.layoutJ.visibility = View.GONE
                        fragment.binding!!.priceEdit.isEnabled = false
                        fragment.binding!!.priceEdit.setText("")
                    }

                    // Conditional leaves priceType to updatePriceType and does not touch the
                    // visibility of the price field or labelW1Text, so those keep whatever state
                    // the previous order type set.
                    OrderType.Conditional -> {
                        fragment.orderType = OrderType.Conditional
                        fragment.updatePriceType()
                        fragment.binding!!.labelKText.visibility = View.VISIBLE
                        fragment.binding!!.layoutY.visibility = View.GONE
                        fragment.binding!!.layoutJ.visibility = View.VISIBLE
                        fragment.binding!!.priceEdit.isEnabled = true
                        fragment.binding!!.priceEdit.setHintText(12,
                            fragment.stringsManager.getOnlineString(fragment.context, R.string.x_limitprice))
                        fragment.resetAmountFields(true)
                        fragment.clearInputFields()
                    }

                    // The trailing order reuses the price field with the price-offset hint, forces
                    // priceType to limit and hides both layoutY and layoutJ.
                    OrderType.TS -> {
                        // 跟踪委托
                        fragment.orderType = OrderType.TS
                        fragment.priceType = PriceType.PriceType_limit
                        fragment.binding!!.labelW1Text.visibility = View.GONE
                        fragment.binding!!.labelKText.visibility = View.GONE
                        fragment.binding!!.priceEdit.visibility = View.VISIBLE
                        fragment.binding!!.layoutY.visibility = View.GONE
                        fragment.binding!!.layoutJ.visibility = View.GONE
                        fragment.binding!!.priceEdit.setText("")
                        fragment.binding!!.priceEdit.isEnabled = true
                        fragment.binding!!.priceEdit.setHintText(12,
                            fragment.stringsManager.getOnlineString(fragment.context, R.string.x_priceoffset))
                        fragment.resetAmountFields(true)
                        fragment.clearInputFields()
                    }
                }
                // Runs after every order-type branch, so totals, inputs, time-in-force and
                // post-only state are rebuilt for the new type.
                fragment.refreshOrderInfo()
                fragment.resetInputs()
                fragment.refreshTimeInForce()
                fragment.updatePostOnlyState()
            }
        }
    }
}
