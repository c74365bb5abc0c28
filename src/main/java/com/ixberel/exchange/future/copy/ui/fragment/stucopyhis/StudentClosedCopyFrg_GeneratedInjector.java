/*
 * Entry point installed in the fragment component; Hilt_StudentClosedCopyFrg.inject casts the
 * component to it and calls injectClosedCopy to fill the fragment's injected fields.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StudentClosedCopyFrg.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudentClosedCopyFrg_GeneratedInjector {
  void injectClosedCopy(StudentClosedCopyFrg studentClosedCopyFrg);
}
