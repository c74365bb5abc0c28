/*
 * Factory<Boolean> for DemoViewModel's key-set entry: get boxes the static provide result, which
 * forwards KeyModule.provide's true, and create always returns the single holder instance.
 */
package com.ixberel.exchange.demo.ui.viewmodel;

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
public final class DemoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DemoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DemoViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized once, on the first create call, so INSTANCE is constructed a
  // single time even under concurrent first use.
  private static final class InstanceHolder {
    private static final DemoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
