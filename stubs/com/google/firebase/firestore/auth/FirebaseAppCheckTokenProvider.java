// Stand-in for Firestore: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;

public final class FirebaseAppCheckTokenProvider {
    private FirebaseAppCheckTokenProvider() {}

    public static void a(FirebaseAppCheckTokenProvider provider, Provider<?> deferred) { throw new UnsupportedOperationException("not in this build"); }
    /** A continuation: the finished task's result. */
    public static Object c(Task<?> task) { return task.getResult(); }
}
