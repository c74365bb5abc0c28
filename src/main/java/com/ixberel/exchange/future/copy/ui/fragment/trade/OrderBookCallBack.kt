/*
 * Connects the order book view's three callbacks to the fragment. One opens a price description
 * dialog built from the perpetual market cache, one passes a tapped price to the order form, and
 * one opens the order book detail screen.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.content.Intent
import com.ixberel.exchange.future.market.ui.OrderBookInfoAct
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.PriceDescribeDialog

fun OrderBookCallBack(fragment: CopyTradingFrg): OrderBookColumnView.ViewCallBack {
    return object :OrderBookColumnView.ViewCallBack{
        override fun onGotoDetail() {
            val dialog = PriceDescribeDialog(fragment.childFragmentManager,
                fragment.marketManager.perpetualManager.cache[fragment.instrument?.instrument_name])
            dialog.showSafely(fragment.requireActivity())

        }

        override fun onPriceClick(price: String) {
            // Nothing happens when the place-order fragment is absent.
            fragment.placeOrderFragment?.onAmountChanged(price)
        }

        override fun onCloseRequested() {
            val instrument = fragment.instrument
            // Without an instrument nothing opens; otherwise the instrument and an isFromCopy flag
            // of true are passed as extras.
            if (instrument == null) {
                return
            }
            val intent = Intent(fragment.requireContext(), OrderBookInfoAct::class.java)
            intent.putExtra("Instrument", instrument)
            intent.putExtra("isFromCopy",true)
            fragment.requireContext().startActivity(intent)
        }


    }
}
