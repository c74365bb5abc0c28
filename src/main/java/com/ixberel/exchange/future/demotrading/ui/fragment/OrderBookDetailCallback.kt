/*
 * Routes order book view actions to the demo-trading fragment. The detail action opens a price
 * description dialog built from the perpetual cache entry for the selected instrument's name. A
 * price tap feeds that price to the current place-order screen. The close action opens the order
 * book info screen for the selection.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.content.Intent
import com.ixberel.exchange.future.market.ui.OrderBookInfoAct
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.PriceDescribeDialog

class OrderBookDetailCallback(private val frg: DemoTradingFrg) : OrderBookColumnView.ViewCallBack {
    override fun onGotoDetail() {
        PriceDescribeDialog(
            frg.childFragmentManager,
            frg.marketManager.perpetualManager
                .cache[frg.selectedInstrument?.instrument_name]
        )
            .showSafely(frg.requireActivity())
    }

    override fun onPriceClick(price: String) {
       // With no current place-order fragment, the tap does nothing.
       frg.currentPlaceOrderFrg?.onAmountChanged(price)
    }

    override fun onCloseRequested() {
        // Nothing opens without a selected instrument. The intent carries the instrument under
        // "Instrument" and sets isFromCopy to true.
        frg.selectedInstrument?.let {
            val intent = Intent(frg.requireContext(), OrderBookInfoAct::class.java)
            intent.putExtra("Instrument", it)
            intent.putExtra("isFromCopy", true)
            frg.requireContext().startActivity(intent)
        }
    }

}
