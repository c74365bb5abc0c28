/*
 * Supplies the constant true from KeyModule.provide as a Boolean factory.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import dagger.internal.Factory;

public final class SubInfoEditViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubInfoEditViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubInfoEditViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is initialized on the first create() call, so the one shared instance is
   * built lazily and returned on every call.
   */
  private static final class InstanceHolder {
    private static final SubInfoEditViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubInfoEditViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
