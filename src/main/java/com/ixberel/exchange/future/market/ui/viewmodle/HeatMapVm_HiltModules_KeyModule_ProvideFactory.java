/*
 * Serves HeatMapVm_HiltModules.KeyModule.provide() as a Factory<Boolean>. That method returns
 * true, so every get yields Boolean.TRUE. create returns one shared instance, which the JVM builds
 * when the nested holder class is first touched.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HeatMapVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HeatMapVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HeatMapVm_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HeatMapVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeatMapVm_HiltModules_KeyModule_ProvideFactory();
  }
}
