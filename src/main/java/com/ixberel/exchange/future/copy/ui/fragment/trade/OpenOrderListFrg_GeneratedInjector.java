/*
 * Hilt entry point in FragmentComponent. Hilt_OpenOrderListFrg.inject casts its component to this
 * type and passes itself to injectOpenOrderListFrg.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenOrderListFrg.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OpenOrderListFrg_GeneratedInjector {
  void injectOpenOrderListFrg(OpenOrderListFrg openOrderListFrg);
}
