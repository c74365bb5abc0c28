// Stand-in for App Check: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DefaultFirebaseAppCheck {
    private DefaultFirebaseAppCheck() {}

    public static void a(DefaultFirebaseAppCheck appCheck, com.google.firebase.appcheck.AppCheckToken token) { throw new UnsupportedOperationException("not in this build"); }
    /** A continuation: the finished task's result. */
    public static Object b(Task<?> task) { return task.getResult(); }
    public static void e(DefaultFirebaseAppCheck appCheck, TaskCompletionSource<?> source) { throw new UnsupportedOperationException("not in this build"); }
}
