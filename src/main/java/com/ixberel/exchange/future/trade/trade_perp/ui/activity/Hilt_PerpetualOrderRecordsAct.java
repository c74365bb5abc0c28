package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/**
 * Hilt base activity; inject() runs the injector for PerpetualOrderRecordsAct at most once.
 */
public abstract class Hilt_PerpetualOrderRecordsAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((PerpetualOrderRecordsAct_GeneratedInjector) generatedComponent()).injectPerpetualOrderRecordsAct((PerpetualOrderRecordsAct) this);
  }
}
