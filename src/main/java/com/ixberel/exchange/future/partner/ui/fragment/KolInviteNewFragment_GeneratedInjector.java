/*
 * Declares the method that injects KolInviteNewFragment; the InstallIn annotation places it in
 * FragmentComponent, and OriginatingElement ties it to that fragment class.
 */
package com.ixberel.exchange.future.partner.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KolInviteNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KolInviteNewFragment_GeneratedInjector {
  void injectKolInviteNewFragment(KolInviteNewFragment kolInviteNewFragment);
}
