/*
 * Turns a click inside a take-profit/stop-loss order view into an action. clickType 0 shows or
 * hides the order detail, and 1 reports the position id as an activated or inactive click. Any
 * other clickType submits the amount. All branches read the creator's current state: amountInput,
 * placeOrderEntity, instrument, isTakeProfit and viewType. Results go out only through the
 * creator's clickListener, which may be null, in which case nothing is reported.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.view.View
import android.widget.ImageView
import com.ixberel.exchange.R
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

// Click handler for the views of ProfitLossOrderCreator; clickType selects which view was clicked.
class ProfitLossClickAction(
    val creator: ProfitLossOrderCreator,
    val clickType: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (clickType) {
            0 -> {
                p1 as ImageView
                // Only VISIBLE counts as shown. GONE or INVISIBLE both switch to VISIBLE with the
                // icon_look image.
                if (creator.orderDetail.visibility == View.VISIBLE) {
                    creator.hideOrderDetail.setImageResource(R.drawable.icon_tick)
                    creator.orderDetail.visibility = View.GONE
                } else {
                    creator.hideOrderDetail.setImageResource(R.drawable.icon_look)
                    creator.orderDetail.visibility = View.VISIBLE
                }
            }

            1 -> {
                p1 as CustomTextView
                if (creator.viewType == ProfitLossOrderCreator.KLineTPSLViewType.Activated) {
                    // If placeOrderEntity or its posId is null, neither listener method is called.
                    creator.placeOrderEntity?.posId?.let { creator.clickListener?.onActivatedClick(it) }
                } else {
                    creator.placeOrderEntity?.posId?.let { creator.clickListener?.onInactiveClick(it) }
                }

            }

            else -> {
                p1 as CustomTextView

                // An Activated view edits an existing order in place instead of building a new
                // TP/SL request.
                if (creator.viewType == ProfitLossOrderCreator.KLineTPSLViewType.Activated) {
                    // An amount of zero or less is rejected
                    if (NumberUtils.isGreaterOrEqualStrings("0", creator.amountInput.value)) {
                        // On rejection the listener gets no request, a false flag and the
                        // localized message for R.string.apiv2_code_ime01w008.
                        creator.clickListener?.onSubmitTpsl(
                            null,
                            false,
                            StringsManager.getOnlineString(creator.mStringManager,
                                creator.context,
                                R.string.apiv2_code_ime01w008,
                                4
                            )
                        )
                        // The keyboard is reopened on the amount field so the user can correct the
                        // value.
                        CommonUtilsOfSystem.showSoftKeyboard(creator.amountInput)
                        return
                    }
                    // The shared placeOrderEntity is changed in place before it is passed on. If
                    // it is null, onUpdateOrder receives null and no size is stored.
                    creator.placeOrderEntity?.size = creator.amountInput.value
                    creator.clickListener?.onUpdateOrder(creator.placeOrderEntity)
                    return
                }


                // The amount check is repeated for the non-activated path, with the same message
                // and keyboard behaviour.
                if (NumberUtils.isGreaterOrEqualStrings("0", creator.amountInput.value)) {
                    creator.clickListener?.onSubmitTpsl(
                        null,
                        false,
                        StringsManager.getOnlineString(creator.mStringManager,
                            creator.context,
                            R.string.apiv2_code_ime01w008,
                            4
                        )
                    )
                    CommonUtilsOfSystem.showSoftKeyboard(creator.amountInput)
                    return
                }
                // All three of instrument name, positionSide and price must be present. If any is
                // missing, a valid amount still results in no callback at all.
                if (creator.instrument?.instrument_name != null && creator.placeOrderEntity?.positionSide != null && creator.placeOrderEntity?.price != null) {
                    // The request is built from the instrument name, the position side and the
                    // creator's portId.
                    val takeProfitReq = PositionMakeTPSLReq(
                        creator.instrument!!.instrument_name!!,
                        creator.placeOrderEntity?.positionSide!!,
                        creator.portId
                    )
                    // isTakeProfit fills exactly one side. The other side's amount, price and type
                    // are set to null, so the request carries either take-profit or stop-loss
                    // fields, never both.
                    if (creator.isTakeProfit) {
                        takeProfitReq.takeProfitAmount = creator.amountInput.value
                        // The price is formatted with the instrument's priceAccuracy through
                        // showWithAccuracy before it is stored as text.
                        takeProfitReq.takeProfitPrice = creator.mStringManager.showWithAccuracy(
                            creator.instrument?.priceAccuracy,
                            creator.placeOrderEntity?.price
                        )
                        takeProfitReq.takeProfitType = 2
                        takeProfitReq.stopLossAmount = null
                        takeProfitReq.stopLossPrice = null
                        takeProfitReq.stopLossType = null
                    } else {
                        takeProfitReq.takeProfitAmount = null
                        takeProfitReq.takeProfitPrice = null
                        takeProfitReq.takeProfitType = null
                        takeProfitReq.stopLossAmount = creator.amountInput.value
                        takeProfitReq.stopLossPrice = creator.mStringManager.showWithAccuracy(
                            creator.instrument?.priceAccuracy, creator.placeOrderEntity?.price
                        )
                        takeProfitReq.stopLossType = 2
                    }
                    // The success path sends the request with a true flag and no message.
                    creator.clickListener?.onSubmitTpsl(takeProfitReq, true, null)
                }
            }
        }
    }
}
