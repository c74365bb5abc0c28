package com.ixberel.exchange.future.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the singleton component through which SearchMarketFragment receives its
 * injected fields.
 */
@OriginatingElement(
        topLevelClass = SearchMarketFragment.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface SearchMarketFragment_GeneratedInjector {
    void injectSearchMarketFragment(SearchMarketFragment searchMarketFragment);
}
