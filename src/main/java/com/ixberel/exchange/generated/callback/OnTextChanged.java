/*
 * Passes data binding text-change callbacks to a Listener with the text and its start, offset and
 * count unchanged. The constructor's index is not passed on to the listener.
 */
package com.ixberel.exchange.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    public final Listener listener;

    public interface Listener {
        void onTextChangedEvent(CharSequence charSequence, int i, int i2, int i3);
    }

    public OnTextChanged(Listener _listener, int _index) {
        this.listener = _listener;
    }

    @Override // androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged
    public void onTextChanged(CharSequence clickable, int start, int offset, int count) {
        this.listener.onTextChangedEvent(clickable, start, offset, count);
    }
}
