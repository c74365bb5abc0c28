/*
 * Passes a compound button's checked change, with the button and its new state, to a Listener. The
 * fixed index from construction is added so one listener can route events from many buttons.
 */
package com.ixberel.exchange.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final Listener listener;

    public interface Listener {
        void onCheckedChange(int i, CompoundButton compoundButton, boolean z);
    }

    public OnCheckedChangeListener(Listener _listener, int _index) {
        this.listener = _listener;
        this.index = _index;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        this.listener.onCheckedChange(this.index, arg0, arg1);
    }
}
