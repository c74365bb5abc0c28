/*
 * Supplies MyMainViewModel's key-set entry through one shared stateless factory whose value comes
 * from KeyModule.provide, which returns true.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.Factory;

public final class MyMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, when create first touches this holder, and is safe under
   * concurrent first access.
   */
  private static final class InstanceHolder {
    private static final MyMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
