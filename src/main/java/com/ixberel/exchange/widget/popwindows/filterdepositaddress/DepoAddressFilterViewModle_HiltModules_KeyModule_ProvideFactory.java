/*
 * Supplies the KeyModule key-set entry for DepoAddressFilterViewModle as a Factory of Boolean. get
 * autoboxes the result of provide, which forwards to KeyModule.provide and so yields true on every
 * call, while create hands out one shared instance.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositaddress;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DepoAddressFilterViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepoAddressFilterViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepoAddressFilterViewModle_HiltModules.KeyModule.provide();
  }

  // The holder class defers building INSTANCE until create first touches it, and JVM class
  // initialization makes that happen once, even across threads.
  private static final class InstanceHolder {
    private static final DepoAddressFilterViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepoAddressFilterViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
