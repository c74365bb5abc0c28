/*
 * Hilt entry point in the fragment component; Hilt_DemoOpenOrderListFrg casts its generated
 * component to this type and calls inject to fill the fragment's dependencies.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemoOpenOrderListFrg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DemoOpenOrderListFrg_GeneratedInjector {
  void inject(DemoOpenOrderListFrg demoOpenOrderListFrg);
}
