package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A stateless factory for the key string. create() always returns one shared instance.
 */
public final class SpotMainViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpotMainViewModle_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the instance until first use, and JVM class initialization
    // makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null.
    return Preconditions.checkNotNullFromProvides(SpotMainViewModle_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpotMainViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpotMainViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
