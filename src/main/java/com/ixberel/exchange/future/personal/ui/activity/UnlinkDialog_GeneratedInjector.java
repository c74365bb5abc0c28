/*
 * Hilt entry point installed in the fragment component rather than the activity component, through
 * which injectUnlinkDialog fills in an UnlinkDialog's injected members.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnlinkDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnlinkDialog_GeneratedInjector {
  void injectUnlinkDialog(UnlinkDialog unlinkDialog);
}
