package com.ixberel.exchange.future.market.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Holds the activity and forwards to its injectIfNeeded. After the first call, the injected flag
 * makes every later call do nothing.
 */
class Hilt_HeatMapAct$1 implements OnContextAvailableListener {
  public final HeatMapAct owner;

  public Hilt_HeatMapAct$1(HeatMapAct owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    owner.injectIfNeeded();
  }
}
