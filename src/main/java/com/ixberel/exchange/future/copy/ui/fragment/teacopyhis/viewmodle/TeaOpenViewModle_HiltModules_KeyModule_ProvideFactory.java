/*
 * Supplies the key-set boolean for TeaOpenViewModle through one shared factory object, delegating
 * every call to KeyModule.provide().
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TeaOpenViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeaOpenViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeaOpenViewModle_HiltModules.KeyModule.provide();
  }

  // In this holder idiom, the JVM creates INSTANCE only when create() first touches this class,
  // and class initialization guarantees that happens once.
  private static final class InstanceHolder {
    private static final TeaOpenViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeaOpenViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
