// Stand-in for work-runtime's WorkForegroundRunnable (gone from the served 2.10.0): only the type the app's merged callbacks name; none is created here.
package androidx.work.impl.utils;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkForegroundRunnable {
    /** Cancelled when the foreground step is given up. */
    public final SettableFuture<Void> mFuture;
    /** The worker whose foreground info is fetched. */
    public final ListenableWorker mWorker;

    private WorkForegroundRunnable(SettableFuture<Void> future, ListenableWorker worker) {
        mFuture = future;
        mWorker = worker;
    }
}
