/*
 * A Callable that branches on a kind fixed at construction. Kind 0 reads and advances a persisted
 * alarm id counter, and kinds 1, 2 and any other value hand the stored target, cast to the
 * expected type, to a static helper and return its result.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.Callable;

public final class b implements Callable {
    public final int a;
    public final Object b;

    public b(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each case casts b to a different type, so the kind and the target must be paired
        // correctly or the cast throws ClassCastException.
        switch (this.a) {
            case 0:
                int newId = 0;
                IdGenerator idGenerator = (IdGenerator) this.b;
                WorkDatabase workDatabase = idGenerator.a;
                Long storedId = workDatabase.p().b("next_alarm_manager_id");
                // A missing preference reads as 0, so the first call returns 0 and stores 1.
                int nextId = storedId != null ? (int) storedId.longValue() : 0;
                // Wraps around to 0 once the maximum id has been handed out
                if (nextId != Integer.MAX_VALUE) {
                    newId = nextId + 1;
                }
                // The stored value is the id the next call will return. If 41 is stored, this call
                // returns 41 and writes 42, and if Integer.MAX_VALUE is stored, that value is
                // returned and 0 is written.
                workDatabase.p().a(new Preference("next_alarm_manager_id", (long) newId));
                return Integer.valueOf(nextId);
            case 1:
                return CampaignCacheClient.a((CampaignCacheClient) this.b);
            case 2:
                return DisplayCallbacksImpl.e((TaskCompletionSource) this.b);
            default:
                return FirebaseInstallations.a((FirebaseInstallations) this.b);
        }
    }
}
