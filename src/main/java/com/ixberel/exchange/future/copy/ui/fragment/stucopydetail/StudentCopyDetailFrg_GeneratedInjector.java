/*
 * Entry point installed in the fragment component; Hilt_StudentCopyDetailFrg casts its component
 * to this type and calls inject once while attaching.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StudentCopyDetailFrg.class
)
public interface StudentCopyDetailFrg_GeneratedInjector {
  void inject(StudentCopyDetailFrg unusedFragment);
}
