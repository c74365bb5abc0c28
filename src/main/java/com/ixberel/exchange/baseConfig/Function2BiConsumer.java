/*
 * Adapts a Kotlin Function2 to java.util.function.BiConsumer: accept forwards both arguments to
 * the wrapped function's invoke and drops its result. type only decides which class the function
 * is cast to first; type 0 expects androidx.compose.runtime.e, types 4 to 6 expect
 * MarketBiCallback, and 1 to 3, 7, 8 and any other value expect OverviewCoinAggregator.
 */
package com.ixberel.exchange.baseConfig;

import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.OverviewCoinAggregator;
import com.ixberel.exchange.future.market.ui.viewmodle.MarketBiCallback;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class Function2BiConsumer implements BiConsumer {
    public final int type;
    public final Function2 function;

    /**
     * The function comes first and the type second, the reverse of the field order.
     */
    public Function2BiConsumer(Function2 function2, int i) {
        this.type = i;
        this.function = function2;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // A function whose class does not match its type fails with ClassCastException at the
        // cast, so each instance must be built with a type that fits the function it wraps.
        switch (this.type) {
            case 0:
                ((androidx.compose.runtime.e) this.function).invoke(obj, obj2);
                return;
            case 1:
                ((OverviewCoinAggregator) this.function).invoke(obj, obj2);
                return;
            case 2:
                ((OverviewCoinAggregator) this.function).invoke(obj, obj2);
                return;
            case 3:
                ((OverviewCoinAggregator) this.function).invoke(obj, obj2);
                return;
            case 4:
                ((MarketBiCallback) this.function).invoke(obj, obj2);
                return;
            case 5:
                ((MarketBiCallback) this.function).invoke(obj, obj2);
                return;
            case 6:
                ((MarketBiCallback) this.function).invoke(obj, obj2);
                return;
            case 7:
                ((OverviewCoinAggregator) this.function).invoke(obj, obj2);
                return;
            case 8:
                ((OverviewCoinAggregator) this.function).invoke(obj, obj2);
                return;
            default:
                ((OverviewCoinAggregator) this.function).invoke(obj, obj2);
                return;
        }
    }
}
