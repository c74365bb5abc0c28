/*
 * Exposes the constant from KeyModule.provide through the Factory interface. create returns one
 * shared instance held in a nested holder class, which the JVM sets up the first time the holder
 * is used.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import dagger.internal.Factory;

public final class ManagePortCurrentViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManagePortCurrentViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManagePortCurrentViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ManagePortCurrentViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagePortCurrentViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
