/*
 * Entry point installed in the fragment component, with one method that takes a FavoMainFragment
 * and injects its members through that component.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FavoMainFragment.class
)
public interface FavoMainFragment_GeneratedInjector {
  void injectFavoMainFragment(FavoMainFragment favoMainFragment);
}
