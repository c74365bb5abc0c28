/*
 * Routes the taps, picker selections and data events of a perpetual single-order screen to one
 * branch chosen by a fixed kind code. Each branch reads or writes fields and views of the
 * PerpPlaceOrderSingleFragment it holds: it opens selection popups, posts dialog and picker
 * events, switches the trade unit, toggles panels, caches position and open-order lists, or builds
 * an order. Popup selections come back through PerpSelectCallbackHandler, and kind 5 sends its
 * choice into a new kind 9 handler. Kind 13 first checks bonus-account margin, then fills a
 * MakeOrderReq from the form and passes it to the fragment's makeSure.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.dpToPx
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.addAll
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorPageAct
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.future.trade.trade_perp.domain.BilateralLiquePriceUtils
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop
import kotlin.math.abs

/**
 * Each instance is tied to one fragment and one kind code set at construction, so callers create a
 * separate handler for each view or event they wire up. It implements (Any?) -> Any?, so it can be
 * passed wherever a one-argument Kotlin function is expected.
 */
class Function1Handler(
    val fragment: PerpPlaceOrderSingleFragment,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Only kinds 9, 10, 16 and the final branch read arg, and each casts it to the type it
     * expects; the other kinds ignore it. Kind 10 returns a Boolean and every other branch returns
     * Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Order type picker: the keyboard is hidden before the dropdown opens, and the chosen
            // row is returned through callback code 0.
            0 -> {
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                // Keeps the highlighted row inside the label list. If mOrderType's ordinal is past
                // the end of mBuyLabel, for example ordinal 3 with three labels, the popup opens
                // with row 0 selected.
                fragment.orderTypePosition =
                    if (fragment.mOrderType.ordinal !in fragment.mBuyLabel.indices) 0 else fragment.mOrderType.ordinal
                val pop = SelectItemSupendPop(
                    fragment.requireActivity(),
                    fragment.stringsManager,
                    fragment.mBuyLabel,
                    fragment.orderTypePosition,
                    fragment.binding!!.orderTypeRow.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                )
                pop.callback = PerpSelectCallbackHandler(fragment, 0)
                pop.showDropDown(
                    fragment.requireActivity(),
                    fragment.binding!!.orderTypeRow
                )
                return Unit
            }
            // Price type picker, with mGear as the highlighted row and results on callback code 3.
            // priceTypeLabels.value must be non-null, because the cast does not accept null.
            1 -> {
                val pop = SelectItemSupendPop(
                    fragment.requireContext(),
                    fragment.stringsManager,
                    fragment.priceTypeLabels.value as List<String>,
                    fragment.mGear,
                    fragment.binding!!.priceTypeLabel.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                )
                pop.showDropDown(
                    fragment.requireActivity(),
                    fragment.binding!!.priceTypeLabel
                )
                pop.callback = PerpSelectCallbackHandler(fragment, 3)
                return Unit
            }
            2 -> {
                // Maps the stop price type to a row: 0 for last price and 1 for every other type,
                // so any non-last-price type highlights the second label. Results go to callback
                // code 1.
                val index = if (fragment.stplPriceType == StplPriceType.StplPriceType_LastPrice) 0 else 1
                val pop = SelectItemSupendPop(
                    fragment.requireContext(),
                    fragment.stringsManager,
                    fragment.stopPriceTypeLabels,
                    index,
                    fragment.binding!!.stopPriceTypeLabel.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                )
                pop.showDropDown(
                    fragment.requireActivity(),
                    fragment.binding!!.stopPriceTypeLabel
                )
                pop.callback = PerpSelectCallbackHandler(fragment, 1)
                return Unit
            }
            // Switches from percent mode back to typed quantity. Both fields are cleared so no
            // stale value from either mode stays in the form.
            3 -> {
                fragment.binding!!.percentText.setText("")
                fragment.binding!!.quantityInput.setText("")
                ViewUtils.showOnlyFirst(
                    fragment.binding!!.quantityInput, fragment.binding!!.percentText
                )
                // Focus flags are set before showSoftKeyboard so the input can accept focus when
                // the keyboard opens.
                fragment.binding!!.quantityInput.isFocusable = true
                fragment.binding!!.quantityInput.isFocusableInTouchMode = true
                CommonUtilsOfSystem.showSoftKeyboard(fragment.binding!!.quantityInput)
                return Unit
            }
            4 -> {
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                // The time-in-force popup is at least 60dp wide and grows to tifLabel's width when
                // the label is wider. Results go to callback code 2.
                var width = 60f.dpToPx()
                if (fragment.binding!!.tifLabel.width > width) {
                    width = fragment.binding!!.tifLabel.width
                }
                val pop = SelectItemSupendPop(
                    fragment.requireContext(),
                    fragment.stringsManager,
                    fragment.mTifOptions,
                    fragment.mTifIndex,
                    width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                )
                pop.callback = PerpSelectCallbackHandler(fragment, 2)
                pop.showDropDown(
                    fragment.requireActivity(),
                    fragment.binding!!.tifLabel
                )
                return Unit
            }
            5 -> {
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                val unit = fragment.tradeUnit
                // Maps the unit to a picker row: Amount is 0, Cost is 1 and any other unit is 2.
                // Kind 9 uses the same mapping in reverse.
                val selectedIndex = if (unit == TradeUnit.Amount) 0 else if (unit == TradeUnit.Cost) 1 else 2
                val event = OrderPlaceMethodEvent(
                    PerpPlaceOrderSingleFragment::class.java,
                    PerpPlaceOrderSingleFragment::class.java.name
                )
                // Null labels are dropped before the options are posted, so the picker shows only
                // non-null entries.
                event.options = fragment.mUnitLabels.filterNotNull()
                event.selectedPosition = selectedIndex
                // This branch changes no state itself. The chosen index goes to a new kind 9
                // handler, which performs the unit switch.
                event.onSelected = { Function1Handler(fragment, 9)(it) }
                fragment.eventManager.postEvent(event)
                return Unit
            }
            6 -> {
                // The wallet picker opens only for a logged-in user. It passes -1 as the selected
                // index, which is outside the list's range, and results go to callback code 4.
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    val selectWallet = SelectItemReturnIndexPop(
                        fragment.requireContext(),
                        fragment.stringsManager,
                        fragment.unitLabels.value as ArrayList<String>,
                        -1
                    )
                    selectWallet.selectWalletCallBack = PerpSelectCallbackHandler(fragment, 4)
                    selectWallet.showAtBottom(fragment.requireActivity())
                }
                return Unit
            }
            7 -> {
                // A null user or null expiry becomes 0. Then -1 shows the long-term text, 0 or any
                // other non-positive value returns without a dialog, and positive values are
                // formatted as a date.
                val expiredTime = fragment.mPlaceOrderUser?.bonusExpiredTime ?: 0L
                val expiredString: String
                if (expiredTime == -1L) {
                    expiredString = fragment.getString(R.string.long_term_valid_str)
                } else {
                    if (expiredTime <= 0L) {
                        return Unit
                    }
                    expiredString = DateUtil.formatDateTime(expiredTime)
                }
                // The dialog has a null title and a body made of the expiry label followed by
                // expiredString.
                val event = CommonNewDialogEvent(
                    PerpPlaceOrderSingleFragment::class.java,
                    DialogShowEntity(
                        null as String?,
                        fragment.getString(R.string.t_expires) + expiredString
                    )
                )
                event.style = CommonDialogNew.DialogShowStyle.One
                event.sourceName = PerpPlaceOrderSingleFragment::class.java.name
                fragment.eventManager.postEvent(event)
                return Unit
            }
            8 -> {
                // Kinds 8 and 11 both run handleTPSL and nothing else.
                fragment.handleTPSL()
                return Unit
            }
            9 -> {
                // arg must be an Int row index from the kind 5 picker. Row 0 maps to Amount, row 1
                // to Cost, and any other index, including negative ones, maps to Usdt.
                val selectedIndex = arg as Int
                // The quantity is cleared because it was entered in the previous unit and would be
                // misread in the new one.
                fragment.binding!!.quantityInput.setText("")
                val unit = when (selectedIndex) {
                    0 -> TradeUnit.Amount
                    1 -> TradeUnit.Cost
                    else -> TradeUnit.Usdt
                }
                // The unit is stored on this fragment, as the static default, and in the shared
                // LiveData, so observers and later fragments see the same unit.
                fragment.tradeUnit = unit
                BasePlaceOrderFragment.defaultTradeUnit = unit
                BasePlaceOrderFragment.tradeUnitLiveData.value = unit

                // The unit is assigned before these calls, so the callback, the label refresh and
                // the minimum-value calculation all read the new unit.
                fragment.mOrderCallback?.onTradeUnitChanged(fragment.tradeUnit)
                fragment.refreshUnitLabelsAndValues()
                fragment.calculateMinValue()

                fragment.messageShowManager.showTipForCode(
                    fragment.requireActivity(),
                    fragment.mStringManager.getOnlineString(
                        fragment.context,
                        R.string.switch_order_unit
                    ),
                    NoticeTipType.SUCCESS
                )
                return Unit
            }
            10 -> {
                val entity = arg as PerpPositionEntity
                // Predicate used to match positions: true when the position's instrument_name
                // equals the instrumentKey of ins, ignoring case.
                return entity.instrument_name.equals(fragment.ins?.instrumentKey, ignoreCase = true)
            }
            11 -> {
                fragment.handleTPSL()
                return Unit
            }
            12 -> {
                // Removes the attached take-profit/stop-loss. The entity is cleared so the order
                // request skips the TPSL fields, and the add row is shown again instead of the
                // info row.
                fragment.tradeTPSLEntity = null
                fragment.binding!!.tpslText.setText("")
                ViewUtils.showOnlyFirst(
                    fragment.binding!!.tpslAddRow,
                    fragment.binding!!.tpslInfoRow
                )
                return Unit
            }
            13 -> {
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                // The checks short-circuit: validateOrder runs only for a logged-in user, and
                // nothing happens unless all three pass.
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext()) &&
                    fragment.validateOrder() && fragment.ins != null
                ) {
                    val isCanOrder: Boolean
                    // Reduce-only orders skip the bonus margin check and go straight to request
                    // building.
                    if (!fragment.binding!!.reduceOnlyCheck.isChecked) {
                        var orderBuffer = 0.0
                        // A missing asset snapshot counts as zero bonus equity, which turns the
                        // check off.
                        val bonusEquity =
                            fragment.userAccountDataStore.userManager.getAssetDataStore().perpetual.value?.bonusEquity ?: 0.0
                        val bonusType =
                            fragment.userAccountDataStore.userManager.getAssetDataStore().perpetual.value?.bonusType
                        // Only bonus accounts of type 2 with positive bonus equity are checked
                        if (bonusType != null && bonusType == 2 && !(bonusEquity <= 0.0)) {
                            // Margin held by positions of other instruments
                            val orderSum = fragment.userAccountDataStore.userManager.mUserOrders["perpetual"]
                            fragment.ins?.instrumentKey
                            // Sums maintenance_margin over non-empty positions of other
                            // instruments. For example, positions A=30 and B=20 plus current C=50
                            // give 50, because C is recomputed below with the new order included.
                            var positionMargin = 0.0
                            val positions = orderSum?.getPosition()
                            if (positions != null) {
                                for (entity in positions) {
                                    // Null entries and zero-size positions add nothing. A null
                                    // maintenance_margin counts as 0.
                                    if (entity != null && entity.size != 0.0) {
                                        val maintenanceMargin = entity.maintenance_margin ?: 0.0
                                        val instrumentKey = fragment.ins?.instrumentKey
                                        if (if (instrumentKey == null) false else entity.instrument_name == instrumentKey) {
                                            continue
                                        }
                                        positionMargin = positionMargin.addAll(maintenanceMargin).toDouble()
                                    }
                                }
                            }

                            // Maintenance margin of the resulting position of this instrument
                            val orderMargin: Double
                            if (fragment.ins == null) {
                                orderMargin = 0.0
                            } else {
                                // An unparsable, zero or negative price becomes 0, which makes the
                                // notional below 0.
                                val priceValue = fragment.resolvePriceText().toDoubleOrNull() ?: 0.0
                                val orderPrice = if (priceValue <= 0.0) 0.0 else priceValue
                                val alert = fragment.mTradeOrderManager?.alert
                                // Converts the form into a base quantity. Percent mode applies
                                // when percentText is visible; otherwise the typed input is used.
                                val amountValue: Double =
                                    if (fragment.binding!!.percentText.visibility == View.VISIBLE) {
                                        // Scales mMaxBuy by the seek-bar progress, for example 2 ×
                                        // 50 / 100 = 1.
                                        val percentAmount = fragment.mMaxBuy
                                            .multiplyAll(fragment.binding!!.percentSeekBar.progress)
                                            .divideValues(100)
                                            .toDoubleOrNull() ?: 0.0
                                        when (fragment.tradeUnit) {
                                            TradeUnit.Amount -> percentAmount
                                            TradeUnit.Cost -> {
                                                // In Cost percent mode, the progress becomes a
                                                // 6-place ratio that multiplies the side's max
                                                // amount rounded to volumeAccuracy. For example,
                                                // progress 40 and maxAmountLong 5 give 2.
                                                val maxRatio = fragment.stringsManager.showWithAccuracy(
                                                    6,
                                                    fragment.binding!!.percentSeekBar.progress.divideValues(100)
                                                )
                                                val maxAmount = if (fragment.mMakeOrderDir == MakeOrderDir.Buy) {
                                                    alert?.maxAmountLong?.toPlainString()
                                                } else {
                                                    alert?.maxAmountShort?.toPlainString()
                                                }
                                                fragment.stringsManager.showWithAccuracy(
                                                    fragment.ins?.volumeAccuracy,
                                                    maxAmount
                                                ).multiplyAll(maxRatio).toDouble()
                                            }
                                            else -> percentAmount.divideValues(orderPrice).toDoubleOrNull() ?: 0.0
                                        }
                                    } else {
                                        when (fragment.tradeUnit) {
                                            TradeUnit.Amount ->
                                                fragment.binding!!.quantityInput.value.toDoubleOrNull() ?: 0.0
                                            TradeUnit.Cost -> {
                                                // Typed Cost mode takes its amount from alert alone:
                                                // the side's max amount times amountBuy for buys or
                                                // percentageOfQuantitySell for sells. Missing values
                                                // give 0.
                                                val side = fragment.mMakeOrderDir
                                                val ratio = if (side == MakeOrderDir.Buy) {
                                                    alert?.amountBuy
                                                } else {
                                                    alert?.percentageOfQuantitySell
                                                }
                                                val maxAmount = if (side == MakeOrderDir.Buy) {
                                                    alert?.maxAmountLong?.toPlainString()
                                                } else {
                                                    alert?.maxAmountShort?.toPlainString()
                                                }
                                                maxAmount?.multiplyAll(ratio)?.toDoubleOrNull() ?: 0.0
                                            }
                                            else -> fragment.binding!!.quantityInput.value.toDoubleOrNull()
                                                ?.divideValues(orderPrice)?.toDoubleOrNull() ?: 0.0
                                        }
                                    }

                                // Negative amounts are clamped to 0, so they cannot flip the
                                // order's direction below.
                                val newAmountOrder = if (amountValue <= 0.0) 0.0 else amountValue
                                val currentOrderSum = fragment.userAccountDataStore.userManager.mUserOrders["perpetual"]
                                val instrumentKey = fragment.ins?.instrumentKey
                                val currentPositions = currentOrderSum?.getPosition()
                                // Finds this instrument's existing position by exact
                                // instrument_name. If there is none, the old size is 0.
                                val targetPosition = if (instrumentKey != null && currentPositions != null) {
                                    currentPositions.find { it != null && it.instrument_name == instrumentKey }
                                } else {
                                    null
                                }
                                val oldSize = targetPosition?.size ?: 0.0
                                // Combines the signed order with the existing size and takes the
                                // absolute value. A buy of 5 on a position of -2 gives 3, and a
                                // sell of 1 on a position of 2 gives 1.
                                val direction = if (fragment.mMakeOrderDir == MakeOrderDir.Buy) 1.0 else -1.0
                                val newAmountNew = abs(
                                    newAmountOrder.multiplyAll(direction).addAll(oldSize).toDouble()
                                )
                                // Notional of the resulting position at the order price. It picks
                                // the maintenance rate and fixed amount that
                                // BilateralLiquePriceUtils returns for this notional against
                                // mLevList.
                                val orderMarginNew = newAmountNew * orderPrice
                                val ruleList = fragment.mLevList
                                val mmr = BilateralLiquePriceUtils.getMaintenanceMarginRate(orderMarginNew.toString(), ruleList).toDouble()
                                val cum = BilateralLiquePriceUtils.getMaintenanceMargin(orderMarginNew.toString(), ruleList).toDouble()
                                LogUtil.logMessage("markeorder===amountNew==$newAmountOrder==orderPrice==$orderPrice==amountOld=$oldSize=mmr=$mmr==cum=$cum")
                                // orderMargin = notional × mmr + cum. For example, a notional of
                                // 300 with mmr 0.01 and cum 1 gives 4.
                                orderMargin = orderMarginNew.multiplyAll(mmr).addAll(cum).toDouble()
                            }

                            // Buffer reserved for the new order itself
                            if (fragment.ins != null) {
                                // Recomputes price and amount the same way as above, with one
                                // difference: Cost percent mode here uses the alert ratio instead
                                // of the seek-bar progress.
                                val priceValue = fragment.resolvePriceText().toDoubleOrNull() ?: 0.0
                                val orderPrice = if (priceValue <= 0.0) 0.0 else priceValue
                                val alert = fragment.mTradeOrderManager?.alert
                                val amountValue: Double =
                                    if (fragment.binding!!.percentText.visibility == View.VISIBLE) {
                                        val percentAmount = fragment.mMaxBuy
                                            .multiplyAll(fragment.binding!!.percentSeekBar.progress)
                                            .divideValues(100)
                                            .toDoubleOrNull() ?: 0.0
                                        when (fragment.tradeUnit) {
                                            TradeUnit.Amount -> percentAmount
                                            TradeUnit.Cost -> {
                                                val side = fragment.mMakeOrderDir
                                                val ratio = if (side == MakeOrderDir.Buy) {
                                                    alert?.amountBuy
                                                } else {
                                                    alert?.percentageOfQuantitySell
                                                }
                                                val maxAmount = if (side == MakeOrderDir.Buy) {
                                                    alert?.maxAmountLong?.toPlainString()
                                                } else {
                                                    alert?.maxAmountShort?.toPlainString()
                                                }
                                                maxAmount?.multiplyAll(ratio)?.toDoubleOrNull() ?: 0.0
                                            }
                                            else -> percentAmount.divideValues(orderPrice).toDoubleOrNull() ?: 0.0
                                        }
                                    } else {
                                        when (fragment.tradeUnit) {
                                            TradeUnit.Amount ->
                                                fragment.binding!!.quantityInput.value.toDoubleOrNull() ?: 0.0
                                            TradeUnit.Cost -> {
                                                val side = fragment.mMakeOrderDir
                                                val ratio = if (side == MakeOrderDir.Buy) {
                                                    alert?.amountBuy
                                                } else {
                                                    alert?.percentageOfQuantitySell
                                                }
                                                val maxAmount = if (side == MakeOrderDir.Buy) {
                                                    alert?.maxAmountLong?.toPlainString()
                                                } else {
                                                    alert?.maxAmountShort?.toPlainString()
                                                }
                                                maxAmount?.multiplyAll(ratio)?.toDoubleOrNull() ?: 0.0
                                            }
                                            else -> fragment.binding!!.quantityInput.value.toDoubleOrNull()
                                                ?.divideValues(orderPrice)?.toDoubleOrNull() ?: 0.0
                                        }
                                    }
                                val newAmountOrder = if (amountValue <= 0.0) 0.0 else amountValue
                                val manager = fragment.mTradeOrderManager
                                if (manager != null) {
                                    // bufferRate falls back to 0.001 only when the manager exists
                                    // but has no rate. Without a manager, orderBuffer stays 0.
                                    orderBuffer = manager.bufferRate?.toDouble() ?: 0.001
                                }
                                // The buffer is rate × amount × price, for example 0.001 × 2 ×
                                // 25000 = 50.
                                orderBuffer *= newAmountOrder * orderPrice
                            }

                            // Warn when less than 5% of the bonus equity would remain
                            if (bonusEquity - (positionMargin + orderMargin + orderBuffer) < 0.05 * bonusEquity) {
                                val event = CommonNewDialogEvent(
                                    PerpPlaceOrderSingleFragment::class.java,
                                    DialogShowEntity(
                                        null as String?,
                                        fragment.mStringManager.getOnlineString(
                                            fragment.context,
                                            R.string.common_title_deduction_limit_order
                                        )
                                    )
                                )
                                event.style = CommonDialogNew.DialogShowStyle.Three
                                event.sourceName = PerpPlaceOrderSingleFragment::class.java.name
                                // Confirming places the order through PerpOrderAction. This handler stops here and
                                // does not build the request below.
                                event.onConfirm = { PerpOrderAction(fragment, 6)() }
                                fragment.eventManager.postEvent(event)
                                isCanOrder = false
                            } else {
                                isCanOrder = true
                            }
                        } else {
                            isCanOrder = true
                        }
                    } else {
                        isCanOrder = true
                    }
                    if (isCanOrder) {
                        CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                        // ins was checked non-null above, but instrument_name still must be
                        // non-null or the assertion throws.
                        val makeOrderReq = MakeOrderReq(fragment.ins?.instrument_name!!)
                        // Maps the displayed time-in-force label to the request value. Any other
                        // label text leaves time_in_force unset.
                        when (fragment.binding!!.tifLabel.text.toString()) {
                            "IOC" -> makeOrderReq.time_in_force = "immediate_or_cancel"
                            "GTC" -> makeOrderReq.time_in_force = "good_til_cancelled"
                            "FOK" -> makeOrderReq.time_in_force = "fill_or_kill"
                        }
                        // Branches on order type ordinal: 0 sends a price only for limit pricing,
                        // 1 adds no fields, 2 adds trigger fields, 3 makes a trailing order. Any
                        // other ordinal throws.
                        when (fragment.mOrderType.ordinal) {
                            0 -> {
                                if (fragment.mPriceType == PriceType.PriceType_limit) {
                                    makeOrderReq.price = fragment.binding!!.priceInput.value
                                }
                            }

                            1 -> {
                            }

                            2 -> {
                                // The ticker is looked up by marketDataKey. When it or its
                                // reference price is missing, condition_type stays unset.
                                val futuresTickerData =
                                    fragment.marketManager.perpetualManager.marketDataMap[fragment.ins?.marketDataKey] as MarketData?
                                makeOrderReq.trigger_price =
                                    fragment.binding!!.triggerPriceInput.value.toString()
                                makeOrderReq.trigger_price_type =
                                    fragment.stplPriceType.value

                                if (fragment.mPriceType == PriceType.PriceType_limit) {
                                    makeOrderReq.price = fragment.binding!!.priceInput.value
                                }
                                val lastPrice =
                                    if (fragment.stplPriceType == StplPriceType.StplPriceType_LastPrice) {
                                        futuresTickerData?.last_price
                                    } else {
                                        futuresTickerData?.mark_price
                                    }
                                if (lastPrice != null) {
                                    // If the reference price is at or above the trigger, a buy is
                                    // IF_TOUCHED and a sell is STOP; below the trigger, these are
                                    // reversed. For example, last price 100 with trigger 95 on a
                                    // buy gives IF_TOUCHED.
                                    val type = if (NumberUtils.isGreaterOrEqualStrings(
                                            lastPrice.toString(),
                                            makeOrderReq.trigger_price
                                        )
                                    ) {
                                        if (fragment.mMakeOrderDir == MakeOrderDir.Buy) {
                                            ConditionType.IF_TOUCHED
                                        } else {
                                            ConditionType.STOP
                                        }
                                    } else {
                                        if (fragment.mMakeOrderDir == MakeOrderDir.Buy) {
                                            ConditionType.STOP
                                        } else {
                                            ConditionType.IF_TOUCHED
                                        }
                                    }
                                    makeOrderReq.condition_type = type.value
                                }
                            }

                            3 -> {
                                // For trailing orders, the value in the price field is sent as
                                // trail_price.
                                makeOrderReq.condition_type = "TRAILING"
                                makeOrderReq.trail_price = fragment.binding!!.priceInput.value
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Take-profit fields come from triggerPriceType/triggerPrice, and
                        // stop-loss fields come from priceType/price.
                        fragment.tradeTPSLEntity?.let { tpsl ->
                            makeOrderReq.take_profit_type = tpsl.triggerPriceType?.value
                            makeOrderReq.take_profit_price = tpsl.triggerPrice

                            makeOrderReq.stop_loss_type = tpsl.priceType?.value
                            makeOrderReq.stop_loss_price = tpsl.price
                        }
                        makeOrderReq.reduce_only = fragment.binding!!.reduceOnlyCheck.isChecked
                        // post_only is set only when the box is both checked and enabled, so a
                        // checked but disabled box sends false.
                        makeOrderReq.post_only =
                            fragment.binding!!.tradePostSingle.isChecked && fragment.binding!!.tradePostSingle.isEnabled

                        makeOrderReq.advanced = "usdt"
                        makeOrderReq.type = fragment.mPriceType.value

                        // Flags every unit except Amount as a value-based amount.
                        makeOrderReq.market_amount_order =
                            fragment.tradeUnit != TradeUnit.Amount

                        makeOrderReq.percent_amount_order =
                            fragment.binding!!.percentText.visibility == View.VISIBLE
                        // In percent mode the amount is a ratio, not a quantity. For example,
                        // "25%" becomes 25 / 100 = 0.25, shown to 6 places.
                        if (makeOrderReq.percent_amount_order) {
                            val ratio = NumberUtils.divideStrings(
                                fragment.binding!!.percentText.text.toString().replace("%", ""),
                                "100"
                            )
                            makeOrderReq.amount = fragment.stringsManager.showWithAccuracy(6, ratio)
                        } else {
                            // Typed quantities are sent as the raw input text in the current unit.
                            makeOrderReq.amount = fragment.binding!!.quantityInput.text.toString()
                        }
                        // The request reaches makeSure only when the manager has an alert;
                        // otherwise this tap sends nothing.
                        fragment.mTradeOrderManager?.alert?.let {
                            fragment.makeSure(
                                makeOrderReq,
                                it, fragment.tradeUnit
                            )
                        }
                    }
                }
                return Unit
            }
            14 -> {
                // Toggles the content panel and switches the arrow icon to match. arrowIcon may be
                // null, so the icon update is skipped safely.
                if (fragment.binding!!.contentLayout.visibility == View.VISIBLE) {
                    fragment.binding!!.contentLayout.setVisibility(View.GONE)
                    fragment.binding!!.arrowIcon?.setImageResource(R.drawable.ic_arrow_down_select)
                } else {
                    fragment.binding!!.contentLayout.setVisibility(View.VISIBLE)
                    fragment.binding!!.arrowIcon?.setImageResource(R.drawable.ic_arrow_up_select)
                }
                return Unit
            }
            15 -> {
                // Opens the calculator for the current instrument; nothing happens when ins is
                // null.
                fragment.ins?.let {
                    CalculatorPageAct.start(
                        fragment.requireContext(),
                        it
                    )
                }
                return Unit
            }
            16 -> {
                // Caches the latest position list on the fragment for later use.
                val positionEvent = arg as PositionListDataEvent
                fragment.mPositionList = positionEvent.positionDataList
                return Unit
            }
            else -> {
                // Every kind not matched above, not only 17, lands here, so arg must be an
                // OpenOrdersDataEvent or the cast throws.
                val orderEvent = arg as OpenOrdersDataEvent
                fragment.mOpenOrdersList = orderEvent.openOrderDataList
                return Unit
            }
        }
    }
}
