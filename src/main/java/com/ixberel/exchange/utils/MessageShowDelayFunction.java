/*
 * Kotlin Function3 callback taking a Boolean flag, a String message and a View. It schedules a
 * UiTaskRunnable with mode 0, carrying the stored MessageShowManager and the view, to run on that
 * view after delayMillis. A null flag or an argument of the wrong type throws a cast or null
 * exception first.
 */
package com.ixberel.exchange.utils;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MessageShowDelayFunction implements Function3 {
    public final MessageShowManager messageShowManager;
    public final long delayMillis;

    public MessageShowDelayFunction(long delayMillis, MessageShowManager messageShowManager) {
        this.messageShowManager = messageShowManager;
        this.delayMillis = delayMillis;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object flag, Object message, Object target) {
        ((Boolean) flag).getClass();
        String newShowMessage = (String) message;
        View view = (View) target;
        MessageShowManager messageShowManager = this.messageShowManager;
        long delayMillis = this.delayMillis;
        if (view != null) {
            // postDelayed runs the task on the view's UI thread once delayMillis have passed.
            view.postDelayed(new UiTaskRunnable(0, messageShowManager, view), delayMillis);
        }
        return Unit.INSTANCE;
    }
}
