package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting dependencies into the superclass for the fragment {@link
 * SelectFloatMarketCoinDialog}. This entry point should be used if the fragment has dependencies,
 * but should never actually be used directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectFloatMarketCoinDialog.class
)
public interface SelectFloatMarketCoinDialog_GeneratedInjector {
  /**
   * Bound to FragmentComponent, so this injection can only be obtained from a fragment component,
   * not from the enclosing activity or application components.
   */
  void injectSelectFloatMarketCoinDialog(SelectFloatMarketCoinDialog selectFloatMarketCoinDialog);
}
