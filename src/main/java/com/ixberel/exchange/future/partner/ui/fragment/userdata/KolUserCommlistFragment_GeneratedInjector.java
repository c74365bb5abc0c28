package com.ixberel.exchange.future.partner.ui.fragment.userdata;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which a KolUserCommlistFragment instance has its fields injected.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface KolUserCommlistFragment_GeneratedInjector {
  void injectKolUserCommlistFragment(KolUserCommlistFragment kolUserCommlistFragment);
}
