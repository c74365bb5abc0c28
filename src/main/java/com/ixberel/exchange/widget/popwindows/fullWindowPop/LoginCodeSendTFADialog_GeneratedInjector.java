/*
 * Hilt entry point in the fragment component. Its inject method receives a LoginCodeSendTFADialog
 * so the component can fill in its dependencies.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoginCodeSendTFADialog.class
)
public interface LoginCodeSendTFADialog_GeneratedInjector {
  void inject(LoginCodeSendTFADialog dialog);
}
