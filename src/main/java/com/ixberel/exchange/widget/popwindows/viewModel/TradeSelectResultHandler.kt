/*
 * Updates a TradeSelectCoinWithMarketDialogViewModle when an observed value arrives. Codes 0 and 1
 * refresh both the history and hot list adapters, and any other code besides 2 refreshes only the
 * history one. Code 2 stores the value as the coin list, runs marketFragmentHelper and updates the
 * search tags.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

/**
 * Observers of [TradeSelectCoinWithMarketDialogViewModle]; [which] selects the observed event.
 */
class TradeSelectResultHandler(val viewModel: TradeSelectCoinWithMarketDialogViewModle, val which: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (which) {
            0 -> {
                viewModel.historyConnector.notifyDataSetChanged()
                viewModel.hotConnector.notifyDataSetChanged()
            }
            1 -> {
                viewModel.historyConnector.notifyDataSetChanged()
                viewModel.hotConnector.notifyDataSetChanged()
            }
            2 -> {
                viewModel.coinList = value as List<String>

                viewModel.marketFragmentHelper?.invoke()

                // An empty list hides the search row. A non-empty list shows it only while keyword
                // is null or empty and leaves it as it is otherwise; the coins then go into
                // tagAdapter, which selectedCoin publishes.
                if (viewModel.coinList.isEmpty()) {
                    viewModel.searchVisible.set(false)
                } else {
                    when (viewModel.keyword.isNullOrEmpty()) {
                        true -> viewModel.searchVisible.set(true)
                        else -> {}
                    }

                    viewModel.tagAdapter?.setData(viewModel.coinList)
                    viewModel.selectedCoin.set(viewModel.tagAdapter)
                }
            }
            else -> {
                viewModel.historyConnector.notifyDataSetChanged()
            }
        }
    }
}
