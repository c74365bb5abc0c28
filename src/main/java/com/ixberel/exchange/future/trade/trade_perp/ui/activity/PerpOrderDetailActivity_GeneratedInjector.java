/*
 * Declares the method through which a component injects PerpOrderDetailActivity's members.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

public interface PerpOrderDetailActivity_GeneratedInjector {
  void injectPerpOrderDetailActivity(PerpOrderDetailActivity perpOrderDetailActivity);
}
