package callbacks

import androidx.lifecycle.Observer
import com.ixberel.exchange.future.home.ui.fragment.SearchMarketFragment

/**
 * Observer of the search screen's shared search text (typed or a tapped history tag). Kind 26 puts
 * the text into the market search view model's search field.
 */
class SearchHistoryCallback(private val fragment: SearchMarketFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 26) {
            fragment.viewModel.searchText.set(value as String?)
        }
    }
}
