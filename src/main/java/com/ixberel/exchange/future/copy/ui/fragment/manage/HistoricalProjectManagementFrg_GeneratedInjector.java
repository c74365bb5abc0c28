/*
 * Hilt entry point in the fragment component; Hilt_HistoricalProjectManagementFrg casts its
 * component to this interface and calls inject on the fragment.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HistoricalProjectManagementFrg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HistoricalProjectManagementFrg_GeneratedInjector {
  void inject(HistoricalProjectManagementFrg historicalProjectManagementFrg);
}
