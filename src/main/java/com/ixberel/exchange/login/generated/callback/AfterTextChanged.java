/*
 * Reacts to text edits on the all-country screen. It flags on the view model whether the field
 * holds any text and filters the country list by that text. The binding is read on each call, so a
 * view model set later is picked up, and a missing one makes the call do nothing.
 */
package com.ixberel.exchange.login.generated.callback;

import android.text.Editable;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle;
import com.ixberel.exchange.login.databinding.ActivityAllCountryBindingImpl;

public final class AfterTextChanged
    implements TextViewBindingAdapter.AfterTextChanged {
    public final ActivityAllCountryBindingImpl binding;

    public AfterTextChanged(ActivityAllCountryBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        AllCountryViewModle viewModle = binding.viewModel;
        if (viewModle != null) {
            ObservableField showEmpty = viewModle.getShowEmpty();
            // Sets true for any non-empty text and false for null or empty text. For example,
            // typing "Ge" sets true and clearing the field sets false.
            showEmpty.set((s == null || s.length() == 0) ? false : true);
            // Filtering still runs for empty text, as "", but is skipped for null.
            if (s != null) {
                viewModle.filterCountries(s.toString());
            }
        }
    }

    public interface Listener {}
}
