/*
 * Hilt entry point installed in the fragment component through which the generated component
 * injects CopyTradeEditOpenOrderDialog, linked to it by annotation.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CopyTradeEditOpenOrderDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CopyTradeEditOpenOrderDialog_GeneratedInjector {
  void inject(CopyTradeEditOpenOrderDialog copyTradeEditOpenOrderDialog);
}
