package com.ixberel.exchange.views.edit;

import android.text.Editable;
import android.text.TextWatcher;

class EditTvItemNoticeBottom$2 implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Every completed edit throws here, so any text change in a field with this watcher attached
     * throws.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        throw null;
    }
}
