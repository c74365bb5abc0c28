/*
 * Passes the string reported when a CodeInputField deletes input to a Listener, along with the
 * fixed index given at construction, so one listener can serve several fields.
 */
package com.ixberel.exchange.generated.callback;

import com.ixberel.exchange.views.CodeInputField;

public final class OnEditDeletedListener implements CodeInputField.OnEditDeletedListener {
    public final int index;
    public final Listener listener;

    public interface Listener {
        void onEditDeletedEvent(int i, String str);
    }

    public OnEditDeletedListener(Listener _listener, int _index) {
        this.listener = _listener;
        this.index = _index;
    }

    @Override // com.ixberel.exchange.views.CodeInputField.OnEditDeletedListener
    public void onEditDeleted(String arg0) {
        this.listener.onEditDeletedEvent(this.index, arg0);
    }
}
