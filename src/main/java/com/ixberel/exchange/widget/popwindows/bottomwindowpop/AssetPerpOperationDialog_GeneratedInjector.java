/*
 * Hilt entry point installed in the fragment component that the generated component uses to inject
 * an AssetPerpOperationDialog, linked back to it by annotation.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssetPerpOperationDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AssetPerpOperationDialog_GeneratedInjector {
  void inject(AssetPerpOperationDialog assetPerpOperationDialog);
}
