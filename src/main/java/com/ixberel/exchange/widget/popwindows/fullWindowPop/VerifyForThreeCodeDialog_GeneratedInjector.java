/*
 * Hilt entry point installed in the fragment component. Its inject method takes a
 * VerifyForThreeCodeDialog so the component can inject the dialog's members.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VerifyForThreeCodeDialog.class
)
public interface VerifyForThreeCodeDialog_GeneratedInjector {
  void inject(VerifyForThreeCodeDialog dialog);
}
