/*
 * Hilt entry point installed in the fragment component, with one inject method that lets that
 * component fill the injected members of a DemoTradeAdjustLeverageNewDialog instance.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DemoTradeAdjustLeverageNewDialog.class
)
public interface DemoTradeAdjustLeverageNewDialog_GeneratedInjector {
  void inject(DemoTradeAdjustLeverageNewDialog demoTradeAdjustLeverageNewDialog);
}
