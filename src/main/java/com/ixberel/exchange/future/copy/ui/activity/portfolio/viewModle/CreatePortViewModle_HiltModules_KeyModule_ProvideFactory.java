/*
 * Supplies the key-set flag for CreatePortViewModle as a Dagger Factory<Boolean>. get() boxes the
 * value from KeyModule.provide(), which is always true. create() returns one shared instance, held
 * by the nested holder class and built the first time that holder is touched.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.Factory;

public final class CreatePortViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreatePortViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreatePortViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreatePortViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePortViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
