package com.ixberel.exchange.future.calculator.ui.fragment;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to a Predicate. The kind field is ignored.
 */
public final /* synthetic */ class FunctionPredicate implements Predicate {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 function;

    public FunctionPredicate(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    /**
     * A null result fails on unboxing, and a non-Boolean result fails on the cast.
     */
    @Override
    public final boolean test(Object obj) {
        // Every variant unwraps the Boolean result of the wrapped function.
        return (Boolean) function.invoke(obj);
    }
}
