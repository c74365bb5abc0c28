// Stand-in for Crashlytics: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    private SessionReportingCoordinator() {}

    public static Object b(SessionReportingCoordinator coordinator, Task<?> task) { throw new UnsupportedOperationException("not in this build"); }
}
