/*
 * Declares one method through which a TPSLActivity instance is handed over for field injection.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

public interface TPSLActivity_GeneratedInjector {
  void injectTPSLActivity(TPSLActivity tPSLActivity);
}
