/*
 * Updates the all-country view model on each text change, setting showEmpty to whether the text is
 * non-empty. Unlike the after-change handler, it does not filter the list.
 */
package com.ixberel.exchange.login.generated.callback;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle;
import com.ixberel.exchange.login.databinding.ActivityAllCountryBindingImpl;

public final class OnTextChanged
    implements TextViewBindingAdapter.OnTextChanged {
    public final ActivityAllCountryBindingImpl binding;

    public OnTextChanged(ActivityAllCountryBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Read per call, so a view model set after construction is used, and a missing one makes
        // the call do nothing.
        AllCountryViewModle viewModle = binding.viewModel;
        if (viewModle != null) {
            ObservableField showEmpty = viewModle.getShowEmpty();
            // The start, before and count arguments are ignored and only the full text length
            // matters. For example, deleting the last character sets false.
            showEmpty.set((s == null || s.length() == 0) ? false : true);
        }
    }

    public interface Listener {}
}
