/*
 * Supplies the key-set entry for HomeSkeletonViewModel as a Factory by delegating to
 * KeyModule.provide, which always yields true.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.Factory;

public final class HomeSkeletonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeSkeletonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeSkeletonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create call, so the one shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final HomeSkeletonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSkeletonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
