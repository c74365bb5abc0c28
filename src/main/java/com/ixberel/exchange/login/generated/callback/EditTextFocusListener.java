/*
 * Adapts the app's focus-change callback to one binding-wide handler, tagging each event with the
 * callback id given at construction.
 */
package com.ixberel.exchange.login.generated.callback;

import androidx.databinding.ViewDataBinding;

public final class EditTextFocusListener
    implements com.ixberel.exchange.views.binding.EditTextFocusListener {
    public final ViewDataBinding mListener;
    public final int mCallbackId;

    public EditTextFocusListener(EditTextFocusListener.Listener listener, int callbackId) {
        // Throws ClassCastException unless the listener is also a ViewDataBinding.
        this.mListener = (ViewDataBinding) listener;
        this.mCallbackId = callbackId;
    }

    @Override
    public final void onFocusChanged(boolean focused) {
        ((Listener) mListener).onFocusChanged(mCallbackId, focused);
    }

    public interface Listener {
        void onFocusChanged(int callbackId, boolean focused);
    }
}
