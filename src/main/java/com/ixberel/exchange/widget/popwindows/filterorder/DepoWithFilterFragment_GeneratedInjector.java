/*
 * Entry point installed in FragmentComponent whose one method performs member injection into a
 * DepoWithFilterFragment; the component supplies the implementation.
 */
package com.ixberel.exchange.widget.popwindows.filterorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DepoWithFilterFragment.class
)
public interface DepoWithFilterFragment_GeneratedInjector {
  void injectDepoWithFilterFragment(DepoWithFilterFragment depoWithFilterFragment);
}
