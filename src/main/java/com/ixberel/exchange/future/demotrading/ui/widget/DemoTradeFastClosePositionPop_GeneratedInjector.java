/*
 * Hilt entry point installed in the fragment component, exposing a single inject method so that
 * component can fill the injected members of a DemoTradeFastClosePositionPop instance.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DemoTradeFastClosePositionPop.class
)
public interface DemoTradeFastClosePositionPop_GeneratedInjector {
  void inject(DemoTradeFastClosePositionPop demoTradeFastClosePositionPop);
}
