/*
 * Declares the entry point that Hilt's FragmentComponent implements, so code holding that
 * component can cast it to this interface and inject a GoogleChooseCountyDialog.
 */
package com.ixberel.exchange.future.login.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GoogleChooseCountyDialog.class
)
public interface GoogleChooseCountyDialog_GeneratedInjector {
  void injectDialog(GoogleChooseCountyDialog googleChooseCountyDialog);
}
