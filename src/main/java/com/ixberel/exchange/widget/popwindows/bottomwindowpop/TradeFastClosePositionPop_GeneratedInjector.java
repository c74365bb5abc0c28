package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting dependencies into the superclass for the fragment {@link
 * TradeFastClosePositionPop}. This entry point should be used if the fragment has dependencies, but
 * should never actually be used directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TradeFastClosePositionPop.class
)
public interface TradeFastClosePositionPop_GeneratedInjector {
  /**
   * Installed in FragmentComponent, so this injection is reachable only from a fragment's
   * component, never from activity or application scope.
   */
  void injectTradeFastClosePositionPop(TradeFastClosePositionPop tradeFastClosePositionPop);
}
