/*
 * Hilt entry point in the fragment component; calling injectActivationCodeDialog lets that
 * component fill the injectable members of a given ActivationCodeDialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivationCodeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivationCodeDialog_GeneratedInjector {
  void injectActivationCodeDialog(ActivationCodeDialog activationCodeDialog);
}
