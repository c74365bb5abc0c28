package com.ixberel.exchange.future.demotrading.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that injects the activity once its context is available.
 */
class Hilt_DemoTradeOrderInfoAct$1 implements OnContextAvailableListener {
  public final DemoTradeOrderInfoAct activity;

  public Hilt_DemoTradeOrderInfoAct$1(DemoTradeOrderInfoAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context componentActivity) {
    // Injects the captured activity, not the argument; after the first call injectIfNeeded does
    // nothing.
    activity.injectIfNeeded();
  }
}
