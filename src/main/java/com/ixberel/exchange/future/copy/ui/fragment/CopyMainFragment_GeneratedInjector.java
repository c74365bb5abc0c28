/*
 * Hilt entry point installed in the fragment component; the component fills CopyMainFragment's
 * injected fields when inject(CopyMainFragment) is called on it.
 */
package com.ixberel.exchange.future.copy.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CopyMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CopyMainFragment_GeneratedInjector {
  void inject(CopyMainFragment copyMainFragment);
}
