/*
 * Hilt entry point in the fragment component that declares how the generated component injects a
 * CopyTradeAdjustLeverageNewDialog, tied to that class by the originating-element annotation.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CopyTradeAdjustLeverageNewDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CopyTradeAdjustLeverageNewDialog_GeneratedInjector {
  void inject(CopyTradeAdjustLeverageNewDialog copyTradeAdjustLeverageNewDialog);
}
