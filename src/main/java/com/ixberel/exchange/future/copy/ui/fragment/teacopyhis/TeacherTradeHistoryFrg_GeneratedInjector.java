/*
 * Entry point installed in FragmentComponent through which Hilt_TeacherTradeHistoryFrg injects a
 * TeacherTradeHistoryFrg instance.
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
    topLevelClass = TeacherTradeHistoryFrg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeacherTradeHistoryFrg_GeneratedInjector {
  /**
   * Runs at most once per fragment instance, because the base class checks its injected flag
   * first.
   */
  void inject(TeacherTradeHistoryFrg teacherTradeHistoryFrg);
}
