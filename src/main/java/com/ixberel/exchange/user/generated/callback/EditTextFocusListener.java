/*
 * Forwards focus changes to a Listener together with the position given at construction. The
 * listener is stored through a cast to ViewDataBinding, so it must be both; any other object makes
 * the constructor throw ClassCastException.
 */
package com.ixberel.exchange.user.generated.callback;

import androidx.databinding.ViewDataBinding;

public final class  EditTextFocusListener implements com.ixberel.exchange.views.binding.EditTextFocusListener {
    public final ViewDataBinding binding;
    public final int position;

    public interface Listener {
        void onFocusChanged(int position, boolean variable);
    }

    public EditTextFocusListener(Listener listener, int position) {
        this.binding = (ViewDataBinding) listener;
        this.position = position;
    }

    @Override
    public final void onFocusChanged(boolean variable) {
        ((Listener)binding).onFocusChanged(position, variable);
    }
}
