// Stand-in for Firestore: task helpers.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Task;

public final class Util {
    private Util() {}

    /** A continuation: the finished task's result. */
    public static Object e(Task<?> task) { return task.getResult(); }
}
