/*
 * Forwards the search box's full current text to SelectCountryDialog.searchCountry after each
 * edit; the other two callbacks do nothing.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.text.Editable
import android.text.TextWatcher

/**
 * 按输入内容筛选国家列表的观察者
 */
class SelectCountryTextWatcher(private val dialog: SelectCountryDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Clearing the box passes "", which matches every country and restores the full list.
        s?.toString()?.let {
            dialog.searchCountry(it)

        }

    }
}
