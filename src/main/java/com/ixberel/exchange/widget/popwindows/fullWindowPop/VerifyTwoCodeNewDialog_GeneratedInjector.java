/*
 * Hilt entry point installed in the fragment component. Hilt_VerifyTwoCodeNewDialog casts its
 * component to this type and calls inject with the dialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VerifyTwoCodeNewDialog.class
)
public interface VerifyTwoCodeNewDialog_GeneratedInjector {
  void inject(VerifyTwoCodeNewDialog dialog);
}
