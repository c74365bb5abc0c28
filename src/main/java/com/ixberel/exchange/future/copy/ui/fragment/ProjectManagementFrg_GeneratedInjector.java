/*
 * Hilt entry point installed in the fragment component; calling inject(ProjectManagementFrg) on
 * the component fills that fragment's injected fields.
 */
package com.ixberel.exchange.future.copy.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProjectManagementFrg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectManagementFrg_GeneratedInjector {
  void inject(ProjectManagementFrg projectManagementFrg);
}
