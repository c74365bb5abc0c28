/*
 * Exposes the key-set boolean for TeaOrderHisViewModle through a single reused factory, with every
 * call forwarded to KeyModule.provide().
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TeaOrderHisViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeaOrderHisViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeaOrderHisViewModle_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built lazily when create() first loads this nested class, and the JVM's class
  // initialization ensures it is built just once.
  private static final class InstanceHolder {
    private static final TeaOrderHisViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeaOrderHisViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
