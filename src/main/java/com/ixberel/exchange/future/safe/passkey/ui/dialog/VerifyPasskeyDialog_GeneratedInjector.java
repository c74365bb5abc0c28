/*
 * Entry point in the fragment component. Hilt_VerifyPasskeyDialog casts its component to this type
 * and calls inject once per dialog instance.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VerifyPasskeyDialog.class)
public interface VerifyPasskeyDialog_GeneratedInjector {
  void inject(VerifyPasskeyDialog verifyPasskeyDialog);
}
