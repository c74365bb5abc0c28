/*
 * Hilt entry point installed in FragmentComponent and tied to MakeSureWithdrawDialog; its single
 * method injects dependencies into a passed dialog instance.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MakeSureWithdrawDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MakeSureWithdrawDialog_GeneratedInjector {
  void injectMakeSureWithdrawDialog(MakeSureWithdrawDialog makeSureWithdrawDialog);
}
