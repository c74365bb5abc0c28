/*
 * Returns the Boolean marker for PartnerCommissionListVm's key-set entry by forwarding to
 * KeyModule.provide(). A stateless factory is kept as one shared instance returned from create().
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PartnerCommissionListVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PartnerCommissionListVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PartnerCommissionListVm_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder. INSTANCE is created on the first create() call, and the JVM's
   * class-initialisation guarantee makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PartnerCommissionListVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerCommissionListVm_HiltModules_KeyModule_ProvideFactory();
  }
}
