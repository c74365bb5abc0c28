/*
 * Passes focus changes to a Listener along with a fixed index. The listener is stored as a
 * ViewDataBinding, so the constructor accepts only a Listener that is also a binding; anything
 * else makes the cast throw.
 */
package com.ixberel.exchange.generated.callback;

import androidx.databinding.ViewDataBinding;

public final class EditTextFocusListener implements com.ixberel.exchange.views.binding.EditTextFocusListener {
    public final int index;
    public final ViewDataBinding listener;

    public interface Listener {
        void onEditTextFocusChanged(int i, boolean z);
    }

    public EditTextFocusListener(Listener _listener, int _index) {
        this.listener = (ViewDataBinding) _listener;
        this.index = _index;
    }

    @Override // com.ixberel.exchange.views.binding.EditTextFocusListener
    public void onFocusChanged(boolean arg0) {
        ((Listener) this.listener).onEditTextFocusChanged(this.index, arg0);
    }
}
