// Stand-in for Firestore: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.firestore.core;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import java.util.List;

public final class FirestoreClient {
    private FirestoreClient() {}

    /** A continuation: the finished task's result. */
    public static Object g(Task<?> task) { return task.getResult(); }
    /** A listener for the credential in use. */
    public static void i(String credential) { Log.d("FirestoreClient", "Credential changed: " + credential); }
    public static void m(FirestoreClient client, List<?> list) { throw new UnsupportedOperationException("not in this build"); }
    public static void o(FirestoreClient client, TaskCompletionSource<?> source) { throw new UnsupportedOperationException("not in this build"); }
    public static void r(FirestoreClient client, User user) { throw new UnsupportedOperationException("not in this build"); }
}
