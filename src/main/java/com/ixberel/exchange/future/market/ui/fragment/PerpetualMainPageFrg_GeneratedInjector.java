/*
 * Hilt entry point, installed in the fragment component, that the generated component calls to
 * inject fields into a PerpetualMainPageFrg instance.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PerpetualMainPageFrg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PerpetualMainPageFrg_GeneratedInjector {
  void injectPerpetualMainPageFrg(PerpetualMainPageFrg perpetualMainPageFrg);
}
