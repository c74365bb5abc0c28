/*
 * Relays data binding's inverse-binding onChange notice to a Listener as onValueChanged. No index
 * and no value are passed on.
 */
package com.ixberel.exchange.generated.callback;

public final class InverseBindingListener implements androidx.databinding.InverseBindingListener {
    public final Listener listener;

    public interface Listener {
        void onValueChanged();
    }

    public InverseBindingListener(Listener _listener, int _index) {
        this.listener = _listener;
    }

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        this.listener.onValueChanged();
    }
}
