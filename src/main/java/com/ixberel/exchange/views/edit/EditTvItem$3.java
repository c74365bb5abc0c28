package com.ixberel.exchange.views.edit;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs compare.evaluate after every text change, including text set through setValue.
 */
class EditTvItem$3 implements TextWatcher {
    public final EditTvItem editTvItem;
    public final EditCompare compare;

    public EditTvItem$3(EditTvItem editTvItem, EditCompare editCompare) {
        this.editTvItem = editTvItem;
        this.compare = editCompare;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.compare.evaluate();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
