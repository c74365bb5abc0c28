/*
 * Provides the Boolean from KeyModule.provide as a factory. get and provide both forward to
 * KeyModule.provide, which always yields true. create returns the single instance held in
 * InstanceHolder, which the JVM builds on first access to that nested class.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.internal.Factory;

public final class TrustedevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrustedevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrustedevicesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TrustedevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrustedevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
