/*
 * Forwards the data binding adapter's after-text-changed event to the earn main view model held by
 * the given binding. It records whether the field now holds text, then reloads the product list.
 */
package com.ixberel.exchange.earn.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.earn.databinding.ActEarnMainBindingImpl;
import com.ixberel.exchange.future.earn.viewmodel.EarnMainViewModel;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    public interface Listener {
    }

    public final ActEarnMainBindingImpl binding;

    public AfterTextChanged(ActEarnMainBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Records whether the field holds text, then reloads the list
        EarnMainViewModel viewModel = binding.mViewModel;
        // With no view model on the binding yet, the event is dropped and nothing is reloaded.
        if (viewModel != null) {
            // Null or empty text sets the flag to false; one or more characters set it to true.
            viewModel.getFilterEnabledValue().set(!(editable == null || editable.length() == 0));
            viewModel.loadProductList();
        }
    }
}
