package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/**
 * Hilt base activity; inject() runs the injector for PriceAlertAddAct at most once.
 */
public abstract class Hilt_PriceAlertAddAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((PriceAlertAddAct_GeneratedInjector) generatedComponent()).injectPriceAlertAddAct((PriceAlertAddAct) this);
  }
}
