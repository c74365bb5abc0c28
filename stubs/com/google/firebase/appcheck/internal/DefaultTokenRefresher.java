// Stand-in for App Check: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.appcheck.internal;

public final class DefaultTokenRefresher {
    private DefaultTokenRefresher() {}

    public static void a(DefaultTokenRefresher refresher) { throw new UnsupportedOperationException("not in this build"); }
}
