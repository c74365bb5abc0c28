/*
 * Factory for WithDrawCommitDetailViewModle's key-set flag. get boxes the boolean from provide,
 * which comes from the Hilt key module and is always true. create returns one shared, lazily
 * created instance.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithDrawCommitDetailViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WithDrawCommitDetailViewModle_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object from InstanceHolder, with no new allocation.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WithDrawCommitDetailViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WithDrawCommitDetailViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithDrawCommitDetailViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
