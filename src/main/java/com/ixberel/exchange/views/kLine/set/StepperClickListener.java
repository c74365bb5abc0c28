/*
 * Click listener for a row's plus and minus buttons. Mode 0 adds one to the integer in the value
 * input, and any other mode subtracts one; increments stop at 999 and decrements stop at 0. Each
 * new number is written to both the input text and the KLineSetEntity, and the cursor is then
 * moved to the end.
 */
package com.ixberel.exchange.views.kLine.set;

import android.view.View;

import com.ixberel.exchange.views.CurrencyEditText;

public final class StepperClickListener implements View.OnClickListener {
    public final int mode;
    public final UpdateSetAdapter.Views views;
    public final KLineSetEntity entity;

    public StepperClickListener(UpdateSetAdapter.Views views, KLineSetEntity kLineSetEntity, int mode) {
        this.mode = mode;
        this.views = views;
        this.entity = kLineSetEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        UpdateSetAdapter.Views views = this.views;
        switch (i) {
            case 0: {
                // Increase the value, at most to 999.
                views.getValueEditText().requestFocus();
                if (views.getAddButton().isEnabled()) {
                    CurrencyEditText input = views.getValueEditText();
                    // The text must parse as an int. Integer.parseInt throws NumberFormatException
                    // on empty or non-numeric text; such text is left as it is.
                    int parseInt;
                    try {
                        parseInt = Integer.parseInt(String.valueOf(input.getText()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    KLineSetEntity entity = this.entity;
                    // For example, text 998 becomes 999 and the entity value becomes 999, while at
                    // 999 both are left as they are. Text -5 becomes -4, because only the upper
                    // bound is checked here.
                    if (parseInt < 999) {
                        parseInt++;
                        input.setText(String.valueOf(parseInt));
                        entity.setValue(parseInt);
                    }
                    // Uses the length of the entity's value, which matches the new text after a
                    // change.
                    input.setSelection(String.valueOf(entity.getValue()).length());
                }
                return;
            }
            default: {
                // Decrease the value, not below 0.
                views.getValueEditText().requestFocus();
                if (views.getReduceButton().isEnabled()) {
                    CurrencyEditText input = views.getValueEditText();
                    int parseInt;
                    try {
                        parseInt = Integer.parseInt(String.valueOf(input.getText()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    KLineSetEntity entity = this.entity;
                    // For example, text 1 becomes 0. At 0 nothing changes, and the same holds for
                    // any negative number.
                    if (parseInt > 0) {
                        parseInt--;
                        input.setText(String.valueOf(parseInt));
                        entity.setValue(parseInt);
                    }
                    input.setSelection(String.valueOf(entity.getValue()).length());
                }
                return;
            }
        }
    }
}
