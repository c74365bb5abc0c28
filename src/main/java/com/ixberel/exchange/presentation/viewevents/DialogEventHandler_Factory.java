/*
 * Supplies DialogEventHandler instances, which need no dependencies. One shared factory is created
 * lazily, and each get() call builds a new handler.
 */
package com.ixberel.exchange.presentation.viewevents;

import dagger.internal.Factory;

public final class DialogEventHandler_Factory implements Factory<DialogEventHandler> {
  @Override
  public DialogEventHandler get() {
    return newInstance();
  }

  public static DialogEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogEventHandler newInstance() {
    return new DialogEventHandler();
  }

  /**
   * The holder defers creating the factory until create() first touches it, and the JVM's class
   * initialization ensures this happens only once.
   */
  private static final class InstanceHolder {
    private static final DialogEventHandler_Factory INSTANCE = new DialogEventHandler_Factory();
  }
}
