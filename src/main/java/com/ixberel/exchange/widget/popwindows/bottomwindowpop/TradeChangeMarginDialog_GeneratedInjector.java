package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting dependencies into the superclass for the fragment {@link
 * TradeChangeMarginDialog}. This entry point should be used if the fragment has dependencies, but
 * should never actually be used directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TradeChangeMarginDialog.class
)
public interface TradeChangeMarginDialog_GeneratedInjector {
  /**
   * Installed in FragmentComponent, so this injection can be obtained only from a fragment
   * component, not from wider scopes.
   */
  void injectTradeChangeMarginDialog(TradeChangeMarginDialog tradeChangeMarginDialog);
}
