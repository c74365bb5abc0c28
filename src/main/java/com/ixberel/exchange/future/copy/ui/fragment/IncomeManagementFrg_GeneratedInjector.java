/*
 * Hilt entry point installed in the fragment component; calling inject(IncomeManagementFrg) on the
 * component fills that fragment's injected fields.
 */
package com.ixberel.exchange.future.copy.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = IncomeManagementFrg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncomeManagementFrg_GeneratedInjector {
  void inject(IncomeManagementFrg incomeManagementFrg);
}
