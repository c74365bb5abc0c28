/*
 * Wraps KeyModule.provide, a constant true, in a stateless Factory<Boolean>. create returns one
 * shared instance built lazily through the InstanceHolder idiom, and get boxes the result on each
 * call.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.Factory;

public final class MarketSkeletonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketSkeletonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketSkeletonViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MarketSkeletonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketSkeletonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
