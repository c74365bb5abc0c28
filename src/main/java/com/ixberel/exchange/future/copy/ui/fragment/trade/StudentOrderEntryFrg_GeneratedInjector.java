/*
 * Hilt entry point in the fragment component. Hilt_StudentOrderEntryFrg.inject casts its component
 * to this type and hands itself to injectStudentOrderEntryFrg.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudentOrderEntryFrg.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface StudentOrderEntryFrg_GeneratedInjector {
  void injectStudentOrderEntryFrg(StudentOrderEntryFrg studentOrderEntryFrg);
}
