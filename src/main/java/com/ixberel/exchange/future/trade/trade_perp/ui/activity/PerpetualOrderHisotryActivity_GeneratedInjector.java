/*
 * Declares one void method through which an implementer injects a PerpetualOrderHisotryActivity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

public interface PerpetualOrderHisotryActivity_GeneratedInjector {
  void injectPerpetualOrderHisotryActivity(PerpetualOrderHisotryActivity perpetualOrderHisotryActivity);
}
