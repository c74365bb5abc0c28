/*
 * Recalculates order amounts on each text change, and calls calculateMinValue once the edit has
 * been applied. beforeTextChanged does nothing.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.text.Editable
import android.text.TextWatcher

class OrderInputWatcher18(val frag: DemoOrderEntryFrg) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        frag.refreshOrderAmounts()
    }

    override fun afterTextChanged(s: Editable) {
        frag.calculateMinValue()
    }

}
