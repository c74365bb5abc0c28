/*
 * Handles the data binding library's inverse-binding change notice for the all-country screen by
 * asking its view model to reload data. With no view model set, the notice is ignored.
 */
package com.ixberel.exchange.login.generated.callback;

import com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle;
import com.ixberel.exchange.login.databinding.ActivityAllCountryBindingImpl;

public final class InverseBindingListener
    implements androidx.databinding.InverseBindingListener {
    public final ActivityAllCountryBindingImpl binding;

    public InverseBindingListener(ActivityAllCountryBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Read on every change rather than captured once, so it reflects the binding's current
        // view model.
        AllCountryViewModle viewModle = binding.viewModel;
        if (viewModle != null) {
            viewModle.getData();
        }
    }

    public interface Listener {}
}
