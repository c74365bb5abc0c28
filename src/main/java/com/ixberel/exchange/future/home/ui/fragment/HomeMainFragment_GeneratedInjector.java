/*
 * Hilt entry point installed in the fragment component; its method injects HomeMainFragment's
 * dependencies when called with the fragment instance.
 */
package com.ixberel.exchange.future.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeMainFragment.class)
@GeneratedEntryPoint
public interface HomeMainFragment_GeneratedInjector {
    void injectHomeMainFragment(HomeMainFragment homeMainFragment);
}
