/*
 * Handles every click and data event of the demo order entry fragment through one function object,
 * where the caseIndex given at construction picks the branch that runs. Each branch casts its
 * argument to the view, Int or event type it expects, then reads or changes fields and bindings of
 * the fragment, opens a drop-down whose choice is passed to DemoOrderEntrySelectCallback under its
 * own index, or posts an event. Case 4 chains to case 7: the unit picker event it posts carries a
 * new handler with index 7, which later receives the chosen position as an Int. Case 14 and the
 * default branch only store lists that arrive in position and open-order data events.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.demotrading.ui.widget.AdjustDemoFundsDialog
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop

// Click and event handlers of the demo order entry screen; caseIndex selects which one runs.
class DemoOrderEntryHandler(private val frag: DemoOrderEntryFrg, private val caseIndex: Int) :
    (Any?) -> Unit {
    /**
     * The argument must be the type the chosen branch casts to, or the cast throws
     * ClassCastException; any caseIndex not listed, from 15 upward or negative, falls to the
     * open-orders branch.
     */
    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                val tabTextView = it as CustomTextView
                // Trade type list, preselecting tradeTypeIndex, built with the submit row width
                // and shown under that row.
                val pop = SelectItemSupendPop(
                    frag.requireContext(),
                    frag.stringsManager,
                    frag.orderTradeTypeNames.value,
                    frag.tradeTypeIndex,
                    frag.binding.submitRowLayout.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                )
                pop.showDropDown(frag.requireActivity(), frag.binding.submitRowLayout)
                // The choice is passed to select-callback index 0.
                pop.callback = DemoOrderEntrySelectCallback(frag, 0)

            }
            1 -> {
                val tabTextView = it as CustomTextView
                // Preselects position 0 when stplPriceType is last price and position 1 for any
                // other value.
                val pop = SelectItemSupendPop(
                    frag.requireContext(),
                    frag.stringsManager,
                    frag.timeInForceLazy.value,
                    if (frag.stplPriceType == StplPriceType.StplPriceType_LastPrice) 0 else 1,
                    frag.binding.tpslRelativeLayout.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                )
                pop.showDropDown(frag.requireActivity(), frag.binding.tpslRelativeLayout)
                // The choice is passed to select-callback index 3, not index 1, even though this
                // is case 1.
                pop.callback = DemoOrderEntrySelectCallback(frag, 3)

            }
            // Clears the cost unit label and the amount text, then makes the amount field
            // focusable before asking for the soft keyboard, so the field can take focus and
            // input.
            2 -> {
                val imageView = it as CustomTextView
                frag.binding.costUnitTextView.text = ""
                frag.binding.amountEditText.setText("")
                ViewUtils.showOnlyFirst(frag.binding.amountEditText, frag.binding.costUnitTextView)
                frag.binding.amountEditText.isFocusable = true
                frag.binding.amountEditText.isFocusableInTouchMode = true
                CommonUtilsOfSystem.showSoftKeyboard(frag.binding.amountEditText)
            }
            3 -> {
                val customTextView = it as CustomTextView
                CommonUtilsOfSystem.hideSoftKeyboard(frag.requireActivity())
                CommonUtilsOfSystem.hideSoftKeyboard(frag.requireActivity())
                // Time-in-force list shown under the max text view, opened only after the soft
                // keyboard is hidden so the keyboard does not cover the drop-down.
                val pop = SelectItemSupendPop(
                    frag.requireActivity(),
                    frag.stringsManager,
                    frag.timeInForceList,
                    frag.pricePrecision,
                    frag.binding.maxTextView.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                )
                // The choice is passed to select-callback index 1; the callback is set before the
                // drop-down is shown.
                pop.callback = DemoOrderEntrySelectCallback(frag, 1)
                pop.showDropDown(frag.requireActivity(), frag.binding.maxTextView)
            }
            4 -> {
                val customTextView = it as CustomTextView
                CommonUtilsOfSystem.hideSoftKeyboard(frag.requireActivity())

                // Maps the current unit to a list position: Amount to 0, Cost to 1, any other
                // unit, for example Usdt, to 2. Case 7 turns the position back into a unit with
                // the same mapping.
                val position = when (frag.tradeUnit) {
                    TradeUnit.Amount -> 0
                    TradeUnit.Cost -> 1
                    else -> 2
                }

                // Instead of opening a picker here, posts an event that carries the unit labels,
                // the current position and handler 7, which will apply the choice.
                frag.eventManager.postEvent(
                    OrderPlaceMethodEvent(
                        DemoOrderEntryFrg::class.java,
                        DemoOrderEntryFrg::class.java.name
                    ).apply {
                        options = frag.unitLabels
                        selectedPosition = position
                        onSelected = DemoOrderEntryHandler(frag, 7)
                    }
                )
            }
            5 -> {
                val customTextView = it as CustomTextView
                // The funds dialog opens only when checkLogin returns true; its result is handled
                // by DemoOrderEntryAction index 4.
                if (frag.userAccountDataStore.checkLogin(frag.requireContext())) {
                    val myDialogFragment: MyDialogFragment =
                        AdjustDemoFundsDialog(DemoOrderEntryAction(frag, 4))
                    myDialogFragment.show(frag.childFragmentManager, "")
                }

            }

            // Cases 6 and 9 both call handleTpsl; they differ only in the view type their argument
            // is cast to.
            6 -> {
                val customTextView = it as RelativeLayout
                frag.handleTpsl()
            }
            7 -> {
                // The position picked in the unit picker that case 4 asked for.
                val textView = it as Int
                // The amount text is cleared first, so a number typed in the old unit does not
                // stay in the field under the new unit.
                frag.binding.amountEditText.setText("")
                // The reverse of the mapping in case 4: for example, position 1 gives Cost, and 2
                // or any higher position gives Usdt.
                val unit = when (textView) {
                    0 -> TradeUnit.Amount
                    1 -> TradeUnit.Cost
                    else -> TradeUnit.Usdt
                }
                // The unit is stored in three places: this fragment, the static default on
                // BasePlaceOrderFragment, and the shared LiveData. postValue delivers it to
                // observers later on the main thread, not during this call.
                frag.tradeUnit = unit
                BasePlaceOrderFragment.defaultTradeUnit = unit
                BasePlaceOrderFragment.tradeUnitLiveData.postValue(unit)
                frag.placeOrderCallback?.onTradeUnitChanged(frag.tradeUnit)
                // Unit labels and then amounts are refreshed after the unit changes, so both are
                // shown in the new unit.
                frag.refreshVolumeUnit()

                frag.refreshOrderAmounts()

                // A success tip is shown after every unit change, even when the same unit is
                // picked again.
                frag.messageShowManager.showTipForCode(
                    frag.requireActivity(),
                    frag.mStringManager.getOnlineString(frag.context, R.string.commonly_Submitted_successfully),
                    NoticeTipType.SUCCESS
                )
            }
            8 -> {
                val linearLayout = it as LinearLayout
                CommonUtilsOfSystem.hideSoftKeyboard(frag.requireActivity())

                // Preselects the position of the current order type label in orderTypeNames, or 0
                // when the label is not in the list.
                frag.amountIndex =
                    if (frag.orderTypeNames.indexOf(frag.orderType.label) != -1) frag.orderTypeNames.indexOf(
                        frag.orderType.label
                    ) else 0
                val pop = SelectItemSupendPop(
                    frag.requireActivity(),
                    frag.stringsManager,
                    frag.orderTypeNames,
                    frag.amountIndex,
                    frag.binding.feeRowLayout.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                )
                // The choice is passed to select-callback index 2.
                pop.callback = DemoOrderEntrySelectCallback(frag, 2)
                pop.showDropDown(frag.requireActivity(), frag.binding.feeRowLayout)

            }
            9 -> {

                val customTextView = it as CustomTextView
                frag.handleTpsl()
            }
            10 -> {
                val customTextView = it as ImageView
                // Drops the pending TP/SL setting and clears its summary text, then restores the
                // panel layout.
                frag.tpslEntity = null
                frag.binding.reduceOnlyTextView.text = ""
                ViewUtils.showOnlyFirst(
                    frag.binding.sellPanelLayout,
                    frag.binding.reduceOnlyRowLayout
                )
            }
            11 -> {
                val customTextView = it as CustomTextView
                CommonUtilsOfSystem.hideSoftKeyboard(frag.requireActivity())
                if (frag.userAccountDataStore.checkLogin(frag.requireContext())) {
                    // In position mode 0 this button opens a long position; in any other mode it
                    // closes a short one. If no TP/SL is set, or the TP/SL side is 0, the order is
                    // sent at once. Any other side shows a confirmation dialog, whose answer is
                    // handled by DemoOrderEntryAction index 5.
                    if (frag.positionMode == 0) {
                        val tpslEntity = frag.tpslEntity
                        if (null == tpslEntity) {
                            frag.submitOrder(MakeOrderViewType.OpenLong)
                        } else if (tpslEntity.side == 0) {
                            frag.submitOrder(MakeOrderViewType.OpenLong)
                        } else {
                            val builder = CommonDialogNew.Builder()
                            builder.dialogShowStyle = CommonDialogNew.DialogShowStyle.Three
                            builder.dialogShowEntity = DialogShowEntity(
                                frag.mStringManager.getOnlineString(
                                    frag.context,
                                    R.string.futures_refs
                                ),
                                frag.mStringManager.getOnlineString(
                                    frag.context,
                                    R.string.futures_position_tip
                                )
                            )
                            builder.onDialogClickCallback = DemoOrderEntryAction(frag, 5)
                            builder.show(frag.childFragmentManager)
                        }
                    } else {
                        frag.submitOrder(MakeOrderViewType.CloseShort)
                    }
                }
            }
            12 -> {
                val customTextView = it as CustomTextView
                CommonUtilsOfSystem.hideSoftKeyboard(frag.requireActivity())
                if (frag.userAccountDataStore.checkLogin(frag.requireContext())) {
                    // Mirrors case 11: position mode 0 opens a short position and any other mode
                    // closes a long one. The order is sent at once when there is no TP/SL or its
                    // side is 1; any other side asks for confirmation, which is handled by
                    // DemoOrderEntryAction index 6.
                    if (frag.positionMode == 0) {
                        val tpslEntity = frag.tpslEntity
                        if (null == tpslEntity) {
                            frag.submitOrder(MakeOrderViewType.OpenShort)
                        } else if (tpslEntity.side == 1) {
                            frag.submitOrder(MakeOrderViewType.OpenShort)
                        } else {
                            val builder = CommonDialogNew.Builder()
                            builder.dialogShowStyle = CommonDialogNew.DialogShowStyle.Three
                            builder.dialogShowEntity = DialogShowEntity(
                                frag.mStringManager.getOnlineString(
                                    frag.context,
                                    R.string.futures_short
                                ),
                                frag.mStringManager.getOnlineString(
                                    frag.context,
                                    R.string.futures_position_tip
                                )
                            )
                            builder.onDialogClickCallback = DemoOrderEntryAction(frag, 6)
                            builder.show(frag.childFragmentManager)
                        }
                    } else {

                        frag.submitOrder(MakeOrderViewType.CloseLong)
                    }
                }
            }
            13 -> {
                val linearLayout = it as LinearLayout
                // Only VISIBLE counts as open, so a row that is INVISIBLE is made VISIBLE. The
                // arrow image shows slider_top while the row is open and slider_bottom while it is
                // closed.
                if (frag.binding.advancedRowLayout.visibility == View.VISIBLE) {
                    frag.binding.advancedRowLayout.visibility = View.GONE
                    frag.binding.sliderLeftImage.setImageResource(R.drawable.slider_bottom)
                } else {
                    frag.binding.advancedRowLayout.visibility = View.VISIBLE
                    frag.binding.sliderLeftImage.setImageResource(R.drawable.slider_top)
                }
            }
            14 -> {
                // The local name it hides the lambda argument within this branch.
                val it = it as PositionListDataEvent
                frag.positionList = it.positionDataList
            }
            else -> {
                // Runs for caseIndex 15 and for every other value not matched above.
                val it = it as OpenOrdersDataEvent
                frag.openOrderList = it.openOrderDataList
            }
        }
    }
}
