package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface AppLockCheckFullDialog_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected fields of the given dialog.
   */
  void injectAppLockCheckFullDialog(AppLockCheckFullDialog appLockCheckFullDialog);
}
