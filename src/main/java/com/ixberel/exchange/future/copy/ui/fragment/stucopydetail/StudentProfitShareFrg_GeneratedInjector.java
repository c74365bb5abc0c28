/*
 * Entry point installed in the fragment component; Hilt_StudentProfitShareFrg casts its component
 * to this type and calls inject once on attach.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StudentProfitShareFrg.class
)
public interface StudentProfitShareFrg_GeneratedInjector {
  void inject(StudentProfitShareFrg unusedFragment);
}
