/*
 * Turns the one-argument after-text-changed callback into a Listener call that also carries a
 * fixed position. This lets one Listener serve several edit fields and tell them apart.
 */
package com.ixberel.exchange.user.generated.callback;

public final class  EditTextAfterTextChangedListener implements com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener {
    public final Listener listener;
    public final int position;

    public interface Listener {
        void onTextChanged(int position, java.lang.String variable);
    }

    public EditTextAfterTextChangedListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onAfterTextChanged(java.lang.String variable) {
        listener.onTextChanged(position, variable);
    }
}
