// Stand-in for Firebase In-App Messaging: sending engagement logs.
package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

public final class TransportClientModule {
    private TransportClientModule() {}

    /** Sends logged bytes through the transport. */
    public static void a(Transport<byte[]> transport, byte[] bytes) { transport.send(Event.ofData(bytes)); }
}
