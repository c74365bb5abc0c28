/*
 * Factory for the Boolean in the PortfolioSearchViewModle key-set binding; get() boxes
 * KeyModule.provide(), which is always true, and create() returns the single instance held lazily
 * by InstanceHolder.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.internal.Factory;

public final class PortfolioSearchViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PortfolioSearchViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortfolioSearchViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PortfolioSearchViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortfolioSearchViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
