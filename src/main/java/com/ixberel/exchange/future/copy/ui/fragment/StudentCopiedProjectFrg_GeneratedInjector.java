/*
 * Hilt entry point installed in the fragment component; calling inject(StudentCopiedProjectFrg) on
 * the component fills that fragment's injected fields, once.
 */
package com.ixberel.exchange.future.copy.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = StudentCopiedProjectFrg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudentCopiedProjectFrg_GeneratedInjector {
  void inject(StudentCopiedProjectFrg studentCopiedProjectFrg);
}
