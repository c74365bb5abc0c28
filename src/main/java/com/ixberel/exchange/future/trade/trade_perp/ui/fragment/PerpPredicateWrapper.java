/*
 * Adapts a Function1Handler to java.util.function.Predicate by unboxing its result as a Boolean,
 * so a null or non-Boolean result throws.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import java.util.function.Predicate;

public final class PerpPredicateWrapper implements Predicate {
    public final Function1Handler function;

    public PerpPredicateWrapper(Function1Handler function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        return ((Boolean)this.function.invoke(value)).booleanValue();
    }
}
