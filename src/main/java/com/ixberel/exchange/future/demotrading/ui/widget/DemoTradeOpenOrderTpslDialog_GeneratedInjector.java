/*
 * Hilt entry point installed in the fragment component, whose only inject method lets that
 * component fill a DemoTradeOpenOrderTpslDialog's injected members.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DemoTradeOpenOrderTpslDialog.class
)
public interface DemoTradeOpenOrderTpslDialog_GeneratedInjector {
  void inject(DemoTradeOpenOrderTpslDialog demoTradeOpenOrderTpslDialog);
}
