// Stand-in for Firebase In-App Messaging: app-triggered events as a stream.
package com.google.firebase.inappmessaging.internal.injection.modules;

import io.reactivex.FlowableEmitter;

public final class ProgrammaticContextualTriggerFlowableModule {
    private ProgrammaticContextualTriggerFlowableModule() {}

    /** Passes a triggered event on to the stream. */
    public static void a(FlowableEmitter<Object> emitter, String triggerId) { emitter.onNext(triggerId); }
    public static void b(ProgrammaticContextualTriggerFlowableModule module, FlowableEmitter<?> emitter) { throw new UnsupportedOperationException("not in this build"); }
}
