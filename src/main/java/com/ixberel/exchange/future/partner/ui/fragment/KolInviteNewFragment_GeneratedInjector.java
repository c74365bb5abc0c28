package com.ixberel.exchange.future.partner.ui.fragment;

/**
 * Hilt entry point that injects the fields of a KolInviteNewFragment.
 */
public interface KolInviteNewFragment_GeneratedInjector {
  void injectKolInviteNewFragment(KolInviteNewFragment kolInviteNewFragment);
}
