/*
 * Copies the field's text into item.value after each edit and keeps the cursor at the end of the
 * text.
 */
package com.ixberel.exchange.views.kLine.set

import android.text.Editable
import android.text.TextWatcher

class ValueTextWatcher(val views: UpdateSetAdapter.Views, val item: KLineSetEntity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(s: Editable?) {
          val value = if (s.isNullOrEmpty()) {
                // Setting "0" re-enters afterTextChanged with "0", and that inner call stores 0
                // before this branch returns.
                views.valueEditText.setText("0")
                0
            } else {
                // Text that isn't a valid Int, such as a number past the Int range, makes toInt
                // throw NumberFormatException.
                s.toString().toInt()
            }
            item.value = value
            // Uses the length of the current text, so the cursor lands at its end.
            views.valueEditText.setSelection(views.valueEditText.length())
        }
    }
