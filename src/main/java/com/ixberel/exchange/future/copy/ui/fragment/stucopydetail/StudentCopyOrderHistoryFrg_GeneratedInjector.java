/*
 * Entry point in the fragment component through which Hilt_StudentCopyOrderHistoryFrg, during
 * attach, injects StudentCopyOrderHistoryFrg's members exactly once.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StudentCopyOrderHistoryFrg.class
)
public interface StudentCopyOrderHistoryFrg_GeneratedInjector {
  void inject(StudentCopyOrderHistoryFrg unusedFragment);
}
