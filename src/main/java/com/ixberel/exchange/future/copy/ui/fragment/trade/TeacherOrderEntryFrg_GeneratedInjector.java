/*
 * Fragment-component entry point. Hilt_TeacherOrderEntryFrg.inject casts its component to this
 * interface and passes itself to injectTeacherOrderEntryFrg.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeacherOrderEntryFrg.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TeacherOrderEntryFrg_GeneratedInjector {
  void injectTeacherOrderEntryFrg(TeacherOrderEntryFrg teacherOrderEntryFrg);
}
