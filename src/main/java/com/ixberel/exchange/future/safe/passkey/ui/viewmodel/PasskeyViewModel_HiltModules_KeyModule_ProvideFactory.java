/*
 * Supplies PasskeyViewModel's key-set flag as a Factory of Boolean by delegating to
 * KeyModule.provide. One shared factory instance serves every caller.
 */
package com.ixberel.exchange.future.safe.passkey.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PasskeyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by provide.
    return provide();
  }

  public static PasskeyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasskeyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when this holder is first touched from create(). Class initialization
   * guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final PasskeyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasskeyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
