/*
 * Hands the KeyModule marker to Dagger as a boxed Boolean by delegating to KeyModule.provide().
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle;

import dagger.internal.Factory;

public final class OtpCancelViewMdole_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpCancelViewMdole_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller. It is created the
    // first time InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpCancelViewMdole_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OtpCancelViewMdole_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpCancelViewMdole_HiltModules_KeyModule_ProvideFactory();
  }
}
