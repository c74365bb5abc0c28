/*
 * Hilt entry point installed in the fragment component, through which injectEditProfileDialog
 * fills in the injected members of an EditProfileDialog.
 */
package com.ixberel.exchange.future.personal.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfileDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditProfileDialog_GeneratedInjector {
  void injectEditProfileDialog(EditProfileDialog editProfileDialog);
}
