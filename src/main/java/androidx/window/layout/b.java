/*
 * Forwards each value it receives to the ProducerScope given at construction, after casting it to
 * WindowLayoutInfo, by calling the scope's g method.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

public final class b implements Consumer {
    public final ProducerScope a;

    public b(ProducerScope producerScope) {
        this.a = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // An argument that is not a WindowLayoutInfo fails here with ClassCastException, before
        // anything reaches the scope.
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        this.a.g(windowLayoutInfo);
    }
}
