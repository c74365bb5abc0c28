/*
 * Entry point installed in Hilt's fragment component for injecting a ChangeKLinePeriodDialog; the
 * generated fragment component implements this interface.
 */
package com.ixberel.exchange.views.kLine.set;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeKLinePeriodDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeKLinePeriodDialog_GeneratedInjector {
  void injectChangeKLinePeriodDialog(ChangeKLinePeriodDialog changeKLinePeriodDialog);
}
