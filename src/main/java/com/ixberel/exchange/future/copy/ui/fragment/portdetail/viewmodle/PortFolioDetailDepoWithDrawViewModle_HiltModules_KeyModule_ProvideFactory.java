/*
 * Supplies the boolean of the DepoWithDraw view model's key module as a Dagger Factory<Boolean>:
 * create() hands out one shared instance, and get() boxes whatever the static provide() returns.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.internal.Factory;

public final class PortFolioDetailDepoWithDrawViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PortFolioDetailDepoWithDrawViewModle_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortFolioDetailDepoWithDrawViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared factory until create() first runs, and JVM class
   * initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final PortFolioDetailDepoWithDrawViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortFolioDetailDepoWithDrawViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
