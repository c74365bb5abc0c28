package com.ixberel.exchange.future.copy.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that injects CopyTradeOrderInfoAct once its context becomes available.
 */
class Hilt_CopyTradeOrderInfoAct$1 implements OnContextAvailableListener {
  public Hilt_CopyTradeOrderInfoAct$1(CopyTradeOrderInfoAct activity) {
    this.activity = activity;
  }

  public final CopyTradeOrderInfoAct activity;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    // Repeated callbacks are harmless because inject() checks the injected flag.
    activity.inject();
  }
}
