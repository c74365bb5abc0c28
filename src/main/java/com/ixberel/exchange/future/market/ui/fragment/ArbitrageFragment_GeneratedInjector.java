/*
 * Entry point installed in the fragment component, with one method that injects an
 * ArbitrageFragment; Hilt_ArbitrageFragment.inject casts its component to this type to call it.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ArbitrageFragment.class
)
public interface ArbitrageFragment_GeneratedInjector {
  void injectArbitrageFragment(ArbitrageFragment arbitrageFragment);
}
