package com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the view component, which the view casts to this interface to be injected.
 */
@OriginatingElement(
    topLevelClass = PnlMarkerView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PnlMarkerView_GeneratedInjector {
  void injectPnlMarkerView(PnlMarkerView view);
}
