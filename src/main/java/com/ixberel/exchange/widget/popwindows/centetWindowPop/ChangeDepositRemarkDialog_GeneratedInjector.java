/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectChangeDepositRemarkDialog, which fills the injected members of a ChangeDepositRemarkDialog
 * instance.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChangeDepositRemarkDialog.class)
public interface ChangeDepositRemarkDialog_GeneratedInjector {
  void injectChangeDepositRemarkDialog(ChangeDepositRemarkDialog changeDepositRemarkDialog);
}
