/*
 * Entry point in the fragment component that declares the single method through which a
 * PasskeyCertificationDialog instance receives its dependencies.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PasskeyCertificationDialog.class)
@GeneratedEntryPoint
public interface PasskeyCertificationDialog_GeneratedInjector {
  void inject(PasskeyCertificationDialog passkeyCertificationDialog);
}
