package callbacks

import androidx.lifecycle.Observer
import com.ixberel.exchange.future.home.ui.fragment.SearchMarketFragment

/**
 * Observer of the search screen's shared search text (typed or a tapped history tag). Kind 26 lists
 * the instruments whose name holds the text (the no-result view when none does); an empty text
 * shows history and hot searches again.
 */
class SearchHistoryCallback(private val fragment: SearchMarketFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 26) {
            val vm = fragment.viewModel
            val key = (value as String?)?.trim().orEmpty()
            vm.searchKeyword = key
            val found = vm.instrumentList.filter { key.isNotEmpty() && it.showName.contains(key, true) }
            vm.historyConnector.setList(found)
            vm.showSearching.set(found.isNotEmpty())
            vm.showNoResult.set(key.isNotEmpty() && found.isEmpty())
            vm.showHistoryEmpty.set(key.isNotEmpty() || vm.resultList.isEmpty())
            vm.showClearButton.set(key.isEmpty()) // the history and hot searches give way to the results
        }
    }
}
