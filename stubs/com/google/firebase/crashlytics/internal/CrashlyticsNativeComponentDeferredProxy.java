// Stand-in for Crashlytics: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
    private CrashlyticsNativeComponentDeferredProxy() {}

    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) { throw new UnsupportedOperationException("not in this build"); }
}
