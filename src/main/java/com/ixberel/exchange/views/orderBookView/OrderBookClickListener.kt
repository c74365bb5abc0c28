/*
 * Routes a click on the order book column by the action code fixed at construction. Code 0 calls
 * the detail callback if one is set, and 1 toggles the amount mode. Any other code opens a bottom
 * pop of accuracy options with the current index selected.
 */
package com.ixberel.exchange.views.orderBookView

import android.view.View
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop

class OrderBookClickListener(
    val view: OrderBookColumnView,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> view.viewCallBack?.onGotoDetail()
            1 -> view.toggleAmountMode()
            else -> {
                SelectItemReturnIndexPop(
                    view.context,
                    view.stringManager,
                    view.accuracyOptions,
                    view.accuracyIndex,
                ).run {
                    showAtBottom(CommonUtilsOfSystem.findActivity(view.context))
                    // The selection goes to a handler for the same column with code 2, attached
                    // after the pop is shown.
                    selectWalletCallBack = OrderBookItemClickHandler(view, 2)
                }
            }
        }
    }

}
