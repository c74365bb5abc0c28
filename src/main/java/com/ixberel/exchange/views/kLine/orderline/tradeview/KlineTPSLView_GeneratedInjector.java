/*
 * Declares one method through which a component injects a KlineTPSLView.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

public interface KlineTPSLView_GeneratedInjector {
  void injectKlineTPSLView(KlineTPSLView klineTPSLView);
}
