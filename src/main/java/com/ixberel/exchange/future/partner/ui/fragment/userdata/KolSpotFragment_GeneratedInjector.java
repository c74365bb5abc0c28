/*
 * Declares a fragment-component entry point that injects dependencies into KolSpotFragment
 * instances.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = KolSpotFragment.class)
@GeneratedEntryPoint
public interface KolSpotFragment_GeneratedInjector {
  /**
   * The component implementing this interface fills the fragment's injected members.
   */
  void injectKolSpotFragment(KolSpotFragment kolSpotFragment);
}
