package com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the view component, which the view casts to this interface to be injected.
 */
@OriginatingElement(
    topLevelClass = TradeMarkerView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface TradeMarkerView_GeneratedInjector {
  void injectTradeMarkerView(TradeMarkerView view);
}
