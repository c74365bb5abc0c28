/*
 * Hilt entry point in FragmentComponent, tied to TraderOngoingFragment, whose one method lets that
 * component inject the fragment's members.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TraderOngoingFragment.class)
public interface TraderOngoingFragment_GeneratedInjector {
  void injectTraderOngoingFragment(TraderOngoingFragment traderOngoingFragment);
}
