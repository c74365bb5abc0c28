package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/**
 * Hilt base activity; inject() runs the injector for PerpTPSLManagerAct at most once.
 */
public abstract class Hilt_PerpTPSLManagerAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((PerpTPSLManagerAct_GeneratedInjector) generatedComponent()).injectPerpTPSLManagerAct((PerpTPSLManagerAct) this);
  }
}
