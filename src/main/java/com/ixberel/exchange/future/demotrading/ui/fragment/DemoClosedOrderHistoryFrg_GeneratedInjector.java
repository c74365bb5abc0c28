/*
 * Hilt entry point in the fragment component; Hilt_DemoClosedOrderHistoryFrg casts its generated
 * component to this type and calls inject to fill the fragment's dependencies.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemoClosedOrderHistoryFrg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DemoClosedOrderHistoryFrg_GeneratedInjector {
  void inject(DemoClosedOrderHistoryFrg demoClosedOrderHistoryFrg);
}
