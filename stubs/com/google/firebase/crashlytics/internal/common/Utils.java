// Stand-in for Crashlytics: waiting on tasks.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;

public final class Utils {
    private Utils() {}

    /** A continuation that releases a waiting thread once the task is done. */
    public static Object c(CountDownLatch latch, Task<?> task) { latch.countDown(); return null; }
}
