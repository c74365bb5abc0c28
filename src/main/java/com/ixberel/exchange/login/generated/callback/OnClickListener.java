/*
 * Routes view clicks to one handler on a binding, passing along the callback id fixed at
 * construction and the clicked view.
 */
package com.ixberel.exchange.login.generated.callback;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class OnClickListener implements View.OnClickListener {
    public final ViewDataBinding mListener;
    public final int mCallbackId;

    public OnClickListener(OnClickListener.Listener listener, int callbackId) {
        // A Listener that is not a ViewDataBinding fails here with ClassCastException.
        this.mListener = (ViewDataBinding) listener;
        this.mCallbackId = callbackId;
    }

    @Override
    public final void onClick(View view) {
        ((Listener) mListener).onViewClick(mCallbackId, view);
    }

    public interface Listener {
        void onViewClick(int callbackId, View view);
    }
}
