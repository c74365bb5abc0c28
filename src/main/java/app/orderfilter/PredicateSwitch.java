/*
 * Wraps a Kotlin one-argument function as a java.util.function.Predicate so it can be passed to
 * Java APIs that take one. test forwards its argument to the stored function and unboxes the
 * Boolean it returns. The case index decides only which concrete class the function is cast to
 * before the call, not what is computed.
 */
package app.orderfilter;

import app.chart.callbacks.CallbackDispatcher;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a boolean-returning Kotlin function to a {@link Predicate}; the case index tells which function type it wraps.
 */
public final class PredicateSwitch implements Predicate {
    public final int caseIndex;
    /**
     * The function must return a Boolean; a null return fails with NullPointerException when test
     * unboxes it, and any other type fails the Boolean cast with ClassCastException.
     */
    public final Function1 function;

    public PredicateSwitch(int caseIndex, Function1 function) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The index must match the concrete type given to the constructor. Indexes 1, 2, 4, 8, 11
        // and 13 expect InstrumentNameMatcher, and every other index the callers use expects a
        // CallbackDispatcher (14, 16, 17, 19, 23, 26, 28 and the default have no caller). A
        // mismatch fails with ClassCastException only when test runs, not at construction.
        switch (this.caseIndex) {
            case 0:
                // The cast picks a CallbackDispatcher receiver, and the Boolean cast then requires
                // that dispatcher's invoke to return a Boolean for this argument.
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 1:
                // For an InstrumentNameMatcher, obj must be a PerpPositionEntity, and the result
                // is true when its instrument name equals the request's, ignoring case.
                return (Boolean) ((InstrumentNameMatcher) this.function).invoke(obj);
            case 2:
                return (Boolean) ((InstrumentNameMatcher) this.function).invoke(obj);
            case 3:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 4:
                return (Boolean) ((InstrumentNameMatcher) this.function).invoke(obj);
            case 5:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 6:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 7:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 8:
                return (Boolean) ((InstrumentNameMatcher) this.function).invoke(obj);
            case 9:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 10:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 11:
                return (Boolean) ((InstrumentNameMatcher) this.function).invoke(obj);
            case 12:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 13:
                return (Boolean) ((InstrumentNameMatcher) this.function).invoke(obj);
            case 14:
                // Indexes 14, 16, 17, 19, 23, 26 and 28 and the default call through the Function1
                // interface with no cast, so any function returning Boolean works with them.
                return (Boolean) this.function.invoke(obj);
            case 15:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 16:
                return (Boolean) this.function.invoke(obj);
            case 17:
                return (Boolean) this.function.invoke(obj);
            case 18:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 19:
                return (Boolean) this.function.invoke(obj);
            case 20:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 21:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 22:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 23:
                return (Boolean) this.function.invoke(obj);
            case 24:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 25:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 26:
                return (Boolean) this.function.invoke(obj);
            case 27:
                return (Boolean) ((CallbackDispatcher) this.function).invoke(obj);
            case 28:
                return (Boolean) this.function.invoke(obj);
            // Any index below 0 or above 28 lands here.
            default:
                return (Boolean) this.function.invoke(obj);
        }
    }
}
