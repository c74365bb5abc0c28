/*
 * Handles clicks in the copy-trade open-order take-profit and stop-loss dialog, with the action
 * fixed by kind at construction: kind 0 checks both inputs and submits them, and any other kind
 * closes the dialog. The checks read the dialog's binding, units, order direction and reference
 * price. Percent inputs are turned into prices through the dialog. Checking stops at the first
 * failure, after focusing the field and showing a tip. On success it builds a
 * CopyTradeChangePerpOrderTpslReq, sends it through the dialog's trade repository, and hands the
 * response to CopyTradeOpenOrderTpslResultObserver, bound to the dialog's lifecycle.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangePerpOrderTpslReq
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.baseConfig.TPSLUnit

/** 止盈止损弹窗点击事件:  0 校验并提交   其他 关闭弹窗 */
class TpslDialogClickAction(
    val dialog: CopyTradeOpenOrderTpslDialog,
    val kind: Int,
) : (Any) -> Unit {

    /**
     * The clicked view's type must match kind: kind 0 expects a CustomTextView and any other kind
     * an ImageView, otherwise the cast throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                (p1 as CustomTextView)
                // 校验止损价
                if (!dialog.binding.stopLossInput.value.isNullOrEmpty() &&
                    !NumberUtils.isNumericallyEqual(dialog.binding.stopLossInput.value, "0")
                ) {
                    // Stop loss is checked only when the input is non-empty and not numerically
                    // zero; in price unit the typed text is compared as is, otherwise the dialog
                    // first converts it to a price.
                    val stopLossVal =
                        if (dialog.stopLossUnit == TPSLUnit.PriceUnit) {
                            dialog.binding.stopLossInput.value
                        } else {
                            dialog.stopLossToPrice(dialog.binding.stopLossInput.value)
                        }

                    //  buy  price  > 参考价格
                    if (dialog.makeOrderDir == MakeOrderDir.Buy) {
                        // For a buy the stop loss must be strictly above the reference price:
                        // against a reference of 100, a stop loss of 100 or 99 fails and 101
                        // passes.
                        if (NumberUtils.isGreaterThanStrings(
                                stopLossVal,
                                dialog.referencePrice,
                            ).not()
                        ) {
                            // Focus moves to the failing field so the user sees which input the
                            // tip refers to.
                            dialog.binding.stopLossInput.requestFocus()
                            // The tip comes from the dialog's online strings by resource id, and
                            // its {Price} placeholder is replaced, case-sensitively, with the
                            // reference price formatted to the instrument's price accuracy and
                            // tick; instrument must be non-null here or the !! throws.
                            val warmStr =
                                dialog.loadStringsManager().getOnlineString(dialog.context, 2131954641, 4)
                            val autoStr =
                                warmStr.replace(
                                    "{Price}",
                                    StringsManager.showPriceWithAccuracy(
                                        dialog.instrument!!.priceAccuracy,
                                        dialog.referencePrice,
                                        dialog.instrument?.priceTick,
                                    ),
                                    false,
                                )

                            dialog.messageShowManager.showTipForCode(
                                dialog.requireActivity(),
                                autoStr,
                                NoticeTipType.NOTICE,
                            )

                            // Returning here skips every later check and the request, so at most
                            // one tip shows per click.
                            return
                        }
                    } else {
                        //  sell  price  < 参考价格
                        if (NumberUtils.isGreaterOrEqualStrings(
                                stopLossVal,
                                dialog.referencePrice,
                            )
                        ) {
                            // Reached for a sell when the stop loss is at or above the reference
                            // price, such as 100 or 101 against 100; only values strictly below
                            // pass.
                            dialog.binding.stopLossInput.requestFocus()
                            // Same tip flow as the buy case, with its own string id.
                            val warmStr =
                                dialog.loadStringsManager().getOnlineString(dialog.context, 2131954642, 4)
                            val autoStr =
                                warmStr.replace(
                                    "{Price}",
                                    StringsManager.showPriceWithAccuracy(
                                        dialog.instrument!!.priceAccuracy,
                                        dialog.referencePrice,
                                        dialog.instrument?.priceTick,
                                    ),
                                    false,
                                )
                            dialog.messageShowManager.showTipForCode(
                                dialog.requireActivity(),
                                autoStr,
                                NoticeTipType.NOTICE,
                            )
                            return
                        }
                    }
                }

                // 校验止盈价
                if (!dialog.binding.takeProfitInput.value.isNullOrEmpty() &&
                    !NumberUtils.isNumericallyEqual(dialog.binding.takeProfitInput.value, "0")
                ) {
                    // An empty or zero take profit skips this check.
                    val takeProfitVal =
                        if (dialog.takeProfitUnit == TPSLUnit.PriceUnit) {
                            dialog.binding.takeProfitInput.value
                        } else {
                            dialog.takeProfitToPrice(dialog.binding.takeProfitInput.value)
                        }

                    //  buy    止盈价  < 参考价格
                    if (dialog.makeOrderDir == MakeOrderDir.Buy) {
                        // For a buy the take profit must be strictly below the reference price:
                        // against 100, 99 passes while 100 fails and focuses this field.
                        if (NumberUtils.isGreaterOrEqualStrings(
                                takeProfitVal,
                                dialog.referencePrice,
                            )
                        ) {
                            dialog.binding.takeProfitInput.requestFocus()
                            val warmStr =
                                dialog.loadStringsManager().getOnlineString(dialog.context, 2131954640, 4)
                            val autoStr =
                                warmStr.replace(
                                    "{Price}",
                                    StringsManager.showPriceWithAccuracy(
                                        dialog.instrument!!.priceAccuracy,
                                        dialog.referencePrice,
                                        dialog.instrument?.priceTick,
                                    ),
                                    false,
                                )
                            dialog.messageShowManager.showTipForCode(
                                dialog.requireActivity(),
                                autoStr,
                                NoticeTipType.NOTICE,
                            )
                            return
                        }
                    } else {
                        //  sell    止盈价  >参考价格
                        if (!NumberUtils.isGreaterThanStrings(
                                takeProfitVal,
                                dialog.referencePrice,
                            )
                        ) {
                            // Reached for a sell when the take profit is not strictly above the
                            // reference price, so 100 against a reference of 100 fails here.
                            dialog.binding.takeProfitInput.requestFocus()
                            val warmStr =
                                dialog.loadStringsManager().getOnlineString(dialog.context, 2131954639, 4)
                            val autoStr =
                                warmStr.replace(
                                    "{Price}",
                                    StringsManager.showPriceWithAccuracy(
                                        dialog.instrument!!.priceAccuracy,
                                        dialog.referencePrice,
                                        dialog.instrument?.priceTick,
                                    ),
                                    false,
                                )
                            dialog.messageShowManager.showTipForCode(
                                dialog.requireActivity(),
                                autoStr,
                                NoticeTipType.NOTICE,
                            )

                            return
                        }
                    }
                }

                // 最后触发  请求
                val orderId: String = dialog.orderItem.order_id
                // Empty or numerically zero take profit is sent as "0", so "0.00" becomes "0"; a
                // percent value is converted to a price, falling back to "0" if conversion gives
                // null, and any other unit sends the typed text.
                val tpPrice: String?
                if (dialog.binding.takeProfitInput.value.isNullOrEmpty()) {
                    tpPrice = "0"
                } else {
                    tpPrice =
                        if (NumberUtils.isNumericallyEqual(dialog.binding.takeProfitInput.value, "0").not()) {
                            if (TPSLUnit.PERCENT == dialog.takeProfitUnit) {
                                dialog.takeProfitToPrice(dialog.binding.takeProfitInput.value)
                                    ?: "0"
                            } else {
                                dialog.binding.takeProfitInput.value
                            }
                        } else {
                            "0"
                        }
                }
                // Trigger type is 1 when the take-profit price type is mark price and 2 otherwise;
                // this reads stplPriceType, while the stop-loss trigger below reads
                // triggerPriceType.
                val tpTriggerType =
                    if (dialog.stplPriceType == StplPriceType.StplPriceType_MarkPrice) 1 else 2
                // Stop loss follows the same rules as take profit: "0" when empty or zero,
                // converted when in percent, typed text otherwise.
                val slPrice: String?
                if (dialog.binding.stopLossInput.value.isNullOrEmpty()) {
                    slPrice = "0"
                } else {
                    slPrice =
                        if (NumberUtils.isNumericallyEqual(dialog.binding.stopLossInput.value, "0")
                                .not()
                        ) {
                            if (TPSLUnit.PERCENT == dialog.stopLossUnit) {
                                dialog.stopLossToPrice(dialog.binding.stopLossInput.value) ?: "0"
                            } else {
                                dialog.binding.stopLossInput.value
                            }
                        } else {
                            "0"
                        }
                }
                val slTriggerType =
                    if (dialog.triggerPriceType == StplPriceType.StplPriceType_MarkPrice) 1 else 2
                val symbolCode = dialog.symbolCode
                // 最后触发  请求
                val copyTradeChangePerpOrderTpslReq =
                    CopyTradeChangePerpOrderTpslReq(orderId, symbolCode, tpPrice, tpTriggerType, slPrice, slTriggerType)
                // The request body travels inside a WebRequest through its params field.
                val webParma =
                    WebRequest<CopyTradeChangePerpOrderTpslReq>()
                webParma.params = copyTradeChangePerpOrderTpslReq
                val observable =
                    dialog.mTraderepo.changeCopyTradeOrderTpsl(
                        webParma,
                    )
                // The lifecycle transformer ties the call to the dialog, and the observer is given
                // the dialog and its exception manager to handle the result; this branch does not
                // close the dialog itself.
                observable.compose(dialog.observableHelper.lifecycleTransformer(dialog, null))
                    .subscribe(
                        CopyTradeOpenOrderTpslResultObserver(
                            dialog,
                            dialog.mExceptionManager,
                        ),
                    )
            }

            else -> {
                (p1 as ImageView)
                // Any non-zero kind closes the dialog without checking or sending the inputs.
                dialog.dismissDialog()
            }
        }
    }
}
