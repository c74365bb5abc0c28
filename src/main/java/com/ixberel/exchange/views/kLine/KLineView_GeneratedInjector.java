/*
 * Declares the call that injects dependencies into a given KLineView.
 */
package com.ixberel.exchange.views.kLine;

public interface KLineView_GeneratedInjector {
  void injectKLineView(KLineView kLineView);
}
