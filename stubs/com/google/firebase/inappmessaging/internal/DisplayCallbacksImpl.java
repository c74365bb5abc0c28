// Stand-in for Firebase In-App Messaging: logging display errors.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DisplayCallbacksImpl {
    private DisplayCallbacksImpl() {}

    public static void b(Throwable error) { Log.w("FIAM", "Display failed", error); }
    public static void c(Throwable error) { Log.w("FIAM", "Display callback failed", error); }
    public static Object e(TaskCompletionSource<?> source) { throw new UnsupportedOperationException("not in this build"); }
}
