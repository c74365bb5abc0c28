package com.ixberel.exchange.core.network.utils;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over millisecond timestamps, measured against a base time that is fixed at
 * construction.
 */
public final class StaleTimeFilter implements Function1 {
    public final long baseTimeMillis;

    public StaleTimeFilter(long baseTimeMillis) {
        this.baseTimeMillis = baseTimeMillis;
    }

    // True when the given time lies more than one second before the base time.
    @Override
    public final Object invoke(Object timeMillis) {
        // The comparison is strict. With base 5000, 3999 gives true and 4000 gives false. A null
        // argument throws on unboxing.
        return Boolean.valueOf(((Long) timeMillis).longValue() < this.baseTimeMillis - 1000);
    }
}
