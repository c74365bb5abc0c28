/*
 * Hilt entry point in the fragment component; Hilt_SearchArbitrageFragment casts its component to
 * this type and calls the method to inject the fragment.
 */
package com.ixberel.exchange.future.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchArbitrageFragment.class)
@GeneratedEntryPoint
public interface SearchArbitrageFragment_GeneratedInjector {
    void injectSearchArbitrageFragment(SearchArbitrageFragment searchArbitrageFragment);
}
