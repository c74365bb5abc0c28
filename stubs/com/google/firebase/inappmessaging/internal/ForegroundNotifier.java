// Stand-in for Firebase In-App Messaging: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.inappmessaging.internal;

public final class ForegroundNotifier {
    private ForegroundNotifier() {}

    public static void a(ForegroundNotifier notifier) { throw new UnsupportedOperationException("not in this build"); }
}
