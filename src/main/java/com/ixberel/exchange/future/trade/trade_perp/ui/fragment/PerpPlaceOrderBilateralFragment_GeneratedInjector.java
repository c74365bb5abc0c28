/*
 * Hilt entry point in FragmentComponent that declares how PerpPlaceOrderBilateralFragment
 * instances are injected.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PerpPlaceOrderBilateralFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PerpPlaceOrderBilateralFragment_GeneratedInjector {
    void injectPerpPlaceOrderBilateralFragment(PerpPlaceOrderBilateralFragment fragment);
}
