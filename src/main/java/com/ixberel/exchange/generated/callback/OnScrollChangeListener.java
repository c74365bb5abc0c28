/*
 * Forwards NestedScrollView scroll events to a shared Listener, tagging each with the sourceId
 * given at construction so one listener can tell several views apart. The four ints pass through
 * unchanged.
 */
package com.ixberel.exchange.generated.callback;

import androidx.core.widget.NestedScrollView;

public final class OnScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    final Listener mListener; final int mSourceId;
    public OnScrollChangeListener(Listener listener, int sourceId) {  this.mListener = listener;  this.mSourceId = sourceId; }
    @Override public void onScrollChange(NestedScrollView sourceView, int a, int b, int c, int d){
        this.mListener._internalCallbackOnScrollChange(this.mSourceId, sourceView, a, b, c, d);
    }
    public interface Listener {
        public void _internalCallbackOnScrollChange(int sourceId , NestedScrollView sourceView, int a, int b, int c, int d);
    }
}
