/*
 * Adapts a Kotlin Function1 filter to java.util.function.Predicate. It casts the wrapped function
 * according to the variant field and unboxes the function's result as the test outcome.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import java.util.function.Predicate;

import com.ixberel.exchange.future.calculator.ui.fragment.LeverageFilter;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {

    // Selects which concrete filter function type is wrapped.
    public final int variant;
    public final Function1 function;

    public FunctionPredicate(int variant, Function1 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        // Variant 0 expects a LeverageFilter and every other value expects a FilterFunction. A
        // function of the wrong type fails with ClassCastException, and a null result fails on
        // unboxing.
        switch (variant) {
            case 0:
                return (Boolean) ((LeverageFilter) function).invoke(value);
            case 1:
                return (Boolean) ((FilterFunction) function).invoke(value);
            default:
                return (Boolean) ((FilterFunction) function).invoke(value);
        }
    }

}
