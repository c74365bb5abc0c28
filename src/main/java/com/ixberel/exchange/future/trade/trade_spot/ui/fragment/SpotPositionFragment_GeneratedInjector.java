package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which must therefore expose this injection method.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SpotPositionFragment.class
)
public interface SpotPositionFragment_GeneratedInjector {
  void injectSpotPositionFragment(SpotPositionFragment spotPositionFragment);
}
