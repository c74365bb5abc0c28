/*
 * Contract a Hilt component implements to inject a BaseDrawLineView.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

public interface BaseDrawLineView_GeneratedInjector {
  void injectBaseDrawLineView(BaseDrawLineView baseDrawLineView);
}
