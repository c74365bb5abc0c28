/*
 * Hilt entry point in the fragment component whose single inject method lets the generated
 * component supply dependencies to CopyTradeClosePositionDialogNew.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CopyTradeClosePositionDialogNew.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CopyTradeClosePositionDialogNew_GeneratedInjector {
  void inject(CopyTradeClosePositionDialogNew copyTradeClosePositionDialogNew);
}
