/*
 * Supplies the constant true from KeyModule.provide() as a Boolean, through one shared factory
 * object.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel;

import dagger.internal.Factory;

public final class AppLockSetMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppLockSetMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first call, so the single instance is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppLockSetMainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AppLockSetMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppLockSetMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
