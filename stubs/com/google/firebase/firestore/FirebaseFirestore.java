// Stand-in for Firestore: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public final class FirebaseFirestore {
    private FirebaseFirestore() {}

    public static Object b(FirebaseFirestore firestore, Task<?> task) { throw new UnsupportedOperationException("not in this build"); }
    public static Object c(FirebaseFirestore firestore, Executor executor, Transaction.Function<?> function, com.google.firebase.firestore.core.Transaction transaction) { throw new UnsupportedOperationException("not in this build"); }
}
