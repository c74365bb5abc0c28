/*
 * Handles keyboard action keys on the portfolio search field. It moves the typed search to the
 * front of the recent list, saves that list as JSON, and reloads results from page one.
 */
package com.ixberel.exchange.generated.callback

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.gson.Gson
import com.ixberel.exchange.databinding.ActivityPortfolioSearchBindingImpl
import com.ixberel.exchange.utils.DataSaveUtils.KEY_PROJECT_SEARCH_HISTORY

class OnEditorActionListener(val binding: ActivityPortfolioSearchBindingImpl) : TextView.OnEditorActionListener {

    interface Listener

    override fun onEditorAction(textView: TextView?, id: Int, event: KeyEvent?): Boolean {
        val viewModel = binding.viewModel
        if (viewModel != null) {
            // Only these four IME actions are consumed; any other id, or no bound view model,
            // returns false so the view handles the key itself.
            if (id == EditorInfo.IME_ACTION_SEARCH || id == EditorInfo.IME_ACTION_NEXT || id == EditorInfo.IME_ACTION_GO || id == EditorInfo.IME_ACTION_DONE) {
                val data = viewModel.searchName
                if (data != null && data.isNotEmpty()) {

                    val listData = viewModel.recentSearches

                    // Removing before inserting at the front moves a repeated search to the top
                    // instead of duplicating it: [b, a] plus a gives [a, b].
                    if (listData.contains(data)) {
                        listData.remove(data)
                    }
                    listData.add(0, data)

                    // Keep only the 20 most recent searches
                    val processedList = ArrayList<String>()
                    if (listData.size > 20) {
                        val trimmedList = listData.subList(0, 20)
                        processedList.addAll(trimmedList)
                    } else {
                        processedList.addAll(listData)
                    }

                    // The trimmed items are copied out first because subList is a view backed by
                    // listData, and clearing listData would empty that view too.
                    listData.clear()
                    listData.addAll(processedList)

                    val jsonString: String = Gson().toJson(processedList).toString()
                    viewModel.mmkvUtil.put(jsonString, KEY_PROJECT_SEARCH_HISTORY)

                    viewModel.currentPage = 1
                    viewModel.showLoading(true)
                    viewModel.getData()
                }
                // The keyboard is hidden and true returned even when the search text is null or
                // empty.
                viewModel.hideKeyboard()
                return true
            }
        }
        return false
    }
}
