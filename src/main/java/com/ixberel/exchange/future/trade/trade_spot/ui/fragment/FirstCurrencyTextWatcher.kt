/*
 * Watches the first (amount) field. While the user edits it, the watcher refreshes the price hint
 * and resets the seek bar to 0. It shares guideShown and cachedString with SeekChangeListener, so
 * text set by the slider does not reset the slider itself.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.text.Editable
import android.text.TextWatcher

class FirstCurrencyTextWatcher(private val fragment: SpotTradeFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (fragment.binding.firstCurrencyEditText.isFocused) {
            fragment.refreshPriceHint()
        }
        // This check does not depend on focus. guideShown is true only while the seek bar is being
        // dragged.
        if (!fragment.guideShown){
            fragment.binding.seekBar.setProgress(0f)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (fragment.binding.firstCurrencyEditText.isFocused) {
            // cachedString holds the text that SeekChangeListener last set. Matching text means
            // the slider wrote it, so the progress is kept.
            if (fragment.cachedString != null && fragment.cachedString != s.toString()) {
                fragment.binding.seekBar.setProgress(0F)
            }
        }
        // When this field is focused, refreshPriceHint also ran in onTextChanged, so it runs twice
        // per edit.
        if (fragment.binding.firstCurrencyEditText.isFocused || fragment.binding.secondCurrencyEditText.isFocused) {
            fragment.refreshPriceHint()
        }
    }

}
