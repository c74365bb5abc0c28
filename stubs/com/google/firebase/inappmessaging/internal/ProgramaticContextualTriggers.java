// Stand-in for Firebase In-App Messaging: app-triggered events.
package com.google.firebase.inappmessaging.internal;

public final class ProgramaticContextualTriggers {
    private ProgramaticContextualTriggers() {}

    public interface Listener {
        void onEventTrigger(String triggerId);
    }
}
