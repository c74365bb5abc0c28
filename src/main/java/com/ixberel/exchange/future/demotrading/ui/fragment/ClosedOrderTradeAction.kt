/*
 * A trade callback whose behaviour is fixed by the type given at construction. Type 0 posts a
 * CouponFeeDialogEvent carrying the fragment's class, this fragment class's name and the trade,
 * with kind set to the fragment's current instrumentKind. Any other type shows the leverage-shift
 * confirmation hint and does not use the trade.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class ClosedOrderTradeAction(private val fragment:DemoClosedOrderHistoryFrg,private val type:Int) : ((Trade) -> Unit){
    override fun invoke(trade: Trade) {
        when(type){
            0->{
                fragment.eventManager.postEvent(
                    CouponFeeDialogEvent(
                        fragment.javaClass,
                        DemoClosedOrderHistoryFrg::class.java.getName(),
                        trade
                    ).apply {
                        // The kind is read when the event is built, so it reflects the instrument
                        // kind at tap time.
                        kind = fragment.instrumentKind
                    }
                )
            }
            else->{
                fragment.showHintDialog(
                    DialogShowEntity(
                        fragment.stringsManager.getOnlineString(
                            fragment.context,
                            R.string.str_shift_leverage
                        ),
                        fragment.stringsManager.getOnlineString(fragment.context, R.string.str_confirm_shift_leverage)
                    ),
                    null
                )
            }
        }

    }
}
