// Stand-in for Firestore: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public final class TransactionRunner {
    private TransactionRunner() {}

    public static void a(TransactionRunner runner, Transaction transaction, Task<?> task) { throw new UnsupportedOperationException("not in this build"); }
    public static void b(TransactionRunner runner) { throw new UnsupportedOperationException("not in this build"); }
    public static void c(TransactionRunner runner, Task<?> first, Task<?> second) { throw new UnsupportedOperationException("not in this build"); }
}
