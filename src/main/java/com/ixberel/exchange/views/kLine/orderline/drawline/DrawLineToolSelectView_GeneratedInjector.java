package com.ixberel.exchange.views.kLine.orderline.drawline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for DrawLineToolSelectView; the view's twin casts its component to this.
 */
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = DrawLineToolSelectView.class
)
public interface DrawLineToolSelectView_GeneratedInjector {
  void injectDrawLineToolSelectView(DrawLineToolSelectView drawLineToolSelectView);
}
