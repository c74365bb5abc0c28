/*
 * Sends view clicks to a Listener along with a fixed index, so one listener method can handle
 * clicks from several views.
 */
package com.ixberel.exchange.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final int index;
    public final Listener listener;

    public interface Listener {
        void onViewClicked(int i, View view);
    }

    public OnClickListener(Listener _listener, int _index) {
        this.listener = _listener;
        this.index = _index;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View arg0) {
        this.listener.onViewClicked(this.index, arg0);
    }
}
