/*
 * Turns a choice in the cancel-by-type dialog into a confirmation dialog whose text depends on the
 * chosen order type. Only after the user confirms does the fragment cancel orders of that type.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectOrderTypeByCancelDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.OrderTypeEntity

class CancelAllOrdersTypeCallback(private val fragment: CopyTradingFrg) :
    SelectOrderTypeByCancelDialog.CallBack {
    override fun onTypeSelected(itemEntity: OrderTypeEntity) {
        // The type string picks the message. Any value other than the four listed falls to the
        // cancel-all text, but it is still passed on unchanged as the single type to cancel.
        val orderType = itemEntity.type;
        // The list is built before the dialog opens and captured by the confirm lambda, so the
        // later cancel uses the type chosen now.
        val orderTypeArrayList = arrayListOf<String>(orderType)
        val content =
            when (orderType) {
                "LIMIT" -> fragment.stringsManager.getOnlineString(
                    fragment.context,
                    com.ixberel.exchange.R.string.cancelLimitOrder
                );

                "CONDITIONAL" -> fragment.stringsManager.getOnlineString(
                    fragment.context,
                    com.ixberel.exchange.R.string.cancelConditionalOrder
                );

                "TRAILING" -> fragment.stringsManager.getOnlineString(
                    fragment.context,
                    com.ixberel.exchange.R.string.cancelTrailingStopOrder
                );

                "TPSL" -> fragment.stringsManager.getOnlineString(
                    fragment.context,
                    com.ixberel.exchange.R.string.cancelTPSLOrder
                );

                else -> fragment.stringsManager.getOnlineString(
                    fragment.context,
                    com.ixberel.exchange.R.string.cancelAllOrder
                );

            }
        // No title is given, and the confirm action is the only path to cancelOrdersByType.
        fragment.showCommonDialog(
            DialogShowEntity(null as String?, content),
            { fragment.cancelOrdersByType(orderTypeArrayList) }
        )
    }
}
