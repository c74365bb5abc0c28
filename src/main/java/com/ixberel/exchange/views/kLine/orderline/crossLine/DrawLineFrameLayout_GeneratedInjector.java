/*
 * Declares the call that injects dependencies into a given DrawLineFrameLayout.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

public interface DrawLineFrameLayout_GeneratedInjector {
  void injectDrawLineFrameLayout(DrawLineFrameLayout drawLineFrameLayout);
}
