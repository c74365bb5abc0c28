/*
 * Kotlin Function3 callback that takes a Boolean flag, a String message and a View, and schedules
 * a UiTaskRunnable with mode 0 and no manager on that view after delayMillis. A null flag or an
 * argument of the wrong type throws before anything is posted.
 */
package com.ixberel.exchange.utils;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DelayedViewPostFunction implements Function3 {
    public final long delayMillis;

    public DelayedViewPostFunction(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object flag, Object message, Object target) {
        ((Boolean) flag).getClass();
        String newShowMessage = (String) message;
        View view = (View) target;
        long delayMillis = this.delayMillis;
        // A null view posts nothing, but Unit is still returned.
        if (view != null) {
            view.postDelayed(new UiTaskRunnable(0, null, view), delayMillis);
        }
        return Unit.INSTANCE;
    }
}
