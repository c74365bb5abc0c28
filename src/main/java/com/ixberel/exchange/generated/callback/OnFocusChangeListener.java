/*
 * Passes view focus changes, with the view and its new focus state, to a Listener. The listener is
 * stored as a ViewDataBinding, so it must be both types or the constructor's cast throws.
 */
package com.ixberel.exchange.generated.callback;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class OnFocusChangeListener implements View.OnFocusChangeListener {
    public final ViewDataBinding listener;

    public interface Listener {
        void onFocusChangedEvent(View view, boolean z);
    }

    public OnFocusChangeListener(Listener _listener) {
        this.listener = (ViewDataBinding) _listener;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View arg0, boolean arg1) {
        ((Listener) this.listener).onFocusChangedEvent(arg0, arg1);
    }
}
