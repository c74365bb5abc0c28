/*
 * Hilt entry point installed in the fragment component, with one inject method through which that
 * component fills a DemoTradeEditOpenOrderDialog's injected members.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DemoTradeEditOpenOrderDialog.class
)
public interface DemoTradeEditOpenOrderDialog_GeneratedInjector {
  void inject(DemoTradeEditOpenOrderDialog demoTradeEditOpenOrderDialog);
}
