/*
 * Declares the call that injects dependencies into a given CrossLineFrameLayout.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

public interface CrossLineFrameLayout_GeneratedInjector {
  void injectCrossLineFrameLayout(CrossLineFrameLayout crossLineFrameLayout);
}
