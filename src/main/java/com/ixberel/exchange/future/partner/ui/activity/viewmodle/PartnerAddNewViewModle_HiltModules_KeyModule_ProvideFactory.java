/*
 * Supplies the key-set marker for PartnerAddNewViewModle. get and provide both return KeyModule's
 * constant true, and create returns one shared factory.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.Factory;

public final class PartnerAddNewViewModle_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PartnerAddNewViewModle_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PartnerAddNewViewModle_HiltModules.KeyModule.provide();
  }

  /**
   * Built on the first call to create, and class initialization makes it a single instance.
   */
  private static final class InstanceHolder {
    private static final PartnerAddNewViewModle_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerAddNewViewModle_HiltModules_KeyModule_ProvideFactory();
  }
}
