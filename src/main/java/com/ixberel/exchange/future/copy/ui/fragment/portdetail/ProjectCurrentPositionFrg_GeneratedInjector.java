/*
 * Entry point installed in the fragment component; Hilt_ProjectCurrentPositionFrg casts
 * generatedComponent() to it and calls injectCurrentPositionFrg to inject that fragment's members.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectCurrentPositionFrg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectCurrentPositionFrg_GeneratedInjector {
  void injectCurrentPositionFrg(ProjectCurrentPositionFrg fragment);
}
