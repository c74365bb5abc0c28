// Stand-in for Firestore: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public final class Transaction {
    private Transaction() {}

    public interface Function<TResult> {
        TResult apply(Transaction transaction);
    }

    public static Object a(Transaction transaction, Task<?> task) { throw new UnsupportedOperationException("not in this build"); }
}
