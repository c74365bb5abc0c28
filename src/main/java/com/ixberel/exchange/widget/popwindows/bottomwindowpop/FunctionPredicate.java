/*
 * Adapts a Kotlin Function1 to a java.util.function.Predicate by invoking the function on the
 * tested object and unboxing its result.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
  public final int type;

  public final Function1 function;

  public FunctionPredicate(int type, Function1 function) {
    this.type = type;
    this.function = function;
  }

  @Override
  public final boolean test(Object obj) {
    // Every case, default included, makes the same call, so type has no effect on the outcome.
    switch (this.type) {
      case 0:
        // The function must return a non-null Boolean: null fails unboxing with a
        // NullPointerException, and any other type fails the cast.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
      case 1:
        return ((Boolean) this.function.invoke(obj)).booleanValue();
      case 2:
        return ((Boolean) this.function.invoke(obj)).booleanValue();
      case 3:
        return ((Boolean) this.function.invoke(obj)).booleanValue();
      case 4:
        return ((Boolean) this.function.invoke(obj)).booleanValue();
      case 5:
        return ((Boolean) this.function.invoke(obj)).booleanValue();
      case 6:
        return ((Boolean) this.function.invoke(obj)).booleanValue();
      case 7:
        return ((Boolean) this.function.invoke(obj)).booleanValue();
      case 8:
        return ((Boolean) this.function.invoke(obj)).booleanValue();
      default:
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
  }
}
