/*
 * Hilt entry point installed in the fragment component, with one inject method that fills a
 * DemoTradeTPSLDialog instance's injected members from that component.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DemoTradeTPSLDialog.class
)
public interface DemoTradeTPSLDialog_GeneratedInjector {
  void inject(DemoTradeTPSLDialog demoTradeTPSLDialog);
}
