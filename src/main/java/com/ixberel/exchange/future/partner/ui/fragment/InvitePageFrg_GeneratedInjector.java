package com.ixberel.exchange.future.partner.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_InvitePageFrg calls once to inject the fragment's fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface InvitePageFrg_GeneratedInjector {
  void injectInvitePageFrg(InvitePageFrg invitePageFrg);
}
