/*
 * Text watcher whose before-change and after-change hooks are empty, so all of its behaviour sits
 * in the on-change hook.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.text.Editable
import android.text.TextWatcher

/**
 * 文本变化时总是抛出 NullPointerException 的 watcher。
 */
internal class PriceTextWatcherStub : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        throw NullPointerException()
    }

    override fun afterTextChanged(s: Editable?) {}
}
