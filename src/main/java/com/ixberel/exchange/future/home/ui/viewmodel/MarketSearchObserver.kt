package com.ixberel.exchange.future.home.ui.viewmodel

/**
 * mode decides how the emitted value is cast. A value of the wrong type throws ClassCastException.
 */
class MarketSearchObserver(private val viewModel: MarketSearchVm, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {

        when (mode) {

            0 -> {
                // The Boolean is cast but never read. Modes 0 and 1 both just refresh both lists.
                val showEmpty = it as Boolean
                viewModel.historyConnector.refresh()
                viewModel.hotSearchConnector.refresh()
            }

            1 -> {
                val it = it as Boolean
                viewModel.historyConnector.refresh()
                viewModel.hotSearchConnector.refresh()
            }

            2 -> {
                val resultList = it as List<String>
                viewModel.historyList = resultList
                viewModel.onHistoryChanged?.invoke()
                // History is shown only while the search key is empty. An empty list always hides
                // it.
                if (!viewModel.historyList.isEmpty() && viewModel.historyList.size != 0) {
                    if (viewModel.searchKey.isNullOrEmpty()) {
                        viewModel.showHistory.set(true)
                    }
                    viewModel.mTagAdapter.updateData(viewModel.historyList)
                    viewModel.historyTagAdapter.set(viewModel.mTagAdapter)
                } else {
                    viewModel.showHistory.set(false)
                }
            }

            else -> {
                // The map is cast but unused; only the history adapter is redrawn.
                val endList = it as LinkedHashMap<String, String?>
                viewModel.historyConnector.notifyDataSetChanged()
            }
        }

    }

}
