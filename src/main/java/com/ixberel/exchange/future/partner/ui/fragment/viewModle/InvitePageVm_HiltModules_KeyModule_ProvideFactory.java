/*
 * Supplies the Boolean key-set entry for InvitePageVm through one shared factory. Create returns
 * the single holder instance, and get and provide both delegate to KeyModule.provide, which
 * returns true.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvitePageVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvitePageVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvitePageVm_HiltModules.KeyModule.provide();
  }

  /**
   * This holder builds the instance only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final InvitePageVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitePageVm_HiltModules_KeyModule_ProvideFactory();
  }
}
