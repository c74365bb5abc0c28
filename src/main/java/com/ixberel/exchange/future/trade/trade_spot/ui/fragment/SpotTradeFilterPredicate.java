/*
 * Predicate that hands each tested object to a function, which must be a SpotTradeHandler, and
 * unboxes the Boolean it returns. Both branches of kind make the same call.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class SpotTradeFilterPredicate implements Predicate {
    /**
     * Selects a branch in test, though every value leads to the same call.
     */
    public final int kind;
    public final Function1 function;

    public SpotTradeFilterPredicate(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                LiveDataInstrument instrument = SpotTradeFragment.currentInstrument;
                // A function of another type throws ClassCastException, and a null result throws
                // NullPointerException when unboxed.
                return ((Boolean) ((SpotTradeHandler) function1).invoke(obj)).booleanValue();
            default:
                LiveDataInstrument instrument2 = SpotTradeFragment.currentInstrument;
                return ((Boolean) ((SpotTradeHandler) function1).invoke(obj)).booleanValue();
        }
    }
}
