// Stand-in for Firebase In-App Messaging: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class FirebaseInAppMessagingDisplay {
    private FirebaseInAppMessagingDisplay() {}

    public static void a(FirebaseInAppMessagingDisplay display, Activity activity, InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks) { throw new UnsupportedOperationException("not in this build"); }
}
