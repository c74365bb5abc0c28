/*
 * Hilt entry point in FragmentComponent that declares the injection method for
 * PerpOpenOrderFragment.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PerpOpenOrderFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PerpOpenOrderFragment_GeneratedInjector {
    void injectPerpOpenOrderFragment(PerpOpenOrderFragment fragment);
}
