/*
 * Exposes the KeyModule flag for PortFolioDetailViewModle as a Dagger Factory of Boolean. get()
 * boxes the true that KeyModule.provide() returns. create() hands out one shared instance held by
 * a holder class that is loaded on first use.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.Factory;

public final class PortFolioDetailViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PortFolioDetailViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortFolioDetailViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PortFolioDetailViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortFolioDetailViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
