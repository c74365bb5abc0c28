/*
 * Supplies a frame clock: the choreographer-based clock's shared instance when a main Looper
 * exists, otherwise the fallback clock's instance.
 */
package androidx.compose.runtime;

import android.os.Looper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    @Override
    public final Object invoke() {
        Lazy frameClock = ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a;
        return Looper.getMainLooper() != null ? DefaultChoreographerFrameClock.a : FallbackFrameClock.a;
    }
}
