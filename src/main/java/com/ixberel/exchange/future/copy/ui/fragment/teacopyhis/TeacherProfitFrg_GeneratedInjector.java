/*
 * Entry point installed in FragmentComponent through which Hilt_TeacherProfitFrg injects a
 * TeacherProfitFrg instance.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = TeacherProfitFrg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeacherProfitFrg_GeneratedInjector {
  /**
   * Called at most once per fragment instance, guarded by the injected flag in the base class.
   */
  void inject(TeacherProfitFrg teacherProfitFrg);
}
