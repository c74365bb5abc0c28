package com.ixberel.exchange.future.set.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PreferenceSetAct$1 implements OnContextAvailableListener {
  public final PreferenceSetAct host;

  public Hilt_PreferenceSetAct$1(PreferenceSetAct activity) {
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
