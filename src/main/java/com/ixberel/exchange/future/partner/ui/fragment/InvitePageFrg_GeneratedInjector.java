/*
 * Declares the entry point, installed in the Hilt fragment component, through which InvitePageFrg
 * gets its members injected.
 */
package com.ixberel.exchange.future.partner.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InvitePageFrg.class)
@GeneratedEntryPoint
public interface InvitePageFrg_GeneratedInjector {
  /**
   * Fills the given fragment's injected members; called once from its Hilt base class.
   */
  void injectInvitePageFrg(InvitePageFrg invitePageFrg);
}
