/*
 * Listener that triggers SpotOrderInfoAct's one-time Hilt injection once the activity's context
 * becomes available; the context it receives is not used.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class SpotOrderInfoContextListener implements OnContextAvailableListener {
  public final SpotOrderInfoAct act;

  public SpotOrderInfoContextListener(SpotOrderInfoAct act) {
    this.act = act;
  }

  @Override
  public final void onContextAvailable(android.content.Context activity) {
    act.injectIfNecessary();
  }
}
