package com.ixberel.exchange.future.set.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SetMainAct$1 implements OnContextAvailableListener {
  public final SetMainAct host;

  public Hilt_SetMainAct$1(SetMainAct activity) {
    this.host = activity;
  }

  /**
   * Forwards to host.inject(); its injected flag makes any further call do nothing.
   */
  @Override
  public final void onContextAvailable(android.content.Context context) {
    host.inject();
  }
}
