/*
 * Wraps one of a CommonNewDialogEvent's three optional actions as a Kotlin Function0, so a dialog
 * can run it later. The kind fixed at construction picks confirm (0), cancel (1) or close (any
 * other value). invoke reads the action from the event at call time, so a handler set after
 * construction is still used, and it returns Unit in every case.
 */
package com.ixberel.exchange.baseConfig;

import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommonNewDialogCallback implements Function0<Unit> {
    /** Selects which branch of invoke() runs. */
    public final int kind;
    public final CommonNewDialogEvent event;

    public CommonNewDialogCallback(CommonNewDialogEvent commonNewDialogEvent, int kind) {
        this.kind = kind;
        this.event = commonNewDialogEvent;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                EventHandlerUtils.Companion companion = EventHandlerUtils.Companion;
                Function0 function0 = this.event.getOnConfirm();
                // A null onConfirm is skipped, which makes the call a no-op that still returns
                // Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EventHandlerUtils.Companion companion = EventHandlerUtils.Companion;
                Function0 function0 = this.event.getOnCancel();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1, for example 2 or -1, falls through to this close branch.
            default: {
                EventHandlerUtils.Companion companion = EventHandlerUtils.Companion;
                // onClose is invoked the same way as the other two
                // callbacks.
                Function0<Unit> closeAction = this.event.getOnClose();
                if (closeAction != null) {
                    closeAction.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
