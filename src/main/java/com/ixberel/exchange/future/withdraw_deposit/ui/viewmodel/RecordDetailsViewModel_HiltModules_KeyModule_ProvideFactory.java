/*
 * Wraps KeyModule's constant key-set flag as a Dagger Factory. get and the static provide both
 * delegate to KeyModule.provide, and create returns one shared instance.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class RecordDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecordDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecordDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized lazily and only once, so every create() call returns this same
   * factory.
   */
  private static final class InstanceHolder {
    private static final RecordDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
