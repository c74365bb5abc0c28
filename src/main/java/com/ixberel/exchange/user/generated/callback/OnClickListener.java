/*
 * Routes view clicks to the Listener's onClick2, always with position 1 and the clicked view. The
 * listener must also be a ViewDataBinding, or the constructor's cast throws.
 */
package com.ixberel.exchange.user.generated.callback;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class  OnClickListener implements android.view.View.OnClickListener {
    public final ViewDataBinding binding;

    public interface Listener {
        void onClick2(int position, android.view.View variable);
    }

    public OnClickListener(Listener listener) {
        this.binding = (ViewDataBinding) listener;
    }

    @Override
    public final void onClick(android.view.View variable) {
        ((Listener)binding).onClick2(1, variable);
    }
}
