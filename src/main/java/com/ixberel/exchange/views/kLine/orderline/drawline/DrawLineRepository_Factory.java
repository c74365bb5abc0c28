/*
 * Supplies DrawLineRepository objects to Dagger through one shared factory. Every get() or
 * newInstance() call returns a new object from the no-argument constructor.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DrawLineRepository_Factory implements Factory<DrawLineRepository> {
  @Override
  public DrawLineRepository get() {
    return newInstance();
  }

  // Returns the same factory every time. The object it produces is still new on each get().
  public static DrawLineRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrawLineRepository newInstance() {
    return new DrawLineRepository();
  }

  private static final class InstanceHolder {
    private static final DrawLineRepository_Factory INSTANCE = new DrawLineRepository_Factory();
  }
}
