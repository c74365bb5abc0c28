/*
 * Exposes RegistRetainEvent handling as a Kotlin Function0 for dialog callbacks. Kind 0 runs the
 * event's confirm action if one is set, and both branches return Unit.
 */
package com.ixberel.exchange.baseConfig;

import com.ixberel.exchange.presentation.viewevents.RegistRetainEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegistRetainEventCallback implements Function0<Unit> {
    /** Selects which branch of invoke() runs. */
    public final int kind;
    public final RegistRetainEvent event;

    public RegistRetainEventCallback(RegistRetainEvent registRetainEvent, int kind) {
        this.kind = kind;
        this.event = registRetainEvent;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        RegistRetainEvent registRetainEvent = this.event;
        switch (i) {
            case 0: {
                EventHandlerUtils.Companion companion = EventHandlerUtils.Companion;
                // onConfirm is read at call time, and a null action is skipped without error.
                Function0 function0 = registRetainEvent.getOnConfirm();
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            }
            default: {
                EventHandlerUtils.Companion companion = EventHandlerUtils.Companion;
                // Any nonzero kind runs no action. getClass only dereferences the event, so a null
                // event throws NullPointerException.
                registRetainEvent.getClass();
                return unit;
            }
        }
    }
}
