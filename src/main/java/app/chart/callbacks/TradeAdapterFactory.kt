/*
 * Supplies objects for a MarketTradesFragment on demand. Kind 0 builds a new trade-history adapter
 * over the fragment's trades and strings manager, and any other kind returns a kind 0
 * ObserverDispatcher bound to the fragment.
 */
package app.chart.callbacks

import com.ixberel.exchange.future.chart.ui.adapter.HistotryTradeAdapter
import com.ixberel.exchange.future.chart.ui.fragment.MarketTradesFragment
import com.ixberel.exchange.utils.StringsManager

class TradeAdapterFactory(val fragment: MarketTradesFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> HistotryTradeAdapter(fragment.trades, fragment.stringsManager)
            // observer that follows instrument changes of the fragment
            else -> ObserverDispatcher(fragment, 0)
        }
    }
}
