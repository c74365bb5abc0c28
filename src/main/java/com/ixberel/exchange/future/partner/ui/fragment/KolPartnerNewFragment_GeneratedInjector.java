/*
 * Declares a single method that injects a KolPartnerNewFragment instance.
 */
package com.ixberel.exchange.future.partner.ui.fragment;

public interface KolPartnerNewFragment_GeneratedInjector {
  void injectKolPartnerNewFragment(KolPartnerNewFragment kolPartnerNewFragment);
}
