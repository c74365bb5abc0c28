/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectAppLockCheckFullDialog to fill the injected members of an AppLockCheckFullDialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AppLockCheckFullDialog.class)
public interface AppLockCheckFullDialog_GeneratedInjector {
  void injectAppLockCheckFullDialog(AppLockCheckFullDialog appLockCheckFullDialog);
}
