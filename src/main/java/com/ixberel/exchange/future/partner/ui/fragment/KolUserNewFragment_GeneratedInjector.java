/*
 * Declares a single method that injects a KolUserNewFragment instance.
 */
package com.ixberel.exchange.future.partner.ui.fragment;

public interface KolUserNewFragment_GeneratedInjector {
  void injectKolUserNewFragment(KolUserNewFragment kolUserNewFragment);
}
