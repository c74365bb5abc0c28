/*
 * Handles clicks from two take-profit/stop-loss dialogs, picking its behaviour from the branch
 * number fixed at construction. For branch 0 it checks the stop-loss input and then the
 * take-profit input against the dialog's referencePrice. It shows a notice and stops at the first
 * failure; otherwise it builds a CopyTradeChangePerpOrderTpslReq from the inputs and sends it
 * through the dialog's demoTradingRepository. Branch 1 hands closing to the dialog itself, and any
 * other value clears focus, hides the keyboard and dismisses a DemoTradeTPSLDialog.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangePerpOrderTpslReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.utils.StringsManager

/**
 * 止盈止损弹窗的点击回调。
 * branch=0: DemoTradeOpenOrderTpslDialog 的提交按钮，校验后提交止盈止损修改
 * branch=1: DemoTradeOpenOrderTpslDialog 的关闭按钮
 * 其它: DemoTradeTPSLDialog 的关闭按钮
 */
class DemoTradeTpslClickHandler(
    private val dialogFragment: DialogFragment,
    private val branch: Int,
) : Function1<Any, Unit> {
    /**
     * Both the clicked view and dialogFragment are cast to concrete types, so a handler whose
     * branch does not match the dialog and view it is attached to fails with ClassCastException on
     * click.
     */
    override fun invoke(it: Any) {
        when (branch) {
            0 -> {
                it as CustomTextView
                val dialog = dialogFragment as DemoTradeOpenOrderTpslDialog
                // 止损价校验（多空分支）
                val v0 = dialog.binding
                // Validation only runs for a non-empty, non-zero stop-loss; such values still
                // reach the request below, where they become "0".
                if (!v0.stopLossInput.value.isNullOrEmpty() &&
                    !NumberUtils.isNumericallyEqual(v0.stopLossInput.value, "0")
                ) {
                    val v1 = dialog.binding
                            v1.let {
                                // A value entered in percent is first turned into a price by the
                                // dialog, so every comparison below is price against
                                // referencePrice.
                                val price =
                                    if (dialog.stopLossUnit == DemoTradeOpenOrderTpslDialog.TPSLUnit.PriceUnit) {
                                        v1.stopLossInput.value
                                    } else {
                                        dialog.stopLossPercentToPrice(v1.stopLossInput.value)
                                    }
                                // For Buy, the stop-loss passes only when strictly above
                                // referencePrice: with a reference of 100, an input of 100 is
                                // rejected and 100.5 is accepted.
                                if (dialog.direction == MakeOrderDir.Buy) {
                                    if (!NumberUtils.isGreaterThanStrings(price, dialog.referencePrice)) {
                                        v0.stopLossInput.requestFocus()
                                        var msg =
                                            dialog.stringsManager.getOnlineString(dialog.context, 2131954641)
                                        val clearPrice = StringsManager.showPriceWithAccuracy(
                                            dialog.instrument!!.priceAccuracy,
                                            dialog.referencePrice,
                                            dialog.instrument?.priceTick
                                        )
                                        msg =
                                            msg.replace("{Price}", clearPrice, false)
                                        dialog.messageShowManager.showTipForCode(
                                            dialog.requireActivity(),
                                            msg, NoticeTipType.NOTICE
                                        )
                                        // Returning ends the whole click, so the take-profit check
                                        // and the submission are skipped and the dialog stays open
                                        // with focus on the stop-loss field.
                                        return
                                    }
                                } else {
                                    // For any direction other than Buy, the stop-loss must be
                                    // strictly below referencePrice: with 100 as the reference,
                                    // 99.9 passes and 100 is rejected.
                                    if (NumberUtils.isGreaterOrEqualStrings(
                                            price,
                                            dialog.referencePrice
                                        )
                                    ) {
                                        v0.stopLossInput.requestFocus()
                                        var msg =
                                            dialog.stringsManager.getOnlineString(dialog.context, 2131954642)
                                        val clearPrice = StringsManager.showPriceWithAccuracy(
                                            dialog.instrument!!.priceAccuracy,
                                            dialog.referencePrice,
                                            dialog.instrument?.priceTick
                                        )
                                        msg =
                                            msg.replace("{Price}", clearPrice, false)
                                        dialog.messageShowManager.showTipForCode(
                                            dialog.requireActivity(),
                                            msg, NoticeTipType.NOTICE
                                        )
                                        return
                                    }
                                }
                            }
                }
                // 止盈价校验（多空分支）
                val v2 = dialog.binding
                // Like stop-loss, an empty or numerically zero take-profit skips this check,
                // because zero means the take-profit is being cleared.
                if (!v2.takeProfitInput.value.isNullOrEmpty() &&
                    !NumberUtils.isNumericallyEqual(v2.takeProfitInput.value, "0")
                ) {
                    val v3 = dialog.binding
                        val price =
                            if (dialog.takeProfitUnit == DemoTradeOpenOrderTpslDialog.TPSLUnit.PriceUnit) {
                                v3.takeProfitInput.value
                            } else {
                                // The percent conversion works like the stop-loss one, using the
                                // take-profit helper instead.
                                dialog.takeProfitPercentToPrice(v3.takeProfitInput.value)
                            }
                        // For Buy, the take-profit must be strictly below referencePrice: with a
                        // reference of 100, an input of 100 or 101 is rejected.
                        if (dialog.direction == MakeOrderDir.Buy) {
                            if (NumberUtils.isGreaterOrEqualStrings(price, dialog.referencePrice)) {
                                // v0 is the same dialog.binding, so this focuses the take-profit
                                // field of the current dialog.
                                v0.takeProfitInput.requestFocus()
                                var msg = dialog.stringsManager.getOnlineString(dialog.context, 2131954640)
                                val clearPrice = StringsManager.showPriceWithAccuracy(
                                    dialog.instrument!!.priceAccuracy, dialog.referencePrice,
                                    dialog.instrument?.priceTick
                                )
                                msg = msg.replace("{Price}", clearPrice, false)
                                dialog.messageShowManager.showTipForCode(
                                    dialog.requireActivity(),
                                    msg, NoticeTipType.NOTICE
                                )
                                return
                            }
                        } else {
                            // For other directions, the take-profit must be strictly above
                            // referencePrice: with 100 as the reference, 100 is rejected and 100.1
                            // passes.
                            if (!NumberUtils.isGreaterThanStrings(price, dialog.referencePrice)) {
                                v0.takeProfitInput.requestFocus()
                                var msg = dialog.stringsManager.getOnlineString(dialog.context, 2131954639)
                                val clearPrice = StringsManager.showPriceWithAccuracy(
                                    dialog.instrument!!.priceAccuracy, dialog.referencePrice,
                                    dialog.instrument?.priceTick
                                )
                                msg = msg.replace("{Price}", clearPrice, false)
                                dialog.messageShowManager.showTipForCode(
                                    dialog.requireActivity(),
                                    msg, NoticeTipType.NOTICE
                                )
                                // Failing here also aborts before any request is built.
                                return
                            }
                        }
                }
                // 提交止盈止损修改
                val orderId = dialog.order.order_id
                // Empty and numerically zero inputs are both sent as "0". Percent input goes
                // through takeProfitPercentToPrice and falls back to "0" when that yields null.
                // Price input is sent as typed, so "0.00" becomes "0", but "105.5" in price unit
                // goes out unchanged.
                val takeProfitTriggerPrice =
                    if (dialog.binding.takeProfitInput.value.isNotEmpty()) {
                        if (NumberUtils.isNumericallyEqual(dialog.binding.takeProfitInput.value, "0")) {
                            "0"
                        } else {
                            if (DemoTradeOpenOrderTpslDialog.TPSLUnit.PERCENT == dialog.takeProfitUnit) {
                                dialog.takeProfitPercentToPrice(dialog.binding.takeProfitInput.value) ?: "0"
                            } else {
                                dialog.binding.takeProfitInput.value
                            }
                        }
                    } else {
                        "0"
                    }
                // The trigger type is sent as a number: 1 for StplPriceType_MarkPrice and 2 for
                // every other type.
                val takeProfitTriggerType = if (dialog.takeProfitTriggerType == StplPriceType.StplPriceType_MarkPrice) 1 else 2
                // Built by the same rules as the take-profit price: empty or zero gives "0",
                // percent input is converted with a null fallback to "0", and price input is
                // passed through.
                val stopLossTriggerPrice =
                    if (dialog.binding.stopLossInput.value.isNotEmpty()) {
                        if (NumberUtils.isNumericallyEqual(dialog.binding.stopLossInput.value, "0")) {
                            "0"
                        } else {
                            if (DemoTradeOpenOrderTpslDialog.TPSLUnit.PERCENT == dialog.stopLossUnit) {
                                dialog.stopLossPercentToPrice(dialog.binding.stopLossInput.value) ?: "0"
                            } else {
                                dialog.binding.stopLossInput.value
                            }
                        }
                    } else {
                        "0"
                    }
                val stopLossTriggerType = if (dialog.stopLossTriggerType == StplPriceType.StplPriceType_MarkPrice) 1 else 2
                // The arguments are order id, null, then the take-profit price and type, then the
                // stop-loss price and type, in the constructor's order.
                val req = CopyTradeChangePerpOrderTpslReq(orderId,
                    null, takeProfitTriggerPrice, takeProfitTriggerType, stopLossTriggerPrice,
                    stopLossTriggerType)
                val textRequest = WebRequest<CopyTradeChangePerpOrderTpslReq>()
                textRequest.params = req
                // The call goes through the dialog's lifecycleTransformer before
                // OrderTpslResultObserver receives the outcome; this handler does not close the
                // dialog itself after submitting.
                dialog.demoTradingRepository.tradeOrderTpsl(textRequest)
                    .compose(dialog.observableHelper.lifecycleTransformer(dialog, null))
                    .subscribe(OrderTpslResultObserver(dialog, dialog.exceptionManager))
            }
            1 -> {
                it as ImageView
                val dialog = dialogFragment as DemoTradeOpenOrderTpslDialog
                // Closing logic for this dialog lives in its own onCloseClicked, so this branch
                // only forwards the click.
                dialog.onCloseClicked()
            }
            else -> {
                it as ImageView
                val dialog = dialogFragment as DemoTradeTPSLDialog
                val window = dialog.dialog
                // dialog.dialog is null when the fragment has no Dialog instance, so the window
                // focus step is skipped in that case.
                if (window != null) {
                    // 清除焦点
                    val focusedView = window.currentFocus
                    focusedView?.clearFocus()
                }
                // 清除 Activity 中的焦点
                CommonUtilsOfSystem.clearActivityFocus(dialog.requireActivity())
                // 在关闭弹窗前隐藏键盘
                dialog.view?.let {
                    // The keyboard is hidden only when the fragment still has a view to hide it
                    // from.
                    CommonUtilsOfSystem
                        .hideSoftKeyboardForView(dialog.requireContext(), it)
                }
                // dismissAllowingStateLoss lets the dismissal go through even after the activity's
                // state has been saved, where a plain dismiss could throw.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
