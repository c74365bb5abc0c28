/*
 * Hilt entry point in the fragment component. A SharePortfolioPnlCodeDialog is passed to its
 * inject method to receive its dependencies.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SharePortfolioPnlCodeDialog.class
)
public interface SharePortfolioPnlCodeDialog_GeneratedInjector {
  void inject(SharePortfolioPnlCodeDialog dialog);
}
