package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting dependencies into the superclass for the fragment {@link
 * SpotOrderDetailDialog}. This entry point should be used if the fragment has dependencies, but
 * should never actually be used directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SpotOrderDetailDialog.class
)
public interface SpotOrderDetailDialog_GeneratedInjector {
  /**
   * Installed in FragmentComponent, so this injection can only be requested through a fragment's
   * component, not from activity or application scope.
   */
  void injectSpotOrderDetailDialog(SpotOrderDetailDialog spotOrderDetailDialog);
}
