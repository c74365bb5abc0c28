/*
 * Passes data binding's after-text-changed callback to a shared Listener. Each call carries the
 * fixed index given at construction, so one listener can tell several bound views apart.
 */
package com.ixberel.exchange.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    public final int index;
    public final Listener listener;

    public interface Listener {
        void onAfterTextChanged(int i, Editable editable);
    }

    public AfterTextChanged(Listener _listener, int _index) {
        this.listener = _listener;
        this.index = _index;
    }

    @Override // androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged
    public void afterTextChanged(Editable arg0) {
        this.listener.onAfterTextChanged(this.index, arg0);
    }
}
