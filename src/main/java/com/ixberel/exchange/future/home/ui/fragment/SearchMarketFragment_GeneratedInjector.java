package com.ixberel.exchange.future.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the fragment component through which SearchMarketFragment receives its
 * injected fields.
 */
@OriginatingElement(
        topLevelClass = SearchMarketFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SearchMarketFragment_GeneratedInjector {
    void injectSearchMarketFragment(SearchMarketFragment searchMarketFragment);
}
