/*
 * Reacts to each emitted value according to the mode fixed at construction, casting it to the type
 * that mode expects, so a value of another type throws ClassCastException. Modes 0 and 1 refresh
 * both list connectors, mode 2 stores a new result list and updates the history tags and empty
 * flag, and any other mode refreshes only the history connector.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

class MarketSearchObserver(private val viewModel: MarketSearchVm, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {

        when (mode) {

            0 -> {
                // The update tick is cast but never read. Modes 0 and 1 both just refresh both lists.
                val showEmpty = it as Char
                viewModel.historyConnector.notifyDataSetChanged()
                viewModel.hotSearchConnector.notifyDataSetChanged()
            }

            1 -> {
                val it = it as Char
                viewModel.historyConnector.notifyDataSetChanged()
                viewModel.hotSearchConnector.notifyDataSetChanged()
            }

            2 -> {
                val resultList = it as List<String>
                viewModel.resultList = resultList
                viewModel.onHistoryChanged?.invoke()
                // With no keyword set, a non-empty list hides the empty placeholder; with a
                // keyword set, the flag keeps its value. An empty list always shows it.
                if (!viewModel.resultList.isEmpty() && viewModel.resultList.size != 0) {
                    if (viewModel.searchKeyword.isNullOrEmpty()) {
                        viewModel.showHistoryEmpty.set(false)
                    }
                    viewModel.historyTagAdapter?.setData(viewModel.resultList)
                    viewModel.tagAdapter.set(viewModel.historyTagAdapter)
                } else {
                    viewModel.showHistoryEmpty.set(true)
                }
            }

            else -> {
                // Only the type is checked; the map's entries are not read.
                val endList = it as LinkedHashMap<String, String?>
                viewModel.historyConnector.notifyDataSetChanged()
            }
        }

    }

}
