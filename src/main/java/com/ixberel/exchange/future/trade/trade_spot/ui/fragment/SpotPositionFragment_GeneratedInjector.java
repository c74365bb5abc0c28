package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the singleton component, which must therefore expose this injection method.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SpotPositionFragment.class
)
public interface SpotPositionFragment_GeneratedInjector {
  void injectSpotPositionFragment(SpotPositionFragment spotPositionFragment);
}
