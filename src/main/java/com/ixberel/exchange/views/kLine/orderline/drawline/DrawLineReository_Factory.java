/*
 * Supplies DrawLineReository objects to Dagger through one shared factory. get() and newInstance()
 * build a new object with the no-argument constructor on every call.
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
public final class DrawLineReository_Factory implements Factory<DrawLineReository> {
  @Override
  public DrawLineReository get() {
    return newInstance();
  }

  public static DrawLineReository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrawLineReository newInstance() {
    return new DrawLineReository();
  }

  // The holder class is loaded, and INSTANCE built, on the first create() call. Class
  // initialization makes that happen only once.
  private static final class InstanceHolder {
    private static final DrawLineReository_Factory INSTANCE = new DrawLineReository_Factory();
  }
}
