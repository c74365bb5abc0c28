/*
 * Dagger factory for KeyModule's boolean entry. get() and provide() both forward to
 * KeyModule.provide(). create() always returns one shared instance, which is possible because the
 * factory keeps no state.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.Factory;

public final class HomeMainFragmentViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeMainFragmentViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeMainFragmentViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM builds INSTANCE on first access to InstanceHolder, and that
     * initialization is thread-safe.
     */
    private static final HomeMainFragmentViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeMainFragmentViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
