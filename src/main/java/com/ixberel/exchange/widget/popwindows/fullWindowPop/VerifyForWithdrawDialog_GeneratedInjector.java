/*
 * Hilt entry point in the fragment component. Its inject method hands a VerifyForWithdrawDialog to
 * the component to fill in its dependencies.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VerifyForWithdrawDialog.class
)
public interface VerifyForWithdrawDialog_GeneratedInjector {
  void inject(VerifyForWithdrawDialog dialog);
}
