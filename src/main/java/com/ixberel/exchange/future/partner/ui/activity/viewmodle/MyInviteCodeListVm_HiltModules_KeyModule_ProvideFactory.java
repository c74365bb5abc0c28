/*
 * Dagger provider for the KeySet-qualified Boolean that lists MyInviteCodeListVm in Hilt's view
 * model key set; get() and provide() both end in KeyModule.provide(), which returns true.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyInviteCodeListVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands out a single shared instance, built lazily when InstanceHolder is first loaded, because
  // the factory keeps no state.
  public static MyInviteCodeListVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyInviteCodeListVm_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyInviteCodeListVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyInviteCodeListVm_HiltModules_KeyModule_ProvideFactory();
  }
}
