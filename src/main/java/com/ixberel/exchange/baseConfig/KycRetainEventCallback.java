/*
 * Exposes KYCRetainEvent handling as a Kotlin Function0 for dialog callbacks. The kind fixed at
 * construction decides the branch, and both branches return Unit.
 */
package com.ixberel.exchange.baseConfig;

import com.ixberel.exchange.presentation.viewevents.KYCRetainEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycRetainEventCallback implements Function0<Unit> {
    /** Selects which branch of invoke() runs. */
    public final int kind;
    public final KYCRetainEvent event;

    public KycRetainEventCallback(KYCRetainEvent kYCRetainEvent, int kind) {
        this.kind = kind;
        this.event = kYCRetainEvent;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        KYCRetainEvent kYCRetainEvent = this.event;
        switch (i) {
            case 0: {
                EventHandlerUtils.Companion companion = EventHandlerUtils.Companion;
                // Kind 0 runs no action. getClass only dereferences the event, so a null event
                // throws NullPointerException and otherwise nothing happens.
                kYCRetainEvent.getClass();
                return unit;
            }
            default: {
                EventHandlerUtils.Companion companion = EventHandlerUtils.Companion;
                // Any nonzero kind, such as 1, reads onConfirm at call time and skips it when it
                // is null.
                Function0 function0 = kYCRetainEvent.getOnConfirm();
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            }
        }
    }
}
