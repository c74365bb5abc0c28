/*
 * Handles the clicks and data events of PerpPlaceOrderBilateralFragment through one function
 * object whose actionId picks the branch to run. Each branch first casts the argument to the type
 * its source sends, then reads and writes fields of the shared fragment, such as tradeUnit,
 * tpslEntity, precision and the cached position and order lists. Dropdown branches hand the user's
 * choice to PerpBilateralSelectCallback, each with its own id. Branch 3 posts an event whose
 * onSelected is a new instance with id 9, so the chosen index comes back into this class as an
 * Int. The order buttons call fragment.placeOrder, or ask for confirmation first.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorPageAct
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop
import app.text.TextHelper

/**
 * Click and event handlers of [PerpPlaceOrderBilateralFragment], selected by [actionId].
 */
class PerpPlaceOrderBilateralAction(
    private val fragment: PerpPlaceOrderBilateralFragment,
    private val actionId: Int
) : (Any?) -> Unit {

    /**
     * The argument must be the type the chosen branch casts it to. Each cast uses plain as, so a
     * null or a wrong type throws before any work is done. actionId is fixed at construction, so
     * one instance always runs the same branch.
     */
    override fun invoke(p: Any?) {
        when (actionId) {
            0 -> {
                val hideView = p as LinearLayout
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                // indexOf returns -1 when the current order type's value is not among the labels,
                // and takeIf turns that -1 into 0. For example, a value at position 2 gives 2, and
                // an unknown value gives 0. The result is kept in fragment.precision and passed to
                // the pop as its selected index.
                fragment.precision = fragment.orderTypeLabels.indexOf(fragment.orderType?.value).takeIf { it != -1 } ?: 0
                SelectItemSupendPop(
                    fragment.requireActivity(),
                    fragment.stringsManager,
                    fragment.orderTypeLabels,
                    fragment.precision,
                    fragment.binding.typeRow.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                ).apply {
                    // The callback is set before the pop is shown, and it passes the chosen order
                    // type back to the fragment under callback id 3.
                    callback = PerpBilateralSelectCallback(fragment, 3)
                    showDropDown(fragment.requireActivity(), fragment.binding.typeRow)
                }
            }

            1 -> {
                val view = p as CustomTextView
                // The list comes from lazyRightPanel. The preselected row is 0 when the trigger
                // price type is the last price and 1 for every other type.
                SelectItemSupendPop(
                    fragment.requireContext(),
                    fragment.stringsManager,
                    fragment.lazyRightPanel.value,
                    if (fragment.stplPriceType == StplPriceType.StplPriceType_LastPrice) 0 else 1,
                    fragment.binding.optionRow.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                ).apply {
                    showDropDown(fragment.requireActivity(), fragment.binding.optionRow)
                    callback = PerpBilateralSelectCallback(fragment, 2)
                }
            }

            2 -> {
                val view = p as CustomTextView
                // Both the label text and the input text are cleared. The input is then made
                // focusable in touch mode before showSoftKeyboard runs, so the keyboard opens on a
                // field that can take focus.
                fragment.binding.profitLabel.text = ""
                fragment.binding.quantityInput.setText("")
                ViewUtils.showOnlyFirst(fragment.binding.quantityInput, fragment.binding.profitLabel)
                fragment.binding.quantityInput.isFocusable = true
                fragment.binding.quantityInput.setFocusableInTouchMode(true)
                CommonUtilsOfSystem.showSoftKeyboard(fragment.binding.quantityInput)
            }

            3 -> {
                val view = p as CustomTextView
                fragment.apply {
                    CommonUtilsOfSystem.hideSoftKeyboard(this.requireActivity())
                    // Maps the current unit to a list index: Amount gives 0, Cost gives 1, and
                    // anything else, null included, gives 2. This is the reverse of the mapping in
                    // branch 9, so Usdt goes to 2 and comes back as Usdt.
                    var selectedPosition = 0
                    when (tradeUnit) {
                        TradeUnit.Amount -> selectedPosition = 0
                        TradeUnit.Cost -> selectedPosition = 1
                        else -> selectedPosition = 2
                    }
                    // Posts the unit-picker event instead of building a pop here. The picked index
                    // later arrives in branch 9 through onSelected.
                    eventManager.postEvent(
                        OrderPlaceMethodEvent(
                            PerpPlaceOrderBilateralFragment::class.java, PerpPlaceOrderBilateralFragment::class.java.name
                        ).apply {
                            options = fragment.pendingItems
                            this.selectedPosition = selectedPosition
                            onSelected = PerpPlaceOrderBilateralAction(fragment, 9)
                        })
                }
            }

            4 -> {
                val view = p as CustomTextView
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                // Lists the time-in-force options and passes fragment.quantityPrecision as the
                // selected index. The pop is anchored to marginLabel and matches its width, and
                // callback id 0 receives the result.
                SelectItemSupendPop(
                    fragment.requireActivity(),
                    fragment.stringsManager,
                    fragment.timeInForceOptions,
                    fragment.quantityPrecision,
                    fragment.binding.marginLabel.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                ).apply {
                    callback = PerpBilateralSelectCallback(fragment,0)
                    showDropDown(fragment.requireActivity(), fragment.binding.marginLabel)
                }
            }

            5 -> {
                val view = p as ImageView
                // The calculator opens only when an instrument is loaded. With a null instrument
                // the click does nothing.
                fragment.instrument?.apply {
                    CalculatorPageAct.start(fragment.requireContext(), this)
                }
            }

            6 -> {
                val view = p as CustomTextView
                // checkLogin gates the pop. If the check fails, nothing more happens in this
                // branch. The pop gets -1 in its index slot, and callback id 4 receives the picked
                // row.
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    SelectItemReturnIndexPop(
                        fragment.requireContext(),
                        fragment.stringsManager,
                        fragment.adapterLazy.value,
                        -1
                    ).apply {
                        selectWalletCallBack = PerpBilateralSelectCallback(fragment,4)
                        showAtBottom(fragment.requireActivity())
                    }
                }
            }

            7 -> {
                val hideView = p as RelativeLayout
                // Branches 7 and 10 both call handleTPSL. They differ only in the view type they
                // expect.
                fragment.handleTPSL()
            }

            8 -> {
                val hideView = p as DashedTv
                // A missing user or a missing expiry time is read as 0. Then -1 shows a fixed
                // text, a positive time is formatted as a date, and 0 or any other negative value
                // returns without a dialog. For example, -5 returns early.
                val bonusExpiredTime = fragment.userEntity?.bonusExpiredTime ?: 0L
                var bonusNextExpiredTime = ""
                if (bonusExpiredTime == -1L) {
                    bonusNextExpiredTime = fragment.getString(R.string.FuturesCopyCopyThisAccount_50)
                } else if (bonusExpiredTime > 0) {
                    bonusNextExpiredTime = DateUtil.formatDateTime(bonusExpiredTime)
                } else {
                    return
                }

                // The dialog has a null title. Its body joins the fixed label with the expiry text
                // from above, and it is shown by posting the event with this fragment as the
                // source.
                val event = CommonNewDialogEvent(
                    PerpPlaceOrderBilateralFragment::class.java,
                    DialogShowEntity(
                        null as String?,
                        TextHelper.concatPair(
                            fragment.getString(R.string.Futures100118),
                            bonusNextExpiredTime,
                        )
                    )
                ).apply {
                    style = CommonDialogNew.DialogShowStyle.One
                    sourceName = PerpPlaceOrderBilateralFragment::class.java.name
                }
                fragment.eventManager.postEvent(event)
            }

            9 -> {
                val unitIndex = p as Int
                // The quantity is cleared first, so no amount typed under the previous unit
                // remains. The index then maps back as 0 to Amount, 1 to Cost and anything else to
                // Usdt.
                fragment.binding.quantityInput.setText("")
                fragment.tradeUnit = when (unitIndex) {
                    0 -> TradeUnit.Amount
                    1 -> TradeUnit.Cost
                    else -> TradeUnit.Usdt
                }
                // Writes the new unit to the static default and posts it to the shared LiveData.
                // Other place-order screens observing it see the change, and postValue delivers it
                // on the main thread later, not at once.
                BasePlaceOrderFragment.defaultTradeUnit = fragment.tradeUnit
                BasePlaceOrderFragment.tradeUnitLiveData.postValue(fragment.tradeUnit)
                fragment.placeOrderCallback?.apply {
                    onTradeUnitChanged(fragment.tradeUnit)
                }
                // Labels and order state are refreshed only after tradeUnit is set, so both read
                // the new unit. The success tip is shown last.
                fragment.updateUnitLabels()
                fragment.refreshOrderState()
                fragment.messageShowManager.showTipForCode(
                    fragment.requireActivity(),
                    fragment.stringsManager.getOnlineString(fragment.context, R.string.Futures50108),
                    NoticeTipType.SUCCESS
                )
            }

            10 -> {
                val hideView = p as CustomTextView
                fragment.handleTPSL()
            }

            11 -> {
                val hideView = p as ImageView
                // Drops the stored take-profit and stop-loss settings and clears the submit label.
                // It then hands sliderRow and contentLayout to showOnlyFirst in that order.
                fragment.tpslEntity = null
                fragment.binding.submitLabel.setText("")
                ViewUtils.showOnlyFirst(fragment.binding.sliderRow, fragment.binding.contentLayout)
            }


            12 -> {
                val b = p as CustomTextView
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    // A minOrderType of 0 takes the opening path. Any other value closes a short.
                    if (fragment.minOrderType == 0) {
                        // Opens a long at once when there are no TP/SL settings, or when the
                        // settings have index 0. Settings with any other index first show a
                        // confirmation dialog, and its right button runs callback id 5.
                        if (fragment.tpslEntity == null) {
                            fragment.placeOrder(MakeOrderViewType.OpenLong)
                        } else {
                            if (fragment.tpslEntity?.index == 0) {
                                fragment.placeOrder(MakeOrderViewType.OpenLong)
                            } else {
                                CommonDialogNew.Builder().apply {
                                    style = CommonDialogNew.DialogShowStyle.Three
                                    entity = DialogShowEntity(
                                        fragment.stringsManager.getOnlineString(fragment.context, R.string.Futures50022),
                                        fragment.stringsManager.getOnlineString(fragment.context, R.string.Futures61033),
                                    )
                                    setRightClick { PerpPlaceOrderBilateralCallback(fragment,5).invoke() }
                                    show(fragment.childFragmentManager)
                                }
                            }
                        }
                    } else {
                        fragment.placeOrder(MakeOrderViewType.CloseShort)
                    }
                }

            }

            13 -> {
                val b = p as CustomTextView
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    // Mirrors branch 12 for the short side. The order opens at once with no
                    // settings or with index 1. Any other index asks first, and the confirmation
                    // runs callback id 6. A non-zero minOrderType closes a long.
                    if (fragment.minOrderType == 0) {
                        if (fragment.tpslEntity == null) {
                            fragment.placeOrder(MakeOrderViewType.OpenShort)
                        } else {
                            if (fragment.tpslEntity?.index == 1) {
                                fragment.placeOrder(MakeOrderViewType.OpenShort)
                            } else {
                                CommonDialogNew.Builder().apply {
                                    style = CommonDialogNew.DialogShowStyle.Three
                                    entity = DialogShowEntity(
                                        fragment.stringsManager.getOnlineString(fragment.context, R.string.Futures50022),
                                        fragment.stringsManager.getOnlineString(fragment.context, R.string.Futures61033),)
                                    setRightClick { PerpPlaceOrderBilateralCallback(fragment,6).invoke() }
                                    show(fragment.childFragmentManager)
                                }
                            }
                        }
                    } else {
                        fragment.placeOrder(MakeOrderViewType.CloseLong)
                    }
                }
            }
            14 -> {
                val b = p as RelativeLayout
                // Toggles the divider. When it is visible it is hidden and the close icon is set.
                // Any other state, INVISIBLE included, makes it visible with the up arrow. The
                // safe call on closeIcon skips the icon when the binding has none.
                if (fragment.binding.bottomDivider.visibility == View.VISIBLE) {
                    fragment.binding.bottomDivider.visibility = View.GONE
                    fragment.binding.closeIcon?.setImageResource(R.drawable.spinner_close)
                } else {
                    fragment.binding.bottomDivider.visibility = View.VISIBLE
                    fragment.binding.closeIcon?.setImageResource(R.drawable.ic_spinner_arrow_up)
                }
            }

            15 -> {
                val event = p as PositionListDataEvent
                // Keeps the latest position list on the fragment, replacing the previous one.
                fragment.pendingData = event.positionDataList
            }

            16 -> {
                val event = p as OpenOrdersDataEvent
                // Keeps the latest open-order list on the fragment, replacing the previous one.
                fragment.openOrders = event.openOrderDataList
            }

            else -> {
                // Runs for every actionId not matched above, negatives included. It shows the
                // priceTypeLabels list with fragment.marginMode as the selected index, anchored to
                // leverageLabel, and callback id 1 receives the choice after the pop is shown.
                val view = p as CustomTextView
                SelectItemSupendPop(
                    fragment.requireContext(),
                    fragment.stringsManager,
                    fragment.priceTypeLabels.value,
                    fragment.marginMode,
                    fragment.binding.leverageLabel.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                ).apply {
                    showDropDown(fragment.requireActivity(), fragment.binding.leverageLabel)
                    callback = PerpBilateralSelectCallback(fragment, 1)
                }
            }
        }
    }

}
