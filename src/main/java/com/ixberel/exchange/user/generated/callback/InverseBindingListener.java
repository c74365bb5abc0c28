/*
 * Turns an inverse-binding onChange into a call to the Listener's onValueChanged, with no position
 * passed on. The listener must also be a ViewDataBinding.
 */
package com.ixberel.exchange.user.generated.callback;

import androidx.databinding.ViewDataBinding;

public final class  InverseBindingListener implements androidx.databinding.InverseBindingListener {
    public final ViewDataBinding binding;

    public interface Listener {
        void onValueChanged();
    }

    public InverseBindingListener(Listener listener, int position) {
        this.binding = (ViewDataBinding) listener;
    }

    @Override
    public final void onChange() {
        ((Listener)binding).onValueChanged();
    }
}
