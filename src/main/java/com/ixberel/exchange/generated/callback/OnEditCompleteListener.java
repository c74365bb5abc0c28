/*
 * Passes the finished string from a CodeInputField to a Listener, along with the fixed index given
 * at construction, so one listener can serve several fields.
 */
package com.ixberel.exchange.generated.callback;

import com.ixberel.exchange.views.CodeInputField;

public final class OnEditCompleteListener implements CodeInputField.OnEditCompleteListener {
    public final int index;
    public final Listener listener;

    public interface Listener {
        void onEditCompleteEvent(int i, String str);
    }

    public OnEditCompleteListener(Listener _listener, int _index) {
        this.listener = _listener;
        this.index = _index;
    }

    @Override // com.ixberel.exchange.views.CodeInputField.OnEditCompleteListener
    public void onEditComplete(String arg0) {
        this.listener.onEditCompleteEvent(this.index, arg0);
    }
}
