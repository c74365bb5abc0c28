/*
 * Passes each text change in a CodeInputField to a Listener along with a fixed index. The listener
 * is stored as a ViewDataBinding, so it must implement Listener and also be a binding, or the
 * constructor's cast throws.
 */
package com.ixberel.exchange.generated.callback;

import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.CodeInputField;

public final class OnEditTextChangedListener implements CodeInputField.OnEditTextChangedListener {
    public final int index;
    public final ViewDataBinding listener;

    public interface Listener {
        void onEditTextChangedEvent(int i, String str);
    }

    public OnEditTextChangedListener(Listener _listener, int _index) {
        this.listener = (ViewDataBinding) _listener;
        this.index = _index;
    }

    @Override // com.ixberel.exchange.views.CodeInputField.OnEditTextChangedListener
    public void onTextChanged(String arg0) {
        ((Listener) this.listener).onEditTextChangedEvent(this.index, arg0);
    }
}
