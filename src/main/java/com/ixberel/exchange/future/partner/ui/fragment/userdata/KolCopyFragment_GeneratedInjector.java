/*
 * Declares the fragment-component entry point through which KolCopyFragment receives its injected
 * dependencies.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = KolCopyFragment.class)
@GeneratedEntryPoint
public interface KolCopyFragment_GeneratedInjector {
  /**
   * Injects the given fragment's members from the fragment component that implements this
   * interface.
   */
  void injectKolCopyFragment(KolCopyFragment kolCopyFragment);
}
