/*
 * Dagger factory for the Boolean key-set entry of VerifyPasskeyViewModel. get() and provide() both
 * pass through to KeyModule.provide(), and create() hands out one shared instance.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class VerifyPasskeyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean from provide() into a Boolean for Factory.
    return provide();
  }

  public static VerifyPasskeyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyPasskeyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first loads this class, and class
   * initialization runs once even across threads.
   */
  private static final class InstanceHolder {
    private static final VerifyPasskeyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPasskeyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
