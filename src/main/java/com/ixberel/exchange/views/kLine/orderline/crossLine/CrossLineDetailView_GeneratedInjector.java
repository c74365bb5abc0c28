/*
 * Declares the call that injects dependencies into a given CrossLineDetailView.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

public interface CrossLineDetailView_GeneratedInjector {
  void injectCrossLineDetailView(CrossLineDetailView crossLineDetailView);
}
