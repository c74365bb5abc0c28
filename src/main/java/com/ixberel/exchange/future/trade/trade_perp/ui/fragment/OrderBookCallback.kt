package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.content.Intent
import com.ixberel.exchange.future.market.ui.OrderBookInfoAct
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.PriceDescribeDialog

/**
 * ViewCallBack for PerpetualTradeFragment to handle actions from the OrderBookColumnView.
 *
 * This class handles price clicks, price description requests and order book detail requests from the OrderBookColumnView.
 */
class OrderBookCallback(private val fragment: PerpetualTradeFragment) : OrderBookColumnView.ViewCallBack {
    override fun onPriceClick(price: String) {
        // A tapped book price is forwarded through onAmountChanged; with no place-order fragment
        // nothing happens.
        fragment.basePlaceOrderFragment?.onAmountChanged(price)
    }

    override fun onGotoDetail() {
        // Uses the current instrument's entry from the market data store, which is null when the
        // map has no entry.
        PriceDescribeDialog(
            fragment.childFragmentManager,
            fragment.marketManager.marketDataStore.marketDataMap.get(
                fragment.mInstrument?.instrument_name
            )
        ).show(
            fragment.requireActivity()
        )
    }

    override fun onCloseRequested() {
        // Opens OrderBookInfoAct with the current instrument as the "Instrument" extra; with no
        // instrument nothing opens.
        fragment.mInstrument?.let { instrument ->
            val intent = Intent(fragment.requireContext(), OrderBookInfoAct::class.java)
            intent.putExtra("Instrument", instrument)
            fragment.requireContext().startActivity(intent)
        }
    }
}
