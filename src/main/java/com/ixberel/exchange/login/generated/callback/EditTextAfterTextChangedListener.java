/*
 * Adapts the app's after-text-changed callback to a single handler on a binding. Each instance
 * carries a callback id, so one binding implementing Listener can tell its fields apart.
 */
package com.ixberel.exchange.login.generated.callback;

import androidx.databinding.ViewDataBinding;

public final class EditTextAfterTextChangedListener
    implements com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener {
    public final ViewDataBinding mListener;
    public final int mCallbackId;

    public EditTextAfterTextChangedListener(EditTextAfterTextChangedListener.Listener listener, int callbackId) {
        // The cast requires the listener to be a ViewDataBinding. Any other Listener
        // implementation throws ClassCastException here.
        this.mListener = (ViewDataBinding) listener;
        this.mCallbackId = callbackId;
    }

    @Override
    public final void onAfterTextChanged(String s) {
        ((Listener) mListener).onAfterTextChanged(mCallbackId, s);
    }

    public interface Listener {
        void onAfterTextChanged(int callbackId, String s);
    }
}
