package com.ixberel.exchange.views.edit

import android.content.Context
import android.util.AttributeSet

// Code-input row of the OTP forms: an EditTvItem with the empty-field and focus-loss error checks they call.
class ItemEditTextView(context: Context, attrs: AttributeSet?) : EditTvItem(context, attrs) {
    // Shows the error look (status -1), e.g. for a required code left empty.
    fun setNoticeStatus() {
        statusSubject.onNext(-1)
    }

    // On focus loss, isError(input) true shows notice in the error look; false restores the normal look (status 2).
    fun setErrorCompareFocus(notice: String?, isError: (String?) -> Boolean) {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) if (isError(input)) setErrorNotice(notice) else statusSubject.onNext(2)
        }
    }
}
