/*
 * Entry point on the fragment component; Hilt_StudentTradeCopyFrg.inject uses injectTradeCopy to
 * populate StudentTradeCopyFrg.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StudentTradeCopyFrg.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudentTradeCopyFrg_GeneratedInjector {
  void injectTradeCopy(StudentTradeCopyFrg studentTradeCopyFrg);
}
