/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. get() and the static provide() both
 * delegate to it, and create() returns one shared instance.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetMainViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when create() first loads this holder class, under Java class-initialization
  // rules, and is reused afterwards.
  private static final class InstanceHolder {
    private static final SetMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
