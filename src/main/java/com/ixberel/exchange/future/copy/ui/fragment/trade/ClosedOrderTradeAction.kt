/*
 * Acts as a (Trade) -> Unit callback for closed-order trades and picks its action from the type
 * fixed at construction. Type 0 posts a CouponFeeDialogEvent through the event manager, carrying
 * the trade, the fragment's class and name, and its instrument kind. Every other type ignores the
 * trade and shows the generic TP/SL hint dialog.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class ClosedOrderTradeAction(private val frg: ClosedOrderHistoryFrg, private val type: Int) :
    (Trade) -> Unit {
    override fun invoke(p1: Trade) {
        when (type) {
            0 -> {
                val data = CouponFeeDialogEvent(
                    frg::class.java,
                    ClosedOrderHistoryFrg::class.java.name, p1
                ).apply {
                    // kind is set inside apply, so the event already carries the instrument kind
                    // when it is posted.
                    kind = frg.instrumentKind
                }
                frg.eventManager.postEvent(data)

            }
            else -> {
                val bean = DialogShowEntity(
                    StringsManager.getOnlineString(frg.stringsManager(), frg.context, R.string.system_TPSL, 4),
                    StringsManager.getOnlineString(
                        frg.stringsManager(),
                        frg.context,
                        R.string.public_TPSLTriggeredRemainderUniversal,
                        4
                    )
                )
                frg.showHintDialog(bean, null)
            }
        }

    }
}
