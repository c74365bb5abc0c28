/*
 * Single shared Factory for the Boolean that UnFreezenAccountViewModle's KeyModule adds to Hilt's
 * view-model key set. get and the static provide both delegate to KeyModule.provide.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UnFreezenAccountViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnFreezenAccountViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnFreezenAccountViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the one INSTANCE until create first touches it, relying on the
   * JVM's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final UnFreezenAccountViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnFreezenAccountViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
