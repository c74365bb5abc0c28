/*
 * Entry point installed in FragmentComponent whose single method performs member injection into a
 * DepoAddressFilterFragment; the component supplies the implementation.
 */
package com.ixberel.exchange.widget.popwindows.filterorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DepoAddressFilterFragment.class
)
public interface DepoAddressFilterFragment_GeneratedInjector {
  void injectDepoAddressFilterFragment(DepoAddressFilterFragment depoAddressFilterFragment);
}
