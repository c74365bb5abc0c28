// Stand-in for Firebase In-App Messaging: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.inappmessaging;

import android.util.Log;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

public final class FirebaseInAppMessaging {
    private FirebaseInAppMessaging() {}

    public static void a(FirebaseInAppMessaging messaging, TriggeredInAppMessage message) { throw new UnsupportedOperationException("not in this build"); }
    /** Told the installation id the runtime starts with. */
    public static void b(String installationId) { Log.i("FIAM", "Starting InAppMessaging runtime with Installation ID " + installationId); }
}
