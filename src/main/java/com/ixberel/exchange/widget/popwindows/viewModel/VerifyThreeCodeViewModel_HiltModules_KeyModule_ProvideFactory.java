/*
 * Offers the key-set entry of VerifyThreeCodeViewModel as a Dagger factory of Boolean. get() boxes
 * the static provide(), which forwards to the key module and so always returns true, while
 * create() returns one shared instance.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class VerifyThreeCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyThreeCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyThreeCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built once by the JVM on first access to this nested class, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final VerifyThreeCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyThreeCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
