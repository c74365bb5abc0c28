package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.text.TextUtils
import android.view.View
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.MathScopeLogicKt
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentPerpetualTradeBilateralBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.future.trade.placeorder.TradeOrderTwoManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeTPSLDialog
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLReq
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class PerpPlaceOrderBilateralFragment : Hilt_PerpPlaceOrderBilateralFragment() {
    var _binding: FragmentPerpetualTradeBilateralBinding? = null
    private val binding get() = _binding!!

    var instrument: Instrument? = null
    var tpslEntity: TradeTPSLEntity? = null

    var tradeOrderManager:TradeOrderTwoManager?=null

    val itemList = ArrayList<Any>()
    var orderType = OrderType.MARKET
    var priceType = PriceType.PriceType_next_second
    var baseBuyPrice: String? = null
    var baseSellPrice: String? = null
    /*********************************        校验       **********************************/
    /** 最小做多数量 */
    var minLongValue: BigDecimal? = null

    /** 最小做空数量 */
    var amountValue2: BigDecimal? = null
    /**
     * Checks the order form before submitting. Checks run in a fixed order; the first failure
     * shows a tip or a notice dialog and returns false, so later checks never run.
     */
    fun validateOrder(type: MakeOrderViewType): Boolean {
        // minNum is only logged here. The minimum checks below read minLongValue or amountValue2
        // directly, so the matching one must be set before either quantity branch runs.
        val minNum = if (type == MakeOrderViewType.OpenLong || type == MakeOrderViewType.CloseShort) {
            minLongValue
        } else {
            amountValue2
        }
        LogUtil.logDebug("#Check#", "type:$type minValue:$minNum")
        // Closing long is refused when baseSellPrice equals zero. This and the close-short check
        // come before any input check, so they win even over an empty form.
        if (type == MakeOrderViewType.CloseLong && NumberUtils.isNumericallyEqual(baseSellPrice, "0")) {
            messageShowManager.showTipForCode(
                requireActivity(),
                stringsManager.getStringOrDefault(
                    context, 2131952096, 4
                ),
                NoticeTipType.NOTICE
            )
            // The keyboard is hidden rather than shown because there is no input field the user
            // could fix here.
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
            return false
        }
        if (type == MakeOrderViewType.CloseShort && NumberUtils.isNumericallyEqual(baseBuyPrice, "0")) {
            messageShowManager.showTipForCode(
                requireActivity(),
                stringsManager.getStringOrDefault(
                    context, 2131952097, 4
                ),
                NoticeTipType.NOTICE
            )
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
            return false
        }
        if (orderType == OrderType.Conditional) {
            if (binding.amountInput.value.isEmpty()) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    stringsManager.getStringOrDefault(
                        context, 2131954849, 4
                    ),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(binding.amountInput)
                return false
            }
            if (PriceType.PriceType_limit == priceType) {
                if (TextUtils.isEmpty(binding.priceInput.value)) {
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        stringsManager.getStringOrDefault(context, 2131953506, 4),
                        NoticeTipType.NOTICE
                    )
                    CommonUtilsOfSystem.showSoftKeyboard(binding.priceInput)
                    return false
                }
            }
        } else if (orderType == OrderType.TS) {
            // A blank or non-numeric offset becomes 0.0, so it is rejected by the same check as a
            // zero or negative offset.
            val offset = binding.priceInput.value.toDoubleOrNull() ?: 0.0
            if (offset <= 0) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    stringsManager.getStringOrDefault(context, 2131953518, 4),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(binding.priceInput)
                return false
            }
            val markPrice =
                (marketManager.marketDataCache.value.get(instrument?.marketDataKey) as MarketData?)?.mark_price ?: 0.0
            if (offset >= markPrice) {
                showNoticeDialog()
                return false
            }
        } else {
            if (PriceType.PriceType_limit == priceType) {
                if (TextUtils.isEmpty(binding.priceInput.value)) {
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        stringsManager.getStringOrDefault(context, 2131953506, 4),
                        NoticeTipType.NOTICE
                    )
                    CommonUtilsOfSystem.showSoftKeyboard(binding.priceInput)
                    return false
                }
            }
        }
        // 拿到校验金额
        val quantity = tradeOrderManager?.price?.max(tradeOrderManager!!.amount)?:BigDecimal.ZERO
        if (quantity.compareTo(BigDecimal.ZERO) == 0) {
            showNoticeDialog()
            return false
        }
        if (binding.profitLabel.visibility == View.VISIBLE) {
            // Percentage mode needs both a label and a non-zero slider position before any ratio
            // is computed.
            if (binding.profitLabel.text.isNullOrEmpty() || binding.leverageSeekBar.progress == 0) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    stringsManager.getStringOrDefault(
                        context, 2131953510, 4
                    ),
                    NoticeTipType.NOTICE
                )
                return false
            }
            // The slider position is read as a percent. For example, progress 25 gives a ratio of
            // 0.25.
            val ratio = MathScopeLogicKt.divideValues(
                binding.leverageSeekBar.progress.toString(), 100
            ).toDoubleOrNull() ?: 0.0
            // For example, quantity 8 with ratio 0.25 gives 2, which must not be below the side's
            // minimum.
            val numValue = MathScopeLogicKt.multiply2(quantity, ratio)
            if (numValue.compareTo(BigDecimal.ZERO) == 0 || numValue.compareTo(
                    if (type == MakeOrderViewType.OpenLong || type == MakeOrderViewType.CloseShort) minLongValue!!
                    else amountValue2!!
                ) < 0
            ) {
                showNoticeDialog()
                CommonUtilsOfSystem.showSoftKeyboard(binding.leverageSeekBar)
                return false
            }
        } else {
            if (binding.quantityInput.text.isNullOrEmpty()) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    stringsManager.getStringOrDefault(
                        context, 2131953510, 4
                    ),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(binding.quantityInput)
                return false
            }
            val numValue = BigDecimalPool.fromString(binding.quantityInput.text.toString())
            // For OpenLong and CloseShort the minimum is minLongValue; every other type uses
            // amountValue2. A zero entry is rejected even when the minimum is zero.
            if (numValue.compareTo(BigDecimal.ZERO) == 0 || numValue.compareTo(
                    if (type == MakeOrderViewType.OpenLong || type == MakeOrderViewType.CloseShort) minLongValue!!
                    else amountValue2!!
                ) < 0
            ) {
                showNoticeDialog()
                CommonUtilsOfSystem.showSoftKeyboard(binding.quantityInput)
                return false
            }
        }
        return true
    }

    lateinit var mStringManager: StringsManager

    /**
     * Builds the request for the take-profit/stop-loss dialog from the current form and opens it.
     * Any failed check returns early with a tip.
     */
    fun handleTPSL() {
        CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
        // A logged-out user gets no tip; the call just returns.
        if (!userAccountDataStore.isLoggedIn(requireContext())) {
            return
        }
        val traceType = (userAccountDataStore.userCache.userInfoSource()
            .userInfo.latestValue() as QryUserInfoRsp?)?.trace_type
            val leverageConfig = userAccountDataStore.userCache.perpetualConfigs.get(
            instrument?.instrument_name
        ) as UserPerpetualConfig?
        if ("Multi".equals(leverageConfig?.margin_type, true) && traceType == 1) {
            messageShowManager.showTipForCode(
                requireActivity(),
                stringsManager.getStringOrDefault(context, 2131953516, 4),
                NoticeTipType.NOTICE
            )
            return
        }

        val tradeTPSLEntity = TradeTPSLReq()

        // TS is handled before the when, so the empty else branch only covers the remaining types,
        // which leave quantity unset.
        if (orderType == OrderType.TS) {
            messageShowManager.showTipForCode(
                requireActivity(),
                stringsManager.getStringOrDefault(
                    context, 2131953517, 4
                ),
                NoticeTipType.NOTICE
            )
            return
        }
        when (orderType) {
            OrderType.LIMIT -> {
                if (binding.priceInput.value.isNullOrEmpty()) {
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        stringsManager.getStringOrDefault(context, 2131953506, 4),
                        NoticeTipType.NOTICE
                    )
                    return
                }
                tradeTPSLEntity.quantity = binding.priceInput.value
            }

            OrderType.MARKET -> {
                tradeTPSLEntity.quantity =
                    (marketManager.marketDataCache.value.get(instrument?.instrument_name) as MarketData?)?.last_price.toString()
            }

            OrderType.Conditional -> {
                if (priceType == PriceType.PriceType_limit) {
                    if (binding.priceInput.value.isNullOrEmpty()) {
                        messageShowManager.showTipForCode(
                            requireActivity(),
                            stringsManager.getStringOrDefault(
                                context, 2131953506, 4
                            ),
                            NoticeTipType.NOTICE
                        )
                        return
                    }
                    tradeTPSLEntity.quantity = binding.priceInput.value
                } else {
                    tradeTPSLEntity.quantity = binding.amountInput.value
                }
            }

            else -> {
            }
        }
        // The form is rejected only when both the quantity input is empty and the slider is at
        // zero; either one alone passes.
        if (binding.quantityInput.value.isNullOrEmpty() && binding.leverageSeekBar.progress == 0) {
            messageShowManager.showTipForCode(
                requireActivity(),
                stringsManager.getStringOrDefault(
                    context, 2131953510, 4
                ),
                NoticeTipType.NOTICE
            )
            return
        }
        // When the percentage label is visible, the request is marked closePosition and the slider
        // value is used instead of quantityInput.
        if (binding.profitLabel.visibility == View.VISIBLE) {
            tradeTPSLEntity.closePosition = true
            // In Amount units the value is baseBuyPrice * progress / 100. For example, 2.5 with
            // progress 40 gives 1. Otherwise the percent is first divided by quantity before
            // multiplying.
            tradeTPSLEntity.clientId = if (tradeUnit == TradeUnit.Amount) {
                MathScopeLogicKt.divideValues(
                    MathScopeLogicKt.multiplyAll(
                        baseBuyPrice, binding.leverageSeekBar.progress
                    ), 100
                )
            } else {
                MathScopeLogicKt.multiplyAll(
                    baseBuyPrice, MathScopeLogicKt.divideValues(
                        MathScopeLogicKt.divideValues(
                            binding.leverageSeekBar.progress, 100
                        ), tradeTPSLEntity.quantity
                    )
                )
            }
            // This uses the same arithmetic as clientId, but based on baseSellPrice.
            tradeTPSLEntity.remark = if (tradeUnit == TradeUnit.Amount) {
                MathScopeLogicKt.divideValues(
                    MathScopeLogicKt.multiplyAll(
                        baseSellPrice, binding.leverageSeekBar.progress
                    ), 100
                )
            } else {
                MathScopeLogicKt.multiplyAll(
                    baseSellPrice, MathScopeLogicKt.divideValues(
                        MathScopeLogicKt.divideValues(
                            binding.leverageSeekBar.progress, 100
                        ), tradeTPSLEntity.quantity
                    )
                )
            }
        } else {
            tradeTPSLEntity.closePosition = false
            // In Amount units the input is passed unchanged. Otherwise it is divided by quantity:
            // for example, input 100 with quantity 25 gives 4.
            tradeTPSLEntity.price = if (tradeUnit == TradeUnit.Amount) {
                binding.quantityInput.value
            } else {
                NumberUtils.divideStrings(binding.quantityInput.value, tradeTPSLEntity.quantity)
            }
        }

        tradeTPSLEntity.instrument = instrument
        tradeTPSLEntity.priceType = priceType
        // The direction is Sell only when tpslEntity exists and its index is 1. A null tpslEntity
        // gives Buy.
        val direction =
            if (tpslEntity != null && tpslEntity!!.index == 1) MakeOrderDir.Sell else MakeOrderDir.Buy
        tradeTPSLEntity.direction = direction
        leverageConfig?.let { it.getLeverageValue(direction).toString() }
        tradeTPSLEntity.tpslEntity = tpslEntity
        val tradeTPSLPop: MyDialogFragment = TradeTPSLDialog(
            tradeTPSLEntity,
            PlaceOrderType.Bilateral,
            TradeTPSLPopListener(this)
        )
        // The dialog is shown with an empty tag, so it cannot be found by tag later.
        tradeTPSLPop.show(childFragmentManager, "")
    }




}
