/*
 * Hilt entry point installed in the fragment component; Hilt_AdjustDemoFundsDialog casts its
 * generated component to this type and calls inject on attach to fill the dialog.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AdjustDemoFundsDialog.class
)
public interface AdjustDemoFundsDialog_GeneratedInjector {
  void inject(AdjustDemoFundsDialog adjustDemoFundsDialog);
}
