/*
 * Hilt entry point in ViewComponent; Hilt_KLineDrawFragLayout.inject casts the view component to
 * this interface and passes the layout to injectKLineDrawFragLayout.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KLineDrawFragLayout.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface KLineDrawFragLayout_GeneratedInjector {
  void injectKLineDrawFragLayout(KLineDrawFragLayout kLineDrawFragLayout);
}
