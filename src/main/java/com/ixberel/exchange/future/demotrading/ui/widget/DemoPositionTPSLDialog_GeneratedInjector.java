/*
 * Hilt entry point installed in the fragment component, exposing one inject method that fills a
 * DemoPositionTPSLDialog instance's injected members from that component.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DemoPositionTPSLDialog.class
)
public interface DemoPositionTPSLDialog_GeneratedInjector {
  void inject(DemoPositionTPSLDialog demoPositionTPSLDialog);
}
