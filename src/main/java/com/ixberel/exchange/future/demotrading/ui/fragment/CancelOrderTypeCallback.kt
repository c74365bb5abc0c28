/*
 * Reacts to a pick in SelectOrderTypeByCancelDialog by opening the fragment's common dialog, whose
 * text is the localized name of the picked order type. The a_2 call with 11, the fragment and the
 * picked type sits in the lambda handed to showCommonDialog, so it is not run directly by
 * onTypeSelected.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.R
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectOrderTypeByCancelDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.OrderTypeEntity

class CancelOrderTypeCallback(  val frg: DemoTradingFrg) : SelectOrderTypeByCancelDialog.CallBack{
    override fun onTypeSelected(entity: OrderTypeEntity) {
        // A one-element list, because the cancel (a_2 case 11) takes a list of types.
        val targetTypeList = arrayListOf(entity.type)


        // The first DialogShowEntity argument is null. The second is chosen from the type string:
        // LIMIT, CONDITIONAL, TRAILING and TPSL each map to their own label, and any other value
        // maps to the all-orders label. The lambda passed last holds the a_2 call.
        frg.showCommonDialog(
            DialogShowEntity(
                null as String?,
                when (entity.type) {
                    "LIMIT" -> StringsManager.getOnlineString(
                        frg.stringsManager,
                        frg.context,
                        R.string.limit_order
                    )
                    "CONDITIONAL" -> StringsManager.getOnlineString(
                        frg.stringsManager,
                        frg.context,
                        R.string.conditional_order
                    )
                    "TRAILING" -> StringsManager.getOnlineString(
                        frg.stringsManager,
                        frg.context,
                        R.string.trailing_order
                    )
                    "TPSL" -> StringsManager.getOnlineString(
                        frg.stringsManager,
                        frg.context,
                        R.string.tp_sl_order
                    )
                    else -> StringsManager.getOnlineString(frg.stringsManager, frg.context, R.string.all_orders)
                },
            )
        ) { androidx.window.area.a_2(11, frg, targetTypeList).invoke()
        }

    }

}
