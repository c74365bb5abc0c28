/*
 * Contract a Hilt component implements to inject a PaintOperateView.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

public interface PaintOperateView_GeneratedInjector {
  void injectPaintOperateView(PaintOperateView paintOperateView);
}
