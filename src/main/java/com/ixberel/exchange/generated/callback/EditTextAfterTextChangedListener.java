/*
 * Passes the text string from the project's after-text-changed callback to a Listener, along with
 * a fixed index, so one listener can serve many bound edit texts.
 */
package com.ixberel.exchange.generated.callback;

public final class EditTextAfterTextChangedListener implements com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener {
    public final int index;
    public final Listener listener;

    public interface Listener {
        void onEditTextAfterChanged(int i, String str);
    }

    public EditTextAfterTextChangedListener(Listener _listener, int _index) {
        this.listener = _listener;
        this.index = _index;
    }

    @Override // com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener
    public void onAfterTextChanged(String arg0) {
        this.listener.onEditTextAfterChanged(this.index, arg0);
    }
}
