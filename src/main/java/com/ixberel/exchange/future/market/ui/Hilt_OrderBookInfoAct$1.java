package com.ixberel.exchange.future.market.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Holds the activity and forwards to its injectIfNeeded. After the first call, the injected flag
 * makes every later call do nothing.
 */
class Hilt_OrderBookInfoAct$1 implements OnContextAvailableListener {
  public final OrderBookInfoAct owner;

  public Hilt_OrderBookInfoAct$1(OrderBookInfoAct owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    owner.injectIfNeeded();
  }
}
