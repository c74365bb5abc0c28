/*
 * Returns the constant true that KeyModule contributes for PortFolioDetailDataViewModle, with
 * get() and provide() both delegating to KeyModule.provide(). create() hands out a single
 * stateless instance created lazily through InstanceHolder.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.internal.Factory;

public final class PortFolioDetailDataViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PortFolioDetailDataViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortFolioDetailDataViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PortFolioDetailDataViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortFolioDetailDataViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
