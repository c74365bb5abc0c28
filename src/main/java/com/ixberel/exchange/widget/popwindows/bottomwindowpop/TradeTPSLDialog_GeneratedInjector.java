package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting dependencies into the superclass for the fragment {@link
 * TradeTPSLDialog}. This entry point should be used if the fragment has dependencies, but should
 * never actually be used directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TradeTPSLDialog.class
)
public interface TradeTPSLDialog_GeneratedInjector {
  /**
   * Installed in FragmentComponent, so this injection is available only from a fragment component,
   * not wider scopes.
   */
  void injectTradeTPSLDialog(TradeTPSLDialog tradeTPSLDialog);
}
