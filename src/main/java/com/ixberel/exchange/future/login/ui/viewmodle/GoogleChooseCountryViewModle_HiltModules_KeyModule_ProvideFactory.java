/*
 * Supplies KeyModule's constant true for the key-set entry. create always hands back one shared
 * instance, which the nested holder class builds on first use under Java's class-initialization
 * rules. get boxes the result of provide().
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.Factory;

public final class GoogleChooseCountryViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoogleChooseCountryViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoogleChooseCountryViewModle_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GoogleChooseCountryViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleChooseCountryViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
