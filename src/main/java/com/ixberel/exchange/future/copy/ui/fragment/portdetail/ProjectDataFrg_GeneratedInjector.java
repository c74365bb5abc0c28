/*
 * Fragment-component entry point through which Hilt_ProjectDataFrg.inject passes the fragment to
 * injectDataFrg, after casting generatedComponent() to this type.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectDataFrg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectDataFrg_GeneratedInjector {
  void injectDataFrg(ProjectDataFrg fragment);
}
