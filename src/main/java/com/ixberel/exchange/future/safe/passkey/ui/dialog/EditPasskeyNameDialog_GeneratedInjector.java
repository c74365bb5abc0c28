/*
 * Entry point in the fragment component that declares the single method through which an
 * EditPasskeyNameDialog receives its dependencies.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EditPasskeyNameDialog.class)
public interface EditPasskeyNameDialog_GeneratedInjector {
  void inject(EditPasskeyNameDialog editPasskeyNameDialog);
}
