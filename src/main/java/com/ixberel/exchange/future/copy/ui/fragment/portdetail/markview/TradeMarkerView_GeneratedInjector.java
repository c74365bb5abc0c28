package com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the singleton component, so this view draws on application-wide bindings.
 */
@OriginatingElement(
    topLevelClass = TradeMarkerView.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TradeMarkerView_GeneratedInjector {
  void injectTradeMarkerView(TradeMarkerView view);
}
