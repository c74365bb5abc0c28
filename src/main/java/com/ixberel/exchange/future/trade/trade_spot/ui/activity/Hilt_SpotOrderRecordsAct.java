/*
 * Base class for SpotOrderRecordsAct that injects its members through the Hilt-generated activity
 * injector, at most once per instance.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_SpotOrderRecordsAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so any later call returns early.
      injected = true;
      ((SpotOrderRecordsAct_GeneratedInjector) generatedComponent()).injectSpotOrderRecordsAct((SpotOrderRecordsAct) this);
    }
  }
}
