/*
 * Declares a FragmentComponent entry point through which KolUserCommlistFragment has its
 * dependencies injected.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = KolUserCommlistFragment.class)
@GeneratedEntryPoint
public interface KolUserCommlistFragment_GeneratedInjector {
  /**
   * The fragment component implements this to fill the injected members of the fragment passed in.
   */
  void injectKolUserCommlistFragment(KolUserCommlistFragment kolUserCommlistFragment);
}
