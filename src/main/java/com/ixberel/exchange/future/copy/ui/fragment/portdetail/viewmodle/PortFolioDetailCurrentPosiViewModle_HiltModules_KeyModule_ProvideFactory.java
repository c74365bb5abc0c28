/*
 * Supplies the true value that KeyModule adds to the ViewModel key set, with get() and provide()
 * both delegating to KeyModule.provide(). create() returns one stateless shared instance, built by
 * the JVM when InstanceHolder is first used.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.internal.Factory;

public final class PortFolioDetailCurrentPosiViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PortFolioDetailCurrentPosiViewModle_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortFolioDetailCurrentPosiViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PortFolioDetailCurrentPosiViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortFolioDetailCurrentPosiViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
