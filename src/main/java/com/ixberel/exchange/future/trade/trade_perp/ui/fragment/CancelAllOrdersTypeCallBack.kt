/*
 * Turns an order type picked in SelectOrderTypeByCancelDialog into a confirmation dialog on
 * PerpetualTradeFragment. The chosen type is wrapped in a one-element list. That list becomes the
 * payload of a PerpFragmentAction built with code 2, and the action's invoke is handed to
 * showCommonDialog as its callback, together with a confirmation text that matches the type.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.R
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectOrderTypeByCancelDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.OrderTypeEntity

class CancelAllOrdersTypeCallBack(
    val fragment: PerpetualTradeFragment
) : SelectOrderTypeByCancelDialog.CallBack {
    override fun onTypeSelected(item: OrderTypeEntity) {
        // The payload holds exactly the selected type string in every branch, the else branch
        // included, for example ["LIMIT"].
        val list = arrayListOf<String>()
        list.add(item.type)
        // The branches differ only in the confirmation text; every dialog gets a null title and
        // the same action code 2.
        when (item.type) {
            "LIMIT"-> {
                fragment.showCommonDialog(
                    DialogShowEntity(null as String?, fragment.stringsManager.getOnlineString(fragment.context,R.string.string_confirm_cancel_all_limit_orders)),
                    PerpFragmentAction(
                        2,
                        owner = fragment,
                        payload = list
                    )::invoke
                )
            }
            "CONDITIONAL"-> {
                fragment.showCommonDialog(
                    DialogShowEntity(null as String?, fragment.stringsManager.getOnlineString(fragment.context,R.string.string_confirm_cancel_all_conditional_orders)),
                    PerpFragmentAction(
                        2,
                        owner = fragment,
                        payload = list
                    )::invoke
                )
            }
            "TPSL"-> {
                fragment.showCommonDialog(
                    DialogShowEntity(null as String?, fragment.stringsManager.getOnlineString(fragment.context,R.string.string_confirm_cancel_all_tpsl_orders)),
                    PerpFragmentAction(
                        2,
                        owner = fragment,
                        payload = list
                    )::invoke
                )
            }
            "TRAILING"-> {
                fragment.showCommonDialog(
                    DialogShowEntity(null as String?, fragment.stringsManager.getOnlineString(fragment.context,R.string.string_confirm_cancel_all_trailing_orders)),
                    PerpFragmentAction(
                        2,
                        owner = fragment,
                        payload = list
                    )::invoke
                )
            }
            else->{
                // Any type other than LIMIT, CONDITIONAL, TPSL or TRAILING lands here and gets the
                // generic cancel-all text, while the list still carries that type.
                fragment.showCommonDialog(
                    DialogShowEntity(null as String?, fragment.stringsManager.getOnlineString(fragment.context,R.string.string_confirm_cancel_all_orders)),
                    PerpFragmentAction(
                        2,
                        owner = fragment,
                        payload = list
                    )::invoke
                )
            }
        }

    }
}
